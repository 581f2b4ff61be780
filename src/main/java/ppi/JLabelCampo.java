/*
 * Field caption label in the shared bold font and letra_cinza colour, at given bounds; the second
 * constructor also sets horizontal alignment, such as SwingConstants.RIGHT.
 */
package ppi;

import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 Classe herdada da JLabel
 */

class JLabelCampo extends JLabel {
    public JLabelCampo(String lbl, Rectangle bd) {
        super();
	setText(lbl);
	setBounds(bd);
	setFont(ppiFrame.letra_bold);
	setForeground(ppiFrame.letra_cinza);
    }

    public JLabelCampo(String lbl, Rectangle bd, int align) {
	super();
	setText(lbl);
	setBounds(bd);
	setFont(ppiFrame.letra_bold);
	setForeground(ppiFrame.letra_cinza);
	setHorizontalAlignment(align);
    }
}
