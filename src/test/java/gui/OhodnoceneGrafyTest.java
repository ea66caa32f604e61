/*
 * Runs Kruskal, Jarnik and Dijkstra through their panels, on the even weighted sample graph and on
 * tiny hand-made graphs. Each test starts the algorithm with Sestava.spust, giving it start and
 * end vertices where it needs them. It then tries a wrong step and a right step, finishes with the
 * solve button, and compares the tree or the path. An edge string puts its weight before the two
 * vertex letters, as in 3df.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import data.ModelMatice;
import data.Prepravka;

import dratalio.Dijkstra;
import dratalio.Jarnik;
import dratalio.Kruskal;

import org.junit.jupiter.api.Test;

/**
 * Kruskal, Jarnik a Dijkstra (pripady 0-2 v HlavniOkno.nastavAlgoritmus) na sudem ohodnocenem
 * grafu.
 */
class OhodnoceneGrafyTest {

	/**
	 * Every test here needs the sample to be connected, so the helper asserts that before handing
	 * the graph out.
	 */
	private static Prepravka sudyGraf() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici81);
		assertTrue(p.zkontrolujZdaJeGrafSouvisly());
		return p;
	}

	@Test
	void kruskalKrokyAKostra() {
		Prepravka p = sudyGraf();
		PanelKruskal panel = Sestava.spust(p, new Kruskal(p.getMom()), x -> { }, PanelKruskal::new);
		// Before any step, each of the eight vertices sits in a set of its own.
		assertEquals("{a,}{b,}{c,}{d,}{e,}{f,}{g,}{h,}", panel.jtfVrcholy.getText());

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "4de", Sestava.spatnaHrana("4de"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "3df", Sestava.spravnaHrana("3df"));
		// An empty input sent with the solve button completes the run from where the checked steps
		// left it.
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		// Kruskal lists the tree edges by rising weight, from 3 to 25. There are seven edges for
		// eight vertices.
		assertEquals("3df, 4de, 7fh, 8cf, 9ab, 16bd, 25cg, ", panel.cpKostra.getText());
		assertEquals("Kostra grafu už je kompletní", panel.jtaKonzole.getText());
	}

	@Test
	void jarnikKrokyAKostra() {
		Prepravka p = sudyGraf();
		PanelJarnik panel = Sestava.spust(p, new Jarnik(p.getMom()), x -> x.zkontrolujStartVrch("a"),
				PanelJarnik::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "22ac", Sestava.spatnaHrana("22ac"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "9ab", Sestava.spravnaHrana("9ab"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		// Jarnik grows the tree from a, so the same seven edges appear in the order they join it:
		// 9ab first, then 16bd.
		assertEquals("9ab, 16bd, 3df, 4de, 7fh, 8cf, 25cg, ", panel.cpKostra.getText());
	}

	@Test
	void dijkstraKrokyANejkratsiCesta() {
		Prepravka p = sudyGraf();
		PanelDijkstra panel = Sestava.spust(p, new Dijkstra(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("h"); }, PanelDijkstra::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "22ac", Sestava.spatnaHrana("22ac"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "9ab", Sestava.spravnaHrana("9ab"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Nejkratší cesta z vrcholu a do vrcholu h je: a, b, d, f, h", panel.jtaKonzole.getText());
	}

	/**
	 * Hrana do koncoveho vrcholu se overi pred vysledkem; graf o jedinem vrcholu ma cestu hned.
	 */
	@Test
	void dijkstraOveriHranuDoCileAGrafBezHran() {
		// The graph is the path a-b-c with target b. The edge bc is refused and 1ab is accepted,
		// and then an empty check prints the path.
		Prepravka p = Sestava.nova(3, "ab", "bc");
		PanelDijkstra panel = Sestava.spust(p, new Dijkstra(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("b"); }, PanelDijkstra::new);
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "bc", Sestava.spatnaHrana("bc"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "1ab", Sestava.spravnaHrana("1ab"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "", "Nejkratší cesta z vrcholu a do vrcholu b je: a, b");
		// One more empty check must not add anything, so the edge field still holds only 1ab.
		Sestava.zadej(panel.jtfUziv, "", panel.btnCheck);
		assertEquals("1ab, ", panel.cpHrany.getText());

		// A single vertex with no edges still counts as connected. Because start and end are the
		// same vertex, the very first empty check reports the one-vertex path.
		p = Sestava.nova(1);
		assertTrue(p.zkontrolujZdaJeGrafSouvisly());
		panel = Sestava.spust(p, new Dijkstra(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("a"); }, PanelDijkstra::new);
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "", "Nejkratší cesta z vrcholu a do vrcholu a je: a");
	}
}
