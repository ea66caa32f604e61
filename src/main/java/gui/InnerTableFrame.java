/*
 * Builds a resizable, iconifiable internal frame and a table over Prepravka's table model, and
 * hands them out through getIntFrame and getTable.
 */
package gui;

import data.Prepravka;

import java.awt.Frame;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class InnerTableFrame {
    JInternalFrame intFrame = new JInternalFrame("Matice sousednosti");
	Prepravka p;
    JTable table;
    
    public JTable getTable() {
        return table;
    }
    public void setTable(JTable table) {
        this.table = table;
    }
    
    public InnerTableFrame(Frame parent, Prepravka p) {
        intFrame.setSize(300, 300);
        intFrame.setVisible(true);
        intFrame.setResizable(true);
        intFrame.setIconifiable(true);
        table = new JTable(p.getModel());
        table.setRowHeight(20);
        TableColumn column = null;
        // Sets each of the getVelikost() + 1 columns, the name column plus one per vertex, to 20
        // px preferred and 18 px minimum width; the table's model must report at least that many
        // columns, or getColumn fails.
        for (int i = 0; i < p.getMom().getVelikost() + 1; i++) {
         column = table.getColumnModel().getColumn(i);
            column.setPreferredWidth(20);
            column.setMinWidth(18);
        }
    }
    public JInternalFrame getIntFrame() {
        return intFrame;
    }
}
