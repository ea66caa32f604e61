/*
 * Drives the breadth-first algorithms through their panels: components, connectivity,
 * bipartiteness, distance, vertex on a cycle, edge on a cycle, vertices in one component, and
 * bridge. A step is two vertex letters taken in queue order: every edge of the front vertex comes
 * before any edge of the next one. A star helper graph makes the queue pass several vertices with
 * no new edges before ef can be entered. Several tests check that the edge deciding the result is
 * confirmed on its own, before the result appears.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import data.ModelMatice;
import data.Prepravka;

import dratalio.FIFOBipartitni;
import dratalio.FIFOHranaNaKruznici;
import dratalio.FIFOMostBeta;
import dratalio.FIFOPocetKomponentBeta;
import dratalio.FIFOSouvislost;
import dratalio.FIFOVrcholNaKruznici;
import dratalio.FIFOVrcholyVKomponente;
import dratalio.FIFOVzdalenost;

import org.junit.jupiter.api.Test;

/**
 * Algoritmy prohledavani do sirky (APS), pripady 7, 9-13, 15 a 16 v HlavniOkno.nastavAlgoritmus.
 */
class ProhledavaniDoSirkyTest {

	// hvezda se stredem a a hranou ef, pro niz je pri kroku potreba opustit nekolik vrcholu fronty
	private static Prepravka hvezda() {
		// Six vertices: a is joined to b, c, d and e, and e is joined to f. After ae, the queue
		// holds b, c and d ahead of e.
		return Sestava.nova(6, "ab", "ac", "ad", "ae", "ef");
	}

