/*
 * Builds a Swing panel that shows a graph algorithm's progress from the shared Prepravka object,
 * including the edge currently being checked. Its constructor lays out read-only fields for vertex
 * count, start vertex, checked edge, vertex list, score and FIFO contents, plus two ColorPane
 * views, an input row and a console. "Ověřit" stores the typed edge in p and runs a search step
 * followed by the input check. "Vyřešit najednou" stores the text and solves the algorithm in one
 * call. Both actions end in completeRefresh, which pulls the checked edge, start vertex, size and
 * vertex list from p.getAlg().
 */
package gui;

import data.Prepravka;

import java.awt.BorderLayout;
import java.awt.Color;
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

public class PanelFIFOMost extends AktualniPanel{

	private static final long serialVersionUID = 1L;

	/**
	 * Every value shown is read through p, with getMom() used only for the initial vertex count
	 * and getAlg() for all later state.
	 */
	Prepravka p;// predavani dat mezi tridama
	JButton btnCheck;
	JButton btnVyres;


	JLabel jlUziv;
	JLabel jlPocatV;
	JLabel jlPocvrch;
	JLabel jlVrcholy;
	JLabel jlLifo;
	JLabel jlSledHran;
	JLabel jlKontHrana;
	JLabel jlObjVrcholy;
	JLabel jlSkore;

	JTextField jtfUziv;
	JTextField jtfPocvrch;
	JTextField jtfVrcholy;
	JTextField jtfPocatVrch;
	JTextField jtfKontHrana;
	JTextField jtfSkore;

	/**
	 * cpHrany appears under the processed-edges label and cpVrcholy under the processed-vertices
	 * label; both are passed to the algorithm calls.
	 */
	ColorPane cpHrany;
	ColorPane cpVrcholy;
	JTextField jtfLifo;
	JTextArea jtaKonzole;

	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;

