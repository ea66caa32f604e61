/*
 * Builds a Swing panel that shows a graph algorithm's state from the shared Prepravka object, with
 * an extra field for the number of graph components. The user types an edge and presses "Ověřit"
 * to have it checked, or presses "Vyřešit najednou" to run the algorithm to the end; both actions
 * first store the typed text in p. Each algorithm call receives the console, the FIFO field, both
 * ColorPane views and the component-count field. Each action then calls completeRefresh, which
 * redraws the start vertex, vertex count and vertex list from p.getAlg().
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

public class PanelFIFOKomponenty extends AktualniPanel{

	private static final long serialVersionUID = 1L;

	/**
	 * All displayed data is read through p: getMom() supplies the initial vertex count and
	 * getAlg() supplies everything else.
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
	JLabel jlpocKomp;
	JLabel jlObjVrcholy;
	JLabel jlSkore;

	JTextField jtfUziv;
	JTextField jtfPocvrch;
	JTextField jtfVrcholy;
	JTextField jtfPocatVrch;
	JTextField jtfPocKomp;
	JTextField jtfSkore;
	
	/**
	 * cpVrcholy is placed under the processed-vertices label and cpHrany under the processed-edges
	 * label, and both are passed into every algorithm call.
	 */
	ColorPane cpVrcholy;
	ColorPane cpHrany;
	JTextField jtfLifo;
	JTextArea jtaKonzole;

	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;

	PanelFIFOKomponenty(Prepravka p) {

		super();

		this.p = p; 
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));



		jlSkore =  new JLabel("Skore grafu:");
		jlPocatV = new JLabel("Počáteční vrchol:");
		jlPocvrch = new JLabel("Počet vrcholů:");
		jlVrcholy = new JLabel("Vrcholy:");
		jlLifo = new JLabel("Fifo:"); 
		jlSledHran = new JLabel("Zpracované hrany:"); 
		jlUziv = new JLabel("Zde zadejte hranu pro kontrolu: ");
		jlpocKomp= new JLabel("Počet Komponent grafu:");
		jlObjVrcholy = new JLabel("Zpracované vrcholy:");

		jtfPocvrch=new JTextField();
		// This initial count comes from getMom(), while completeRefresh reads
		// getAlg().getVelikost(), so the source changes after the first action.
		jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost()));				
		jtfPocvrch.setEditable(false);
		jtfPocvrch.setBackground(new Color(255, 255, 255));

		jtfPocatVrch=new JTextField();				
		jtfPocatVrch.setEditable(false);
		jtfPocatVrch.setBackground(new Color(255, 255, 255));

		jtfPocKomp=new JTextField();				
		jtfPocKomp.setEditable(false);
		jtfPocKomp.setBackground(new Color(255, 255, 255));
		// The field starts at "1". Only the algorithm calls receive it, and completeRefresh never
		// rewrites it, so any later value comes from those calls.
		jtfPocKomp.setText("1");				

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
		
		
		// This six-column field is the only editable input and is cleared at the end of each
		// refresh.
		jtfUziv = new JTextField(6);
		
		jtaKonzole = new JTextArea();
		jtaKonzole.setEditable(false);
		jtaKonzole.setBackground(new Color(204, 230, 255));
		jtaKonzole.setLineWrap(true);
		jtaKonzole.setWrapStyleWord(true);
		
		cpHrany= new ColorPane();
		cpVrcholy= new ColorPane();

			
		// Here jScrollPane1 wraps the vertex pane and jScrollPane2 the edge pane, and the layout
		// below places them to match.
		jScrollPane1 = new JScrollPane(cpVrcholy);
		jScrollPane2 = new JScrollPane(cpHrany);
		
				
		btnCheck = new JButton();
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
		btnVyres = new JButton();
		btnVyres.setName("Vyřešit najednou");
		btnVyres.setText("Vyřešit najednou");
		btnVyres.setPreferredSize(new Dimension(80, 25));
		btnVyres.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The typed text is stored even for the one-shot solve, so p holds the latest
				// input before vyresAlgoritmem runs.
				p.setUzivVstup(jtfUziv.getText());
				p.getAlg().vyresAlgoritmem(jtaKonzole,jtfLifo,cpVrcholy,
						cpHrany,jtfPocKomp);				
				completeRefresh();
				
			}
		});

		// A left-aligned WrapLayout lets a row's label and field pairs flow onto further lines
		// when space runs out.
		JPanel pan1 = new JPanel( new WrapLayout(WrapLayout.LEFT) );
		
		pan1.add(jlPocvrch);
		pan1.add(jtfPocvrch);
		
		pan1.add(jlPocatV);
		pan1.add(jtfPocatVrch);
		
		pan1.add(jlpocKomp);
		pan1.add(jtfPocKomp);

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
		pan4.add(jScrollPane1, BorderLayout.CENTER);
		
		
		add(pan4);
		
		
		JPanel pan5 = new JPanel(new BorderLayout());

		pan5.add(jlSledHran, BorderLayout.NORTH);
		pan5.add(jScrollPane2, BorderLayout.CENTER);		
				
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
		
		// This call gives the FIFO field its first text. The start-vertex field stays blank until
		// completeRefresh runs after a button action.
		p.getAlg().vyplnTextFieldLifo(jtfLifo);
		this.revalidate();
		this.repaint();

	}


	/**
	 * Unlike the other step panels, no separate search step runs before the check; the input is
	 * checked directly, and the component-count field goes along with it.
	 */
	private void SpustAlgoritmusAOver(){
		p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, jtfLifo,cpVrcholy,cpHrany,jtfPocKomp);
		completeRefresh();		
	}
	
	@Override
	public void completeRefresh(){
		// If the FIFO field shows "{}", it is replaced with the start vertex's name in braces, for
		// example "{ A }" for a vertex named A.
		if(jtfLifo.getText().equals("{}")){
			jtfLifo.setText("{ "+String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno())+" }");
		}
		jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
		// The string data is rebuilt before the size and vertex list are read, so both fields get
		// the updated values.
		p.getAlg().refreshStringData();
		jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));
		jtfVrcholy.setText(p.getAlg().getStrVrcholy());
		jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));		
		jtfUziv.setText("");
		revalidate();
		repaint();
	}

}
