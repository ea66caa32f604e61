package data;

import dratalio.Algoritmus;
import dratalio.FIFOPocetKomponentBeta;
import dratalio.Kruskal;

import gui.MatrixTableModel;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Trida-prepravka, pro sdileni atributu/promennych napric tridami
 */

public class Prepravka {

    // model matice
    ModelMatice moM = new ModelMatice();
    // modelovaci trida JTable
    MatrixTableModel model = new MatrixTableModel(moM);
    // platne retezcove vyjadreni uzivatelem zadane hrany
    String uzivVstup = new String();
    // abstraktni trida odkazujici na libovolny algoritmus
    Algoritmus alg = new Kruskal(moM);
    // uzivatelem zadana velikost matice
    int uzivVelikost;
    // nazev souboru
    String nazevSouboru;
    // seznam vrcholu k uzivatelskemu vyuziti
    List<Vrchol> uzivSeznamVrcholu = new ArrayList<>();
    // seznam vrcholu, ktery plni metoda zjistiZdaJeGrafEulerovsky a pouziva metoda zkontrolujEulPocVrch
    List<Vrchol> eulerSeznamVrcholu = new ArrayList<>();
    // JTable
    JTable table;
    // renderovaci trida tabulky
    DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
    // sloupec tabulky
    TableColumn column = null;
    // Pocatecni vrchol
    Vrchol pocatecniVrchol;
    // Koncovy vrchol
    Vrchol koncovyVrchol;

    // Gettery a Settery - Assesory a Mutatory

    /**
     * @return the table
     */
    public JTable getTable() {
        return table;
    }
    /**
     * @param table the table to set
     */
    public void setTable(JTable table) {
        this.table = table;
    }
    /**
     * @return the uzivSeznamVrcholu
     */
    public List<Vrchol> getUzivSeznamVrcholu() {
        return uzivSeznamVrcholu;
    }
    /**
     * @param uzivSeznamVrcholu the uzivSeznamVrcholu to set
     */
    public void setUzivSeznamVrcholu(List<Vrchol> uzivSeznamVrcholu) {
        this.uzivSeznamVrcholu = uzivSeznamVrcholu;
    }
    public int getUzivVelikost() {
        return uzivVelikost;
    }
    public void setUzivVelikost(int uzivVelikost) {
        this.uzivVelikost = uzivVelikost;
    }
    public ModelMatice getMom() {
        return moM;
    }
    public void setMom(ModelMatice mom) {
        this.moM = mom;
    }
    public MatrixTableModel getModel() {
        return model;
    }
    public void setModel(MatrixTableModel model) {
        this.model = model;
    }
    public String getUzivVstup() {
        return uzivVstup;
    }
    public void setUzivVstup(String uzivVstup) {
        this.uzivVstup = uzivVstup;
        // The input is forwarded to whichever algorithm is current. Replacing alg later does not
        // forward it again.
        getAlg().setStrUzivHrana(uzivVstup);
    }
    public Algoritmus getAlg() {
        return alg;
    }
    public void setAlg(Algoritmus alg) {
        this.alg = alg;
    }
    public Vrchol getPocatecniVrchol() {
        return pocatecniVrchol;
    }
    public void setPocatecniVrchol(Vrchol pocatecniVrchol) {
        this.pocatecniVrchol = pocatecniVrchol;
    }
    public Vrchol getKoncovyVrchol() {
        return koncovyVrchol;
    }
    public void setKoncovyVrchol(Vrchol koncovyVrchol) {
        this.koncovyVrchol = koncovyVrchol;
    }
    public String getNazevSouboru() {
        return nazevSouboru;
    }

    // Metody


