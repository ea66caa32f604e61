/*
 * Presents a ModelMatice as a square grid one larger than the vertex count, with vertex names
 * along the first row and column and matrix entries everywhere else.
 */
package gui;

import data.ModelMatice;

import javax.swing.table.AbstractTableModel;

public class MatrixTableModel extends AbstractTableModel {
private static final long serialVersionUID = 1L;
 ModelMatice mm;
 
 public MatrixTableModel(ModelMatice mm) {
     this.mm = mm;
 }
 @Override
 public int getColumnCount() {
     return mm.getVelikost() + 1;
 }
 @Override
 public int getRowCount() {
     return mm.getVelikost() + 1;
 }
 @Override
 public Object getValueAt(int sloupec, int radek) {
     // JTable passes the row first, so sloupec holds the row and radek the column. With three
     // vertices, cell (2,1) returns getMatice()[1][0], and (0,0) shows 'x'.
     if (sloupec == 0 && radek == 0) {
         return 'x';
     } else if (sloupec == 0 && radek != 0) {
         return mm.getSeznamVrcholu().get(radek - 1).getJmeno();
     } else if (sloupec != 0 && radek == 0) {
         return mm.getSeznamVrcholu().get(sloupec - 1).getJmeno();
     }
         return mm.getMatice()[sloupec - 1][radek - 1];   
 }
 public void setMm(ModelMatice mm) {
     this.mm = mm;
 }
}
