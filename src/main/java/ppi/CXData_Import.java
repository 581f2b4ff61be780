/*
 * Dispatches an import reply to three child tables at Facturas, Tecnicos and Pessoal below its
 * path.
 */
package ppi;

class CXData_Import extends CXData {
	CXData_TFacturas facturas;
	CXData_TTecnicos tecnicos;
	CXData_TPessoal pessoal;
	
    CXData_Import(String _path) {
    	super();
    	xpath = _path;
    	dhlist.add(facturas = new CXData_TFacturas(xpath + "/Facturas"));
    	dhlist.add(tecnicos = new CXData_TTecnicos(xpath + "/Tecnicos"));
    	dhlist.add(pessoal = new CXData_TPessoal(xpath + "/Pessoal"));
    }

    /**
     * Returns itself even when a child took the begin, unlike the base class; later events still
     * reach that child through the prefix search.
     */
    public XMLPathHandler xmlBegin(String path) {
    	super.xmlBegin(path);
    	return this;
    }
    
}
