/*
 * Asks in a modal dialog for the number of vertices of the user's matrix and accepts only whole
 * numbers from 0 to 26. A valid number is stored in Prepravka and used to set up the user's vertex
 * list before the dialog closes, while Zrušit closes it with isCancel set. The constructor returns
 * only after the dialog has closed, so callers check isCancel right after construction.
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
import javax.swing.border.LineBorder;

public class DialogNoveMatice1 extends JDialog{
	   private static final long serialVersionUID = 1L;
		JLabel lbdPocvrch;
	    JTextField tfdPocvrch;
	    JButton btnNext;
	    JButton btnCancel;
	    /**
	     * The constructor replaces this object with its argument; the button listeners use the
	     * final parameter p, which is the same object.
	     */
	    Prepravka p = new Prepravka();
	    boolean isCancel = false;
	    
	    public DialogNoveMatice1(Frame parent, final Prepravka p) {
	        setModal(true);
	        setSize(200, 110);
	        setResizable(false);
	        // As in the vertex dialogs, closing from the title bar does nothing, so the dialog can
	        // only end through Další or Zrušit.
	        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	        setLocationRelativeTo(parent);        
	        

	        JPanel panel = new JPanel(new GridBagLayout());
	        GridBagConstraints cs = new GridBagConstraints();
	        
	        this.p=p;

	        cs.fill = GridBagConstraints.HORIZONTAL;
	        
	        lbdPocvrch = new JLabel("Počet vrcholů");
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
	            	// isInteger is tested first, and && stops there for non-numeric text, so
	            	// parseInt runs only on text it accepts. Bounds are inclusive: "0" and "26"
	            	// pass, while "27" or "-1" show the error and leave the dialog open. On valid
	            	// input the size is stored first because the next call reads it back through
	            	// getUzivVelikost, and p.getMom() must already return a model at that point.
	            	if(p.isInteger(tfdPocvrch.getText()) && Integer.parseInt(tfdPocvrch.getText().toString()) >= 0 && Integer.parseInt(tfdPocvrch.getText().toString()) <= 26)
                    {
	            		//Predani uzivatelovi velikosti matice do Prepravky
                         p.setUzivVelikost(Integer.parseInt(tfdPocvrch.getText().toString()));
                       //Inicializace seznamu vrcholu uzivatele
                         p.getMom().inicializujSeznamVrcholu(p.getUzivSeznamVrcholu(), p.getUzivVelikost());
	                    // Reached only after the size is stored and the vertex list is set up;
	                    // isCancel stays false, which marks a successful entry.
	                    dispose();
                    } else
                    {
                        JOptionPane.showMessageDialog(DialogNoveMatice1.this, 
                                "Počet vrcholů musí být nezáporné číslo a musí být menší než 27!", "Chyba", JOptionPane.ERROR_MESSAGE);
                    }
	            }
	        });
	        
	        btnCancel = new JButton("Zrušit");
	        btnCancel.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	            	isCancel = true;
	            	dispose();
	            }
	        });
	        
	        JPanel bp = new JPanel();
	        bp.add(btnCancel);
	        bp.add(btnNext);

	        getContentPane().add(panel, BorderLayout.CENTER);
	        getContentPane().add(bp, BorderLayout.PAGE_END);

	        // Because the dialog is modal, this blocks until Další or Zrušit disposes it. The
	        // window is shown at the 200x110 size from setSize, since pack runs only afterwards.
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
