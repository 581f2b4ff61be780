/*
 * Collects tag/value pairs from value events whose path equals its xpath exactly, leaving deeper
 * paths to the inherited child dispatch. A repeated tag overwrites the earlier value.
 */
package ppi;

import java.util.HashMap;

class CXDataDados extends CXData {
	HashMap dados = new HashMap();

    void xml_value(String tag, String v) {
		dados.put(tag,v);
    }
    
    /**
     * Returns null when the tag is absent.
     */
    String get_value(Object tag) {
    	if (dados.get(tag) == null) return null;
    	return dados.get(tag).toString();
    }
    
    CBRegisto registo1;
    
    /**
     * Returns an empty string, so a parent's xml() writes nothing for this node.
     */
    String xml() {
		String s;
		
		s = "";
		return s;
    }

    public XMLPathHandler xmlValue(String path, String tag, String v) {
    	if (path.equals(xpath)) {
			xml_value(tag,v);
			return this;
    	}
    	return super.xmlValue(path, tag, v);
    }

}
