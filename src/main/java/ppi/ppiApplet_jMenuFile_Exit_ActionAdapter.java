/*
 * Forwards each action event from the exit menu item to the jMenuFile_Exit handler of the stored
 * ppiApplet.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuFile_Exit_ActionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuFile_Exit_ActionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuFile_Exit_actionPerformed(e);
  }
}
