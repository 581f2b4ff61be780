/*
 * A CXDataDados that also forwards each value at its own xpath to a CBRegisto and writes that
 * record, wrapped in an element named after the last path segment, as its XML.
 */
package ppi;

class CXDataRegisto extends CXDataDados {
	CBRegisto registo;

    public XMLPathHandler xmlValue(String path, String tag, String v) {
    	XMLPathHandler d = super.xmlValue(path, tag, v);
    	if (d != this) return d;
    	// super also returns this when nothing matched, so the path is checked again before
    	// forwarding.
    	if (path.equals(xpath)) {
			registo.xmlValue("",tag,v);
    	}
    	return this;
    }
    
    String xml() {
		String s;

		int n = xpath.lastIndexOf("/");
		String tag2 = xpath.substring(n + 1);
		s = "";
		s += "<"+tag2+">\n";
		s += registo.xmlPrint();
		s += "</"+tag2+">\n";
		return s;
    }

}
