/*
 * Panel for working through the algorithm held by Prepravka's getAlg() on the current graph. It
 * shows the vertex count, start and end vertex, vertex list and graph score, plus two colour panes
 * and a console, and takes the user's input in one field. Ověřit stores that input in Prepravka
 * and has the algorithm check it, while Vyřešit najednou stores it and has the algorithm solve the
 * whole task. Both write into the console and colour panes and then call completeRefresh, which
 * reloads the read-only fields from the algorithm's state.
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

public class PanelDijkstra extends AktualniPanel {
    private static final long serialVersionUID = 1L;
    Prepravka p;
    JButton btnCheck;
    JButton btnVyres;
    
	JLabel jlUziv;
    JLabel jlPocvrch;
    JLabel jlVrcholy;
    JLabel jlNezprachrany;
    JLabel jlDijskr;
    JLabel jlHranyKostry;
    JLabel jlPocatVrch;
    JLabel jlKoncVrch;
    JLabel jlSkore;
    
    JTextField jtfUziv;
    JTextField jtfPocetVrch;
    JTextField jtfVrcholy;
    JTextField jtfPocatVrch;
    JTextField jtfKoncVrch;
    JTextField jtfSkore;
    
    JTextArea jtaKonzole;
    
    ColorPane cpVrcholy;
    ColorPane cpHrany;
    
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    
    PanelDijkstra(Prepravka p) {
       // p must already hold a matrix model and an algorithm object, because the fields below read
       // getMom(), getAlg() and vypisSkoreGrafu() right away.
       this.p = p;
        setLayout(new BoxLayout(PanelDijkstra.this, BoxLayout.Y_AXIS));        
        
        //jLabels
        jlSkore = new JLabel("Skore grafu:");
        jlPocvrch = new JLabel("Počet vrcholů:");
        jlPocatVrch = new JLabel("Počáteční vrchol:");
        jlKoncVrch = new JLabel("Koncový vrchol:");
        jlVrcholy = new JLabel("Vrcholy:");
        jlNezprachrany = new JLabel("Zpracované hrany:");
        jlDijskr = new JLabel("Vrcholy Dijkstra:");
        jlHranyKostry = new JLabel("Zpracované hrany:");
        jlUziv = new JLabel("Zde Zadejte hranu pro kontrolu:");        
        
        //jTextfields
        jtfPocetVrch = new JTextField();
        // The count shown here comes from getMom(); completeRefresh later takes it from
        // getAlg().getVelikost().
        jtfPocetVrch.setText(Integer.toString(p.getMom().getVelikost()));
        jtfPocetVrch.setEditable(false);
        jtfPocetVrch.setBackground(new java.awt.Color(255, 255, 255));
        jtfPocatVrch = new JTextField();
        // The start and end vertex fields stay empty until the first completeRefresh fills them
        // from the algorithm.
        jtfPocatVrch.setEditable(false);
        jtfPocatVrch.setBackground(new java.awt.Color(255, 255, 255));
        jtfKoncVrch = new JTextField();
        jtfKoncVrch.setEditable(false);
        jtfKoncVrch.setBackground(new java.awt.Color(255, 255, 255));
        jtfVrcholy = new JTextField();
        jtfVrcholy.setText(p.getAlg().getStrVrcholy());
        jtfVrcholy.setEditable(false);
        jtfVrcholy.setBackground(new java.awt.Color(255, 255, 255));
        jtfSkore = new JTextField();
        jtfSkore.setText(p.vypisSkoreGrafu());
        jtfSkore.setEditable(false);
        jtfSkore.setBackground(new java.awt.Color(255, 255, 255));        
        // This is the only editable field. Its text becomes the user's input on either button, and
        // completeRefresh clears it.
        jtfUziv = new JTextField(6);
        
        //jTextAreas
        jtaKonzole = new JTextArea();
        jtaKonzole.setBackground(new Color(204, 230, 255));
        jtaKonzole.setLineWrap(true);
        jtaKonzole.setWrapStyleWord(true);        
        
        //colorPanes
        cpHrany = new ColorPane();
        cpVrcholy = new ColorPane();
        jScrollPane1 = new JScrollPane(cpVrcholy);
        jScrollPane2 = new JScrollPane(cpHrany);

        
        //buttons
        btnCheck = new JButton();
        btnCheck.setName("Ověřit");
        btnCheck.setText("Ověřit");
        btnCheck.setPreferredSize(new java.awt.Dimension(80, 25));
        btnCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// The field's text is stored in Prepravka before the check starts.
            	p.setUzivVstup(jtfUziv.getText());
            	SpustAlgoritmusAOver();
            }
        });
        
        btnVyres = new JButton();
        btnVyres.setName("Vyřešit najednou");
        btnVyres.setText("Vyřešit najednou");
        btnVyres.setPreferredSize(new java.awt.Dimension(80, 25));
        btnVyres.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
           p.setUzivVstup(jtfUziv.getText());
           // The input is stored as with Ověřit, then the algorithm solves the whole task and
           // writes into the console and both colour panes before the fields are refreshed.
           p.getAlg().vyresAlgoritmem(jtaKonzole, cpVrcholy, cpHrany);
           completeRefresh();
            } 
        });
        
        // Sections stack top to bottom in the order they are added, so pan5 with the score sits
        // above pan4 and pan3.
        JPanel pan1 = new JPanel(new WrapLayout(FlowLayout.LEFT));
        pan1.add(jlPocvrch);
        pan1.add(jtfPocetVrch);
        pan1.add(jlPocatVrch);
        pan1.add(jtfPocatVrch);
        pan1.add(jlKoncVrch);
        pan1.add(jtfKoncVrch);
        add(pan1);
        
        JPanel pan2 = new JPanel(new WrapLayout(FlowLayout.LEFT));
        pan2.add(jlVrcholy);
        pan2.add(jtfVrcholy);
        add(pan2);
        
        JPanel pan5 = new JPanel(new WrapLayout(FlowLayout.LEFT));
        pan5.add(jlSkore);
        pan5.add(jtfSkore);
        add(pan5);
        
        JPanel pan4 = new JPanel(new BorderLayout());
        pan4.add(jlDijskr, BorderLayout.NORTH);
        pan4.add(jScrollPane1, BorderLayout.CENTER);
        add(pan4);
        
        JPanel pan3 = new JPanel(new BorderLayout());
        pan3.add(jlNezprachrany, BorderLayout.NORTH);
        pan3.add(jScrollPane2, BorderLayout.CENTER);
        add(pan3);
        
        JPanel pan6 = new JPanel(new WrapLayout(FlowLayout.LEFT));
        pan6.add(jlUziv);
        pan6.add(jtfUziv);
        pan6.add(btnCheck);
        add(pan6);
        
        JPanel pan7 = new JPanel(new BorderLayout());
        pan7.add(jtaKonzole, BorderLayout.CENTER);
        pan7.add(btnVyres, BorderLayout.SOUTH);
        add(pan7);        
    }
    
    private void SpustAlgoritmusAOver()
    {
    	p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, cpVrcholy, cpHrany);
    	completeRefresh();
    }
 
    @Override
    public void completeRefresh() {
        // Refills every read-only field from the algorithm object; getPocatecniVrchol() and
        // getKoncovyVrchol() must return vertices by now, or this throws.
        jtfPocetVrch.setText(Integer.toString(p.getAlg().getVelikost()));
        jtfVrcholy.setText(p.getAlg().getStrVrcholy());
        jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
        jtfKoncVrch.setText(String.valueOf(p.getAlg().getKoncovyVrchol().getJmeno()));
        // Clearing the input means each Ověřit needs a fresh entry.
        jtfUziv.setText("");
        // revalidate lays the panel out again for the changed text widths before repaint redraws
        // it.
        revalidate();
        repaint();
    }
}
