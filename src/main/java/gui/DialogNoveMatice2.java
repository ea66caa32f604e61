package gui;

import data.ModelMatice;
import data.Prepravka;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Two-step dialog: it first shows the vertex-count dialog, then a table where the user fills in
 * their matrix.
 */
public class DialogNoveMatice2 extends JDialog {
	private static final long serialVersionUID = 1L;
	Prepravka p;
	JTable dialogTableMatrix;
	JButton btnFinish;
	JButton btnCancel;
	JPanel mDPanel;
	JPanel mDBtnPanel;	
	
	UserMatrixTableModel userMatrixTableModel;
	DialogNoveMatice1 newMatrixDialog1;
	boolean isCancel = false;	
	
	public DialogNoveMatice2(Frame parent, final Prepravka p) {
		this.p=p;
	    setModal(true);
	    setSize(300, 300);
	    setResizable(true);
	    // Closing from the title bar does nothing, so the dialog can only end through Dokončit or
	    // Zrušit.
	    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	    setLocationRelativeTo(parent);  
	    
	    //Vyskoci dialog pro zadani poctu vrcholu uzivatelovi matice
	    newMatrixDialog1 = new DialogNoveMatice1(parent, p);
	    // The matrix model is built from the size stored by the first dialog, so that dialog must
	    // have finished before this point.
	    if(!newMatrixDialog1.isCancel())
	    {
	    	//Inicializace ModelMatice uzivatele (mom)
		    p.setMom(new ModelMatice(p.getUzivVelikost()));
		    //Vytvoreni modelu pro tabulku uzivatelovi matice
		    userMatrixTableModel = new UserMatrixTableModel(p.getMom());   
		    //Vytvoreni tabulky uzivatelovi matice
		    dialogTableMatrix = new JTable(userMatrixTableModel);   
		    dialogTableMatrix.setRowHeight(20);
	        p.zarovnejTabulku(dialogTableMatrix);
		    		    
		    //Tlacitko zruseni
		    btnCancel = new JButton("Zrušit");
		    btnCancel.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
		        	isCancel = true;
		        	dispose();
		        }
		    });
		    
			//Tlacitko dokonceni zadani uzivatelovi matice
		    btnFinish = new JButton("Dokončit");
		    //Kdyz se jej stiskne, nacte se uzivatelova matice
		    btnFinish.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
		        	// The user's matrix is read from the table only on Dokončit; Zrušit closes
		        	// without reading it. A cell still being edited is finished first.
		        	if (dialogTableMatrix.isEditing()) {
		        		dialogTableMatrix.getCellEditor().stopCellEditing();
		        	}
		        	p.nactiUzivatelovuMatici();
		        	dispose();
		        }
		    });
		    
		    //Panel pro tlacitka
		    mDBtnPanel = new JPanel(new FlowLayout());
		    mDBtnPanel.add(btnCancel);
		    mDBtnPanel.add(btnFinish);
		    
		    getContentPane().add(dialogTableMatrix, BorderLayout.CENTER);
		    getContentPane().add(mDBtnPanel, BorderLayout.PAGE_END);
	      
		    // Modal, so this blocks until one of the buttons disposes the dialog.
		    setVisible(true);
		    setAlwaysOnTop(true);
		    pack();
		    // pack made the closed dialog displayable again; its window is released once more.
		    dispose();
	    }
	    else //Zruseni dialogu
	    {
	    	// When the first step was cancelled nothing is built or shown, and the caller sees
	    	// isCancel true.
	    	isCancel = true;
	    	dispose();
	    }
	   
	}
	  
	public boolean isCancel() {
	return isCancel;
	}  
}
