package data;

import java.awt.Color;
import java.util.List;

/**
 * Třída definující hranu grafu. <br>
 * Je jednoznačně určena svým počátkem, koncem a délkou. Jako řetězec zároveň
 * obsahuje titulky počátku a konce hrany.<br>
 * <br>
 * Program dokáže pracovat s neorientovaným grafem.
 *
 */
public class Hrana {

	/**
	 * Počáteční vrchol hrany.
	 */
	Vrchol poc;

	/**
	 * Koncový vrchol hrany.
	 */
	Vrchol kon;

	/**
	 * Délka hrany.
	 */
	int delkaHrany;

	/**
	 * Id neboli číslo hrany.
	 */
	int id;

	/**
	 * Řetězec udávající titulky počátku a konce.
	 */
	String strHrana;

	/**
	 * 0 pro nezpracovanou hranu, 1 pro zpracovanou
	 */
	int zpracovana;

	/**
	 * Definuje barvu hrany.
	 */
	Color barva;

	/**
	 * Kopírovací konstruktor, vrcholy bere ze zadaného seznamu podle jejich id.
	 */
	public Hrana(Hrana hrana, List<Vrchol> seznamVrcholu) {

		// Looks up endpoints by id in the target list, so the copy points at that list's vertices;
		// each id must be a valid index into seznamVrcholu.
		this.poc = seznamVrcholu.get(hrana.getPoc().getId());
		this.kon = seznamVrcholu.get(hrana.getKon().getId());

		// Primitive and String fields are copied directly; the Color reference is shared with the
		// source edge.
		this.delkaHrany = hrana.getDelkaHrany();
		this.id = hrana.getId();
		this.strHrana = hrana.getStrHrana();
		this.zpracovana = hrana.getZpracovana();
		this.barva = hrana.getBarva();
	}

	/**
	 * Konstruktor pro jednoduchý graf
	 * 
	 * @param poc
	 *            Počáteční vrchol hrany
	 * @param kon
	 *            Koncový vrchol hrany
	 * @param delkaHrany
	 *            Délka hrany
	 * @param id
	 *            Číslo hrany
	 */
	public Hrana(Vrchol poc, Vrchol kon, int delkaHrany, int id) {
		this.poc = poc;
		this.kon = kon;
		this.delkaHrany = delkaHrany;
		this.id = id;
		// The label is the two vertex labels concatenated start first, so an edge built in the
		// opposite direction gets a different label.
		this.strHrana = poc.getStrVrchol() + kon.getStrVrchol();
		// Every new edge starts unprocessed and black, whatever state other edges are in.
		this.zpracovana = 0;
		this.barva = Color.BLACK;
	}

	/**
	 * Getter pro id
	 * 
	 * @return ID neboli číslo hrany.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Setter pro id
	 * 
	 * @param id
	 *            ID neboli číslo hrany.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Getter pro délku hrany
	 * 
	 * @return Délka hrany
	 */
	public int getDelkaHrany() {
		return delkaHrany;
	}

	/**
	 * Getter pro počáteční vrchol
	 * 
	 * @return Počáteční vrchol
	 */
	public Vrchol getPoc() {
		return poc;
	}

	/**
	 * Setter pro počáteční vrchol
	 * 
	 * @param poc
	 *            Počáteční vrchol
	 */
	public void setPoc(Vrchol poc) {
		this.poc = poc;
	}

	/**
	 * Getter pro koncový vrchol
	 * 
	 * @return Koncový vrchol
	 */
	public Vrchol getKon() {
		return kon;
	}

	/**
	 * Setter pro koncový vrchol
	 * 
	 * @param kon
	 *            Koncový vrchol
	 */
	public void setKon(Vrchol kon) {
		this.kon = kon;
	}

	/**
	 * Setter pro délku hrany
	 * 
	 * @param delkaHrany
	 *            Délka hrany
	 */
	public void setDelkaHrany(int delkaHrany) {
		this.delkaHrany = delkaHrany;
	}

	/**
	 * Getter pro řetězec s titulkem hrany
	 * 
	 * @return Řetězec s titulkem hrany
	 */
	public String getStrHrana() {
		return strHrana;
	}

	/**
	 * Setter pro řetězec s titulkem hrany
	 * 
	 * @param strHrana
	 *            Řetězec s titulkem hrany
	 */
	public void setStrHrana(String strHrana) {
		this.strHrana = strHrana;
	}

	/**
	 * 
	 * @return 0 pro nezpracovanou hranu, 1 pro zpracovanou
	 */
	public int getZpracovana() {
		return zpracovana;
	}

	/**
	 * Nastavení zpracovanosti hrany
	 * 
	 * @param zpracovana
	 *            číslo 0, pokud není zpracovaná, číslo 1, pokud je zpracovaná
	 */
	public void setZpracovana(int zpracovana) {
		this.zpracovana = zpracovana;
	}

	/**
	 * Getter pro barvu hrany
	 * 
	 * @return Barva hrany
	 */
	public Color getBarva() {
		return barva;
	}

	/**
	 * Setter pro barvu hrany
	 * 
	 * @param barva
	 *            Barva hrany
	 */
	public void setBarva(Color barva) {
		this.barva = barva;
	}

}
