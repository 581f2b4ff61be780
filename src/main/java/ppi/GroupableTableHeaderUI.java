/*
 * Paints a table header split into niveis levels of equal height. Each cell registered by add_col
 * is drawn over the columns and levels it spans, using the header's default renderer. Cells are
 * kept in celulas as {int[]{col,row,colspan,rowspan}, text}, and setH gives the level count.
 */
package ppi;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * Cabeçalho de tabela em níveis: cada célula ocupa colspan colunas vistas e rowspan níveis.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
	int niveis = 1;
	Vector celulas = new Vector();

	void setH(int levels, JTable table) {
		niveis = levels;
	}

	void add_col(int col, int row, int colspan, int rowspan, String text) {
		celulas.add(new Object[] { new int[] { col, row, colspan, rowspan }, text });
	}

	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		int h = header.getHeight() / niveis;
		for (int i = 0; i < celulas.size(); i++) {
			Object[] cel = (Object[]) celulas.get(i);
			int[] p = (int[]) cel[0];
			// A cell that would run past the columns in the model is skipped.
			if (p[0] + p[2] > cm.getColumnCount()) continue;
			int x = 0, w = 0;
			for (int k = 0; k < p[0] + p[2]; k++) {
				if (k < p[0]) x += cm.getColumn(k).getWidth();
				else w += cm.getColumn(k).getWidth();
			}
			// A cell reaching the last level takes the rounding remainder: a height of 50 with 3
			// levels gives h=16, so a cell at row 2 is 50-32=18 pixels high.
			Rectangle r = new Rectangle(x, p[1] * h, w, (p[1] + p[3] == niveis) ? header.getHeight() - p[1] * h : p[3] * h);
			JLabel l = (JLabel) header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), cel[1], false, false, -1, p[0]);
			rendererPane.paintComponent(g, l, header, r.x, r.y, r.width, r.height, true);
		}
	}
}
