/*
 * Runs the global validation through a static ppiApplet method rather than the stored adaptee. It
 * shows a "no errors" box only when the result equals "-".
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ppiApplet_jMenuAccoes_Validar_actionAdapter implements ActionListener {
  ppiApplet adaptee;

  ppiApplet_jMenuAccoes_Validar_actionAdapter(ppiApplet adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  if (ppiApplet.jMenuAccoes_Validar_actionPerformed(e).equals("-"))
		  JOptionPane.showMessageDialog(null, "Não foram detectados erros.", "Validações Globais", JOptionPane.INFORMATION_MESSAGE);
  }
}
