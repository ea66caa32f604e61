/*
 * Keeps a working copy of a graph taken from ModelMatice and the state used to step through graph
 * algorithms on it, checking each edge the user enters against the expected one. The constructor
 * copies the vertices and edges, then builds the display strings for vertex groups and edge lists.
 * Vertices carry a group id, and groups are merged by relabeling to tell whether an edge would
 * close a cycle. The LIFO and FIFO vertex lists drive the solve loops and the text-field output.
 * An edge sequence can be shown with repeated edges in red. Expected edges become a compact string
 * compared with the user's input in either direction.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;
import data.Vrchol;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Algoritmus {

    /**
     * Replaced by the constructor argument, so this first instance only lasts until construction
     * finishes.
     */
    ModelMatice mm = new ModelMatice();

    int velikost;
    /**
     * Shown in the component-count field and console text by the five-argument vyresAlgoritmem.
     */
    int pocetKomponent;

    List<Vrchol> seznamVrcholu = new ArrayList<Vrchol>();
    /**
     * Each vertex here is printed with its getDijsk value and its getDijskraAncestor by
     * vypisVrcholyDijkstra.
     */
    List<Vrchol> seznamDijkstra = new ArrayList<Vrchol>();
    List<Hrana> seznamHran = new ArrayList<Hrana>();
    List<Hrana> seznamZpracovanychHran = new ArrayList<Hrana>();
    List<Hrana> seznamHranKostry = new ArrayList<Hrana>();         //hrany kostry
    List<Integer> seznamSkupin = new ArrayList<Integer>();

    /**
     * Edge strings in traversal order, each already oriented by vyplnSeznamStrHran;
     * vyplnColorPaneHran renders them.
     */
    List<String> seznamStrLifoFifo = new ArrayList<String>();
    ArrayList<Vrchol> navstiveneVrcholy = new ArrayList<Vrchol>();
    /**
     * While this is not empty, the LIFO solve loops keep calling najdiVyslednouHranu.
     */
    LinkedList<Vrchol> lifo = new LinkedList<>();
    LinkedList<Vrchol> fifo = new LinkedList<>();
    /**
     * zkontrolujUzivateluvVstup treats an empty list here as the traversal being finished.
     */
    LinkedList<Hrana> lifoHrany = new LinkedList<>();
    LinkedList<Hrana> fifoHrany = new LinkedList<>();

    Vrchol pocatecniVrchol;
    Vrchol koncovyVrchol;

    ////stringy nahrazujici jednotlive seznamy pro vypis
    String strUzivHrana = new String();
    String strVrcholy = new String();
    String strZpracHrany = new String();
    String strNezpracHrany = new String();
    String strHranyKostry = new String();
    String strDijkstra = new String();

    //boolean pro kontrolu vstupu uživatele
    boolean kontrolaUspesna = true;

    //proměnné pro výsledek kroku algoritmu
    Hrana kontrolovanaHrana;
    /**
     * Checked by zkontrolujKruznici, whose group merge depends on it.
     */
    Hrana vyslednaHrana;
    Hrana hranaProOvereni;
    /**
     * Expected answer text built by ulozVyslString; it is set to null once a correct answer is
     * accepted, so the same answer is rejected again until a new value is stored.
     */
    String strProOvereni;
    int idNejmensiHrany;

    int citacPrvkuVysledku;

    /**
     * prvotniInicializace must run first, because refreshStringData reads seznamSkupin and
     * seznamVrcholu, which only it assigns.
     */
    public Algoritmus(ModelMatice mm) {
        this.mm = mm;
        prvotniInicializace(mm);
        refreshStringData(); //nastavi pocatecni stringy
    }


    ///////////////////////////////// SPOLECNE METODY
    public void najdiVyslednouHranu() {
    }

    /**
     * Returns true and merges the two groups when the endpoints differ, so the edge is accepted.
     * Returns false and leaves the groups as they are when both endpoints already share a group.
     * Example: A in group 0 and B in group 1 gives true and moves B to 0; a second A-B edge then
     * gives false.
     */
    public boolean zkontrolujKruznici() {     //zjisti, zda vyslednaHrana nevytvori kruznici
        if (vyslednaHrana.getPoc().getSkupina() != vyslednaHrana.getKon().getSkupina()) {   //vrcholy hrany jsou v ruznych skupinach, skupiny se spoji
            spojSkupiny(vyslednaHrana.getPoc().getSkupina(), vyslednaHrana.getKon().getSkupina());
            return true;
        }
        return false;
    }

    /**
     * Relabels every vertex of skup2 as skup1 in one pass over all vertices; equal ids change
     * nothing. Example: groups [0,1,1,2] with (0,1) become [0,0,0,2].
     */
    protected void spojSkupiny(int skup1, int skup2) { //vrcholy ze skupiny skup2 presune do skupiny skup1
        for (int i = 0; i < getSeznamVrcholu().size(); i++) {
            if (getSeznamVrcholu().get(i).getSkupina() == skup2) {
                getSeznamVrcholu().get(i).setSkupina(skup1);
            }
        }
    }

    /**
     * No separators are used, so length 5 from A to B gives "5AB". The user check also accepts the
     * fully reversed text, and that reverses the digits too: length 12 gives "12AB" and also
     * accepts "BA21".
     */
    protected void ulozVyslString() {   //ulozi spravnou hranu do noveho stringu, ktery porovnam s vystupem uzivatele
        StringBuilder sb = new StringBuilder();
        sb.append(hranaProOvereni.getDelkaHrany());  //delka hrany
        sb.append(hranaProOvereni.getPoc().getJmeno());  //pocatecni vrchol
        sb.append(hranaProOvereni.getKon().getJmeno());
        strProOvereni = sb.toString();
    }

    public ModelMatice getMm() {
        return mm;
    }

    public void setMm(ModelMatice mm) {
        this.mm = mm;
    }

    public List<Hrana> getSeznamHran() {
        return seznamHran;
    }

    public Hrana getVyslednaHrana() {
        return vyslednaHrana;
    }

    public void setVyslednaHrana(Hrana vyslednaHrana) {
        this.vyslednaHrana = vyslednaHrana;
    }

    public Hrana getHranaProOvereni() {
        return hranaProOvereni;
    }

    public void setHranaProOvereni(Hrana hranaProOvereni) {
        this.hranaProOvereni = hranaProOvereni;
    }

    public String getStrHranaProOvereni() {
        return strProOvereni;
    }

    public void setStrHranaProOvereni(String strHranaProOvereni) {
        this.strProOvereni = strHranaProOvereni;
    }

    public int getIdNejmensiHrany() {
        return idNejmensiHrany;
    }

    public void setIdNejmensiHrany(int idNejmensiHrany) {
        this.idNejmensiHrany = idNejmensiHrany;
    }

    public int getCitacPrvkuVysledku() {
        return citacPrvkuVysledku;
    }

    public void setCitacPrvkuVysledku(int citacPrvkuVysledku) {
        this.citacPrvkuVysledku = citacPrvkuVysledku;
    }

    public Hrana getKontrolovanaHrana() {
        return kontrolovanaHrana;
    }

    public void setKontrolovanaHrana(Hrana kontrolovanaHrana) {
        this.kontrolovanaHrana = kontrolovanaHrana;
    }

    public List<Hrana> getSeznamZpracovanychHran() {
        return seznamZpracovanychHran;
    }

    public void setSeznamZpracovanychHran(List<Hrana> seznamZpracovanychHran) {
        this.seznamZpracovanychHran = seznamZpracovanychHran;
    }

    public List<Hrana> getSeznamHranKostry() {
        return seznamHranKostry;
    }

    public void setSeznamHranKostry(List<Hrana> seznamHranKostry) {
        this.seznamHranKostry = seznamHranKostry;
    }

    public String getStrVrcholy() {        //vypsane skupiny vrcholu
        return strVrcholy;
    }

    public int getVelikost() {       //velikost matice
        return velikost;
    }

    public void setVelikost(int velikost) {
        this.velikost = velikost;
    }

    public List<Vrchol> getSeznamVrcholu() {
        return seznamVrcholu;
    }

    public List<Vrchol> getSeznamDijkstra() {
        return seznamDijkstra;
    }

    public Vrchol getPocatecniVrchol() {
        return pocatecniVrchol;
    }

    public void setPocatecniVrchol(Vrchol pocatecniBod) {
        this.pocatecniVrchol = pocatecniBod;
    }

    public Vrchol getKoncovyVrchol() {
        return koncovyVrchol;
    }

    public void setKoncovyVrchol(Vrchol koncovyBod) {
        this.koncovyVrchol = koncovyBod;
    }

    public int getPocetKomponent() {
        return pocetKomponent;
    }


    ////////////////////////////////////////////////METODY ALGORITMU - SPOLECNE
    public void spocitejHranyVrcholu(List<Vrchol> seznamVrcholu, List<Hrana> seznamHran) {      //spocita pocet hran kazdeho vrcholu
        // Resets each count before counting, so repeated calls do not accumulate. An edge adds one
        // to a vertex if either end equals it, so an edge with both ends on the same vertex adds
        // only one.
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            seznamVrcholu.get(i).setPocetHran(0);
            for (int j = 0; j < seznamHran.size(); j++) {
                if (seznamHran.get(j).getPoc().equals(seznamVrcholu.get(i)) || seznamHran.get(j).getKon().equals(seznamVrcholu.get(i))) {
                    seznamVrcholu.get(i).setPocetHran(seznamVrcholu.get(i).getPocetHran() + 1);
                }
            }
        }
    }

    //metody pro aktualizaci promennych kvuli vypsani
    public void vypisVrcholy(List<Vrchol> vrcholy) {       //vypise vrcholy po skupinach, kazda skupina ve vlastnich {}
        // Works from the fields, not the argument. It emits one brace block per id in
        // seznamSkupin, in that list's order, and keeps each trailing comma. Example: A and B in
        // group 0 and C in group 2 give "{A,B,}{C,}".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < seznamSkupin.size(); i++) {
            int pom = seznamSkupin.get(i);

            sb.append('{');
            for (int j = 0; j < seznamVrcholu.size(); j++) {
                if (seznamVrcholu.get(j).getSkupina() == pom) {
                    sb.append(seznamVrcholu.get(j).getJmeno()).append(',');
                }
            }
            sb.append('}');
        }
        strVrcholy = sb.toString();
    }