	PanelFIFOMost(Prepravka p) {

		super();

		this.p = p; 
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

		jlSkore =  new JLabel("Skore grafu:");
		jlPocatV = new JLabel("Počáteční vrchol:");
		jlPocvrch = new JLabel("Počet vrcholů:");
		jlVrcholy = new JLabel("Vrcholy grafu:");
		jlLifo = new JLabel("Fifo:"); 
		jlSledHran = new JLabel("Zpracované Hrany:");
		jlUziv = new JLabel("Zde zadejte hranu pro kontrolu:");
		jlKontHrana= new JLabel("Kontrolovaná hrana:");
		jlObjVrcholy = new JLabel("Zpracované vrcholy:");
		
		jtfPocvrch=new JTextField();
		// This initial value comes from getMom(), but completeRefresh replaces it with
		// getAlg().getVelikost() after the first action.
		jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost()));				
		jtfPocvrch.setEditable(false);
		jtfPocvrch.setBackground(new Color(255, 255, 255));

		jtfPocatVrch=new JTextField();				
		jtfPocatVrch.setEditable(false);
		jtfPocatVrch.setBackground(new Color(255, 255, 255));

		// The checked-edge field is left empty here and is filled only by completeRefresh from
		// getKontrolovanaHrana().
		jtfKontHrana=new JTextField();
		jtfKontHrana.setEditable(false);
		jtfKontHrana.setBackground(new Color(255, 255, 255));

		jtfSkore=new JTextField();
		jtfSkore.setText(p.vypisSkoreGrafu());				
		jtfSkore.setEditable(false);
		jtfSkore.setBackground(new Color(255, 255, 255));
		
		jtfVrcholy=new JTextField();
		jtfVrcholy.setText(p.getAlg().getStrVrcholy());				
		jtfVrcholy.setEditable(false);
		jtfVrcholy.setBackground(new Color(255, 255, 255));

		jtfLifo=new JTextField();
		jtfLifo.setEditable(false);
		jtfLifo.setBackground(new Color(255, 255, 255)); 
		// This six-column input is the only editable field, and it is emptied after each button
		// action.
		jtfUziv = new JTextField(6);

		jtaKonzole = new JTextArea();
		jtaKonzole.setEditable(false);
		jtaKonzole.setBackground(new Color(204, 230, 255));
		jtaKonzole.setLineWrap(true);
		jtaKonzole.setWrapStyleWord(true);

		cpHrany= new ColorPane();
		cpVrcholy= new ColorPane();
		
		// Scroll panes keep long processed lists from stretching the vertical BoxLayout.
		jScrollPane1 = new JScrollPane(cpHrany);
		jScrollPane2 = new JScrollPane(cpVrcholy);

		btnCheck = new JButton();
		btnCheck.setName("Ověřit");
		btnCheck.setText("Ověřit");
		btnCheck.setPreferredSize(new Dimension(80, 25));
		btnCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The typed text is handed to p before the algorithm methods run.
				p.setUzivVstup(jtfUziv.getText());
				SpustAlgoritmusAOver();				
			}
		});
		btnVyres = new JButton();
		btnVyres.setName("Vyřešit najednou");
		btnVyres.setText("Vyřešit najednou");
		btnVyres.setPreferredSize(new Dimension(80, 25));
		btnVyres.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				p.setUzivVstup(jtfUziv.getText());
				p.getAlg().vyresAlgoritmem(jtaKonzole,jtfLifo,cpVrcholy,cpHrany);				
				completeRefresh();
				
			}
		});

		// A left-aligned WrapLayout wraps the label and field pairs onto new lines when the panel
		// is narrow.
		JPanel pan1 = new JPanel( new WrapLayout(WrapLayout.LEFT) );

		pan1.add(jlPocvrch);
		pan1.add(jtfPocvrch);

		pan1.add(jlPocatV);
		pan1.add(jtfPocatVrch);

		pan1.add(jlKontHrana);
		pan1.add(jtfKontHrana);

		add(pan1);


		JPanel pan2 = new JPanel( new WrapLayout(WrapLayout.LEFT) );

		pan2.add(jlVrcholy);
		pan2.add(jtfVrcholy);
		

		add(pan2);
		
		JPanel pan8 = new JPanel( new WrapLayout(WrapLayout.LEFT) );

		pan8.add(jlSkore);
		pan8.add(jtfSkore);

		add(pan8);
		
		JPanel pan3 = new JPanel( new WrapLayout(WrapLayout.LEFT) );

		pan3.add(jlLifo);
		pan3.add(jtfLifo);
		

		add(pan3);

		

		JPanel pan4 = new JPanel(new BorderLayout());

		pan4.add(jlObjVrcholy, BorderLayout.NORTH);
		pan4.add(jScrollPane2, BorderLayout.CENTER);
		
		
		add(pan4);
		
		
		JPanel pan5 = new JPanel(new BorderLayout());

		pan5.add(jlSledHran, BorderLayout.NORTH);
		pan5.add(jScrollPane1, BorderLayout.CENTER);		
				
		add(pan5);


		JPanel pan6 = new JPanel( new WrapLayout(WrapLayout.LEFT) );

		pan6.add(jlUziv);
		pan6.add(jtfUziv);
		pan6.add(btnCheck);
		

		add(pan6);


		JPanel pan7 = new JPanel(new BorderLayout());

		pan7.add(jtaKonzole, BorderLayout.CENTER);				
		pan7.add(btnVyres, BorderLayout.SOUTH);


		add(pan7);

		// This fills the FIFO field at startup. The checked-edge and start-vertex fields stay
		// blank until the first completeRefresh.
		p.getAlg().vyplnTextFieldLifo(jtfLifo);
		this.revalidate();
		this.repaint();

	}

	/**
	 * najdiVyslednouHranu runs before zkontrolujUzivateluvVstup, so the check sees the state left
	 * by that search step.
	 */
	private void SpustAlgoritmusAOver(){

		p.getAlg().najdiVyslednouHranu();
		p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, jtfLifo,cpVrcholy,cpHrany);

		completeRefresh();		
	}
	
	@Override
	public void completeRefresh(){
		// This is read first on each refresh, so getKontrolovanaHrana() must return an edge by the
		// time any button is pressed.
		jtfKontHrana.setText(p.getAlg().getKontrolovanaHrana().getStrHrana());
		// An empty FIFO display "{}" becomes the start vertex name in braces, for example "{ A }".
		if(jtfLifo.getText().equals("{}")){
			jtfLifo.setText("{ "+String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno())+" }");
		}
		jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
		// These fields are read straight from the algorithm, with no refreshStringData call before
		// them.
		jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));
		jtfVrcholy.setText(p.getAlg().getStrVrcholy());
		jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
		jtfUziv.setText("");				
		revalidate();
		repaint();
	}

}
