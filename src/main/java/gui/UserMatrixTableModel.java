/*
 * Exposes a ModelMatice as a table with an extra header row and column of vertex names, so both
 * dimensions are getVelikost()+1. An edit writes the same non-negative integer into both mirrored
 * matrix cells, which keeps the matrix symmetric.
 */
package gui;

import data.ModelMatice;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

public class UserMatrixTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	
	ModelMatice mm;
	
	public UserMatrixTableModel(ModelMatice mm){
		this.mm = mm;
	}
	
	public int getColumnCount() {
		return mm.getVelikost()+1;
	}

	public int getRowCount() {
		return mm.getVelikost()+1;
	}

	/**
	 * TableModel passes the row first, so sloupec holds the row index. For example, (2,0) shows
	 * the name of vertex 1, and (2,3) returns getMatice()[1][2].
	 */
	public Object getValueAt(int sloupec, int radek) {
		if(sloupec == 0 && radek ==0){
			return 'x';
		}
		else if(sloupec == 0 && radek !=0){
			return mm.getSeznamVrcholu().get(radek-1).getJmeno();
		}
		else if(sloupec != 0 && radek ==0){
			return mm.getSeznamVrcholu().get(sloupec-1).getJmeno();
		}
		else{
			return mm.getMatice()[sloupec-1][radek-1];
		}
	}
	
	/**
	 * Makes the view ask for every cell again. Call it after setMm or any outside change to the
	 * matrix.
	 */
	public void refresh(){
		this.fireTableDataChanged();
	}
	
	public void setMm(ModelMatice mm){
		this.mm = mm;
	}
	
	@Override
	public boolean isCellEditable(int row, int col){
		// Header cells and the diagonal are read-only. For example, (0,3) and (2,2) are rejected,
		// and (2,3) is editable.
		if(row != 0 && col != 0 && row != col){
			return true;
		}
		else return false;
	}
	
	@Override
	public void setValueAt(Object value, int row, int col) { 
		// Input such as "-3" or "abc" only shows the error dialog and leaves the matrix unchanged.
		// Valid input updates both [row-1][col-1] and [col-1][row-1], and both cells are
		// refreshed.
		if(isInteger(value) && Integer.parseInt(value.toString()) >= 0){
			mm.setHodnotaVMatici(row-1, col-1, mm.getMatice(), Integer.parseInt(value.toString()));
			mm.setHodnotaVMatici(col-1, row-1, mm.getMatice(), Integer.parseInt(value.toString()));
			fireTableCellUpdated(row, col);
			fireTableCellUpdated(col, row);
		}
		else{
			JOptionPane.showMessageDialog(null, "Délka hrany musí být nezáporné číslo!", "Chyba", JOptionPane.ERROR_MESSAGE);
		}
		
	}
	
	/**
	 * A null value makes toString throw NullPointerException, which is caught, so null counts as
	 * not an integer.
	 */
	public boolean isInteger(Object value) {
	    try {  
	        Integer.parseInt(value.toString());
	    } catch(NumberFormatException e) {  
	        return false;  
	    } catch(NullPointerException e) {
	        return false;
	    }
	    return true;
	}
}
