/*
 * Builds a Swing panel that shows the state of a graph algorithm held in the shared Prepravka
 * object and lets the user step through it by typing edges. The constructor creates read-only
 * fields, two ColorPane views inside scroll panes and a console, then stacks the rows vertically.
 * Both buttons first store the typed text in p. "Ověřit" then runs the find-then-check sequence in
 * SpustAlgoritmusAOver, while "Vyřešit najednou" passes the console, the FIFO field and both panes
 * to vyresAlgoritmem. Either path ends in completeRefresh, which copies the algorithm's start
 * vertex, end vertex, size and vertex list back into the fields.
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

public class PanelFIFO2Vrcholy extends AktualniPanel{

	private static final long serialVersionUID = 1L;

	/**
	 * The panel keeps no graph state of its own; every value shown comes from p.getAlg(), apart
	 * from the initial vertex count, which comes from p.getMom().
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
	JLabel jlKoncV;
	JLabel jlObjVrcholy;
	JLabel jlSkore;

	JTextField jtfUziv;
	JTextField jtfPocvrch;
	JTextField jtfVrcholy;
	JTextField jtfPocatVrch;
	JTextField jtfKoncV;
	JTextField jtfSkore;

	/**
	 * cpHrany sits under the processed-edges label and cpVrcholy under the processed-vertices
	 * label; both are handed to the algorithm calls so it can fill them.
	 */
	ColorPane cpHrany;
	ColorPane cpVrcholy;
	JTextField jtfLifo;
	JTextArea jtaKonzole;

	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;

	PanelFIFO2Vrcholy(Prepravka p) {

		super();

		this.p = p; 
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));



		jlSkore =new JLabel("Skore grafu:");
		jlPocatV = new JLabel("Počáteční vrchol:");
		jlPocvrch = new JLabel("Počet vrcholů:");
		jlVrcholy = new JLabel("Vrcholy grafu:");
		jlLifo = new JLabel("Fifo:"); 
		jlSledHran = new JLabel("Zpracované hrany:");
		jlUziv = new JLabel("Zde zadejte hranu pro kontrolu:");
		jlKoncV= new JLabel("Koncový vrchol:");
		jlObjVrcholy = new JLabel("Zpracované vrcholy:");

		jtfPocvrch=new JTextField();
		// The starting count is read from getMom(), but completeRefresh later reads
		// getAlg().getVelikost(), so after the first button press the field shows the algorithm's
		// value.
		jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost()));				
		jtfPocvrch.setEditable(false);
		jtfPocvrch.setBackground(new Color(255, 255, 255));

		jtfPocatVrch=new JTextField();				
		jtfPocatVrch.setEditable(false);
		jtfPocatVrch.setBackground(new Color(255, 255, 255));

		jtfKoncV=new JTextField();				
		jtfKoncV.setEditable(false);
		jtfKoncV.setBackground(new Color(255, 255, 255));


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
		// This six-column field is the only editable input, and completeRefresh empties it after
		// every button action.
		jtfUziv = new JTextField(6);

		jtaKonzole = new JTextArea();
		jtaKonzole.setEditable(false);
		jtaKonzole.setBackground(new Color(204, 230, 255));
		jtaKonzole.setLineWrap(true);
		jtaKonzole.setWrapStyleWord(true);

		cpHrany= new ColorPane();
		cpVrcholy= new ColorPane();


		// The scroll panes let long vertex or edge lists scroll instead of stretching the vertical
		// BoxLayout column.
		jScrollPane1 = new JScrollPane(cpHrany);
		jScrollPane2 = new JScrollPane(cpVrcholy);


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
				p.setUzivVstup(jtfUziv.getText());
				p.getAlg().vyresAlgoritmem(jtaKonzole,jtfLifo,cpVrcholy,cpHrany);				
				completeRefresh();
				
			}
		});

		// A left-aligned WrapLayout moves a label and field pair onto the next line when the panel
		// is narrower than the row.
		JPanel pan1 = new JPanel( new WrapLayout(WrapLayout.LEFT) );

		pan1.add(jlPocvrch);
		pan1.add(jtfPocvrch);

		pan1.add(jlPocatV);
		pan1.add(jtfPocatVrch);

		pan1.add(jlKoncV);
		pan1.add(jtfKoncV);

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

		// This fills the FIFO field for the first time. The constructor does not call
		// completeRefresh, so the start-vertex and end-vertex fields stay empty until the first
		// button action.
		p.getAlg().vyplnTextFieldLifo(jtfLifo);
		this.revalidate();
		this.repaint();

	}

	/**
	 * najdiVyslednouHranu runs before zkontrolujUzivateluvVstup, so the check works on whatever
	 * state that step leaves behind.
	 */
	private void SpustAlgoritmusAOver(){

		p.getAlg().najdiVyslednouHranu();
		p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, jtfLifo,cpVrcholy,cpHrany);

		completeRefresh();		
	}
	
	@Override
	public void completeRefresh(){
		jtfKoncV.setText(p.getAlg().getKoncovyVrchol().getStrVrchol());
		// An empty FIFO display is replaced by the start vertex in braces. For example, a start
		// vertex string "A" turns "{}" into "{ A }".
		if(jtfLifo.getText().equals("{}")){
			jtfLifo.setText("{ "+p.getAlg().getPocatecniVrchol().getStrVrchol()+" }");
		}
		jtfPocatVrch.setText(p.getAlg().getPocatecniVrchol().getStrVrchol());
		// This is called before getVelikost and getStrVrcholy are read, so both values are taken
		// after the string data has been rebuilt.
		p.getAlg().refreshStringData();
		jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));
		jtfVrcholy.setText(p.getAlg().getStrVrcholy());
		// This overwrites the getStrVrchol text set a few lines above, so the field ends up
		// showing the value from getJmeno.
		jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
		jtfUziv.setText("");				
		revalidate();
		repaint();
	}

}
