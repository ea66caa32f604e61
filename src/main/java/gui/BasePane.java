/*
 * Builds a desktop with three internal frames that share one Prepravka: an algorithm frame showing
 * one AktualniPanel at a time, a matrix frame that switches between the new-matrix panel and the
 * table, and a graph frame holding a GPanel. The constructor creates every algorithm panel once.
 * After that, setAktPanel, setMatToTable and setMatToPanelNoveMatice only swap what the frames
 * contain.
 */
package gui;

import data.Prepravka;

import graphics.GPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * V BasePane se nastavi veskere komponenty a umisti je do jednotlivych oken.
 */
public class BasePane extends JPanel {
	private static final long serialVersionUID = 1L;
	JDesktopPane jdPane;
	JInternalFrame infAlgoritmus;
	Prepravka p;
	JInternalFrame infmatice;
	JInternalFrame infGraf;
	JTable table;
	GridBagConstraints gbc = new GridBagConstraints();
	JPanel gbp = new JPanel();
	GPanel graphicPanel;
	PanelKruskal panelKruskal;
	PanelDijkstra panelDijkstra;
	PanelJarnik panelJarnik;
	PanelEdmondJohnson panelEdmondJohnson;
	PanelEuler panelEuler;
	PanelLIFOKomponenty panelLIFOKomponenty;
	PanelFIFOKomponenty panelFIFOKomponenty;
	PanelFIFOMost panelFIFOMost;
	PanelLIFOMost panelLIFOMost;
	PanelFIFO2Vrcholy panelFIFO2Vrcholy;
	PanelLIFO2Vrcholy panelLIFO2Vrcholy;
	PanelFIFO1Vrchol panelFIFO1Vrchol;
	PanelLIFO1Vrchol panelLIFO1Vrchol;
	PanelNoveMatice panelNoveMatice;
	PanelVyberAlgoritmu panelVyberAlgoritmu;
	AktualniPanel aktualniPanel;

	public GPanel getGraphicPanel() {
		return graphicPanel;
	}

	public JTable getTable() {
		return table;
	}

	public void setAktPanel(AktualniPanel panel) {
		// The stored panel is removed first, so aktualniPanel must always be the one currently
		// inside the frame; revalidate then lays out the new child and repaint shows it.
		infAlgoritmus.remove(aktualniPanel);
		aktualniPanel = panel;
		infAlgoritmus.add(aktualniPanel);
		infAlgoritmus.revalidate();
		infAlgoritmus.repaint();
	}

	public void setMatToTable() {
		infmatice.remove(panelNoveMatice);
		// The table is fetched from p again, so this field follows whatever table p holds at the
		// time of the call.
		table = p.getTable();
		infmatice.add(table);
		infmatice.revalidate();
		infmatice.repaint();
	}

	public void setMatToPanelNoveMatice() {
		// Removes the table last stored by setMatToTable or by the constructor, then puts the
		// new-matrix panel back.
		infmatice.remove(table);
		infmatice.add(panelNoveMatice);
		infmatice.revalidate();
		infmatice.repaint();
	}

	/**
	 * V konstruktoru se vytvoreji instance vsech okenkek(panelu), ktere zde
	 * tridy implementuji. V instanci okenka(panelu) se nastavuji dany panel s
	 * jeho tridou.
	 */
	public BasePane(HlavniOkno parent, Prepravka p) {

		this.p = p;
		setLayout(new BorderLayout());
		jdPane = new JDesktopPane();
		// initTable has to run before getTable so that the table field receives the table p has
		// just prepared.
		p.initTable();
		table = p.getTable();

		// Okno algoritmu
		infAlgoritmus = new JInternalFrame("Okno Algoritmu", true, false, true,
				true);

		// Panely s dratalio
		panelKruskal = new PanelKruskal(p);
		panelJarnik = new PanelJarnik(p);
		panelDijkstra = new PanelDijkstra(p);
		panelEdmondJohnson = new PanelEdmondJohnson(p);
		panelEuler = new PanelEuler(p);
		panelFIFOKomponenty = new PanelFIFOKomponenty(p);
		panelLIFOKomponenty = new PanelLIFOKomponenty(p);
		panelFIFOMost = new PanelFIFOMost(p);
		panelLIFOMost = new PanelLIFOMost(p);
		panelFIFO2Vrcholy = new PanelFIFO2Vrcholy(p);
		panelLIFO2Vrcholy = new PanelLIFO2Vrcholy(p);
		panelFIFO1Vrchol = new PanelFIFO1Vrchol(p);
		panelLIFO1Vrchol = new PanelLIFO1Vrchol(p);
		panelVyberAlgoritmu = new PanelVyberAlgoritmu(p, parent);
		panelNoveMatice = new PanelNoveMatice(parent);

		// Nastavovani aktualniho panelu algoritmu
		aktualniPanel = panelVyberAlgoritmu;
		jdPane.add(infAlgoritmus);
		infAlgoritmus.add(aktualniPanel);
		infAlgoritmus.setVisible(false);
		// The algorithm frame starts hidden, 300 wide and 400 tall, placed to the right of the
		// 300-wide graph frame.
		infAlgoritmus.setBounds(300, 0, 300, 400);
		add(jdPane);

		// Okno matice
		infmatice = new JInternalFrame("Okno matice", true, false, true, true);
		infmatice.add(panelNoveMatice);
		infmatice.setSize(300, 200);
		infmatice.setVisible(true);
		jdPane.add(infmatice);

		// Okno grafu
		infGraf = new JInternalFrame("Okno Grafu", true, false, true, true);
		// GPanel reads p's vertices and edges only once, here; later matrix changes reach it only
		// through its refreshGraphicsLists.
		graphicPanel = new GPanel(p);
		infGraf.add(graphicPanel);
		infGraf.setBounds(0, 200, 300, 300);
		infGraf.setVisible(false);
		jdPane.add(infGraf);

	}
}
