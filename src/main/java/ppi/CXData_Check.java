/*
 * Handler for a reply whose only child reads the Header element below the given path.
 */
package ppi;

class CXData_Check extends CXData {
	CXData_Header header;
	
    CXData_Check(String _path) {
    	super();
    	xpath = _path;
    	dhlist.add(header = new CXData_Header(xpath + "/Header"));
    }
}
