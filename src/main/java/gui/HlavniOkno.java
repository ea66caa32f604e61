/*
 * Builds the main application window: a menu bar for file operations, graph algorithms and sample
 * matrices, and a BasePane that shows the adjacency matrix table, the graph drawing and an
 * algorithm panel. Every action goes through the shared Prepravka p, which holds the current
 * matrix model and the selected algorithm; handlers replace the model or algorithm there and then
 * tell bp to refresh its panels. Algorithm items store an index in algCount and dispatch through
 * nastavAlgoritmus, which builds the algorithm, opens any vertex or edge dialogs, swaps in a
 * matching panel and retitles the algorithm window.
 */
package gui;

import dratalio.Dijkstra;
import dratalio.EdmondsJohnson;
import dratalio.Euler;
import dratalio.FIFOBipartitni;
import dratalio.FIFOHranaNaKruznici;
import dratalio.FIFOMostBeta;
import dratalio.FIFOPocetKomponentBeta;
import dratalio.FIFOSouvislost;
import dratalio.FIFOVrcholNaKruznici;
import dratalio.FIFOVrcholyVKomponente;
import dratalio.FIFOVzdalenost;
import dratalio.Jarnik;
import dratalio.Kruskal;
import dratalio.LIFOArtikulace;
import dratalio.LIFOMost;
import dratalio.LIFOPocetKomponentBeta;
import dratalio.LIFOSpojitost;
import dratalio.LIFOVrcholyVKomponente;
import dratalio.Tremaux;

import data.ModelMatice;
import data.Prepravka;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

public class HlavniOkno extends JFrame {

	private static final long serialVersionUID = 1L;
	// atributy
	Prepravka p = new Prepravka();
	/**
	 * Created at the end of initGUI; menu listeners registered before that point dereference it
	 * only when fired, so they rely on the frame having finished construction.
	 */
	BasePane bp;
	JTable table;
	/**
	 * Index of the selected algorithm, written by each algorithm menu item just before
	 * nastavAlgoritmus reads it; nastavNovouMatici resets it to 0 when the new-matrix dialog is
	 * cancelled.
	 */
	int algCount;

	// hlavní nabídka programu
	JMenuBar mb;
	// Menu Matice
	JMenu jmMat;
	// Menu Dratalio
	JMenu jmAlg;
	// Menu Ulozit
	JMenu jmUlozit;

	// Prohledávání do šířky
	JMenu jmAPS;
	// Prohledávání do hloubky
	JMenu jmAPH;

	// Ukázkové matice
	JMenuItem jmIMat41;
	JMenuItem jmIMat42;
	JMenuItem jmIMat51;
	JMenuItem jmIMat81;
	JMenuItem jmIMat61;

	JMenuItem jmINewMatDialog;

	// Dratalio
	JMenuItem jmAlgKrusk;
	JMenuItem jmAlgJarn;
	JMenuItem jmAlgDijsk;
	JMenuItem jmAlgEdmJohn;
	JMenuItem jmAlgTremaux;
	JMenuItem jmAlgEuler;
	JMenuItem jmAlgLIFOKomp;
	JMenuItem jmAlgFIFOKomp;
	JMenuItem jmAlgLIFOMost;
	JMenuItem jmAlgFIFOMost;
	JMenuItem jmAlgLIFOSpoj;
	JMenuItem jmAlgFIFOSpoj;
	JMenuItem jmAlgFIFOBip;
	JMenuItem jmAlgFIFOVzdal;
	JMenuItem jmAlgFIFOVrchNaK;
	JMenuItem jmAlgFIFOHranNaK;
	JMenuItem jmAlgFIFOVrchVK;
	JMenuItem jmAlgLIFOVrchVK;
	JMenuItem jmAlgLIFOArt;

	// JMenuItem ulozit
	JMenuItem jmUMat;
	JMenuItem jmUGraf;
	JMenuItem jmUMatFile;
	JMenuItem jmNMatFile;

