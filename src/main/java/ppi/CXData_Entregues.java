/*
 * Collects the Reg records under the given path as a list of value maps.
 */
package ppi;

class CXData_Entregues extends CXDataDadosTabela {
	
    CXData_Entregues(String _path) {
    	super();
    	xpath = _path;
    	set_debug("CXDATA LOGIN-ENTREGUES");
    }
    
}
