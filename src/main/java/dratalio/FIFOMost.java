/*
 * Steps a breadth-first search from pocatecniVrchol one queue action at a time, so a user can name
 * each action and have it checked. najdiVyslednouHranu puts the expected action in strProOvereni:
 * "+" and the vertex name when an edge enqueues a vertex, or "-" and the name when the queue head
 * is dequeued. zkontrolujUzivateluvVstup compares the user's entry with that action. On a match it
 * clears the action so the next call can compute the following step. aktualizujPocAKonVrcholy must
 * seed the queue first, and once the queue is empty kontrolovanaHrana is judged from whether its
 * end vertex was ever dequeued.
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

public class FIFOMost extends Algoritmus {
    /**
     * Edge picked by najdiMinimalniHranu for the current step; set back to null once the step is
     * applied.
     */
    Hrana pomHrana;
    ArrayList<Vrchol> navstiveneVrcholy;
    int pocetKomponent;

    public FIFOMost(ModelMatice mm) {
        super(mm);
        this.mm = mm;
        prvotniInicializace(mm);
        pocetKomponent = 1;
        navstiveneVrcholy = new ArrayList<Vrchol>();

        vycistiSkupinyVrcholu();
        aktualizujSeznamSkupin(seznamSkupin);
        refreshStringData();
    }

    /**
     * Does nothing while an action is still waiting for the user or the queue is empty. Edge
     * states here are 0 for unused, 1 for an edge that enqueued its far end, and 2 for finished.
     */
    @Override
    public void najdiVyslednouHranu() {
        if ((strProOvereni == null || strProOvereni.isEmpty()) && fifo.isEmpty() != true) {
            najdiMinimalniHranu();
            if (pomHrana != null) {
                if (pomHrana.getZpracovana() == 0) {
                    // ---------------------- KONTROLA OKOLNICH HRAN -----------------------------------
                    if (pomHrana.getPoc().equals(fifo.getFirst())) {
                        // A far end that is already queued adds nothing, so the edge is finished
                        // at once and the search recurses for another edge without producing a
                        // user step.
                        if (fifo.contains(pomHrana.getKon())) {
                            pomHrana.setZpracovana(2);
                            najdiVyslednouHranu();
                        } else {
                            // The far end goes to the tail and the edge to fifoHrany at state 1,
                            // e.g. queue {a} with edge ab yields "+b".
                            fifo.add(pomHrana.getKon());
                            this.strProOvereni = "+" + fifo.getLast().getStrVrchol();
                            fifoHrany.add(pomHrana);
                            pomHrana.setZpracovana(1);
                            vyslednaHrana = pomHrana;
                        }
                    } else {
                        if (fifo.contains(pomHrana.getPoc())) {
                            pomHrana.setZpracovana(2);
                            najdiVyslednouHranu();
                        } else {
                            fifo.add(pomHrana.getPoc());
                            this.strProOvereni = "+" + fifo.getLast().getStrVrchol();
                            fifoHrany.add(pomHrana);
                            pomHrana.setZpracovana(1);
                            vyslednaHrana = pomHrana;
                        }
                    }
                } else if (pomHrana.getZpracovana() == 1) {
                    pomHrana.setZpracovana(2);
                    vyslednaHrana = pomHrana;
                    this.strProOvereni = "-" + fifo.getFirst().getStrVrchol();
                    fifo.getFirst().setZpracovano(2);
                    fifo.removeFirst();
                    fifoHrany.removeFirst();
                }
                pomHrana = null;
            } else {
                // Reached when no unused edge touches the head and fifoHrany is empty, so the only
                // step left is the dequeue.
                this.strProOvereni = "-" + fifo.getFirst().getStrVrchol();
                fifo.getFirst().setZpracovano(2);
                fifo.removeFirst();
            }
            // Records the newest queue tail once, after this step has enqueued it; the contains
            // check keeps the visited list free of duplicates when the tail has not changed.
            if (!fifo.isEmpty() && navstiveneVrcholy.contains(fifo.getLast()) != true)
                navstiveneVrcholy.add(fifo.getLast());
        }
    }

    /**
     * Takes the first state-0 edge in seznamHran that touches the queue head at either end. Each
     * non-matching edge scanned before it sets the oldest pending edge in fifoHrany as a fallback,
     * and a later match overrides that. If nothing matches and fifoHrany is empty, pomHrana keeps
     * its earlier value.
     */
    public void najdiMinimalniHranu() {
        for (int i = 0; i < seznamHran.size(); i++) {
            if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getZpracovana() == 0) {
                pomHrana = seznamHran.get(i);
                break;
            } else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getZpracovana() == 0) {
                pomHrana = seznamHran.get(i);
                break;
            } else {
                if (fifoHrany.isEmpty() != true) {
                    pomHrana = fifoHrany.getFirst();
                }
            }
        }
    }

    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
        if (fifo.isEmpty() != true) {
            if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
                // Exact text match only, so "+b" and "b" differ.
                if (strUzivHrana.equals(strProOvereni)) {
                    jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                    vyplnTextFieldLifo(jtfLifo);
                    vyplnColorPaneHran(cpHrany);
                    kontrolaUspesna = true;
                    // Clearing the expected action lets the next najdiVyslednouHranu call compute
                    // the following step.
                    this.strProOvereni = null;
                } else {
                    jtaKonzole.setText("Vámi zvolený vrchol " + strUzivHrana + " není dle vybraného algoritmu správný, zkuste to prosím znovu");
                    kontrolaUspesna = false;
                }
            } else {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou vrchol pro ověření Vrcholy vkládejte ve formě: +c nebo -c" +
                        "Zda chcete vrchol do FIFO fronty přidat či odebrat");
            }
        } else {
            jtfLifo.setText("{ }");
            vyplnColorPaneHran(cpHrany);
            // The end vertex reaches state 2 only by being dequeued, so any other state means the
            // search never got to it.
            if (kontrolovanaHrana.getKon().getZpracovano() != 2) {
                jtaKonzole.setText("Hrana: " + kontrolovanaHrana.getStrHrana() + " je mostem");
            } else {
                jtaKonzole.setText("Hrana: " + kontrolovanaHrana.getStrHrana() + " není mostem");
            }
        }
    }

    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        cpHrany.setEditable(true);
        cpHrany.setText("");
        for (int i = 0; i < (navstiveneVrcholy.size()); i++) {
            cpHrany.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol() + ", ");
        }
        cpHrany.setEditable(false);
    }

    @Override
    public void vyplnTextFieldLifo(JTextField jtfLifo) {
        jtfLifo.setEditable(true);
        // Lists the queue front to back, each name followed by ", ", e.g. "{a, b, }".
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < fifo.size(); i++) {
            sb.append(fifo.get(i).getStrVrchol());
            sb.append(", ");
        }
        sb.append('}');
        jtfLifo.setText(sb.toString());
        jtfLifo.setEditable(false);
    }

    @Override
    public void aktualizujPocAKonVrcholy() {
        // Seeds the queue with the start vertex at state 1 and records it as visited; until this
        // runs the queue is empty and najdiVyslednouHranu does nothing.
        fifo.add(pocatecniVrchol);
        fifo.getFirst().setZpracovano(1);
        navstiveneVrcholy.add(fifo.getFirst());
    }
}