	/**
	 * Kept so nastavNovouMatici can ask whether the user cancelled after the dialog is
	 * constructed.
	 */
	DialogNoveMatice2 jdNewMatrix;
	/**
	 * Dialogs created by nastavAlgoritmus with this frame and p, so they can write the chosen
	 * start vertex, end vertex or edge into the shared state; each selection creates fresh
	 * instances.
	 */
	DialogPocVrchol pocatecniVrcholDialog;
	DialogKoncVrchol koncovyVrcholDialog;
	DialogEulPocVrchol eulerovskyVrcholDialog;
	DialogUlozSoubor dialogUlozSoubor;
	DialogHranaMost dialogHranaMost;
	DialogHrana dialogHrana;
	
	JPanel jpBtnPanel;

	public JTable getTable() {
		return table;
	}

	/**
	 * Gives BasePane and the dialogs access to the same shared state object this window works on.
	 */
	public Prepravka getP() {
		return p;
	}

	// konstruktor
	public HlavniOkno() {
		// All setup happens here, so the window is already shown when the constructor returns.
		initGUI();
		
	}

	// initGUI metoda
	private void initGUI() {
		// vychozi matice
		this.setTitle("A-Dima");
		// The default sample matrix and Kruskal are placed in p before BasePane is constructed
		// further down, so the pane starts with a model and an algorithm to display.
		p.getMom().vytvorMatici61();
		p.setAlg(new Kruskal(p.getMom()));
		setPreferredSize(new Dimension(800, 600));

		
		// hlavní nabídka (JMenuBar jako zvláštní prvek)
		mb = new JMenuBar();

		// JMenuItems definice a ActionListenery
		// zde je definice a implementace eventlistenerů jednotlivých
		// definovaných položek menu
		// JMenu ulozit:
		jmUMatFile = new JMenuItem("Ulož matici jako A-DIMA soubor");
		// Writes the current matrix of the model held in p to a file; nothing else is refreshed
		// because the model is unchanged.
		jmUMatFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				p.ulozMaticiDoSouboru(p.getMom().getMatice());
			}
		});

		jmNMatFile = new JMenuItem("Načti matici z A-DIMA souboru");
		// After loading, the table model is rebuilt first, then the drawing lists, and only then
		// is the panel reset to algorithm choice, so the panels read the newly loaded matrix
		// rather than the previous one.
		jmNMatFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				p.nactiMaticiZeSouboru();
				
				p.completeRefresh(p.getTable());
				bp.getGraphicPanel().refreshGraphicsLists();
				// The previous algorithm panel belongs to the old matrix, so the view falls back
				// to the algorithm choice panel.
				nastavDefaultniAlgoritmus();
				bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
				bp.getGraphicPanel().refreshGraphicsLists();
				// Switches the centre view back to the matrix table and re-shows both inner
				// windows, which nastavNovouMatici hides when its dialog is cancelled.
				bp.setMatToTable();
				bp.infAlgoritmus.setVisible(true);
				bp.infGraf.setVisible(true);
			}
		});

		jmUMat = new JMenuItem("Ulož matici jako obrázek");
		// Saves the matrix table component held by bp as an image; the graph item below does the
		// same with the drawing panel.
		jmUMat.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				p.ulozKomponentu(bp.table);
			}
		});

		jmUGraf = new JMenuItem("Ulož graf jako obrázek");
		jmUGraf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				p.ulozKomponentu(bp.graphicPanel);
			}
		});

		// JMenu Matice:
		jmIMat61 = new JMenuItem("Ukázková matice - biparticita, kružnice");
		// Each sample-matrix item loads a new model through its nastavMatici method, which already
		// installs a new PanelVyberAlgoritmu; nastavDefaultniAlgoritmus then replaces that with
		// the panel stored in bp.panelVyberAlgoritmu and refreshes it.
		jmIMat61.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				nastavMatici5();
				nastavDefaultniAlgoritmus();
			}
		});

		jmIMat41 = new JMenuItem("Ukázková matice - komponenty");
		jmIMat41.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				nastavMatici1();
				nastavDefaultniAlgoritmus();
			}
		});

		jmIMat42 = new JMenuItem("Ukázková matice - mosty a artikulace");
		jmIMat42.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				nastavMatici2();
				nastavDefaultniAlgoritmus();
			}
		});

		jmIMat51 = new JMenuItem("Ukázková matice - kompletní graf K5");
		jmIMat51.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				nastavMatici3();
				nastavDefaultniAlgoritmus();
			}
		});

		jmINewMatDialog = new JMenuItem("Nová matice");
		// Unlike the sample items, no default-algorithm reset follows here, because
		// nastavNovouMatici sets up the panels itself in both the cancel and the confirm branch.
		jmINewMatDialog.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				nastavNovouMatici();
			}
		});

		jmIMat81 = new JMenuItem("Ukázková matice - sudý ohodnocený graf");
		jmIMat81.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				nastavMatici4();
				nastavDefaultniAlgoritmus();
			}
		});

		// JMenu Dratalio:

		jmAlgKrusk = new JMenuItem("Kruskalův Algoritmus");
		// Every algorithm item follows this pattern: store a fixed index in algCount, then call
		// nastavAlgoritmus with it. The index, not the menu position, selects the algorithm; for
		// example this item stores 0, which the switch maps to Kruskal.
		jmAlgKrusk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(0);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgJarn = new JMenuItem("Jarníkův Algoritmus");
		jmAlgJarn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(1);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgDijsk = new JMenuItem("Dijsktrův Algoritmus");
		jmAlgDijsk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(2);
				nastavAlgoritmus(algCount);
			}

		});

		jmAlgEdmJohn = new JMenuItem("Edmonds-Johnsonův Algoritmus");
		jmAlgEdmJohn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(3);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgTremaux = new JMenuItem("Tremauxův Algoritmus");
		jmAlgTremaux.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(4);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgEuler = new JMenuItem("Eulorovský Tah");
		jmAlgEuler.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(5);
				nastavAlgoritmus(algCount);
			}
		});

		// Indices 6 to 18 are not assigned in menu order; the depth-first and breadth-first items
		// are interleaved, for example 6 is depth-first component count and 7 its breadth-first
		// counterpart.
		jmAlgLIFOKomp = new JMenuItem("APH - počet komponent");
		jmAlgLIFOKomp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(6);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgFIFOKomp = new JMenuItem("APŠ - počet komponent");
		jmAlgFIFOKomp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(7);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgLIFOSpoj = new JMenuItem("APH - Souvislost");
		jmAlgLIFOSpoj.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(8);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgFIFOSpoj = new JMenuItem("APŠ - Souvislost");
		jmAlgFIFOSpoj.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(9);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgFIFOBip = new JMenuItem("APŠ - Biparticita");
		jmAlgFIFOBip.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(10);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgFIFOVzdal = new JMenuItem("APŠ - Vzdálenost mezi vrcholy");
		jmAlgFIFOVzdal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(11);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgFIFOVrchNaK = new JMenuItem("APŠ - Vrchol součástí kružnice");
		jmAlgFIFOVrchNaK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(12);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgFIFOHranNaK = new JMenuItem("APŠ - Hrana součástí kružnice");
		jmAlgFIFOHranNaK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(13);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgLIFOMost = new JMenuItem("APH - je hrana most");
		jmAlgLIFOMost.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(14);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgFIFOMost = new JMenuItem("APŠ - je hrana most");
		jmAlgFIFOMost.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(15);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgFIFOVrchVK = new JMenuItem(
				"APŠ - jsou 2 vrcholy ve stejné komponentě");
		jmAlgFIFOVrchVK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(16);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgLIFOVrchVK = new JMenuItem(
				"APH - jsou 2 vrcholy ve stejné komponentě");
		jmAlgLIFOVrchVK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(17);
				nastavAlgoritmus(algCount);
			}
		});

		jmAlgLIFOArt = new JMenuItem("APH - je vrchol artikulace");
		jmAlgLIFOArt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				setAlgCount(18);
				nastavAlgoritmus(algCount);
			}
		});

		// definice jednotlivých menu a přidání položek do nich
		// do menu matice přibudou komponenty nastavení nové matice a ukázkové
		// matice

		jmUlozit = new JMenu("Soubor");
		// The File menu holds both image exports and the matrix file save and load.
		jmUlozit.add(jmUGraf);
		jmUlozit.add(jmUMat);
		jmUlozit.add(jmUMatFile);
		jmUlozit.add(jmNMatFile);

		jmMat = new JMenu("Matice");
		jmMat.add(jmINewMatDialog);
		jmMat.add(jmIMat41);
		jmMat.add(jmIMat42);
		jmMat.add(jmIMat51);
		jmMat.add(jmIMat81);
		jmMat.add(jmIMat61);

		// Dratalio podle prohledavani
		jmAPS = new JMenu("Prohledávání do šířky");
		// The breadth-first submenu gets eight of the search items, the depth-first submenu the
		// remaining five, and both are nested under the Algorithm menu after the six named
		// algorithms.
		jmAPS.add(jmAlgFIFOKomp);
		jmAPS.add(jmAlgFIFOSpoj);
		jmAPS.add(jmAlgFIFOBip);
		jmAPS.add(jmAlgFIFOVzdal);
		jmAPS.add(jmAlgFIFOMost);
		jmAPS.add(jmAlgFIFOVrchNaK);
		jmAPS.add(jmAlgFIFOHranNaK);
		jmAPS.add(jmAlgFIFOVrchVK);

		jmAPH = new JMenu("Prohledávání do hloubky");
		jmAPH.add(jmAlgLIFOKomp);
		jmAPH.add(jmAlgLIFOSpoj);
		jmAPH.add(jmAlgLIFOMost);
		jmAPH.add(jmAlgLIFOVrchVK);
		jmAPH.add(jmAlgLIFOArt);

		jmAlg = new JMenu("Algoritmus");
		jmAlg.add(jmAlgKrusk);
		jmAlg.add(jmAlgJarn);
		jmAlg.add(jmAlgDijsk);
		jmAlg.add(jmAlgEdmJohn);
		jmAlg.add(jmAlgTremaux);
		jmAlg.add(jmAlgEuler);
		jmAlg.add(jmAPS);
		jmAlg.add(jmAPH);

		// přidání jednotlivých menu do hlavní nabídky
		mb.add(jmUlozit);
		mb.add(jmAlg);
		mb.add(jmMat);
		// nastavení projektové hlavní nabídky do řádku programu
		setJMenuBar(mb);

		// nastavení ukončení procesu po zavření okna
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		 
		// nastavení stylu layoutu a přidání Base Panelu s tabulkou matice a
		// kresbou grafu
		setLayout(new BorderLayout());
		// BasePane receives both this frame and p, so it works on the same model and algorithm
		// that the menu handlers replace.
		add(bp = new BasePane(this, p));

		// Defaultní inicializace panelu bp - okno algoritmu
		bp.infAlgoritmus.setTitle("Okno Algoritmu - Kruskalův Algoritmus");

		// pack sizes the frame to its preferred 800 by 600 and the children's preferred sizes, and
		// a null reference centres the window on the screen.
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
		pack();

		setVisible(true);

	}

	/**
	 * Dispatches on the index set by a menu item. Cases 0 to 5 first require a connected graph and
	 * otherwise fall back to algorithm choice plus an error message; cases 6 to 18 and the default
	 * run on any graph. Within a branch the order is fixed: set the algorithm in p, construct the
	 * input dialogs, call aktualizujPocAKonVrcholy, then install and refresh the matching panel
	 * and set the window title.
	 */
	protected void nastavAlgoritmus(int algCount) {

		switch (algCount) {
		// Kruskal asks for no start vertex, so no dialog is created and aktualizujPocAKonVrcholy
		// is not called.
		case 0:
			if (p.zkontrolujZdaJeGrafSouvisly()) {
				p.setAlg(new Kruskal(p.getMom()));
				
				bp.setAktPanel(bp.panelKruskal = new PanelKruskal(p));

				bp.aktualniPanel.completeRefresh();

				bp.infAlgoritmus.setTitle("Okno Algoritmu - Kruskalův Algoritmus");
			} else {

				// The panel is reset before the message dialog opens, so the algorithm view
				// already shows the choice panel while the error is displayed.
				nastavDefaultniAlgoritmus();
				vyhodChybovouHlaskuSpojitosti();
			}
			break;
		case 1:
			if (p.zkontrolujZdaJeGrafSouvisly()) {
				p.setAlg(new Jarnik(p.getMom()));
				// Jarnik takes only a start vertex from its dialog.
				pocatecniVrcholDialog = new DialogPocVrchol(this, p);
				bp.setAktPanel(bp.panelJarnik = new PanelJarnik(p));

				bp.aktualniPanel.completeRefresh();

				bp.infAlgoritmus.setTitle("Okno Algoritmu - Jarníkův Algoritmus");
			} else {

				nastavDefaultniAlgoritmus();
				vyhodChybovouHlaskuSpojitosti();
			}

			break;
		case 2:
			if (p.zkontrolujZdaJeGrafSouvisly()) {
				p.setAlg(new Dijkstra(p.getMom()));
				// Both start and end vertex dialogs are constructed before
				// aktualizujPocAKonVrcholy, so that call runs after the user's choices have been
				// made available in p.
				pocatecniVrcholDialog = new DialogPocVrchol(this, p);
				koncovyVrcholDialog = new DialogKoncVrchol(this, p);
				p.getAlg().aktualizujPocAKonVrcholy();
				bp.setAktPanel(bp.panelDijkstra = new PanelDijkstra(p));

				bp.aktualniPanel.completeRefresh();

				bp.infAlgoritmus.setTitle("Okno Algoritmu - Dijkstrův Algoritmus");
			} else {
				nastavDefaultniAlgoritmus();
				vyhodChybovouHlaskuSpojitosti();

			}
			break;
		case 3:
			if (p.zkontrolujZdaJeGrafSouvisly()) {
				p.setAlg(new EdmondsJohnson(p.getMom()));
				pocatecniVrcholDialog = new DialogPocVrchol(this, p);
				p.getAlg().aktualizujPocAKonVrcholy();
				bp.setAktPanel(bp.panelEdmondJohnson = new PanelEdmondJohnson(
						p));

				bp.aktualniPanel.completeRefresh();
				bp.infAlgoritmus.setTitle("Okno Algoritmu - Edmonds-Johnsonův Algoritmus");
			} else {
				nastavDefaultniAlgoritmus();
				vyhodChybovouHlaskuSpojitosti();
			}
			break;
		case 4:
			if (p.zkontrolujZdaJeGrafSouvisly()) {
				p.setAlg(new Tremaux(p.getMom()));
				pocatecniVrcholDialog = new DialogPocVrchol(this, p);
				p.getAlg().aktualizujPocAKonVrcholy();
				// Tremaux is displayed in a PanelEdmondJohnson, assigned to the panelEdmondJohnson
				// field of bp.
				bp.setAktPanel(bp.panelEdmondJohnson = new PanelEdmondJohnson(
						p));

				bp.aktualniPanel.completeRefresh();

				bp.infAlgoritmus.setTitle("Okno Algoritmu - Tremauxův Algoritmus");
			} else {
				nastavDefaultniAlgoritmus();
				vyhodChybovouHlaskuSpojitosti();

			}
			break;
		case 5:
			if (p.zkontrolujZdaJeGrafSouvisly()) {
				p.setAlg(new Euler(p.getMom()));
				// The per-vertex edge computation runs on the algorithm's own vertex and edge
				// lists before the Eulerian check, which reads that vertex list.
				p.spocitejHranyVrcholu(p.getAlg().getSeznamVrcholu(), p
						.getAlg().getSeznamHran());
				// A result of 2 is handled as a graph that is not Eulerian: the algorithm in p is
				// reset to Kruskal, the choice panel is restored, and break leaves the switch
				// before the start-vertex dialog opens.
				if (p.zjistiZdaJeGrafEulerovsky(p.getAlg().getSeznamVrcholu()) == 2) {
					JOptionPane
							.showMessageDialog(
									this,
									"Tento graf není Eulerovský, zvolte prosím jiný a znovu zvolte algoritmus.",
									"Chyba", JOptionPane.ERROR_MESSAGE);
					p.setAlg(new Kruskal(p.getMom()));
					bp.setAktPanel(bp.panelVyberAlgoritmu);

					bp.aktualniPanel.completeRefresh();
					bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
					break;
				}
				// Only reached for graphs the check accepts; the Euler-specific dialog replaces
				// the plain start-vertex dialog used elsewhere.
				eulerovskyVrcholDialog = new DialogEulPocVrchol(this, p);

				p.getAlg().aktualizujPocAKonVrcholy();
				bp.setAktPanel(bp.panelEuler = new PanelEuler(p));

				bp.aktualniPanel.completeRefresh();

				bp.infAlgoritmus
						.setTitle("Okno Algoritmu - Algoritmus hledání Eulerovského tahu");
			} else {
				nastavDefaultniAlgoritmus();
				vyhodChybovouHlaskuSpojitosti();
			}
			break;

		// From here on no connectivity check is made, since these searches also report results on
		// disconnected graphs.
		case 6:
			p.setAlg(new LIFOPocetKomponentBeta(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelLIFOKomponenty = new PanelLIFOKomponenty(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus
					.setTitle("Okno Algoritmu - APH - Počet Komponent");
			break;
		case 7:
			p.setAlg(new FIFOPocetKomponentBeta(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelFIFOKomponenty = new PanelFIFOKomponenty(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus
					.setTitle("Okno Algoritmu - APŠ - Počet Komponent");
			break;
		case 8:
			p.setAlg(new LIFOSpojitost(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelLIFO1Vrchol = new PanelLIFO1Vrchol(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus.setTitle("Okno Algoritmu - APH - Souvislost Grafu");
			break;
		case 9:
			p.setAlg(new FIFOSouvislost(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelFIFO1Vrchol = new PanelFIFO1Vrchol(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus.setTitle("Okno Algoritmu - APŠ - Souvislost Grafu");
			break;
		case 10:
			p.setAlg(new FIFOBipartitni(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			// Bipartiteness is shown in the same panel type as the breadth-first component count.
			bp.setAktPanel(bp.panelFIFOKomponenty = new PanelFIFOKomponenty(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus
					.setTitle("Okno Algoritmu - APŠ - Biparticita Grafu");
			break;
		case 11:
			p.setAlg(new FIFOVzdalenost(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			koncovyVrcholDialog = new DialogKoncVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelFIFO2Vrcholy = new PanelFIFO2Vrcholy(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus
					.setTitle("Okno Algoritmu - APŠ - Nejkratší cesta mezi dvěma vrcholy");
			break;
		case 12:
			p.setAlg(new FIFOVrcholNaKruznici(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelFIFO1Vrchol = new PanelFIFO1Vrchol(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus
					.setTitle("Okno Algoritmu - APŠ - Vrchol součástí kružnice");
			break;
		case 13:
			p.setAlg(new FIFOHranaNaKruznici(p.getMom()));
			// The hrana-na-kruznici search takes an edge rather than a vertex, so an edge dialog
			// is used, and the result is shown in the breadth-first bridge panel.
			dialogHrana = new DialogHrana(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelFIFOMost = new PanelFIFOMost(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus
					.setTitle("Okno Algoritmu - APŠ - Hrana součástí kružnice");
			break;
		case 14:
			p.setAlg(new LIFOMost(p.getMom()));
			// Both bridge searches, depth-first here and breadth-first in case 15, share the same
			// edge dialog type.
			dialogHranaMost = new DialogHranaMost(this,p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelLIFOMost = new PanelLIFOMost(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus.setTitle("Okno Algoritmu - APH - Je Hrana mostem");
			break;
		case 15:
			p.setAlg(new FIFOMostBeta(p.getMom()));
			dialogHranaMost = new DialogHranaMost(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelFIFOMost = new PanelFIFOMost(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus.setTitle("Okno Algoritmu - APŠ - Je Hrana mostem");
			break;
		case 16:
			p.setAlg(new FIFOVrcholyVKomponente(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			// Two-vertex searches in cases 11, 16 and 17 construct both start and end dialogs
			// before the vertex update.
			koncovyVrcholDialog = new DialogKoncVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelFIFO2Vrcholy = new PanelFIFO2Vrcholy(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus
					.setTitle("Okno Algoritmu - APŠ - Nachází se vrcholy ve stejné komponentě");
			break;
		case 17:
			p.setAlg(new LIFOVrcholyVKomponente(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			koncovyVrcholDialog = new DialogKoncVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelLIFO2Vrcholy = new PanelLIFO2Vrcholy(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus
					.setTitle("Okno Algoritmu - APH - Nachází se vrcholy ve stejné komponentě");
			break;
		case 18:
			p.setAlg(new LIFOArtikulace(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);

			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelLIFO1Vrchol = new PanelLIFO1Vrchol(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus.setTitle("Okno Algoritmu - APH - Je vrchol artikulace");
			break;
		// Any index outside 0 to 18 falls back to the breadth-first connectivity search with a
		// start-vertex dialog, the same setup as case 9.
		default:

			p.setAlg(new FIFOSouvislost(p.getMom()));
			pocatecniVrcholDialog = new DialogPocVrchol(this, p);
			p.getAlg().aktualizujPocAKonVrcholy();
			bp.setAktPanel(bp.panelFIFO1Vrchol = new PanelFIFO1Vrchol(p));

			bp.aktualniPanel.completeRefresh();

			bp.infAlgoritmus.setTitle("Okno Algoritmu - APŠ - Souvislost Grafu");

			break;
		}
	}

	public int getAlgCount() {
		return algCount;
	}

	public void setAlgCount(int algCount) {

		this.algCount = algCount;
	}

	/**
	 * Resets the algorithm view to the stored choice panel; revalidate and repaint after the
	 * refresh make Swing lay out and redraw the swapped-in panel. The algorithm object in p is
	 * left as it is.
	 */
	public void nastavDefaultniAlgoritmus() {
		bp.setAktPanel(bp.panelVyberAlgoritmu);
		bp.aktualniPanel.completeRefresh();
		bp.aktualniPanel.revalidate();
		bp.aktualniPanel.repaint();

		bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
	}

	/**
	 * Shown by the connectivity-checked cases 0 to 5 after they have already reset the panel.
	 */
	public void vyhodChybovouHlaskuSpojitosti() {
		JOptionPane
				.showMessageDialog(
						this,
						"Tento graf není souvislý, zvolte prosím jiný a znovu zvolte algoritmus, \n nebo zvolte jiný algoritmus pracující i s nesouvislým grafem.",
						"Chyba", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * The model in p is replaced before the dialog opens, so even when the user cancels the
	 * previous matrix is gone. On cancel both inner windows are hidden, the new-matrix panel is
	 * shown in place of the table and algCount returns to 0; otherwise the table and drawing are
	 * rebuilt from the new model and a fresh choice panel is installed.
	 */
	public void nastavNovouMatici() {

		p.setMom(new ModelMatice());
		jdNewMatrix = new DialogNoveMatice2(this, p);
		if (jdNewMatrix.isCancel()) {
			bp.infAlgoritmus.setVisible(false);
			bp.infGraf.setVisible(false);
			bp.setMatToPanelNoveMatice();
			algCount = 0;
		} else {
			// The table model is refreshed before the choice panel and drawing lists are built, so
			// they see the dimensions entered in the dialog.
			p.completeRefresh(p.getTable());
			bp.setAktPanel(new PanelVyberAlgoritmu(p, this));
			bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
			bp.getGraphicPanel().refreshGraphicsLists();
			bp.setMatToTable();

			// Re-shows the windows that a previous cancelled dialog may have hidden.
			bp.infAlgoritmus.setVisible(true);
			bp.infGraf.setVisible(true);
		}
	}

	/**
	 * Same loading sequence as nastavMatici2 to 5, plus a preset breadth-first connectivity
	 * algorithm whose start vertex is the first entry of its vertex list, so this sample must
	 * produce at least one vertex for get(0) to succeed.
	 */
	public void nastavMatici1() {
		p.setMom(new ModelMatice());
		p.getMom().vytvorMatici10();
		p.completeRefresh(p.getTable());
		p.setAlg(new FIFOSouvislost(p.getMom()));
		p.getAlg().setPocatecniVrchol(p.getAlg().getSeznamVrcholu().get(0));
		p.getAlg().aktualizujPocAKonVrcholy();
		bp.setAktPanel(new PanelVyberAlgoritmu(p, this));
		bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
		bp.getGraphicPanel().refreshGraphicsLists();
		bp.setMatToTable();
		bp.infAlgoritmus.setVisible(true);
		bp.infGraf.setVisible(true);
	}

	/**
	 * Each sample loader follows the same order: new empty model, fill it with one built-in
	 * sample, rebuild the table, install a fresh choice panel and title, rebuild the drawing
	 * lists, switch the centre view to the table and show both inner windows.
	 */
	public void nastavMatici2() {
		p.setMom(new ModelMatice());
		p.getMom().vytvorMatici71();
		p.completeRefresh(p.getTable());
		bp.setAktPanel(new PanelVyberAlgoritmu(p, this));
		bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
		bp.getGraphicPanel().refreshGraphicsLists();
		bp.setMatToTable();
		bp.infAlgoritmus.setVisible(true);
		bp.infGraf.setVisible(true);
	}

	/**
	 * Loads the sample built by vytvorMatici51, which the menu labels as the complete graph K5.
	 */
	public void nastavMatici3() {
		p.setMom(new ModelMatice());
		p.getMom().vytvorMatici51();
		p.completeRefresh(p.getTable());
		bp.setAktPanel(new PanelVyberAlgoritmu(p, this));
		bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
		bp.getGraphicPanel().refreshGraphicsLists();
		bp.setMatToTable();
		bp.infAlgoritmus.setVisible(true);
		bp.infGraf.setVisible(true);
	}

	/**
	 * Loads the sample built by vytvorMatici81, which the menu labels as the even weighted graph.
	 */
	public void nastavMatici4() {
		p.setMom(new ModelMatice());
		p.getMom().vytvorMatici81();
		p.completeRefresh(p.getTable());
		bp.setAktPanel(new PanelVyberAlgoritmu(p, this));
		bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
		bp.getGraphicPanel().refreshGraphicsLists();
		bp.setMatToTable();
		bp.infAlgoritmus.setVisible(true);
		bp.infGraf.setVisible(true);
	}

	/**
	 * Loads the same sample that initGUI places in the model at startup, so choosing this item
	 * restores the initial matrix.
	 */
	public void nastavMatici5() {
		p.setMom(new ModelMatice());
		p.getMom().vytvorMatici61();
		p.completeRefresh(p.getTable());
		bp.setAktPanel(new PanelVyberAlgoritmu(p, this));
		bp.infAlgoritmus.setTitle("Okno Algoritmu - Výběr algoritmu");
		bp.getGraphicPanel().refreshGraphicsLists();
		bp.setMatToTable();
		bp.infAlgoritmus.setVisible(true);
		bp.infGraf.setVisible(true);
	}
}
