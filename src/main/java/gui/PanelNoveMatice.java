/*
 * Shows a fixed-size column of six buttons: one that calls nastavNovouMatici on the HlavniOkno
 * passed in, and five that call nastavMatici1 to nastavMatici5 on it. The buttons sit in a
 * one-column grid panel, which is then added to this panel. A static helper puts any component
 * into a small panel of fixed size.
 */
package gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class PanelNoveMatice extends JPanel {
	private static final long serialVersionUID = 1L;
Dimension d = new Dimension(100,50);
	
	public PanelNoveMatice(final HlavniOkno superparent){
		// Zero rows lets the grid add a row for each button; the 1 px gaps separate them. With six
		// buttons in 160 px, each gets about (160 - 5) / 6 ≈ 25 px of height.
		final GridLayout gridLayout = new GridLayout(0, 1, 1, 1);
		final JPanel btnPanel = new JPanel(gridLayout);
		// Setting preferred, minimum and maximum to the same 270x160 keeps the outer layout from
		// resizing the grid, so the buttons keep their height.
		btnPanel.setPreferredSize(new Dimension(270,160));
		btnPanel.setMinimumSize(new Dimension(270,160));
		btnPanel.setMaximumSize(new Dimension(270,160));
		gridLayout.minimumLayoutSize(btnPanel);
		gridLayout.preferredLayoutSize(btnPanel);
		
		JButton btnNovaMatice = new JButton("Nová matice");
		btnNovaMatice.setAlignmentX(Component.CENTER_ALIGNMENT);
		JButton btnMat1 = new JButton("Ukázková matice - komponenty");
		btnMat1.setAlignmentX(Component.CENTER_ALIGNMENT);
		JButton btnMat2 = new JButton("Ukázková matice - mosty a artikulace");
		btnMat2.setAlignmentX(Component.CENTER_ALIGNMENT);
		JButton btnMat3 = new JButton("Ukázková matice - kompletní graf K5");
		btnMat3.setAlignmentX(Component.CENTER_ALIGNMENT);
		JButton btnMat4 = new JButton("Ukázková matice - sudý ohodnocený graf");
		btnMat4.setAlignmentX(Component.CENTER_ALIGNMENT);
		JButton btnMat5 = new JButton("Ukázková matice - biparticita, kružnice");
		btnMat5.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		// Each listener only forwards to superparent, which the anonymous classes can capture
		// because the parameter is final.
		btnNovaMatice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				superparent.nastavNovouMatici();
		    }
        });
		
		btnMat1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				superparent.nastavMatici1();
		    }
        });
		
		btnMat2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				superparent.nastavMatici2();
		    }
        });
		
		btnMat3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				superparent.nastavMatici3();
		    }
        });
		
		btnMat4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				superparent.nastavMatici4();
		    }
        });
		
		btnMat5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				superparent.nastavMatici5();
		    }
        });

		// The order of these adds sets the top-to-bottom order of the buttons in the grid.
		btnPanel.add(btnNovaMatice);
		btnPanel.add(btnMat1);
		btnPanel.add(btnMat2);
		btnPanel.add(btnMat3);
		btnPanel.add(btnMat4);
		btnPanel.add(btnMat5);

		// This panel keeps the JPanel default FlowLayout, which places btnPanel at its preferred
		// 270x160 size.
		add(btnPanel);
		
		
	}
	
	/**
	 * Changes the preferred size of the component passed in to 170x25 and places it in a new panel
	 * with the same preferred and maximum size. It returns that panel, not the component.
	 */
	public static JComponent wrap(JComponent comp) {
		JPanel panel = new JPanel();
		comp.setPreferredSize(new Dimension(170, 25));
		panel.setPreferredSize(new Dimension(170, 25));
		panel.setMaximumSize(new Dimension(170, 25));
		panel.add(comp);
		return panel;
	}
}
