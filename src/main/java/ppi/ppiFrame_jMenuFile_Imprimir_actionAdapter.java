/*
 * Forwards each action event from the print menu item to the jMenuFile_Imprimir handler of the
 * stored ppiFrame.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuFile_Imprimir_actionAdapter implements ActionListener {
  ppiFrame adaptee;

  ppiFrame_jMenuFile_Imprimir_actionAdapter(ppiFrame adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuFile_Imprimir_actionPerformed(e);
  }
}
