/*
 * Checks the startup windows and the matrix data behind them. A BasePane built around a Kruskal
 * algorithm must show only its matrix window, with six buttons. The five sample matrices must give
 * their vertex counts, table sizes and degree sequences. A matrix typed into a
 * UserMatrixTableModel must become symmetric edges, and the selection panel must follow a newly
 * loaded matrix. The connectivity and Euler checks must reject the graphs shown to them.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import data.ModelMatice;
import data.Prepravka;

import dratalio.Euler;
import dratalio.Kruskal;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/**
 * Okno matice, ukazkove a nove matice, panel vyberu algoritmu a podminky algoritmu 0-5.
 */
class MaticeAOknaTest {

	/**
	 * Collects button captions depth-first, in component order. A JButton is itself a Container,
	 * so it is tested first and its children are never searched.
	 */
	private static void tlacitka(Container c, List<String> texty) {
		for (Component k : c.getComponents()) {
			if (k instanceof JButton) {
				texty.add(((JButton) k).getText());
			} else if (k instanceof Container) {
				tlacitka((Container) k, texty);
			}
		}
	}

	@Test
	void startUkazeOknoMaticeSeSestiTlacitky() {
		// jako HlavniOkno.initGUI
		Prepravka p = new Prepravka();
		p.getMom().vytvorMatici61();
		p.setAlg(new Kruskal(p.getMom()));
		BasePane bp = new BasePane(null, p);

		List<String> texty = new ArrayList<>();
		tlacitka(bp.infmatice.getContentPane(), texty);
		// The expected list is ordered, so it must match the captions in the order the recursive
		// walk meets them in the matrix window's content pane.
		assertEquals(List.of("Nová matice", "Ukázková matice - komponenty", "Ukázková matice - mosty a artikulace",
				"Ukázková matice - kompletní graf K5", "Ukázková matice - sudý ohodnocený graf",
				"Ukázková matice - biparticita, kružnice"), texty);
		assertTrue(bp.infmatice.isVisible());
		assertFalse(bp.infAlgoritmus.isVisible());
		assertFalse(bp.infGraf.isVisible());
	}

	@Test
	void ukazkoveMaticeMajiSvePoctyVrcholuASkore() {
		List<Consumer<ModelMatice>> matice = List.of(ModelMatice::vytvorMatici10, ModelMatice::vytvorMatici71,
				ModelMatice::vytvorMatici51, ModelMatice::vytvorMatici81, ModelMatice::vytvorMatici61);
		// Each string gives the degree of every vertex in turn. For example, the complete K5
		// sample gives degree 4 five times.
		List<String> skore = List.of("(2, 2, 1, 1, 1, 1, 4, 2, 1, 1, )", "(2, 1, 4, 2, 2, 2, 1, )",
				"(4, 4, 4, 4, 4, )", "(2, 4, 4, 4, 2, 4, 2, 2, )", "(2, 3, 2, 3, 2, 2, )");
		int[] pocty = { 10, 7, 5, 8, 6 };
		for (int i = 0; i < pocty.length; i++) {
			Prepravka p = Sestava.ukazkova(matice.get(i));
			assertEquals(pocty[i], p.getMom().getVelikost());
			// The table has one row more than the matrix has vertices, so the 10-vertex sample
			// gives 11 rows.
			assertEquals(pocty[i] + 1, p.getTable().getRowCount());
			assertEquals(skore.get(i), p.vypisSkoreGrafu());
		}
	}

	@Test
	void novaMaticeJeSymetrickaAVytvoriHrany() {
		Prepravka p = new Prepravka();
		p.setMom(new ModelMatice(3));
		UserMatrixTableModel tabulka = new UserMatrixTableModel(p.getMom());
		// Table coordinates are shifted by one against the matrix. Cell (1, 2) sets the entry
		// between vertices 0 and 1, read back below as [1][0]. Cell (3, 2) sets the entry between
		// vertices 2 and 1, read as [1][2]. Both reads are taken from the half opposite the one
		// that was typed in.
		assertFalse(tabulka.isCellEditable(2, 2));
		assertFalse(tabulka.isCellEditable(0, 1));

		tabulka.setValueAt("5", 1, 2);
		tabulka.setValueAt("4", 3, 2);
		p.nactiUzivatelovuMatici();

		assertEquals(5, p.getMom().getMatice()[1][0]);
		assertEquals(4, p.getMom().getMatice()[1][2]);
		assertEquals("ab", p.getMom().getSeznamHran().get(0).getStrHrana());
		assertEquals("bc", p.getMom().getSeznamHran().get(1).getStrHrana());
		// Two edges, ab and bc, give degrees a 1, b 2 and c 1.
		assertEquals("(1, 2, 1, )", p.vypisSkoreGrafu());
	}

	@Test
	void panelVyberuUkazePocetVrcholuASkoreAktualniMatice() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici81);
		PanelVyberAlgoritmu panel = new PanelVyberAlgoritmu(p, null);
		assertEquals("8", panel.jtfPocvrch.getText());

		// The same Prepravka is loaded with K5, and the existing panel is refreshed rather than
		// rebuilt. Its fields must then show the new matrix.
		Sestava.nacti(p, ModelMatice::vytvorMatici51);
		panel.completeRefresh();

		assertEquals("5", panel.jtfPocvrch.getText());
		assertEquals("(4, 4, 4, 4, 4, )", panel.jtfSkore.getText());
	}

	@Test
	void algoritmy0az5OdmitnouNesouvislyANeeulerovskyGraf() {
		assertFalse(Sestava.ukazkova(ModelMatice::vytvorMatici10).zkontrolujZdaJeGrafSouvisly());
		assertTrue(Sestava.ukazkova(ModelMatice::vytvorMatici71).zkontrolujZdaJeGrafSouvisly());

		// Every vertex of the complete graph on four vertices has degree 3. The Euler check is run
		// on the algorithm's own vertex list, after spocitejHranyVrcholu has counted the edges on
		// it, and it must return 2.
		Prepravka p = Sestava.nova(4, "ab", "ac", "ad", "bc", "bd", "cd");
		p.setAlg(new Euler(p.getMom()));
		p.spocitejHranyVrcholu(p.getAlg().getSeznamVrcholu(), p.getAlg().getSeznamHran());
		assertEquals(2, p.zjistiZdaJeGrafEulerovsky(p.getAlg().getSeznamVrcholu()));
	}
}
