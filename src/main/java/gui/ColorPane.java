package gui;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Textové pole, do kterého algoritmy vypisují hrany a vrcholy, každý kus textu ve vlastní barvě.
 */
public class ColorPane extends JTextPane {

	private static final long serialVersionUID = 1L;

	/**
	 * Připojí text na konec pole v zadané barvě.
	 */
	public void append(Color barva, String text) {
		// A new attribute set is made on each call, so each appended piece keeps its own color and
		// earlier text is not restyled.
		SimpleAttributeSet styl = new SimpleAttributeSet();
		StyleConstants.setForeground(styl, barva);
		Document dokument = getDocument();
		try {
			// Inserting at getLength() appends to the end.
			dokument.insertString(dokument.getLength(), text, styl);
		} catch (BadLocationException e) {
			// konec dokumentu je vždy platná pozice
			throw new IllegalStateException(e);
		}
	}

}