    /**
     * Test, zdali lze retezec parsovat na celociselnou hodnotu
     * @param retezec
     * @return Parsovatelnost
     */
    public boolean isInteger(String retezec) {
        try {
            // Any value outside the int range, such as "3000000000", is rejected like non-numeric
            // text.
            Integer.parseInt(retezec);
        } catch (NumberFormatException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
        // pouze pokud nenastane vyjimka, vracime true
        return true;
    }

    /**
     * Zkontroluje zdali to co uzivatel zadal jako pocatecni vrchol existuje v seznamu vrcholu algoritmu
     * @param vstup
     * @return boolean zdali je vstup v seznamu
     */
    public boolean zkontrolujStartVrch(String vstup) {
        boolean check = false;

        // pokud vstup neni prazdny, muzeme provest operaci nad obsahem
        if (vstup != null && !vstup.isEmpty()) {
            // kontrola zdali zadane jmeno vrcholu je v seznamu
            if (vstup.length() == 1) {
                for (int i = 0; i < getAlg().getSeznamVrcholu().size(); i++) {
                    // The vertex is set on the algorithm, not on the pocatecniVrchol field of this
                    // class.
                    if (vstup.equals(String.valueOf(getAlg().getSeznamVrcholu().get(i).getJmeno()))) {
                        getAlg().setPocatecniVrchol(getAlg().getSeznamVrcholu().get(i));
                        check = true;
                    }
                }
            }
        }
        // Pokud neexistuje vstupni retezec, jako pocatecni vrchol nastavime prvni vrchol v seznamu
        else {
            check = false;
            // Empty or null input selects the first vertex but still returns false. Callers cannot
            // tell this default from a failed lookup.
            getAlg().setPocatecniVrchol(getAlg().getSeznamVrcholu().get(0));
        }
        return check;
    }

    /**
     * Zkontroluje zdali to co uzivatel zadal jako koncovy vrchol existuje v seznamu vrcholu algoritmu
     * @param vstup
     * @return boolean zdali je vstup v seznamu
     */
    public boolean zkontrolujKonVrch(String vstup) {
        boolean check = false;

        // pokud vstup neni prazdny, muzeme provest operaci nad obsahem
        if (vstup != null && !vstup.isEmpty()) {
            // kontrola zdali zadane jmeno vrcholu je v seznamu
            if (vstup.length() == 1) {
                for (int i = 0; i < getAlg().getSeznamVrcholu().size(); i++) {
                    if (vstup.equals(String.valueOf(getAlg().getSeznamVrcholu().get(i).getJmeno()))) {
                        getAlg().setKoncovyVrchol(getAlg().getSeznamVrcholu().get(i));
                        check = true;
                    }
                }
            }
        } else {
            // Pokud neexistuje vstupni retezec, jako koncovy vrchol nastavime posledni vrchol v seznamu
            check = false;
            // The default end vertex is the last one in the list. An empty list throws here.
            getAlg().setKoncovyVrchol(getAlg().getSeznamVrcholu().get(getAlg().getSeznamVrcholu().size()-1));
        }
        return check;
    }

    /**
     * Zkontroluje zdali to co uzivatel zadal jako ZAHÁJENÍ DRAHY existuje v poli "eulerSeznamVrcholu"
     * @param vstup
     * @return boolean zdali je vstup v poli
     */
    public boolean zkontrolujEulPocVrch(String vstup) {
        boolean check = false;

        // pokud vstup neni prazdny, muzeme provest operaci nad obsahem
        if (vstup != null && !vstup.isEmpty()) {
            // kontrola zdali zadane jmeno vrcholu je v seznamu
            if (vstup.length() == 1) {
                // Only single-character input is compared, because vertex names are one char.
                // Longer input returns false and leaves the start vertex unchanged.
                for (int i = 0; i < eulerSeznamVrcholu.size(); i++) {
                    if (vstup.equals(String.valueOf(eulerSeznamVrcholu.get(i).getJmeno()))) {
                        getAlg().setPocatecniVrchol(eulerSeznamVrcholu.get(i));
                        check = true;
                    }
                    // pokud uzivatel zada k jinemu vrcholu nez k eulerovskemu -> nastavime na vychozi eulerovsky vrchol
                    else if (!check) {
                        // Until a match is found, each non-matching vertex resets the start to the
                        // first Euler vertex. Once check is true, later misses leave the matched
                        // start in place. For candidates [b, d] and input "d", the start goes to b
                        // and then to d.
                        getAlg().setPocatecniVrchol(eulerSeznamVrcholu.get(0));
                    }
                }

            }
        }
        // Pokud neexistuje vstupni retezec, nastavime vychozi eulerovsky vrchol
        else {
            check = false;
            // Throws IndexOutOfBoundsException if zjistiZdaJeGrafEulerovsky has not filled the
            // list.
            getAlg().setPocatecniVrchol(eulerSeznamVrcholu.get(0));
        }
        return check;
    }

    /**
     * Zkontroluje zdali to co uzivatel zadal existuje v poli hran,
     * nalezenou hranu nastavi jako kontrolovanou a odebere ji ze seznamu hran
     * @param vstup
     * @return boolean zdali je vstup v poli hran
     */
    public boolean zkontrolujHranuMostu(String vstup) {
        boolean check = false;

        // pokud vstup neni prazdny, muzeme provest operaci nad obsahem
        if (vstup != null && !vstup.isEmpty()) {
            // kontrola zdali zadane jmeno hrany je v seznamu
            if (vstup.length() == 2) {
                // An edge name is two chars, so only input of length 2 is searched. A match on the
                // reversed name, such as "ba" for "ab", counts the same.
                for (int i = 0; i < getAlg().getSeznamHran().size(); i++) {
                    // Jmeno hrany muze byt zadano primo nebo obracene
                    if (vstup.equals(getAlg().getSeznamHran().get(i).getStrHrana()) ||
                            vstup.equals(new StringBuilder(getAlg().getSeznamHran().get(i).getStrHrana()).reverse().toString() ) ) {

                        getAlg().setPocatecniVrchol(getAlg().getSeznamHran().get(i).getPoc());
                        getAlg().setKoncovyVrchol(getAlg().getSeznamHran().get(i).getKon());
                        getAlg().setKontrolovanaHrana(getAlg().getSeznamHran().get(i));

                        // nalezenou hranu odebereme ze seznamu hran
                        getAlg().getSeznamHran().remove(i);

                        check = true;
                    }
                }
            }
        }
        // Pokud neexistuje vstupni retezec, pouzijeme prvni hranu v seznamu a odebereme ji
        else {
            check = false;
            // Empty input takes the first edge and removes it. This throws
            // IndexOutOfBoundsException when no edges remain.
            getAlg().setPocatecniVrchol(getAlg().getSeznamHran().get(0).getPoc());
            getAlg().setKoncovyVrchol(getAlg().getSeznamHran().get(0).getKon());
            getAlg().setKontrolovanaHrana(getAlg().getSeznamHran().get(0));

            getAlg().getSeznamHran().remove(0);
        }
        return check;
    }


    /**
     * Zkontroluje zdali to co uzivatel zadal existuje v poli hran
     * Pro uzivatelske odstraneni hrany
     * @param vstup
     * @return boolean zdali je vstup v poli hran
     */
    public boolean zkontrolujHranu(String vstup) {
        boolean check = false;

        // pokud vstup neni prazdny, muzeme provest operaci nad obsahem
        if (vstup != null && !vstup.isEmpty()) {
            // kontrola zdali zadane jmeno hrany je v seznamu
            if (vstup.length() == 2) {
                // Same matching as zkontrolujHranuMostu, but the edge stays in the list. This is
                // used where the caller removes the edge itself.
                for (int i = 0; i < getAlg().getSeznamHran().size(); i++) {
                    // Jmeno hrany muze byt zadano primo nebo obracene
                    if (vstup.equals(getAlg().getSeznamHran().get(i).getStrHrana()) ||
                        vstup.equals(new StringBuilder(getAlg().getSeznamHran().get(i).getStrHrana()).reverse().toString() ) ) {

                        getAlg().setPocatecniVrchol(getAlg().getSeznamHran().get(i).getPoc());
                        getAlg().setKoncovyVrchol(getAlg().getSeznamHran().get(i).getKon());
                        getAlg().setKontrolovanaHrana(getAlg().getSeznamHran().get(i));

                        check = true;
                    }
                }
            }
        }
       // Pokud neexistuje vstupni retezec, nastavime pocatecni a koncovy vrchol podle prvni hrany v seznamu
        else {
            check = false;
            // Empty input falls back to the first edge, which requires a non-empty edge list.
            getAlg().setPocatecniVrchol(getAlg().getSeznamHran().get(0).getPoc());
            getAlg().setKoncovyVrchol(getAlg().getSeznamHran().get(0).getKon());
            getAlg().setKontrolovanaHrana(getAlg().getSeznamHran().get(0));
        }
        return check;
    }

    /**
     * Nastaví nultou hranu seznamu jako vstup algoritmu
     */
    public void nastavNulovouHranu() {
        getAlg().setPocatecniVrchol(getAlg().getSeznamHran().get(0).getPoc());
        getAlg().setKoncovyVrchol(getAlg().getSeznamHran().get(0).getKon());

        getAlg().setKontrolovanaHrana(getAlg().getSeznamHran().get(0));
    }

    /**
     * Nastaví a odstraní nultou hranu seznamu jako vstup algoritmu
     */
    public void odstranNulovouHranu() {
        getAlg().setPocatecniVrchol(getAlg().getSeznamHran().get(0).getPoc());
        getAlg().setKoncovyVrchol(getAlg().getSeznamHran().get(0).getKon());
        getAlg().setKontrolovanaHrana(getAlg().getSeznamHran().get(0));

        // hranu odebereme ze seznamu hran
        getAlg().getSeznamHran().remove(0);
    }

    /**
     * Provede kompletni refresh tabulky
     */
    public void completeRefresh(JTable table) {
        // The matrix is passed to the table model before the structure-change event, so the
        // rebuilt columns reflect the current size. The alignment step must follow, because a
        // structure change recreates the columns and drops their renderers.
        getModel().setMm(getMom());
        getModel().fireTableStructureChanged();
        getAlg().setMm(getMom());
        zarovnejTabulku(table);
    }

    /**
     * Inicializace modelu JTable
     */
    public void initTable() {
        // do modelovaci tridy vlozim naplnenou matici
        getModel().setMm(getMom());
        // vytvori novou tabulku, s modelem jako parametrem
        table = new JTable(getModel());
        table.setRowHeight(20);
        // This viewport size is temporary; after the refresh it is replaced by the table's
        // preferred size.
        table.setPreferredScrollableViewportSize(new Dimension(300, 200));
        // pri vytvoreni nove tabulky musim znovu nastavit zarovnani zpatky na stred
        completeRefresh(table);
        // nastavi, ze nelze ziskat focus
        table.setFocusable(false);
        // zakaze oznaceni radku
        table.setRowSelectionAllowed(false);
        // velikost podle obsahu
        table.setPreferredScrollableViewportSize(table.getPreferredSize());
        // vyplní výšku
        table.setFillsViewportHeight(true);
    }

    public void nactiUzivatelovuMatici() {
        // namapuju si hrany
        moM.inverzneNamapujHrany();
    }

    /**
     * Zarovná obsah buněk matice na střed
     */
    public void zarovnejTabulku(JTable table) {
        // zarovnani na stred
        centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        // nastavim sirku a zarovnani vsech sloupcu
        for (int i = 0; i < getMom().getVelikost() + 1; i++)
        {
            // The loop covers getVelikost() + 1 columns. getColumn throws if the column model has
            // fewer columns than that.
            column = table.getColumnModel().getColumn(i);
            column.setPreferredWidth(20);
            column.setMinWidth(18);   // minimalni mozna sirka sloupce
            table.getColumnModel().getColumn(i).setCellRenderer(centerRenderer);
        }
    }

    /**
     * Spočítá počet hran vedoucích z každého vrcholu
     * @param seznamVrcholu
     * @param seznamHran
     */
    public void spocitejHranyVrcholu(List<Vrchol> seznamVrcholu, List<Hrana> seznamHran) {
        // procistim
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            // Counts are reset first, because the loop below only adds to them. Without the reset,
            // repeated calls would keep growing the counts.
            seznamVrcholu.get(i).setPocetHran(0);
        }

        for (int i = 0; i < seznamVrcholu.size(); i++) {
            for (int j = 0; j < seznamHran.size(); j++) {
                // An edge adds 1 to each endpoint it touches. An edge whose two ends are the same
                // vertex adds only 1. Edges ab and ac give a = 2, b = 1, c = 1.
                if (seznamHran.get(j).getPoc().equals(seznamVrcholu.get(i)) || seznamHran.get(j).getKon().equals(seznamVrcholu.get(i))) {
                    seznamVrcholu.get(i).setPocetHran(seznamVrcholu.get(i).getPocetHran() + 1);
                }
            }
        }
    }


