/*
 * Steps through Kruskal's minimum spanning tree algorithm one edge at a time, either checking each
 * edge the user types or running to the end. najdiMinimalniHranu takes the shortest remaining
 * edge, colours red any that zkontrolujKruznici refuses, and parks the first accepted one in
 * strProOvereni and hranaProOvereni until the user confirms it. Accepting an edge merges vertex
 * group numbers through prenastavSkupinuSpolecnych, and the fill methods redraw processed edges,
 * vertices with groups and tree edges from the shared lists.
 */
package dratalio;

import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;

import javax.swing.JTextArea;

public class Kruskal extends Algoritmus {


    public Kruskal(ModelMatice mm){
        super(mm);
        this.mm = mm;
        prvotniInicializace(mm);
        vycistiSkupinyVrcholu();
        aktualizujSeznamSkupin(seznamSkupin);
        refreshStringData();
    }

    @Override
    public void najdiVyslednouHranu() {
        // pokud není vystavena hrana k ověření a kostra ještě není kompletní
        if (strProOvereni == null && !(getSeznamHranKostry().size() == (seznamVrcholu.size()-1))) {
            najdiMinimalniHranu();
        }
    }

    public void najdiMinimalniHranu(){
        // get(0) throws on an empty list, so at least one edge must remain here.
        vyslednaHrana = getSeznamHran().get(0);

        for (int i = 0; i < getSeznamHran().size(); i++) {
            // Strict comparison keeps the earliest of equal lengths: for lengths 5, 3, 3 the edge
            // at index 1 wins.
            if(vyslednaHrana.getDelkaHrany() > getSeznamHran().get(i).getDelkaHrany()){
                vyslednaHrana = getSeznamHran().get(i);
                idNejmensiHrany = i;
            }
        }
        // hrana nevytváří kružnici, jinak je zamítnuta a hledá se další
        if (zkontrolujKruznici()) {
            //hranu přidáme do kostry
            getSeznamZpracovanychHran().add(vyslednaHrana);
            // The edge enters the tree before the user answers; the check later only compares the
            // typed text with strProOvereni.
            getSeznamHranKostry().add(vyslednaHrana);
            //pro následnou kontrolu
            strProOvereni = vyslednaHrana.getStrHrana();
            hranaProOvereni = vyslednaHrana;
            strProOvereni = hranaProOvereni.getStrHrana();
            //protože jsme přidali do kostry,změnil se sejna skupin, musíme to aktualizovat
            prenastavSkupinuSpolecnych();
            getSeznamHran().remove(vyslednaHrana);
        } else {
            // A refused edge stays in the processed list in red and leaves the remaining list, and
            // the search recurses on the shorter list.
            vyslednaHrana.setBarva(Color.RED);
            getSeznamZpracovanychHran().add(vyslednaHrana);
            getSeznamHran().remove(vyslednaHrana);
            najdiMinimalniHranu();
        }
    }

    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany, ColorPane cpKostra){
        // pokud jsme ještě hranu nenelezli, vyhledáme ji
        najdiVyslednouHranu();

        // kontrola uživatele proběhne jen pokud je strPromenna neprazdná
        if (strProOvereni != null) {

            // For an edge named ce of length 9, the answers 9ce, 9ec, ce and ec all pass; null or
            // empty input leaves the edge pending.
            if (strUzivHrana!=null && !strUzivHrana.isEmpty()) {
                // zadaná hrana musí odpovídat jedné z platných možností
                if (strUzivHrana.equals(Integer.toString(hranaProOvereni.getDelkaHrany()) + strProOvereni)
                        || strUzivHrana.equals(Integer.toString(hranaProOvereni.getDelkaHrany()) + (new StringBuilder(strProOvereni ).reverse()).toString())
                        || strUzivHrana.equals(strProOvereni)
                        || strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString())) {

                    jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                    // aktualizace textfieldu a skupin
                    vyplnColorPaneHran(cpHrany);
                    vyplnColorPaneVrcholu(cpVrcholy);
                    vyplnColorPaneKostry(cpKostra);


                    //informace o tom hlavní třídě
                    kontrolaUspesna = true;
                    // Clearing the pending edge lets the next call search for the following one;
                    // after a wrong answer it stays set and the same edge is expected again.
                    strProOvereni = null;
                } else {
                    jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
                    kontrolaUspesna = false;
                }
            } else {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření, hranu vkládejte ve formě (délka hrany) + (název hrany) např: 9ce ");
            }
        } else {
            // After a search, nothing is pending only when the tree already has n-1 edges.
            vyplnColorPaneHran(cpHrany);
            vyplnColorPaneVrcholu(cpVrcholy);
            vyplnColorPaneKostry(cpKostra);
            jtaKonzole.setText("Kostra grafu už je kompletní ");
        }
    }

    @Override
    public void vyplnColorPaneVrcholu(ColorPane cpVrcholy){
        cpVrcholy.setEditable(true);
        cpVrcholy.setText("");
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            // Each vertex is written with its group number, e.g. a(1), .
            cpVrcholy.append(Color.BLACK, seznamVrcholu.get(i).getStrVrchol()+"("+Integer.toString(seznamVrcholu.get(i).getSkupina())+ "), ");
        }
        cpVrcholy.setEditable(false);
    }
    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        cpHrany.setEditable(true);
        cpHrany.setText("");

        for (int i = 0; i <seznamZpracovanychHran.size() ; i++) {
            // Rejected edges are listed too, in their own colour, as length then name, e.g. 9ce, .
            cpHrany.append(seznamZpracovanychHran.get(i).getBarva(),
                    Integer.toString(seznamZpracovanychHran.get(i).getDelkaHrany())+seznamZpracovanychHran.get(i).getStrHrana()+", ");
        }
        cpHrany.setEditable(false);
    }

    public void vyplnColorPaneKostry(ColorPane cpKostra) {
        cpKostra.setEditable(true);
        cpKostra.setText("");

        for (int i = 0; i < seznamHranKostry.size(); i++) {
            cpKostra.append(seznamHranKostry.get(i).getBarva(),
                    Integer.toString(seznamHranKostry.get(i).getDelkaHrany()) + seznamHranKostry.get(i).getStrHrana() + ", ");
        }
        cpKostra.setEditable(false);
    }

    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany, ColorPane cpKostra) {
                // počáteční hodnota, aby cyklus proběhl alespoň jednou
                strProOvereni = "x";

                // The sentinel x only lets the first test pass; each pass clears it and the search
                // sets it again only when it adds an edge, so the loop ends once the tree is
                // complete.
                while (strProOvereni!= null) {
                    strProOvereni = null;
                    najdiVyslednouHranu();
                    vyplnColorPaneHran(cpHrany);
                    vyplnColorPaneVrcholu(cpVrcholy);
                    vyplnColorPaneKostry(cpKostra);
                    jtaKonzole.setText("Kostra grafu už je kompletní");
                }
    }
    /**
     * Joins the two groups of the accepted edge: a vertex found in the end vertex's group is moved
     * to the start vertex's group, e.g. with start in group 1 and end in group 3, a vertex in
     * group 3 becomes group 1.
     */
    private void prenastavSkupinuSpolecnych() {
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            if(seznamVrcholu.get(i).getSkupina() == vyslednaHrana.getKon().getSkupina()){
                seznamVrcholu.get(i).setSkupina( vyslednaHrana.getPoc().getSkupina());
            }
        }
    }
}
