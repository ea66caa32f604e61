/*
 * Builds a minimum spanning tree from the start vertex with Jarník's (Prim's) method, one edge per
 * confirmed step. The tree is the set of vertices whose skupina equals the start vertex's skupina.
 * najdiMinimalniHranu picks the shortest edge touching that set. nastavSeznamy either discards it
 * as a cycle edge or adds its outside end to the tree, then stores the edge in strProOvereni.
 * zkontrolujUzivateluvVstup checks the user's answer against that edge, and vyresAlgoritmem
 * repeats the steps until the tree has getVelikost() minus one edges.
 */
package dratalio;

import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;

public class Jarnik extends Algoritmus {

	public Jarnik(ModelMatice matice) {
		super(matice);
		mm = matice;
		prvotniInicializace(mm);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);
		navstiveneVrcholy = new ArrayList<>();
		refreshStringData();
	}

	@Override
	public void najdiVyslednouHranu() {
		// A new edge is chosen only when none is pending and the tree still lacks edges.
		if ((this.strProOvereni == null || this.strProOvereni.isEmpty()) && (getSeznamHranKostry().size() < getVelikost()-1)) {
			najdiMinimalniHranu();
		}
	}

	public void najdiMinimalniHranu() {
		// The strict less-than comparison keeps the first of several equally short edges, e.g.
		// lengths 5, 3, 3 select the edge at index 1.
		int pom = Integer.MAX_VALUE;
		for (int i = 0; i < seznamHran.size(); i++) {
			// The three tests together accept any edge with at least one end in the tree group;
			// the first test catches edges with both ends inside.
			if (seznamHran.get(i).getDelkaHrany() < pom && seznamHran.get(i).getKon().getSkupina() == pocatecniVrchol.getSkupina() && seznamHran.get(i).getPoc().getSkupina() == pocatecniVrchol.getSkupina()) {
				vyslednaHrana = seznamHran.get(i);
				pom = seznamHran.get(i).getDelkaHrany();
			}
			if (seznamHran.get(i).getDelkaHrany() < pom && seznamHran.get(i).getKon().getSkupina() == pocatecniVrchol.getSkupina() && seznamHran.get(i).getPoc().getSkupina() != pocatecniVrchol.getSkupina()) {
				vyslednaHrana = seznamHran.get(i);
				pom = seznamHran.get(i).getDelkaHrany();
			}
			if (seznamHran.get(i).getDelkaHrany() < pom && seznamHran.get(i).getKon().getSkupina() != pocatecniVrchol.getSkupina() && seznamHran.get(i).getPoc().getSkupina() == pocatecniVrchol.getSkupina()) {
				vyslednaHrana = seznamHran.get(i);
				pom = seznamHran.get(i).getDelkaHrany();
			}
		}
		// Each scan ends by passing the chosen edge to nastavSeznamy.
		nastavSeznamy();
	}

	public void nastavSeznamy() {
		// Both ends are already in the tree, so the edge would close a cycle. It is marked red,
		// removed from seznamHran, and the search starts again.
		if (vyslednaHrana.getPoc().getSkupina() == pocatecniVrchol.getSkupina() && vyslednaHrana.getKon().getSkupina() == pocatecniVrchol.getSkupina()) {
			vyslednaHrana.setBarva(Color.RED);
			getSeznamZpracovanychHran().add(vyslednaHrana);
			getSeznamHran().remove(vyslednaHrana);
			najdiMinimalniHranu();
		} else {
			if (vyslednaHrana.getPoc().getSkupina() == pocatecniVrchol.getSkupina() && vyslednaHrana.getKon().getSkupina() != pocatecniVrchol.getSkupina()) {
				// The outside end joins the tree by taking the start vertex's skupina.
				vyslednaHrana.getKon().setSkupina(pocatecniVrchol.getSkupina());
			}
			if (vyslednaHrana.getKon().getSkupina() == pocatecniVrchol.getSkupina() && vyslednaHrana.getPoc().getSkupina() != pocatecniVrchol.getSkupina()) {
				vyslednaHrana.getPoc().setSkupina(pocatecniVrchol.getSkupina());
			}
			// Only this branch adds to seznamHranKostry, which is the count najdiVyslednouHranu
			// compares with the limit.
			getSeznamZpracovanychHran().add(vyslednaHrana);
			getSeznamHranKostry().add(vyslednaHrana);
			hranaProOvereni = vyslednaHrana;
			strProOvereni = vyslednaHrana.getStrHrana();
			getSeznamHran().remove(vyslednaHrana);
		}
	}

	@Override
	public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
		//Doplneni navstivenych vrcholu ze skupiny pocatecniho vrcholu
		for (int i = 0; i < seznamVrcholu.size(); i++) {
			// Tree vertices are appended in seznamVrcholu order the first time they are seen, so
			// earlier entries keep their position.
			if (!navstiveneVrcholy.contains(seznamVrcholu.get(i)) && seznamVrcholu.get(i).getSkupina() == pocatecniVrchol.getSkupina()) {
				navstiveneVrcholy.add(seznamVrcholu.get(i));
			}
		}
		
		//Celý cyklus pro vypsání vrcholů do okna
		cpVrcholy.setEditable(true);
		cpVrcholy.setText("");

		for (int j = 0; j < navstiveneVrcholy.size(); j++) {
			cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(j).getStrVrchol() + ", ");
		}
		cpVrcholy.setEditable(false);
	}

	@Override
	public void vyplnColorPaneHran(ColorPane cpHrany) {
		cpHrany.setEditable(true);
		cpHrany.setText("");

		for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
			// Each edge is printed with its length in front, e.g. "9ce, ".
			cpHrany.append(seznamZpracovanychHran.get(i).getBarva(), Integer.toString(seznamZpracovanychHran.get(i).getDelkaHrany()) + seznamZpracovanychHran.get(i).getStrHrana() + ", ");
		}
		cpHrany.setEditable(false);
	}

	public void vyplnColorPaneKostry(ColorPane cpKostry) {
		cpKostry.setEditable(true);
		cpKostry.setText("");

		for (int i = 0; i < seznamHranKostry.size(); i++) {
			cpKostry.append(seznamHranKostry.get(i).getBarva(), Integer.toString(seznamHranKostry.get(i).getDelkaHrany()) + seznamHranKostry.get(i).getStrHrana() + ", ");
		}
		cpKostry.setEditable(false);
	}

	@Override
	public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany, ColorPane cpKostra) {
		najdiVyslednouHranu();

		if (this.strProOvereni != null) {
			if (strUzivHrana != null && !(strUzivHrana.isEmpty())) {
				// For an edge "ce" of length 9, the accepted inputs are "9ce", "9ec", "ce" and
				// "ec".
				if (strUzivHrana.equals(Integer.toString(this.hranaProOvereni.getDelkaHrany()) + this.strProOvereni) || 
					strUzivHrana.equals(Integer.toString(hranaProOvereni.getDelkaHrany()) + new StringBuilder(strProOvereni).reverse()) ||
					strUzivHrana.equals(this.strProOvereni) || 
					strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString())
				) {
					jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");

					vyplnColorPaneHran(cpHrany);
					vyplnColorPaneVrcholu(cpVrcholy);
					vyplnColorPaneKostry(cpKostra);
					kontrolaUspesna = true;
					this.strProOvereni = null;
				} else {
					jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
					kontrolaUspesna = false;
				}
			} else {
				kontrolaUspesna = false;
				jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření, hranu vkládejte ve formě (délka hrany) + (název hrany) např: 9ce ");
			}
		} else {
			// A null pending edge after the lookup means the tree already has all its edges.
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);
			jtaKonzole.setText("Kostra grafu už je kompletní ");
		}
	}

	@Override
	public void vyresAlgoritmem(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany, ColorPane cpKostra) {
		// The non-null marker only makes the loop start; each pass clears it, and the loop ends
		// once najdiVyslednouHranu sets no new edge.
		this.strProOvereni = "x";
		while (this.strProOvereni != null) {
			this.strProOvereni = null;
			najdiVyslednouHranu();
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);
			vyplnColorPaneKostry(cpKostra);
			jtaKonzole.setText("Kostra grafu už je kompletní");
		}
	}

}
