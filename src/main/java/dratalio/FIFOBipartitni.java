/*
 * Walks the graph breadth-first, one edge per step, to decide whether it is bipartite and to count
 * its components. Each newly reached vertex gets its parent's group plus one. The vertex queue
 * fifo, the remaining edges seznamHran and the processed edges seznamZpracovanychHran are shared
 * with the base class, and zpracovano marks a vertex as unreached (0), queued (1) or finished (2).
 * Each step leaves the expected edge in strProOvereni and stops, so the user must name that edge
 * before the next step runs. vyresAlgoritmem instead clears it on every pass and finishes alone.
 * aktualizujPocAKonVrcholy must seed the queue first, since the search loop does nothing while the
 * queue is empty.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FIFOBipartitni extends Algoritmus {

    /**
     * Edge handled by the latest najdiMinimalniHranu call. najdiVyslednouHranu resets it to null
     * after moving the edge, so null after a scan means the queue head has no usable edge left.
     */
    Hrana pomHrana;
    /**
     * Starts at 1 for the start vertex's component and rises for each later component, an edgeless
     * vertex counting as a component of its own.
     */
    int pocetKomponent;
    /**
     * Set once existujeNezpracovanyVrchol finds no unreached vertex.
     */
    boolean hotovo = false;
    /**
     * Cleared when an edge joins two vertices of the same group, which closes an odd cycle; it
     * also ends every search loop.
     */
    boolean bipartitni = true;

    /**
     * Counts the edges of each vertex, which najdiNezpracovanyVrchol needs to spot edgeless
     * vertices; the start vertex is queued later by aktualizujPocAKonVrcholy.
     */
    public FIFOBipartitni(ModelMatice mm) {
        super (mm);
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
        // Runs until one edge awaits confirmation, the queue has drained or an odd cycle is found;
        // passes that find no edge only retire the queue head.
        while ((strProOvereni == null || strProOvereni.isEmpty()) && !fifo.isEmpty() && bipartitni) {
            najdiMinimalniHranu();
            if (pomHrana == null) {//odeberu prvek z fronty
                fifo.getFirst().setZpracovano(2);
                fifo.removeFirst();
                if (fifo.isEmpty() && existujeNezpracovanyVrchol()) {//pokud nic dalsiho nenajde, zacne zpracovavat dalsi grafovou komponetnu
                    najdiNezpracovanyVrchol();

                    // Continues from the new root so the caller still ends up with an edge to
                    // confirm.
                    najdiVyslednouHranu();
                }
            } else {
                // Taking the edge out of seznamHran keeps najdiMinimalniHranu from offering it
                // again.
                seznamZpracovanychHran.add(pomHrana);//pridam ji do seznamu zpracovanych hran
                seznamHran.remove(pomHrana);//odeberu ji ze seznamu vsech hran
                pomHrana = null;
            }
        }
    }

    /**
     * Takes the first remaining edge that touches the queue head and leads to an unreached or
     * queued vertex, handles it and returns, so one call handles at most one edge; edges to
     * finished vertices match no branch. An unreached neighbour is queued with the head's group
     * plus one, while a queued one marks a red cross edge. Example: a triangle a, b, c started at
     * a with group g gives b and c group g+1; then b–c joins two queued vertices of group g+1, so
     * bipartitni becomes false.
     */
    public void najdiMinimalniHranu() {
        for (int i = 0; i < seznamHran.size(); i++) {//projde graf
            if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getKon().getZpracovano() == 0) {//pokud najde hranu z vrcholu z fronty
                pomHrana = seznamHran.get(i);
                pomHrana.getKon().setSkupina(pomHrana.getPoc().getSkupina() + 1);
                strProOvereni = pomHrana.getStrHrana();
                fifo.add(pomHrana.getKon());//pridam ho do fronty
                fifo.getLast().setZpracovano(1);//a zacnu ho zpracovavat

                navstiveneVrcholy.add(fifo.getLast());
                return;
            } else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getPoc().getZpracovano() == 0) {//pokud najde hranu do vrcholu z fronty
                pomHrana = seznamHran.get(i);
                pomHrana.getPoc().setSkupina(pomHrana.getKon().getSkupina() + 1);
                // The reversed label reads from the queue head to the new vertex, as in the branch
                // above; the Hrana object keeps the reversed text from now on.
                pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                strProOvereni = pomHrana.getStrHrana();
                fifo.add(pomHrana.getPoc());//pridam ho do fronty
                fifo.getLast().setZpracovano(1);//a zacnu ho zpracovavat

                navstiveneVrcholy.add(fifo.getLast());
                return;
            } else if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getKon().getZpracovano() == 1) {//pokud najde hranu do vrcholu, ktery je uz ve fronte
                pomHrana = seznamHran.get(i);
                pomHrana.setBarva(Color.RED);
                strProOvereni = pomHrana.getStrHrana();

                // Equal groups mean equal BFS levels, so the two tree paths from these ends back
                // to their common ancestor have the same length and this edge makes the cycle odd.
                if (pomHrana.getPoc().getSkupina() == pomHrana.getKon().getSkupina()) {
                    bipartitni = false;
                    vyslednaHrana = pomHrana;
                }

                return;
            } else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getPoc().getZpracovano() == 1) {//pokud najde hranu z vrcholu, ktery je uz ve fronte
                pomHrana = seznamHran.get(i);
                pomHrana.setBarva(Color.RED);
                pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                strProOvereni = pomHrana.getStrHrana();

                if (pomHrana.getPoc().getSkupina() == pomHrana.getKon().getSkupina()) {
                    bipartitni = false;
                    vyslednaHrana = pomHrana;
                }

                return;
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
     * Starts the next component at the first vertex that is not finished. An edgeless vertex is
     * finished and counted at once, and the scan restarts, so a run of isolated vertices adds one
     * component each; the break limits the loop to a single start vertex.
     */
    private void najdiNezpracovanyVrchol() {
        for (int i = 0; i < seznamVrcholu.size(); i++) {//projdu seznam vrcholu
            if (seznamVrcholu.get(i).getZpracovano() == 2) {
                continue;
            } else if (seznamVrcholu.get(i).getPocetHran() == 0) {//pokud vrchol nema zadnou hranu
                seznamVrcholu.get(i).setZpracovano(2);//dam ho rovnou na zpracovan
                navstiveneVrcholy.add(seznamVrcholu.get(i));

                pocetKomponent++;
                najdiNezpracovanyVrchol();
            } else {
                fifo.add(seznamVrcholu.get(i));//jinak ho pridam do fronty
                // getFirst is the vertex just added, because this runs only after the queue has
                // emptied.
                fifo.getFirst().setZpracovano(1);//a zacnu ho zpracovavat

                navstiveneVrcholy.add(fifo.getFirst());
                pocetKomponent++;
            }
            break;
        }
    }

    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany, JTextField jpPocKomp) {
        najdiVyslednouHranu();
        // An edge still waits for the answer, including the last one and the one closing an odd
        // cycle.
        if (strProOvereni != null) {
            if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
                if (strUzivHrana.equals(strProOvereni) || strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString())) {//pokud uzivatel napsal spravnou hranu

                    existujeNezpracovanyVrchol();

                    // The count is final only once every vertex has been reached.
                    if ((!seznamHran.isEmpty() && bipartitni) || existujeNezpracovanyVrchol()) {
                        jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                    } else {
                        jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Výsledný počet komponent je: " + String.valueOf(pocetKomponent));
                    }

                    vyplnTextFieldFifo(jtfFifo);
                    vyplnColorPaneHran(cpHrany);
                    vyplnColorPaneVrcholu(cpVrcholy);
                    jpPocKomp.setText(String.valueOf(pocetKomponent));
                    // kontrolaUspesna reports acceptance to the caller, and clearing strProOvereni
                    // lets the next search step run.
                    kontrolaUspesna = true;
                    strProOvereni = null;

                } else {//pokud nezada spravnou hranu
                    jtaKonzole.setText("Vámi zvolený vrchol " + strUzivHrana + " není dle vybraného algoritmu správný, zkuste to prosím znovu");
                    kontrolaUspesna = false;
                }
            } else {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou vrchol pro ověření"
                        + " Vrcholy vkládejte ve formě: +c nebo -c"
                        + " Zda chcete vrchol do LIFO fronty přidat či odebrat");
            }

            // Finds the next edge right away, so a null strProOvereni on the following call means
            // the search has ended.
            najdiVyslednouHranu();

        } else {//pokud uz nema co zpracovavat
            if(bipartitni){
                jtaKonzole.setText("Graf je bipartitní, neobsahuje kružnici liché délky");
            }else{
                // vyslednaHrana is set together with bipartitni = false, so it is present here.
                jtaKonzole.setText("Graf není bipartitní, hrana " + vyslednaHrana.getStrHrana() +" tvoří kružnici liché délky");
            }
            
            jpPocKomp.setText(String.valueOf(pocetKomponent));
            jtfFifo.setText("{ }");
            vyplnColorPaneHran(cpHrany);
            vyplnColorPaneVrcholu(cpVrcholy);
        }

        najdiVyslednouHranu();
    }

    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        // The pane is editable only while its text is rebuilt, then locked again.
        cpHrany.setEditable(true);
        cpHrany.setText("");

        for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
            // Edges are listed in processing order, in red if they reached an already queued
            // vertex.
            cpHrany.append(seznamZpracovanychHran.get(i).getBarva(), seznamZpracovanychHran.get(i).getStrHrana() + ", ");
        }

        cpHrany.setEditable(false);

    }

    @Override
    public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
        cpVrcholy.setEditable(true);
        cpVrcholy.setText("");

        for (int i = 0; i < navstiveneVrcholy.size(); i++) {
            // Each reached vertex is printed in reaching order with its group in parentheses, for
            // example x(2).
            cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol() + "(" + navstiveneVrcholy.get(i).getSkupina() + ")" + ", ");
        }

        cpVrcholy.setEditable(false);
    }

    @Override
    public void aktualizujPocAKonVrcholy() {
        // Seeds the search with the start vertex marked as queued.
        fifo.add(pocatecniVrchol);
        fifo.getFirst().setZpracovano(1);//a zacnu ho zpracovavat
        navstiveneVrcholy.add(pocatecniVrchol);
    }

    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany,JTextField jtPocKomp) {
        // Clearing strProOvereni before each call makes every pass take one more edge without
        // confirmation. The queue empties only after the last component, because
        // najdiVyslednouHranu queues the next root itself.
        while (!fifo.isEmpty() && bipartitni) {
            strProOvereni = null;
            najdiVyslednouHranu();
        }
        strProOvereni = null;
        jtfLifo.setText("{ }");
        jtPocKomp.setText(String.valueOf(pocetKomponent));
        vyplnColorPaneHran(cpHrany);
        vyplnColorPaneVrcholu(cpVrcholy);

        if(bipartitni){
            jtaKonzole.setText("Graf je bipartitní.");
        }else{
            jtaKonzole.setText("Graf není bipartitní.");
        }
    }

}
