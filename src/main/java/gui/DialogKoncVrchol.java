/*
 * Asks in a modal dialog for the name of the end vertex and keeps it open until Prepravka's
 * zkontrolujKonVrch accepts the text or the user presses Zrušit. The constructor builds the form,
 * shows it and returns only after the dialog has closed, so a caller reads isCancel right after
 * construction to learn which button ended it.
 */
package gui;

import data.Prepravka;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

public class DialogKoncVrchol extends JDialog{
	   private static final long serialVersionUID = 1L;
		JLabel lbdPocvrch;
	    JTextField tfdPocvrch;
	    JButton btnNext;
	    JButton btnCancel;
	    Prepravka p;
	    /**
	     * Set only by Zrušit; stays false when the dialog ends through Další with text that
	     * zkontrolujKonVrch accepted.
	     */
	    boolean isCancel = false;
	    
	    public DialogKoncVrchol(Frame parent, final Prepravka p) {
	        setModal(true);
	        setSize(300, 110);
	        setResizable(false);
	        // With the title-bar close disabled, the dialog ends only through Další with accepted
	        // text or through Zrušit.
	        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	        setLocationRelativeTo(parent);        

	        JPanel panel = new JPanel(new GridBagLayout());
	        GridBagConstraints cs = new GridBagConstraints();
	        
	        this.p=p;

	        cs.fill = GridBagConstraints.HORIZONTAL;	        
	        
	        // Nacteni Vrcholu
	        lbdPocvrch = new JLabel("Zadejte název koncového vrcholu: ");
	        cs.gridx = 0;
	        cs.gridy = 0;
	        cs.gridwidth = 1;
	        panel.add(lbdPocvrch, cs);
	        
	        tfdPocvrch = new JTextField(20);
	        tfdPocvrch.setColumns(3);
	        cs.gridx = 1;
	        cs.gridy = 0;
	        cs.gridwidth = 2;
	        cs.insets = new Insets(5, 5, 5, 5);
	        panel.add(tfdPocvrch, cs);
	        

	        
	        
	        panel.setBorder(new LineBorder(Color.GRAY));

	        btnNext = new JButton("Další");
	        btnNext.addActionListener(new ActionListener() {
	            @Override
	            public void actionPerformed(ActionEvent e) {
	            // A false result shows the error box and leaves the dialog open for another try;
	            // only a true result disposes it and lets the constructor return.
	            if(p.zkontrolujKonVrch(tfdPocvrch.getText()) == false){
	            	JOptionPane.showMessageDialog(DialogKoncVrchol.this, 
	            	"Vrchol musí být z obsažen v grafu, vrchol musí být jeden znak.", "Chyba", JOptionPane.ERROR_MESSAGE);
	            	}
	             else {
	             dispose();
	             }
	            }
	        });
	        
	        btnCancel = new JButton("Zrušit");
	        btnCancel.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	            	 // The current text goes to zkontrolujKonVrch even on cancel; its result is
	            	 // not checked, and isCancel is set either way.
	            	 p.zkontrolujKonVrch(tfdPocvrch.getText());
	            	 isCancel = true;
	            	dispose();
	            }
	        });
	        
	        JPanel bp = new JPanel();
	        bp.add(btnCancel);
	        bp.add(btnNext);

	        getContentPane().add(panel, BorderLayout.CENTER);
	        getContentPane().add(bp, BorderLayout.PAGE_END);

	        // The dialog is modal, so this call blocks until a button disposes it; the window
	        // appears at the 300x110 size set above, and the calls below run only after it has
	        // closed.
	        setVisible(true);
	        setAlwaysOnTop(true);
	        pack();
	        // pack made the closed dialog displayable again; its window is released once more.
	        dispose();
	    }
	    
	    public boolean isCancel() {
	    	return isCancel;
	    }
	
}
