package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Opção escolhida numa série de caixas: a i-ésima caixa dá o i-ésimo valor de setOptions. Sem
 * valor, fica marcada a caixa dummy.
 */
class CHCampo_Opt extends CHCampo {
	String[] options = {};
	Vector boxes = new Vector();
	JCheckBox dummy;

	CHCampo_Opt(String _tag, CBRegisto _registo) {
		tag = _tag;
		registo = _registo;
	}

	void setOptions(String... _options) {
		options = _options;
	}

	void addComponent(final JCheckBox box) {
		boxes.add(box);
		box.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				update(box.isSelected() ? options[boxes.indexOf(box)] : "");
			}
		});
	}

	void show() {
		boolean marcada = false;
		for (int i = 0; i < boxes.size(); i++) {
			boolean s = options[i].equals(v) && v.length() > 0;
			((JCheckBox) boxes.get(i)).setSelected(s);
			marcada |= s;
		}
		if (!marcada && dummy != null) dummy.setSelected(true);
	}

	void extract() {
		v = "";
		for (int i = 0; i < boxes.size(); i++)
			if (((JCheckBox) boxes.get(i)).isSelected()) v = options[i];
	}
}
