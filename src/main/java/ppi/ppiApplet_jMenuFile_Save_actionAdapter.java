/*
 * Sends the save menu event to ppiApplet's save handler with all three flags false, unlike
 * save-as.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuFile_Save_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuFile_Save_actionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuFile_Save_actionPerformed(e,false,false,false);
  }
}
