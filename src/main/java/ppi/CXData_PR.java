package ppi;

/**
 * Dados de um pedido (FPR): cabeçalho, resumo, pedido, rubricas, objectivos e motivos.
 */
class CXData_PR extends CXData {
	CXData_Header header;
	CXDataRegisto resumo;
	CXDataRegisto pedido;
	CXDataTabela rubricas;
	CXDataTabela objectivos;
	CXData_Motivos motivos;

	CXData_PR(String _path) {
		super();
		xpath = _path;
		dhlist.add(header = new CXData_Header(xpath + "/Header"));
		dhlist.add(resumo = registo("/Resumo", new CBRegisto_Resumo()));
		dhlist.add(pedido = registo("/Pedido", new CBRegisto_Pedido()));
		dhlist.add(rubricas = tabela("/Rubricas", new CBTabela_Rubricas()));
		dhlist.add(objectivos = tabela("/Objectivos", new CBTabela_Objectivos()));
		dhlist.add(motivos = new CXData_Motivos(xpath + "/Motivos"));
	}

	CXDataRegisto registo(String tag, CBRegisto r) {
		CXDataRegisto d = new CXDataRegisto();
		d.xpath = xpath + tag;
		d.registo = r;
		return d;
	}

	CXDataTabela tabela(String tag, CBTabela t) {
		CXDataTabela d = new CXDataTabela();
		d.xpath = xpath + tag;
		d.tabela = t;
		return d;
	}

	/**
	 * Esquece os valores lidos do resumo e do pedido; o cabeçalho fica.
	 */
	void clear() {
		resumo.dados.clear();
		pedido.dados.clear();
	}
}
