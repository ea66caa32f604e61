/*
 * Builds a walk that crosses every edge reachable from the start twice, once out and once back,
 * and checks it step by step against the user's answers. lifo holds the vertex path, lifoHrany
 * holds the edges taken along it, and seznamStrLifoFifo records every step's label. vratSe marks
 * that the last edge led to an already-visited vertex and must be walked back at once.
 * najdiVyslednouHranu produces a step only while strProOvereni is empty, and
 * zkontrolujUzivateluvVstup clears it after a correct answer.
 */
package dratalio;

import data.Hrana;
import data.ModelMatice;

import gui.ColorPane;

import java.util.LinkedList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Tremaux extends Algoritmus{

	Hrana pomHrana;
	boolean hotovo = false;
	/**
	 * Set after stepping along an edge to a vertex already in state 1; the next step then walks
	 * that edge back without moving the vertex stack.
	 */
	boolean vratSe = false;
	
	public Tremaux(ModelMatice mm) { 	
		super (mm);
		
		this.mm = mm;
		
		prvotniInicializace(mm);
		
		lifo = new LinkedList<>(); 
		lifoHrany = new LinkedList<Hrana>(); 
		
		vycistiSkupinyVrcholu();
		aktualizujSeznamSkupin(seznamSkupin);
		refreshStringData();
	}

	@Override
	public void aktualizujPocAKonVrcholy() {
		
		lifo.add(pocatecniVrchol);
		lifo.getLast().setZpracovano(1);		
	}

	@Override
	public void najdiVyslednouHranu() {
		
		if (strProOvereni == null || strProOvereni.isEmpty()){
			// Steps remain while an edge is unused or the walk still has edges to retrace.
			if (!seznamHran.isEmpty() || !lifoHrany.isEmpty()){
				najdiMinimalniHranu(); //v soucasnem vrcholu hledam dalsi hranu
			}
		}
	}
	
	/**
	 * Given edges AB, BC and CA in that order and start A, the steps are AB, BC, CA (which sets
	 * vratSe), CA back, then the backtracks BC and AB, so each edge appears twice.
	 */
	public void najdiMinimalniHranu() {
		
		if (vratSe == false){
			for(int i=0; i < seznamHran.size(); i ++){				
				if (!lifo.isEmpty()){					
					if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && seznamHran.get(i).getKon().getZpracovano() == 0){ //pokud je hrana v soucasnem vrcholu a jeji konec je nezpracovan
						pomHrana = seznamHran.get(i);
							lifoHrany.add(pomHrana);
							seznamStrLifoFifo.add(pomHrana.getStrHrana());
							strProOvereni = pomHrana.getStrHrana();
							lifo.add(pomHrana.getKon());
							lifo.getLast().setZpracovano(1);
						break;
					}
					if (seznamHran.get(i).getKon().equals(lifo.getLast()) && seznamHran.get(i).getPoc().getZpracovano() == 0){ //pokud je hrana v soucasnem vrcholu a jeji zacatek je nezpracovan
						pomHrana = seznamHran.get(i);
							pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
							seznamStrLifoFifo.add(pomHrana.getStrHrana());
							lifoHrany.add(pomHrana);
							strProOvereni = pomHrana.getStrHrana();							
							lifo.add(pomHrana.getPoc());
							lifo.getLast().setZpracovano(1);
						break;
					}
					if (seznamHran.get(i).getPoc().equals(lifo.getLast()) && seznamHran.get(i).getKon().getZpracovano() == 1){ //pokud je hrana v soucasnem vrcholu a jeji konec je zpracovan
						pomHrana = seznamHran.get(i);
							seznamStrLifoFifo.add(pomHrana.getStrHrana());
							lifoHrany.add(pomHrana);
							strProOvereni = pomHrana.getStrHrana();
							// No vertex is pushed here, and the pending return is left to the next
							// call.
							vratSe = true;
						break;
					} 
					if (seznamHran.get(i).getKon().equals(lifo.getLast()) && seznamHran.get(i).getPoc().getZpracovano() == 1){ //pokud je hrana v soucasnem vrcholu a jeji zacatek je zpracovan
						pomHrana = seznamHran.get(i);
							pomHrana.setStrHrana(new StringBuilder(pomHrana.getStrHrana()).reverse().toString());
							seznamStrLifoFifo.add(pomHrana.getStrHrana());
							lifoHrany.add(pomHrana);
							strProOvereni = pomHrana.getStrHrana();
							vratSe = true;
						break;
					} 	 
				}
			}	
				// When there is no unused edge at the top vertex, the walk retraces the edge that
				// led here and pops both stacks.
				if(pomHrana == null){
					
					strProOvereni = lifoHrany.getLast().getStrHrana();
					seznamStrLifoFifo.add(lifoHrany.getLast().getStrHrana());
					lifoHrany.removeLast();
					lifo.removeLast();					
				}
				// When an edge was chosen, it leaves seznamHran so that it is walked forward only
				// once.
				seznamHran.remove(pomHrana);
				pomHrana = null;
		}
		else {
				// Returns along the edge just walked; only lifoHrany is popped, since lifo never
				// advanced for this edge.
				strProOvereni = lifoHrany.getLast().getStrHrana();
				seznamStrLifoFifo.add(lifoHrany.getLast().getStrHrana());
				lifoHrany.removeLast();
				vratSe = false;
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
		return bol;
	}
	
	@Override
	public void zkontrolujUzivateluvVstup(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany) {
		
		// The walk is finished once no edge is left to retrace and every vertex has left state 0.
		if(lifoHrany.isEmpty() && existujeNezpracovanyVrchol() == false){
			jtfLifo.setText("{ }");
			vyplnColorPaneHran(cpHrany);
			jtaKonzole.setText("Sled hran je výsledný sled hran");
		}
		else{
			if(strUzivHrana != null && strUzivHrana.isEmpty() == false){
				// The user may name the edge in either direction.
				if (strUzivHrana.equals(strProOvereni) || 
					new StringBuilder(strUzivHrana).reverse().toString().equals(strProOvereni) 
						){  //kontrola pomoci stringu hrany
						jtaKonzole.setText("Ano, " + strUzivHrana + " je správná hrana");
					vyplnTextFieldLifo(jtfLifo);
					vyplnColorPaneHran(cpHrany);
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
				jtaKonzole.setText("Nezadali jste žádnou hranu pro ověření");
			}
		}	
	}

	@Override
	public void vyresAlgoritmem(JTextArea jtaKonzole, JTextField jtfLifo, ColorPane cpHrany) {
		// Clearing strProOvereni each round generates every step without user checks until the
		// same end condition holds.
		while(lifoHrany.isEmpty() == false || existujeNezpracovanyVrchol() == true){
			strProOvereni = null;
			najdiVyslednouHranu();
			jtfLifo.setText("{ }");

			vyplnColorPaneHran(cpHrany);

			jtaKonzole.setText("Sled hran je výsledný sled hran");
		}
	}
}
