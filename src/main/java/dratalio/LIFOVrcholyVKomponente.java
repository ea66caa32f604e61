/*
 * Decides whether the start vertex and koncovyVrchol lie in the same component, using a
 * depth-first walk that stops once the end vertex is reached. aktualizujPocAKonVrcholy pushes the
 * start vertex onto lifo. najdiVyslednouHranu drives najdiMinimalniHranu until one edge waits in
 * strProOvereni, and zkontrolujUzivateluvVstup compares that edge with the user's answer. Vertex
 * states are 0 for unvisited, 1 for on the walk and 2 for finished, and taken edges move from
 * seznamHran to seznamZpracovanychHran.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class LIFOVrcholyVKomponente extends Algoritmus {
	
	//vyhledavani do hloubky

	Hrana pomHrana;
	/**
	 * Starts at 1 and reaches 2 when the stack empties while some vertex, possibly the end vertex,
	 * is still in state 0.
	 */
	int pocetKomponent;
	boolean hotovo = false;
	
	public LIFOVrcholyVKomponente(ModelMatice mm) { 		
		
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
		// Besides stopping on a pending edge or an empty stack, the loop stops once koncovyVrchol
		// leaves state 0, so no edge beyond it is chosen.
		while ((strProOvereni == null || strProOvereni.isEmpty()) && !lifo.isEmpty() && koncovyVrchol.getZpracovano() < 1){
			najdiMinimalniHranu(); //v soucasnem vrcholu hledam dalsi hranu
			if (pomHrana == null){  //pokud jsem v soucasnem vrcholu nenasel hranu
				if (!lifo.isEmpty()) {
					// At a dead end the top vertex gets state 2 and is popped, which backs the
					// walk up one step.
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
				// Taking the edge out of seznamHran keeps it from being chosen twice, and pomHrana
				// is reset for the next find-or-miss test.
				seznamHran.remove(pomHrana);
				
				pomHrana = null;
			}
		}
	}
	
	/**
	 * Acts on the first edge in list order that touches the top vertex and whose other end is in
	 * state 0 or 1. The first two cases push a new vertex; the last two only mark a red cycle
	 * edge.
	 */
	public void najdiMinimalniHranu() {
		for(int i=0; i < seznamHran.size(); i ++){
			if (!lifo.isEmpty()){
				if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && seznamHran.get(i).getKon().getZpracovano() == 0){ //pokud je hrana v soucasnem vrcholu a jeji konec je nezpracovan
					pomHrana = seznamHran.get(i);
						strProOvereni = pomHrana.getStrHrana();
						lifo.add(pomHrana.getKon());
						// Marking the pushed vertex 1 is what ends the outer loop when that vertex
						// is koncovyVrchol.
						lifo.getLast().setZpracovano(1);
						navstiveneVrcholy.add(lifo.getLast());
					return;
				}
				if (seznamHran.get(i).getKon().equals(lifo.getLast()) && seznamHran.get(i).getPoc().getZpracovano() == 0){ //pokud je hrana v soucasnem vrcholu a jeji zacatek je nezpracovan
					pomHrana = seznamHran.get(i);
						// The stored label is reversed in place so it reads from the current
						// vertex outward.
						pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
						strProOvereni = pomHrana.getStrHrana();
						lifo.add(pomHrana.getPoc());
						lifo.getLast().setZpracovano(1);
						navstiveneVrcholy.add(lifo.getLast());
					return;
				}
				if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && seznamHran.get(i).getKon().getZpracovano() == 1){ //pokud je hrana v soucasnem vrcholu a jeji konec je zpracovan
					pomHrana = seznamHran.get(i);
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
		// The walk stops as soon as the end vertex is reached (state 1 or 2), even if edges
		// remain; the edge that reaches it is still checked.
		if(strProOvereni != null){
			if(strUzivHrana != null && strUzivHrana.isEmpty() == false){
				if (strUzivHrana.equals(strProOvereni) || 
					strUzivHrana.equals(new StringBuilder(strProOvereni).reverse().toString()) ){  //kontrola pomoci stringu hrany
					existujeNezpracovanyVrchol();
					// The success message names the shared component once the end vertex is in
					// state 1 or 2.
					if(koncovyVrchol.getZpracovano() < 1)
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
					else
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana. Vrcholy " + pocatecniVrchol.getStrVrchol() + 
										   " a " + koncovyVrchol.getStrVrchol() + " se nachází v téže komponentě.");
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
			// strProOvereni is still set and nothing changes.
			najdiVyslednouHranu();
		}
		else{
			jtfLifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			vyplnColorPaneVrcholu(cpVrcholy);
			// With no edge pending, either the end vertex was reached or the stack emptied first,
			// and the state of koncovyVrchol tells which.
			if (koncovyVrchol.getZpracovano() < 1)
				jtaKonzole.setText("Vrcholy " + pocatecniVrchol.getStrVrchol() + 
						   " a " + koncovyVrchol.getStrVrchol() + " se nenachází v téže komponentě.");
			else
				jtaKonzole.setText("Vrcholy " + pocatecniVrchol.getStrVrchol() + 
						   " a " + koncovyVrchol.getStrVrchol() + " se nachází v téže komponentě.");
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
		
		lifo.add(pocatecniVrchol);
		lifo.getLast().setZpracovano(1);	
		navstiveneVrcholy.add(pocatecniVrchol);

	}

	@Override
	public void vyresAlgoritmem(JTextArea jtaKonzole,  JTextField jtfLifo, ColorPane cpVrcholy, ColorPane cpHrany) {
		// Runs without user checks until the end vertex is reached, no edge is left, or the stack
		// empties while a state-0 vertex remains, which raises pocetKomponent to 2.
		while(seznamHran.isEmpty() == false && pocetKomponent < 2 && koncovyVrchol.getZpracovano() < 1){
			strProOvereni = null;
			najdiVyslednouHranu();
		}
		// Cleared so that no edge chosen in the last round stays pending.
		strProOvereni = null;
		jtfLifo.setText("{ }");
		vyplnColorPaneHran(cpHrany);
		vyplnColorPaneVrcholu(cpVrcholy);

		if(koncovyVrchol.getZpracovano() < 1){
			jtaKonzole.setText("Vrcholy " + pocatecniVrchol.getStrVrchol() + 
					   " a " + koncovyVrchol.getStrVrchol() + " se nenachází v téže komponentě.");
		}
		else{
			jtaKonzole.setText("Vrcholy " + pocatecniVrchol.getStrVrchol() + 
					   " a " + koncovyVrchol.getStrVrchol() + " se nachází v téže komponentě.");

		}
	}
	
}
