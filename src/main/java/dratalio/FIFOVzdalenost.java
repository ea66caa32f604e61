/*
 * Runs a breadth-first search from pocatecniVrchol towards koncovyVrchol one edge at a time, so a
 * user can confirm each step before the next one is shown. The search shares state with the base
 * class: fifo holds the queue, each vertex's getZpracovano is 0 if unseen, 1 if queued and 2 if
 * dequeued, and its skupina stores its distance. najdiMinimalniHranu picks the next edge from the
 * queue head and stores its string in strProOvereni. najdiVyslednouHranu drives that step and
 * dequeues exhausted vertices. zkontrolujUzivateluvVstup compares the user's edge with
 * strProOvereni, and vyresAlgoritmem runs the whole search at once.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;
import data.Vrchol;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FIFOVzdalenost extends Algoritmus {
	/**
	 * Edge chosen by the last najdiMinimalniHranu call; null means the queue head has no matching
	 * edge left.
	 */
	Hrana pomHrana;
	/**
	 * Starts at 1 and grows when the queue drains while some vertex still has getZpracovano 0.
	 */
	int pocetKomponent;
	boolean hotovo = false;
	boolean vrcholNalezen = false;
	/**
	 * Skupina of the target when it was reached, i.e. the number of edges from the start.
	 */
	int vzdalenostOdPocatku;
	
	public FIFOVzdalenost(ModelMatice matice) {
		super(matice);
		mm = matice;
		prvotniInicializace(mm);
		pocetKomponent = 1;
		navstiveneVrcholy = new ArrayList<Vrchol>();
		spocitejHranyVrcholu(seznamVrcholu, seznamHran);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);
		refreshStringData();
		nastavSkupinyVrcholuNa0();
	}

	/**
	 * Only advances when the previous edge has been confirmed, that is when strProOvereni is null
	 * or empty, and the target is not yet reached; otherwise the pending edge stays unchanged.
	 */
	@Override
	public void najdiVyslednouHranu() {
		/* pokud je pozadavek na zpracovani dalsi hrany */
		while ((strProOvereni == null || (strProOvereni.isEmpty())) && !fifo.isEmpty() && !vrcholNalezen) {

			// This sets strProOvereni whenever it finds an edge, which ends the while loop after
			// at most one edge.
			najdiMinimalniHranu();

			// With no edge left for the head, the head is marked done (2) and dequeued so the next
			// queued vertex is examined.
			if ((pomHrana == null)) {

				if (!fifo.isEmpty()) {
					fifo.getFirst().setZpracovano(2);
					fifo.removeFirst();
				}
				if (fifo.isEmpty() && existujeNezpracovanyVrchol()) {
					pocetKomponent++;
				}
			}

			else {
				// Moving the edge out of seznamHran keeps it from being matched again on later
				// passes.
				seznamZpracovanychHran.add(pomHrana);
				seznamHran.remove(pomHrana);
				pomHrana = null;

			}
		}
	}

	/**
	 * Scans seznamHran in list order and takes only the first edge touching the queue head, in
	 * either direction, whose other end is unseen (0) or queued (1). Edges whose other end is
	 * already dequeued (2) are never matched.
	 */
	public void najdiMinimalniHranu() {

		/* mel by skenovat vsechny hrany a najit aplikovatelne hrany */
		for (int i = 0; i < seznamHran.size(); i++) {
			if (!fifo.isEmpty()) {
				if ((seznamHran.get(i).getPoc().equals(fifo.getFirst()))
						&& (seznamHran.get(i).getKon().getZpracovano() == 0)) {
					pomHrana = seznamHran.get(i);
					// Distance grows by one per tree edge: if the start has skupina 0, its
					// neighbours get 1 and their new neighbours get 2.
					pomHrana.getKon().setSkupina(pomHrana.getPoc().getSkupina() + 1);
					// Records the parent so ulozCestuDoStringu can walk back from the target.
					pomHrana.getKon().setDijskraAncestor(fifo.getFirst().getJmeno());
					strProOvereni = pomHrana.getStrHrana();
					fifo.add(pomHrana.getKon());
					fifo.getLast().setZpracovano(1);
					navstiveneVrcholy.add(fifo.getLast());
					// Reaching the target stops the outer loop in najdiVyslednouHranu at once,
					// without emptying the queue.
					if (pomHrana.getKon().equals(koncovyVrchol)) {
						vrcholNalezen = true;
						vzdalenostOdPocatku = pomHrana.getKon().getSkupina();
					}
					return;
				}

				else if (seznamHran.get(i).getKon().equals(fifo.getFirst())
						&& seznamHran.get(i).getPoc().getZpracovano() == 0) {
					pomHrana = seznamHran.get(i);
					pomHrana.getPoc().setSkupina(pomHrana.getKon().getSkupina() + 1);
					pomHrana.getPoc().setDijskraAncestor(fifo.getFirst().getJmeno());
					// The stored edge string is reversed permanently so it reads from the queue
					// head to the new vertex, e.g. "BA" becomes "AB".
					pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
					strProOvereni = pomHrana.getStrHrana();
					fifo.add(pomHrana.getPoc());
					fifo.getLast().setZpracovano(1);
					navstiveneVrcholy.add(fifo.getLast());
					if (pomHrana.getPoc().equals(koncovyVrchol)) {
						vrcholNalezen = true;
						vzdalenostOdPocatku = pomHrana.getPoc().getSkupina();
					}
					return;
				}

				// hrana vedouci do vrcholu uz drive zpracovaneho, prvni smer
				else if (seznamHran.get(i).getPoc().equals(fifo.getFirst())
						&& seznamHran.get(i).getKon().getZpracovano() == 1) {
					// An edge to a vertex that is already queued closes a cycle. It is marked red
					// and must still be confirmed, but nothing is enqueued.
					pomHrana = seznamHran.get(i);
					pomHrana.setBarva(Color.RED);
					strProOvereni = pomHrana.getStrHrana();
					return;
				}

				// druhy smer
				else if (seznamHran.get(i).getKon().equals(fifo.getFirst())
						&& seznamHran.get(i).getPoc().getZpracovano() == 1) {
					pomHrana = seznamHran.get(i);
					pomHrana.setBarva(Color.RED);
					pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
					strProOvereni = pomHrana.getStrHrana();
					return;
				}
			}
		}
	}

	private String ulozCestuDoStringu() {
		StringBuilder sb = new StringBuilder();
		Vrchol pomVrchol = koncovyVrchol;
		sb.append(koncovyVrchol.getJmeno());
		// Follows the getDijskraAncestor names from the target back to pocatecniVrchol, scanning
		// seznamVrcholu for each parent.
		while (!(pomVrchol.equals(pocatecniVrchol))) {
			for (int i = 0; i < seznamVrcholu.size(); i++) {
				if (pomVrchol.getDijskraAncestor() == seznamVrcholu.get(i).getJmeno()) {
					sb.append(" ,");
					sb.append(pomVrchol.getDijskraAncestor());
					pomVrchol = seznamVrcholu.get(i);
				}
			}
		}
		// The whole buffer is reversed, so single-character names "D ,B ,A" come out as "A, B, D",
		// from start to target.
		return sb.reverse().toString();
	}

	private boolean existujeNezpracovanyVrchol() {
		boolean bol = false;
		for (int i = 0; i < seznamVrcholu.size(); i++) {
			if (seznamVrcholu.get(i).getZpracovano() == 0) {
				bol = true;
				break;
			}
		}
		if (!bol) {
			// Side effect: hotovo is set as soon as a call finds no unseen vertex.
			hotovo = true;
		}
		return bol;
	}

	@Override
	public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy,
			ColorPane cpHrany) {
		// Prepares the pending edge first, so a null strProOvereni afterwards means the search has
		// ended.
		najdiVyslednouHranu();

		// The result is shown once no edge is pending: the edge reaching the target, or the last
		// edge, is checked first.
		if (strProOvereni == null) {
			if (vrcholNalezen) {
				jtaKonzole.setText("Vzdálenost mezi vrcholem " + String.valueOf(pocatecniVrchol.getJmeno()) + " a "
						+ String.valueOf(koncovyVrchol.getJmeno()) + " je " + String.valueOf(vzdalenostOdPocatku)
						+ ", a cesta je: " + ulozCestuDoStringu());
			} else {

				jtaKonzole.setText("Mezi Vrcholem " + String.valueOf(pocatecniVrchol.getJmeno()) + " a "
						+ String.valueOf(koncovyVrchol.getJmeno()) + " neexistuje cesta");
			}
			jtfFifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);

		} else {
			if (strUzivHrana != null && !(strUzivHrana.isEmpty())) {
				// The edge is accepted in either direction.
				if (strUzivHrana.equals(strProOvereni)
						|| strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString())) {

					existujeNezpracovanyVrchol();

					// The count is final only once every vertex has been reached.
					if ((seznamHran.isEmpty() || vrcholNalezen == true) && !existujeNezpracovanyVrchol()) {
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana" + ". Výsledný počet komponent je: "
								+ String.valueOf(pocetKomponent));
					} else {
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
					}

					// The queue display is refreshed only after a confirmed step.
					vyplnTextFieldFifo(jtfFifo);

					vyplnColorPaneHran(cpHrany);
					vyplnColorPaneVrcholu(cpVrcholy);
					kontrolaUspesna = true;
					// Clearing the pending edge lets the following najdiVyslednouHranu call
					// advance to the next edge.
					strProOvereni = null;
				} else {
					jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana
							+ " není dle vybraného algoritmu správná, zkuste to prosím znovu");
					kontrolaUspesna = false;
				}
			} else {
				kontrolaUspesna = false;
				jtaKonzole.setText("Nezadali jste žádnou vrchol pro ověření"
						+ " Vrcholy vkládejte ve formě: " + "+c" + " nebo " + "-c"
						+ " Zda chcete vrchol do LIFO fronty přidat či odebrat");
			}
			najdiVyslednouHranu();
		}
		najdiVyslednouHranu();
	}

	@Override
	public void vyplnColorPaneHran(ColorPane cpHrany) {
		cpHrany.setEditable(true);
		cpHrany.setText("");

		for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
			cpHrany.append(seznamZpracovanychHran.get(i).getBarva(),
					seznamZpracovanychHran.get(i).getStrHrana() + ", ");
		}
		cpHrany.setEditable(false);
	}

	@Override
	public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
		cpVrcholy.setEditable(true);
		cpVrcholy.setText("");

		for (int i = 0; i < navstiveneVrcholy.size(); i++) {
			// Each visited vertex is printed with its distance in parentheses, e.g. "C(2), ".
			cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol() + "(" + navstiveneVrcholy.get(i).getSkupina() +")" + ", ");
		}
		cpVrcholy.setEditable(false);
	}

	/**
	 * The start must be queued and marked 1 before any search step, or the search loops never run.
	 */
	@Override
	public void aktualizujPocAKonVrcholy() {
		// vlozeni pocatecniho vrcholu do fronty
		fifo.add(pocatecniVrchol);
		fifo.getFirst().setZpracovano(1);
		navstiveneVrcholy.add(pocatecniVrchol);
	}

	@Override
	public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
		// strProOvereni is cleared every pass because najdiVyslednouHranu stops as soon as an edge
		// is pending.
		while (!fifo.isEmpty() && !vrcholNalezen) {
			strProOvereni = null;
			najdiVyslednouHranu();
		}
		strProOvereni = null;
		jtfLifo.setText("{ }");
		vyplnColorPaneHran(cpHrany);
		vyplnColorPaneVrcholu(cpVrcholy);
		if (vrcholNalezen) {
			jtaKonzole.setText("Vzdálenost mezi vrcholem " + String.valueOf(pocatecniVrchol.getJmeno()) + " a "
					+ String.valueOf(koncovyVrchol.getJmeno()) + " je " + String.valueOf(vzdalenostOdPocatku)
					+ ", a cesta je: " + ulozCestuDoStringu());
		} else {

			jtaKonzole.setText("Mezi Vrcholem " + String.valueOf(pocatecniVrchol.getJmeno()) + " a "
					+ String.valueOf(koncovyVrchol.getJmeno()) + " neexistuje cesta");
		}
	}

}
