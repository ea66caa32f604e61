/*
 * Builds a vertically stacked panel for a stack-based algorithm that starts from one vertex, kept
 * in the shared Prepravka. It shows the vertex count, start vertex, vertex list, score and a
 * one-line stack field, then colour panes for processed vertices and processed edges, an input row
 * and a read-only console. The algorithm fills the stack field at the end of the constructor and
 * writes into it on each check or solve. A check first calls najdiVyslednouHranu and then has the
 * stored input judged. completeRefresh reads the start vertex, count and vertex string back after
 * calling refreshStringData.
 */
package gui;

import data.Prepravka;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PanelLIFO1Vrchol extends AktualniPanel {

	private static final long serialVersionUID = 1L;
	Prepravka p;
	JButton btnCheck, btnVyres;
	JLabel jlUziv, jlPocatV, jlPocvrch, jlVrcholy, jlLifo, jlSledHran, jlObjVrcholy, jlSkore;
	JTextField jtfUziv, jtfPocvrch, jtfVrcholy, jtfPocatVrch, jtfSkore;
	/**
	 * Only two panes here, with no tree pane: cpVrcholy for processed vertices and cpHrany for
	 * processed edges.
	 */
	ColorPane cpHrany, cpVrcholy;
	/**
	 * Stack contents, written by the algorithm and read back by completeRefresh to spot an empty
	 * stack.
	 */
	JTextField jtfLifo;
	JTextArea jtaKonzole;
	private JScrollPane jScrollPane1,jScrollPane2;
	
	PanelLIFO1Vrchol(Prepravka p) {
		this.p = p;
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		jlSkore = new JLabel("Skore grafu:");	jlPocatV = new JLabel("Počáteční vrchol: ");	jlPocvrch = new JLabel("Počet vrcholů:");
		jlVrcholy = new JLabel("Vrcholy grafu:"); jlLifo = new JLabel("Lifo:")  ; jlSledHran = new JLabel("Zpracované Hrany:") ;	
		jlUziv = new JLabel("Zde zadejte hranu pro kontrolu:"); jlObjVrcholy = new JLabel("Zpracované vrcholy:");  
		
		jtfPocvrch=new JTextField(); jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost())); jtfPocvrch.setEditable(false); jtfPocvrch.setBackground(new java.awt.Color(255, 255, 255));
		jtfPocatVrch=new JTextField(); jtfPocatVrch.setEditable(false); jtfPocatVrch.setBackground(new java.awt.Color(255, 255, 255));
		jtfVrcholy=new JTextField(); jtfVrcholy.setText(p.getAlg().getStrVrcholy()); jtfVrcholy.setEditable(false); jtfVrcholy.setBackground(new java.awt.Color(255, 255, 255));	
		jtfLifo=new JTextField(); jtfLifo.setEditable(false); jtfLifo.setBackground(new java.awt.Color(255, 255, 255));
		jtfSkore=new JTextField(); jtfSkore.setText(p.vypisSkoreGrafu()); jtfSkore.setEditable(false); jtfSkore.setBackground(new java.awt.Color(255, 255, 255));
		jtfUziv = new JTextField(6);
		
		// textarea konzole
		jtaKonzole = new JTextArea(); jtaKonzole.setEditable(false); jtaKonzole.setBackground(new java.awt.Color(204, 230, 255)); jtaKonzole.setLineWrap(true); jtaKonzole.setWrapStyleWord(true);
	    cpHrany=new ColorPane(); cpVrcholy= new ColorPane();
		jScrollPane1 = new JScrollPane(cpVrcholy);
		jScrollPane2 = new JScrollPane(cpHrany);
	    
		btnCheck = new javax.swing.JButton();
		btnCheck.setName("Ověřit");
		btnCheck.setText("Ověřit");
		btnCheck.setPreferredSize(new Dimension(80, 25));
		btnCheck.addActionListener(new ActionListener() {
		
			@Override
			public void actionPerformed(ActionEvent e) {
				p.setUzivVstup(jtfUziv.getText());
				SpustAlgoritmusAOver();
			}
		});
		
		btnVyres = new javax.swing.JButton();
		btnVyres.setName("Vyřešit najednou");
		btnVyres.setText("Vyřešit najednou");
		btnVyres.setPreferredSize(new Dimension(80, 25));
		// Unlike the other panels, the algorithm also receives the stack field and writes into it
		// together with the console and the two panes.
		btnVyres.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				p.setUzivVstup(jtfUziv.getText());
				p.getAlg().vyresAlgoritmem(jtaKonzole, jtfLifo, cpVrcholy, cpHrany);
				completeRefresh();
			}
			
		});
		
		// panely pro rozlozeni
		JPanel pan1 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan1.add(jlPocvrch);
		pan1.add(jtfPocvrch);
		pan1.add(jlPocatV);
		pan1.add(jtfPocatVrch);
		add(pan1);
		
		JPanel pan2 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan2.add(jlVrcholy);
		pan2.add(jtfVrcholy);
		add(pan2);

		JPanel pan8 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan8.add(jlSkore);
		pan8.add(jtfSkore);
		add(pan8);
		
		JPanel pan3 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan3.add(jlLifo);
		pan3.add(jtfLifo);
		add(pan3);
		
		JPanel pan4 = new JPanel(new BorderLayout());
		pan4.add(jlObjVrcholy, BorderLayout.NORTH);
		pan4.add(jScrollPane1, BorderLayout.CENTER);
		add(pan4);
		
		JPanel pan5 = new JPanel(new BorderLayout());
		pan5.add(jlSledHran, BorderLayout.NORTH);
		pan5.add(jScrollPane2, BorderLayout.CENTER);
		add(pan5);
		
		JPanel pan6 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan6.add(jlUziv); 
		pan6.add(jtfUziv);
		pan6.add(btnCheck);
		add(pan6);
		
		JPanel pan7 = new JPanel(new BorderLayout());
		pan7.add(jtaKonzole, BorderLayout.CENTER);
		pan7.add(btnVyres, BorderLayout.SOUTH);
		add(pan7);
		
		// Fills the stack field only after every row is added, then lays out again so the new text
		// is measured.
		p.getAlg().vyplnTextFieldLifo(jtfLifo);
		revalidate();
		repaint();
	}
	
	/**
	 * najdiVyslednouHranu runs before the check, so the check works on the edge it just found
	 * rather than an older one.
	 */
	private void SpustAlgoritmusAOver() {
		p.getAlg().najdiVyslednouHranu();
		p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, jtfLifo, cpVrcholy, cpHrany);
		completeRefresh();
	}
		
	@Override
	public void completeRefresh() {
		if (jtfLifo.getText().equals("{}")) {
			jtfLifo.setText("{ "+p.getAlg().getPocatecniVrchol().getStrVrchol() +" }");
		}
		jtfPocatVrch.setText(p.getAlg().getPocatecniVrchol().getStrVrchol());
		// Rebuilds the algorithm's strings so the count and vertex list read next are current.
		p.getAlg().refreshStringData();
		jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));
		jtfVrcholy.setText(p.getAlg().getStrVrcholy());
		// Overwrites the start-vertex text set a few lines above, now using String.valueOf of
		// getJmeno().
		jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
		jtfUziv.setText("");
		revalidate();
		repaint();
	}
}
