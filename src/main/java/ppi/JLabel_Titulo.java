/*
 * Section title label in the letra_titulo font and a fixed colour.
 */
package ppi;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 Classe herdada da JLabel
 */

class JLabel_Titulo extends JLabel {
    /**
     * Loaded from the resource beside ppiFrame each time a label is created.
     */
    ImageIcon icon = new ImageIcon(ppiFrame.class.getResource("bullet_green.gif"));

    public JLabel_Titulo(String lbl, Rectangle bd) {
        super();

        setText(lbl);
        setBounds(bd);
        setFont(ppiFrame.letra_titulo);
        setForeground(new Color(77,151,40));
    }

    public JLabel_Titulo(String lbl) {
	super();

	setText(lbl);
	// Without given bounds, the title sits at x 12, y 10 in a 559 by 17 box.
	setBounds(new Rectangle(12,10,559,17));
	setFont(ppiFrame.letra_titulo);
	setForeground(new Color(77,151,40));
    }
}
