/*
 * Gives a button the ppiFrame.tf_border_2 border while the pointer is over it, and puts
 * ppiFrame.tf_border back on exit.
 */
package ppi;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

class MouseButton extends MouseAdapter {
	JButton bt;

	public MouseButton(JButton bt) {
		this.bt=bt;
	}
	@Override
	public void mouseEntered(MouseEvent e) {
		bt.setBorder(ppiFrame.tf_border_2);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		bt.setBorder(ppiFrame.tf_border);
	}

}
