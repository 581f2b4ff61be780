/*
 * Forwards each action event from the Cancel button to CEnvio.jButton_Cancel_actionPerformed,
 * passing the event unchanged.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CEnvio_jButton_Cancel_actionAdapter implements ActionListener {
	/**
	 * Dialog that receives every click; set by the constructor.
	 */
	CEnvio adaptee;
	CEnvio_jButton_Cancel_actionAdapter(CEnvio adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton_Cancel_actionPerformed(e);
	}
}//end class CEnvio_jButton_Cancel_actionAdapter
