/*
 * Base node of a tree of handlers for XML events keyed by slash-separated paths. Each event goes
 * to the first child in dhlist whose xpath is a prefix of the event path; that child handles it
 * and is returned. When none matches, the node returns itself and does nothing, so subclasses act
 * on the events at their own level. xml() rebuilds text by wrapping the children's output in an
 * element named after the last path segment.
 */
package ppi;

import java.util.Vector;

class CXData implements XMLPathHandler {
	boolean debug = false;
	String debug_tag = ":";
	String xpath = "?";
	Vector dhlist = new Vector();
    
    public CXData() {
    }

    public XMLPathHandler xmlBegin(String path) {
    	{
    		int i;
    		for (i = 0; i < dhlist.size(); i++) {
    			XMLPathHandler dh = (XMLPathHandler) dhlist.elementAt(i);
				// A plain string prefix in list order, so a child at a/B also catches a/Bx.
				if (path.startsWith(dh.xpath())) {
					dh.xmlBegin(path);
					return dh;
    			}
    		}
    	}
    	return this;
    }

    public XMLPathHandler xmlEnd(String path) {
    	{
    		int i;
    		for (i = 0; i < dhlist.size(); i++) {
    			XMLPathHandler dh = (XMLPathHandler) dhlist.elementAt(i);
				if (path.startsWith(dh.xpath())) {
					dh.xmlEnd(path);
					return dh;
    			}
    		}
    	}
    	return this;
    }

        public XMLPathHandler xmlValue(String path, String tag, String v) {
    	{
    		int i;
    		for (i = 0; i < dhlist.size(); i++) {
    			XMLPathHandler dh = (XMLPathHandler) dhlist.elementAt(i);
				if (path.startsWith(dh.xpath())) {
					dh.xmlValue(path,tag,v);
					return dh;
    			}
    		}
    	}
    	return this;
    }
    
    public String xpath() {
    	return xpath;
    }

	void set_debug(String s) {
		debug_tag = s;
	}
	
	/**
	 * e.g. xpath r/Import gives the tag Import; with no slash lastIndexOf is -1 and the whole
	 * xpath is the tag. Every child must be a CXData or the cast fails.
	 */
	String xml() {
		String s;
		int n = xpath.lastIndexOf("/");
		String tag = xpath.substring(n + 1);
		s = "";
		s += "<"+tag+">\n";
		int i;
		for (i = 0; i < dhlist.size(); i++) {
			CXData dh = (CXData) dhlist.elementAt(i);
			s += dh.xml();
		}
		s += "</"+tag+">\n";
		return s;
	}
}
