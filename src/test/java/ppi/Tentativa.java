package ppi;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Test helper run in a JVM of its own, for the jobs that end the process: "sair" starts the window
 * and chooses Ficheiro > Sair.
 */
public class Tentativa {
	public static void main(String[] args) throws Exception {
		SwingUtilities.invokeAndWait(() -> ppiApp.main(args));
		System.out.println(ppiApp.frame.getTitle());
		JMenu f = ppiApp.frame.getJMenuBar().getMenu(0);
		for (int i = 0; i < f.getItemCount(); i++) {
			JMenuItem it = f.getItem(i);
			if (it != null && it.getText().equals("Sair")) SwingUtilities.invokeLater(it::doClick);
		}
		Thread.sleep(20000);
		System.out.println("still running");
	}
}
