/*
 * Drives the depth-first algorithms through their panels: component count, connectivity, vertices
 * in one component, articulation and bridge. Each test builds a graph with Sestava and starts the
 * algorithm with its start vertex, end vertex or edge. It then sends wrong and right steps through
 * the check button and compares each console message. A step is two vertex letters in stack order,
 * so after a dead end the walk backs up and the next edge starts from an earlier vertex. The tests
 * also pin the visiting order kept in the edge and vertex fields.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import data.ModelMatice;
import data.Prepravka;

import dratalio.LIFOArtikulace;
import dratalio.LIFOMost;
import dratalio.LIFOPocetKomponentBeta;
import dratalio.LIFOSpojitost;
import dratalio.LIFOVrcholyVKomponente;

import org.junit.jupiter.api.Test;

/**
 * Algoritmy prohledavani do hloubky (APH), pripady 6, 8, 14, 17 a 18 v HlavniOkno.nastavAlgoritmus.
 */
class ProhledavaniDoHloubkyTest {

	@Test
	void pocetKomponentKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici10);
		PanelLIFOKomponenty panel = Sestava.spust(p, new LIFOPocetKomponentBeta(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelLIFOKomponenty::new);

		// The wrong step ag gets the wrong-vertex message, because the walk from a expects b
		// first.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ag", Sestava.spatnyVrchol("ag"));
		// After bg the walk stands at g, and the step ag is still accepted. The edge field below
		// records it as ga, so either letter order is taken. After gj the step ch opens the second
		// component.
		for (String krok : new String[] { "ab", "bg", "ag", "gd", "gj", "ch" }) {
			Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, krok, Sestava.spravnaHrana(krok));
		}
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("3", panel.jtfPocKomp.getText());
		// The steps hi and ef were never typed in; the solve button adds them.
		assertEquals("ab, bg, ga, gd, gj, ch, hi, ef, ", panel.cpHrany.getText());
		assertEquals("a(1), b(1), g(1), d(1), j(1), c(2), h(2), i(2), e(3), f(3), ", panel.cpVrcholy.getText());
		// Each set lists its vertices alphabetically rather than in visiting order: g was visited
		// before d, yet d comes first.
		assertEquals("{a,b,d,g,j,}{c,h,i,}{e,f,}", panel.jtfVrcholy.getText());
	}

	@Test
	void souvislostCestyKrokyPresDokonceneVrcholy() {
		// The graph is the path a-b-c-d-e with an extra branch a-f. The step af is refused at
		// first, because the walk must first go deep along b.
		Prepravka p = Sestava.nova(6, "ab", "bc", "cd", "de", "af");
		PanelLIFO1Vrchol panel = Sestava.spust(p, new LIFOSpojitost(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelLIFO1Vrchol::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "af", Sestava.spatnaHrana("af"));
		for (String krok : new String[] { "ab", "bc", "cd", "de" }) {
			Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, krok, Sestava.spravnaHrana(krok));
		}
		// posledni hrana se tez overuje, teprve pak prijde vysledek
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ae", Sestava.spatnaHrana("ae"));
		// After de the walk backs up from e through d, c and b to a, and af is the only edge left.
		// Its confirmation then carries the connectivity result as well.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole,
				"af", "Ano, af je správná hrana. Grav je souvislý");
		// Once every edge is done, an empty check repeats only the result.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "", "Graf je souvislý.");

		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);
		// The solve button leaves the same message when there is nothing left to do.
		assertEquals("Graf je souvislý.", panel.jtaKonzole.getText());
	}

	/**
	 * Po hrane de se vraci pres ctyri vrcholy k hrane af; ta se overi.
	 */
	@Test
	void hranaZaNavratemPresNekolikVrcholuSeOveri() {
		Prepravka p = Sestava.nova(6, "ab", "bc", "cd", "de", "af");
		PanelLIFO2Vrcholy vKomponente = Sestava.spust(p, new LIFOVrcholyVKomponente(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("f"); }, PanelLIFO2Vrcholy::new);
		// The second algorithm gets a fresh graph, so the two runs share no Prepravka while they
		// are fed the same four steps.
		p = Sestava.nova(6, "ab", "bc", "cd", "de", "af");
		PanelLIFO1Vrchol artikulace = Sestava.spust(p, new LIFOArtikulace(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelLIFO1Vrchol::new);
		for (String krok : new String[] { "ab", "bc", "cd", "de" }) {
			Sestava.zadej(vKomponente.jtfUziv, krok, vKomponente.btnCheck);
			Sestava.zadej(artikulace.jtfUziv, krok, artikulace.btnCheck);
		}

		// The step ae is refused; it is not an edge of this graph at all.
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole, "ae", Sestava.spatnaHrana("ae"));
		// With end vertex f, accepting af also ends the search, so the confirmation carries the
		// result.
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole,
				"af", "Ano, af je správná hrana. Vrcholy a a f se nachází v téže komponentě.");
		Sestava.over(artikulace.jtfUziv, artikulace.btnCheck, artikulace.jtaKonzole, "ae", Sestava.spatnaHrana("ae"));
		Sestava.over(artikulace.jtfUziv, artikulace.btnCheck, artikulace.jtaKonzole, "af", Sestava.spravnaHrana("af"));
		// Starting at a, the walk leaves a twice: once into b-c-d-e and once into f. Only the
		// following empty check reports a as an articulation.
		Sestava.over(artikulace.jtfUziv, artikulace.btnCheck, artikulace.jtaKonzole, "", "Vrchol a je artikulace.");
	}

	/**
	 * Posledni hrana i hrana, ktera rozhodne o vysledku, se overi driv, nez prijde vysledek, a
	 * zprava u ni netvrdi vic, nez plati.
	 */
	@Test
	void rozhodujiciHranaSeOverujePredVysledkem() {
		// Vertex c has no edges, so ac is refused. After ab, an empty check gives the negative
		// connectivity result.
		Prepravka p = Sestava.nova(3, "ab");
		PanelLIFO1Vrchol souvislost = Sestava.spust(p, new LIFOSpojitost(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelLIFO1Vrchol::new);
		Sestava.over(souvislost.jtfUziv, souvislost.btnCheck, souvislost.jtaKonzole, "ac", Sestava.spatnaHrana("ac"));
		Sestava.over(souvislost.jtfUziv, souvislost.btnCheck, souvislost.jtaKonzole, "ab", Sestava.spravnaHrana("ab"));
		Sestava.over(souvislost.jtfUziv, souvislost.btnCheck, souvislost.jtaKonzole, "", "Graf není ssouvislý.");

		p = Sestava.nova(3, "ab");
		// The search from a ends at b without meeting c, and the empty check reports that the two
		// vertices lie in different components.
		PanelLIFO2Vrcholy vKomponente = Sestava.spust(p, new LIFOVrcholyVKomponente(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("c"); }, PanelLIFO2Vrcholy::new);
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole, "ab", Sestava.spravnaHrana("ab"));
		Sestava.over(vKomponente.jtfUziv, vKomponente.btnCheck, vKomponente.jtaKonzole,
				"", "Vrcholy a a c se nenachází v téže komponentě.");

		p = Sestava.nova(2, "ab");
		PanelLIFOKomponenty komponenty = Sestava.spust(p, new LIFOPocetKomponentBeta(p.getMom()),
				x -> x.zkontrolujStartVrch("a"), PanelLIFOKomponenty::new);
		// The step xy names no vertex of the graph and gets the wrong-vertex message. The single
		// edge ab is accepted, and its confirmation already carries the count 1.
		Sestava.over(komponenty.jtfUziv, komponenty.btnCheck, komponenty.jtaKonzole, "xy", Sestava.spatnyVrchol("xy"));
		Sestava.over(komponenty.jtfUziv, komponenty.btnCheck, komponenty.jtaKonzole,
				"ab", "Ano, ab je správná hrana. Výsledný počet komponent je: 1");

		p = Sestava.nova(3, "ab", "bc");
		// The start is b, the middle of the path a-b-c. The step ba is entered unchecked and xy is
		// refused. The step bc leaves b a second time, so b is reported as an articulation.
		PanelLIFO1Vrchol artikulace = Sestava.spust(p, new LIFOArtikulace(p.getMom()),
				x -> x.zkontrolujStartVrch("b"), PanelLIFO1Vrchol::new);
		Sestava.zadej(artikulace.jtfUziv, "ba", artikulace.btnCheck);
		Sestava.over(artikulace.jtfUziv, artikulace.btnCheck, artikulace.jtaKonzole, "xy", Sestava.spatnaHrana("xy"));
		Sestava.over(artikulace.jtfUziv, artikulace.btnCheck, artikulace.jtaKonzole, "bc", Sestava.spravnaHrana("bc"));
		Sestava.over(artikulace.jtfUziv, artikulace.btnCheck, artikulace.jtaKonzole, "", "Vrchol b je artikulace.");
	}

	@Test
	void mostKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici71);
		// The walk for edge eg starts at e, as the first accepted step ea shows.
		PanelLIFOMost panel = Sestava.spust(p, new LIFOMost(p.getMom()),
				x -> x.zkontrolujHranuMostu("eg"), PanelLIFOMost::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ac", Sestava.spatnaHrana("ac"));
		for (String krok : new String[] { "ea", "ac", "cb", "cd", "df" }) {
			Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, krok, Sestava.spravnaHrana(krok));
		}
		// The step fc goes back to c, which has already been visited. Its confirmation already
		// names eg as a bridge.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole,
				"fc", "Ano, fc je správná hrana. Hrana eg je most.");
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "", "Hrana eg je most.");

		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);
		assertEquals("Hrana eg je most.", panel.jtaKonzole.getText());
	}

	@Test
	void mostKruzniceNeniMostem() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici71);
		PanelLIFOMost panel = Sestava.spust(p, new LIFOMost(p.getMom()),
				x -> x.zkontrolujHranuMostu("cd"), PanelLIFOMost::new);

		// No steps are typed. The solve button alone decides that cd, which lies on the cycle
		// c-d-f, is not a bridge.
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Hrana cd není most.", panel.jtaKonzole.getText());
	}

	@Test
	void vrcholyVKomponenteKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici10);
		PanelLIFO2Vrcholy panel = Sestava.spust(p, new LIFOVrcholyVKomponente(p.getMom()),
				x -> { x.zkontrolujStartVrch("a"); x.zkontrolujKonVrch("j"); }, PanelLIFO2Vrcholy::new);

		// The step ag is refused, because from a the walk must take b first. The solve button
		// supplies the rest.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ag", Sestava.spatnaHrana("ag"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ab", Sestava.spravnaHrana("ab"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Vrcholy a a j se nachází v téže komponentě.", panel.jtaKonzole.getText());
		// The edge field holds exactly the five edges of a's component, in the same order as in
		// the component count test.
		assertEquals("ab, bg, ga, gd, gj, ", panel.cpHrany.getText());
	}

	@Test
	void artikulaceKrokyAVysledek() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici71);
		PanelLIFO1Vrchol panel = Sestava.spust(p, new LIFOArtikulace(p.getMom()),
				x -> x.zkontrolujStartVrch("c"), PanelLIFO1Vrchol::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "cb", Sestava.spatnaHrana("cb"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "ca", Sestava.spravnaHrana("ca"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("Vrchol c je artikulace.", panel.jtaKonzole.getText());
		// The vertices appear in visiting order from c, each with its bracketed number. Only five
		// of the seven vertices are listed.
		assertEquals("c(0), a(1), e(1), g(1), b(2), ", panel.cpVrcholy.getText());
	}

	@Test
	void artikulaceNesouvislehoGrafuSkonciPrazdnymZasobnikem() {
		// Start d belongs to the first component of the 10-vertex sample, and its only edge is dg.
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici10);
		PanelLIFO1Vrchol panel = Sestava.spust(p, new LIFOArtikulace(p.getMom()),
				x -> x.zkontrolujStartVrch("d"), PanelLIFO1Vrchol::new);

		for (String krok : new String[] { "dg", "ga", "ab", "bg", "gj" }) {
			Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, krok, Sestava.spravnaHrana(krok));
		}
		// After gj the stack empties without touching the other components. Since d was left just
		// once, toward g, it is not an articulation.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "", "Vrchol d není artikulace.");

		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);
		assertEquals("Vrchol d není artikulace.", panel.jtaKonzole.getText());
	}
}
