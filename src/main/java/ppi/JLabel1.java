package ppi;

import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 Classe herdada da JLabel
 */

class JLabel1 extends JLabel {
    /**
     * Bold grey label at fixed bounds. The second constructor also sets the alignment.
     */
    public JLabel1(String lbl, Rectangle bd) {
        super();
	setText(lbl);
	setBounds(bd);
	setFont(ppiFrame.letra_bold);
	setForeground(ppiFrame.letra_cinza);
    }

    public JLabel1(String lbl, Rectangle bd, int align) {
	super();
	setText(lbl);
	setBounds(bd);
	setFont(ppiFrame.letra_bold);
	setForeground(ppiFrame.letra_cinza);
	setHorizontalAlignment(align);
    }
}
