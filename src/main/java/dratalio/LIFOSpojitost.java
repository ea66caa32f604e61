/*
 * Checks whether a graph is connected by a depth-first walk that the user follows one edge at a
 * time. aktualizujPocAKonVrcholy pushes the start vertex onto lifo. najdiVyslednouHranu then
 * drives najdiMinimalniHranu until one edge waits in strProOvereni, and zkontrolujUzivateluvVstup
 * compares that edge with the user's answer. Vertex states read through getZpracovano are 0 for
 * unvisited, 1 for on the walk and 2 for finished.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class LIFOSpojitost extends Algoritmus {
	
	//vyhledavani do hloubky

	Hrana pomHrana;
	/**
	 * Starts at 1 and grows when the stack runs empty while some vertex is still in state 0. A
	 * value of 2 or more means the graph is not connected.
	 */
	int pocetKomponent;
	boolean hotovo = false;
	
	public LIFOSpojitost(ModelMatice mm) { 		
		
		super(mm);
		
		this.mm = mm;
		prvotniInicializace(mm);
		
		pocetKomponent = 1;
		navstiveneVrcholy = new ArrayList<>();
				
		spocitejHranyVrcholu(seznamVrcholu, seznamHran);
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);
		refreshStringData();
	}

	@Override
	public void najdiVyslednouHranu() {
		// A pending edge in strProOvereni stops further choosing; each pass either takes one edge
		// or pops one vertex.
		while ((strProOvereni == null || strProOvereni.isEmpty()) && !lifo.isEmpty()){
			najdiMinimalniHranu(); //v soucasnem vrcholu hledam dalsi hranu
			if (pomHrana == null){  //pokud jsem v soucasnem vrcholu nenasel hranu
				if (!lifo.isEmpty()) {
					// There is no usable edge here, so the top vertex is marked finished and
					// popped, and the walk backs up one step.
					lifo.getLast().setZpracovano(2);
					lifo.removeLast();
				}
				if (lifo.isEmpty()) { //pokud jsem prosel vsemi vrcholy, kontroluju jestli existuje dalsi, ktery nebyl zpracovan
					if (existujeNezpracovanyVrchol() == true){
						pocetKomponent++;
					}
				}
			}
			else {
				seznamZpracovanychHran.add(pomHrana);
				// Removing the edge means it is never offered twice, and resetting pomHrana lets
				// the next pass tell a find from a miss.
				seznamHran.remove(pomHrana);
				
				pomHrana = null;
			}
		}
	}
	
	/**
	 * Takes the first edge in list order that touches the top vertex. Edges whose other end is in
	 * state 2 are skipped and stay in seznamHran.
	 */
	public void najdiMinimalniHranu() {
		for(int i=0; i < seznamHran.size(); i ++){
			if (!lifo.isEmpty()){
				if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && seznamHran.get(i).getKon().getZpracovano() == 0){ //pokud je hrana v soucasnem vrcholu a jeji konec je nezpracovan
					pomHrana = seznamHran.get(i);
						strProOvereni = pomHrana.getStrHrana();
						lifo.add(pomHrana.getKon());
						lifo.getLast().setZpracovano(1);
						navstiveneVrcholy.add(lifo.getLast());
					return;
				}
				if (seznamHran.get(i).getKon().equals(lifo.getLast()) && seznamHran.get(i).getPoc().getZpracovano() == 0){ //pokud je hrana v soucasnem vrcholu a jeji zacatek je nezpracovan
					pomHrana = seznamHran.get(i);
						// The label is reversed in place so it reads from the current vertex, so
						// an edge labelled AB and reached from B stays BA afterwards.
						pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
						strProOvereni = pomHrana.getStrHrana();
						lifo.add(pomHrana.getPoc());
						lifo.getLast().setZpracovano(1);
						navstiveneVrcholy.add(lifo.getLast());
					return;
				}
				if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && seznamHran.get(i).getKon().getZpracovano() == 1){ //pokud je hrana v soucasnem vrcholu a jeji konec je zpracovan
					pomHrana = seznamHran.get(i);
						// The other end was already reached, so the edge closes a cycle: it is
						// shown red and no vertex is pushed.
						pomHrana.setBarva(Color.RED);
						strProOvereni = pomHrana.getStrHrana();
					return;
				} 
				if (seznamHran.get(i).getKon().equals(lifo.getLast()) && seznamHran.get(i).getPoc().getZpracovano() == 1){ //pokud je hrana v soucasnem vrcholu a jeji zacatek je zpracovan
					pomHrana = seznamHran.get(i);
						pomHrana.setBarva(Color.RED);
						pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
						strProOvereni = pomHrana.getStrHrana();
					return;
				} 
				 
			}
		}	
	}

	private boolean existujeNezpracovanyVrchol() {
		boolean bol = false;
		
		for(int i=0; i<seznamVrcholu.size();i++){
			if (seznamVrcholu.get(i).getZpracovano() == 0){ // = nezpracovany vrchol
				bol = true;
				break;
			}
		}
		
		if (bol == false)
			hotovo = true;
		
		return bol;
	}
	
	@Override
	public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
		najdiVyslednouHranu(); 
		// An edge still waits for the answer, the last one included.
		if(strProOvereni != null){
			if(strUzivHrana != null && strUzivHrana.isEmpty() == false){
				// Both directions are accepted because the stored label may have been reversed.
				if (strUzivHrana.equals(strProOvereni) || 
					strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString()) ){  //kontrola pomoci stringu hrany
					// Called here for its effect on hotovo.
					existujeNezpracovanyVrchol();
					if(seznamHran.isEmpty() == false || existujeNezpracovanyVrchol())
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
					else
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Grav je souvislý");
					vyplnTextFieldLifo(jtfLifo);
					vyplnColorPaneHran(cpHrany);
					vyplnColorPaneVrcholu(cpVrcholy);
					kontrolaUspesna = true;
					strProOvereni=null;
				}
				else{
						jtaKonzole.setText("Vámi zvolená hrana " + strUzivHrana + " není dle vybraného algoritmu správná, zkuste to prosím znovu");
						kontrolaUspesna = false;
				}
			}
			else{
				kontrolaUspesna = false;
				jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření ");
			}
			// After a correct answer this prepares the next edge; after a wrong or empty answer
			// strProOvereni is still set, so the same edge is asked again.
			najdiVyslednouHranu();
		}
		else{
			// No pending edge means the stack has emptied, and the verdict then rests on whether
			// any vertex is still in state 0.
			jtfLifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);
			if (existujeNezpracovanyVrchol() == false)
				jtaKonzole.setText("Graf je souvislý.");
			else
				jtaKonzole.setText("Graf není ssouvislý.");
		}
		
		najdiVyslednouHranu();
	}

	@Override
	public void vyplnColorPaneHran(ColorPane cpHrany) {
		cpHrany.setEditable(true);
		cpHrany.setText(""); //vycisti okno GUI
		for (int i = 0; i < seznamZpracovanychHran.size(); i++){
			cpHrany.append(seznamZpracovanychHran.get(i).getBarva(), seznamZpracovanychHran.get(i).getStrHrana() + ", ");
		}
		cpHrany.setEditable(false);
		
	}
	
	@Override
	public void vyplnColorPaneVrcholu(ColorPane cpVrcholy) {
		cpVrcholy.setEditable(true);
		cpVrcholy.setText(""); //vycisti okno GUI
		for (int i = 0; i < navstiveneVrcholy.size(); i++){
			cpVrcholy.append(Color.BLACK, navstiveneVrcholy.get(i).getStrVrchol() + ", ");
		}
		cpVrcholy.setEditable(false);
		
	}

	@Override
	public void aktualizujPocAKonVrcholy() {
		
		// Must run before najdiVyslednouHranu, which does nothing while lifo is empty.
		lifo.add(pocatecniVrchol);
		lifo.getLast().setZpracovano(1);	
		navstiveneVrcholy.add(pocatecniVrchol);

	}

	@Override
	public void vyresAlgoritmem(JTextArea jtaKonzole,  JTextField jtfFifo, ColorPane cpVrcholy, ColorPane cpHrany) {
		// Clearing strProOvereni each round skips the user check, so the walk runs to its end and
		// the last verdict drawn stands.
		while(lifo.isEmpty() == false){
			strProOvereni = null;
			najdiVyslednouHranu();
			jtfFifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);

			if(pocetKomponent < 2){
				jtaKonzole.setText("Graf je souvislý.");
			}
			else{
				jtaKonzole.setText("Graf není souvislý.");

			}
		}		
	}
	
}
