/*
 * Sends the save menu event to ppiFrame's save handler with all three flags false, unlike save-as.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuFile_Save_actionAdapter implements ActionListener {
  ppiFrame adaptee;

  ppiFrame_jMenuFile_Save_actionAdapter(ppiFrame adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuFile_Save_actionPerformed(e,false,false,false);
  }
}
