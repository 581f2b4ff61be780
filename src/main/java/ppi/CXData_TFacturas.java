/*
 * Sets its data path, then passes the label "FACTURAS" to set_debug.
 */
package ppi;

class CXData_TFacturas extends CXDataDadosTabela {

    CXData_TFacturas(String _path) {
    	super();
    	xpath = _path;
    	set_debug("FACTURAS");
    }

}
