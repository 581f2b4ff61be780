package ppi;

/**
 * Coluna de uma CBTabela: nome (tag XML), título, se vai para o XML, se é editável e visível,
 * e o tipo dos valores.
 */
class CHTabColModel {
	String name;
	String col_name;
	boolean xml;
	boolean editable;
	boolean visible;
	CFType vld;
	// a coluna fica de fora das fórmulas de linha ($soma)
	boolean disable_row_calc = false;

	CHTabColModel(String _name, String _col_name, boolean _xml, boolean _editable, boolean _visible, CFType _vld) {
		name = _name;
		col_name = _col_name;
		xml = _xml;
		editable = _editable;
		visible = _visible;
		vld = _vld;
	}
}
