package ppi;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

/**
 * Campo de texto com o seu tipo (CFType, ou null para texto livre). O texto é verificado ao sair
 * do campo, por CFLib.CHInputVerifier.
 */
class CHCampo_Text extends CHCampo {
	JTextField field;
	CFType vld;

	CHCampo_Text(String _tag, JTextField _field, CFType _vld, CBRegisto _registo) {
		tag = _tag;
		field = _field;
		vld = _vld;
		registo = _registo;
		field.putClientProperty("handler", this);
		field.setInputVerifier(CFLib.CHInputVerifier);
		if (vld != null) {
			if (field instanceof JFormattedTextField)
				field.addKeyListener(new TextFieldKeyListener((JFormattedTextField) field));
			else
				field.addKeyListener(new TypeKeyListener(vld));
		}
	}

	void show() {
		if (vld == null || v.length() == 0) {
			field.setText(v);
		} else {
			vld.setString(v);
			field.setText(vld.getText());
		}
	}

	// verifica o texto; com interact, avisa do erro e guarda o valor quando está certo
	boolean check(boolean interact) {
		String t = field.getText().trim();
		if (vld != null && t.length() > 0 && !vld.setText(t, interact)) return false;
		if (interact) {
			update((vld == null || t.length() == 0) ? t : vld.getString());
			show();
		}
		return true;
	}

	void extract() {
		String t = field.getText().trim();
		if (vld == null || t.length() == 0) v = t;
		else if (vld.setText(t, false)) v = vld.getString();
	}

	// desiste do texto errado e volta a mostrar o valor guardado
	void cancel_editing() {
		show();
		CHCampo_InputVerifier.editing = null;
	}
}
