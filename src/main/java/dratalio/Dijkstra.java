package dratalio;

import data.Hrana;
import data.ModelMatice;
import data.Vrchol;

import gui.ColorPane;

import java.awt.Color;

import javax.swing.JTextArea;

/**
 * Step-by-step Dijkstra over an undirected edge list. Vertex group 0 means finalized, 1 means
 * reached but not final, 2 means not yet reached.
 */
public class Dijkstra extends Algoritmus {

    Hrana minimalniHrana;
    Vrchol nejblizsiVrchol;

    public Dijkstra(ModelMatice aAktualniModel) {
        super(aAktualniModel);
        prvotniInicializace(aAktualniModel); // inicializuje vsechny seznamy a pocatecni a koncovy vrcholy
    }

    /**
     * Metoda udrzuje aktualni dijkstrovske cisla vrcholu v zavislosti na aktualnim stavu vrcholu v seznamu
     * dijkstra.
     */
    public void upravDijskrovySkupiny() {
        // Each edge is checked in both directions, so an edge counts as undirected. Any non-final
        // endpoint next to a finalized one moves to group 1 and its dijkstra number can only
        // decrease.
        for (int j = 0; j < seznamHran.size(); j++) {
            if (seznamHran.get(j).getPoc().getSkupina() == 0 && seznamHran.get(j).getKon().getSkupina() != 0) {
                seznamHran.get(j).getKon().setSkupina(1);
                // Example: a finalized vertex with number 4 and an edge of length 3 give 7, which
                // replaces the neighbour's number only if that is larger than 7.
                int pom = seznamHran.get(j).getPoc().getDijsk() + seznamHran.get(j).getDelkaHrany();
                if (seznamHran.get(j).getKon().getDijsk() > pom) {
                    seznamHran.get(j).getKon().setDijsk(pom);
                }
            }
            if (seznamHran.get(j).getKon().getSkupina() == 0 && seznamHran.get(j).getPoc().getSkupina() != 0) {
                seznamHran.get(j).getPoc().setSkupina(1);
                int pom = seznamHran.get(j).getKon().getDijsk() + seznamHran.get(j).getDelkaHrany();
                if (seznamHran.get(j).getPoc().getDijsk() > pom) {
                    seznamHran.get(j).getPoc().setDijsk(pom);
                }
            }

        }
    }

