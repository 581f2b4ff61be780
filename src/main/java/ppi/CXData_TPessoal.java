/*
 * Sets its data path, then passes the label "PESSOAL" to set_debug.
 */
package ppi;

class CXData_TPessoal extends CXDataDadosTabela {

    CXData_TPessoal(String _path) {
    	super();
    	xpath = _path;
    	set_debug("PESSOAL");
    }

}
