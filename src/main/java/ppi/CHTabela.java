package ppi;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Modelo de uma JTable sobre uma CBTabela: mostra as colunas visíveis (cdx dá a coluna de cols de
 * cada coluna vista), formatadas pelo seu tipo, e guarda o que se escreve.
 */
class CHTabela extends AbstractTableModel {
	CBTabela tabela;
	JTable j;
	int width;
	int[] cdx;

	void init(CBTabela t, JTable table) {
		tabela = t;
		j = table;
		int n = 0;
		for (int c = 0; c < t.cols.length; c++) if (t.cols[c].visible) n++;
		cdx = new int[n];
		n = 0;
		for (int c = 0; c < t.cols.length; c++) if (t.cols[c].visible) cdx[n++] = c;
		j.setModel(this);
		// o editor recebe as teclas depois de um clique: filtra-as como a tabela
		JTextField editor = new JTextField();
		editor.addKeyListener(new TableKeyListener(t));
		j.setDefaultEditor(Object.class, new StdCellEditor(editor));
		j.getTableHeader().setReorderingAllowed(false);
	}

	CFType vld(int row, int col) {
		return tabela.cols[cdx[col]].vld;
	}

	public int getRowCount() {
		return tabela.dados.size();
	}

	public int getColumnCount() {
		return cdx.length;
	}

	public String getColumnName(int col) {
		return "<html><div style='text-align:center'>" + tabela.cols[cdx[col]].col_name + "</div></html>";
	}

	public Object getValueAt(int row, int col) {
		String s = ((String[]) tabela.dados.elementAt(row))[cdx[col]];
		CFType t = vld(row, col);
		if (t == null || s.length() == 0) return s;
		t.setString(s);
		return t.getText();
	}

	public boolean isCellEditable(int row, int col) {
		return tabela.cols[cdx[col]].editable;
	}

	// verifica o valor escrito numa célula antes de a deixar
	boolean valOnline(Object value, int row, int col) {
		CFType t = vld(row, col);
		String s = (value == null) ? "" : value.toString().trim();
		return t == null || s.length() == 0 || t.setText(s, true);
	}

	public void setValueAt(Object value, int row, int col) {
		CFType t = vld(row, col);
		String s = (value == null) ? "" : value.toString().trim();
		if (t != null && s.length() > 0) {
			if (!t.setText(s, false)) return;
			s = t.getString();
		}
		String[] d = (String[]) tabela.dados.elementAt(row);
		if (s.equals(d[cdx[col]])) return;
		d[cdx[col]] = s;
		tabela.on_update(tabela.cols[cdx[col]].name, row, s);
		CBData.setDirty();
		fireTableRowsUpdated(0, getRowCount() - 1);
	}

	// largura em fracção de width e alinhamento "R", "C" ou null
	void set_col_text(int c, double share, String align) {
		for (int col = 0; col < cdx.length; col++) {
			if (cdx[col] != c) continue;
			TableColumn tc = j.getColumnModel().getColumn(col);
			tc.setPreferredWidth((int) (share * width));
			if ("R".equals(align)) tc.setCellRenderer(CFLib.TCRenderer_Rigth);
			if ("C".equals(align)) tc.setCellRenderer(CFLib.TCRenderer_Center);
		}
	}

	void stop_editing() {
		if (j.isEditing()) j.getCellEditor().cancelCellEditing();
	}
}
