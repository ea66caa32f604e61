/*
 * Builds a GPanel over the five-vertex sample matrix, sends it one press and two drags of the
 * first mouse button, and checks the result. Only the first vertex's ellipse may move. The first
 * edge must then start from that vertex's new centre.
 */
package graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import data.Prepravka;

import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;

import org.junit.jupiter.api.Test;

class GPanelTest {

	private static void mys(GPanel panel, int typ, int x, int y) {
		// dispatchEvent runs the panel's own mouse listeners at once, with a zero timestamp, no
		// modifiers and a click count of one.
		panel.dispatchEvent(new MouseEvent(panel, typ, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	void tazeniMysiPresuneVrchol() {
		Prepravka p = new Prepravka();
		p.getMom().vytvorMatici51();
		GPanel panel = new GPanel(p);
		Ellipse2D.Float a = panel.listGVrcholu.get(0).getMyElipse();
		Ellipse2D.Float b = panel.listGVrcholu.get(1).getMyElipse();
		// The value is copied first, because b is the live ellipse object and would show any move
		// made by the drag.
		float bX = b.x;

		mys(panel, MouseEvent.MOUSE_PRESSED, 230, 130);
		mys(panel, MouseEvent.MOUSE_DRAGGED, 250, 140);
		mys(panel, MouseEvent.MOUSE_DRAGGED, 260, 170);

		assertEquals(250, a.x);
		assertEquals(160, a.y);
		assertEquals(bX, b.x);
		// hrana ab vede z noveho stredu vrcholu a
		assertEquals(262.5, panel.listGHran.get(0).getVrchol1().getMyElipse().getCenterX());
	}
}
