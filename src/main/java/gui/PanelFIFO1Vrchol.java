package gui;

import data.Prepravka;

import java.awt.BorderLayout;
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
 * BFS-style panel with a FIFO queue; unlike the other panels it has two colour panes, one for
 * processed vertices and one for processed edges.
 */
public class PanelFIFO1Vrchol extends AktualniPanel {

    private static final long serialVersionUID = 1L;
    Prepravka p;
    JButton btnCheck, btnVyres;
    JLabel jlUziv, jlPocatV, jlPocvrch, jlVrcholy, jlLifo, jlSledHran,
            jlObjVrcholy, jlSkore;
    JTextField jtfUziv, jtfPocvrch, jtfVrcholy, jtfPocatVrch, jtfSkore;ColorPane cpVrcholy, cpHrany;
    JTextField jtfFifo;
    JTextArea jtaKonzole;
    private JScrollPane jScrollPane1, jScrollPane2;

    // konstruktor

    PanelFIFO1Vrchol(Prepravka p) {

        this.p = p;
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

        // nazev komponent
        jlSkore = new JLabel("Skore grafu:");
        jlPocatV = new JLabel("Počáteční vrchol: ");
        jlPocvrch = new JLabel("Počet vrcholů:");
        jlVrcholy = new JLabel("Vrcholy grafu:");
        // The label reads "Fifo", but the field it names is filled by the algorithm's
        // vyplnTextFieldLifo method.
        jlLifo = new JLabel("Fifo:");
        jlUziv = new JLabel("Zde zadejte hranu pro kontrolu:");
        jlObjVrcholy = new JLabel("Zpracované vrcholy:");
        jlSledHran = new JLabel("Zpracované hrany:");

        // textova pole
        // textova pole - pocet vrcholu t0
        // jtfPocvrch
        jtfPocvrch = new JTextField();
        jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost()));
        jtfPocvrch.setEditable(false);
        jtfPocvrch.setBackground(new java.awt.Color(255, 255, 255));

        // textova pole - pocatecni vrchol t0
        // jtfPocatV
        jtfPocatVrch = new JTextField();
        // Empty until completeRefresh runs after the first check or solve.
        jtfPocatVrch.setEditable(false);
        jtfPocatVrch.setBackground(new java.awt.Color(255, 255, 255));

        // textove pole - vrcholy t0
        // jtfVrcholy
        jtfVrcholy = new JTextField();
        jtfVrcholy.setText(p.getAlg().getStrVrcholy());
        jtfVrcholy.setEditable(false);
        jtfVrcholy.setBackground(new java.awt.Color(255, 255, 255));

        // textove pole - fifo t0
        // jtfFifo
        jtfFifo = new JTextField();
        jtfFifo.setEditable(false);
        jtfFifo.setBackground(new java.awt.Color(255, 255, 255));

        // textove pole - skore grafu
        // jtfSkore
        jtfSkore = new JTextField();
        // Written only here; later refreshes leave the score unchanged.
        jtfSkore.setText(p.vypisSkoreGrafu());
        jtfSkore.setEditable(false);
        jtfSkore.setBackground(new java.awt.Color(255, 255, 255));

        //uzivatelsky vstup
        // jtfUziv
        jtfUziv = new JTextField(6);
        // konzole
        jtaKonzole = new JTextArea();
        jtaKonzole.setEditable(false);
        jtaKonzole.setBackground(new java.awt.Color(204, 230, 255));
        jtaKonzole.setLineWrap(true);
        jtaKonzole.setWrapStyleWord(true);

        cpHrany = new ColorPane();
        cpVrcholy = new ColorPane();
        // Each colour pane gets its own scroll pane so that long lists of vertices and edges can
        // scroll independently.
        jScrollPane1 = new JScrollPane(cpVrcholy);
        jScrollPane2 = new JScrollPane(cpHrany);

        // Tlacitko Check
        // btnCheck
        btnCheck = new JButton();
        btnCheck.setName("Ověřit");
        btnCheck.setText("Ověřit");
        btnCheck.setPreferredSize(new Dimension(80, 25));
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
        btnVyres.setPreferredSize(new Dimension(80, 25));
        btnVyres.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // vloz uzivateluv vstup
                p.setUzivVstup(jtfUziv.getText());

                // pust algoritmus
                p.getAlg().vyresAlgoritmem(jtaKonzole, jtfFifo, cpVrcholy, cpHrany);
                // prekresli info o aktualni iteraci
                completeRefresh();
            }
        });


        // PANEL 1
        JPanel pan1 = new JPanel(new WrapLayout(FlowLayout.LEFT));  // nastav panel s flowlayout
        pan1.add(jlPocvrch);
        pan1.add(jtfPocvrch);   // nastav poli pro kratke vypisy
        pan1.add(jlPocatV);
        pan1.add(jtfPocatVrch);
        add(pan1);

        // PANEL 2
        JPanel pan2 = new JPanel(new WrapLayout(FlowLayout.LEFT));  // nastav panel s flowlayout
        pan2.add(jlVrcholy);
        pan2.add(jtfVrcholy);   // nastav poli pro kratke vypisy
        add(pan2);


        // ZACATEK PANELU 8
        JPanel pan8 = new JPanel(new WrapLayout(FlowLayout.LEFT));
        pan8.add(jlSkore);
        pan8.add(jtfSkore);
        add(pan8);

        // PANEL 3
        JPanel pan3 = new JPanel(new WrapLayout(FlowLayout.LEFT)); // nastav panel s layoutem
        pan3.add(jlLifo);
        pan3.add(jtfFifo); // nastav textfieldy a radky
        add(pan3);  // pridej panel 3 do okna

        // ZACATEK PANELU 4
        JPanel pan4 = new JPanel(new BorderLayout());
        pan4.add(jlObjVrcholy, BorderLayout.NORTH);
        pan4.add(jScrollPane1, BorderLayout.CENTER);
        add(pan4);

        // ZACATEK PANELU 5
        JPanel pan5 = new JPanel(new BorderLayout());
        pan5.add(jlSledHran, BorderLayout.NORTH);
        pan5.add(jScrollPane2, BorderLayout.CENTER);
        add(pan5);

        // ZACATEK PANELU 6
        JPanel pan6 = new JPanel(new WrapLayout(FlowLayout.LEFT));
        pan6.add(jlUziv);
        pan6.add(jtfUziv);
        pan6.add(btnCheck);
        add(pan6);

        // ZACATEK PANELU 7
        JPanel pan7 = new JPanel(new BorderLayout());
        pan7.add(jtaKonzole, BorderLayout.CENTER);
        pan7.add(btnVyres, BorderLayout.SOUTH);
        add(pan7);

        // The queue field is filled once the layout is complete, using the same method name that
        // the stack panels use.
        p.getAlg().vyplnTextFieldLifo(jtfFifo);

        revalidate();
        repaint();

    }

    /**
     * The expected edge must be found first, then the user's edge is checked against it.
     */
    private void SpustAlgoritmusAOver() {
        //prvni krok - najdi vyslednou hranu
        p.getAlg().najdiVyslednouHranu();
        //druhy krok - zkontroluj uzivateluv vstup
        p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, jtfFifo, cpVrcholy, cpHrany);

        // uplny refresh vseho
        completeRefresh();

    }

    @Override
    public void completeRefresh() {

        // zkontroluj jestli Fifo je prazdne {}
        if ((jtfFifo.getText()).equals("{}")) {
            jtfFifo.setText("{ " + p.getAlg().getPocatecniVrchol().getStrVrchol() + " }");
        }

        // pocatecni vrchol obsahuje jeho strukturu
        jtfPocatVrch.setText(p.getAlg().getPocatecniVrchol().getStrVrchol());
        // obnoveni textovych dat algoritmu
        p.getAlg().refreshStringData();
        jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));

        jtfVrcholy.setText(p.getAlg().getStrVrcholy());

        jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));

        // uzivatelskou cast smaz
        jtfUziv.setText("");

        // cisni vsechno na panel
        revalidate();
        repaint();

    }

}
