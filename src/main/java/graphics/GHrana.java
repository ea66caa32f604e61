/*
 * Holds one drawn edge: two GVrchol endpoints, whose ellipse centres GPanel joins with a line, and
 * a length label that GPanel prints at that line's midpoint.
 */
package graphics;

/**
 * GHrana je graficka reprezentace hrany.
 */
public class GHrana {

	GVrchol vrchol1, vrchol2;
	/**
	 * Kept as ready-made text, which GPanel prints unchanged.
	 */
	String delkaHrany;

	public GHrana(GVrchol prvniVrchol, GVrchol druhyVrchol, String delkaHrany) {
		this.vrchol1 = prvniVrchol;
		this.vrchol2 = druhyVrchol;
		this.delkaHrany = delkaHrany;
	}

	public GVrchol getVrchol1() {
		return vrchol1;
	}

	public void setVrchol1(GVrchol vrchol1) {
		this.vrchol1 = vrchol1;
	}

	public GVrchol getVrchol2() {
		return vrchol2;
	}

	public void setVrchol2(GVrchol vrchol2) {
		this.vrchol2 = vrchol2;
	}

	public String getDelkaHrany() {
		return delkaHrany;
	}

	public void setDelkaHrany(String delkaHrany) {
		this.delkaHrany = delkaHrany;
	}

}