    /**
     * Metoda najde v seznamu vrcholy nejblizsi vrchol z jiz navstivenych vrcholu z hlediska ohnodenoceni
     * vrcholu dijkstrovym cislem.
     */
    public void najdiNejblizsiVrchol() {
        // Only group 1 vertices can win; if none is in group 1, nejblizsiVrchol keeps the value
        // from the previous call.
        int pom = Integer.MAX_VALUE;
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            if (seznamVrcholu.get(i).getDijsk() < pom && seznamVrcholu.get(i).getSkupina() == 1) {
                nejblizsiVrchol = seznamVrcholu.get(i);
                pom = seznamVrcholu.get(i).getDijsk();
            }
        }
    }

    /**
     * Metoda v poli hran najde hranu, ktera vede ze zpracovaneho vrcholu do nejblizsiho vrcholu.
     */
    @Override
    public void najdiVyslednouHranu() {
        // A non-null strProOvereni means a step is still waiting for the user's answer, so no new
        // step is computed until the check clears it. Once the end vertex is finalized the search
        // is over.
        if (strProOvereni == null && !seznamDijkstra.contains(koncovyVrchol)) {
            upravDijskrovySkupiny();
            najdiNejblizsiVrchol();
            int pom = Integer.MAX_VALUE;
            for (int i = 0; i < seznamHran.size(); i++) {
                // The edge must join a finalized vertex to nejblizsiVrchol and lie on a shortest
                // path to it, i.e. finalized number plus length equals its number exactly.
                if (((seznamHran.get(i).getDelkaHrany() + seznamHran.get(i).getPoc().getDijsk()) < pom)
                        && (seznamHran.get(i).getKon().equals(nejblizsiVrchol))
                        && (seznamHran.get(i).getPoc().getSkupina() == 0)
                        && (seznamHran.get(i).getPoc().getDijsk() + seznamHran.get(i).getDelkaHrany() == seznamHran.get(i).getKon().getDijsk())) {
                    minimalniHrana = seznamHran.get(i);
                    pom = (seznamHran.get(i).getDelkaHrany() + seznamHran.get(i).getPoc().getDijsk());
                }
                // Mirror case for an edge stored the other way round. pom is still built from
                // getPoc here, which is nejblizsiVrchol, so the two branches compare different
                // sums.
                if (((seznamHran.get(i).getDelkaHrany() + seznamHran.get(i).getKon().getDijsk()) < pom)
                        && (seznamHran.get(i).getKon().getSkupina() == 0)
                        && (seznamHran.get(i).getPoc().equals(nejblizsiVrchol)
                        && (seznamHran.get(i).getKon().getDijsk()) + seznamHran.get(i).getDelkaHrany() == seznamHran.get(i).getPoc().getDijsk())) {
                    minimalniHrana = seznamHran.get(i);
                    pom = (seznamHran.get(i).getDelkaHrany() + seznamHran.get(i).getPoc().getDijsk());
                }
            }
            nastavSeznamy();
        }
    }

    /**
     * Zaradi novy vrchol minimalni hrany do seznamu dijkstra a hranu presune mezi zpracovane.
     */
    public void nastavSeznamy() {
        // Exactly one endpoint should be in group 1; it is finalized and records the other
        // endpoint's name as its ancestor for path reconstruction.
        if (minimalniHrana.getPoc().getSkupina() == 1) {
            minimalniHrana.getPoc().setDijskraAncestor(minimalniHrana.getKon().getJmeno());
            minimalniHrana.getPoc().setSkupina(0);
            this.getSeznamDijkstra().add(minimalniHrana.getPoc());
        }
        if (minimalniHrana.getKon().getSkupina() == 1) {
            minimalniHrana.getKon().setDijskraAncestor(minimalniHrana.getPoc().getJmeno());
            minimalniHrana.getKon().setSkupina(0);
            this.getSeznamDijkstra().add(minimalniHrana.getKon());
        }
        this.seznamZpracovanychHran.add(minimalniHrana);
        this.hranaProOvereni = minimalniHrana;
        this.strProOvereni = hranaProOvereni.getStrHrana();
        // Removing the edge from seznamHran keeps it from being chosen again, and it stays visible
        // in seznamZpracovanychHran.
        this.getSeznamHran().remove(minimalniHrana);
    }

    /**
     * Metoda, ke ktere dochazi pred prvnim spustenim
     */
    public void predPrvnimSpustenim() {
        // The start vertex gets number 0 and is its own ancestor, which ends the walk in
        // ulozCestuDoStringu.
        pocatecniVrchol.setDijsk(0);
        pocatecniVrchol.setDijskraAncestor(pocatecniVrchol.getJmeno());
        seznamDijkstra.add(pocatecniVrchol);
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            //pocatecni vrchol se nastavi do skupiny 0,zbytek do skupiny 2
            if (seznamVrcholu.get(i).equals(pocatecniVrchol)) {
                seznamVrcholu.get(i).setSkupina(0);
            } else {
                seznamVrcholu.get(i).setSkupina(2);
            }
        }

    }

    /**
     * Metoda refreshuje textova data.
     */
    @Override
    public void refreshStringData() {
        aktualizujSeznamSkupin(seznamSkupin);
        vypisHranyKostry(seznamHranKostry);
        vypisNezpracovaneHrany(seznamHran);
        vypisVrcholy(seznamVrcholu);
        vypisVrcholyDijkstra(seznamDijkstra);

    }

    /**
     * Metoda inicializuje pocatek a konec
     */
    @Override
    public void aktualizujPocAKonVrcholy() {
        predPrvnimSpustenim();
        upravDijskrovySkupiny();
        this.refreshStringData();
    }

    /**
     * Metoda vypise do colorpanu navstivene vrcholy
     */
    @Override
    public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            // Vertices are added once, in the order they become group 0, the same group as the
            // start vertex.
            if (!navstiveneVrcholy.contains(seznamVrcholu.get(i)) && seznamVrcholu.get(i).getSkupina() == pocatecniVrchol.getSkupina()) {
                navstiveneVrcholy.add(seznamVrcholu.get(i));
            }
        }
        cpVrcholy.setEditable(true);
        cpVrcholy.setText("");
        for (int j = 0; j < navstiveneVrcholy.size(); j++) {
            cpVrcholy.append(Color.BLACK, (navstiveneVrcholy.get(j).getStrVrchol()) + "(" + Integer.toString(navstiveneVrcholy.get(j).getDijsk()) + ")" + "->" + navstiveneVrcholy.get(j).getDijskraAncestor() + ", ");
        }
        cpVrcholy.setEditable(false);
    }

    /**
     * Metoda vypise do colorpanu navstivene hrany
     */
    @Override
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        cpHrany.setEditable(true);
        cpHrany.setText("");
        for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
            cpHrany.append(seznamZpracovanychHran.get(i).getBarva(), Integer.toString(seznamZpracovanychHran.get(i).getDelkaHrany()) + seznamZpracovanychHran.get(i).getStrHrana() + ", ");

        }
        cpHrany.setEditable(false);
    }

    /**
     * Metoda provede kontrolu
     */
    @Override
    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany) {
        najdiVyslednouHranu();
        // The answer is shown when no step is pending, that is once the step that finalized the end
        // vertex has been confirmed.
        if (strProOvereni == null) {
            this.vyplnColorPaneHran(cpHrany);
            this.vyplnColorPaneVrcholu(cpVrcholy);
            jtaKonzole.setText("Nejkratší cesta z vrcholu " + pocatecniVrchol.getStrVrchol() + " do vrcholu " + koncovyVrchol.getStrVrchol() + " je: " + this.ulozCestuDoStringu());
        } else {
            if (strUzivHrana != null && !(strUzivHrana.isEmpty())) {
                // Accepted forms are the edge name in either direction, with or without its length
                // as a prefix, e.g. "9ce", "9ec", "ce", "ec".
                if (strUzivHrana.equals(Integer.toString(hranaProOvereni.getDelkaHrany()) + strProOvereni) || strUzivHrana.equals(Integer.toString(hranaProOvereni.getDelkaHrany()) + (new StringBuilder(strProOvereni).reverse())) || strUzivHrana.equals(strProOvereni) || strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString())) {
                    jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                    this.vyplnColorPaneHran(cpHrany);
                    this.vyplnColorPaneVrcholu(cpVrcholy);
                    kontrolaUspesna = true;
                    // Clearing strProOvereni lets the next call to najdiVyslednouHranu compute a
                    // new step.
                    strProOvereni = null;
                } else {
                    jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
                    kontrolaUspesna = false;
                }
            } else {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření, hranu vkládejte ve formě (délka hrany) + (název hrany) např: 9ce ");
            }
        }
    }

    /**
     * Metoda ulozi cestu z pocatecniho vrcholu do koncoveho a to do stringu
     */
    private String ulozCestuDoStringu() {
        StringBuilder sb = new StringBuilder();
        //ukladani vrcholu cesty ze seznamu vrcholu
        Vrchol pomVrchol = koncovyVrchol;
        sb.append(koncovyVrchol.getJmeno());
        // Follows ancestors from the end vertex back to the start; the loop only ends if the chain
        // reaches pocatecniVrchol.
        while (!pomVrchol.equals(pocatecniVrchol)) {
            for (int i = 0; i < seznamVrcholu.size(); i++) {
                // Vertex names are single chars, so == compares the ancestor's name by value.
                if (pomVrchol.getDijskraAncestor() == seznamVrcholu.get(i).getJmeno()) {
                    sb.append(" ,");
                    sb.append(pomVrchol.getDijskraAncestor());
                    pomVrchol = seznamVrcholu.get(i);
                }
            }
        }
        // The whole buffer is reversed character by character so the path reads from start to end.
        return sb.reverse().toString();
    }

    /**
     * Vyresi algoritmus az po koncovy vrchol a vypise nejkratsi cestu
     */
    @Override
    public void vyresAlgoritmem(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany) {
        najdiVyslednouHranu();
        // Each pass clears the pending step, so steps are taken without user checks until the end
        // vertex is finalized.
        while (!seznamDijkstra.contains(koncovyVrchol)) {
            strProOvereni = null;
            najdiVyslednouHranu();
        }
        strProOvereni = null;
        this.vyplnColorPaneHran(cpHrany);
        this.vyplnColorPaneVrcholu(cpVrcholy);
        jtaKonzole.setText("Nejkratší cesta z vrcholu " + pocatecniVrchol.getStrVrchol() + " do vrcholu " + koncovyVrchol.getStrVrchol() + " je: " + this.ulozCestuDoStringu());
    }


}
