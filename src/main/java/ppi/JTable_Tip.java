package ppi;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * JTable que mostra o valor da célula como tool tip, com o cabeçalho da altura dada.
 */
class JTable_Tip extends JTable {
	JTable_Tip(int headerHeight, int width) {
		super();
		getTableHeader().setPreferredSize(new Dimension(width, headerHeight));
		getTableHeader().setDefaultRenderer(new StdTableHeaderRenderer());
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint());
		int c = columnAtPoint(e.getPoint());
		if (r < 0 || c < 0) return null;
		Object v = getValueAt(r, c);
		return (v == null || v.toString().length() == 0) ? null : v.toString();
	}
}
