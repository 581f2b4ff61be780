/*
 * Passes each action event from the clear-all menu item straight to the jMenuAccoes_Limpar handler
 * of the stored ppiFrame.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuAccoes_Limpar_actionAdapter implements ActionListener {
  ppiFrame adaptee;

  ppiFrame_jMenuAccoes_Limpar_actionAdapter(ppiFrame adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuAccoes_Limpar_actionPerformed(e);
  }
}
