/*
 * Tests three walk algorithms on sample graphs through one sequence of steps: Sestava loads a
 * matrix into a Prepravka, sets the algorithm, runs the dialog input as a lambda, refreshes start
 * and end vertices and builds the panel. Each test types steps into the panel field, presses Check
 * and compares the console text, then presses Solve with an empty field and compares the listed
 * walk.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import data.ModelMatice;
import data.Prepravka;

import dratalio.EdmondsJohnson;
import dratalio.Euler;
import dratalio.Tremaux;

import org.junit.jupiter.api.Test;

/**
 * Edmonds-Johnson, Tremaux a Eulerovsky tah (pripady 3-5 v HlavniOkno.nastavAlgoritmus).
 */
class SledyTest {

	@Test
	void edmondsJohnsonKrokyASled() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici61);
		assertTrue(p.zkontrolujZdaJeGrafSouvisly());
		PanelEdmondJohnson panel = Sestava.spust(p, new EdmondsJohnson(p.getMom()),
				x -> x.zkontrolujStartVrch("d"), PanelEdmondJohnson::new);

		// From start d, "dc" is refused and "db" accepted; each check replaces the console text,
		// since the whole text is compared.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "dc", Sestava.spatnaHrana("dc"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "db", Sestava.spravnaHrana("db"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		// The walk begins with the accepted db and ends back at d, and its 14 entries hold each of
		// the 7 edges once in each direction.
		assertEquals("db, ba, ac, cd, de, ef, fb, bf, fe, ed, dc, ca, ab, bd, ", panel.cpHrany.getText());
		assertEquals("Sled hran je výsledný sled hran", panel.jtaKonzole.getText());
	}

	@Test
	void tremauxKrokyASled() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici61);
		assertTrue(p.zkontrolujZdaJeGrafSouvisly());
		PanelEdmondJohnson panel = Sestava.spust(p, new Tremaux(p.getMom()),
				x -> x.zkontrolujStartVrch("d"), PanelEdmondJohnson::new);

		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "dc", Sestava.spatnaHrana("dc"));
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "db", Sestava.spravnaHrana("db"));
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		// Same matrix and start as above, but after cd this walk turns straight back along dc,
		// while Edmonds-Johnson goes on to de.
		assertEquals("db, ba, ac, cd, dc, ca, ab, bf, fe, ed, de, ef, fb, bd, ", panel.cpHrany.getText());
	}

	/**
	 * Po Eulerove tahu na K5 prijde graf "mosty a artikulace" (liche vrcholy b a g), jako dva behy
	 * pripadu 5 po sobe.
	 */
	@Test
	void eulerNabiziJenVrcholyAktualnihoGrafu() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici51);
		p.setAlg(new Euler(p.getMom()));
		// Vertex degrees are counted before the Euler check, the same order used in the dialog
		// lambda below; K5 gives 0 here, matrix 71 gives 1.
		p.spocitejHranyVrcholu(p.getAlg().getSeznamVrcholu(), p.getAlg().getSeznamHran());
		assertEquals(0, p.zjistiZdaJeGrafEulerovsky(p.getAlg().getSeznamVrcholu()));

		Sestava.nacti(p, ModelMatice::vytvorMatici71);
		assertTrue(p.zkontrolujZdaJeGrafSouvisly());
		PanelEuler panel = Sestava.spust(p, new Euler(p.getMom()), x -> {
			x.spocitejHranyVrcholu(x.getAlg().getSeznamVrcholu(), x.getAlg().getSeznamHran());
			assertEquals(1, x.zjistiZdaJeGrafEulerovsky(x.getAlg().getSeznamVrcholu()));
			assertFalse(x.zkontrolujEulPocVrch("a"));
			assertTrue(x.zkontrolujEulPocVrch("b"));
		}, PanelEuler::new);

		// This message is longer than Sestava.spatnyVrchol gives, so it is spelled out.
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole,
				"+a", "Vámi zvolený vrchol +a není dle vybraného algoritmu správný, zkuste to prosím znovu."
						+ " Vrcholy zadávejte formou +c,-e,+a podle toho jestli přidáváte nebo odebíráte vrcholy"
						+ " z lifo fronty.");
		Sestava.over(panel.jtfUziv, panel.btnCheck, panel.jtaKonzole, "+c", "Ano, +c je správný vrchol");
		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		// The walk runs from g to b, the two odd vertices.
		assertEquals("g, e, a, c, f, d, c, b", panel.cpHrany.getText());
		assertEquals("Eulerovský tah je kompletní.", panel.jtaKonzole.getText());
	}
}
