package ppi;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Submitting the LC request, then a delivered request opened read-only and saved as a PDF.
 */
public class SubmeterTest {

	@BeforeClass
	public static void arranque() throws Exception {
		Ui.arrancar();
		Ui.entra("12345", "teste123");
	}

	// the button (0 form, 1 PDF) of the delivered list's row i
	static JButton botao_linha(int i, int b) throws Exception {
		JPanel lista = Ui.login().getJPanel_Entregues();
		int n = 0;
		for (java.awt.Component c : lista.getComponents())
			if (c instanceof JPanel && n++ == i) return (JButton) ((JPanel) c).getComponent(b);
		throw new AssertionError("no row " + i);
	}

	@Test
	public void submeter_valida_confirma_envia_e_reabre_so_de_leitura() throws Exception {
		Ui.inicia();
		P_ResumoFPR p = Ui.resumo();
		Ui.edt(() -> p.getJTextArea_Obs().setText("Pedido para o investimento em software."));
		// with errors nothing is sent
		Ui.edt(() -> p.getJButton_Submeter().doClick());
		assertEquals("EDIT", FPR.pr.modo);
		Ui.fecha_janelas();

		PedidoTest.preenche();
		Ui.depois(() -> p.getJButton_Submeter().doClick());
		assertEquals("Os dados foram validados.\nPretende continuar?", Ui.responde("Não"));
		assertEquals("EDIT", FPR.pr.modo);
		Ui.depois(() -> p.getJButton_Submeter().doClick());
		Ui.responde("Sim");
		assertEquals("Pedido nº 2 submetido com sucesso.", Ui.responde("OK"));
		Ui.edt(() -> {});
		assertEquals("VIEW", FPR.pr.modo);
		// the window shows the reopened page, not the one that was being edited
		assertSame(Ui.resumo(), Ui.edt(() -> ppiFrame.jDesktopPane.getComponent(0)));
		assertFalse(Ui.resumo().getJButton_Submeter().isVisible());
		assertEquals("Alterar Pedido nº 2", Ui.login().getJButton_IniciarPR().getText());
		assertEquals(2, FPR.login.sit_pr.entregues.length());
		assertEquals("10", FPR.login.sit_pr.entregues.get_value(1, "situacao"));

		// the submitted request comes back to be altered with what was sent
		Ui.edt(() -> ppiApp.apw.fechar_pr());
		Ui.inicia();
		assertEquals("Pedido para o investimento em software.", Ui.resumo().getJTextArea_Obs().getText());
		assertEquals(24000, PedidoTest.valor("p_1s_2011", 1), 0);
		Ui.edt(() -> ppiApp.apw.fechar_pr());
	}

	@Test
	public void pdf_de_um_pedido_entregue() throws Exception {
		File f = File.createTempFile("pedido1", "");
		Ui.depois(() -> {
			try {
				botao_linha(0, 1).doClick();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		Ui.escolhe(f);
		Ui.edt(() -> {});
		String pdf = new String(Files.readAllBytes(new File(f.getPath() + ".pdf").toPath()), "ISO-8859-1");
		assertTrue(pdf.startsWith("%PDF-"));
		assertTrue(pdf.contains("(Pedido de Reformula\u00e7\u00e3o n\u00ba 1)"));
		assertTrue(pdf.contains("Atraso na entrega dos equipamentos pelo fornecedor."));

		// closing the question whether to overwrite the file keeps it as it was
		File ficheiro = new File(f.getPath() + ".pdf");
		Files.write(ficheiro.toPath(), "x".getBytes());
		JButton b = botao_linha(0, 1);
		Ui.depois(b::doClick);
		Ui.escolhe(f);
		assertEquals("Já existe um ficheiro com esse nome.\nDeseja sobrepor?", Ui.responde(null));
		Ui.edt(() -> {});
		assertEquals("x", new String(Files.readAllBytes(ficheiro.toPath())));
		// a download that fails says so
		String uri = CTransporte.uri_serv;
		CTransporte.uri_serv = "http://127.0.0.1:1/pr-server";
		try {
			Ui.depois(b::doClick);
			Ui.escolhe(f);
			Ui.responde("Sim");
			assertEquals("Erro a guardar ficheiro!", Ui.responde("OK"));
		} finally {
			CTransporte.uri_serv = uri;
		}
	}

	@Test
	public void pedido_entregue_abre_so_de_leitura() throws Exception {
		Ui.edt(() -> {
			try {
				botao_linha(0, 0).doClick();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		P_ResumoFPR p = Ui.resumo();
		assertEquals("VIEW", FPR.pr.modo);
		assertEquals("ResumoFPR", ppiFrame.pagina_actual);
		assertEquals("Pedido de Reformulação", p.jLabel_Titulo.getText());
		assertTrue(p.getJPanel_Motivos().isVisible());
		assertEquals("8", p.getJTable_Motivos().getValueAt(2, 1));
		assertTrue(p.getJPanel_Objectivos().isVisible());
		assertTrue(p.getJCheckBox_AlterarCalend_Sim().isSelected());
		assertFalse(p.getJCheckBox_AlterarCalend_Sim().isEnabled());
		assertFalse(p.getJTable_Rubricas().isCellEditable(0, 4));
		assertFalse(ppiFrame.itens_edit[0].isEnabled());
		assertTrue(ppiFrame.itens_pr[1].isEnabled());
		// Voltar asks nothing in VIEW mode
		Ui.edt(() -> p.getJButton_Voltar().doClick());
		assertEquals("Login", ppiFrame.pagina_actual);
		assertNull(Ui.resumo());

		// a request that is not there is refused with the server's message
		Ui.depois(() -> FPR.view_pr("99", "LC"));
		assertEquals("O pedido nº 99 não existe.", Ui.responde("OK"));
		Ui.edt(() -> ppiApp.apw.fechar_pr());
	}
}
