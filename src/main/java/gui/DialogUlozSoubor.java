/*
 * Asks in a modal dialog for a file name and hands any non-empty name to Prepravka's
 * zkontrolujNazevSouboru before closing. An empty field shows an error and keeps the dialog open,
 * while Zrušit closes it with isCancel set. The constructor returns only after the dialog has
 * closed, so a caller checks isCancel right after creating it.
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

public class DialogUlozSoubor extends JDialog{
	private static final long serialVersionUID = 1L;
	JLabel lbdNazevSouboru;
    JTextField tfdNazevSouboru;
    JButton btnNext;
    JButton btnCancel;
    /**
     * The constructor replaces this object with its argument; the listeners use the final
     * parameter p itself.
     */
    Prepravka p = new Prepravka();
    boolean isCancel = false;

    public DialogUlozSoubor(Frame parent, final Prepravka p) {
        setModal(true);
        setSize(200, 110);
        setResizable(false);
        // Closing from the title bar does nothing, so the dialog can only end through Uložit or
        // Zrušit.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(parent);


        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints cs = new GridBagConstraints();

        this.p=p;

        cs.fill = GridBagConstraints.HORIZONTAL;

        lbdNazevSouboru = new JLabel("Zadejte Název souboru");
        cs.gridx = 0;
        cs.gridy = 0;
        cs.gridwidth = 1;
        panel.add(lbdNazevSouboru, cs);
        
        tfdNazevSouboru = new JTextField(20);
        tfdNazevSouboru.setColumns(3);
        cs.gridx = 1;
        cs.gridy = 0;
        cs.gridwidth = 2;
        cs.insets = new Insets(5, 5, 5, 5);
        panel.add(tfdNazevSouboru, cs);
        
        panel.setBorder(new LineBorder(Color.GRAY));

        btnNext = new JButton("Uložit");
        btnNext.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            	// Only the empty string is rejected here: a name made of spaces passes this check
            	// and goes on to zkontrolujNazevSouboru.
            	if(tfdNazevSouboru.getText().isEmpty())
                {
                    JOptionPane.showMessageDialog(DialogUlozSoubor.this, 
                            "Nevyplnili jste žádný název souboru", "Chyba", JOptionPane.ERROR_MESSAGE);
                }
                else
                {
               // After this call the dialog closes with isCancel still false, which is how the
               // caller tells Uložit from Zrušit.
               p.zkontrolujNazevSouboru(tfdNazevSouboru.getText());
                 dispose();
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

        // The modal dialog blocks here until Uložit with a name or Zrušit disposes it. It is shown
        // at the 200x110 size, because pack runs only after it closes.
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
