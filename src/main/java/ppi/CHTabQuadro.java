/*
 * Table model whose per-row arrays override the column rules: a row can be locked or given its own
 * type, and row_autocalc holds the sum formulas that CBTabela.autocalc applies.
 */
package ppi;

/**
 * Quadro: CHTabela com regras por linha (linha editável, fórmula e tipo próprios).
 */
class CHTabQuadro extends CHTabela {
	boolean[] row_editable;
	String[] row_autocalc;
	CFType[] row_vld;

	/**
	 * Must run after the rows exist: the arrays take the current row count and start editable,
	 * with no formula or own type; rows added later fall back to column rules.
	 */
	void start_rows() {
		int n = tabela.dados.size();
		row_editable = new boolean[n];
		java.util.Arrays.fill(row_editable, true);
		row_autocalc = new String[n];
		row_vld = new CFType[n];
	}

	CFType vld(int row, int col) {
		if (row_vld != null && row < row_vld.length && row_vld[row] != null) return row_vld[row];
		return super.vld(row, col);
	}

	public boolean isCellEditable(int row, int col) {
		// A false entry locks the row; true still defers to the column's editable flag.
		if (row_editable != null && row < row_editable.length && !row_editable[row]) return false;
		return super.isCellEditable(row, col);
	}
}
