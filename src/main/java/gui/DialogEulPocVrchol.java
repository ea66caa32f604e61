/*
 * Modal dialog that asks for the starting vertex of an Euler trail. The constructor blocks at
 * setVisible until a button disposes the window. Další passes the text to p.zkontrolujEulPocVrch
 * and closes the dialog only when that returns true. Zrušit sets the cancel flag, still calls the
 * same check and then closes. The caller reads isCancel after the constructor returns.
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

public class DialogEulPocVrchol extends JDialog {

	private static final long serialVersionUID = 1L;
	JLabel lbdPocvrch;
	JTextField tfdPocvrch;
	JButton btnNext;
	JButton btnCancel;
	Prepravka p;
	boolean isCancel = false;

	public DialogEulPocVrchol(Frame parent, final Prepravka p) {
		super();

		setModal(true);
		setSize(300, 110);
		setResizable(false);
		setLocationRelativeTo(parent);
		// The window's close button does nothing, so only the two buttons can end the dialog.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints cs = new GridBagConstraints();
		this.p = p;

		cs.fill = GridBagConstraints.HORIZONTAL;
		lbdPocvrch = new JLabel("Zadejte název počátečního vrcholu: ");
		cs.gridx = 0;
		cs.gridy = 0;
		cs.gridwidth = 1;
		panel.add(lbdPocvrch, cs);

		tfdPocvrch = new JTextField(20);
		// Overrides the 20 columns given above, so the field is sized for 3 characters.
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
			public void actionPerformed(ActionEvent arg0) {
				// On false the error is shown and the dialog stays open for another entry.
				if (!p.zkontrolujEulPocVrch(tfdPocvrch.getText())) {
					JOptionPane
							.showMessageDialog(
									DialogEulPocVrchol.this,
									"Vrchol musí být z obsažen v grafu, vrchol musí být jeden znak. \nPokud hledáte otevřený Eulerovský tah, musí být vrchol lichého stupně.",
									"Chyba", JOptionPane.ERROR_MESSAGE);
				} else {
					dispose();
				}

			}
		});

		btnCancel = new JButton("Zrušit");
		btnCancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				isCancel = true;
				// The result of the check is ignored here, so the call runs on cancel just as it
				// does on success.
				p.zkontrolujEulPocVrch(tfdPocvrch.getText());
				dispose();
			}
		});
		JPanel bp = new JPanel();
		bp.add(btnCancel);

		bp.add(btnNext);

		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(bp, BorderLayout.PAGE_END);
		// Because the dialog is modal, this call returns only after a button has disposed it.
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
