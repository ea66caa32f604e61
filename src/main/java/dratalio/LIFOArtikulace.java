/*
 * Tests whether the start vertex is an articulation point with a depth-first search driven by the
 * stack lifo, shown one edge at a time for the user to name or run to the end. Vertices move
 * through states 0 unvisited, 1 on the stack and 2 finished. citac counts the subtrees opened
 * directly from the start vertex and doubles as the group stamped on each newly reached vertex.
 * najdiVyslednouHranu backtracks until najdiMinimalniHranu offers an edge, parking it in
 * strProOvereni, and halts once citac reaches 2, which by the depth-first root rule makes the
 * start vertex an articulation point.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class LIFOArtikulace extends Algoritmus {

    /**
     * Edge offered by the last scan, or null when the top vertex had none; najdiVyslednouHranu
     * resets it after recording the edge.
     */
    Hrana pomHrana;
    /**
     * Starts at 1 and grows each time the stack empties while a vertex in state 0 remains.
     */
    int pocetKomponent;
    /**
     * Subtrees opened from the start vertex so far; 2 or more stops the search.
     */
    int citac;
    boolean hotovo = false;

    public LIFOArtikulace(ModelMatice mm){
        super(mm);
        this.mm = mm;
        prvotniInicializace(mm);
        pocetKomponent = 1;
        citac = 0;
        navstiveneVrcholy = new ArrayList<>();
        spocitejHranyVrcholu(seznamVrcholu, seznamHran);
        vycistiSkupinyVrcholu();
        aktualizujSeznamSkupin(seznamSkupin);
        refreshStringData();
    }
    @Override
    public void najdiVyslednouHranu() {
        // Each pass either backtracks one vertex or records one edge; with an edge already pending
        // the call does nothing.
        while ((strProOvereni == null || strProOvereni.isEmpty()) && !lifo.isEmpty() && citac < 2) {
            najdiMinimalniHranu();
            if (pomHrana  == null) {
                if (!lifo.isEmpty()) {
                    // The top vertex has no usable edge left, so it is marked finished and popped.
                    lifo.getLast().setZpracovano(2);
                    lifo.removeLast();
                }
                // pokud je lifo prázdné a zbývá nezpracovaný vrchol, jde o další komponentu
                if (lifo.isEmpty() && existujeNezpracovanyVrchol()) {
                    pocetKomponent++;
                }
            } else {
                // Recorded edges leave seznamHran, so the tree edge back to a parent on the stack
                // is never offered later as a red back edge.
                seznamZpracovanychHran.add(pomHrana);
                seznamHran.remove(pomHrana);
                pomHrana = null;
            }
        }
    }

    /**
     * Takes the first remaining edge, in list order, touching the top vertex whose other end is
     * unvisited (pushed) or on the stack (shown red, nothing pushed); edges to finished vertices
     * are not matched and stay in the list.
     */
    public void najdiMinimalniHranu() {
                for (int i = 0; i < seznamHran.size(); i++) {
                    if (!lifo.isEmpty()) {
                        // hrana z vrcholu na vrcholu LIFO do dosud nenavštíveného vrcholu
                        if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && (seznamHran.get(i).getKon().getZpracovano() == 0)) {

                            // z počátečního vrcholu vychází nový podstrom
                            if(lifo.getLast() == pocatecniVrchol){
                                // Each new child of the start vertex opens a subtree: the first
                                // makes citac 1, the second 2, and the pushed vertex takes that
                                // number as its group.
                                citac ++;
                            }
                            pomHrana = seznamHran.get(i);
                            pomHrana.getKon().setSkupina(citac);
                            strProOvereni = pomHrana.getStrHrana();
                            lifo.add(pomHrana.getKon());
                            lifo.getLast().setZpracovano(1);
                            navstiveneVrcholy.add(lifo.getLast());
                            return;
                        } else {
                            if (seznamHran.get(i).getKon().equals(lifo.getLast()) && (seznamHran.get(i).getPoc().getZpracovano() == 0)) {
                                if(lifo.getLast() == pocatecniVrchol){
                                    citac ++;
                                }

                                pomHrana = seznamHran.get(i);
                                pomHrana.getPoc().setSkupina(citac);
                                // The stored name is reversed in place so it reads from the top
                                // vertex outward, e.g. ba becomes ab; the panes later show this
                                // spelling.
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
                                    // A back edge to a vertex still on the stack is shown and
                                    // recorded, but the stack is unchanged.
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
     * Returns true on the first vertex still in state 0; when there is none it sets hotovo.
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
        // An edge is checked while one is pending; the search stops once the stack is empty or a
        // second subtree has been found at the start vertex.
        if (strProOvereni != null) {

                    // Only the name or its reverse passes, without a length: for a pending ab,
                    // both ab and ba.
                    if (strUzivHrana != null && !strUzivHrana.isEmpty()) {
                        // zadaná hrana musí odpovídat jedné z platných možností
                        if (strUzivHrana.equals(strProOvereni) || strUzivHrana.equals((new StringBuilder(strProOvereni)).reverse().toString())) {

                            existujeNezpracovanyVrchol();
                            // With no edges left and fewer than two root subtrees, the verdict is
                            // joined to the success message.
                            if (seznamHran.isEmpty() && citac < 2) {
                                jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Vrchol " + pocatecniVrchol.getStrVrchol() + " není artikulace.");
                            } else {
                                jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                            }
                            vyplnTextFieldLifo(jtfLifo);
                            vyplnColorPaneHran(cpHrany);
                            vyplnColorPaneVrcholu(cpVrcholy);

                            //informace o tom hlavní třídě
                            kontrolaUspesna = true;

                            strProOvereni = null;
                        } else {
                            jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
                            kontrolaUspesna = false;
                        }
                    } else {
                        kontrolaUspesna = false;
                        jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření ");                 }
                    // After a correct answer this parks the next edge; after a wrong or empty one
                    // the edge is still pending and the call does nothing.
                    najdiVyslednouHranu();
                } else {
                    // Reached when the stack is empty or citac has reached 2; once citac is 2 the
                    // search never runs again, so the verdict appears on the call after the second
                    // subtree's edge is confirmed.
                    jtfLifo.setText("{ }");
            vyplnColorPaneHran(cpHrany);
            vyplnColorPaneVrcholu(cpVrcholy);




                    if(citac<2) {
                        jtaKonzole.setText("Vrchol " + pocatecniVrchol.getStrVrchol() + " není artikulace.");
                    } else {
                        jtaKonzole.setText("Vrchol " + pocatecniVrchol.getStrVrchol() + " je artikulace.");
                    }
                }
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
        // Vertices in visit order with their subtree number, e.g. c(1).
        for (int i = 0; i < navstiveneVrcholy.size(); i++) {
            cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol()+"("+navstiveneVrcholy.get(i).getSkupina()+")"+", ");
        }
        cpVrcholy.setEditable(false);
    }

    @Override
    public void aktualizujPocAKonVrcholy() {
        // Seeds the search with the start vertex in state 1 and group citac; it must run before
        // the first search, which does nothing on an empty stack.
        pocatecniVrchol.setSkupina(citac);
        lifo.add(pocatecniVrchol);
        lifo.getLast().setZpracovano(1);
        navstiveneVrcholy.add(pocatecniVrchol);
    }

    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
        // Clearing strProOvereni discards any pending edge so each call advances.
        while (!lifo.isEmpty() && citac < 2) {
            strProOvereni = null;
            najdiVyslednouHranu();
        }
        // With nothing pending, a later user check goes straight to the verdict branch.
        strProOvereni = null;
        jtfLifo.setText("{ }");
        vyplnColorPaneHran(cpHrany);
        vyplnColorPaneVrcholu(cpVrcholy);
        if (citac < 2) {
            jtaKonzole.setText("Vrchol " + pocatecniVrchol.getStrVrchol() + " není artikulace.");
        } else {
            jtaKonzole.setText("Vrchol " + pocatecniVrchol.getStrVrchol() + " je artikulace.");
        }

    }
}
