package ppi;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.JTable;

/**
 * Dados de uma tabela de página: uma linha é um String[] com uma célula por coluna de cols.
 */
class CBTabela extends XMLDataHandler
{
	String tag;
	boolean started = false;
	boolean force_xml = false;
	CHTabColModel[] cols;
	Vector dados = new Vector();
	CHTabela handler;
	GroupableTableHeaderUI ui;
	// coluna que identifica a linha de cada Reg lido; -1 enche as linhas pela ordem
	int keyCol = -1;
	// índice da última linha lida
	int idx_xml = -1;
	boolean in_vld = false;
	HashMap reg;

	public String getPagina() { return null; }

	void init_dados(int n)
	{
		dados = new Vector();
		for (int i = 0; i < n; i++) add_row();
	}

	String[] add_row()
	{
		String[] r = new String[cols.length];
		java.util.Arrays.fill(r, "");
		dados.addElement(r);
		return r;
	}

	void init_handler(JTable table)
	{
		init_handler(new CHTabela(), table);
	}

	void init_handler(CHTabela h, JTable table)
	{
		handler = h;
		h.init(this, table);
	}

	int col_idx(String name)
	{
		for (int i = 0; i < cols.length; i++)
			if (cols[i].name.equals(name)) return i;
		return -1;
	}

	String getColValue(String name, int row)
	{
		return ((String[]) dados.elementAt(row))[col_idx(name)];
	}

	void setColValue(String name, int row, String v)
	{
		((String[]) dados.elementAt(row))[col_idx(name)] = v;
	}

	// fórmulas de linha "$soma(+i,+j,...)": a soma das linhas i, j... em cada coluna que conta
	void autocalc()
	{
		if (!(handler instanceof CHTabQuadro) || ((CHTabQuadro) handler).row_autocalc == null) return;
		String[] f = ((CHTabQuadro) handler).row_autocalc;
		for (int r = 0; r < f.length && r < dados.size(); r++)
		{
			if (f[r] == null || !f[r].startsWith("$soma")) continue;
			String[] termos = f[r].replaceAll("[^0-9,]", "").split(",");
			for (int c = 0; c < cols.length; c++)
			{
				if (cols[c].disable_row_calc) continue;
				double soma = 0;
				for (int t = 0; t < termos.length; t++)
					if (termos[t].length() > 0)
						soma += _lib.to_double(((String[]) dados.elementAt(Integer.parseInt(termos[t])))[c]);
				((String[]) dados.elementAt(r))[c] = _lib.to_string(_lib.round(soma));
			}
		}
	}

	void on_update(String colname, int nRow, String v)
	{
	}

	// XML a juntar depois da célula tag da linha row
	String on_xml(String tag, int row, String v)
	{
		return "";
	}

	// apaga os valores; ficam as colunas de texto (sem tipo) e a coluna chave
	public void Clear()
	{
		for (int r = 0; r < dados.size(); r++)
			for (int c = 0; c < cols.length; c++)
				if (c != keyCol && cols[c].vld != null) ((String[]) dados.elementAt(r))[c] = "";
		idx_xml = -1;
		if (handler != null) handler.fireTableDataChanged();
	}

	// 'R' na máscara: célula obrigatória
	TabError[] isIncompletAll(int row, String mask)
	{
		Vector e = new Vector();
		String[] r = (String[]) dados.elementAt(row);
		for (int c = 0; c < cols.length && c < mask.length(); c++)
			if (mask.charAt(c) == 'R' && r[c].trim().length() == 0)
				e.add(new TabError(row, c, 'R', cols[c].name, cols[c].col_name));
		if (e.size() == 0) return null;
		return (TabError[]) e.toArray(new TabError[0]);
	}

	void xmlBegin(String path)
	{
		reg = new HashMap();
	}

	public void xmlValue(String path, String tag, String v)
	{
		if (reg != null) reg.put(tag, v);
	}

	void xmlEnd(String path)
	{
		int row = idx_xml + 1;
		if (keyCol >= 0)
		{
			row = -1;
			for (int r = 0; r < dados.size(); r++)
				if (((String[]) dados.elementAt(r))[keyCol].equals(reg.get(cols[keyCol].name))) row = r;
			if (row < 0) return;
		}
		while (row >= dados.size()) add_row();
		for (int c = 0; c < cols.length; c++)
			if (reg.containsKey(cols[c].name)) ((String[]) dados.elementAt(row))[c] = (String) reg.get(cols[c].name);
		idx_xml = row;
		reg = null;
		if (handler != null) handler.fireTableDataChanged();
	}

	public String xmlPrint()
	{
		String xml = "";
		for (int r = 0; r < dados.size(); r++)
		{
			String[] d = (String[]) dados.elementAt(r);
			String s = "";
			boolean vazia = true;
			for (int c = 0; c < cols.length; c++)
			{
				if (!cols[c].xml) continue;
				s += _lib.xml_encode(cols[c].name, d[c]) + on_xml(cols[c].name, r, d[c]);
				if (c != keyCol && d[c].length() > 0) vazia = false;
			}
			if (force_xml || !vazia) xml += "<Reg>\n" + s + "</Reg>\n";
		}
		return xml;
	}
}
