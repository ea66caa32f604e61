/*
 * Builds a Swing panel for stepping through an Euler trail exercise reached through the shared
 * Prepravka. Read-only fields show the vertex count, starting vertex, graph score, vertex list and
 * LIFO contents, a scrollable ColorPane shows the trail, and a console starts with the required
 * input format. Check stores the typed text on the Prepravka, then runs the result lookup followed
 * by the input check. Solve stores the text and runs the whole algorithm at once. Both hand the
 * console, the LIFO field and the trail pane to the algorithm and finish in completeRefresh, which
 * reloads the fields from the algorithm and empties the input.
 */
package gui;

import data.Prepravka;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The constructor creates and lays out every component once; both buttons reuse them and end with
 * completeRefresh.
 */
public class PanelEuler extends AktualniPanel {

    private static final long serialVersionUID = 1L;

    // promenne komponent na ploche

    Prepravka p;
    JButton btnCheck, btnVyres;
    JLabel jlUziv, jlPocatV, jlPocvrch, jlVrcholy, jlLifo,
            jlSledHran, jlSkore;
    JTextField
             jtfUziv,
            jtfPocvrch, jtfVrcholy, jtfPocatVrch, jtfSkore;
    // vypisove policka
    ColorPane cpHrany;
    /**
     * Filled by vyplnTextFieldLifo after layout and passed to every algorithm call;
     * completeRefresh substitutes the starting vertex when its text is exactly {}.
     */
    JTextField jtfLifo;
    /**
     * Console shared with the algorithm's check and solve calls; it is read-only for the user.
     */
    JTextArea jtaKonzole;;
    private JScrollPane jScrollPane1;

