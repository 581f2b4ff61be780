/*
 * A filtered view of another CTabela: it shares the base's titles and column fields and switches
 * its own row vector between the base's rows, an empty vector and the subset whose given column
 * equals a key.
 */
package ppi;

import java.util.Vector;

class CTabelaF extends CTabela {
	CTabela base;
	
	CTabelaF(CTabela _base) {
		base = _base;
        // e.g. a base named Concelhos gives ConcelhosF.
        name = base.name + "F";
        titles = base.titles;
        data_table = base.data_table;
        cCol = base.cCol;
        dCol = base.dCol;
	}
	
	public void clear_combo() {
		data_table = new Vector();
	}

	public void clear_filter() {
		data_table = base.data_table;
	}

	/**
	 * Kept rows are the same String[] objects as in the base; the key is compared with equals, so
	 * case and spaces must match. Always returns true.
	 */
	public boolean set_filter(int _cCol, String key) {
		data_table = new Vector();

		for (int i=0;i<base.data_table.size();i++) {
			String x[] = (String[]) base.data_table.elementAt(i);
			if (x[_cCol].equals(key)) {
				data_table.addElement(x);
			}
		}
		return true;
	}
	
}
