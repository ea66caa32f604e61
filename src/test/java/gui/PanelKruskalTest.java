package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import data.ModelMatice;
import data.Prepravka;

import dratalio.Kruskal;

import org.junit.jupiter.api.Test;

class PanelKruskalTest {

	@Test
	void kruskalVyresiNajednouKostruSudehoGrafu() {
		Prepravka p = Sestava.ukazkova(ModelMatice::vytvorMatici81);
		assertTrue(p.zkontrolujZdaJeGrafSouvisly());
		PanelKruskal panel = Sestava.spust(p, new Kruskal(p.getMom()), x -> { }, PanelKruskal::new);

		Sestava.zadej(panel.jtfUziv, "", panel.btnVyres);

		assertEquals("3df, 4de, 7fh, 8cf, 9ab, 16bd, 25cg, ", panel.cpKostra.getText());
	}
}
