/*
 * Counts the connected components of a graph with a breadth-first walk over a FIFO queue of
 * vertices, one edge per step, so that a user can name each edge and have it checked.
 * najdiVyslednouHranu drives the walk. It asks najdiMinimalniHranu for the first remaining edge at
 * the queue head, retires the head when no edge is left, and opens a new component through
 * najdiNezpracovanyVrchol when the queue runs dry. The vertex state zpracovano is 0 for unseen, 1
 * for queued and 2 for finished, and each edge taken moves from seznamHran to
 * seznamZpracovanychHran. aktualizujPocAKonVrcholy must seed the queue before the first step.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FIFOPocetKomponentBeta extends Algoritmus{
	
	/**
	 * Edge picked by the last najdiMinimalniHranu scan, or null when the queue head had no
	 * remaining edge.
	 */
	Hrana pomHrana;
	/**
	 * Set as a side effect of existujeNezpracovanyVrchol once no vertex with state 0 is left.
	 */
	boolean hotovo = false;
	
	public FIFOPocetKomponentBeta(ModelMatice mm) {
		super(mm);
		this.mm = mm;
		prvotniInicializace(mm);
		// Components are numbered from 1, so the start vertex and everything reached from it get
		// group 1.
		this.pocetKomponent = 1;
		navstiveneVrcholy = new ArrayList<>();
		this.spocitejHranyVrcholu(seznamVrcholu, seznamHran);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);
		refreshStringData();
		}

		@Override
		public void najdiVyslednouHranu(){
			
			// Runs until an edge is pending in strProOvereni or the queue is empty, so each call
			// advances the walk by one edge and then stops; a pending edge makes the call do
			// nothing.
			while ((strProOvereni == null || strProOvereni.isEmpty()) && !fifo.isEmpty()){
				this.najdiMinimalniHranu(); //vraci prvni hranu s FIFO prvkem
				if (pomHrana == null && fifo.isEmpty() && existujeNezpracovanyVrchol()){ 
					this.najdiNezpracovanyVrchol();
					najdiVyslednouHranu();
				}
				else if (pomHrana == null && !fifo.isEmpty()){
					// The head has no edges left in seznamHran, so it is finished and dropped from
					// the queue.
					fifo.getFirst().setZpracovano(2);
					fifo.removeFirst();
					// The queue ran out while unseen vertices remain, so a new component is
					// started and the walk continues in it.
					if (fifo.isEmpty() && existujeNezpracovanyVrchol()){ 
						this.najdiNezpracovanyVrchol();
						najdiVyslednouHranu();
					}
				}
				else {
					if (pomHrana != null){
						// Both endpoints join the current component; removing the edge from
						// seznamHran keeps later scans from finding it again.
						pomHrana.getPoc().setSkupina(pocetKomponent);
						pomHrana.getKon().setSkupina(pocetKomponent);
						this.seznamZpracovanychHran.add(pomHrana);
						seznamHran.remove(pomHrana);
					}
					pomHrana = null;
				}
			}
		}
		
		public void najdiMinimalniHranu(){
			for (int i = 0; i < seznamHran.size(); i++){			
				// Takes the first edge in list order that touches the queue head, so list order
				// decides which neighbour is queued first; with queue {a}, edges ab then ac give
				// ab and queue {a, b}.
				if (seznamHran.get(i).getPoc().equals(fifo.getFirst())&& seznamHran.get(i).getKon().getZpracovano() == 0){ //hledej unikátni a tu vem
					pomHrana = seznamHran.get(i);
					strProOvereni = pomHrana.getStrHrana();
					fifo.add(pomHrana.getKon());
					fifo.getLast().setZpracovano(1);
					navstiveneVrcholy.add(fifo.getLast());
					break;
				}else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getPoc().getZpracovano()== 0){ //hledej unikátni, působí na jeden vrchol a ten vem, návrat z polovičatý
					pomHrana = seznamHran.get(i);
					// The head is the edge's end vertex here, so the stored string is reversed in
					// place to read from the head, and it stays reversed afterwards.
					pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
					strProOvereni = pomHrana.getStrHrana();
					fifo.add(pomHrana.getPoc());
					fifo.getLast().setZpracovano(1);
					navstiveneVrcholy.add(fifo.getLast());
					break;
				}else if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getKon().getZpracovano()== 1){ //hledej polovičaté a kde společně s jiným
					pomHrana = seznamHran.get(i); //hledá hranu která spojuje již spojující prvek FIFO s nálhodným prvkem z FIFO fronty
					// The other end is already queued, so this edge closes a cycle: it is marked
					// red and no vertex is enqueued.
					pomHrana.setBarva(Color.RED);
					strProOvereni = pomHrana.getStrHrana();
					break;
				}else if (seznamHran.get(i).getKon().equals(fifo.getFirst())&& seznamHran.get(i).getPoc().getZpracovano() == 1){
					pomHrana = seznamHran.get(i);
					pomHrana.setBarva(Color.RED);
					pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
					strProOvereni = pomHrana.getStrHrana();
					break;
				}
			}	
		}
		
		/**
		 * Looks only for state 0, so queued or finished vertices never count as unprocessed.
		 */
		private boolean existujeNezpracovanyVrchol() {
			boolean bol = false;
			for (int i = 0; i < seznamVrcholu.size(); i++){
				if (seznamVrcholu.get(i).getZpracovano() == 0){
					bol = true;
					break;
				}
			}
			if (bol == false){
				hotovo = true;
			}
			return bol;
		}
		
		/**
		 * Skips finished vertices and takes the first other one as a new component root, raising
		 * pocetKomponent by one and giving the root that number as its group.
		 */
		private void najdiNezpracovanyVrchol() {
			int i = 0;
			while (i < seznamVrcholu.size()){
				if (seznamVrcholu.get(i).getZpracovano() == 2)
					i++;
				else if (seznamVrcholu.get(i).getPocetHran() == 0){
					seznamVrcholu.get(i).setZpracovano(2);
					navstiveneVrcholy.add(seznamVrcholu.get(i));
					fifo.add(seznamVrcholu.get(i));
					pocetKomponent++;
					seznamVrcholu.get(i).setSkupina(pocetKomponent);
					break;
				}
				else {
					// Otherwise the vertex becomes the root of the next component and waits in the
					// queue with state 1.
					fifo.add(seznamVrcholu.get(i));
					fifo.getFirst().setZpracovano(1);
					navstiveneVrcholy.add(fifo.getFirst());
					pocetKomponent++;
					fifo.getFirst().setSkupina(pocetKomponent);
					break;
				}
			}
		}

		@Override
		public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany, JTextField jtfPocKomp){
			this.najdiVyslednouHranu(); //výpočet správné hrany
			// A non-empty queue means an edge is pending, even the one that reached the last vertex.
			if (!fifo.isEmpty()){
				if (strUzivHrana == null || strUzivHrana.isEmpty()){
					kontrolaUspesna = false;

					jtaKonzole.setText("Nezadali jste žádnou vrchol pro ověření Vrcholy vkládejte ve formě: +c nebo -c Zda chcete vrchol do LIFO fronty přidat či odebrat");
				}
				else if (!(strUzivHrana.equals(strProOvereni))&&!(strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString()))){	
					jtaKonzole.setText("Vámi zvolený vrchol " + strUzivHrana + " není dle vybraného algoritmu správný, zkuste to prosím znovu");
					kontrolaUspesna = false;
				}
				else{	
					existujeNezpracovanyVrchol();
					if (this.existujeNezpracovanyVrchol()){
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
					}
					else{
						jtaKonzole.setText("Ano, "+ strUzivHrana + " je správná hrana. Výsledný počet komponent je: " + String.valueOf(pocetKomponent));
					}
					// The views are refreshed only after a correct answer, so a wrong guess leaves
					// the display unchanged.
					vyplnTextFieldFifo(jtfFifo);
					this.vyplnColorPaneHran(cpHrany);
					this.vyplnColorPaneVrcholu(cpVrcholy);
					jtfPocKomp.setText(String.valueOf(pocetKomponent));
					kontrolaUspesna = true;
					// Clearing the pending edge is what lets the next najdiVyslednouHranu call
					// move on; after a wrong answer it stays set and the same edge is asked again.
					strProOvereni = null;
				}
				this.najdiVyslednouHranu(); 
			}
			else {
				// An empty queue means the walk is over, so only the final count is shown.
				jtfPocKomp.setText(String.valueOf(pocetKomponent));
				jtfFifo.setText("{ }");
				vyplnColorPaneHran(cpHrany);
				vyplnColorPaneVrcholu(cpVrcholy);
				jtaKonzole.setText("Výsledný počet komponent je: " + String.valueOf(pocetKomponent));
			}
			this.najdiVyslednouHranu();
		}
		
		@Override
		public void vyplnColorPaneHran(ColorPane cpHrany) {
			cpHrany.setEditable(true);
			cpHrany.setText("");
			for (int i = 0; i < this.seznamZpracovanychHran.size(); i++){
				try{
				cpHrany.append(this.seznamZpracovanychHran.get(i).getBarva(), this.seznamZpracovanychHran.get(i).getStrHrana() + ", ");
				}
				catch(NullPointerException e){
				}
			}
			cpHrany.setEditable(false);
		}
		
		@Override
		public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
			cpVrcholy.setEditable(true);
			cpVrcholy.setText("");
			for(int i = 0; i < navstiveneVrcholy.size(); i++){
				// Each visited vertex is shown with its component number, e.g. "a(1), b(1), c(2),
				// ".
				cpVrcholy.append(Color.BLACK, (navstiveneVrcholy.get(i).getStrVrchol()+"(" +navstiveneVrcholy.get(i).getSkupina()+")" +", "));
 			}
			cpVrcholy.setEditable(false);
		}

		@Override
		public void aktualizujPocAKonVrcholy() {
			// The start vertex opens the component numbered by the current counter and is queued
			// with state 1.
			pocatecniVrchol.setSkupina(pocetKomponent);
			fifo.add(pocatecniVrchol);
			fifo.getFirst().setZpracovano(1);
			navstiveneVrcholy.add(pocatecniVrchol);
			
		}

		@Override
		public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany, JTextField jtfPocKomp) {
			// Clearing the pending edge before each call lets every pass take one more edge, until
			// the whole graph has been walked.
			while (!fifo.isEmpty()){
				strProOvereni = null;
				
				this.najdiVyslednouHranu(); //výpočet správné hrany
			}

			jtfFifo.setText("{ }");
			jtfPocKomp.setText(String.valueOf(pocetKomponent));
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);
			jtaKonzole.setText("Výsledný počet komponent je: " + String.valueOf(pocetKomponent));
		}
	}
