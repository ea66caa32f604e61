package data;

import java.util.ArrayList;
import java.util.List;

/**
 * Jedná se o model matice sousednosti, která vystupuje u programu v roli
 * matematického modelu.
 *
 */
public class ModelMatice {

	/**
	 * Seznam vrcholů grafu. Při inicializaci nejsou k dispozici a musí být
	 * vytvořeny.
	 */
	List<Vrchol> seznamVrcholu = new ArrayList<Vrchol>();

	/**
	 * Seznam hran grafu. Při inicializaci je k dispozici.
	 */
	List<Hrana> seznamHran = new ArrayList<Hrana>();

	/**
	 * Seznam hran už projitých Dijkstrovým algoritmem
	 */
	List<Hrana> seznamZpracovanychHran = new ArrayList<Hrana>();
	/**
	 * Seznam hran, které jsou součástí kostry
	 */
	List<Hrana> seznamHranKostry = new ArrayList<Hrana>();

	/**
	 * Pro Kruskalův algoritmus. Každý vrchol má algoritmem přiřazenou skupinu.
	 * Při sloučení dvou skupin zůstane ve více prvcích pouze jedno číslo, druhé
	 * pokaždé zanikne.
	 */
	List<Integer> seznamSkupin = new ArrayList<Integer>();

	/**
	 * String udávající seznam vrcholů pro Dijkstrův algoritmus
	 */
	String strVrcholy = new String();
	/**
	 * String sestavený ze seznamZpracovanychHran.
	 */
	String strZpracHrany = new String();

	/**
	 * Strings for unprocessed edges and spanning tree edges, parallel to strZpracHrany.
	 */
	String strNezpracHrany = new String();
	String strHranyKostry = new String();

	/**
	 * Udává velikost matice, tedy počet vrcholů grafu.
	 */
	int velikost;

	/**
	 * Používá na číslovaní množin pro algoritmus Kruskalův. Neuplatňuje se u
	 * Dijkstrova algoritmu.
	 */
	int citacMnozin = 0;

	/**
	 * Písmeno pro pojmenování dalšího vytvořeného vrcholu.
	 */
	char x = 'a';

	/**
	 * Matice sousednosti, hodnoty jsou délky hran.
	 **/
	int[][] matice;

	/**
	 * Výchozí konstruktor
	 */
	public ModelMatice() {
	};

	/**
	 * Konstruktor, vytvoří zadaný počet vrcholů a prázdnou matici.
	 */
	public ModelMatice(int velikost) {
		this.velikost = velikost;
		inicializujSeznamVrcholu(seznamVrcholu);
		this.seznamHran = new ArrayList<Hrana>();
		vytvorMatici();

	}

	/**
	 * Konstruktor se zadanou maticí sousednosti.
	 * 
	 * @param matice
	 *            Matice sousednosti
	 */
	public ModelMatice(int[][] matice) {
		// Leaves velikost at 0 and the vertex list empty, so inverzneNamapujHrany does nothing
		// until setVelikost and the vertices are supplied.
		super();
		this.matice = matice;
	}

	/**
	 * Metoda inicalizující seznam vrcholů.
	 * 
	 * @param seznamVrcholu
	 *            Vrcholy, kterým jsou přiřazeny titulky.
	 */
	public void inicializujSeznamVrcholu(List<Vrchol> seznamVrcholu) {
		// Labels continue from x, so a second call yields the next letters, while ids restart at 0
		// and match list positions only in a fresh list.
		for (int i = 0; i < velikost; i++)
			seznamVrcholu.add(new Vrchol(x++, i, i));
	}

	/**
	 * Přidá do seznamu zadaný počet vrcholů.
	 * 
	 * @param seznamVrcholu
	 *            Seznam, do kterého se vrcholy přidají
	 * @param pocetVrcholu
	 *            Počet vytvořených vrcholů
	 */
	public void inicializujSeznamVrcholu(List<Vrchol> seznamVrcholu,
			int pocetVrcholu) {
		// Vertex ids run 0 to pocetVrcholu minus 1 regardless of how many vertices the list
		// already holds.
		for (int i = 0; i < pocetVrcholu; i++)
			seznamVrcholu.add(new Vrchol(x++, i, i));
	}

