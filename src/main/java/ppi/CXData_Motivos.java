/*
 * Loads the Reg records under the given path into a new CBTabela_Motivos.
 */
package ppi;

class CXData_Motivos extends CXDataTabela {
	
    CXData_Motivos(String _path) {
    	super();
    	xpath = _path;
    	tabela = new CBTabela_Motivos();
    	set_debug("MOTIVOS");
    }
    
}
