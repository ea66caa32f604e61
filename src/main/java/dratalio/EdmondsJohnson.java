/*
 * Runs a stack-based walk from the start vertex that the user must reproduce one edge at a time.
 * Each call of najdiVyslednouHranu does one of two things. It moves forward along the first
 * remaining edge touching the vertex on top of lifo and pushes the far end, or, when no such edge
 * exists, it backs out along the last edge in lifoHrany. The expected edge name waits in
 * strProOvereni until a correct answer clears it. aktualizujPocAKonVrcholy must push the start
 * vertex before the first step.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.util.LinkedList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class EdmondsJohnson extends Algoritmus {

    /**
     * Edge chosen by the current step; it is reset to null after every step, and that null is how
     * najdiMinimalniHranu tells a forward move from a backtrack.
     */
    Hrana pomHrana;


    public EdmondsJohnson(ModelMatice aAktualniModel) {
        super(aAktualniModel);
        this.mm = aAktualniModel;
        prvotniInicializace(mm);
        this.lifo = new LinkedList<>();
        this.vycistiSkupinyVrcholu();
        aktualizujSeznamSkupin(seznamSkupin);
        this.refreshStringData();
    }

    /**
     * Najde vyslednou hranu (strProOvereni), pokud zadna neceka na overeni a zbyvaji hrany ke zpracovani.
     */
    @Override
    public void najdiVyslednouHranu() {
        // Only one step exists at a time: while strProOvereni holds an unanswered edge, repeated
        // calls change nothing.
        if ((strProOvereni == null || strProOvereni.isEmpty()) && (!seznamHran.isEmpty() || !lifoHrany.isEmpty())) {
            najdiMinimalniHranu();

        }
    }

    /**
     * Najde dalsi hranu z posledniho vrcholu v lifu a ulozi ji do stringu a do seznamu, ktery se nasledne vypisuje.
     * Pokud zadna neexistuje, odebere posledni hranu z lifa.
     */
    public void najdiMinimalniHranu() {
        // An edge stays in seznamHran until it is walked, so the first remaining edge touching the
        // top vertex is taken; the four cases cover both orientations and a far end with
        // zpracovano 0 or 1, so that flag only selects the branch, not the edge.
        for (int i = 0; i < seznamHran.size(); i++) {
            if (!lifo.isEmpty()) {

                if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && seznamHran.get(i).getKon().getZpracovano() == 0) {
                    pomHrana = seznamHran.get(i);
                    lifoHrany.add(pomHrana);
                    seznamStrLifoFifo.add(pomHrana.getStrHrana());
                    strProOvereni = pomHrana.getStrHrana();
                    lifo.add(pomHrana.getKon());
                    lifo.getLast().setZpracovano(1);
                    break;
                }
                if (seznamHran.get(i).getKon().equals(lifo.getLast()) && seznamHran.get(i).getPoc().getZpracovano() == 0) {
                    pomHrana = seznamHran.get(i);
                    // The stored edge name is reversed in place so it reads from the top vertex
                    // outward, e.g. an edge ab walked from b becomes ba, and that form is the
                    // expected answer.
                    pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                    seznamStrLifoFifo.add(pomHrana.getStrHrana());
                    lifoHrany.add(pomHrana);
                    strProOvereni = pomHrana.getStrHrana();
                    lifo.add(pomHrana.getPoc());
                    lifo.getLast().setZpracovano(1);
                    break;
                }
                if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && seznamHran.get(i).getKon().getZpracovano() == 1) {
                    pomHrana = seznamHran.get(i);
                    seznamStrLifoFifo.add(pomHrana.getStrHrana());
                    lifoHrany.add(pomHrana);
                    strProOvereni = pomHrana.getStrHrana();
                    lifo.add(pomHrana.getKon());
                    lifo.getLast().setZpracovano(1);
                    break;
                }
                if (seznamHran.get(i).getKon().equals(lifo.getLast()) && seznamHran.get(i).getPoc().getZpracovano() == 1) {
                    pomHrana = seznamHran.get(i);
                    pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
                    seznamStrLifoFifo.add(pomHrana.getStrHrana());
                    lifoHrany.add(pomHrana);
                    strProOvereni = pomHrana.getStrHrana();
                    lifo.add(pomHrana.getPoc());
                    lifo.getLast().setZpracovano(1);
                    break;
                }

            }

        }
        // No remaining edge touches the top vertex, so this is a backtrack: the last walked edge
        // is the answer again and both stacks drop their top.
        if (pomHrana == null) {
            strProOvereni = lifoHrany.getLast().getStrHrana();
            seznamStrLifoFifo.add(lifoHrany.getLast().getStrHrana());
            lifoHrany.removeLast();
            lifo.removeLast();
        }
        // On a backtrack this removes null and leaves the list unchanged; clearing pomHrana keeps
        // the null test above meaningful on the next call.
        seznamHran.remove(pomHrana);
        pomHrana = null;
    }

    /**
     * Porovna hranu zadanou ve strUzivHrana s ocekavanou hranou a podle toho zde vola prislusne metody
     *
     * @param jtaKonzole zde je výpis konzole
     * @param jtfLifo    zde je výpis lifa
     * @param cpHrany    zde jsou vypisovane hrany
     */
    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany) {
        // Finished once no edge is left to back out of and no vertex still has zpracovano 0.
        if ((lifoHrany.isEmpty() && !this.existujeNezpracovanyVrchol())) {
            jtfLifo.setText("{ }");
            this.vyplnColorPaneHran(cpHrany);
            jtaKonzole.setText("Sled hran je výsledný sled hran");
        } else {
            if (strUzivHrana == null || strUzivHrana.isEmpty()) {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření");
            } else if (strUzivHrana.equals(strProOvereni) || new StringBuilder(strUzivHrana).reverse().toString().equals(strProOvereni)) {
                jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                this.vyplnTextFieldLifo(jtfLifo);
                this.vyplnColorPaneHran(cpHrany);
                kontrolaUspesna = true;
                strProOvereni = null;

            } else {
                jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
                kontrolaUspesna = false;
            }
        }
    }

    /**
     * Overi, jestli existuje nejaky vrchol v poli vrcholu,ktery neni oznacen jako zpracovany
     *
     * @return true pokud existuje
     */
    private boolean existujeNezpracovanyVrchol() {
        boolean bol = false;
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            if (seznamVrcholu.get(i).getZpracovano() == 0) {
                bol = true;
                break;
            }
        }
        return bol;
    }

    @Override
    public void aktualizujPocAKonVrcholy() {
        // Seeds the stack with the start vertex and marks it visited; the edge loop only acts
        // while lifo is non-empty.
        this.lifo.add(this.pocatecniVrchol);
        lifo.getLast().setZpracovano(1);
    }

    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany) {
        // Each pass clears the pending answer so najdiVyslednouHranu always advances, repeating
        // until the same end condition the check uses holds.
        while (!lifoHrany.isEmpty() || this.existujeNezpracovanyVrchol()) {
            strProOvereni = null;
            najdiVyslednouHranu();
            jtfLifo.setText("{ }");
            this.vyplnColorPaneHran(cpHrany);
            jtaKonzole.setText("Sled hran je výsledný sled hran");
        }

    }

}
