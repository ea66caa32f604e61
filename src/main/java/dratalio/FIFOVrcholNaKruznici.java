package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Breadth-first search that decides whether the start vertex lies on a cycle. Processing states
 * are 0 unvisited, 1 queued and 2 finished, and every neighbour of the start vertex begins in its
 * own group.
 */
public class FIFOVrcholNaKruznici extends Algoritmus {
	Hrana pomHrana;
	int pocetKomponent;
	boolean hotovo = false;
	boolean hranaNalezena = false;

	public FIFOVrcholNaKruznici(ModelMatice mm) {
		super(mm);
		this.mm = mm;
		prvotniInicializace(mm);
		this.pocetKomponent = 1;
		navstiveneVrcholy = new ArrayList<>();
		spocitejHranyVrcholu(seznamVrcholu, seznamHran);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);
		refreshStringData();
		nastavSkupinyVrcholuNa0();
	}

	//Metoda hleda vyslednou hranu
	@Override

	public void najdiVyslednouHranu() {
		//Pokud je strProOvereni null, nebo je prazdny
		while ((strProOvereni == null || strProOvereni.isEmpty() == true) && fifo.isEmpty() == false
				&& hranaNalezena == false) {
			//Nastav minimalni hranu
			najdiMinimalniHranu();
			//Pokud je minimalni hrana null...
			if (pomHrana == null) {
				//A fronta neni prazdna
				if (fifo.isEmpty() == false) {
					//Nastav dany vrchol v popredi fronty jako zpracovan
					fifo.getFirst().setZpracovano(2);
					// A front vertex with no usable edge left is marked 2 and dropped, so the search
					// goes on with the following queued vertex.
					fifo.removeFirst();
				}
				//A fronta je prazdna a je nezpracovany vrchol
				if (fifo.isEmpty() && existujeNezpracovanyVrchol()) {
					//Zvysime pocet komponent
					pocetKomponent++;
				}
			//Pokud ale nalezena hrana neni null	
			} else {
				//Pridame nalezenou hranu do seznamu zpracovanych hran
				seznamZpracovanychHran.add(pomHrana);
				//A odstranime z celkovehi seznamu hran
				seznamHran.remove(pomHrana);
				//Nastavime pomocnou promennou jako null
				pomHrana = null;

			}
		}

	}

	//Metoda hleda nejblizsi hranu
	public void najdiMinimalniHranu() {

		// Only the first matching edge is taken per call, so each step of the check compares
		// against exactly one edge.
		for (int j = 0; j < seznamHran.size(); j++) {
			//Pro vsechny hrany...
			if (fifo.isEmpty() == false) {
				//V okamziku kdy je vrchol v popredi fronty shodny s dane hrane...
				if (seznamHran.get(j).getPoc().equals(fifo.getFirst())) {
					//...a vrchol se kterym tvori hranu je nezpracovany...
					if (seznamHran.get(j).getKon().getZpracovano() == 0) {
						//Tuto hranu ukladame do pomocne promenne
						pomHrana = seznamHran.get(j);
						// A vertex reached for the first time inherits the group of the vertex
						// that reached it, so every vertex keeps the group of the start-vertex
						// neighbour it came through.
						if (pomHrana.getKon().getSkupina() == 0) {
							pomHrana.getKon().setSkupina(pomHrana.getPoc().getSkupina());
						}
						//Jelikoz jsme nasli hranu, ktera spojuje nas vrchol v popredi fronty
						//s nezpracovanym, musime pridat priradeny vrchol a nastavit mu stav rozpracovane
						//Do celkoveho seznamu navstivenych vrcholu pridavame vrchol na konci fronty
						strProOvereni = pomHrana.getStrHrana();
						// Giving the vertex state 1 here is what makes a later edge to it count as
						// a closing edge instead of a tree edge.
						fifo.add(pomHrana.getKon());
						fifo.getLast().setZpracovano(1);
						navstiveneVrcholy.add(fifo.getLast());
						break;
					}
				}
				//Pokud opacne...
				if (seznamHran.get(j).getKon().equals(fifo.getFirst())) {
					//A vrchol se kterym tvori hranu je nezpracovany...
					if (seznamHran.get(j).getPoc().getZpracovano() == 0) {
						//Tuto hranu ukladame do pomocne promenne
						pomHrana = seznamHran.get(j);
						// The same as above for an edge stored the other way round. In this case
						// the start of the edge is the newly reached vertex.
						if (pomHrana.getPoc().getSkupina() == 0) {
							pomHrana.getPoc().setSkupina(pomHrana.getKon().getSkupina());
						}
						//Jelikoz jsme nasli hranu, ktera spojuje nas vrchol v popredi fronty
						//s nezpracovanym, musime pridat priradeny vrchol a nastavit mu stav rozpracovane
						//Do celkoveho seznamu navstivenych vrcholu pridavame vrchol na konci fronty
						pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
						strProOvereni = pomHrana.getStrHrana();
						fifo.add(pomHrana.getPoc());
						fifo.getLast().setZpracovano(1);
						navstiveneVrcholy.add(fifo.getLast());
						break;
					}
				}
				//Pokud jsme nasli hranu, ktera povede do jiz rozpracovaneho vrcholu...
				if (seznamHran.get(j).getPoc().equals(fifo.getFirst())) {

					// The edge leads to a vertex that is already queued, so it closes a cycle. It
					// is shown in red, and it still becomes the edge the user must enter.
					if (seznamHran.get(j).getKon().getZpracovano() == 1) {

						pomHrana = seznamHran.get(j);
						pomHrana.setBarva(Color.RED);
						strProOvereni = pomHrana.getStrHrana();
						//...A povede do vrcholu ktery se nachazi jiz v jine 
						//skupine "jsme objevili kruznici"
						if (pomHrana.getPoc().getSkupina() != pomHrana.getKon().getSkupina()) {
							vyslednaHrana = pomHrana;
							//Skonci hledani vysledne hrany
							hranaNalezena = true;
						}
						// The edge is still consumed even when the groups match, so the same
						// closing edge is not offered again.
						break;
					}
				}
				if (seznamHran.get(j).getKon().equals(fifo.getFirst())) {

					if (seznamHran.get(j).getPoc().getZpracovano() == 1) {

						pomHrana = seznamHran.get(j);
						pomHrana.setBarva(Color.RED);
						pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
						strProOvereni = pomHrana.getStrHrana();

						if (pomHrana.getPoc().getSkupina() != pomHrana.getKon().getSkupina()) {
							vyslednaHrana = pomHrana;
							//Skonci hledani vysledne hrany
							hranaNalezena = true;
						}
						break;

					}
				}
			}
		}
	}

	//Metoda overi zdali jeste existuje nezpracovany vrchol
	private boolean existujeNezpracovanyVrchol() {
		// Besides the return value, this method sets hotovo when every vertex has left state 0.
		boolean bol = false;

		//Pro vsechny vrcholy...
		for (int i = 0; i < seznamVrcholu.size(); i++) {
			//Pokud je vrchol nezpracovany...
			if (seznamVrcholu.get(i).getZpracovano() == 0) {
				//Nastav pomocnou promennou na true
				bol = true;
				break;
			}
		}
		//Pokud se ve vsech vrcholech nevyskytl nezpracovany vrchol
		if (bol == false) {
			//Nastav vse hotovo => konec algoritmu
			hotovo = true;
		}
		//Funkce vraci pravdu, pokud exituje minimalne 1 nezpracovany vrchol
		if (bol == true) {
			return true;
		}
		return false;
	}

	//Metoda nastavuje vrcholum skupiny
	private void nastavSousedniVrcholy() {
		// Each edge that touches the start vertex gives its other end a fresh group number
		// starting at 1. For example, with neighbours B, C and D the groups become 1, 2 and 3.
		int citac = 1;
		//Pro vsechny hrany...
		for (int i = 0; i < seznamHran.size(); i++) {
			//Pokud zacatecni vrchol je shodny s aktualni hranou
			if (seznamHran.get(i).getPoc().equals(pocatecniVrchol)) {
				//Nastav konecnemu vrcholu danou skupinu
				seznamHran.get(i).getKon().setSkupina(citac);
				citac++;
			}
			//Pokud koncovy vrchol hrany je shodny se zacatecnim vrcholem
			if (seznamHran.get(i).getKon().equals(pocatecniVrchol)) {
				//Nastav pocatecnimu vrcholu hrany danou skupinu
				seznamHran.get(i).getPoc().setSkupina(citac);
				citac++;
			}
		}

	}

	@Override
	public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy,
			ColorPane cpHrany) {
		//Najdeme vyslednou hranu
		najdiVyslednouHranu();

		//Pokud nejsme v pozici stavu konecneho nastaveni hotovo, tj. hrana ceka na overeni..
		if (strProOvereni != null) {
			//Pokud uzivatelske zadani neni prazdne nebo null
			if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
				//Pokud uzivatelske zadani bylo chybne...
				if (strUzivHrana.equals(strProOvereni) == false
						&& strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString()) == false) {
					//Tiskni chybne zadani
					jtaKonzole.setText(
							"Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
					// Priznak uspesnosti se nastavi jako spatny
					kontrolaUspesna = false;

				} else {

					// This call only refreshes hotovo. Its return value is not used.
					existujeNezpracovanyVrchol();
					// The count is final only once every vertex has been reached.
					if ((seznamHran.isEmpty() == false && hranaNalezena == false) || existujeNezpracovanyVrchol()) {

						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
					} else {
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Výsledný počet komponent je: "
								+ String.valueOf(pocetKomponent));
					}

					vyplnTextFieldFifo(jtfFifo);
					vyplnColorPaneHran(cpHrany);
					vyplnColorPaneVrcholu(cpVrcholy);
					//Priznak uspesnosti se nastavi na true
					kontrolaUspesna = true;
					// Clearing the expected edge lets the next call to najdiVyslednouHranu prepare
					// the next one.
					strProOvereni = null;
				}
			} else {
				//Priznak uspesnosti se nastavi na false
				kontrolaUspesna = false;
				jtaKonzole.setText(
						"Nezadali jste žádnou vrchol pro ověření " + "Vrcholy vkládejte ve formě: +c nebo -c Zda chcete vrchol do LIFO fronty přidat či odebrat");
			}
			// On a correct answer this call finds the next edge. After a wrong answer
			// strProOvereni is still set, so both calls do nothing.
			najdiVyslednouHranu();
		//Pokud jsme v pozici konce celeho algoritmu...
		} else {
			//Pokud je pro vychozi vrchol nalezena vysledna kruznice
			if (hranaNalezena) {
				jtaKonzole.setText("Vrchol " + pocatecniVrchol.getStrVrchol() + " je součástí kružnice.");
			//Pokud neni pro vychozi vrchol nelezena vysledna kruznice
			} else {
				jtaKonzole.setText("Vrchol " + pocatecniVrchol.getStrVrchol() + " není obsažen v žádné kružnici.");
			}
			jtfFifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);

		}

		najdiVyslednouHranu();

	}

	@Override
	public void vyplnColorPaneHran(ColorPane cpHrany) {
		//Nastav editovatelnost textoveho pole na true abychom mohli vkladat text
		cpHrany.setEditable(true);
		//Aktualizuj obsah textoveho pole na prazdny
		cpHrany.setText("");
		//Pro vsechny zpracovane hrany je dana hrana do pole vypsana
		for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
			cpHrany.append(seznamZpracovanychHran.get(i).getBarva(), seznamZpracovanychHran.get(i).getStrHrana() + ", ");
		}
		//Nastav veditovatelnost textoveho pole na false abychom neumocini uzivateli menit obsah pole
		cpHrany.setEditable(false);

	}

	@Override
	public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
		//Nastav editovatelnost textoveho pole na true abychom mohli vkladat text
		cpVrcholy.setEditable(true);
		//Aktualizuj obsah textoveho pole na prazdny
		cpVrcholy.setText("");
		//Pro vsechny navstivene vrcholy je dan vrchol do pole vypsan
		for (int i = 0; i < navstiveneVrcholy.size(); i++) {
			cpVrcholy.append(Color.BLACK,
					navstiveneVrcholy.get(i).getStrVrchol() + "(" + navstiveneVrcholy.get(i).getSkupina() + ")" + ", ");
		}
		//Nastav veditovatelnost textoveho pole na false abychom neumocini uzivateli menit obsah pole
		cpVrcholy.setEditable(false);

	}

	//Metoda pridava pocatecni vrchol do fronty a nastavuje mu specificke atributy
	@Override
	public void aktualizujPocAKonVrcholy() {
		//Pocatecni vrchol pridame do FIFO fronty
		fifo.add(pocatecniVrchol);
		// The start vertex must be queued with state 1 before any step, because
		// najdiMinimalniHranu only looks at edges from the front of the queue.
		fifo.getFirst().setZpracovano(1);
		// Pridame ho mezi navstivene a sousednim vrcholum nastavime skupiny
		navstiveneVrcholy.add(pocatecniVrchol);
		// This must run after the start vertex is queued, so the neighbours are grouped before the
		// search reaches them.
		nastavSousedniVrcholy();

	}
	//Metoda kompletne vyresi vrchol v kruznici
	@Override
	public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
		// Dokud neni FIFO fronta prazdna a kruznice nebyla nalezena
		while (fifo.isEmpty() == false&& hranaNalezena == false) {
			// Each loop pass clears the expected edge so that najdiVyslednouHranu commits it at
			// once, with no user input.
			strProOvereni = null;
			najdiVyslednouHranu();
		}
		strProOvereni = null;

		jtfLifo.setText("{ }");
		vyplnColorPaneHran(cpHrany);
		vyplnColorPaneVrcholu(cpVrcholy);

		if (hranaNalezena) {
			jtaKonzole.setText("Vrchol " + pocatecniVrchol.getStrVrchol() + " je součástí kružnice.");
		} else {
			jtaKonzole.setText("Vrchol " + pocatecniVrchol.getStrVrchol() + " není obsažen v žádné kružnici.");
		}
			

	}

}
