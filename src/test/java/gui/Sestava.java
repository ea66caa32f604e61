package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import data.ModelMatice;
import data.Prepravka;

import dratalio.Algoritmus;

import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Pomocna sestava testu: Prepravka, matice, algoritmus a panel spojene tak, jak je spojuje
 * HlavniOkno, bez oken a dialogu.
 */
final class Sestava {

	private Sestava() {
	}

	/**
	 * Ukazkova matice jako HlavniOkno.nastavMatici1..5, napr. ModelMatice::vytvorMatici81.
	 */
	static Prepravka ukazkova(Consumer<ModelMatice> vytvor) {
		Prepravka p = new Prepravka();
		p.initTable();
		nacti(p, vytvor);
		return p;
	}

	/**
	 * Nacte do Prepravky dalsi ukazkovou matici, jako HlavniOkno.nastavMatici1..5.
	 */
	static void nacti(Prepravka p, Consumer<ModelMatice> vytvor) {
		p.setMom(new ModelMatice());
		vytvor.accept(p.getMom());
		p.completeRefresh(p.getTable());
	}

	/**
	 * Nova matice jako z DialogNoveMatice1/2: pocet vrcholu, hrany delky 1 zadane do tabulky
	 * (napr. "ab"), Dokoncit.
	 */
	static Prepravka nova(int pocet, String... hrany) {
		Prepravka p = new Prepravka();
		p.initTable();
		p.setMom(new ModelMatice(pocet));
		UserMatrixTableModel tabulka = new UserMatrixTableModel(p.getMom());
		for (String h : hrany) {
			// Letter 'a' maps to index 1, so "ab" puts 1 at row 1, column 2. Each edge needs two
			// lowercase letters; a shorter string throws.
			tabulka.setValueAt("1", h.charAt(0) - 'a' + 1, h.charAt(1) - 'a' + 1);
		}
		// Read only after every edge is in the table, as Dokoncit does.
		p.nactiUzivatelovuMatici();
		p.completeRefresh(p.getTable());
		return p;
	}

	/**
	 * Jako HlavniOkno.nastavAlgoritmus: algoritmus, vstup dialogu, aktualizace vrcholu, panel.
	 */
	static <T extends AktualniPanel> T spust(Prepravka p, Algoritmus alg, Consumer<Prepravka> dialogy,
			Function<Prepravka, T> panel) {
		p.setAlg(alg);
		dialogy.accept(p);
		// Order follows HlavniOkno.nastavAlgoritmus: vertices are updated after the dialog input
		// and before the panel is created.
		p.getAlg().aktualizujPocAKonVrcholy();
		T t = panel.apply(p);
		t.completeRefresh();
		return t;
	}

	/**
	 * Napise krok do vstupniho pole panelu a stiskne tlacitko.
	 */
	static void zadej(JTextField pole, String krok, JButton tlacitko) {
		pole.setText(krok);
		// A press time of 0 fires the click without the usual pause.
		tlacitko.doClick(0);
	}

	/**
	 * Napise krok, stiskne Overit a porovna odpoved v konzoli.
	 */
	static void over(JTextField pole, JButton overit, JTextArea konzole, String krok, String odpoved) {
		zadej(pole, krok, overit);
		// The whole console text must match, not just a part of it.
		assertEquals(odpoved, konzole.getText());
	}

	static String spravnaHrana(String krok) {
		return "Ano, " + krok + " je správná hrana";
	}

	static String spatnyVrchol(String krok) {
		return "Vámi zvolený vrchol " + krok + " není dle vybraného algoritmu správný, zkuste to prosím znovu";
	}

	static String spatnaHrana(String krok) {
		return "Vámi zvolená hrana " + krok + " není dle vybraného algoritmu správná, zkuste to prosím znovu";
	}
}
