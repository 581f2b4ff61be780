package ppi;

import java.util.Vector;

/**
 * Tabela de referência: títulos e linhas (String[]), com a coluna do código e a da descrição.
 */
class CTabela {
	String name;
	String[] titles;
	Vector data_table = new Vector();
	int cCol = 0;
	int dCol = 1;

	CTabela() {
	}

	CTabela(String _name) {
		name = _name;
	}
}
