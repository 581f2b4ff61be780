package ppi;

/**
 * Campo de um registo: a tag, o valor guardado v e o componente que o mostra.
 */
abstract class CHCampo {
	String tag;
	String v = "";
	CBRegisto registo;

	// mostra v no componente
	abstract void show();

	// lê o componente para v
	abstract void extract();

	boolean isEmpty() {
		return v == null || v.length() == 0;
	}

	void setStringValue(String s) {
		v = (s == null) ? "" : s;
		show();
	}

	// guarda um valor escrito pelo utilizador
	void update(String s) {
		if (s.equals(v)) return;
		v = s;
		registo.on_update(tag);
		CBData.setDirty();
	}
}