    /**
     * Vrati skore grafu (pocty hran jednotlivych vrcholu)
     */
    public String vypisSkoreGrafu() {
        // Degrees are recomputed before printing, so the result reflects the current edge list.
        spocitejHranyVrcholu(moM.getSeznamVrcholu(), moM.getSeznamHran());

        StringBuilder sb = new StringBuilder();
        // pocatecni zavorka
        sb.append("(");
        // pocitam
        for (int i = 0; i < moM.seznamVrcholu.size(); i++) {
            sb.append(moM.seznamVrcholu.get(i).getPocetHran());
            // A separator follows every value, including the last, so a,b,c with degrees 2,1,1
            // give "(2, 1, 1, )". An empty graph gives "()".
            sb.append(", ");
        }
        // ukoncovaci zavorka
        sb.append(")");
        return sb.toString();
    }

    /**
     * Spočítá vrcholy s lichým počtem hran a podle toho zjistí, zdali graf je / není eulerovský.
     * Vhodné počáteční vrcholy uloží do eulerSeznamVrcholu.
     */
    public int zjistiZdaJeGrafEulerovsky(List<Vrchol> seznamVrcholu) {

        // eulerSeznamVrcholu is refilled on every call, so only this graph's vertices are offered.
        eulerSeznamVrcholu.clear();
        int pom = 0;
        // dva vrcholy s lichým počtem hran = otevřená dráha, více než dva vrcholy s lichým počtem hran = neexistující
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            // The parity test reads getAlg().getSeznamVrcholu(), while the candidates come from
            // the parameter list. Both lists are indexed by the same i, so they must have the same
            // order and length.
            if (getAlg().getSeznamVrcholu().get(i).getPocetHran() % 2 == 1) {
                pom++;
                eulerSeznamVrcholu.add(seznamVrcholu.get(i));
            }
        }

