package ppi;

import java.util.Vector;

/**
 * Grupo de mensagens de validação, com subgrupos (página, quadro...).
 */
class CHValid_Grp {
	Object owner;
	String caption;
	Vector msgs = new Vector();
	Vector grps = new Vector();

	CHValid_Grp(String _caption) {
		this(null, _caption);
	}

	CHValid_Grp(Object _owner, String _caption) {
		owner = _owner;
		caption = _caption;
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	void add_grp(CHValid_Grp g) {
		grps.add(g);
	}

	// número de mensagens deste tipo, com as dos subgrupos
	int count(char tipo) {
		int n = 0;
		for (int i = 0; i < msgs.size(); i++) if (((CHValid_Msg) msgs.get(i)).tipo == tipo) n++;
		for (int i = 0; i < grps.size(); i++) n += ((CHValid_Grp) grps.get(i)).count(tipo);
		return n;
	}

	// texto das mensagens, agrupadas pelos títulos dos grupos que as têm
	String text(String indent) {
		if (count('E') + count('W') == 0) return "";
		String s = indent + caption + "\n";
		for (int i = 0; i < msgs.size(); i++) {
			CHValid_Msg m = (CHValid_Msg) msgs.get(i);
			s += indent + "   " + (m.tipo == 'W' ? "Aviso: " : "Erro: ") + m.msg + "\n";
		}
		for (int i = 0; i < grps.size(); i++) s += ((CHValid_Grp) grps.get(i)).text(indent + "   ");
		return s;
	}
}