	/**
	 * Metoda převede seznam hran do matice sousednosti.
	 */
	public void vytvorMatici() {
		// A new zeroed matrix replaces the old one, so 0 means no edge and every length must be
		// nonzero to be visible.
		matice = new int[velikost][velikost];

		for (int m = 0; m < seznamHran.size(); m++) {
			int idPoc = seznamHran.get(m).getPoc().getId();
			int idKon = seznamHran.get(m).getKon().getId();

			int dAct = seznamHran.get(m).getDelkaHrany();

			// The graph is undirected, so both cells get the same length; a later edge between the
			// same pair overwrites an earlier one.
			matice[idPoc][idKon] = dAct;
			matice[idKon][idPoc] = dAct;
		}
	}

	/**
	 * Only rebuilds the matrix from seznamHran; vertices and edges must already exist.
	 */
	public void vytvorGraf() {
		vytvorMatici();
	}

	public void vytvorMatici61() {

		// Sets the size before creating vertices because inicializujSeznamVrcholu uses velikost as
		// the count.
		setVelikost(6);

		// Appends to the existing vertex list, so calling a preset on a model that already has
		// vertices shifts labels and indexes.
		inicializujSeznamVrcholu(this.seznamVrcholu);

		// Edge ids need not follow insertion order; here they skip values, e.g. the edge between
		// vertices 1 and 5 has id 7.
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(1), 7,
				0));
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(2), 2,
				1));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(3), 1,
				2));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(5), 9,
				7));
		seznamHran.add(new Hrana(seznamVrcholu.get(2), seznamVrcholu.get(3), 6,
				8));
		seznamHran.add(new Hrana(seznamVrcholu.get(3), seznamVrcholu.get(4), 5,
				3));
		seznamHran.add(new Hrana(seznamVrcholu.get(4), seznamVrcholu.get(5), 3,
				6));

		vytvorMatici();
	}

	public void vytvorMatici10() {

		setVelikost(10);

		inicializujSeznamVrcholu(this.seznamVrcholu);

		// All lengths are 1 and vertex 5 connects only to 4, so this graph is not connected.
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(1), 1,
				0));
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(6), 1,
				1));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(6), 1,
				2));
		seznamHran.add(new Hrana(seznamVrcholu.get(2), seznamVrcholu.get(7), 1,
				3));
		seznamHran.add(new Hrana(seznamVrcholu.get(4), seznamVrcholu.get(5), 1,
				4));
		seznamHran.add(new Hrana(seznamVrcholu.get(3), seznamVrcholu.get(6), 1,
				5));
		seznamHran.add(new Hrana(seznamVrcholu.get(6), seznamVrcholu.get(9), 1,
				6));
		seznamHran.add(new Hrana(seznamVrcholu.get(7), seznamVrcholu.get(8), 1,
				7));
		vytvorGraf();
	}

	public void vytvorMatici81() {

		setVelikost(8);

		inicializujSeznamVrcholu(this.seznamVrcholu);

		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(1), 9,
				0));
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(2), 22,
				1));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(3), 16,
				2));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(5), 38,
				7));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(6), 34,
				14));
		seznamHran.add(new Hrana(seznamVrcholu.get(2), seznamVrcholu.get(3), 14,
				8));
		seznamHran.add(new Hrana(seznamVrcholu.get(2), seznamVrcholu.get(5), 8,
				5));
		seznamHran.add(new Hrana(seznamVrcholu.get(2), seznamVrcholu.get(6), 25,
				13));
		seznamHran.add(new Hrana(seznamVrcholu.get(3), seznamVrcholu.get(4), 4,
				3));
		seznamHran.add(new Hrana(seznamVrcholu.get(3), seznamVrcholu.get(5), 3,
				4));
		seznamHran.add(new Hrana(seznamVrcholu.get(4), seznamVrcholu.get(7), 19,
				10));
		seznamHran.add(new Hrana(seznamVrcholu.get(5), seznamVrcholu.get(7), 7,
				12));

		vytvorGraf();
	}

	public void vytvorMatici71() {

		setVelikost(7);

		inicializujSeznamVrcholu(this.seznamVrcholu);

		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(2), 1,
				0));
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(4), 1,
				1));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(2), 1,
				2));
		seznamHran.add(new Hrana(seznamVrcholu.get(2), seznamVrcholu.get(3), 1,
				3));
		// Start and end are given in reverse order here; the matrix is symmetric, so only the
		// label differs.
		seznamHran.add(new Hrana(seznamVrcholu.get(5), seznamVrcholu.get(2), 1,
				4));
		seznamHran.add(new Hrana(seznamVrcholu.get(3), seznamVrcholu.get(5), 1,
				5));
		seznamHran.add(new Hrana(seznamVrcholu.get(4), seznamVrcholu.get(6), 1,
				6));
		vytvorGraf();
	}

	public void vytvorMatici51() {

		setVelikost(5);

		inicializujSeznamVrcholu(this.seznamVrcholu);

		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(1), 6,
				0));
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(2), 11,
				1));
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(3), 2,
				2));
		seznamHran.add(new Hrana(seznamVrcholu.get(0), seznamVrcholu.get(4), 5,
				3));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(2), 9,
				4));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(3), 21,
				5));
		seznamHran.add(new Hrana(seznamVrcholu.get(1), seznamVrcholu.get(4), 20,
				6));
		seznamHran.add(new Hrana(seznamVrcholu.get(2), seznamVrcholu.get(3), 8,
				7));
		seznamHran.add(new Hrana(seznamVrcholu.get(2), seznamVrcholu.get(4), 12,
				8));
		seznamHran.add(new Hrana(seznamVrcholu.get(3), seznamVrcholu.get(4), 3,
				9));

		vytvorGraf();

	}

	/**
	 * Z horního trojúhelníku matice znovu sestaví seznam hran a pak z něj
	 * matici.
	 */
	public void inverzneNamapujHrany() {

		// Existing Hrana objects are discarded, so their colour and processed state are lost.
		seznamHran.clear();

		// Starting each row's inner loop at the row index reads only the upper triangle with the
		// diagonal, so each undirected edge is produced once.
		int inkrementator = 0;
		int cislovac = 0;

		for (int i = 0; i < velikost; i++) {
			for (int j = inkrementator; j < velikost; j++) {
				if (matice[i][j] != 0)
					seznamHran.add(new Hrana(seznamVrcholu.get(i), seznamVrcholu
							.get(j), matice[i][j], cislovac));
				// The counter advances even for zero cells, so an edge id is its position in the
				// upper triangle, e.g. for size 5 the cell (1,2) gets id 6.
				cislovac++;
			}
			inkrementator++;
		}

		// Rebuilding from the new list keeps the matrix symmetric even if only one triangle was
		// edited.
		vytvorGraf();

	}

	/**
	 * Getter pro seznamHran.
	 * 
	 * @return seznam Hran.
	 */
	public List<Hrana> getSeznamHran() {
		return seznamHran;
	}

	/**
	 * Returns the live list, so callers that change it change the model's group state.
	 */
	public List<Integer> getSeznamSkupin() {
		return seznamSkupin;
	}

	/**
	 * Setter pro seznamHran.
	 * 
	 * @param seznamHran
	 *            seznam Hran.
	 */
	public void setSeznamHran(List<Hrana> seznamHran) {
		this.seznamHran = seznamHran;
	}

	public List<Vrchol> getSeznamVrcholu() {
		return seznamVrcholu;
	}

	public int[][] getMatice() {
		return matice;
	}

	public void setSeznamVrcholu(List<Vrchol> seznamVrcholu) {
		this.seznamVrcholu = seznamVrcholu;
	}

	public int getVelikost() {
		return velikost;
	}

	public void setVelikost(int velikost) {
		this.velikost = velikost;
	}

	public void setMatice(int[][] matice) {
		this.matice = matice;
	}

	/**
	 * Reads from the passed matrix, not necessarily this model's own.
	 */
	public int getHodnotaVMatici(int a, int b, int[][] matice) {
		return matice[a][b];
	}

	/**
	 * Writes both cells so the given matrix stays symmetric; a length of 0 removes the edge.
	 */
	public void setHodnotaVMatici(int a, int b, int[][] matice, int delka) {
		matice[a][b] = delka;
		matice[b][a] = delka;
	}

	public int getCitacMnozin() {
		return citacMnozin;
	}

	public void setCitacMnozin(int citacMnozin) {
		this.citacMnozin = citacMnozin;
	}
}
