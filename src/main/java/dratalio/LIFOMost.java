/*
 * Reports whether the edge between pocatecniVrchol and koncovyVrchol is a bridge by a depth-first
 * search from the start vertex driven by the stack lifo, shown one edge at a time for the user to
 * name or run to the end. Vertices move through states 0 unvisited, 1 on the stack and 2 finished.
 * najdiVyslednouHranu backtracks until najdiMinimalniHranu offers an edge, parking it in
 * strProOvereni, and only stops otherwise when the stack empties. hranaJeMost is set when the
 * stack empties while koncovyVrchol is still in state 0, that is, the search never reached it.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class LIFOMost extends Algoritmus {

    /**
     * Edge offered by the last scan, or null when the top vertex had none; reset after the edge is
     * recorded.
     */
    Hrana pomHrana;
    int pocetKomponent;
    boolean hotovo = false;
    /**
     * Nothing in this class sets it back to false once the bridge case is found.
     */
    boolean hranaJeMost = false;

    public LIFOMost(ModelMatice mm){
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
        // Each pass backtracks one finished vertex or records one edge; with an edge already
        // pending the call does nothing.
        while ((strProOvereni == null || strProOvereni.isEmpty()) && !lifo.isEmpty()) {
            najdiMinimalniHranu();
            if (pomHrana  == null) {
                if (!lifo.isEmpty()) {
                    // No usable edge is left at the top vertex, so it is marked finished and
                    // popped.
                    lifo.getLast().setZpracovano(2);
                    lifo.removeLast();
                }
                // pokud je lifo prázdné a koncový vrchol nebyl dosažen, hrana je most
                if (lifo.isEmpty() && koncovyVrchol.getZpracovano() == 0){
                    hranaJeMost = true;
                }
            } else {
                // Removing the recorded edge keeps the tree edge to a parent on the stack from
                // being offered again as a back edge.
                seznamZpracovanychHran.add(pomHrana);
                seznamHran.remove(pomHrana);
                pomHrana = null;
            }
        }
    }

    /**
     * Takes the first remaining edge, in list order, touching the top vertex whose other end is
     * unvisited (pushed) or on the stack (shown red, nothing pushed); edges to finished vertices
     * are not matched and stay in seznamHran.
     */
    public void najdiMinimalniHranu() {
                for (int i = 0; i < seznamHran.size(); i++) {
                    if (!lifo.isEmpty()) {
                        // hrana z vrcholu na vrcholu LIFO do dosud nenavštíveného vrcholu
                        if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && (seznamHran.get(i).getKon().getZpracovano() == 0)) {

                            pomHrana = seznamHran.get(i);
                               strProOvereni = pomHrana.getStrHrana();
                            lifo.add(pomHrana.getKon());
                            lifo.getLast().setZpracovano(1);
                            navstiveneVrcholy.add(lifo.getLast());
                            return;
                        } else {
                            if (seznamHran.get(i).getKon().equals(lifo.getLast()) && (seznamHran.get(i).getPoc().getZpracovano() == 0)) {
                                pomHrana = seznamHran.get(i);
                                // The name is reversed in place so it reads from the top vertex
                                // outward, e.g. ba becomes ab, and the panes show it that way.
                                pomHrana.setStrHrana((new StringBuilder(pomHrana.getStrHrana())).reverse().toString());
                                strProOvereni = pomHrana.getStrHrana();
                                lifo.add(pomHrana.getPoc());
                                lifo.getLast().setZpracovano(1);
                                navstiveneVrcholy.add(lifo.getLast());
                                return;
                            } else {
                                // hrana do vrcholu, který je právě v LIFO
                                if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && (seznamHran.get(i).getKon().getZpracovano() == 1)) {
                                    pomHrana = seznamHran.get(i);
                                    // Back edge to a vertex still on the stack: recorded and
                                    // shown, but the stack is unchanged.
                                    pomHrana.setBarva(Color.RED);
                                    strProOvereni = pomHrana.getStrHrana();
                                    return;

                                } else {
                                    if (seznamHran.get(i).getKon().equals(lifo.getLast()) && (seznamHran.get(i).getPoc().getZpracovano() == 1)) {
                                        pomHrana = seznamHran.get(i);
                                        pomHrana.setBarva(Color.RED);
                                        pomHrana.setStrHrana((new StringBuilder(pomHrana.getStrHrana())).reverse().toString());
                                        strProOvereni = pomHrana.getStrHrana();
                                        return;
                                    }
                                }

                            }
                        }
                    }
                }

    }

    /**
     * Returns true on the first vertex in state 0; when there is none it sets hotovo.
     */
    private boolean existujeNezpracovanyVrchol() {
        boolean bol = false;
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            if (seznamVrcholu.get(i).getZpracovano() == 0) {
                bol = true;
                break;
            }
        }
        if (!bol) {
            hotovo = true;
        }
        return bol;
    }

    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany){
        // pokud jsme ještě hranu nenelezli, vyhledáme ji

                najdiVyslednouHranu();
                // kontrola uživatele proběhne jen pokud je strPromenna neprazdná
        if (!lifo.isEmpty() && !hranaJeMost && strProOvereni!=null) {
                    // Checked only while the stack is non-empty, no bridge is known and an edge is
                    // pending; the name or its reverse passes, so for ab both ab and ba.
                    if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
                        // zadaná hrana musí odpovídat jedné z platných možností
                        if (strUzivHrana.equals(strProOvereni) || strUzivHrana.equals((new StringBuilder(strProOvereni)).reverse().toString())) {

                            // hledání pokračuje hned, aby byl výsledek znám i v této odpovědi
                            strProOvereni = null;
                            // If this search empties the stack without reaching koncovyVrchol the
                            // bridge verdict joins this answer; otherwise it parks the next edge
                            // for the following answer.
                            najdiVyslednouHranu();
                            if (hranaJeMost) {
                                jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " je most.");
                            } else {
                                jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                            }
                            vyplnTextFieldLifo(jtfLifo);
                            vyplnColorPaneHran(cpHrany);
                            vyplnColorPaneVrcholu(cpVrcholy);

                            //informace o tom hlavní třídě
                            kontrolaUspesna = true;

                        } else {
                            // The pending edge is kept, so the same edge is expected again.
                            jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
                            kontrolaUspesna = false;
                        }
                    } else {
                        kontrolaUspesna = false;
                        jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření ");
                    }
                } else {
                    // The stack is empty or the bridge is known; the verdict comes from
                    // hranaJeMost.
                    jtfLifo.setText("{ }");
                    vyplnColorPaneHran(cpHrany);
                    vyplnColorPaneVrcholu(cpVrcholy);
                    if (hranaJeMost) {
                        jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " je most.");
                    } else {
                        jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " není most.");
                    }
                }
        // Does nothing while an edge is pending; otherwise advances to the next one.
        najdiVyslednouHranu();
    }

    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        cpHrany.setEditable(true);
        cpHrany.setText("");
        for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
            cpHrany.append(seznamZpracovanychHran.get(i).getBarva(),seznamZpracovanychHran.get(i).getStrHrana()+", ");
        }
        cpHrany.setEditable(false);
    }

    @Override
    public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
        cpVrcholy.setEditable(true);
        cpVrcholy.setText("");
        for (int i = 0; i < navstiveneVrcholy.size(); i++) {
            // Visited vertices in visit order, without group numbers.
            cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol()+", ");
        }
        cpVrcholy.setEditable(false);
    }

    @Override
    public void aktualizujPocAKonVrcholy() {

        // Only the start vertex is seeded; koncovyVrchol stays in state 0 until the search pushes
        // it, which is what the bridge test checks.
        lifo.add(pocatecniVrchol);
        lifo.getLast().setZpracovano(1);
        navstiveneVrcholy.add(pocatecniVrchol);
    }

    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
       // Clearing strProOvereni discards any pending edge so each call advances; the search runs
       // until the stack empties, even after koncovyVrchol has been reached.
       while (!lifo.isEmpty()){
           strProOvereni = null;
           najdiVyslednouHranu();
       }
       jtfLifo.setText("{ }");
       vyplnColorPaneHran(cpHrany);
       vyplnColorPaneVrcholu(cpVrcholy);

       if (hranaJeMost) {
           jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " je most.");
       } else {
           jtaKonzole.setText("Hrana " + pocatecniVrchol.getStrVrchol() + koncovyVrchol.getStrVrchol() + " není most.");
       }
    }
}
