package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Steps a depth-first count of graph components, one checked edge per call, using the lifo stack
 * and the zpracovano states 0 (untouched), 1 (on the stack or reached) and 2 (finished).
 */
public class LIFOPocetKomponent extends Algoritmus {

	Hrana pomHrana; // pomocná hrana kvůli jednoduším cyklům
	boolean hotovo = false; // je hotovo nebo ne

	public LIFOPocetKomponent(ModelMatice mm) { // konstruktor

		super(mm);
		this.mm = mm;
		prvotniInicializace(mm);

		// Starts at 1 because the start vertex's component is counted before
		// najdiNezpracovanyVrchol adds one for each later component.
		pocetKomponent = 1;
		navstiveneVrcholy = new ArrayList<>();

		spocitejHranyVrcholu(seznamVrcholu, seznamHran);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);

		refreshStringData();

	}

	@Override
	public void najdiVyslednouHranu() {
		// Does nothing while an edge still awaits the user's answer, so repeated calls stay
		// idempotent until strProOvereni is cleared.
		if ((strProOvereni == null) || (strProOvereni.isEmpty())) { // pokud je string prázdný, není co ověřovat
			if (lifo.isEmpty()) { // LIFO je prázdná
				// Also sets hotovo when no vertex is left with state 0.
				if (existujeNezpracovanyVrchol()) { // pokud existuje nezpracovaný vrchol, začne se nová komponenta
					najdiNezpracovanyVrchol(); // vloží do lifo první nezpracovaný vrchol a zvýší počet komponent
					najdiVyslednouHranu(); // najde a zpracuje hranu z vrcholu na konci lifo
				}
			} else if (!lifo.isEmpty()) { // pokud lifo není prázdná
				najdiMinimalniHranu(); // pokud se nenašla žádná, pomHrana zůstane null

				if (pomHrana != null) { // pokud tedy existuje nějaká hrana ke zpracování
					// State 0 means the edge is taken forward now; state 1 means it was the edge
					// into the current top and is walked back.
					if (pomHrana.getZpracovana() == 0) { // když je pomHrana nezpracovaná
						if (pomHrana.getPoc().equals(lifo.getLast())) { // když je počáteční vrchol na konci lifo

							// The far vertex is already reached, so the edge closes a cycle: it is
							// shown red and nothing is pushed.
							if (pomHrana.getKon().getZpracovano() != 0) { // pokud existuje koncový vrchol, který je v
																			// lifo fronně, nebo v navštívené frontě

								pomHrana.setBarva(Color.RED); // tak hranu vybarvím červeně a přidám do seznamu
																// zpracovaných hran
								seznamZpracovanychHran.add(pomHrana);
							} else { // jinak klasicky hranu uložím do seznamu zpracovaných hran
								seznamZpracovanychHran.add(pomHrana);
								lifo.add(pomHrana.getKon());
							}

							strProOvereni = pomHrana.getStrHrana(); // uložím text hrany pro ověřovací účely a zpracuju
																	// zbylé vrcholy a samotnou hranu
							lifoHrany.add(pomHrana);
							// Marking the edge 1 lets najdiMinimalniHranu hand it back later
							// through lifoHrany as the backtrack edge.
							pomHrana.setZpracovana(1);
							pomHrana.getKon().setZpracovano(1);
							vyslednaHrana = pomHrana;

						} else { // jinak je na konci lifo koncový vrchol, hranu obrátím

							if (pomHrana.getPoc().getZpracovano() != 0) { // pokud existuje počáteční vrchol, který je v
																			// lifo fronně, nebo v navštívené frontě

								pomHrana.setBarva(Color.RED); // tak hranu vybarvím červeně a přidám do seznamu
																// zpracovaných hran
								seznamZpracovanychHran.add(pomHrana);
							} else { // jinak klasicky hranu uložím do seznamu zpracovaných hran
								seznamZpracovanychHran.add(pomHrana);
								lifo.add(pomHrana.getPoc());
							}

							// The stored text is reversed so it reads from the stack top outward;
							// the check in zkontrolujUzivateluvVstup accepts either direction
							// anyway.
							pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
							strProOvereni = pomHrana.getStrHrana(); // uložím text hrany pro ověřovací účely a
																	// zpracuju zbylé vrcholy a samotnou hranu
							lifoHrany.add(pomHrana);
							pomHrana.setZpracovana(1);
							// getPoc is the far vertex here, the one just pushed.
							pomHrana.getPoc().setZpracovano(1);
							vyslednaHrana = pomHrana;
						}
					} else if (pomHrana.getZpracovana() == 1) { // pomocná hrana je zpracovaná
						// Backtracking: the edge becomes 2 and the top vertex is finished and
						// popped, together with its edge in lifoHrany.
						pomHrana.setZpracovana(2);
						vyslednaHrana = pomHrana;
						lifo.getLast().setZpracovano(2);
						lifo.removeLast();
						lifoHrany.removeLast();

						// A pop is not a user step, so the search recurses to produce the next
						// edge to check in the same call.
						najdiVyslednouHranu(); // po odebrání z lifo pokračuji hledáním další hrany
					}
					// Cleared so the next search does not reuse a stale edge.
					pomHrana = null;
				} else { // z vrcholu na konci lifo už nevede žádná hrana, ani zpáteční
					lifo.getLast().setZpracovano(2);
					lifo.removeLast();
					najdiVyslednouHranu();
				}
				if (!lifo.isEmpty()) {
					if (!navstiveneVrcholy.contains(lifo.getLast())) { // přidám do navštívené fronty vrchol, který byl
																		// vždycky na konci lifo fronty
						navstiveneVrcholy.add(lifo.getLast());
					}
				}
			}
		}
	}

	/**
	 * Picks the first unprocessed edge touching the stack top in either direction, otherwise the
	 * last edge on lifoHrany.
	 */
	public void najdiMinimalniHranu() {

		for (int i = 0; i < seznamHran.size(); i++) {
			if ((seznamHran.get(i).getPoc().equals(lifo.getLast())) && (seznamHran.get(i).getZpracovana() == 0)
					|| (seznamHran.get(i).getKon().equals(lifo.getLast())) && (seznamHran.get(i).getZpracovana() == 0)) {
				pomHrana = seznamHran.get(i);
				break;
			}
			// Runs on every non-matching iteration, so pomHrana falls back to the backtrack edge
			// even if a later edge matches only after break is not reached.
			if (!lifoHrany.isEmpty()) {
				pomHrana = lifoHrany.getLast();// jestliže mám hranu v lifoHrany a v seznamu už žádná není
			}

		}
	}

	/**
	 * Side effect: sets hotovo when every vertex has left state 0, which ends the dialogue.
	 */
	private boolean existujeNezpracovanyVrchol() { // kontrola zda existuje nějaký vrchol, který nebyl zpracován
		boolean bol = false;
		for (int i = 0; i < seznamVrcholu.size(); i++) {
			if (seznamVrcholu.get(i).getZpracovano() == 0) {
				bol = true;
				break;
			}
		}
		if (!bol) {
			hotovo = true; // lze skončit
		}
		return bol;
	}

	/**
	 * Vertices with no edges are isolated components: each is finished at once, counted, and the
	 * search recurses to find a vertex with edges to push.
	 */
	private void najdiNezpracovanyVrchol() {
		for (int i = 0; i < seznamVrcholu.size(); i++) {
			if (seznamVrcholu.get(i).getZpracovano() != 2) {
				if (seznamVrcholu.get(i).getPocetHran() != 0) {
					lifo.add(seznamVrcholu.get(i));
					lifo.getLast().setZpracovano(1);
					navstiveneVrcholy.add(lifo.getLast());
					pocetKomponent++;
					break;
				} else {
					seznamVrcholu.get(i).setZpracovano(2);
					navstiveneVrcholy.add(seznamVrcholu.get(i));
					pocetKomponent++;
					// The recursion picks the next vertex, so the loop stops here.
					najdiNezpracovanyVrchol();
					break;
				}
			}
		}
	}

	@Override
	public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy,
			ColorPane cpHrany, JTextField jtfPocKomp) {
		// Called before and after the check: first to prepare the expected edge, then to prepare
		// the next one once strProOvereni is cleared.
		najdiVyslednouHranu();
		if (!hotovo) {
			if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
				// The edge text is accepted in both orientations.
				if (strUzivHrana.equals(strProOvereni)
						|| (strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString()))) {
					// Refreshes hotovo so the success message can include the final count.
					existujeNezpracovanyVrchol();
					if (!hotovo) {
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
					} else {
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Výsledný počet komponent je: "
								+ String.valueOf(pocetKomponent));
					}
					vyplnTextFieldLifo(jtfLifo);
					vyplnColorPaneHran(cpHrany);
					vyplnColorPaneVrcholu(cpVrcholy);
					jtfPocKomp.setText(String.valueOf(pocetKomponent));
					kontrolaUspesna = true;
					// Clearing allows the next najdiVyslednouHranu call to advance.
					strProOvereni = null;
				} else {
					jtaKonzole.setText("Vámi zvolený vrchol " + strUzivHrana
							+ " není dle vybraného algoritmu správný, zkuste to prosím znovu");
					kontrolaUspesna = false;
				}
			} else {
				kontrolaUspesna = false;
				jtaKonzole.setText("Nezadali jste žádnou vrchol pro ověření Vrcholy vkládejte ve formě: +c nebo -c Zda chcete vrchol do LIFO fronty přidat či odebrat");
			}
		} else {
			jtfPocKomp.setText(String.valueOf(pocetKomponent));
			jtfLifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);
			jtaKonzole.setText("Výsledný počet komponent je: " + String.valueOf(pocetKomponent));

		}
		najdiVyslednouHranu();

	}

	@Override
	public void vyplnColorPaneHran(ColorPane cpHrany) {
		cpHrany.setEditable(true);
		cpHrany.setText("");

		for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
			cpHrany.append(seznamZpracovanychHran.get(i).getBarva(),
					String.valueOf(seznamZpracovanychHran.get(i).getStrHrana()) + ", ");
		}

		cpHrany.setEditable(false);
	}

	@Override
	public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
		cpVrcholy.setEditable(true);
		cpVrcholy.setText("");

		for (int i = 0; i < navstiveneVrcholy.size(); i++) {
			cpVrcholy.append(Color.BLACK, String.valueOf(navstiveneVrcholy.get(i).getStrVrchol()) + ", ");
		}

		cpVrcholy.setEditable(false);
	}

	@Override
	public void aktualizujPocAKonVrcholy() { // dám počáteční vrchol do navštívených vrcholů a do lifo

		lifo.add(pocatecniVrchol); // uložím první zadaný vrchol do lifo fronty
		// The start vertex is set straight to 2, so existujeNezpracovanyVrchol never chooses it as
		// a new component.
		lifo.getLast().setZpracovano(2); // protože vím, že tento vrchol bude zcela zpracován, tak mu rovnou dám zpracován
											// na 2
		navstiveneVrcholy.add(pocatecniVrchol); // tak jako tak se dostane do navestíných vrcholů, takže rovnou udělám
												// toto
	}

}
