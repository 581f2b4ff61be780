/*
 * Forwards each action event from the about menu item to the jMenuHelp_About handler of the stored
 * ppiFrame.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuHelp_About_ActionAdapter implements ActionListener {
  ppiFrame adaptee;

  ppiFrame_jMenuHelp_About_ActionAdapter(ppiFrame adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuHelp_About_actionPerformed(e);
  }
}
