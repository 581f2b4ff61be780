/*
 * Flat button with the shared border and font, zero margins, a fixed background and a MouseButton
 * listener, placed at the given absolute bounds.
 */
package ppi;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;

/**
 Classe que estende o JButton
 */

class JButtonPTA extends JButton {
    public JButtonPTA(String lbl, Rectangle r) {
	super();
	setText(lbl);
	setBorder(ppiFrame.tf_border);
	setBackground(new Color(228,228,228));
	setBounds(r);
	setFont(ppiFrame.letra);
	setMargin(new Insets(0,0,0,0));
	addMouseListener(new MouseButton(this));
    }
}