    // konstruktor
    PanelEuler( Prepravka p ) {

        this.p = p;
        // Sub-panels are stacked vertically in the order they are added, which places the score
        // row above the LIFO row.
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

        // nazev komponent
        jlSkore = new JLabel("Skore grafu:");
        jlPocatV = new JLabel("Počáteční vrchol:");
        jlPocvrch = new JLabel("Počet vrcholů:");
        jlVrcholy = new JLabel("Vrcholy:");
        jlLifo = new JLabel("Lifo:");
        jlSledHran = new JLabel("Eulerovský tah:");
        // Here the user types a vertex, not an edge, using the + or - prefix given in the console
        // text.
        jlUziv = new JLabel("Zde zadejte vrchol pro ověření");

        // textova pole
        // textova pole - pocet vrcholu t0
        // jtfPocvrch
        jtfPocvrch = new JTextField();
        // Initial count from p.getMom(); later refreshes take it from p.getAlg() instead.
        jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost()));
        jtfPocvrch.setEditable(false);
        jtfPocvrch.setBackground(new Color(255,255,255));

        // textova pole - pocatecni vrchol t0
        // jtfPocatV
        jtfPocatVrch = new JTextField();
        // Stays empty until completeRefresh first writes the starting vertex name.
        jtfPocatVrch.setEditable(false);
        jtfPocatVrch.setBackground(new Color(255,255,255));

        // textova pole - skore grafu
        // jtfSkore
        jtfSkore = new JTextField();
        // Computed only here; no later refresh updates the score field.
        jtfSkore.setText(p.vypisSkoreGrafu());
        jtfSkore.setEditable(false);
        jtfSkore.setBackground(new java.awt.Color(255,255,255));

        // textove pole - vrcholy t0
        // jtfVrcholy
        jtfVrcholy = new JTextField();
        jtfVrcholy.setText(p.getAlg().getStrVrcholy());
        jtfVrcholy.setEditable(false);
        jtfVrcholy.setBackground(new java.awt.Color(255,255,255));

        // textove pole - lifo t0
        // jtfLifo
        jtfLifo = new JTextField();
        jtfLifo.setEditable(false);
        jtfLifo.setBackground(new java.awt.Color(255,255,255));

        //uzivatelsky vstup
        // jtfUziv
        jtfUziv = new JTextField(6);
        // konzole
        jtaKonzole = new JTextArea();
        jtaKonzole.setEditable(false);
        jtaKonzole.setBackground(new java.awt.Color(204, 230, 255));
        // The console opens with the input format: a vertex name prefixed with + to add it to the
        // LIFO or - to remove it, for example +A or -A.
        jtaKonzole.setText("Zadejte vrchol, který chcete přidat či odebrat do/z lifo fronty formou +{jmeno vrcholu}  nebo -{jméno vrcholu}");
        jtaKonzole.setLineWrap(true);
        jtaKonzole.setWrapStyleWord(true);


        cpHrany = new ColorPane();
        // Scroll pane lets a long trail scroll inside pan4 rather than enlarging the window.
        jScrollPane1 = new JScrollPane(cpHrany);


        // Tlacitko Check
        // btnCheck
        btnCheck = new JButton();
        btnCheck.setName("Ověřit");
        btnCheck.setText("Ověřit");
        btnCheck.setPreferredSize( new Dimension(80,25) );
        // Stores the typed vertex on p first, so the algorithm steps in SpustAlgoritmusAOver run
        // with the current input.
        btnCheck.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // nastav uzivateluv vstup v pripravce
                p.setUzivVstup(jtfUziv.getText());

                // spust algoritmus a over
                SpustAlgoritmusAOver();

            }
        });

        // Tlacitko Vyres
        // btnVyres
        btnVyres = new JButton();
        btnVyres.setName("Vyřešit najednou");
        btnVyres.setText("Vyřešit najednou");
        btnVyres.setPreferredSize( new Dimension(80,25) );
        // Solves in one call with the same console, LIFO field and trail pane, skipping the
        // separate result lookup and check.
        btnVyres.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // vloz uzivateluv vstup
                p.setUzivVstup(jtfUziv.getText());
                // pust algoritmus
                p.getAlg().vyresAlgoritmem(jtaKonzole, jtfLifo, cpHrany);
                // prekresli info o aktualni iteraci
                completeRefresh();
            }
        });

        // ZACATEK PANELU 1
        JPanel pan1 = new JPanel( new WrapLayout(FlowLayout.LEFT) );
        pan1.add(jlPocvrch); pan1.add(jtfPocvrch);
        pan1.add(jlPocatV); pan1.add(jtfPocatVrch);
        add(pan1);

        // ZACATEK PANELU 2
        JPanel pan2 = new JPanel( new WrapLayout(FlowLayout.LEFT) );
        pan2.add(jlVrcholy); pan2.add(jtfVrcholy);
        add(pan2);

        // ZACATEK PANELU 5
        JPanel pan5 = new JPanel( new WrapLayout(FlowLayout.LEFT) );
        pan5.add(jlSkore); pan5.add(jtfSkore);
        add(pan5);

        // ZACATEK PANELU 3
        JPanel pan3 = new JPanel( new WrapLayout(FlowLayout.LEFT) );
        pan3.add(jlLifo); pan3.add(jtfLifo);
        add(pan3);

        // ZACATEK PANELU 4
        JPanel pan4 = new JPanel( new BorderLayout() );
        pan4.add(jlSledHran, BorderLayout.NORTH);
        // CENTER gives the trail pane the leftover height of pan4, with its label fixed above.
        pan4.add(jScrollPane1, BorderLayout.CENTER);
        add(pan4);

        // ZACATEK PANELU 6
        JPanel pan6 = new JPanel( new WrapLayout(FlowLayout.LEFT) );
        pan6.add(jlUziv); pan6.add(jtfUziv); pan6.add(btnCheck);
        add(pan6);

        // ZACATEK PANELU 7
        JPanel pan7 = new JPanel( new BorderLayout() );
        // The console fills pan7 and the solve button sits below it.
        pan7.add(jtaKonzole, BorderLayout.CENTER);
        pan7.add(btnVyres, BorderLayout.SOUTH);
        add(pan7);


        // vypln textove pole lifo
        p.getAlg().vyplnTextFieldLifo(jtfLifo);

        // Lays out the freshly added sub-panels and redraws them.
        revalidate();
        repaint();
    }

    /**
     * The result lookup runs before the input check; the caller has already stored the input on p.
     */
    private void SpustAlgoritmusAOver() {
        //prvni krok - najdi vyslednou hranu
        p.getAlg().najdiVyslednouHranu();
        //druhy krok - zkontroluj uzivateluv vstup
        p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, jtfLifo, cpHrany);

        // uplny refresh vseho
        completeRefresh();
    }

    /**
     * Each call rebuilds the displayed state from the algorithm and always ends by clearing the
     * user's input.
     */
    @Override
    public void completeRefresh() {

        // zkontroluj jestli Lifo je prazdne {}
        if ((jtfLifo.getText()).equals("{}")) {
            // When the LIFO text is exactly {}, it shows only the starting vertex; a start named B
            // gives { B }.
            jtfLifo.setText("{ " + p.getAlg().getPocatecniVrchol().getJmeno() + " }");
        }

        jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));

        // obnoveni textovych dat algoritmu
        p.getAlg().refreshStringData();
        // Read after refreshStringData, so the count and the vertex list come from the updated
        // algorithm state.
        jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));

        jtfVrcholy.setText(p.getAlg().getStrVrcholy());

        jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
        // uzivatelskou cast smaz
        jtfUziv.setText("");

        revalidate();
        repaint();

    }

}
