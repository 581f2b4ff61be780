/*
 * Free text area field, with no type or key filter.
 */
package ppi;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;

class CHCampo_TextArea extends CHCampo {
	JTextArea area;

	CHCampo_TextArea(String _tag, JTextArea _area, CBRegisto _registo) {
		tag = _tag;
		area = _area;
		registo = _registo;
		// The text is saved only on focus loss; update skips unchanged text, otherwise notifies
		// the registo and marks data dirty.
		area.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				update(area.getText());
			}
		});
	}

	void show() {
		area.setText(v);
	}

	/**
	 * Reads the text without calling update, so no dirty mark or notification.
	 */
	void extract() {
		v = area.getText();
	}
}
