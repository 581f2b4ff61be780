/*
 * Stores the values found directly at the given path, with no child handlers.
 */
package ppi;

class CXData_Empty extends CXDataDados {
    CXData_Empty(String _path) {
    	super();
    	xpath = _path;
    	set_debug("CXDATA LOGIN");
    }
    
}
