/*
 * Shows the vertex count and graph score read from the Prepravka, plus a combo box of algorithm
 * names. Choosing an entry passes its index to HlavniOkno through setAlgCount and then
 * nastavAlgoritmus. Rows are stacked with a vertical BoxLayout, each row a left-aligned
 * WrapLayout. The two text fields only change when completeRefresh reads the Prepravka again.
 */
package gui;

import data.Prepravka;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PanelVyberAlgoritmu extends AktualniPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Kept so that completeRefresh can read the current matrix and score again after construction.
	 */
	Prepravka p;
	JLabel jlPocvrch;
	JLabel jlSledHran;
	JLabel jlSkore;
	JLabel jlVyberAlg;
	JTextField jtfPocvrch;
	JTextField jtfVrcholy;
	JTextField jtfSkore;
	JMenuItem jmAlgKrusk = new JMenuItem("Kruskal");
	JMenuItem jmAlgJarn = new JMenuItem("Jarnik");
	JMenuItem jmAlgDijsk;
	JMenuItem jmAlgEdmJohn;
	JMenuItem jmAlgTremaux;
	/**
	 * Only the position of an entry reaches HlavniOkno, so reordering or inserting entries changes
	 * which algorithm an index means; for example "Jarníkův Algoritmus" is index 1.
	 */
	String[] polozkyMenu = {"Kruskalův Algoritmus", "Jarníkův Algoritmus",
			"Dijsktrův Algoritmus", "Edmonds-Johnsonův Algoritmus",
			"Tremauxův Algoritmus", "Eulorovský Tah", "APH - počet komponent",
			"APŠ - počet komponent", "APH - Souvislost", "APŠ - Souvislost",
			"APŠ - Biparticita", "APŠ - Vzdálenost mezi vrcholy",
			"APŠ - Vrchol součástí kružnice",
			"APŠ - Hrana součástí kružnice", "APH - je hrana most",
			"APŠ - je hrana most", "APŠ - jsou 2 vrcholy ve stejné komponentě",
			"APH - jsou 2 vrcholy ve stejné komponentě", "APH - je vrchol artikulace"};
	
	PanelVyberAlgoritmu(final Prepravka p, final HlavniOkno hlO) {
		this.p=p;
		//Vertical BoxLayout
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		//------- Gui components
		jlSkore = new JLabel("Skore grafu:");
		jlPocvrch = new JLabel("Počet vrcholů:");
		jlVyberAlg = new JLabel("Vyberte algoritmus:");
		jtfPocvrch = new JTextField();
		jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost()));
		// The field is read-only, and its background is set to white below.
		jtfPocvrch.setEditable(false);
		jtfPocvrch.setBackground(new Color(255,255,255));
		jtfSkore = new JTextField();
		jtfSkore.setText(p.vypisSkoreGrafu());
		jtfSkore.setEditable(false);
		jtfSkore.setBackground(new Color(255,255,255));
		
		final JComboBox<String> jComboBox1 = new JComboBox<String>(polozkyMenu);
		jComboBox1.addActionListener(new ActionListener() {
		     public void actionPerformed(ActionEvent e) {
		    	 // Both calls receive the same selected index, and setAlgCount runs first.
		    	 hlO.setAlgCount(jComboBox1.getSelectedIndex());
		    	 hlO.nastavAlgoritmus(jComboBox1.getSelectedIndex());
		     }
        });
		
		//------- Rows
		JPanel pan1 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan1.add(jlPocvrch);
		pan1.add(jtfPocvrch);
		add(pan1);
		// The glue between rows takes up spare vertical space, so the rows spread out instead of
		// bunching at the top.
		add(Box.createVerticalGlue());
		
		JPanel pan2 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan2.add(jlSkore);
		pan2.add(jtfSkore);
		add(pan2);
		add(Box.createVerticalGlue());
		
		JPanel pan3 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		pan3.add(jlVyberAlg);
		
		JPanel wrapper = new JPanel();
		wrapper.add(jComboBox1);
		// The 280x50 preferred size reserves room around the combo box inside its row.
		wrapper.setPreferredSize(new Dimension(280, 50));
		
		pan3.add(wrapper);
		add(pan3);
		
		JPanel pan4 = new JPanel(new WrapLayout(WrapLayout.LEFT));
		// A 230 px strut gives this last row its height, padding the space below the algorithm
		// selector.
		pan4.add(Box.createVerticalStrut(230));
		add(pan4);
		
		revalidate();
		repaint();
	}

	@Override
	public void completeRefresh() {
		jtfPocvrch.setText(Integer.toString(p.getMom().getVelikost()));
		jtfSkore.setText(p.vypisSkoreGrafu());
		revalidate();
		repaint();
	}
}
