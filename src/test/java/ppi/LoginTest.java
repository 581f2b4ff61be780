/*
 * Logs in on the shared window under different server answers: older client versions, a project
 * whose request is under analysis, an unreachable server, and delivered lists fed straight into
 * the Login page. Tests that change CTransporte.vs or uri_serv put them back, vs in repoe after
 * every test and uri_serv in a finally block.
 */
package ppi;

import static org.junit.Assert.*;

import java.io.StringReader;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * What the login rests on: the reply's status and vs_status, a server out of reach, and the
 * delivered list that decides the link's label and whether a request can start.
 */
public class LoginTest {
	static String vs = CTransporte.vs;

	@BeforeClass
	public static void arranque() throws Exception {
		Ui.arrancar();
	}

	@After
	public void repoe() {
		CTransporte.vs = vs;
	}

	@Test
	public void versao_antiga_mostra_aviso_e_demasiado_antiga_mostra_erro_e_nao_submete() throws Exception {
		P_Login p = Ui.login();
		// An older client version gets a warning with the aviso icon, and a much older one gets an
		// error and cannot submit.
		CTransporte.vs = "1.00 de 2010-11-01";
		Ui.entra("12345", "teste123");
		assertTrue(p.getJPanel_ErroVs().isVisible());
		assertTrue(p.jLabel_ErroVs.getText().startsWith("<html>Existe uma nova versão do formulário (1.01 de 2011-01-10).<br>"));
		assertSame(ppiFrame.aviso, p.jLabel_ErroGifVs.getIcon());

		CTransporte.vs = "0.90 de 2010-01-01";
		Ui.entra("12345", "teste123");
		assertTrue(p.getJPanel_ErroVs().isVisible());
		assertTrue(p.jLabel_ErroVs.getText().startsWith("<html>Versão desactualizada (0.90 de 2010-01-01)."));
		Ui.inicia();
		Ui.depois(FPR::do_submit);
		assertEquals("Versão desactualizada: não é possível submeter o pedido.", Ui.responde("OK"));
		assertEquals("EDIT", FPR.pr.modo);
		// Closes the request so that later tests find only the Login page.
		Ui.edt(() -> ppiApp.apw.fechar_pr());
	}

	@Test
	public void pedido_em_analise_nao_deixa_iniciar() throws Exception {
		Ui.entra("67890", "teste456");
		P_Login p = Ui.login();
		assertEquals("Têxteis do Norte, S.A.", p.getJTextArea_BenefNome().getText());
		assertFalse(PR.pode_iniciar());
		assertFalse(p.getJButton_IniciarPR().isVisible());
		// forced, the server refuses it and no request page is left
		Ui.depois(FPR::mount_pr);
		assertTrue(Ui.responde("OK").startsWith("Já existe um pedido de acesso à linha de crédito em análise"));
		assertNull(Ui.resumo());
		assertEquals(1, ppiApp.Paginas.size());
	}

	@Test
	public void servidor_fora_de_alcance_mostra_o_erro_da_ligacao() throws Exception {
		String uri = CTransporte.uri_serv;
		// Port 1 on the local host, where the test expects nothing to answer.
		CTransporte.uri_serv = "http://127.0.0.1:1/pr-server";
		try {
			Ui.entra("12345", "teste123");
			assertTrue(Ui.responde("OK").startsWith("Erro na ligação (2): "));
		} finally {
			CTransporte.uri_serv = uri;
		}
	}

	@Test
	public void erro_da_ligacao_tira_o_endereco_e_guarda_o_motivo() {
		PR.trp.uri = "http://127.0.0.1:8800/pr-server?OP=login";
		// get_error removes the URL held in PR.trp.uri from the message and keeps the text before
		// it.
		assertEquals("Server returned HTTP response code: 501 for URL: ",
				new CServer().get_error("Server returned HTTP response code: 501 for URL: http://127.0.0.1:8800/pr-server?OP=login"));
	}

	// the delivered list as the server would send it, shown on the Login page
	static P_Login lista(String... regs) throws Exception {
		String xml = "<Sit-PR><Benef/><Entregues>";
		for (int i = 0; i < regs.length; i++) {
			String[] r = regs[i].split(" ");
			// Each argument is "tipo situacao": "LC 15" gives tipo LC and situacao 15, and n-pr
			// counts from 1 in argument order.
			xml += "<Reg><tipo>" + r[0] + "</tipo><n-pr>" + (i + 1) + "</n-pr><design>d</design><situacao>" + r[1]
					+ "</situacao><situacao_d>s</situacao_d><data_entrega>2011-01-01</data_entrega></Reg>";
		}
		// A separate variable is needed because the lambda below can only use one that is never
		// reassigned, and xml is.
		String x = xml + "</Entregues></Sit-PR>";
		Ui.edt(() -> {
			// A fresh CXData_SitPR replaces the login's list before parsing, and show_resumo then
			// redraws the page from it.
			FPR.login.sit_pr = new CXData_SitPR("/Sit-PR");
			new CXParse(FPR.login.sit_pr).parse(new InputSource(new StringReader(x)));
			FPR.login.show_resumo(true);
		});
		return Ui.login();
	}

	@Test
	public void lista_de_entregues_decide_o_link() throws Exception {
		Ui.entra("12345", "teste123");
		assertEquals("Recuperar Pedido nº 2", lista("PR 30", "LC 15").getJButton_IniciarPR().getText());
		assertEquals("Alterar Pedido nº 1", lista("LC 10", "LC 15").getJButton_IniciarPR().getText());
		assertTrue(lista("LC 10", "LC 15").getJButton_IniciarPR().isVisible());
		assertFalse(lista("LC 10", "LC 20").getJButton_IniciarPR().isVisible());
		assertTrue(lista("LC 20", "PR 30").getJButton_IniciarPR().isVisible());
		// An empty list hides the delivered panel and offers a new request.
		P_Login p = lista();
		assertEquals("Iniciar Pedido", p.getJButton_IniciarPR().getText());
		assertFalse(p.getJPanel_Entregues().isVisible());
	}
}
