/*
 * Forwards each action event from the about menu item to the jMenuHelp_About handler of the stored
 * ppiApplet.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuHelp_About_ActionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuHelp_About_ActionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuHelp_About_actionPerformed(e);
  }
}
