package app;

import gui.HlavniOkno;

/**
 * 
 * Třída hlavní metoda aplikace, která spouští celou aplikaci.
 *
 */
public class ADIMAApp {


	/**
	 * Hlavní metoda
	 */
	public static void main(String[] args) {

		// Constructing the main window starts the application; main does nothing else.
		new HlavniOkno();

	}
}
