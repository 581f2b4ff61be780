/*
 * Draws a one-pixel rule by giving an otherwise empty label a line border.
 */
package ppi;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 Classe herdada da JLabel que cria uma linha
 */

class JLabelLinha extends JLabel{
    public JLabelLinha() {
	super();
	setBounds(new Rectangle(10,31,680,1));
	setBorder(BorderFactory.createLineBorder(new Color(77,151,40)));
    }

    public JLabelLinha(Rectangle bd) {
	super();
	setBounds(bd);
	setBorder(BorderFactory.createLineBorder(new Color(77,151,40)));
    }
}
