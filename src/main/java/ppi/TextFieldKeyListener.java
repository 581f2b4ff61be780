/*
 * Consumes keys typed into a formatted text field that its handler's validator rejects, and lets
 * backspace and delete through.
 */
package ppi;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFormattedTextField;

class TextFieldKeyListener extends KeyAdapter {
	JFormattedTextField j;
	TextFieldKeyListener(JFormattedTextField _j) {
		j=_j;
	}
	
	public void keyTyped(KeyEvent e) {
		// The field must carry a CHCampo_Text under the client property "handler".
		CHCampo_Text h=(CHCampo_Text)j.getClientProperty("handler");
        CFType vld=h.vld;
		// aceita controlos
		char c=e.getKeyChar();
		if (c==KeyEvent.VK_BACK_SPACE) return;
		if (c==KeyEvent.VK_DELETE) return;
		// valida caracter; não aceita se inválido
		if (!vld.acceptKey(c)) 
            e.consume(); 
	}
}
