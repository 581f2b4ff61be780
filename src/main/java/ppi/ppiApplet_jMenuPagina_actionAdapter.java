/*
 * Forwards action events from page menu items to the stored ppiApplet's jMenuPagina handler,
 * unchanged.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuPagina_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuPagina_actionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  adaptee.jMenuPagina_actionPerformed(e);
  }
}
