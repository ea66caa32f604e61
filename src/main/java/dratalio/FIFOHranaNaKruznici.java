/*
 * Decides whether the edge between pocatecniVrchol and koncovyVrchol lies on a cycle, using a
 * breadth-first walk from pocatecniVrchol that handles one edge per step. Before the walk, each
 * neighbour of the start vertex gets its own group number, and vertices reached later inherit the
 * group of the branch they came from. An edge that reaches an already queued vertex closes a
 * cycle. When exactly one of that edge's ends shares koncovyVrchol's group, the cycle uses the
 * checked edge. As in the bipartite search, each step leaves the expected edge in strProOvereni
 * for the user, and the walk never leaves the start vertex's component.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FIFOHranaNaKruznici extends Algoritmus {

    /**
     * Edge handled by the latest scan; null after a scan means the queue head has no usable edge
     * left.
     */
    Hrana pomHrana;
    /**
     * Starts at 1 and rises only when the queue drains while unreached vertices remain;
     * vyresAlgoritmem stops as soon as it leaves 1.
     */
    int pocetKomponent;
    boolean hotovo = false;
    /**
     * Set once the cycle-closing edge is found; it ends both search loops.
     */
    boolean hranaNalezena = false;

    /**
     * Counts edges per vertex and prepares the shared lists; the start vertex and the branch
     * labels are set later by aktualizujPocAKonVrcholy.
     */
    public FIFOHranaNaKruznici(ModelMatice mm) {
        super(mm);
        this.mm = mm;
        prvotniInicializace(mm);
        pocetKomponent = 1;
        navstiveneVrcholy = new ArrayList<>();
        spocitejHranyVrcholu(seznamVrcholu, seznamHran);
        vycistiSkupinyVrcholu();
        aktualizujSeznamSkupin(seznamSkupin);
        refreshStringData();
        nastavSkupinyVrcholuNa0();
    }

    @Override
    public void najdiVyslednouHranu() {
        // Stops when an edge awaits confirmation, the queue is empty or the cycle edge is found.
        while ((strProOvereni == null || strProOvereni.isEmpty()) && !fifo.isEmpty() && !hranaNalezena) {
            najdiMinimalniHranu();
            if (pomHrana == null) {//odeberu prvek z fronty
                if(!fifo.isEmpty()){
                    fifo.getFirst().setZpracovano(2);
                    fifo.removeFirst();
                }   
                if(fifo.isEmpty()){//pokud je fronta prazdna
                    if(existujeNezpracovanyVrchol()){//pokud existuje dalsi nezpracovana grafova komponenta
                        // No new root is queued here, so the walk ends with the first component,
                        // and this raised count is what stops vyresAlgoritmem.
                        pocetKomponent++;
                    }
                } 
            } else {
                seznamZpracovanychHran.add(pomHrana);//pridam ji do seznamu zpracovanych hran
                seznamHran.remove(pomHrana);//odeberu ji ze seznamu vsech hran
                pomHrana = null;
            }
        }
    }

    /**
     * Picks edges exactly like the bipartite search. A newly reached vertex copies its parent's
     * group only while its own group is still 0, so the labels set by nastavSousedniVrcholy on the
     * start vertex's neighbours are kept.
     */
    public void najdiMinimalniHranu() {
        for (int i = 0; i < seznamHran.size(); i++) {//projde graf
            // Guards getFirst, since this scan can be called when the queue has already drained.
            if(!fifo.isEmpty()){
                if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getKon().getZpracovano() == 0) {//pokud najde hranu z vrcholu z fronty
                    pomHrana = seznamHran.get(i);
                    if(pomHrana.getKon().getSkupina() == 0){
                        pomHrana.getKon().setSkupina(pomHrana.getPoc().getSkupina());
                    }
                    strProOvereni = pomHrana.getStrHrana();
                    fifo.add(pomHrana.getKon());//pridam ho do fronty
                    fifo.getLast().setZpracovano(1);//a zacnu ho zpracovavat
                    navstiveneVrcholy.add(fifo.getLast());
                    return;
                } else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getPoc().getZpracovano() == 0) {//pokud najde hranu do vrcholu z fronty
                    pomHrana = seznamHran.get(i);
                    if(pomHrana.getPoc().getSkupina() == 0){
                        pomHrana.getPoc().setSkupina(pomHrana.getKon().getSkupina());
                    }
                    // The reversed label reads from the queue head outward and stays reversed on
                    // the Hrana object.
                    pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                    strProOvereni = pomHrana.getStrHrana();
                    fifo.add(pomHrana.getPoc());//pridam ho do fronty
                    fifo.getLast().setZpracovano(1);//a zacnu ho zpracovavat
                    navstiveneVrcholy.add(fifo.getLast());
                    return;
                } else if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getKon().getZpracovano() == 1) {
                    pomHrana = seznamHran.get(i);
                    pomHrana.setBarva(Color.RED);
                    strProOvereni = pomHrana.getStrHrana();

                    // Exactly one end in koncovyVrchol's group means the edge links
                    // koncovyVrchol's branch with another branch. The tree paths back to the start
                    // vertex then leave it through different neighbours, one being koncovyVrchol.
                    // Example: a triangle s, k, x with s–k checked, where say k gets group 1 and x
                    // gets group 2; then k–x joins groups 1 and 2, so the edge is found. Both ends
                    // in the same branch close a cycle that avoids the checked edge.
                    if(pomHrana.getPoc().getSkupina() == koncovyVrchol.getSkupina() && pomHrana.getKon().getSkupina() != koncovyVrchol.getSkupina() ||
                            pomHrana.getPoc().getSkupina() != koncovyVrchol.getSkupina() && pomHrana.getKon().getSkupina() == koncovyVrchol.getSkupina()){
                        vyslednaHrana = pomHrana;
                        hranaNalezena = true;
                    }

                    return;
                }  else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getPoc().getZpracovano() == 1) {
                    pomHrana = seznamHran.get(i);
                    pomHrana.setBarva(Color.RED);
                    pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                    strProOvereni = pomHrana.getStrHrana();

                    if(pomHrana.getPoc().getSkupina() == koncovyVrchol.getSkupina() && pomHrana.getKon().getSkupina() != koncovyVrchol.getSkupina()||
                            pomHrana.getPoc().getSkupina() != koncovyVrchol.getSkupina() && pomHrana.getKon().getSkupina() == koncovyVrchol.getSkupina()){
                        vyslednaHrana = pomHrana;
                        hranaNalezena = true;
                    }

                    return;
                }
            }
        }
    }

    /**
     * Reports whether any vertex is still unreached (state 0), and sets hotovo when none is.
     */
    private boolean existujeNezpracovanyVrchol() {
        boolean bol = false;
        for (int i = 0; i < seznamVrcholu.size(); i++) {//projdu seznam vrcholu
            if (seznamVrcholu.get(i).getZpracovano() == 0) {//pokud najdu nezpracovany vrchol
                bol = true;
                break;
            }
        }

        if (bol == false) {
            hotovo = true;
        }

        return bol;
    }

    /**
     * Gives the vertex at the far end of every edge touching the start vertex a fresh number,
     * counting from 1 in edge-list order. With edges to a, b and c, those neighbours get 1, 2 and
     * 3, so each branch leaving the start vertex can be told apart.
     */
    private void nastavSousedniVrcholy() {
        int citac = 1;
        for (int i = 0; i < seznamHran.size(); i++) {//projde graf
                if (seznamHran.get(i).getPoc().equals(pocatecniVrchol)) {//pokud najde hranu z pocatecniho vrcholu
                    seznamHran.get(i).getKon().setSkupina(citac);//sousedovi priradi vlastni skupinu
                    citac++;
                } 

                if (seznamHran.get(i).getKon().equals(pocatecniVrchol)) {//pokud najde hranu do pocatecniho vrcholu
                    seznamHran.get(i).getPoc().setSkupina(citac);//sousedovi priradi vlastni skupinu
                    citac++;
                } 
        }
    }

    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany) {
        najdiVyslednouHranu();
        // The search ends when the edges run out, the cycle edge is found, or the walk would leave
        // the first component; an edge still pending, the deciding one included, is checked first.
        if (strProOvereni != null) {
            if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
                if (strUzivHrana.equals(strProOvereni) || strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString())) {//pokud uzivatel napsal spravnou hranu

                    existujeNezpracovanyVrchol();

                    if (!seznamHran.isEmpty() && !hranaNalezena) {
                        jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                    } else {
                        jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana.");
                    }

                    vyplnTextFieldFifo(jtfFifo);
                    vyplnColorPaneHran(cpHrany);
                    vyplnColorPaneVrcholu(cpVrcholy);
                    // Clearing strProOvereni lets the search step at the end of this branch find
                    // the next edge.
                    kontrolaUspesna = true;
                    strProOvereni = null;

                } else {//pokud nezada spravnou hranu
                    jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
                    kontrolaUspesna = false;
                }
            } else {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou vrchol pro ověření"
                        + " Vrcholy vkládejte ve formě: +c nebo -c"
                        + " Zda chcete vrchol do LIFO fronty přidat či odebrat");
            }

            najdiVyslednouHranu();

        } else {//pokud uz nema co zpracovavat
            if(hranaNalezena){
                // The edge is named by joining the labels of its two end vertices.
                jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " je součástí kružnice.");
            }else{
                jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " není obsažena v žádné kružnici.");
            }
            
            jtfFifo.setText("{ }");
            vyplnColorPaneHran(cpHrany);
            vyplnColorPaneVrcholu(cpVrcholy);
        }

        najdiVyslednouHranu();
    }

    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        // Made editable only while the processed edges are rewritten, then locked again.
        cpHrany.setEditable(true);
        cpHrany.setText("");

        for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
            cpHrany.append(seznamZpracovanychHran.get(i).getBarva(), seznamZpracovanychHran.get(i).getStrHrana() + ", ");
        }

        cpHrany.setEditable(false);

    }

    @Override
    public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
        cpVrcholy.setEditable(true);
        cpVrcholy.setText("");

        // Vertices are printed in reaching order with their branch group, so the user can see
        // which neighbour of the start vertex each one descends from.
        for (int i = 0; i < navstiveneVrcholy.size(); i++) {
            cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol() + "(" + navstiveneVrcholy.get(i).getSkupina() + ")" + ", ");
        }

        cpVrcholy.setEditable(false);
    }

    @Override
    public void aktualizujPocAKonVrcholy() {
        fifo.add(pocatecniVrchol);
        fifo.getFirst().setZpracovano(1);//a zacnu ho zpracovavat
        navstiveneVrcholy.add(pocatecniVrchol);
        // The labels must be set before the first step, because inheritance only overwrites group
        // 0.
        nastavSousedniVrcholy();
    }

    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
        // Ends when no edges remain, the cycle edge is found, or the queue drained while another
        // component was still unreached.
        while (!seznamHran.isEmpty() && !hranaNalezena && pocetKomponent == 1) {
            strProOvereni = null;
            najdiVyslednouHranu();
        }
        strProOvereni = null;
        jtfLifo.setText("{ }");
        vyplnColorPaneHran(cpHrany);
        vyplnColorPaneVrcholu(cpVrcholy);

        if(hranaNalezena){
            jtaKonzole.setText("Hrana " + kontrolovanaHrana.getStrHrana() + " je součástí kružnice.");
        }else{
            jtaKonzole.setText("Hrana " + kontrolovanaHrana.getStrHrana() + " není obsažen v žádné kružnici.");
        }
    }
    
}
