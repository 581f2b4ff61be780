/*
 * Passes each action event from the print-page menu item straight to ppiApplet's
 * jMenuFile_ImprimirPagina handler, adding nothing.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ppiApplet_jMenuFile_ImprimirPagina_actionAdapter implements ActionListener {
	  ppiApplet adaptee;

	  ppiApplet_jMenuFile_ImprimirPagina_actionAdapter(ppiApplet adaptee) {
		  this.adaptee = adaptee;
	  }
	  public void actionPerformed(ActionEvent e) {
		  adaptee.jMenuFile_ImprimirPagina_actionPerformed(e);
	  }
}
