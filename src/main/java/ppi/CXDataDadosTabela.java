/*
 * Collects a list of records: each Reg element that begins under this node and is not taken by a
 * child adds an empty map, and values at exactly xpath/Reg go into the newest map. idx is that
 * map's index, so length() is the record count.
 */
package ppi;

import java.util.HashMap;
import java.util.Vector;

class CXDataDadosTabela extends CXData {
	Vector dados = new Vector();
	int idx = -1;

    /**
     * A Reg begin must come first: with idx at -1 the get throws.
     */
    void xml_value(String tag, String v) {
		HashMap h = (HashMap) dados.get(idx);
		h.put(tag,v);
    }
    
    String get_value(int idx, Object tag) {
    	HashMap h = (HashMap) dados.get(idx);
    	if (h.get(tag) == null) return null;
    	return h.get(tag).toString();
    }
    
    int length() {
    	return idx + 1;
    }

    String xml() {
		String s;
		
		s = "";
		return s;
    }

    public XMLPathHandler xmlValue(String path, String tag, String v) {
    	if (path.equals(xpath+"/Reg")) {
			xml_value(tag,v);
			return this;
    	}
    	return super.xmlValue(path, tag, v);
    }

	public XMLPathHandler xmlBegin(String path) {
    	XMLPathHandler d = super.xmlBegin(path);
    	if (d != this) return d;
		// e.g. xpath r/E: a begin at r/E/Reg makes idx 0, a value a=1 at r/E/Reg lands in record
		// 0, and the next Reg makes idx 1.
		if (path.endsWith("/Reg")) {
			// each Reg element starts a new record
			idx++;
			HashMap h = new HashMap();
			dados.addElement(h);
		}
    	return this;
    }
}
