/*
 * Starts the client as an applet against the test server and checks that it runs in the "applet"
 * environment with no frame. It then logs in, starts a request, validates it and submits it. A
 * second test runs the applet in its own JVM and expects output starting with EDIT and an exit
 * code of 0.
 */
package ppi;

import static org.junit.Assert.*;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenu;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The client started as an applet by a host: the same pages and menus, without Abrir.
 */
public class AppletTest {
	static ppiApplet applet;

	@BeforeClass
	public static void arranque() throws Exception {
		Ui.servidor();
		applet = Tentativa.hospeda();
	}

	@Test
	public void applet_entra_inicia_valida_e_submete() throws Exception {
		assertEquals("applet", ppiApp.ambiente);
		assertSame(applet, ppiApp.apw);
		assertNull(ppiApp.frame);
		JMenu ficheiro = applet.getJMenuBar().getMenu(0);
		// With no Abrir item, Guardar is the first item of Ficheiro.
		assertEquals("Guardar", ficheiro.getItem(0).getText());

		Ui.entra("12345", "teste123");
		assertTrue(Ui.login().getJPanel_Benef().isVisible());
		Ui.inicia();
		assertEquals("EDIT", FPR.pr.modo);
		assertTrue(Ui.resumo().isShowing());
		// The Página menu lists Login and the new Pedido page.
		assertEquals(2, ppiFrame.jMenuPagina.getItemCount());

		JMenu accoes = applet.getJMenuBar().getMenu(1);
		Ui.edt(() -> accoes.getItem(0).doClick());
		// A fresh, unfilled request fails validation with 3 errors.
		assertEquals(3, CHValid.n_erros);
		Ui.fecha_janelas();

		PedidoTest.preenche();
		P_ResumoFPR p = Ui.resumo();
		Ui.depois(() -> p.getJButton_Submeter().doClick());
		Ui.responde("Sim");
		assertEquals("Pedido nº 2 submetido com sucesso.", Ui.responde("OK"));
		// in the applet the request stays open as it was
		assertEquals("EDIT", FPR.pr.modo);
	}

	@Test
	public void voltar_no_applet_termina_o_processo() throws Exception {
		// The child JVM gets the server address as a system property because it shares no statics
		// with this one.
		Process p = new ProcessBuilder("java", "-Dppi.uri_serv=" + CTransporte.uri_serv, "-cp",
				"target/classes" + File.pathSeparator + "target/test-classes", "ppi.Tentativa", "applet").redirectErrorStream(true).start();
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		String out = new String(p.getInputStream().readAllBytes());
		assertTrue(out, out.startsWith("EDIT"));
		assertEquals(0, p.exitValue());
	}
}
