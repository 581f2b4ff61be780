/*
 * Holds the lookup tables as static CTabela objects plus a registry vector used to find them by
 * name. The static fields are created at class load in declaration order, so each child table is
 * built after its base; the constructor then adds a subset of them to Tabelas. Only registered
 * tables are found by getTabByName, so Habilit, Nivel, AreaInv and the other unregistered ones
 * have to be used through their fields.
 */
package ppi;

import java.util.Vector;

import javax.swing.JOptionPane;

public class CTabelas {
	// vector de todas as tabelas
	static Vector Tabelas = new Vector();
	static CTabela Distritos = new CTabela("Distritos");
	static CTabela Concelhos = new CTabela("Concelhos");
	static CTabela Dimensao = new CTabela("Dimensao");
	static CTabela Formacao = new CTabela("Formacao");
	static CTabela Situacao = new CTabela("Situacao");
	static CTabela ImpCustos = new CTabela("ImpCustos");
	static CTabela Freguesias = new CTabela("Freguesias");
	static CTabela Cae = new CTabela("Cae");
	static CTabela CaracJur = new CTabela("CaracJur");
	static CTabela TipoPart = new CTabela("TipoPart");
	static CTabela TipoProj = new CTabela("TipoProj");
	static CTabela Pais = new CTabela("Pais");
	static CTabela Rubricas = new CTabela("Rubricas");
	static CTabela RubricasPOCP = new CTabela("RubricasPOCP");
	static CTabela TipoDesp = new CTabela("TipoDesp");
	static CTabela TipoDespFSE = new CTabela("TipoDespFSE");
	static CTabela AreaInv = new CTabela("AreaInv");
	static CTabela Habilit = new CTabela("Habilit");
	static CTabela Nivel = new CTabela("Nivel");
	static CTabela TipoGarantia = new CTabela("TipoGarantia");
	static CTabela ObjectivosDom = new CTabela("ObjectivosDom");
	static CTabela SimNao = new CTabela("SimNao");
	static CTabela TipoFormador = new CTabela("TipoFormador");
	static CTabela TipoFormando = new CTabela("TipoFormando");
	static CTabela TipoPNaoDocente = new CTabela("TipoPNaoDocente");
	static CTabela OrigemFormador = new CTabela("OrigemFormador");
	static CTabela RegimeIVA = new CTabela("RegimeIVA");
	// tabelas filhas
	static CTabelaF ConcelhosF = new CTabelaF(Concelhos);
	static CTabelaF FreguesiasF = new CTabelaF(Freguesias);
	/**
	 * Also named FreguesiasF, since the name comes from the base; it is not registered, so a
	 * lookup of FreguesiasF returns the other object.
	 */
	static CTabelaF Freguesias2F = new CTabelaF(Freguesias);
	
	/**
	 * Each call appends all these tables again, so a second instance puts duplicates in Tabelas;
	 * lookups still return the first copy.
	 */
	public CTabelas() {
		Tabelas.addElement(Dimensao);
		Tabelas.addElement(Formacao);
		Tabelas.addElement(Situacao);
		Tabelas.addElement(Freguesias);
		Tabelas.addElement(Distritos);
		Tabelas.addElement(Concelhos);
		Tabelas.addElement(CaracJur);
		Tabelas.addElement(TipoPart);
		Tabelas.addElement(TipoProj);
		Tabelas.addElement(TipoDesp);
		Tabelas.addElement(TipoDespFSE);
		Tabelas.addElement(FreguesiasF);
		Tabelas.addElement(ConcelhosF);
		Tabelas.addElement(ImpCustos);
		Tabelas.addElement(Rubricas);
		Tabelas.addElement(RubricasPOCP);
		Tabelas.addElement(Cae);
		Tabelas.addElement(Pais);
		Tabelas.addElement(ObjectivosDom);
		Tabelas.addElement(SimNao);
		Tabelas.addElement(RegimeIVA);
	}
	
	/**
	 * Linear search by exact name, first match wins; on a miss it shows a dialog with the name
	 * followed by a question mark and returns null, so callers have to check for null.
	 */
	public static CTabela getTabByName(String _name) {
		for (int i = 0; i < Tabelas.size(); i++) {
			CTabela ctab = (CTabela) Tabelas.elementAt(i);
			if (ctab.name.equals(_name)) return ctab;
		}
		JOptionPane.showMessageDialog(null, "tabela " + _name + " ?");
		return null;
	}
	
}
