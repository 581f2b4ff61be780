/*
 * Forwards action events from page menu items to the stored ppiFrame's jMenuPagina handler,
 * unchanged.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiFrame_jMenuPagina_actionAdapter implements ActionListener {
	  ppiFrame adaptee;

	  ppiFrame_jMenuPagina_actionAdapter(ppiFrame adaptee) {
		  this.adaptee = adaptee;
	  }
	  public void actionPerformed(ActionEvent e) {
		  adaptee.jMenuPagina_actionPerformed(e);
	  }
	}
