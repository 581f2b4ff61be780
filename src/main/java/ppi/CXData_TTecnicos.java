/*
 * Sets its data path, then passes the label "TECNICOS" to set_debug.
 */
package ppi;

class CXData_TTecnicos extends CXDataDadosTabela {

    CXData_TTecnicos(String _path) {
    	super();
    	xpath = _path;
    	set_debug("TECNICOS");
    }

}
