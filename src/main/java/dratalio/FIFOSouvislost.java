/*
 * Decides whether a graph is connected with a breadth-first walk over a FIFO queue, one edge per
 * step, so that a user can name each edge and have it checked. najdiVyslednouHranu advances the
 * walk through najdiMinimalniHranu. When the queue empties while a vertex with state 0 remains, it
 * raises pocetKomponent and stops instead of opening a new component. A count of 2 or more
 * therefore means the graph is disconnected. aktualizujPocAKonVrcholy must seed the queue with the
 * start vertex first.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class FIFOSouvislost extends Algoritmus{
	
	/**
	 * Edge found by the last scan, or null when the queue head had no remaining edge.
	 */
	Hrana pomHrana;
	/**
	 * Declaring this field hides the inherited pocetKomponent, so only this class's methods see
	 * this counter.
	 */
	int pocetKomponent;
	boolean hotovo = false;
	
	public FIFOSouvislost(ModelMatice mm) {
		super(mm);
		this.mm = mm;
		prvotniInicializace(mm);
		// Starts at 1 for the start vertex's component and is raised only when the walk ends
		// before reaching every vertex.
		pocetKomponent = 1;
		navstiveneVrcholy = new ArrayList<>();
		this.spocitejHranyVrcholu(seznamVrcholu, seznamHran);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);
		refreshStringData();
		}

		@Override
		public void najdiVyslednouHranu(){
			
			// Stops once an edge is pending or the queue is empty, so each call takes at most one
			// edge.
			while ((strProOvereni == null || strProOvereni.isEmpty()) && !fifo.isEmpty()){
				this.najdiMinimalniHranu(); //vraci prvni hranu s FIFO prvkem
				// The edge leaves seznamHran at once, before the user has named it, so later scans
				// skip it.
				if (pomHrana != null){ //najdena správná hrana
					this.seznamZpracovanychHran.add(pomHrana);
					seznamHran.remove(pomHrana);
					pomHrana = null;
				}
				else {
					if (!fifo.isEmpty()){
						fifo.getFirst().setZpracovano(2);
						fifo.removeFirst();
					}
					// Example: edges ab and a separate vertex c, starting at a. After ab, a and
					// then b are retired, the queue is empty and c still has state 0, so the count
					// becomes 2 and the walk ends.
					if (fifo.isEmpty() && existujeNezpracovanyVrchol()){
						pocetKomponent++;
					}
				}
			}
		}
		

		
		public void najdiMinimalniHranu(){
			for (int i = 0; i < seznamHran.size(); i++){		
				// Guards getFirst, which would throw on an empty queue.
				if (!fifo.isEmpty()){
				if (seznamHran.get(i).getPoc().equals(fifo.getFirst())&& seznamHran.get(i).getKon().getZpracovano() == 0){ //hledej unikátni a tu vem
					pomHrana = seznamHran.get(i);
					strProOvereni = pomHrana.getStrHrana();
					fifo.add(pomHrana.getKon());
					fifo.getLast().setZpracovano(1);
					navstiveneVrcholy.add(fifo.getLast());
					break;
				}else if (seznamHran.get(i).getKon().equals(fifo.getFirst()) && seznamHran.get(i).getPoc().getZpracovano()== 0){ //hledej unikátni, působí na jeden vrchol a ten vem, návrat z polovičatý
					pomHrana = seznamHran.get(i);
					// The stored string is reversed in place so that it reads from the queue head.
					pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
					strProOvereni = pomHrana.getStrHrana();
					fifo.add(pomHrana.getPoc());
					fifo.getLast().setZpracovano(1);
					navstiveneVrcholy.add(fifo.getLast());
					break;
				}else if (seznamHran.get(i).getPoc().equals(fifo.getFirst()) && seznamHran.get(i).getKon().getZpracovano()== 1){ //hledej polovičaté a kde společně s jiným
					pomHrana = seznamHran.get(i); //hledá hranu která spojuje již spojující prvek FIFO s nálhodným prvkem z FIFO fronty
					// The other end is already queued, so the edge is marked red and nothing new
					// is enqueued.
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
		}
		
		/**
		 * Sets hotovo whenever it finds no vertex with state 0.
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

		@Override
		public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany){
			this.najdiVyslednouHranu(); //výpočet správné hrany
			// The answer is known once no edge is pending: the open edges have run out or a second
			// component has shown up, so the final verdict is printed instead of checking input.
			if (strProOvereni == null){
				jtfFifo.setText("{ }");
				vyplnColorPaneHran(cpHrany);
				vyplnColorPaneVrcholu(cpVrcholy);
				// No vertex left with state 0 means the walk from the start vertex reached all of
				// them.
				if (!existujeNezpracovanyVrchol()){
				jtaKonzole.setText("Graf je souvislý.");
				}
				else{
					jtaKonzole.setText("Graf není souvislý.");
				}
			}
			else {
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
					// No edges are left while an unseen vertex remains, so nothing can reach it
					// and the verdict is given early.
					if (seznamHran.isEmpty() && existujeNezpracovanyVrchol()){
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Graf není souvislý.");
					}
					else{
						jtaKonzole.setText("Ano, "+ strUzivHrana + " je správná hrana");
					}
					vyplnTextFieldFifo(jtfFifo);
					this.vyplnColorPaneHran(cpHrany);
					this.vyplnColorPaneVrcholu(cpVrcholy);
					kontrolaUspesna = true;
					// Clearing the pending edge lets the following najdiVyslednouHranu call take
					// the next one.
					strProOvereni = null;
				}
				this.najdiVyslednouHranu();
			}
			this.najdiVyslednouHranu();
		}

		@Override
		public void vyplnColorPaneHran(ColorPane cpHrany) {
			cpHrany.setEditable(true);
			cpHrany.setText("");
			for (int i = 0; i < this.seznamZpracovanychHran.size(); i++){
				cpHrany.append(this.seznamZpracovanychHran.get(i).getBarva(), this.seznamZpracovanychHran.get(i).getStrHrana() + ", ");

			}
			cpHrany.setEditable(false);
		}
		
		@Override
		public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
			cpVrcholy.setEditable(true);
			cpVrcholy.setText("");
			for(int i = 0; i < navstiveneVrcholy.size(); i++){
				// Shows only vertex names, because this class tracks no component groups.
				cpVrcholy.append(Color.BLACK, (navstiveneVrcholy.get(i).getStrVrchol()+", "));

 			}
			cpVrcholy.setEditable(false);
		}
		
		@Override
		public void aktualizujPocAKonVrcholy() {
			// Puts the start vertex in the queue with state 1; without it the walk loop never
			// runs.
			fifo.add(pocatecniVrchol);
			fifo.getFirst().setZpracovano(1);
			navstiveneVrcholy.add(pocatecniVrchol);
			
		}

		@Override
		public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany) {
			// Each pass clears the pending edge so that the walk keeps moving, and the display and
			// verdict are rewritten on every pass until the queue is empty.
			while (!fifo.isEmpty()){
				strProOvereni = null;
				
				this.najdiVyslednouHranu(); //výpočet správné hrany
				
				jtfFifo.setText("{ }");
				vyplnColorPaneHran(cpHrany);
				vyplnColorPaneVrcholu(cpVrcholy);
				// The counter passes 1 only when the walk stopped with unseen vertices left.
				if (pocetKomponent < 2){
					jtaKonzole.setText("Graf je souvislý.");
				}
				else{
					jtaKonzole.setText("Graf není souvislý.");
				}
			}
		}
		
	}
