/*
 * Forwards each action event from the clear-page menu item to ppiApplet's matching handler, with
 * no processing of its own.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuAccoes_LimparPagina_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuAccoes_LimparPagina_actionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuAccoes_LimparPagina_actionPerformed(e);
  }
}
