/*
 * Builds a Swing panel for a stack-based (LIFO) graph algorithm that also tracks the number of
 * graph components, where the user either checks one edge at a time or solves the whole run at
 * once. All data comes from the Prepravka held in p. The constructor fills the read-only fields
 * from it. Each button copies the typed text into p, passes the console, the LIFO field, both
 * ColorPanes and the component-count field to p.getAlg(), which writes into them directly, and
 * then calls completeRefresh to pull the start vertex, vertex count and vertex list back into
 * their fields.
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

/**
 * Panel pro algoritmus s LIFO a poctem komponent grafu
 * @see AktualniPanel
 *
 */
public class PanelLIFOKomponenty extends AktualniPanel{

	private static final long serialVersionUID = 1L;
	/**
	 * Datovy atribut, ktery zde vyuzivame casto
	 */
	Prepravka p;

	/**
	 * Nastaveni komponent grafickeho rozhrani
	 */
	JButton btnCheck;
	JButton btnVyres;

	JLabel jlUziv, jlPocatV, jlPocvrch,
		   jlVrcholy, jlLifo, jlSledHran,
		   jlpocKomp, jlObjVrcholy,
		   jlSkore;

	JTextField jtfUziv, jtfPocvrch,
			   jtfVrcholy, jtfPocatVrch,
			   jtfPocKomp, jtfSkore;

	/**
	 * cpVrcholy receives the processed vertices and cpHrany the processed edges; the algorithm
	 * object writes into both.
	 */
	ColorPane cpVrcholy, cpHrany;

	/**
	 * Shows the LIFO contents as text; completeRefresh treats the exact text "{}" as an empty
	 * stack.
	 */
	JTextField jtfLifo;
	
	/**
	 * Console for the algorithm's messages after a check or a full solve; it wraps lines at word
	 * boundaries.
	 */
	JTextArea jtaKonzole;

	/**
	 * jScrollPane1 wraps cpVrcholy and jScrollPane2 wraps cpHrany, so the vertex row pan4 takes
	 * jScrollPane1 and the edge row pan5 takes jScrollPane2.
	 */
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;

