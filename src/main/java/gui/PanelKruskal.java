/*
 * Builds the same kind of vertically stacked panel as PanelJarnik, without the start-vertex field.
 * It shows the vertex count, vertex list and graph score, three colour panes for processed
 * vertices, processed edges and tree edges, an input row and a console. Each button stores the
 * text from jtfUziv in the shared Prepravka, passes the console and the three panes to p.getAlg(),
 * and then calls completeRefresh to reread the count and vertex string and clear the input.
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

public class PanelKruskal extends AktualniPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared state; the algorithm is taken from p.getAlg() each time it is needed.
	 */
	Prepravka p;

	JButton btnCheck, btnVyres;
	JLabel jlUziv, jlPocvrch, jlVrcholy, jlNezprachrany, jlZprachrany, jlHranyKostry, jlSkore, jlKostra;
	JTextField jtfUziv, jtfPocvrch, jtfVrcholy, jtfSkore;
	JTextArea jtaNezprachrany, jtaZprachrany, jtaHranyKostry, jtaKonzole;
	/**
	 * cpVrcholy, cpHrany and cpKostra receive processed vertices, processed edges and
	 * spanning-tree edges, matching the labels above their scroll panes.
	 */
	ColorPane cpVrcholy, cpHrany, cpKostra;
	private JScrollPane jScrollPane1,jScrollPane2,jScrollPane3;
	
	PanelKruskal(Prepravka p) {
		this.p = p;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		jlSkore = new JLabel("Skore grafu:");	jlPocvrch = new JLabel("Počet vrcholů:");
		jlVrcholy = new JLabel("Vrcholy:"); jlNezprachrany = new JLabel("Zpracované vrcholy:"); 
		jlZprachrany = new JLabel("Zpracované hrany:"); jlHranyKostry = new JLabel("Hrany Kostry:");
		jlUziv = new JLabel("Zde Zadejte hranu pro kontrolu:"); jlKostra = new JLabel("Hrany kostry:");
	
		// This count is read from p.getMom(), and later refreshes read it from p.getAlg().
		jtfPocvrch=new JTextField(); jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost())); jtfPocvrch.setEditable(false); jtfPocvrch.setBackground(new java.awt.Color(255, 255, 255));
		jtfVrcholy=new JTextField(); jtfVrcholy.setText(p.getAlg().getStrVrcholy()); jtfVrcholy.setEditable(false); jtfVrcholy.setBackground(new java.awt.Color(255, 255, 255));
		jtfUziv = new JTextField(6);
		jtfSkore=new JTextField(); jtfSkore.setText(p.vypisSkoreGrafu()); jtfSkore.setEditable(false); jtfSkore.setBackground(new java.awt.Color(255, 255, 255));
		jtaKonzole = new JTextArea(); jtaKonzole.setBackground(new java.awt.Color(204, 230, 255)); jtaKonzole.setLineWrap(true); jtaKonzole.setWrapStyleWord(true);
	    
		btnCheck = new javax.swing.JButton();
		btnCheck.setName("Ověřit");
		btnCheck.setText("Ověřit");
		btnCheck.setPreferredSize(new Dimension(80, 25));
		// The input is stored in p first, because the check call that follows gets no text
		// parameter.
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
		// The whole run gets the same three panes and console as a single check.
		btnVyres.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				p.setUzivVstup(jtfUziv.getText());
				p.getAlg().vyresAlgoritmem(jtaKonzole, cpVrcholy, cpHrany, cpKostra);
				completeRefresh();
			}
		});

		// The listeners resolve these fields at click time, so creating the panes after the
		// listeners is enough.
		cpHrany=new ColorPane(); cpVrcholy= new ColorPane(); cpKostra= new ColorPane();
		jScrollPane1 = new JScrollPane(cpVrcholy);
		jScrollPane2 = new JScrollPane(cpHrany);
		jScrollPane3 = new JScrollPane(cpKostra);
		
		// Rows are stacked top to bottom in the order they are added, with the console and solve
		// button last.
		JPanel pan1 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan1.add(jlPocvrch);
		pan1.add(jtfPocvrch);
		add(pan1);
		
		JPanel pan2 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan2.add(jlVrcholy);
		pan2.add(jtfVrcholy);
		add(pan2);
		
		JPanel pan8 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan8.add(jlSkore);
		pan8.add(jtfSkore);
		add(pan8);
		
		JPanel pan3 = new JPanel(new BorderLayout());
		pan3.add(jlNezprachrany, BorderLayout.NORTH);
		pan3.add(jScrollPane1, BorderLayout.CENTER);
		add(pan3);
		
		JPanel pan4 = new JPanel(new BorderLayout());
		pan4.add(jlZprachrany, BorderLayout.NORTH);
		pan4.add(jScrollPane2, BorderLayout.CENTER);
		add(pan4);
		
		JPanel pan5 = new JPanel(new BorderLayout());
		pan5.add(jlHranyKostry, BorderLayout.NORTH);
		pan5.add(jScrollPane3, BorderLayout.CENTER);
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
	}
	
	/**
	 * Runs the algorithm's check on the stored input, which writes its verdict to the console and
	 * panes, then updates the fields.
	 */
	private void SpustAlgoritmusAOver() {
		p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, cpVrcholy, cpHrany, cpKostra);
		completeRefresh();
	}

	@Override
	public void completeRefresh() {
		jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));
		jtfVrcholy.setText(p.getAlg().getStrVrcholy());
		jtfUziv.setText("");
		revalidate();
		repaint();		
	}

}
