/*
 * Forwards each action event from the clear-page menu item to ppiFrame's matching handler, with no
 * processing of its own.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuAccoes_LimparPagina_actionAdapter implements ActionListener {
  ppiFrame adaptee;

  ppiFrame_jMenuAccoes_LimparPagina_actionAdapter(ppiFrame adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuAccoes_LimparPagina_actionPerformed(e);
  }
}