	@Test
	void pocetKomponentKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici10);
		PanelFIFOKomponenty panel = Sestava.spust(p, new FIFOPocetKomponentBeta(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);

		// The step ac gets the wrong-vertex message. Unlike the depth-first run, this walk accepts
		// ag straight after ab.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ac", Sestava.spatnyVrchol("ac"));
		// The step bg is still accepted after ag. It is b's edge and is taken when b leaves the
		// queue, even though g has already been seen.
		for (String krok : new String[] { "ab", "ag", "bg", "gd", "gj", "ch" }) {
			Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, krok, Sestava.spravnaHrana(krok));
		}
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("3", panel.jtfPocKomp.getText());
		assertEquals("Výsledný počet komponent je: 3", panel.jtaKonzole.getText());
		// The edge field matches the depth-first run except in one place: ag comes before bg, and
		// it keeps the letter order it was typed in.
		assertEquals("ab, ag, bg, gd, gj, ch, hi, ef, ", panel.cpHrany.getText());
	}

	@Test
	void pocetKomponentDaIzolovanemuVrcholuCisloJehoKomponenty() {
		// The graph is the path a-b-c plus a vertex d with no edges.
		Prepravka p = Sestava.nova(4, "ab", "bc");
		PanelFIFOKomponenty panel = Sestava.spust(p, new FIFOPocetKomponentBeta(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);

		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("2", panel.jtfPocKomp.getText());
		// Vertex d still opens a component of its own and is numbered 2.
		assertEquals("a(1), b(1), c(1), d(2), ", panel.cpVrcholy.getText());
	}

	@Test
	void souvislostHvezdyKrokyPresDokonceneVrcholy() {
		Prepravka p = hvezda();
		PanelFIFO1Vrchol panel = Sestava.spust(p, new FIFOSouvislost(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFO1Vrchol::new);

		// The step bc is refused with the wrong-vertex message, because the queue still starts at
		// a.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "bc", Sestava.spatnyVrchol("bc"));
		for (String krok : new String[] { "ab", "ac", "ad", "ae" }) {
			Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, krok, Sestava.spravnaHrana(krok));
		}
		// posledni hrana se tez overuje, teprve pak prijde vysledek
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "bc", Sestava.spatnyVrchol("bc"));
		// The step ef can only follow once b, c and d have left the queue with nothing new. It is
		// confirmed on its own, before the result.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ef", Sestava.spravnaHrana("ef"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "", "Graf je souvislý.");

		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);
		assertEquals("Graf je souvislý.", panel.jtaKonzole.getText());
		assertEquals("ab, ac, ad, ae, ef, ", panel.cpHrany.getText());
	}

	@Test
	void bipartitniGrafKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici61);
		PanelFIFOKomponenty panel = Sestava.spust(p, new FIFOBipartitni(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ac", Sestava.spatnyVrchol("ac"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ab", Sestava.spravnaHrana("ab"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Graf je bipartitní.", panel.jtaKonzole.getText());
		assertEquals("a(0), b(1), c(1), d(2), f(2), e(3), ", panel.cpVrcholy.getText());
	}

	@Test
	void bipartitaK5PoKrocichVyresiNajednou() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici51);
		PanelFIFOKomponenty panel = Sestava.spust(p, new FIFOBipartitni(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);
		// All four edges of a are entered first. In K5 every other pair is joined as well, so any
		// edge among b to e closes a triangle with a.
		for (String krok : new String[] { "ab", "ac", "ad", "ae" }) {
			Sestava.zadej(panel.jtfUziv, krok, panel.btnCheck);
		}

		// The solve button continues from those four steps and finds the graph not bipartite.
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Graf není bipartitní.", panel.jtaKonzole.getText());
	}

	@Test
	void bipartitaSIzolovanymVrcholemSkonciBezVyjimky() {
		// Vertex c has no edges. Solving must still finish, count two components and report the
		// graph bipartite.
		Prepravka p = Sestava.nova(3, "ab");
		PanelFIFOKomponenty panel = Sestava.spust(p, new FIFOBipartitni(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);

		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);
		assertEquals("Graf je bipartitní.", panel.jtaKonzole.getText());
		assertEquals("2", panel.jtfPocKomp.getText());

		// Once the run is complete, a further check with ab only repeats the final result text.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole,
				"ab", "Graf je bipartitní, neobsahuje kružnici liché délky");
	}

	@Test
	void vzdalenostKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici81);
		// With target h on sample 81, the distance counts edges: three, along a, b, f and h.
		PanelFIFO2Vrcholy panel = Sestava.spust(p, new FIFOVzdalenost(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("h"); }, PanelFIFO2Vrcholy::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ac", Sestava.spatnaHrana("ac"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ab", Sestava.spravnaHrana("ab"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Vzdálenost mezi vrcholem a a h je 3, a cesta je: a, b, f, h", panel.jtaKonzole.getText());
	}

	@Test
	void vrcholNaKruzniciKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici71);
		// The start is c in sample 71. The step cb is refused and ca is accepted.
		PanelFIFO1Vrchol panel = Sestava.spust(p, new FIFOVrcholNaKruznici(p.getMom()),
				x -> x.zkontrolujStartVrch("c"), PanelFIFO1Vrchol::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "cb", Sestava.spatnaHrana("cb"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ca", Sestava.spravnaHrana("ca"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Vrchol c je součástí kružnice.", panel.jtaKonzole.getText());
		// Vertex c's four edges come first, in letter order. Then come a's edge ae and d's edge
		// df, and df closes the cycle c-d-f.
		assertEquals("ca, cb, cd, cf, ae, df, ", panel.cpHrany.getText());
	}

	@Test
	void hranaNaKruzniciKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici71);
		// The edge under test is cd. After ac, the solve button finds a cycle through it.
		PanelFIFOMost panel = Sestava.spust(p, new FIFOHranaNaKruznici(p.getMom()),
				x -> x.zkontrolujHranu("cd"), PanelFIFOMost::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "cb", Sestava.spatnaHrana("cb"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ac", Sestava.spravnaHrana("ac"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Hrana cd je součástí kružnice.", panel.jtaKonzole.getText());
	}

	@Test
	void mostKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici71);
		// On the same edge cd, the bridge algorithm gives the negative result, in line with the
		// cycle found in the test above.
		PanelFIFOMost panel = Sestava.spust(p, new FIFOMostBeta(p.getMom()),
				x -> x.zkontrolujHranuMostu("cd"), PanelFIFOMost::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "cb", Sestava.spatnaHrana("cb"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ca", Sestava.spravnaHrana("ca"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Hrana cd není most.", panel.jtaKonzole.getText());
	}

	@Test
	void mostCestyHlasiVysledekUzPoPrvnimKroku() {
		// On the path a-b-c, the edge bc is a bridge. The walk starts at b, and the very first
		// step ba already carries the result.
		Prepravka p = Sestava.nova(3, "ab", "bc");
		PanelFIFOMost panel = Sestava.spust(p, new FIFOMostBeta(p.getMom()),
				x -> x.zkontrolujHranuMostu("bc"), PanelFIFOMost::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole,
				"ba", "Ano, ba je správná hrana. Hrana bc je most.");
	}

	/**
	 * Ke hrane ef se musi projit nekolik vrcholu fronty bez hran; kazdy algoritmus ji ceka a overi.
	 */
	@Test
	void hranaZaVrcholyBezHranSeOveri() {
		// Each of the four algorithms gets its own star graph.
		Prepravka p = hvezda();
		PanelFIFOKomponenty komponenty = Sestava.spust(p, new FIFOPocetKomponentBeta(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);
		p = hvezda();
		PanelFIFOKomponenty bipartita = Sestava.spust(p, new FIFOBipartitni(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);
		p = hvezda();
		PanelFIFO2Vrcholy vzdalenost = Sestava.spust(p, new FIFOVzdalenost(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("f"); }, PanelFIFO2Vrcholy::new);
		p = hvezda();
		PanelFIFO2Vrcholy vKomponente = Sestava.spust(p, new FIFOVrcholyVKomponente(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("f"); }, PanelFIFO2Vrcholy::new);
		// The four runs receive a's four edges in lock step, unchecked, so each queue then has to
		// pass b, c and d.
		for (String krok : new String[] { "ab", "ac", "ad", "ae" }) {
			Sestava.zadej(komponenty.jtfUziv, krok, komponenty.btnCheck);
			Sestava.zadej(bipartita.jtfUziv, krok, bipartita.btnCheck);
			Sestava.zadej(vzdalenost.jtfUziv, krok, vzdalenost.btnCheck);
			Sestava.zadej(vKomponente.jtfUziv, krok, vKomponente.btnCheck);
		}

		// A wrong step is reported as a wrong vertex in the component and bipartite runs, and as a
		// wrong edge in the distance and same-component runs.
		Sestava.over(komponenty.jtfUziv, komponenty.btnCheck, komponenty.jtaKonzole, "bc", Sestava.spatnyVrchol("bc"));
		Sestava.over(komponenty.jtfUziv, komponenty.btnCheck, komponenty.jtaKonzole,
				"ef", "Ano, ef je správná hrana. Výsledný počet komponent je: 1");
		Sestava.over(bipartita.jtfUziv, bipartita.btnCheck, bipartita.jtaKonzole, "bc", Sestava.spatnyVrchol("bc"));
		Sestava.over(bipartita.jtfUziv, bipartita.btnCheck, bipartita.jtaKonzole,
				"ef", "Ano, ef je správná hrana. Výsledný počet komponent je: 1");
		Sestava.over(vzdalenost.jtfUziv, vzdalenost.btnCheck, vzdalenost.jtaKonzole, "bc", Sestava.spatnaHrana("bc"));
		Sestava.over(vzdalenost.jtfUziv, vzdalenost.btnCheck, vzdalenost.jtaKonzole,
				"ef", "Ano, ef je správná hrana. Výsledný počet komponent je: 1");
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole, "bc", Sestava.spatnaHrana("bc"));
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole,
				"ef", "Ano, ef je správná hrana. Vrcholy a a f se nachází v téže komponentě.");
	}

	/**
	 * Hrana, ktera rozhodne o vysledku (posledni vrchol, cil, licha kruznice, kruznice pres hranu),
	 * se overi driv, nez prijde vysledek.
	 */
	@Test
	void rozhodujiciHranaSeOverujePredVysledkem() {
		// Two vertices and one edge: ab reaches the last vertex, so its confirmation ends with the
		// count.
		Prepravka p = Sestava.nova(2, "ab");
		PanelFIFOKomponenty komponenty = Sestava.spust(p, new FIFOPocetKomponentBeta(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);
		Sestava.over(komponenty.jtfUziv, komponenty.btnCheck, komponenty.jtaKonzole, "xy", Sestava.spatnyVrchol("xy"));
		Sestava.over(komponenty.jtfUziv, komponenty.btnCheck, komponenty.jtaKonzole,
				"ab", "Ano, ab je správná hrana. Výsledný počet komponent je: 1");
		// An empty check afterwards repeats only the count.
		Sestava.over(komponenty.jtfUziv, komponenty.btnCheck, komponenty.jtaKonzole, "", "Výsledný počet komponent je: 1");

		p = Sestava.nova(3, "ab", "bc");
		PanelFIFO2Vrcholy vzdalenost = Sestava.spust(p, new FIFOVzdalenost(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("b"); }, PanelFIFO2Vrcholy::new);
		// With target b, the step bc is refused and ab is accepted. The distance of 1 arrives only
		// with the next empty check, not in the confirmation.
		Sestava.over(vzdalenost.jtfUziv, vzdalenost.btnCheck, vzdalenost.jtaKonzole, "bc", Sestava.spatnaHrana("bc"));
		Sestava.over(vzdalenost.jtfUziv, vzdalenost.btnCheck, vzdalenost.jtaKonzole, "ab", Sestava.spravnaHrana("ab"));
		Sestava.over(vzdalenost.jtfUziv, vzdalenost.btnCheck, vzdalenost.jtaKonzole,
				"", "Vzdálenost mezi vrcholem a a b je 1, a cesta je: a, b");

		p = Sestava.nova(3, "ab");
		PanelFIFO2Vrcholy vKomponente = Sestava.spust(p, new FIFOVrcholyVKomponente(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("c"); }, PanelFIFO2Vrcholy::new);
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole, "ac", Sestava.spatnaHrana("ac"));
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole, "ab", Sestava.spravnaHrana("ab"));
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole,
				"", "Vrcholy a a c se nenachází v téže komponentě.");

		// The graph is the triangle a, b, c, and a's two edges are entered unchecked.
		p = Sestava.nova(3, "ab", "bc", "ac");
		PanelFIFOKomponenty bipartita = Sestava.spust(p, new FIFOBipartitni(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFOKomponenty::new);
		Sestava.zadej(bipartita.jtfUziv, "ab", bipartita.btnCheck);
		Sestava.zadej(bipartita.jtfUziv, "ac", bipartita.btnCheck);
		Sestava.over(bipartita.jtfUziv, bipartita.btnCheck, bipartita.jtaKonzole, "xy", Sestava.spatnyVrchol("xy"));
		// The edge bc joins b and c, both reached directly from a, and so closes an odd cycle. Its
		// confirmation carries the component count. The odd-cycle result comes with the next empty
		// check.
		Sestava.over(bipartita.jtfUziv, bipartita.btnCheck, bipartita.jtaKonzole,
				"bc", "Ano, bc je správná hrana. Výsledný počet komponent je: 1");
		Sestava.over(bipartita.jtfUziv, bipartita.btnCheck, bipartita.jtaKonzole,
				"", "Graf není bipartitní, hrana bc tvoří kružnici liché délky");

		p = Sestava.nova(3, "ab", "bc", "ac");
		PanelFIFO1Vrchol vrcholNaKruznici = Sestava.spust(p, new FIFOVrcholNaKruznici(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelFIFO1Vrchol::new);
		// Both of a's edges are entered first.
		Sestava.zadej(vrcholNaKruznici.jtfUziv, "ab", vrcholNaKruznici.btnCheck);
		Sestava.zadej(vrcholNaKruznici.jtfUziv, "ac", vrcholNaKruznici.btnCheck);
		Sestava.over(vrcholNaKruznici.jtfUziv, vrcholNaKruznici.btnCheck, vrcholNaKruznici.jtaKonzole,
				"xy", Sestava.spatnaHrana("xy"));
		// The step bc is entered unchecked. The cycle through a is then read from the following
		// empty check.
		Sestava.zadej(vrcholNaKruznici.jtfUziv, "bc", vrcholNaKruznici.btnCheck);
		Sestava.over(vrcholNaKruznici.jtfUziv, vrcholNaKruznici.btnCheck, vrcholNaKruznici.jtaKonzole,
				"", "Vrchol a je součástí kružnice.");

		p = Sestava.nova(3, "ab", "bc", "ac");
		// The edge under test is ab.
		PanelFIFOMost hranaNaKruznici = Sestava.spust(p, new FIFOHranaNaKruznici(p.getMom()),
				x -> x.zkontrolujHranu("ab"), PanelFIFOMost::new);
		Sestava.zadej(hranaNaKruznici.jtfUziv, "ab", hranaNaKruznici.btnCheck);
		Sestava.zadej(hranaNaKruznici.jtfUziv, "ac", hranaNaKruznici.btnCheck);
		Sestava.over(hranaNaKruznici.jtfUziv, hranaNaKruznici.btnCheck, hranaNaKruznici.jtaKonzole,
				"xy", Sestava.spatnaHrana("xy"));
		// The confirmation of bc carries no result. The cycle through ab is reported only on the
		// next empty check.
		Sestava.over(hranaNaKruznici.jtfUziv, hranaNaKruznici.btnCheck, hranaNaKruznici.jtaKonzole,
				"bc", "Ano, bc je správná hrana.");
		Sestava.over(hranaNaKruznici.jtfUziv, hranaNaKruznici.btnCheck, hranaNaKruznici.jtaKonzole,
				"", "Hrana ab je součástí kružnice.");
	}

	@Test
	void vrcholyVKomponenteKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici10);
		// Target c lies in another component of sample 10. The step ab is confirmed, and the solve
		// run ends with the negative result.
		PanelFIFO2Vrcholy panel = Sestava.spust(p, new FIFOVrcholyVKomponente(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("c"); }, PanelFIFO2Vrcholy::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ag", Sestava.spatnaHrana("ag"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ab", Sestava.spravnaHrana("ab"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Vrcholy a a c se nenachází v téže komponentě.", panel.jtaKonzole.getText());
	}
}