        // More than two odd vertices returns 2 and one pair returns 1; in both cases only the odd
        // vertices are added as starts. Zero odd vertices falls through to the closed case, where
        // every vertex is a valid start.
        if (pom > 2) {
            // 2 = eulerovsky tah neexistuje
            return 2;
        } else if (pom == 2) {
            // 1 = otevřená cesta
            return 1;
        }

        // Pokud je graf eulerovský a má všechny spoje sudé
        for (int i = 0; i < seznamVrcholu.size(); i++) {
            eulerSeznamVrcholu.add(seznamVrcholu.get(i));
        }

        // 0 = uzavřená cesta
        return 0;
    }

    /**
     * Nastavuje název souboru, aby obsahoval jen veřejně uživatelsky přístupné znaky
     * @param nazevSouboru
     */
    public void zkontrolujNazevSouboru(String nazevSouboru) {
        // Every character other than a Latin letter, digit, dot or hyphen becomes an underscore.
        // For example, "moje matice?.bmp" becomes "moje_matice_.bmp". A null name throws a
        // NullPointerException.
        nazevSouboru = nazevSouboru.replaceAll("[^a-zA-Z0-9.-]", "_");
        this.nazevSouboru = nazevSouboru;
    }


    /**
     * Vytvoří snímek komponenty jComp, kterou vloží do obrázku a uloží ve formátu BMP
     * @param jComp
     */
    public void ulozKomponentu(JComponent jComp) {
        // nadesignuju objekt BufferedImage s dimenzemi jComp a bude mít paletu s barvami RGB (Red Green Blue).
        BufferedImage bufImage = new BufferedImage(jComp.getSize().width, jComp.getSize().height, BufferedImage.TYPE_INT_RGB);
        //paints the background and image of the JComponent.
        jComp.paint(bufImage.createGraphics());
        // vytvori novy soubor s defaultnim jménem
        File bmpFile = new File("savedimage.bmp");
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(bmpFile);
        // show dialog
        int rval = chooser.showSaveDialog(chooser);
        // pokud user zmackne OK
        if (rval == JFileChooser.APPROVE_OPTION) {
            // ziska vybranou file
            bmpFile = chooser.getSelectedFile();
            // A failed write is reported to the user.
            try {
                // zapíše buffImage do bmpFile, obrázek je formatu bmp
                ImageIO.write(bufImage, "bmp", bmpFile);
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(jComp, "Obrázek se nepodařilo uložit: " + ex.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Serializuje matici do .data souboru.
     * @param matice
     */
    public void ulozMaticiDoSouboru(int[][] matice) {
        // vytvori novy soubor s defaultnim jménem
        File matFile = new File("savedmatrix.data");
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(matFile);
        // show dialog
        int rval = chooser.showSaveDialog(chooser);
        // pokud user zmackne OK
        if (rval == JFileChooser.APPROVE_OPTION) {
            // ziska vybranou file
            matFile = chooser.getSelectedFile();
            try {
                FileOutputStream fos = new FileOutputStream(matFile);
                // The array is written in Java serialization form, which nactiMaticiZeSouboru
                // reads back with its int-array filter.
                ObjectOutputStream oos= new ObjectOutputStream(fos);
                //  a zapíše do ní matici
                oos.writeObject(matice);
                oos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Nahraje matici ze souboru do této aplikace.
     */
    public void nactiMaticiZeSouboru() {
        // vytvori novy soubor s defaultnim jménem
        File matFile = new File("savedmatrix.data");
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(matFile);
        // show open dialog
        int rval = chooser.showOpenDialog(chooser);
        // pokud user zmackne OK
        if (rval == JFileChooser.APPROVE_OPTION) {
            // ziska vybranou file
            matFile = chooser.getSelectedFile();
            // The stream is closed also when reading or the class filter throws.
            try (FileInputStream fis = new FileInputStream(matFile)) {
                ObjectInputStream ois = new ObjectInputStream(fis) {
                    // soubor matice obsahuje pouze pole int[][]
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        String jmenoTridy = desc.getName();
                        // Only the classes of int[] and int[][] may be resolved from the file. Any
                        // other class in the stream ends reading with an InvalidClassException
                        // before that class is loaded, so the file can only yield a plain integer
                        // matrix.
                        if (!"[[I".equals(jmenoTridy) && !"[I".equals(jmenoTridy)) {
                            throw new InvalidClassException(jmenoTridy, "neocekavana trida v souboru matice");
                        }
                        return super.resolveClass(desc);
                    }
                };
                // The cast holds because the filter above admits only int arrays. A top-level
                // int[] would still pass the filter and then fail here with a ClassCastException,
                // which is not caught.
                int[][] nactenaMatice = (int[][]) ois.readObject();
                ois.close();
                // The order below matters: size first, then the vertex list built for that size,
                // then the matrix, and only then edges derived from the matrix.
                if (nactenaMatice != null) {
                    // pokud je něco přečteno, resetuj moM a naplň ho načtenou maticí
                    setMom(new ModelMatice());
                    getMom().setVelikost(nactenaMatice.length);
                    getMom().inicializujSeznamVrcholu(getMom().getSeznamVrcholu());
                    getMom().setMatice(nactenaMatice);
                    getMom().inverzneNamapujHrany();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (ClassNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Tato metoda vrátí boolean odpovídající faktu, zdali je graf souvislý nebo ne.
     * Nastavi jako algoritmus novou instanci algoritmu vracejiciho pocet komponent v matici.
     * @return true, pokud je v matici jen 1 komponenta. Jinak false
     */
    public boolean zkontrolujZdaJeGrafSouvisly() {
        // nastavim algoritmus k matici a pocatecni vrchol
        setAlg(new FIFOPocetKomponentBeta(getMom()));
        // Throws IndexOutOfBoundsException when the graph has no vertices.
        getAlg().setPocatecniVrchol(getAlg().getSeznamVrcholu().get(0));
        // aktualizuji pocatecni a koncove vrcholy
        getAlg().aktualizujPocAKonVrcholy();
        // spoustim vypocet
        getAlg().vyresAlgoritmem();
        // test jestli je v grafu jen 1 komponenta a graf je tedy souvisly
        return getAlg().getPocetKomponent() == 1;
    }
}
