/*
 * Sends the save-as menu event to ppiApplet's save handler with the first flag true and the other
 * two false.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuFile_SaveAs_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuFile_SaveAs_actionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuFile_Save_actionPerformed(e,true,false,false);
  }
}
