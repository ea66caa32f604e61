/*
 * Holds one drawn vertex: a movable ellipse, plus the name that GPanel prints near the ellipse's
 * centre.
 */
package graphics;

import java.awt.geom.Ellipse2D;

/**
 * GVrchol je graficka reprezentace vrcholu.
 */
public class GVrchol {

	private Ellipse2D.Float myElipse;
	String nazevVrcholu;

	public GVrchol(int poziceX, int poziceY, String nazevVrcholu) {
		// The arguments set the top-left corner of a 25x25 box, so the centre lies 12.5 further
		// right and down.
		myElipse = new Ellipse2D.Float(poziceX, poziceY, 25, 25);
		this.nazevVrcholu = nazevVrcholu;
	}

	public Ellipse2D.Float getMyElipse() {
		return myElipse;
	}

	public void setMyElipse(Ellipse2D.Float myElipse) {
		this.myElipse = myElipse;
	}

	public String getNazevVrcholu() {
		return nazevVrcholu;
	}

	public void setNazevVrcholu(String nazevVrcholu) {
		this.nazevVrcholu = nazevVrcholu;
	}
}
