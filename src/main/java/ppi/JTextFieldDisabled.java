/*
 * Non-focusable text field for values the user cannot edit, with the shared border and font and
 * letra_cinza text.
 */
package ppi;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JTextField;

/**
 Classe herdada do JTextField
 */

class JTextFieldDisabled extends JTextField {
    public JTextFieldDisabled(Rectangle r) {
	super();
	setBounds(r);
	setFocusable(false);
	setBorder(ppiFrame.tf_border);
	setFont(ppiFrame.letra);
	setBackground(new Color(247,250,231));
	setForeground(ppiFrame.letra_cinza);
    }

    /**
     * Also aligns the text, and uses ppiFrame.verde_disable in place of the other constructor's
     * fixed background.
     */
    public JTextFieldDisabled(Rectangle r, int align) {
	super();
	setBounds(r);
	setFocusable(false);
	setBorder(ppiFrame.tf_border);
	setFont(ppiFrame.letra);
	setBackground(ppiFrame.verde_disable);
	setForeground(ppiFrame.letra_cinza);
	setHorizontalAlignment(align);
    }
}
