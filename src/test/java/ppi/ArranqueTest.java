/*
 * Starts the standalone window once for the class and checks its start-up state, the Login page's
 * checks, the proxy box, the About dialog and Exit. All tests share the one window started in
 * arranque. Exit runs in a separate JVM because System.exit would end the test run itself.
 */
package ppi;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The window's own jobs: start, log in, the proxy box, About and Exit.
 */
public class ArranqueTest {

	@BeforeClass
	public static void arranque() throws Exception {
		Ui.arrancar();
	}

	@Test
	public void arranque_mostra_a_janela_com_menus_e_o_login() throws Exception {
		assertTrue(ppiApp.frame.isShowing());
		assertEquals("frame", ppiApp.ambiente);
		String menus = "";
		for (int i = 0; i < ppiApp.frame.getJMenuBar().getMenuCount(); i++) menus += ppiApp.frame.getJMenuBar().getMenu(i).getText() + " ";
		assertEquals("Ficheiro Acções Página Ajuda ", menus);
		assertEquals("Login", ppiFrame.pagina_actual);
		assertTrue(Ui.login().isShowing());
		assertTrue(Ui.login().getJPanel_IntLogin().isShowing());
		// nothing to save or validate before a request is open
		for (int i = 0; i < ppiFrame.itens_pr.length; i++) assertFalse(ppiFrame.itens_pr[i].isEnabled());
		// clearing with no request loaded leaves the Login page as it is
		Ui.edt(CBData::Clear);
		assertTrue(Ui.login().isShowing());
		// Gives the splash time to close before checking that none is still showing.
		Thread.sleep(500);
		for (Window w : Window.getWindows()) assertFalse(w instanceof fmeSplash && w.isShowing());
	}

	@Test
	public void login_recusa_campos_vazios_e_password_errada_e_mostra_o_projecto() throws Exception {
		P_Login p = Ui.login();
		// Each refusal's text is read from the message box as it is answered with OK.
		Ui.entra("", "x");
		assertEquals("Por favor, introduza o Nº do Projecto.", Ui.responde("OK"));
		Ui.entra("12345", "");
		assertEquals("Por favor, introduza a Password.", Ui.responde("OK"));
		Ui.entra("12345", "errada");
		assertEquals("Nº de Projecto ou Password incorrectos.", Ui.responde("OK"));
		assertFalse(p.getJPanel_Benef().isVisible());

		Ui.entra("12345", "teste123");
		assertTrue(p.getJPanel_Benef().isVisible());
		assertFalse(p.getJPanel_IntLogin().isVisible());
		assertEquals("Metalúrgica do Vale, Lda.", p.getJTextArea_BenefNome().getText());
		// The investment is read back through the value format and compared exactly with 250000.
		assertEquals(_lib.to_double("250000"), CFLib.VLD_VALOR.FMT.parse(p.getJTextField_Investimento().getText()).doubleValue(), 0);
		assertFalse(p.getJPanel_ErroVs().isVisible());
		assertTrue(p.getJPanel_Entregues().isVisible());
		assertEquals("Iniciar Pedido", p.getJButton_IniciarPR().getText());
		assertTrue(p.getJButton_IniciarPR().isVisible());
		// a row of the delivered list with its buttons: form and PDF
		javax.swing.JPanel docs = Ui.procura(p.getJPanel_Entregues(), javax.swing.JPanel.class);
		assertEquals(2, docs.getComponentCount());
		assertEquals("Guardar PDF do pedido nº 1", ((javax.swing.JButton) docs.getComponent(1)).getToolTipText());
	}

	@Test
	public void proxy_abre_a_caixa_e_ok_aplica_o_proxy() throws Exception {
		P_Login p = Ui.login();
		javax.swing.JButton proxy = (javax.swing.JButton) Ui.botao(p.getJPanel_IntLogin(), "Proxy");
		Ui.edt(() -> proxy.doClick());
		// Opening the proxy box widens the login panel to 595 pixels.
		assertEquals(595, p.getJPanel_IntLogin().getWidth());
		javax.swing.JCheckBox usar = Ui.procura(p.getJPanel_IntLogin(), javax.swing.JCheckBox.class);
		assertTrue(usar.isShowing());
		Ui.edt(() -> {
			usar.setSelected(true);
			p.getJTextField_Endereco().setText("127.0.0.1");
			p.getJTextField_Porta().setText("3128");
			p.getJTextField_NProj_Login().setText("");
		});
		Ui.depois(() -> Ui.botao(p.getJPanel_IntLogin(), "Ok").doClick());
		Ui.responde("OK");
		// The proxy is applied through the JVM-wide proxyHost, proxyPort and proxySet system
		// properties.
		assertEquals("127.0.0.1", System.getProperty("proxyHost"));
		assertEquals("3128", System.getProperty("proxyPort"));
		assertEquals("true", System.getProperty("proxySet"));
		Ui.edt(() -> usar.setSelected(false));
		Ui.depois(() -> Ui.botao(p.getJPanel_IntLogin(), "Ok").doClick());
		Ui.responde("OK");
		// Unticking the box and pressing Ok again sets proxyHost to an empty string.
		assertEquals("", System.getProperty("proxyHost"));
	}

	@Test
	public void acerca_mostra_a_versao() throws Exception {
		javax.swing.JMenu ajuda = ppiApp.frame.getJMenuBar().getMenu(3);
		Ui.edt(() -> ajuda.getItem(0).doClick());
		// Searches the open windows on the event thread for the About dialog that is showing.
		ppiAcerca a = Ui.edt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof ppiAcerca && w.isShowing()) return (ppiAcerca) w;
			return null;
		});
		assertNotNull(a);
		String texto = "";
		for (java.awt.Component c : ((javax.swing.JPanel) a.getContentPane().getComponent(0)).getComponents())
			if (c instanceof javax.swing.JLabel) texto += ((javax.swing.JLabel) c).getText();
		// Joined together, the labels of the dialog's first panel must contain "Versão " followed
		// by CTransporte.vs.
		assertTrue(texto.contains("Versão " + CTransporte.vs));
		Ui.fecha_janelas();
	}

	@Test
	public void sair_termina_o_programa() throws Exception {
		// Runs ppi.Tentativa in a child JVM with the compiled classes on its class path, so that
		// Sair's System.exit ends only that process.
		Process p = new ProcessBuilder("java", "-cp", "target/classes" + File.pathSeparator + "target/test-classes", "ppi.Tentativa")
				.redirectErrorStream(true).start();
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		String out = new String(p.getInputStream().readAllBytes());
		// The child's output is the assertion message, so a failure shows it; the output must
		// start with the window title, and the process must end with code 0 within 30 seconds.
		assertTrue(out, out.startsWith(ppiFrame.title));
		assertFalse(out.contains("still running"));
		assertEquals(0, p.exitValue());
	}
}
