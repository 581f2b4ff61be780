/*
 * Runs the global validation through a static ppiFrame method rather than the stored adaptee. It
 * shows a "no errors" box only when the result equals "-".
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ppiFrame_jMenuAccoes_Validar_actionAdapter implements ActionListener {
  ppiFrame adaptee;

  ppiFrame_jMenuAccoes_Validar_actionAdapter(ppiFrame adaptee) {
	  this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
	  if (ppiFrame.jMenuAccoes_Validar_actionPerformed(e).equals("-"))
		  JOptionPane.showMessageDialog(null, "Não foram detectados erros.", "Validações Globais", JOptionPane.INFORMATION_MESSAGE);
  }
}
