/*
 * Passes each action event it receives to jButton_Login_actionPerformed on the given P_Login.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class P_Login_jButton_Login_actionAdapter implements ActionListener {
	P_Login adaptee;

	P_Login_jButton_Login_actionAdapter(P_Login adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton_Login_actionPerformed(e);
	}
}
