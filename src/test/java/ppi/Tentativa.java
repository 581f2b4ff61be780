package ppi;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Test helper run in a JVM of its own, for the jobs that end the process. With no argument it
 * starts the window and chooses Ficheiro > Sair; with "applet" it hosts the applet, logs in, starts
 * a request and presses Voltar.
 */
public class Tentativa {
	// hosts the applet as examples/AppletHost.java does
	static ppiApplet hospeda() throws Exception {
		ppiApplet a = new ppiApplet();
		SwingUtilities.invokeAndWait(() -> {
			JFrame f = new JFrame("ppiApplet");
			f.add(a);
			a.init();
			a.start();
			f.setSize(1024, 900);
			f.setVisible(true);
		});
		return a;
	}

	public static void main(String[] args) throws Exception {
		JMenu f;
		if (args.length == 0) {
			SwingUtilities.invokeAndWait(() -> ppiApp.main(args));
			System.out.println(ppiApp.frame.getTitle());
			f = ppiApp.frame.getJMenuBar().getMenu(0);
			for (int i = 0; i < f.getItemCount(); i++) {
				JMenuItem it = f.getItem(i);
				if (it != null && it.getText().equals("Sair")) SwingUtilities.invokeLater(it::doClick);
			}
		} else {
			hospeda();
			Ui.entra("12345", "teste123");
			Ui.inicia();
			System.out.println(FPR.pr.modo);
			SwingUtilities.invokeLater(() -> {
				try {
					Ui.resumo().getJButton_Voltar().doClick();
				} catch (Exception e) {
				}
			});
		}
		Thread.sleep(20000);
		System.out.println("still running");
	}
}
