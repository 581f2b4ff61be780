/*
 * Forwards each action event from the send menu item to the jMenuFile_Send handler of the stored
 * ppiApplet.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuFile_Send_actionAdapter implements ActionListener {
	  ppiApplet adaptee;

	  ppiApplet_jMenuFile_Send_actionAdapter(ppiApplet adaptee) {
		  this.adaptee = adaptee;
	  }
	  public void actionPerformed(ActionEvent e) {
		  adaptee.jMenuFile_Send_actionPerformed(e);
	  }
}
