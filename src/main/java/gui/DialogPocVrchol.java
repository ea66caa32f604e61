/*
 * Asks in a modal dialog for the start vertex name and stays open until Prepravka's
 * zkontrolujStartVrch accepts the text or the user presses Zrušit. The constructor returns only
 * after the dialog has closed, so callers read isCancel right afterwards.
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

public class DialogPocVrchol extends JDialog {
	private static final long serialVersionUID = 1L;
	JLabel lbdPocvrch;
	JTextField tfdPocvrch;
	JButton btnNext;
	JButton btnCancel;
	Prepravka p;
	boolean isCancel = false;

	public DialogPocVrchol(Frame parent, final Prepravka p) {
		setModal(true);
		setSize(300, 110);
		setResizable(false);
		setLocationRelativeTo(parent);
		// Closing from the title bar does nothing, so only Další with accepted text or Zrušit end
		// the dialog.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints cs = new GridBagConstraints();

		this.p = p;

		cs.fill = GridBagConstraints.HORIZONTAL;

		// Nacteni Vrcholu
		lbdPocvrch = new JLabel("Zadejte název počátečního vrcholu: ");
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
				// A false result keeps the dialog open with an error message; a true one disposes
				// it with isCancel still false.
				if (p.zkontrolujStartVrch(tfdPocvrch.getText()) == false) {
					JOptionPane
							.showMessageDialog(
									DialogPocVrchol.this,
									"Vrchol musí být z obsažen v grafu, vrchol musí být jeden znak.",
									"Chyba", JOptionPane.ERROR_MESSAGE);
				} else {
					dispose();
				}
			}
		});

		btnCancel = new JButton("Zrušit");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				isCancel = true;
				// zkontrolujStartVrch runs with the current text even when cancelling, after
				// isCancel is set; its result does not affect closing.
				p.zkontrolujStartVrch(tfdPocvrch.getText());
				dispose();
			}
		});

		JPanel bp = new JPanel();
		bp.add(btnCancel);
		bp.add(btnNext);

		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(bp, BorderLayout.PAGE_END);

		// Blocks until a button disposes the modal dialog, so pack and the rest run only after it
		// has been closed.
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
