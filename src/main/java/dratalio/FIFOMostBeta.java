/*
 * Decides whether the edge from pocatecniVrchol to koncovyVrchol is a bridge, using a
 * breadth-first search from the start vertex in which each user check confirms one edge.
 * najdiMinimalniHranu takes the next edge at the queue head. If the far end is unseen it enqueues
 * that end; if the far end is already queued it colours the edge red. Either way it stores the
 * edge label in strProOvereni. najdiVyslednouHranu then moves that edge to seznamZpracovanychHran,
 * so no later scan picks it. hranaJeMost turns true when the queue runs out while koncovyVrchol is
 * still at state 0, and vyresAlgoritmem runs every remaining step without the user.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FIFOMostBeta extends Algoritmus {
    Hrana pomHrana;
    int pocetKomponent;
    /**
     * Set only by existujeNezpracovanyVrchol, once no vertex is left at state 0.
     */
    boolean hotovo = false;
    boolean hranaJeMost = false;

    public FIFOMostBeta(ModelMatice mm) {
        super(mm);
        this.mm = mm;
        prvotniInicializace(mm);
        pocetKomponent = 1;
        navstiveneVrcholy = new ArrayList<>();
        spocitejHranyVrcholu(seznamVrcholu, seznamHran);
        vycistiSkupinyVrcholu();
        aktualizujSeznamSkupin(seznamSkupin);
    }

    @Override
    public void najdiVyslednouHranu() {
        // Loops because a dequeue produces no user step; it stops once an edge label is expected
        // or the queue is empty.
        while ((strProOvereni == null || strProOvereni.isEmpty()) && !fifo.isEmpty()) {
            najdiMinimalniHranu();
            // Null means no remaining edge links the head to an unfinished vertex, so the head is
            // finished at state 2 and dropped.
            if (pomHrana == null) {
                if (!fifo.isEmpty()) {
                    fifo.getFirst().setZpracovano(2);
                    fifo.removeFirst();
                }
                // the queue ran out without reaching the end vertex
                if ((fifo.isEmpty() && koncovyVrchol.getZpracovano() == 0)) {
                    hranaJeMost = true;
                }
            } else {
                // Dropping the edge from seznamHran keeps later scans from picking it again;
                // seznamZpracovanychHran keeps the order the edge pane shows.
                seznamZpracovanychHran.add(pomHrana);
                seznamHran.remove(pomHrana);
                pomHrana = null;
            }
        }
    }

    /**
     * For each edge in list order the first matching branch wins, so tree edges and red edges are
     * chosen purely by position. An edge whose far end is already at state 2 matches no branch and
     * stays in seznamHran.
     */
    public void najdiMinimalniHranu() {
        for (int i = 0; i < seznamHran.size(); i++) {
            if (fifo.isEmpty() != true) {
                if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getKon().getZpracovano() == 0) {
                    pomHrana = seznamHran.get(i);
                    strProOvereni = pomHrana.getStrHrana();
                    fifo.add((pomHrana.getKon()));
                    fifo.getLast().setZpracovano(1);
                    navstiveneVrcholy.add(fifo.getLast());
                    break;
                } else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getPoc().getZpracovano() == 0) {
                    pomHrana = seznamHran.get(i);
                    // The edge was reached from its end vertex, so its label is reversed to read
                    // from the head outward, e.g. "ba" becomes "ab". The change stays on the edge.
                    pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                    strProOvereni = pomHrana.getStrHrana();
                    fifo.add(pomHrana.getPoc());
                    fifo.getLast().setZpracovano(1);
                    navstiveneVrcholy.add(fifo.getLast());
                    break;
                } else if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getKon().getZpracovano() == 1) {
                    pomHrana = seznamHran.get(i);
                    pomHrana.setBarva(Color.RED);
                    strProOvereni = pomHrana.getStrHrana();
                    break;
                } else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getPoc().getZpracovano() == 1) {
                    pomHrana = seznamHran.get(i);
                    pomHrana.setBarva(Color.RED);
                    pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                    strProOvereni = pomHrana.getStrHrana();
                    break;
                }
            }
        }
    }

    /**
     * Returns true as soon as a vertex at state 0 is found, and sets hotovo when none exists.
     */
    private boolean existujeNezpracovanyVrchol() {
        boolean bol= false;
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            if(seznamVrcholu.get(i).getZpracovano() == 0){
                bol = true;
                break;
            }
        }
        if(bol == false){
            hotovo = true;
        }
        return bol;
    }

    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany) {
        // Computes the expected edge before comparing, so a check works even if no step was
        // prepared beforehand.
        najdiVyslednouHranu();
        if ((fifo.isEmpty() != true && hranaJeMost != true && strProOvereni != null)) {
            if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
                // Either orientation of the label is accepted, e.g. both "ab" and "ba".
                if (strUzivHrana.equals(strProOvereni) || strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString())) {
                    // hledání pokračuje hned, aby byl výsledek znám i v této odpovědi
                    this.strProOvereni = null;
                    najdiVyslednouHranu();
                    if(hranaJeMost != true) {
                        jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                    }else{
                        jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana." + " Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " je most.");
                    }
                    vyplnTextFieldFifo(jtfFifo);
                    vyplnColorPaneHran(cpHrany);
                    vyplnColorPaneVrcholu(cpVrcholy);
                    kontrolaUspesna = true;
                } else {
                    jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
                    kontrolaUspesna = false;
                }
            } else {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření ");
            }
        } else {
            // Reached when the queue is empty, a bridge was found, or no edge is expected, so only
            // the verdict is shown.
            jtfFifo.setText("{ }");
            vyplnColorPaneHran(cpHrany);
            vyplnColorPaneVrcholu(cpVrcholy);
            if(hranaJeMost){
                jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " je most.");
            }else {
                jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " není most.");
            }
        }
        // Prepares the expected edge for the next check; this does nothing while one is still
        // pending.
        najdiVyslednouHranu();
    }

    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        cpHrany.setEditable(true);
        cpHrany.setText("");
        for (int i = 0; i < (seznamZpracovanychHran.size()); i++) {
            // Each edge is drawn in its own colour, with red marking edges that led to an already
            // queued vertex.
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
    public void aktualizujPocAKonVrcholy() {
        fifo.add(pocatecniVrchol);
        fifo.getFirst().setZpracovano(1);
        navstiveneVrcholy.add(pocatecniVrchol);
    }

    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
        // Clearing strProOvereni before each pass lets the search advance past every expected edge
        // until the queue is empty.
        while(!fifo.isEmpty()){
            strProOvereni = null;
            najdiVyslednouHranu();
        }
        jtfLifo.setText("{ }");
        vyplnColorPaneHran(cpHrany);
        vyplnColorPaneVrcholu(cpVrcholy);
        if(hranaJeMost){
            jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " je most.");
        }else {
            jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " není most.");
        }
    }
}
