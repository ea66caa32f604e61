/*
 * Counts the connected components of the graph step by step with a depth-first search on the stack
 * lifo, checking at each step that the user typed the edge the search takes next. Vertex state
 * zpracovano is 0 for unseen, 1 while on the stack and 2 once popped. najdiVyslednouHranu calls
 * najdiMinimalniHranu on the stack top and records the edge it finds with its component. When no
 * edge is found it pops the dead end, and if the stack is then empty it starts the next component
 * through najdiNezpracovanyVrchol; it stops as soon as strProOvereni holds an edge to check.
 * zkontrolujUzivateluvVstup compares the input with that string and clears it, and vyresAlgoritmem
 * clears it in a loop to run the search to the end.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class LIFOPocetKomponentBeta extends Algoritmus {

	/**
	 * Edge picked by the last najdiMinimalniHranu scan; it stays null when the scan finds none,
	 * which is why najdiVyslednouHranu resets it after each use.
	 */
	Hrana pomHrana; // pomocná hrana kvůli jednoduším cyklům
	/**
	 * Set true by existujeNezpracovanyVrchol once no vertex is left in state 0.
	 */
	boolean hotovo = false; // je hotovo nebo ne

	public LIFOPocetKomponentBeta(ModelMatice mm) { // konstruktor

		super(mm);
		this.mm = mm;
		prvotniInicializace(mm);

		// Starts at 1 because the start vertex's component is counted up front;
		// najdiNezpracovanyVrchol increments before numbering each later component.
		pocetKomponent = 1;
		navstiveneVrcholy = new ArrayList<>();

		spocitejHranyVrcholu(seznamVrcholu, seznamHran);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);

		refreshStringData();

	}

	@Override
	public void najdiVyslednouHranu() {
		// The loop ends once a pending edge string is set or the stack is empty, so each call
		// advances the search by at most one checkable edge, popping any number of dead ends on
		// the way.
		while (((strProOvereni == null) || (strProOvereni.isEmpty())) && !lifo.isEmpty()) { // pokud je string prázdný, není co ověřovat
			najdiMinimalniHranu();

			if (pomHrana == null && lifo.isEmpty() && existujeNezpracovanyVrchol()) {
				najdiNezpracovanyVrchol();
				najdiVyslednouHranu();
			} else if (pomHrana == null && !lifo.isEmpty()) { // z vrcholu na konci lifo už nevede žádná hrana
				// Popping marks the vertex finished; when that empties the stack, the next unseen
				// vertex opens a new component and the search continues recursively in it.
				lifo.getLast().setZpracovano(2);
				lifo.removeLast();
				if (lifo.isEmpty() && existujeNezpracovanyVrchol()) {
					najdiNezpracovanyVrchol();
					najdiVyslednouHranu();
				}
			} else {
				if (pomHrana != null) {
					// Both ends get the current component number, and the edge leaves seznamHran
					// so later scans never pick it again, which also keeps a red edge from being
					// offered twice.
					pomHrana.getPoc().setSkupina(pocetKomponent);
					pomHrana.getKon().setSkupina(pocetKomponent);

					seznamZpracovanychHran.add(pomHrana);
					seznamHran.remove(pomHrana);
				}
				pomHrana = null;
			}
		}
	}

	/**
	 * Takes, in list order, the first edge at the stack top whose other end is unseen (pushed in
	 * state 1) or still on the stack (marked red, not pushed), and sets strProOvereni to it; edges
	 * whose other end is in state 2 never match.
	 */
	public void najdiMinimalniHranu() {
		for (int i = 0; i < seznamHran.size(); i++) {
			if ((seznamHran.get(i).getPoc().equals(lifo.getLast()))
					&& (seznamHran.get(i).getKon().getZpracovano() == 0)) {
				pomHrana = seznamHran.get(i);

				strProOvereni = pomHrana.getStrHrana();
				lifo.add(pomHrana.getKon());
				lifo.getLast().setZpracovano(1);
				navstiveneVrcholy.add(lifo.getLast());
				break;

			} else if ((seznamHran.get(i).getKon().equals(lifo.getLast()))
					&& (seznamHran.get(i).getPoc().getZpracovano() == 0)) {
				pomHrana = seznamHran.get(i);
				// The stored string is reversed in place when the top is the end vertex, so for
				// example "ab" becomes "ba" and stays so in later displays.
				pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());

				strProOvereni = pomHrana.getStrHrana();
				lifo.add(pomHrana.getPoc());
				lifo.getLast().setZpracovano(1);
				navstiveneVrcholy.add(lifo.getLast());
				break;

			} else if ((seznamHran.get(i).getPoc().equals(lifo.getLast()))
					&& (seznamHran.get(i).getKon().getZpracovano() == 1)) {
				pomHrana = seznamHran.get(i);
				// Red marks an edge that leads back to a vertex still on the stack.
				pomHrana.setBarva(Color.RED);
				strProOvereni = pomHrana.getStrHrana();
				break;

			} else if ((seznamHran.get(i).getKon().equals(lifo.getLast()))
					&& (seznamHran.get(i).getPoc().getZpracovano() == 1)) {
				pomHrana = seznamHran.get(i);
				pomHrana.setBarva(Color.RED);
				pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());

				strProOvereni = pomHrana.getStrHrana();
				break;
			}
		}
	}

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
	 * Pushes the first vertex not in state 2 and counts a new component, which the vertex joins.
	 * An isolated vertex goes straight to state 2 but is still pushed, so the next search pops it
	 * as a dead end.
	 */
	private void najdiNezpracovanyVrchol() {
		for (int i = 0; i < seznamVrcholu.size(); i++) {
			if (seznamVrcholu.get(i).getZpracovano() == 2) {
				continue;
			}
			if (seznamVrcholu.get(i).getPocetHran() == 0) {
				seznamVrcholu.get(i).setZpracovano(2);
				navstiveneVrcholy.add(seznamVrcholu.get(i));
				lifo.add(seznamVrcholu.get(i));
				pocetKomponent++;
				seznamVrcholu.get(i).setSkupina(pocetKomponent);
				break;
			}

			lifo.add(seznamVrcholu.get(i));
			lifo.getLast().setZpracovano(1);
			navstiveneVrcholy.add(lifo.getLast());
			pocetKomponent++;
			lifo.getLast().setSkupina(pocetKomponent);
			break;
		}
	}

	@Override
	public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy,
			ColorPane cpHrany, JTextField jtfPocKomp) {
		// Runs first so that a pending edge exists before the comparison; if the search is over,
		// the stack is left empty.
		najdiVyslednouHranu();

		// An empty stack means no edge is pending, so the search is over.
		if (lifo.isEmpty()) {
			jtfPocKomp.setText(String.valueOf(pocetKomponent));
			jtfLifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);
			jtaKonzole.setText("Výsledný počet komponent je: " + String.valueOf(pocetKomponent));

		} else {
			if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
				// Input is accepted in either direction, so for a pending "ab" both "ab" and "ba"
				// match.
				if (strUzivHrana.equals(strProOvereni)
						|| (strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString()))) {
					existujeNezpracovanyVrchol();
					// This call picks the message: with no unseen vertex left, the final count is
					// shown along with the confirmation.
					if (existujeNezpracovanyVrchol()) {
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
					// Clearing the string lets the next najdiVyslednouHranu call move on; after a
					// mismatch the string stays set and the same edge is asked for again.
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
			// Moves to the next pending edge right after a correct answer; after a wrong one the
			// string is still set and this call does nothing.
			najdiVyslednouHranu();
		}
		najdiVyslednouHranu();
	}

	@Override
	public void vyplnColorPaneHran(ColorPane cpHrany) {
		cpHrany.setEditable(true);
		cpHrany.setText("");

		for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
			try {
				cpHrany.append(seznamZpracovanychHran.get(i).getBarva(),
						String.valueOf(seznamZpracovanychHran.get(i).getStrHrana()) + ", ");
			} catch (NullPointerException e) {
				continue;
			}
		}

		cpHrany.setEditable(false);
	}

	@Override
	public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
		cpVrcholy.setEditable(true);
		cpVrcholy.setText("");

		for (int i = 0; i < navstiveneVrcholy.size(); i++) {
			// Each visited vertex is shown with its component number, for example "a(2), ".
			cpVrcholy.append(Color.BLACK, String.valueOf(navstiveneVrcholy.get(i).getStrVrchol()) + "("
					+ String.valueOf(navstiveneVrcholy.get(i).getSkupina()) + ")" + ", ");
		}

		cpVrcholy.setEditable(false);
	}

	@Override
	public void aktualizujPocAKonVrcholy() { // dám počáteční vrchol do navštívených vrcholů a do lifo
		// Right after construction the start vertex takes component 1, and it gets state 1 because
		// it sits on the stack.
		pocatecniVrchol.setSkupina(pocetKomponent); // počáteční vrchol patří do aktuální komponenty
		lifo.add(pocatecniVrchol); // uložím první zadaný vrchol do lifo fronty
		lifo.getLast().setZpracovano(1); // vrchol je v lifo frontě, označím ho jako rozpracovaný
		navstiveneVrcholy.add(pocatecniVrchol); // tak jako tak se dostane do navestíných vrcholů, takže rovnou udělám
												// toto
	}
	
	@Override
	public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy,
			ColorPane cpHrany, JTextField jtfPocKomp) {

		while (!lifo.isEmpty()) {
			// Clearing the pending string each round makes every call advance past the previous
			// edge, so the loop only ends when the stack empties with no state-0 vertex left.
			strProOvereni = null;
			najdiVyslednouHranu();
		}
		jtfLifo.setText("{ }");
		jtfPocKomp.setText(String.valueOf(pocetKomponent));
		vyplnColorPaneHran(cpHrany);
		vyplnColorPaneVrcholu(cpVrcholy);
		jtaKonzole.setText("Výsledný počet komponent je: " + String.valueOf(pocetKomponent));
	}

}
