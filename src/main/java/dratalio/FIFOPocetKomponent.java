/*
 * Counts connected components with a breadth-first search that advances one user check at a time.
 * Each step of najdiVyslednouHranu does one of two things. It can take the first unused edge at
 * the queue head, whose label becomes the expected answer in strProOvereni, or it can finish the
 * head. When the head has no edge left, it is dequeued and the first vertex in seznamVrcholu not
 * at state 2 starts a new component, raising pocetKomponent. Steps that need no user answer
 * recurse straight into the next step. aktualizujPocAKonVrcholy must seed the queue first, and
 * zkontrolujUzivateluvVstup shows the count once the queue is empty.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FIFOPocetKomponent extends Algoritmus {
    Hrana pomHrana;
    /**
     * Starts at 1 for the start vertex's component and grows by one each time a new start vertex
     * is enqueued.
     */
    int pocetKomponent;

    public FIFOPocetKomponent(ModelMatice mm) {
        super(mm);
        this.mm = mm;
        prvotniInicializace(mm);
        pocetKomponent = 1;
        navstiveneVrcholy = new ArrayList<>();

        vycistiSkupinyVrcholu();
        aktualizujSeznamSkupin(seznamSkupin);
        refreshStringData();
    }

    @Override
    public void najdiVyslednouHranu() {
        if ((strProOvereni == null || strProOvereni.isEmpty()) && fifo.isEmpty() != true) {
            najdiMinimalniHranu();
            // Worked case: vertices a, b, c, only edge ab, start a. First ab enqueues b, then a is
            // finished through the pending ab. Next b, with no edges left, is dropped, and c
            // becomes a new start, giving 2. Once c is dropped every vertex is at state 2, so the
            // count stays 2.
            if (pomHrana == null) {
                fifo.getFirst().setZpracovano(2);
                fifo.removeFirst();
                // start the next component from the first vertex not yet finished
                int i = 0;
                // If every vertex is at state 2 nothing is enqueued, and the recursive call below
                // returns at once on the empty queue, which ends the search.
                while (i < seznamVrcholu.size()) {
                    if (seznamVrcholu.get(i).getZpracovano() != 2) {
                        fifo.add(seznamVrcholu.get(i));
                        fifo.getFirst().setZpracovano(1);
                        navstiveneVrcholy.add(fifo.getLast());
                        pocetKomponent++;
                        break;
                    } else {
                        i++;
                    }
                }
                // Recursing makes the new start's first edge the expected answer for the same
                // check.
                najdiVyslednouHranu();
            } else {
                if (pomHrana.getZpracovana() == 0) {
                    if (pomHrana.getPoc().equals(fifo.getFirst())) {
                        // If the other end was already reached, the edge closes a cycle and is
                        // shown red without enqueuing anything; only an edge that enqueued a
                        // vertex is recorded as pending in fifoHrany, which stays paired with fifo.
                        if(pomHrana.getKon().getZpracovano() != 0){
                            // Marking the far end at state 1 below also counts for this red edge,
                            // whose far end was already reached.
                            pomHrana.setBarva(Color.RED);
                            seznamZpracovanychHran.add(pomHrana);
                        } else {
                            seznamZpracovanychHran.add(pomHrana);
                            fifo.add(pomHrana.getKon());
                            fifoHrany.add(pomHrana);
                        }
                            strProOvereni = pomHrana.getStrHrana();
                            pomHrana.setZpracovana(1);
                            pomHrana.getKon().setZpracovano(1);
                            vyslednaHrana = pomHrana;
                    } else {
                        if(pomHrana.getPoc().getZpracovano() != 0){
                            pomHrana.setBarva(Color.RED);
                            seznamZpracovanychHran.add(pomHrana);
                        } else {
                            seznamZpracovanychHran.add(pomHrana);
                            fifo.add(pomHrana.getPoc());
                            fifoHrany.add(pomHrana);
                        }
                            // The edge was reached from its end vertex, so its label is reversed
                            // to read from the head outward; the reversal stays on the edge.
                            pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                            strProOvereni = pomHrana.getStrHrana();
                            pomHrana.setZpracovana(1);
                            pomHrana.getPoc().setZpracovano(1);
                            vyslednaHrana = pomHrana;
                    }
                } else if (pomHrana.getZpracovana() == 1) {
                    pomHrana.setZpracovana(2);
                    vyslednaHrana = pomHrana;
                    fifo.getFirst().setZpracovano(2);
                    fifo.removeFirst();
                    fifoHrany.removeFirst();
                    najdiVyslednouHranu();
                }
                pomHrana = null;
            }
            if (!fifo.isEmpty() && navstiveneVrcholy.contains(fifo.getLast()) != true) {
                navstiveneVrcholy.add(fifo.getLast());
            }
        }
    }

    /**
     * Same selection as in FIFOMost: the first state-0 edge touching the head wins, otherwise the
     * oldest pending edge in fifoHrany is used. pomHrana is left unchanged when neither exists.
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
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany, JTextField jtfPocKomp) {
        // Prepares the expected edge before comparing. Only the exact orientation stored in
        // strProOvereni matches, unlike FIFOMostBeta.
        najdiVyslednouHranu();
        if (fifo.isEmpty() != true) {
            if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
                if (strUzivHrana.equals(strProOvereni)) {
                    jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                    vyplnTextFieldLifo(jtfLifo);
                    vyplnColorPaneHran(cpHrany);
                    vyplnColorPaneVrcholu(cpVrcholy);
                    jtfPocKomp.setText(String.valueOf(pocetKomponent));
                    kontrolaUspesna = true;
                    this.strProOvereni = null;
                } else {
                    jtaKonzole.setText("Vámi zvolený vrchol " + strUzivHrana + " není dle vybraného algoritmu správný, zkuste to prosím znovu");
                    kontrolaUspesna = false;
                }
            } else {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou vrchol pro ověření ");
            }
        } else {
            // An empty queue means every component has been walked, so the final count is shown.
            jtfPocKomp.setText(String.valueOf(pocetKomponent));
            jtfLifo.setText("{ }");
            vyplnColorPaneHran(cpHrany);
            vyplnColorPaneVrcholu(cpVrcholy);
            jtaKonzole.setText("Výsledný počet komponent je: " + String.valueOf(pocetKomponent));
        }
        // Computes the expected edge for the next check right after a match has cleared it.
        najdiVyslednouHranu();
    }

    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        cpHrany.setEditable(true);
        cpHrany.setText("");
        for (int i = 0; i < (seznamZpracovanychHran.size()); i++) {
            // Edges appear in processing order, with red marking those whose far end had already
            // been reached.
            cpHrany.append(seznamZpracovanychHran.get(i).getBarva(), seznamZpracovanychHran.get(i).getStrHrana() + ", ");
        }
        cpHrany.setEditable(false);
    }

    @Override
    public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
        cpVrcholy.setEditable(true);
        cpVrcholy.setText("");
        for (int i = 0; i < (navstiveneVrcholy.size()); i++) {
            cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol() + ", ");
        }
        cpVrcholy.setEditable(false);
    }

    @Override
    public void vyplnTextFieldLifo(JTextField jtfLifo) {
        jtfLifo.setEditable(true);
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // Lists the queue front to back with a trailing ", " after each name, e.g. "{a, b, }".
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
        // Seeds the queue with the start vertex at state 1; najdiVyslednouHranu does nothing until
        // this has run.
        fifo.add(pocatecniVrchol);
        fifo.getFirst().setZpracovano(1);
        navstiveneVrcholy.add(fifo.getFirst());
    }
}
