package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Breadth-first search from the start vertex that decides whether the end vertex lies in the same
 * component, with states 0 unvisited, 1 queued and 2 finished.
 */
public class FIFOVrcholyVKomponente extends Algoritmus {
	Hrana pomHrana;
	//Promenna obsahujici pocet komponent
	int pocetKomponent;
	
	//Promenna ktera nastaveni na true rika, zda jiz byly obejty vsechny vrcholy
	boolean hotovo = false;

	public FIFOVrcholyVKomponente(ModelMatice mm) {
		super(mm);
		this.mm = mm;
		prvotniInicializace(mm);
		this.pocetKomponent = 1;
		navstiveneVrcholy = new ArrayList<>();
		spocitejHranyVrcholu(seznamVrcholu, seznamHran);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);
		refreshStringData();
	}
	//Metoda najde vyslednou hranu
	@Override
	public void najdiVyslednouHranu() {

		//Pokud strProOvereni je null nebo je prazdny
		while ((strProOvereni == null || strProOvereni.isEmpty() == true) && fifo.isEmpty() == false
				&& koncovyVrchol.getZpracovano() < 1) {
			//Nastav minimalni hranu
			najdiMinimalniHranu();
			//Pokud minimalni hrana je null...
			if (pomHrana == null) {
				//A FIFO fronta neni prazdna...
				if (fifo.isEmpty() == false) {
					//Nastav vrchol v popredi fronty jako zpracovany
					fifo.getFirst().setZpracovano(2);
					// A front vertex with no usable edge left is finished and dequeued. When the
					// queue empties while unvisited vertices remain, the component counter goes
					// past 1 and the search stops.
					fifo.removeFirst();
				}
				
				//Pokud FIFO fronta je prazdna a existuje nezpracovany vrchol
				if (fifo.isEmpty() && existujeNezpracovanyVrchol()) {
					//Inkrementuje se pocet komponent
					pocetKomponent++;
				}
				//Pokud pomocna hrana neni null...
			} else {
				//Jelikoz se jedna o nalezenou vyslednou hranu, ulozim ji do seznamu zpracovanych hran
				seznamZpracovanychHran.add(pomHrana);
				//A odstranim z celkovitiho seznamu hran
				seznamHran.remove(pomHrana);
				//Nastavim pomocnou promennou jako null
				pomHrana = null;

			}
		}

	}
	//Metoda hleda nejblizsi hranu
	public void najdiMinimalniHranu() {
		//Pro vsechny hrany...
		for (int j = 0; j < seznamHran.size(); j++) {
			// The first edge found at the queue front is taken, and the loop stops after it. That
			// one edge is what the user is expected to enter next.
			if (fifo.isEmpty() == false) {
				//V okamziku kdy je vrchol v popredi fronty shodny se zdrojovym vrcholem hrany...
				if (seznamHran.get(j).getPoc().equals(fifo.getFirst())) {
					//Pokud vrchol s nim tvori hranu je nezpracovanz...
					if (seznamHran.get(j).getKon().getZpracovano() == 0) {
						//Ulozim do pomocne promenne hranu
						pomHrana = seznamHran.get(j);
						//Do retezcoveho zakladu pro overeni ukladam orientovanout hranu
						strProOvereni = pomHrana.getStrHrana();
						//Do fronty pridavam vrchol a nastavuji ho jako rozpracovany
						fifo.add(pomHrana.getKon());
						// Marking the vertex queued here is what ends the search once the end
						// vertex is reached, because the loop conditions test for koncovyVrchol
						// state 1 or higher.
						fifo.getLast().setZpracovano(1);
						navstiveneVrcholy.add(fifo.getLast());
						break;
					}
				}
			    //V okamziku kdy je vrchol v popredi fronty shodny s koncovym vrcholem hrany...
				if (seznamHran.get(j).getKon().equals(fifo.getFirst())) {
					//Pokud vrchol s nim tvori hranu je nezpracovanz...
					if (seznamHran.get(j).getPoc().getZpracovano() == 0) {
						//Ulozim do pomocne promenne hranu
						pomHrana = seznamHran.get(j);
						//Do retezcoveho zakladu pro overeni ukladam orientovanout hranu
						pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
						strProOvereni = pomHrana.getStrHrana();
						//Do fronty pridavam vrchol a nastavuji ho jako rozpracovany
						fifo.add(pomHrana.getPoc());
						fifo.getLast().setZpracovano(1);
						navstiveneVrcholy.add(fifo.getLast());
						break;
					}
				}
					//Pokud jsme nasli hranu ktera povede do jiz rozpracovaneho vrcholu
				if (seznamHran.get(j).getPoc().equals(fifo.getFirst())) {

					// An edge to a vertex that is already queued adds no vertex. It is still shown
					// in red and removed, so the queue front can move on.
					if (seznamHran.get(j).getKon().getZpracovano() == 1) {
						pomHrana = seznamHran.get(j);
						//Nastavim barvu hrane 
						pomHrana.setBarva(Color.RED);
						strProOvereni = pomHrana.getStrHrana();
						break;
					}
				}
					//Pokud opacne
				if (seznamHran.get(j).getKon().equals(fifo.getFirst())) {

					if (seznamHran.get(j).getPoc().getZpracovano() == 1) {

						pomHrana = seznamHran.get(j);
						pomHrana.setBarva(Color.RED);
						pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
						
						strProOvereni = pomHrana.getStrHrana();

						break;

					}
				}
			}
		}
	}

	private boolean existujeNezpracovanyVrchol() {
		boolean bol = false;
		//Pro vsechny vrcholy...
		for (int i = 0; i < seznamVrcholu.size(); i++) {
			//... pokud existuje minimalne jeden nezpracovany vrchol...
			if (seznamVrcholu.get(i).getZpracovano() == 0) {
				// Nastavime booleovskou hodnotu podminky na true a ukoncime for
				bol = true;
				break;
			}
		}
		//Pokud se nenasel zadny nezpracovany vrchol...
		if (bol == false) {
			//Nastav hotovo na true a konec algoritmu
			hotovo = true;
		}
		//jinak vracim true
		if (bol == true) {
			return true;
		}
		//Neexistuje nezpracovany vrchol = tato komponenta je kompletne projita
		return false;
	}
	
	@Override
	public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy,
			ColorPane cpHrany) {
		najdiVyslednouHranu();

		//Pokud jsme stale v pozici konstrukce komponenty, tj. hrana ceka na overeni...
		if (strProOvereni != null) {
			//A uzivatelske zadani neni prazdne
			if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
				//A uzivatelske zadani se nerovna s generovanou orientovanou hranou
				if (strUzivHrana.equals(strProOvereni) == false
						&& strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString()) == false) {
					//Tiskni, ze hrana je chybna
					jtaKonzole.setText(
							"Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
					// Priznak uspesnosti se nastavi jako spatny
					kontrolaUspesna = false;

				} else {
					//Pokud vrchol je nezpracovany a hranu ktera z nej vychazi existuje a pocet komponent je mensi nez 2
					existujeNezpracovanyVrchol();
					// Until the end vertex is reached this reports a successful step that still
					// leaves the search running.
					if (koncovyVrchol.getZpracovano() < 1) {
						//Tiskni, ze zadana hrana je dle pravidel algoritmu spravne
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
					} else {
						// Tiskni, ze zadana hrana je dle pravidel algoritmu spravne
						//A vrcholy se nachazi v jedne komponente
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Vrcholy "
								+ pocatecniVrchol.getStrVrchol() + " a " + koncovyVrchol.getStrVrchol() + " se nachází v téže komponentě.");
					}

					vyplnTextFieldFifo(jtfFifo);
					vyplnColorPaneHran(cpHrany);
					vyplnColorPaneVrcholu(cpVrcholy);
					//Priznak uspesnosti se nastavi jako dobry
					kontrolaUspesna = true;
					// With the expected edge cleared, the next call to najdiVyslednouHranu prepares
					// the next edge.
					strProOvereni = null;
				}
			} else {
				//Priznak uspesnosti se nastavi jako spatny
				kontrolaUspesna = false;
				jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření");
			}
			najdiVyslednouHranu();
			//Pokud jsme v pozici konce sestrojeni komponenty
		} else {
			jtfFifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);
			// Reaching the end vertex is the only test for being in the same component. An empty
			// edge list or a second component without it means the answer is no.
			if (koncovyVrchol.getZpracovano() < 1) {

				jtaKonzole.setText("Vrcholy " + pocatecniVrchol.getStrVrchol() + " a " + koncovyVrchol.getStrVrchol()
						+ " se nenachází v téže komponentě.");
			} else {

				jtaKonzole.setText("Vrcholy " + pocatecniVrchol.getStrVrchol() + " a " + koncovyVrchol.getStrVrchol()
						+ " se nachází v téže komponentě.");
			}

		}

		najdiVyslednouHranu();

	}

	@Override
	public void vyplnColorPaneHran(ColorPane cpHrany) {
		cpHrany.setEditable(true);
		//Text je zaroven cisteny
		cpHrany.setText("");
		//Pro vsechny zpracovane hrany...
		for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
			cpHrany.append(seznamZpracovanychHran.get(i).getBarva(), seznamZpracovanychHran.get(i).getStrHrana() + ", ");
		}
		cpHrany.setEditable(false);

	}

	@Override
	public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
		cpVrcholy.setEditable(true);
		cpVrcholy.setText("");

		for (int i = 0; i < navstiveneVrcholy.size(); i++) {
			cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol() + ", ");
		}

		cpVrcholy.setEditable(false);

	}

	//Metoda aktualizuje pocatecni a koncove vrcholy
	@Override
	public void aktualizujPocAKonVrcholy() {

		// The start vertex is queued with state 1. If it is also the end vertex, the search is
		// finished at once.
		fifo.add(pocatecniVrchol);
		
		 //Nastav vrchol v popredi fronty jako rozpracovany
		fifo.getFirst().setZpracovano(1);
		//Pridej pocatecni vrchol mezi navstivene
		navstiveneVrcholy.add(pocatecniVrchol);

	}
	
	//Pokus vyresi cely algoritmus
	@Override
	public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {

		// This uses the same stop conditions as the user check. Each pass commits or prepares one
		// edge without any user input.
		while (seznamHran.isEmpty() == false && pocetKomponent < 2 && koncovyVrchol.getZpracovano() < 1) {
			strProOvereni = null;
			najdiVyslednouHranu();
		}
		strProOvereni = null;
		jtfLifo.setText("{ }");
		vyplnColorPaneHran(cpHrany);
		vyplnColorPaneVrcholu(cpVrcholy);
		if (koncovyVrchol.getZpracovano() < 1) {
			jtaKonzole.setText("Vrcholy " + pocatecniVrchol.getStrVrchol() + " a " + koncovyVrchol.getStrVrchol()
					+ " se nenachází v téže komponentě.");
		} else {
			jtaKonzole.setText("Vrcholy " + pocatecniVrchol.getStrVrchol() + " a " + koncovyVrchol.getStrVrchol()
					+ " se nachází v téže komponentě.");
		}

	}

}
