/*
 * Text cell editor that starts editing on one click and only lets editing stop once the table
 * model's valOnline accepts the value.
 */
package ppi;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

class StdCellEditor extends DefaultCellEditor {
	CHTabela handler;
	int eRow;
	int eCol;
    StdCellEditor(JTextField jc)
	{
        super(jc);
        setClickCountToStart(1);
    }
    
    void force_stopCellEditing(){
    	super.stopCellEditing();
    }

    /**
     * Returning false keeps the editor open, while force_stopCellEditing skips this check.
     */
    public boolean stopCellEditing() {
    	if (handler!=null) {
    	    boolean ok=handler.valOnline(this.getCellEditorValue(),eRow,eCol);
    	    if (!ok) return(false);
    	}
        return(super.stopCellEditing());
    }

	public Component getTableCellEditorComponent(JTable table,
			Object value, boolean isSelected, int r, int c) {
	    // The table's model must be a CHTabela, and the row and column are stored for the later
	    // check.
	    handler=(CHTabela)table.getModel();
	    eRow=r; eCol=c;
	    return super.getTableCellEditorComponent(table, value, isSelected, r, c);
	}
}
