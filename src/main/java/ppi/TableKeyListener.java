/*
 * Blocks characters typed into a table cell editor that the column's validator rejects, while
 * backspace and delete always pass.
 */
package ppi;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

class TableKeyListener extends KeyAdapter
{
	CBTabela t;
	TableKeyListener(CBTabela _t) {
		t=_t;
	}
	
	public void keyTyped(KeyEvent e) {
        JTable j=t.handler.j;
		if (!j.isEditing()) return;
		int col=j.getEditingColumn();
		// Maps the view column through handler.cdx to an index into t.cols, and in a CHTabQuadro a
		// row validator, when set, replaces the column's.
		col=t.handler.cdx[col];
        CFType vld=t.cols[col].vld;
		if (t.handler instanceof CHTabQuadro) {
			int row=j.getEditingRow();
			if (((CHTabQuadro)t.handler).row_vld[row]!=null)
				vld=((CHTabQuadro)t.handler).row_vld[row];
		}
		if (vld==null) return;
		// aceita controlos

		char c=e.getKeyChar();
		if (c==KeyEvent.VK_BACK_SPACE) return;
		if (c==KeyEvent.VK_DELETE) return;

		// valida caracter; não aceita se inválido
		if (!vld.acceptKey(c)) 
            e.consume(); 
	}
}
