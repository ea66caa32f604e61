package graphics;

import data.Hrana;
import data.Prepravka;
import data.Vrchol;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * GPanel je JPanel, na kterem se nacrta graf.
 * Umozni prenasesti vrcholy a hrany na pozadovane misto.
 */

public class GPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private Rectangle2D.Float myRect = new Rectangle2D.Float(50, 50, 50, 50);
	Prepravka p;
	List<GVrchol> listGVrcholu = new ArrayList<>();
	List<GHrana> listGHran = new ArrayList<>();
	int stredX, stredY;

	MovingAdapter ma = new MovingAdapter();

	/**
	 * GPanel vytvori instanci GPanel se seznamem vrcholu a seznamem hran z
	 * prepravky. Vytvori listy graficke reprezentace vrcholu a hran. Necha
	 * prekreslovat.
	 * 
	 * @param p
	 */
	public GPanel(Prepravka p) {
		// Make sure to add all listeners to our panel
		addMouseMotionListener(ma);
		addMouseListener(ma);
		this.p = p;
		// Vertices must be filled before edges, because edges look up their ends by index in
		// listGVrcholu.
		naplnSeznamVrcholu(p.getMom().getSeznamVrcholu());
		naplnSeznamHran(p.getMom().getSeznamHran());
		this.setDoubleBuffered(true);
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 */
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setFont(new Font("Arial", Font.BOLD, 13));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		g2d.setColor(Color.WHITE);
		// Clears the whole panel in white before drawing, so dragged vertices leave no trail.
		g.fillRect(0, 0, getWidth(), getHeight());
		// Edges are drawn before vertices so the filled circles cover the line ends at each
		// centre.
		nakresliHrany(g2d);
		nakresliVrcholy(g2d);
	}

	/**
	 * Nakresli graficke reprezentace Vrcholu.
	 */
	public void nakresliVrcholy(Graphics2D g2d) {
		for (int i = 0; i < listGVrcholu.size(); i++) {
			g2d.setColor(new Color(200, 240, 200));
			g2d.fill(listGVrcholu.get(i).getMyElipse());
			g2d.setColor(Color.BLACK);
			g2d.draw(listGVrcholu.get(i).getMyElipse());
			// The label is shifted 3 px left and 4 px down from the centre to roughly centre one
			// bold 13 pt character in the 25 px circle.
			g2d.drawString(listGVrcholu.get(i).getNazevVrcholu(),
					(int) listGVrcholu.get(i).getMyElipse().getCenterX() - 3,
					(int) listGVrcholu.get(i).getMyElipse().getCenterY() + 4);
		}
	}

	/**
	 * Nakresli graficke reprezentace Hran.
	 */
	public void nakresliHrany(Graphics2D g2d) {
		for (int i = 0; i < listGHran.size(); i++) {
			g2d.setColor(new Color(180, 180, 180));
			g2d.drawLine(
					(int) listGHran.get(i).getVrchol1().getMyElipse()
							.getCenterX(), (int) listGHran.get(i).getVrchol1()
							.getMyElipse().getCenterY(), (int) listGHran.get(i)
							.getVrchol2().getMyElipse().getCenterX(),
					(int) listGHran.get(i).getVrchol2().getMyElipse()
							.getCenterY());
			// Writes to the shared fields stredX and stredY, which the next line reads; both calls
			// must stay together.
			najdiStred(listGHran.get(i));
			g2d.setColor(Color.BLACK);
			g2d.drawString(listGHran.get(i).getDelkaHrany(), stredX, stredY);
		}
	}

	/**
	 * Pro vypsani delky hrany se musi najit stred hrany.
	 * Metoda nastavi stred hrany do stredX a stredY.
	 */
	public void najdiStred(GHrana hrana) {
		// Integer midpoint of the two centres, for example centres 120 and 221 give 170.
		stredX = (int) ((hrana.getVrchol1().getMyElipse().getCenterX() + hrana
				.getVrchol2().getMyElipse().getCenterX()) / 2.0);
		stredY = (int) ((hrana.getVrchol1().getMyElipse().getCenterY() + hrana
				.getVrchol2().getMyElipse().getCenterY()) / 2.0);

	}

	/**
	 * Metoda naplni seznam GVrcholu na zaklade seznamu vrcholu. Body vrcholu
	 * jsou v kruzich vypocitane podle poctu vrcholu.
	 * 
	 * @param seznamVrcholu
	 */
	public void naplnSeznamVrcholu(List<Vrchol> seznamVrcholu) {
		int centerX = 120, centerY = 120;
		double polomer = 100;
		// With an empty list this divides by zero and gives Infinity, but the loop below then runs
		// no times.
		double uhelZvys = (2 * Math.PI) / seznamVrcholu.size();
		double pomUhel = 0;
		for (int i = 0; i < seznamVrcholu.size(); i++) {
			// Places vertices evenly on a circle of radius 100 around (120, 120); with 4 vertices
			// the top-left corners land at (220,120), (120,220), (20,120) and (120,20). The 25 px
			// circle's centre is 12.5 px further right and down.
			int vyslX = (int) ((Math.cos(pomUhel) * polomer) + centerX);
			int vyslY = (int) ((Math.sin(pomUhel) * polomer) + centerY);
			listGVrcholu.add(new GVrchol(vyslX, vyslY, String
					.valueOf(seznamVrcholu.get(i).getJmeno())));
			pomUhel = pomUhel + uhelZvys;
		}

	}

	/**
	 * Metoda naplni seznam GHran na zaklade seznamu Hran.
	 * 
	 * @param seznamHran
	 */
	public void naplnSeznamHran(List<Hrana> seznamHran) {
		for (int i = 0; i < seznamHran.size(); i++) {
			// Vertex ids are used as indexes into listGVrcholu, so ids must run from 0 in the same
			// order as the vertex list or get throws IndexOutOfBoundsException.
			int idPoc = seznamHran.get(i).getPoc().getId();
			int idKon = seznamHran.get(i).getKon().getId();
			String delka = String.valueOf(seznamHran.get(i).getDelkaHrany());
			listGHran.add(new GHrana(listGVrcholu.get(idPoc), listGVrcholu
					.get(idKon), delka));
		}
	}
	
	/**
	 * Pri zmene v matici, je potreba zmenit graficke reprezentace vrcholu a
	 * hran v grafickem panelu
	 */
	public void refreshGraphicsLists() {
		// New lists are created so that vertex positions from dragging are dropped and the layout
		// is rebuilt from the matrix.
		listGHran = new ArrayList<>();
		listGVrcholu = new ArrayList<>();
		naplnSeznamVrcholu(p.getMom().getSeznamVrcholu());
		naplnSeznamHran(p.getMom().getSeznamHran());
		repaint();
	}

	/**
	 * MovingAdapter implementuje prenesitelnost vrcholu a hran pomoci mysi
	 */
	class MovingAdapter extends MouseAdapter {
		private int x;
		private int y;

		@Override
		public void mousePressed(MouseEvent e) {

			x = e.getX();
			y = e.getY();

		}

		@Override
		public void mouseDragged(MouseEvent e) {

			int dx = e.getX() - x;
			int dy = e.getY() - y;

			// Tests the press position, not the current one, so an item keeps following the mouse
			// while it moves.
			if (myRect.getBounds2D().contains(x, y)) {
				myRect.x += dx;
				myRect.y += dy;
				repaint();
			}
			// Every vertex under the pointer moves, so overlapping vertices get dragged together.
			for (int i = 0; i < listGVrcholu.size(); i++) {
				if (listGVrcholu.get(i).getMyElipse().getBounds2D()
						.contains(x, y)) {
					listGVrcholu.get(i).getMyElipse().x += dx;
					listGVrcholu.get(i).getMyElipse().y += dy;
					repaint();
				}

			}
			// Moves the reference point to the current mouse position, so the next drag event
			// gives only the new step.
			x += dx;
			y += dy;
		}

	}
}
