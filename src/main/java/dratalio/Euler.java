/*
 * Walks the graph with a vertex stack and records vertices into eulerovskyTah as they are popped,
 * one user-checked step at a time. najdiMinimalniHranu picks the first unused edge at the top
 * vertex, or else the last edge in lifoHrany. najdiVyslednouHranu then either pushes the far end
 * ("+x") or pops the top ("-x"), keeping that string in strProOvereni until an exact correct
 * answer clears it. Edge flag zpracovana goes 0 unused, 1 on the stack, 2 finished.
 * aktualizujPocAKonVrcholy must push the start vertex first.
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

public class Euler extends Algoritmus {

    Hrana pomHrana;
    /**
     * Vertices in the order they leave the stack; the start vertex popped last is not added here
     * but appended by the display code.
     */
    ArrayList<Vrchol> eulerovskyTah;

    public Euler(ModelMatice aAktualniModel) {
        super(aAktualniModel);
        this.mm = aAktualniModel;
        prvotniInicializace(mm);
        eulerovskyTah = new ArrayList<>();
        this.vycistiSkupinyVrcholu();
        aktualizujSeznamSkupin(seznamSkupin);
    }

    /**
     * Urci dalsi krok algoritmu a ulozi ho do strProOvereni ve tvaru +vrchol (pridani do lifa)
     * nebo -vrchol (odebrani z lifa a zarazeni do eulerovskeho tahu).
     */
    @Override
    public void najdiVyslednouHranu() {
        if ((strProOvereni == null || strProOvereni.isEmpty()) && (!lifo.isEmpty())) {
            najdiMinimalniHranu();
            if (pomHrana != null) {
                if (pomHrana.getZpracovana() == 0) {
                    // The far endpoint is pushed: kon when the edge starts at the top vertex,
                    // otherwise poc.
                    if (pomHrana.getPoc().equals(lifo.getLast())) {
                        lifo.add(pomHrana.getKon());
                        strProOvereni = "+" + lifo.getLast().getStrVrchol();
                        lifoHrany.add(pomHrana);
                        pomHrana.setZpracovana(1);
                        vyslednaHrana = pomHrana;
                    } else {
                        lifo.add(pomHrana.getPoc());
                        strProOvereni = "+" + lifo.getLast().getStrVrchol();
                        lifoHrany.add(pomHrana);
                        pomHrana.setZpracovana(1);
                        vyslednaHrana = pomHrana;
                    }

                } else if (pomHrana.getZpracovana() == 1) {
                        // Backtrack step, e.g. edges ab, bc, ca from a push b, c, a, then pop a,
                        // c, b, so eulerovskyTah reads a, c, b.
                        pomHrana.setZpracovana(2);
                        vyslednaHrana = pomHrana;
                        strProOvereni = "-" + lifo.getLast().getStrVrchol();
                        eulerovskyTah.add(lifo.getLast());
                        lifo.removeLast();
                        lifoHrany.removeLast();
                } 
                pomHrana = null;
            } else {
                // With no unused edge at the top and no stack edge left, only the start vertex
                // remains; it is popped without entering eulerovskyTah.
                lifo.removeLast();
                strProOvereni = "-" + pocatecniVrchol.getStrVrchol();
            }
        }
    }

    /**
     * Najde prvni nezpracovanou hranu z posledniho vrcholu v lifu; pokud zadna neni, vezme posledni hranu z lifa.
     * Vysledek ulozi do pomHrana.
     */
    public void najdiMinimalniHranu() {
        for (int i = 0; i < seznamHran.size(); i++) {

            // && binds tighter than ||, so both halves require zpracovana 0: the edge must be
            // unused and touch the top vertex at either end.
            if ((seznamHran.get(i).getPoc().equals(lifo.getLast())&& seznamHran.get(i).getZpracovana()==0 ) || (seznamHran.get(i).getKon().equals(lifo.getLast()))&& seznamHran.get(i).getZpracovana()==0) {
                pomHrana = seznamHran.get(i);
                break;
            }
            if (!lifoHrany.isEmpty()) {
                // Runs for each non-matching edge, so pomHrana falls back to the top stack edge
                // unless a later unused edge matches and breaks; with seznamHran empty the loop
                // never runs and pomHrana stays null.
                pomHrana = lifoHrany.getLast();
            }
        }
    }

    /**
     * Porovna vrchol zadany ve strUzivHrana s ocekavanym krokem a podle toho zde vola prislusne metody
     *
     */
    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany) {
        // The last step empties the stack, but its answer is still checked.
        if (!lifo.isEmpty() || strProOvereni != null) {

            if (strUzivHrana == null || strUzivHrana.isEmpty()) {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádný vrchol pro ověření. Vrcholy zadávejte formou  +c,-e,+a podle toho jestli přidáváte nebo odebíráte vrcholy z lifo fronty");
            } else if (strUzivHrana.equals(strProOvereni)) {
                jtaKonzole.setText("Ano, " + strUzivHrana + " je správný vrchol");
                this.vyplnTextFieldLifo(jtfLifo);
                this.vyplnColorPaneHran(cpHrany);
                kontrolaUspesna = true;
                strProOvereni = null;
            } else {
                jtaKonzole.setText("Vámi zvolený vrchol " + strUzivHrana + " není dle vybraného algoritmu správný, zkuste to prosím znovu." + " Vrcholy zadávejte formou +c,-e,+a podle toho jestli přidáváte nebo odebíráte vrcholy z lifo fronty.");
                kontrolaUspesna = false;
            }

        } else {
            // Completed state: the popped vertices are printed, then the start vertex is appended
            // to close the sequence.
            jtfLifo.setText("{ }");
            this.vyplnColorPaneHran(cpHrany);
            cpHrany.setEditable(true);
            cpHrany.append(Color.BLACK, pocatecniVrchol.getStrVrchol());
            cpHrany.setEditable(false);
            jtaKonzole.setText("Eulerovský tah je kompletní.");
        }
    }



    /**
     * Vypise vrcholy eulerovskeho tahu do barevneho panelu
     *
     * @param cpHrany zde jsou vypisovane vrcholy tahu
     */
    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        cpHrany.setEditable(true);
        cpHrany.setText("");
        for (int i = 0; i < eulerovskyTah.size(); i++) {
            cpHrany.append(Color.BLACK, eulerovskyTah.get(i).getStrVrchol() + ", ");
        }
        cpHrany.setEditable(false);
    }

    @Override
    public void aktualizujPocAKonVrcholy() {
        this.lifo.add(this.pocatecniVrchol);
        lifo.getLast().setZpracovano(1);
    }


    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany) {
        // Clearing strProOvereni each pass makes every call advance one step until the final pop
        // empties lifo.
        while (!lifo.isEmpty()) {
            strProOvereni = null;
            najdiVyslednouHranu();
        }
        strProOvereni = null;
        jtfLifo.setText("{ }");
        this.vyplnColorPaneHran(cpHrany);
        jtaKonzole.setText("Eulerovský tah je kompletní.");
        cpHrany.setEditable(true);
        cpHrany.append(Color.BLACK, pocatecniVrchol.getStrVrchol());
        cpHrany.setEditable(false);
    }
}