/**
 * Built from the field seznamHran in list order, each entry followed by ", ". An empty list gives
 * "{}".
 */
public void vypisNezpracovaneHrany(List<Hrana> hrany) {
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    for (int i = 0; i < seznamHran.size(); i++) {
        sb.append(seznamHran.get(i).getStrHrana());
        sb.append(", ");
    }
    sb.append('}');
    strNezpracHrany = sb.toString();
}

    /**
     * Same format as the unprocessed list, taken from the field seznamZpracovanychHran.
     */
    public void vypisZpracovaneHrany(List<Hrana> hrany) {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < seznamZpracovanychHran.size(); i++) {
            sb.append(seznamZpracovanychHran.get(i).getStrHrana());
            sb.append(", ");
        }
        sb.append('}');
        strZpracHrany = sb.toString();
    }

    /**
     * Same format, taken from the field seznamHranKostry.
     */
    public void vypisHranyKostry(List<Hrana> hrany) {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < seznamHranKostry.size(); i++) {
            sb.append(seznamHranKostry.get(i).getStrHrana());
            sb.append(", ");
        }
        sb.append('}');
        strHranyKostry = sb.toString();
    }


    /**
     * Each entry has the form name(distance)->ancestor followed by ", ", for example "B(3)->A, ".
     * The whole list is wrapped in braces.
     */
    public void vypisVrcholyDijkstra(List<Vrchol> vrcholy) {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < seznamDijkstra.size(); i++) {
            sb.append(seznamDijkstra.get(i).getJmeno());
            sb.append('(');
            sb.append(seznamDijkstra.get(i).getDijsk());
            sb.append(')');
            sb.append("->");
            sb.append(seznamDijkstra.get(i).getDijskraAncestor());
            sb.append(',');
            sb.append(' ');
        }
        sb.append('}');
        strDijkstra = sb.toString();

    }

    //pomocne metody pro jednotlive vysledky
    public String getStrUzivHrana() {
        return strUzivHrana;
    }

    public void setStrUzivHrana(String uzivatelovaHrana) {
        this.strUzivHrana = uzivatelovaHrana;
    }

    public String getStrZpracHrany() {
        return strZpracHrany;
    }

    public String getStrNezpracHrany() {
        return strNezpracHrany;
    }

    public String getStrHranyKostry() {
        return strHranyKostry;
    }

    public String getStrDijkstra() {
        return strDijkstra;
    }

    /**
     * Gives every vertex its own group equal to its index, so n vertices start as n separate
     * groups before any merging.
     */
    public void vycistiSkupinyVrcholu() {
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            seznamVrcholu.get(i).setSkupina(i);
        }
    }

    /**
     * Clears the list, then adds ids in first-seen vertex order and skips repeats. Example: groups
     * [2,0,2] give [2,0].
     */
    public void aktualizujSeznamSkupin(List<Integer> seznamSkupin) {       //naplni seznam jedinecnymi ID skupin vsech vrcholu
        seznamSkupin.clear();
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            int pomSkupina = seznamVrcholu.get(i).getSkupina();
            if (!seznamSkupin.contains(pomSkupina))
                seznamSkupin.add(pomSkupina);                 //neulozi duplicitni
        }
    }

    /**
     * Puts all vertices in one group, so vypisVrcholy then prints a single brace block.
     */
    public void nastavSkupinyVrcholuNa0() {
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            seznamVrcholu.get(i).setSkupina(0);
        }
    }


    /**
     * Vertices are copied before the edges, because each edge is built from the model edge
     * together with the new vertex list. Group changes on these new Vrchol objects therefore do
     * not touch the model's vertex objects.
     */
    public void prvotniInicializace(ModelMatice mm) {        //dle aktualniho vstupu inicializuji hodnoty a spolecne nutne atributy
        velikost = mm.getVelikost();
        seznamSkupin = mm.getSeznamSkupin();
        seznamVrcholu = new ArrayList<Vrchol>();
        seznamHran = new ArrayList<Hrana>();
        for (int i = 0; i < mm.getSeznamVrcholu().size(); i++) {
            seznamVrcholu.add(new Vrchol(mm.getSeznamVrcholu().get(i)));
        }
        for (int j = 0; j < mm.getSeznamHran().size(); j++) {
            seznamHran.add(new Hrana(mm.getSeznamHran().get(j), seznamVrcholu));
        }
    }


    public void aktualizujPocAKonVrcholy() {
    }

    //*** zobrazeni komponent
    public void vyplnColorPaneHran(ColorPane cpHrany) {
        // The pane is made editable only while it is rewritten, and made read-only again at the
        // end.
        cpHrany.setEditable(true);
        ArrayList<String> pomSeznam = new ArrayList<String>();
        cpHrany.setText("");        //clear
        for (int i = 0; i < this.seznamStrLifoFifo.size(); i++) {
            // An exact repeat of a stored string is printed reversed in red. A string whose
            // reversal is stored is printed as is in red. Only first occurrences are printed black
            // and stored. Example: "5AB" prints black, then "BA5" prints red as "BA5", and a later
            // "5AB" prints red as "BA5".
            if (pomSeznam.contains(seznamStrLifoFifo.get(i))) {
                cpHrany.append(Color.RED, new StringBuilder(seznamStrLifoFifo.get(i)).reverse().toString() + ", ");
            } else if (pomSeznam.contains(new StringBuilder(seznamStrLifoFifo.get(i)).reverse().toString())) {
                cpHrany.append(Color.RED, seznamStrLifoFifo.get(i) + ", ");
            } else {
                cpHrany.append(Color.BLACK, seznamStrLifoFifo.get(i) + ", ");
                pomSeznam.add(seznamStrLifoFifo.get(i));
            }
        }
        cpHrany.setEditable(false);
    }

    public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
    }

    public void vyplnSeznamStrHran(Hrana hrana, LinkedList<Vrchol> lifoFifo) {      //ulozi hranu v poradi dle posledniho vrcholu v lifoFifo, jinak obracene
        // Keeps the edge text when its start vertex is the last vertex of lifoFifo. Otherwise it
        // reverses the whole text character by character. lifoFifo must not be empty, or getLast
        // throws.
        if ((hrana.getPoc()).equals(lifoFifo.getLast())) {
            seznamStrLifoFifo.add(hrana.getStrHrana());
        } else {
            seznamStrLifoFifo.add(new StringBuilder(hrana.getStrHrana()).reverse().toString());
        }
    }

    public void vyplnTextFieldLifo(JTextField jtfLifo) {       //vypíšeme do textfield lifo mu vrchol.getStr, vrchol má atribut jmeno
        jtfLifo.setEditable(true);
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // Reads the list from head to tail, each entry followed by ", ", inside braces.
        for (int i = 0; i < lifo.size(); i++) {
            sb.append(lifo.get(i).getStrVrchol());
            sb.append(", ");
        }
        sb.append('}');
        jtfLifo.setText(sb.toString());
        jtfLifo.setEditable(false);
    }

    public void vyplnTextFieldFifo(JTextField jtfFifo) {       //vypíšeme do textfield fifo mu vrchol.getStr, vrchol má atribut jmeno
        jtfFifo.setEditable(true);
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // Same format as the LIFO field, read from the head of fifo.
        for (int i = 0; i < fifo.size(); i++) {
            sb.append(fifo.get(i).getStrVrchol());
            sb.append(", ");
        }
        sb.append('}');
        jtfFifo.setText(sb.toString());
        jtfFifo.setEditable(false);
    }

    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany) {
        // An empty lifoHrany skips input checking and shows the finished state.
        if (!lifoHrany.isEmpty()) {
            // The null test comes first so that isEmpty is never called on null.
            if (strUzivHrana == null || strUzivHrana.isEmpty())     //neni neco zadano
            {
                kontrolaUspesna = false;
                jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření");
            } else if (strUzivHrana.equals(strProOvereni) || new StringBuilder(strUzivHrana).reverse().toString().equals(strProOvereni))     //hrana zadana spravne, i v obracenem poradi
            {
                jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
                kontrolaUspesna = true;
                // Cleared after success, so resubmitting the same edge fails until the next
                // expected edge is stored.
                strProOvereni = null;
                vyplnTextFieldLifo(jtfLifo);
                vyplnColorPaneHran(cpHrany);
            } else {
                jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana +
                        " není dle vybraného algoritmu správná, zkuste to prosím znovu");
                kontrolaUspesna = false;
            }
        } else      //zadne hrany nezbyvaji, tj. hotovo
        {
            jtfLifo.setText("{ }");
            vyplnColorPaneHran(cpHrany);
            jtaKonzole.setText("Sled hran je výsledný sled hran");
        }
    }

    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany) {
        // Ends only once najdiVyslednouHranu has emptied lifo. The fields and console are
        // rewritten on every pass, so the last pass sets what is shown.
        while (!lifo.isEmpty()) {
            strProOvereni = null;
            najdiVyslednouHranu();
            jtfLifo.setText("{ }");
            vyplnColorPaneHran(cpHrany);
            jtaKonzole.setText("Sled hran je výsledný sled hran");
        }
    }

    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany, JTextField jtfPocKomp) {
        // Same loop as the three-argument version, and it also shows pocetKomponent in the field
        // and in the console.
        while (!lifo.isEmpty()) {
            strProOvereni = null;
            najdiVyslednouHranu();
            jtfLifo.setText("{ }");
            jtfPocKomp.setText(String.valueOf(pocetKomponent));
            vyplnColorPaneHran(cpHrany);
            vyplnColorPaneVrcholu(cpVrcholy);
            jtaKonzole.setText("Výsledný počet komponent je: " + String.valueOf(pocetKomponent));

        }
    }

    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany, ColorPane cpKostra) {
    }

    public void vyresAlgoritmem(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany) {
    }

    public void vyresAlgoritmem(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany, ColorPane cpKostra) {
    }

    public void vyresAlgoritmem() {
        // Drains fifo rather than lifo and updates no components. Each pass clears strProOvereni
        // before computing the next edge.
        while (!this.fifo.isEmpty()) {
            strProOvereni = null;
            najdiVyslednouHranu();
        }
    }

    public void refreshStringData() {
        // The group list is refreshed before vypisVrcholy, because that method prints one block
        // per id in that list.
        aktualizujSeznamSkupin(seznamSkupin);       //aktualizuje stringy pro vypis
        vypisHranyKostry(seznamHranKostry);
        vypisNezpracovaneHrany(seznamHran);
        vypisVrcholy(seznamVrcholu);
        vypisZpracovaneHrany(seznamZpracovanychHran);
    }

    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany, JTextField jtfPocKomp) {
    }

    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
    }

    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany, JTextField jtfPocKomp) {
    }

    public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, ColorPane cpVrcholy, ColorPane cpHrany) {
    }

    public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany) {
    }
}
