package ppi;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * Não deixa sair de um CHCampo_Text enquanto o texto estiver errado; editing é esse campo.
 */
class CHCampo_InputVerifier extends InputVerifier {
	static CHCampo_Text editing = null;

	public boolean verify(JComponent input) {
		return ((CHCampo_Text) input.getClientProperty("handler")).check(false);
	}

	public boolean shouldYieldFocus(JComponent source, JComponent target) {
		CHCampo_Text h = (CHCampo_Text) source.getClientProperty("handler");
		boolean ok = h.check(true);
		editing = ok ? null : h;
		return ok;
	}
}
