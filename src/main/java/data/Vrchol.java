package data;

/**
 * Trida pro grafový vrchol
 */

public class Vrchol {
    // default data
    char jmeno = 'a';
    int skupina = 0;
    int id = 0;
    /**
     * Integer.MAX_VALUE marks a vertex whose distance is not yet known. Code that adds an edge
     * weight to it must check for this value first, or the sum overflows to a negative number.
     */
    int dijsk = Integer.MAX_VALUE;
    char dijskraAncestor;
    String strVrchol;
    int zpracovano;
    int pocetHran;

    /**
     * Vytvori objekt vrcholu s jmenem v abecede, platne id indexu a automaticky generuje string
     * @param jmeno
     * @param id
     */
    public Vrchol(char jmeno, int id) {
        this.jmeno = jmeno;
        this.id = id;
        // automaticke vygenerovani stringu vrcholu nadstavbou primitivniho objektu "char"
        strVrchol = String.valueOf(jmeno);
        // A new vertex starts unprocessed (0).
        zpracovano = 0;
    }

    /**
     * Vytvori objekt vrcholu s jmenem v abecede, jeho zarazenim do konkretni skupiny, platnym id indexu a automaticky generuje string
     * @param jmeno
     * @param id
     * @param skupina
     */
    public Vrchol(char jmeno, int id, int skupina) {
        this.jmeno = jmeno;
        this.id = id;
        this.skupina = skupina;
        // automaticke vygenerovani stringu vrcholu nadstavbou primitivniho objektu "char"
        strVrchol = String.valueOf(jmeno);
        zpracovano = 0;
    }

    /**
     * Vytvori kopii zadaneho vrcholu
     * @param vrchol
     */

    public Vrchol(Vrchol vrchol) {
        // Every field is copied, including distance, ancestor and edge count, so the copy starts
        // in the same algorithm state as the source.
        this.skupina = vrchol.skupina;
        this.jmeno = vrchol.jmeno;
        this.id = vrchol.id;
        this.strVrchol = vrchol.strVrchol;
        this.dijsk = vrchol.dijsk;
        this.dijskraAncestor = vrchol.dijskraAncestor;
        this.zpracovano = vrchol.zpracovano;
        this.pocetHran = vrchol.pocetHran;
    }

    public char getJmeno() {
        return jmeno;
    }
    public void setJmeno(char jmeno) {
        this.jmeno = jmeno;
        strVrchol = String.valueOf(jmeno);
    }
    public int getSkupina() {
        return skupina;
    }
    public void setSkupina(int skupina) {
        this.skupina = skupina;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getDijsk() {
        return dijsk;
    }
    public void setDijsk(int dijsk) {
        this.dijsk = dijsk;
    }
    public char getDijskraAncestor() {
        return dijskraAncestor;
    }
    public void setDijskraAncestor(char dijskraAncestor) {
        this.dijskraAncestor = dijskraAncestor;
    }
    public String getStrVrchol() {
        return strVrchol;
    }
    public int getZpracovano() {
        return zpracovano;
    }
    public void setZpracovano(int zpracovano) {
        this.zpracovano = zpracovano;
    }
    public int getPocetHran() {
        return pocetHran;
    }
    public void setPocetHran(int pocetHran) {
        this.pocetHran = pocetHran;
    }

}
