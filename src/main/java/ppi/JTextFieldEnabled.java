/*
 * Editable text field with the shared border, font and letra_cinza text at absolute bounds; the
 * second constructor also sets horizontal alignment.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.JTextField;

/**
 Classe herdada do JTextField
 */

class JTextFieldEnabled extends JTextField {
    public JTextFieldEnabled(Rectangle r) {
	super();
	setBounds(r);
	setBorder(ppiFrame.tf_border);
	setFont(ppiFrame.letra);
	setForeground(ppiFrame.letra_cinza);
    }

    public JTextFieldEnabled(Rectangle r, int align) {
	super();
	setBounds(r);
	setBorder(ppiFrame.tf_border);
	setFont(ppiFrame.letra);
	setForeground(ppiFrame.letra_cinza);
	setHorizontalAlignment(align);
    }
}
