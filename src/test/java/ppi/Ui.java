package ppi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the stand-in server (stubs/PrServer.java) and the client as ppiApp.main
 * does, runs actions on the event thread and answers the modal dialogs they open.
 */
class Ui {
	static Process servidor;

	// the stand-in on a free port of this machine, with the client pointed at it
	static void servidor() throws Exception {
		if (servidor != null) return;
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		servidor = new ProcessBuilder("java", "stubs/PrServer.java", "" + port, "stubs/pr-data.xml").redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		Runtime.getRuntime().addShutdownHook(new Thread(servidor::destroy));
		CTransporte.uri_serv = "http://127.0.0.1:" + port + "/pr-server";
		for (int i = 0; i < 100; i++) {
			try {
				new URL(CTransporte.uri_serv).openConnection().connect();
				return;
			} catch (Exception e) {
				Thread.sleep(200);
			}
		}
		throw new IllegalStateException("stand-in server did not start");
	}

	static void arrancar() throws Exception {
		servidor();
		if (ppiApp.frame == null) edt(() -> ppiApp.main(new String[0]));
	}

	static void edt(Runnable r) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) r.run();
		else SwingUtilities.invokeAndWait(r);
	}

	static <T> T edt(Supplier<T> s) throws Exception {
		Object[] r = new Object[1];
		edt(() -> {
			r[0] = s.get();
		});
		return (T) r[0];
	}

	// starts r on the event thread, which may stay inside a modal dialog
	static void depois(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	static JDialog dialogo(Class<?> com) throws Exception {
		for (int i = 0; i < 150; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && procura((Container) w, com) != null) return (JDialog) w;
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog with a " + com.getSimpleName());
	}

	static <T> T procura(Container c, Class<T> tipo) {
		for (Component k : c.getComponents()) {
			if (tipo.isInstance(k)) return (T) k;
			if (k instanceof Container) {
				T t = procura((Container) k, tipo);
				if (t != null) return t;
			}
		}
		return null;
	}

	static AbstractButton botao(Container c, String texto) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && texto.equals(((AbstractButton) k).getText().trim())) return (AbstractButton) k;
			if (k instanceof Container) {
				AbstractButton b = botao((Container) k, texto);
				if (b != null) return b;
			}
		}
		return null;
	}

	// waits for a message or question, answers it with the button of that text (null: closes its
	// window instead), returns its message
	static String responde(String opcao) throws Exception {
		JDialog d = dialogo(JOptionPane.class);
		String msg = "" + procura(d.getContentPane(), JOptionPane.class).getMessage();
		if (opcao == null) {
			edt(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
			return msg;
		}
		AbstractButton b = botao(d, opcao);
		edt(() -> b.doClick());
		return msg;
	}

	// waits for a file dialog and chooses f in it
	static void escolhe(File f) throws Exception {
		JFileChooser ch = procura(dialogo(JFileChooser.class).getContentPane(), JFileChooser.class);
		edt(() -> {
			ch.setSelectedFile(f);
			ch.approveSelection();
		});
	}

	static P_Login login() throws Exception {
		return edt(() -> (P_Login) ppiApp.Paginas.getPage("Login"));
	}

	static P_ResumoFPR resumo() throws Exception {
		return edt(() -> (P_ResumoFPR) ppiApp.Paginas.getPage("ResumoFPR"));
	}

	// logs in through the Login page's Ok button, as a user does after a start; a message it shows
	// stays open
	static void entra(String nproj, String passwd) throws Exception {
		P_Login p = login();
		edt(() -> {
			FPR.login = new LOGIN();
			p.getJTextField_NProj_Login().setText(nproj);
			p.getJPasswordField_Passwd_Login().setText(passwd);
		});
		depois(() -> botao(p.getJPanel_IntLogin(), "Ok").doClick());
		edt(() -> {});
	}

	// the Iniciar / Alterar / Recuperar link of the Login page
	static void inicia() throws Exception {
		P_Login p = login();
		edt(() -> {
			for (java.awt.event.MouseListener l : p.getJButton_IniciarPR().getMouseListeners())
				l.mousePressed(null);
		});
	}

	// closes the validation windows left open
	static void fecha_janelas() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof CHValid || w instanceof ppiAcerca) w.dispose();
		});
	}
}
