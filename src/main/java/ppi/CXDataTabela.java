/*
 * Feeds Reg records under its path into a CBTabela. While tabela.in_vld is false each begin, value
 * and end is passed straight on; while it is true, a record's values are gathered in tabela_aux
 * and replayed as one begin, values, end sequence when the record closes, if xml_local_vld agrees.
 */
package ppi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class CXDataTabela extends CXData {
	CBTabela tabela;					// tabela que sustentara os dados
	HashMap tabela_aux;					//tabela auxiliar
	boolean b = false;

    public XMLPathHandler xmlBegin(String path) {
    	XMLPathHandler d = super.xmlBegin(path);
    	if (d != this) return d;
		if (path.endsWith("/Reg")) {
			if (!tabela.in_vld) {
				tabela.xmlBegin(path);
			} else {
				// A fresh map per record so the previous record's values are not replayed.
				tabela_aux = new HashMap();
			}
		}
    	return this;
    }

    public XMLPathHandler xmlValue(String path, String tag, String v) {
    	XMLPathHandler d = super.xmlValue(path, tag, v);
    	if (d != this) return d;
    	if (path.equals(xpath+"/Reg")) {
			if (!tabela.in_vld) {
				tabela.xmlValue("",tag,v);
			} else {
				tabela_aux.put(tag,v);
			}
    	}
    	return this;
    }

    public XMLPathHandler xmlEnd(String path) {
    	XMLPathHandler d = super.xmlEnd(path);
    	if (d != this) return d;
		if (path.endsWith("/Reg")) {
			if (!tabela.in_vld) {
				tabela.xmlEnd(path);
			} else if (xml_local_vld()) {
				// replay the buffered values into the table
				tabela.xmlBegin(path);
				// HashMap order is unspecified, so the values reach the table in no fixed order.
				Iterator hi = tabela_aux.entrySet().iterator();
				while (hi.hasNext()) {
					Map.Entry me = (Map.Entry) hi.next();
					String key = me.getKey().toString();
					String value = me.getValue().toString();
					tabela.xmlValue("",key,value);
				}
				tabela.xmlEnd(path);
				return this;
			}
    	}
    	return this;
    }

    /**
     * Always true here; a subclass can override it to drop a buffered record.
     */
    boolean xml_local_vld() {
        return true;
	}

	String xml() {
		String s;

		int n = xpath.lastIndexOf("/");
		String tag2 = xpath.substring(n + 1);
		s = "";
		s += "<"+tag2+">\n";
		s += tabela.xmlPrint();
		s += "</"+tag2+">\n";
		return s;
    }

}
