package gui;

import javax.swing.JPanel;

/**
 * Jedna se o abstraktni panel, ze ktereho musi kazdy konkretni panel 
 * s moznosti voleni algoritmu dedit
 */
public class AktualniPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Does nothing here; subclasses override it to refresh their content when the matrix changes.
	 */
	public void completeRefresh() {

	}

}
