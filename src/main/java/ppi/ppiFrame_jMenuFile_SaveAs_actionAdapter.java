/*
 * Sends the save-as menu event to ppiFrame's save handler with the first flag true and the other
 * two false.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuFile_SaveAs_actionAdapter implements ActionListener {
  ppiFrame adaptee;

  ppiFrame_jMenuFile_SaveAs_actionAdapter(ppiFrame adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuFile_Save_actionPerformed(e,true,false,false);
  }
}
