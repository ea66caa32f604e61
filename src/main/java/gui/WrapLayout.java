package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.SwingUtilities;

/**
 * FlowLayout, jehož preferovaná velikost počítá se zalomenými řádky při aktuální šířce
 * kontejneru, takže řádek panelu v BoxLayoutu vyroste a ukáže všechny své komponenty.
 */
public class WrapLayout extends FlowLayout {

	private static final long serialVersionUID = 1L;

	// velikost, kterou si rodič naposledy vyžádal
	private Dimension hlasenaVelikost;

	public WrapLayout(int align) {
		super(align);
	}

	@Override
	public Dimension preferredLayoutSize(Container target) {
		// The size is stored so layoutContainer can tell whether the width changed since the
		// parent last asked.
		hlasenaVelikost = spocitejVelikost(target, true);
		return hlasenaVelikost;
	}

	@Override
	public Dimension minimumLayoutSize(Container target) {
		return spocitejVelikost(target, false);
	}

	@Override
	public void layoutContainer(Container target) {
		super.layoutContainer(target);
		// šířka se od posledního dotazu rodiče změnila: rodič musí znovu rozdělit výšky řádků
		if (hlasenaVelikost != null && !hlasenaVelikost.equals(spocitejVelikost(target, true))) {
			// The revalidation is deferred so it runs after the current layout pass, not inside
			// it.
			SwingUtilities.invokeLater(target::revalidate);
		}
	}

	/**
	 * Rozloží komponenty do řádků stejně jako FlowLayout; dokud kontejner nemá šířku, je vše v
	 * jednom řádku. Minimální šířka je šířka nejširší komponenty.
	 */
	private Dimension spocitejVelikost(Container target, boolean preferovana) {
		synchronized (target.getTreeLock()) {
			Insets okraje = target.getInsets();
			// Example: width 300, no insets and hgap 5 give maxSirka 290. Three 100-wide
			// components fill a row to 100, then 205, and the third would reach 310, so it wraps.
			int okrajeSirka = okraje.left + okraje.right + 2 * getHgap();
			// A width of 0 means the container is not sized yet, so everything stays on one row.
			int maxSirka = target.getWidth() > 0 ? target.getWidth() - okrajeSirka : Integer.MAX_VALUE;
			int sirka = 0, vyska = 0, nejsirsi = 0, sirkaRadku = 0, vyskaRadku = 0;
			for (Component c : target.getComponents()) {
				if (!c.isVisible()) {
					continue;
				}
				Dimension d = preferovana ? c.getPreferredSize() : c.getMinimumSize();
				// The sirkaRadku > 0 test puts a component wider than maxSirka alone on its row
				// instead of opening an empty row first.
				if (sirkaRadku > 0 && sirkaRadku + d.width > maxSirka) {
					// novy radek
					sirka = Math.max(sirka, sirkaRadku);
					vyska += vyskaRadku + getVgap();
					sirkaRadku = 0;
					vyskaRadku = 0;
				}
				sirkaRadku += (sirkaRadku > 0 ? getHgap() : 0) + d.width;
				vyskaRadku = Math.max(vyskaRadku, d.height);
				nejsirsi = Math.max(nejsirsi, d.width);
			}
			sirka = Math.max(sirka, sirkaRadku);
			vyska += vyskaRadku;
			return new Dimension((preferovana ? sirka : nejsirsi) + okrajeSirka,
					vyska + okraje.top + okraje.bottom + 2 * getVgap());
		}
	}

}
