/*
 * Collects the values of a Header element at the given path, but its xml() ignores them and writes
 * a new header from PR's getters and fme.trp.vs.
 */
package ppi;

class CXData_Header extends CXDataDados {
	
    CXData_Header(String _path) {
    	super();
    	xpath = _path;
    	set_debug("HEADER");
    }
    
    void xml_value(String tag, String v) {
		dados.put(tag,v);
    }

    String xml() {
		String s;
		
		s = "<Header>\n";
		s += "<nproj>"+PR.get_nproj()+"</nproj>\n";
		s += "<npr>"+PR.get_npr()+"</npr>\n";
		s += "<tipo>"+PR.get_tipo()+"</tipo>\n";
		s += "<vs>"+fme.trp.vs+"</vs>\n";
		s += "<opt_objectivos>"+PR.get_opt_objectivos()+"</opt_objectivos>\n";
		s += "</Header>\n";
		return s;
    }
}