	/**
	 * Konstruktor panelu
	 *
	 */
	PanelLIFOKomponenty(Prepravka p) {
		this.p = p;

		// Rows are stacked top to bottom in the order they are added below, so pan8 with the score
		// sits between the vertex list and the LIFO row.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		jlSkore = new JLabel("Skore grafu:");
		jlPocatV = new JLabel("Počáteční vrchol:");
		jlPocvrch = new JLabel("Počet vrcholů:");
		jlVrcholy = new JLabel("Vrcholy:");
		jlLifo = new JLabel("Lifo:");
		jlSledHran = new JLabel("Zpracované hrany:");
		jlUziv = new JLabel("Zde zadejte hranu pro kontrolu: ");
		jlpocKomp = new JLabel("Počet Komponent grafu:");
		jlObjVrcholy = new JLabel("Zpracované vrcholy:");

		jtfPocvrch = new JTextField();
		// The initial vertex count is read from p.getMom(), while completeRefresh later reads it
		// from p.getAlg().
		jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost()));
		jtfPocvrch.setEditable(false);
		jtfPocvrch.setBackground(Color.WHITE);

		jtfPocatVrch = new JTextField();
		jtfPocatVrch.setEditable(false);
        jtfPocatVrch.setBackground(Color.WHITE);

        // The component count starts at "1". The field is passed to both algorithm calls, and
        // completeRefresh never rewrites it, so any later value comes from the algorithm.
        jtfPocKomp = new JTextField();
        jtfPocKomp.setEditable(false);
        jtfPocKomp.setBackground(Color.WHITE);
        jtfPocKomp.setText("1");

        jtfSkore = new JTextField();
        jtfSkore.setText(p.vypisSkoreGrafu());
        jtfSkore.setEditable(false);
        jtfSkore.setBackground(Color.WHITE);

        jtfVrcholy = new JTextField();
        jtfVrcholy.setText(p.getAlg().getStrVrcholy());
        jtfVrcholy.setEditable(false);
        jtfVrcholy.setBackground(Color.WHITE);
        
        jtfLifo = new JTextField();
        jtfLifo.setEditable(false);
        jtfLifo.setBackground(Color.WHITE);
        
        // This is the only editable field, 6 columns wide, and both buttons read it.
        jtfUziv = new JTextField(6);
        
        jtaKonzole = new JTextArea();
		jtaKonzole.setEditable(false);
		jtaKonzole.setBackground(new Color(204, 230, 255));
		jtaKonzole.setLineWrap(true);
		jtaKonzole.setWrapStyleWord(true);
		
		cpHrany = new ColorPane();
        cpVrcholy = new ColorPane();
        jScrollPane1 = new JScrollPane(cpVrcholy);
        jScrollPane2 = new JScrollPane(cpHrany);

		btnCheck = new JButton();
		btnCheck.setName("Ověřit");
		btnCheck.setText("Ověřit");
		btnCheck.setPreferredSize(new Dimension(80, 25));
		btnCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
			    // The typed edge is stored in p before the check runs, and completeRefresh clears
			    // the field afterwards, so this is the only point where it is captured.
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
			    // Solve-all also stores the current input first, then lets the algorithm fill the
			    // console, the LIFO field, both panes and the component count before the other
			    // fields are refreshed.
			    p.setUzivVstup(jtfUziv.getText());
			    p.getAlg().vyresAlgoritmem(jtaKonzole, jtfLifo, cpVrcholy, cpHrany, jtfPocKomp);
			    completeRefresh();
			}
		});
		
		JPanel pan1 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan1.add(jlPocvrch);
        pan1.add(jtfPocvrch);
        pan1.add(jlPocatV);
        pan1.add(jtfPocatVrch);
        pan1.add(jlpocKomp);
        pan1.add(jtfPocKomp);
        add(pan1);
        
        JPanel pan2 = new JPanel(new WrapLayout(WrapLayout.LEFT));
        pan2.add(jlVrcholy);
        pan2.add(jtfVrcholy);
        add(pan2);
        
        JPanel pan8 = new JPanel(new WrapLayout(WrapLayout.LEFT));
        pan8.add(jlSkore);
        pan8.add((jtfSkore));
        add(pan8);
        
        JPanel pan3 = new JPanel(new WrapLayout(WrapLayout.LEFT));
        pan3.add(jlLifo);
        pan3.add((jtfLifo));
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
		
        // Called once every row is in place, so the LIFO field holds the algorithm's starting
        // state when the panel is first shown.
        p.getAlg().vyplnTextFieldLifo(jtfLifo);

		revalidate();
		repaint();
	}

	/**
	 * Metoda, ktera overi uzivateluv vstup.
	 *
	 */
	private void SpustAlgoritmusAOver() {
		// Unlike the other LIFO panels, no resulting edge is looked up first; the input is checked
		// directly and the fields are refreshed afterwards.
		p.getAlg().zkontrolujUzivateluvVstup(jtaKonzole, jtfLifo, cpVrcholy, cpHrany, jtfPocKomp);
		completeRefresh(); 
	}

	/**
	 * Refresh celeho panelu
	 *
	 */
	@Override
	public void completeRefresh(){
		// If the LIFO text is exactly "{}", it is replaced by the start vertex name in braces; for
		// example, a start vertex named A gives "{ A }". Any other text is left as the algorithm
		// wrote it.
		if(jtfLifo.getText().equals("{}"))
			jtfLifo.setText("{ "+ String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()) + " }");
		jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
		// refreshStringData is called before the vertex count and the vertex list are read back
		// from the algorithm.
		p.getAlg().refreshStringData();
		jtfPocvrch.setText(Integer.toString(p.getAlg().getVelikost()));
		jtfVrcholy.setText(p.getAlg().getStrVrcholy());
		jtfPocatVrch.setText(String.valueOf(p.getAlg().getPocatecniVrchol().getJmeno()));
		// Clears the input so that the next edge is typed from scratch.
		jtfUziv.setText("");
		revalidate();
		repaint();
	}
}
