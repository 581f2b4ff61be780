/*
 * Passes each action event from the clear-all menu item straight to the jMenuAccoes_Limpar handler
 * of the stored ppiApplet.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuAccoes_Limpar_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuAccoes_Limpar_actionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuAccoes_Limpar_actionPerformed(e);
  }
}
