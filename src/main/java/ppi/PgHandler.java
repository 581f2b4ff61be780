/*
 * Keeps the open pages in the order they were added and looks them up by index or by tag. A tag
 * lookup returns the first match, or null when none matches. n_pag is the page count at the moment
 * of adding, so after a delete the later numbers have gaps.
 */
package ppi;

import java.util.Vector;

import javax.swing.JInternalFrame;

/**
 * Registo das páginas abertas (ppiPagina), pela ordem em que foram acrescentadas.
 */
class PgHandler {
	Vector paginas = new Vector();

	void add(String tag, String caption, JInternalFrame frame) {
		ppiPagina p = new ppiPagina();
		p.tag = tag;
		p.caption = caption;
		p.frame = frame;
		p.n_pag = "" + paginas.size();
		paginas.addElement(p);
	}

	int size() {
		return paginas.size();
	}

	ppiPagina get(int i) {
		return (ppiPagina) paginas.elementAt(i);
	}

	ppiPagina get(String tag) {
		for (int i = 0; i < paginas.size(); i++)
			if (get(i).tag.equals(tag)) return get(i);
		return null;
	}

	JInternalFrame getPage(int i) {
		return get(i).frame;
	}

	JInternalFrame getPage(String tag) {
		ppiPagina p = get(tag);
		return (p == null) ? null : p.frame;
	}

	String getCaption(int i) {
		return get(i).caption;
	}

	String getCaption(String tag) {
		ppiPagina p = get(tag);
		return (p == null) ? null : p.caption;
	}

	String getTag(int i) {
		return get(i).tag;
	}

	void delete(String tag) {
		// An unknown tag passes null to remove, which leaves the list unchanged.
		paginas.remove(get(tag));
	}
}
