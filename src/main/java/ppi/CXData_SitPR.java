package ppi;

/**
 * Ponto de situação do projecto: beneficiário e pedidos entregues.
 */
class CXData_SitPR extends CXData {
	CXDataRegisto benef;
	CXData_Entregues entregues;

	CXData_SitPR(String _path) {
		super();
		xpath = _path;
		benef = new CXDataRegisto();
		benef.xpath = xpath + "/Benef";
		benef.registo = new CBRegisto_Benef();
		dhlist.add(benef);
		dhlist.add(entregues = new CXData_Entregues(xpath + "/Entregues"));
	}
}
