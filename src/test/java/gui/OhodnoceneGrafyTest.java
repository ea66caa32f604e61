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

	private static Prepravka sudyGraf() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici81);
		assertTrue(p.zkontrolujZdaJeGrafSouvisly());
		return p;
	}

	@Test
	void kruskalKrokyAKostra() {
		Prepravka p = sudyGraf();
		PanelKruskal panel = Sestava.spust(p, new Kruskal(p.getMom()), x -> { }, PanelKruskal::new);
		assertEquals("{a,}{b,}{c,}{d,}{e,}{f,}{g,}{h,}", panel.jtfVrcholy.getText());

		Sestava.zadej(panel.jtfUziv, "4de", panel.btnCheck);
		assertEquals("Vámi zvolená hrana 4de není dle vybraného algoritmu správná, zkuste to prosím znovu",
				panel.jtaKonzole.getText());
		Sestava.zadej(panel.jtfUziv, "3df", panel.btnCheck);
		assertEquals("Ano, 3df je správná hrana", panel.jtaKonzole.getText());
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("3df, 4de, 7fh, 8cf, 9ab, 16bd, 25cg, ", panel.cpKostra.getText());
		assertEquals("Kostra grafu už je kompletní", panel.jtaKonzole.getText());
	}

	@Test
	void jarnikKrokyAKostra() {
		Prepravka p = sudyGraf();
		PanelJarnik panel = Sestava.spust(p, new Jarnik(p.getMom()), x -> x.zkontrolujStartVrch("a"),
				PanelJarnik::new);

		Sestava.zadej(panel.jtfUziv, "22ac", panel.btnCheck);
		assertEquals("Vámi zvolená hrana 22ac není dle vybraného algoritmu správná, zkuste to prosím znovu",
				panel.jtaKonzole.getText());
		Sestava.zadej(panel.jtfUziv, "9ab", panel.btnCheck);
		assertEquals("Ano, 9ab je správná hrana", panel.jtaKonzole.getText());
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("9ab, 16bd, 3df, 4de, 7fh, 8cf, 25cg, ", panel.cpKostra.getText());
	}

	@Test
	void dijkstraKrokyANejkratsiCesta() {
		Prepravka p = sudyGraf();
		PanelDijkstra panel = Sestava.spust(p, new Dijkstra(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("h"); }, PanelDijkstra::new);

		Sestava.zadej(panel.jtfUziv, "22ac", panel.btnCheck);
		assertEquals("Vámi zvolená hrana 22ac není dle vybraného algoritmu správná, zkuste to prosím znovu",
				panel.jtaKonzole.getText());
		Sestava.zadej(panel.jtfUziv, "9ab", panel.btnCheck);
		assertEquals("Ano, 9ab je správná hrana", panel.jtaKonzole.getText());
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Nejkratší cesta z vrcholu a do vrcholu h je: a, b, d, f, h", panel.jtaKonzole.getText());
	}
}
