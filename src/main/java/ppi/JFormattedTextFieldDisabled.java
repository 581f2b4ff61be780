/*
 * Read-only formatted text field: it cannot take focus and uses the shared border and font with
 * letra_cinza text.
 */
package ppi;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JFormattedTextField;

/**
 Classe herdada do JFormattedTextField
 */

class JFormattedTextFieldDisabled extends JFormattedTextField{
    public JFormattedTextFieldDisabled(Rectangle r) {
        super();
        setBounds(r);
        setFocusable(false);
        setBorder(ppiFrame.tf_border);
        setFont(ppiFrame.letra);
        setBackground(new Color(247,250,231));
        setForeground(ppiFrame.letra_cinza);
    }

    /**
     * Differs from the other constructor by also setting horizontal alignment and by using
     * ppiFrame.verde_disable instead of a fixed background colour.
     */
    public JFormattedTextFieldDisabled(Rectangle r, int align) {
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
