package ppi;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Resultado de uma validação: conta os erros e os avisos e, havendo algum, mostra-os numa janela.
 */
class CHValid extends JDialog {
	static int n_erros = 0;
	static int n_avisos = 0;

	CHValid(CHValid_Grp grp) {
		n_erros = grp.count('E');
		n_avisos = grp.count('W');
		if (n_erros + n_avisos == 0) return;
		setTitle("Validação: " + n_erros + " erro(s), " + n_avisos + " aviso(s)");
		JTextArea t = new JTextArea(grp.text(""));
		t.setEditable(false);
		t.setFont(ppiFrame.letra);
		t.setLineWrap(true);
		t.setWrapStyleWord(true);
		getContentPane().add(new JScrollPane(t), BorderLayout.CENTER);
		setSize(new Dimension(600, 400));
		setLocationRelativeTo(null);
		setVisible(true);
	}
}
