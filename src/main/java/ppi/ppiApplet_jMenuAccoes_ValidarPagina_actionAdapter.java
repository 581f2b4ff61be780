/*
 * Runs the page validation on the stored ppiApplet and shows a "no errors detected" information
 * box only when the result equals "-". Any other result shows nothing from here.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ppiApplet_jMenuAccoes_ValidarPagina_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuAccoes_ValidarPagina_actionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  if (adaptee.jMenuAccoes_ValidarPagina_actionPerformed(e).equals("-"))
		  JOptionPane.showMessageDialog(null, "Não foram detectados erros.", "Validações da Página", JOptionPane.INFORMATION_MESSAGE);
  }
}
