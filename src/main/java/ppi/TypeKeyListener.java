package ppi;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TypeKeyListener extends KeyAdapter {
	CFType t;
	TypeKeyListener(CFType _t) {
		t=_t;
	}
	/*
	 * Trata evento directo no TextField (não cell editor)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {
		// With no validator, every key is accepted. A consumed event is dropped before the field
		// inserts it.
		if (t==null) return;
		// aceita controlos
		char c=e.getKeyChar();
		if (c==KeyEvent.VK_BACK_SPACE) return;
		if (c==KeyEvent.VK_DELETE) return;
		// valida caracter; não aceita se inválido
		if (!t.acceptKey(c)) 
            e.consume(); 
	}
}
