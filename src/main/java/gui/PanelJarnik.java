/*
 * Builds a vertically stacked Swing panel for the step-by-step algorithm held in the shared
 * Prepravka. It shows the vertex count, start vertex, vertex list and graph score, then three
 * colour panes for processed vertices, processed edges and spanning-tree edges, an edge input row
 * and a console. Both buttons first store the typed text in Prepravka, then give the console and
 * the three panes to the object returned by getAlg(), which writes its output into them.
 * completeRefresh then reads the count, start vertex and vertex string back from that object and
 * clears the input.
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

public class PanelJarnik extends AktualniPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Shared holder; the algorithm is fetched through p.getAlg() on every use and is never cached
	 * in this panel.
	 */
	Prepravka p;
	JButton btnCheck, btnVyres;
	JLabel jlUziv, jlPocV, jlPocvrch, jlVrcholy, jlNezprachrany, jlZprachrany, jlHranyKostry, jlSkore;
	JTextField jtfUziv, jtfPocvrch, jtfVrcholy, jtfPocV, jtfSkore;
	JTextArea jtaNezprachrany, jtaZprachrany, jtaHranyKostry, jtaKonzole;
	/**
	 * Output targets the algorithm writes into, each shown under its label: cpVrcholy for
	 * processed vertices, cpHrany for processed edges, cpKostra for tree edges.
	 */
	ColorPane cpVrcholy, cpHrany, cpKostra;
	private JScrollPane jScrollPane1,jScrollPane2,jScrollPane3;
	
	PanelJarnik(Prepravka p) {
		this.p = p;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		jlSkore = new JLabel("Skore grafu:");	  jlPocV = new JLabel("Počáteční vrchol:"); 	  jlPocvrch = new JLabel("Počet vrcholů:");
		jlVrcholy = new JLabel("Vrcholy:"); 	  jlNezprachrany = new JLabel("Zpracované vrcholy:");  jlZprachrany = new JLabel("Zpracované hrany:");
		jlHranyKostry = new JLabel("Hrany Kostry:");	  jlUziv = new JLabel("Zde Zadejte hranu pro kontrolu:");	
		
		// The first vertex count comes from p.getMom(), while completeRefresh later takes it from
		// p.getAlg().
		jtfPocvrch=new JTextField(); jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost())); jtfPocvrch.setEditable(false); jtfPocvrch.setBackground(new java.awt.Color(255, 255, 255));
		// Starts out empty; completeRefresh fills in the start vertex.
		jtfPocV=new JTextField(); jtfPocV.setEditable(false); jtfPocV.setBackground(new java.awt.Color(255, 255, 255));
		jtfVrcholy=new JTextField(); jtfVrcholy.setText(p.getAlg().getStrVrcholy()); jtfVrcholy.setEditable(false); jtfVrcholy.setBackground(new java.awt.Color(255, 255, 255));
		jtfUziv = new JTextField(6);
		jtfSkore=new JTextField(); jtfSkore.setText(p.vypisSkoreGrafu()); jtfSkore.setEditable(false); jtfSkore.setBackground(new java.awt.Color(255, 255, 255));
		jtaKonzole = new JTextArea(); jtaKonzole.setBackground(new java.awt.Color(204, 230, 255)); jtaKonzole.setLineWrap(true); jtaKonzole.setWrapStyleWord(true);
	    
		btnCheck = new javax.swing.JButton();
		btnCheck.setName("Ověřit"); // NOI18N
		btnCheck.setText("Ověřit");
		btnCheck.setPreferredSize(new Dimension(80, 25));
		// The check call below receives no text argument, so the typed edge has to be stored in p
		// before it runs.
		btnCheck.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				p.setUzivVstup(jtfUziv.getText());
				SpustAlgoritmusAOver();
			}
		});
		
		btnVyres = new javax.swing.JButton();
		btnVyres.setName("Vyřešit najednou"); // NOI18N
		btnVyres.setText("Vyřešit najednou");
		btnVyres.setPreferredSize(new Dimension(80, 25));
		// The user's text is also stored before solving all at once; afterwards the same refresh
		// as for a single check runs.
		btnVyres.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				p.setUzivVstup(jtfUziv.getText());
				p.getAlg().vyresAlgoritmem(jtaKonzole, cpVrcholy, cpHrany, cpKostra);
				completeRefresh();
			}
		});

		// The listeners above read these fields only when a button is clicked, so creating the
		// panes after the listeners still gives the algorithm the live panes.
		cpHrany=new ColorPane(); cpVrcholy= new ColorPane(); cpKostra= new ColorPane();
		jScrollPane1 = new JScrollPane(cpVrcholy);
		jScrollPane2 = new JScrollPane(cpHrany);
		jScrollPane3 = new JScrollPane(cpKostra);
		
		// BoxLayout stacks the rows in the order added: count and start vertex, vertex list,
		// score, three titled panes, input row, and the console with the solve button under it.
		JPanel pan1 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan1.add(jlPocvrch);
		pan1.add(jtfPocvrch);
		pan1.add(jlPocV);
		pan1.add(jtfPocV);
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
		pan7.add(jtaKonzole,BorderLayout.CENTER);
		pan7.add(btnVyres, BorderLayout.SOUTH);
		add(pan7);
	}
	
	/**
	 * Lets the algorithm judge the stored input and write into the console and panes, then updates
	 * the fields.
	 */
	private void SpustAlgoritmusAOver() {
		p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, cpVrcholy, cpHrany, cpKostra);
		completeRefresh();
	}
	/**
	 * The start vertex is filled only here, so its field stays empty until the first click.
	 * jtfSkore is not touched and keeps its value from construction. Clearing jtfUziv readies the
	 * next entry, and revalidate lets the wrapping rows resize to the new text.
	 */
	@Override
	public void completeRefresh() {
		jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));
		// getPocatecniVrchol() must not return null here, or this line throws.
		jtfPocV.setText(p.getAlg().getPocatecniVrchol().getStrVrchol());
		jtfVrcholy.setText(p.getAlg().getStrVrcholy());
		jtfUziv.setText("");
		revalidate();
		repaint();		
	}
}
