/*
 * Drives an open LC request through its Swing window the way a user would, and checks the request
 * data and totals that result. Login happens once per class. Each test opens a fresh request in
 * edit mode and closes it again afterwards, so the tests share only the login and the static
 * application state (FPR.pr, ppiApp.frame, CHValid.n_erros). Work that opens a modal dialog is
 * posted with Ui.depois, and the dialog is then answered from the test thread with Ui.responde or
 * Ui.escolhe. Other work runs synchronously through Ui.edt.
 */
package ppi;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs on an LC request being filled in: start it, edit it, validate it, keep it in a file, clear,
 * print, move between pages, send, and go back to the Login page.
 */
public class PedidoTest {

	/**
	 * The login in FPR.login outlives each test, so it is done once here; the per-test setup only
	 * has to open a request.
	 */
	@BeforeClass
	public static void arranque() throws Exception {
		Ui.arrancar();
		Ui.entra("12345", "teste123");
	}

	@Before
	public void novo_pedido() throws Exception {
		// Presses the Login page's Iniciar link, so every test starts with the request open in
		// EDIT mode on the ResumoFPR page.
		Ui.inicia();
	}

	@After
	public void fecha() throws Exception {
		// Leftover validation windows are disposed first, then the request is closed, so the next
		// setup starts again from the Login page.
		Ui.fecha_janelas();
		Ui.edt(() -> ppiApp.apw.fechar_pr());
	}

	// as the user types in a cell and leaves it
	static void escreve(JTable t, int row, int col, String texto) throws Exception {
		// The edit, setText and stopCellEditing run as one event-thread task, so the model and its
		// totals are updated before this returns. A refused value opens a modal message that would
		// block this call, which is why the negative-value case posts its edit with Ui.depois
		// instead.
		Ui.edt(() -> {
			t.editCellAt(row, col);
			((javax.swing.JTextField) t.getEditorComponent()).setText(texto);
			t.getCellEditor().stopCellEditing();
		});
	}

	// the window's menu item of that text, clicked; it may open a modal dialog
	static void menu(String texto) throws Exception {
		// Searches the top-level menus for an item whose text matches exactly; separators come
		// back as null items, hence the null check.
		for (int m = 0; m < ppiApp.frame.getJMenuBar().getMenuCount(); m++) {
			JMenu menu = ppiApp.frame.getJMenuBar().getMenu(m);
			for (int i = 0; i < menu.getItemCount(); i++) {
				JMenuItem it = menu.getItem(i);
				if (it != null && it.getText().equals(texto)) {
					// Failing here on a disabled item gives a clear message; without it the click
					// would do nothing and a later wait for a dialog would time out.
					assertTrue(texto + " enabled", it.isEnabled());
					// The click is posted rather than run, so a modal dialog it opens does not
					// block the test thread. The empty task then waits until the click has been
					// handled, because a modal dialog keeps pumping events.
					Ui.depois(it::doClick);
					Ui.edt(() -> {});
					return;
				}
			}
		}
		fail("no menu item " + texto);
	}

	static CBTabela_Rubricas rubricas() {
		// Valid only while a request is open: the table belongs to the current FPR.pr.
		return (CBTabela_Rubricas) FPR.pr.dpr.rubricas.tabela;
	}

	static double valor(String col, int row) {
		// Goes through _lib.to_double, so a blank cell reads as 0.
		return _lib.to_double(rubricas().getColValue(col, row));
	}

	// every rubrica spread evenly over the five semesters from today's to the contract's end
	static void preenche() throws Exception {
		// Fixing the system date makes today's semester, and with it the editable range, the same
		// on every run.
		FPR.pr.dpr.header.dados.put("data_sist", "2026-12-18");
		JTable t = Ui.resumo().getJTable_Rubricas();
		// Rows 0 to 2 are the rubricas and columns 4 to 8 the five semesters. Each cell gets the
		// truncated fifth of the row's approved amount, e.g. 120000 gives 24000 per semester and a
		// row total of 120000 again.
		for (int r = 0; r < 3; r++)
			for (int c = 4; c <= 8; c++)
				escreve(t, r, c, "" + (int) (valor("aprovado", r) / 5));
	}

	@Test
	public void iniciar_abre_o_pedido_em_edicao() throws Exception {
		P_ResumoFPR p = Ui.resumo();
		assertEquals("EDIT", FPR.pr.modo);
		assertEquals("ResumoFPR", ppiFrame.pagina_actual);
		assertEquals("2", p.getJTextField_nPR().getText());
		assertEquals("Metalúrgica do Vale, Lda.", p.getJTextField_Promotor().getText());
		// Three rubricas plus the totals row.
		assertEquals(4, p.getJTable_Rubricas().getRowCount());
		assertTrue(p.getJButton_Submeter().isVisible());
		assertTrue(p.getJCheckBox_Acesso_Sim().isSelected());
		// the window scrolls to the end of the reflowed page, and no further
		assertEquals(p.getHeight(), ppiFrame.jDesktopPane.getPreferredSize().height);
	}

	@Test
	public void editar_soma_a_linha_e_o_total_e_copia_o_elegivel() throws Exception {
		JTable t = Ui.resumo().getJTable_Rubricas();
		// Row 0 totals 20000 + 30000 = 50000. Column p_2s_2010 in the totals row is 30000 + 1000 =
		// 31000, and the grand total is 20000 + 30000 + 1000 = 51000, which is also copied into
		// pr_dec_eleg_nc.
		escreve(t, 0, 3, "20000");
		escreve(t, 0, 4, "30000");
		escreve(t, 1, 4, "1000");
		assertEquals(50000, valor("total", 0), 0);
		assertEquals(31000, valor("p_2s_2010", 3), 0);
		assertEquals(51000, valor("total", 3), 0);
		assertEquals(51000, _lib.to_double(FPR.pr.dpr.pedido.registo.getByName("pr_dec_eleg_nc").v), 0);
		// a value the column's type refuses is shown as an error and not kept
		Ui.depois(() -> {
			t.editCellAt(2, 4);
			((javax.swing.JTextField) t.getEditorComponent()).setText("-5");
			t.getCellEditor().stopCellEditing();
		});
		assertTrue(Ui.responde("OK").contains("não pode ser negativo"));
		// After the message the editor still holds "-5", so it is cancelled and the cell keeps its
		// earlier empty value.
		Ui.edt(() -> t.getCellEditor().cancelCellEditing());
		assertEquals("", rubricas().getColValue("p_2s_2010", 2));
	}

	@Test
	public void observacoes_e_caixas_guardam_o_que_se_escreve() throws Exception {
		P_ResumoFPR p = Ui.resumo();
		Ui.edt(() -> p.getJTextArea_Obs().setText("Atraso do fornecedor."));
		// The text area writes through to the record at once; the regex, with (?s) so that . spans
		// line breaks, pulls the texto element out of the record's XML.
		assertEquals("Atraso do fornecedor.", Ui.edt(() -> FPR.pr.dpr.pedido.registo.xmlPrint()).replaceAll("(?s).*<texto>(.*)</texto>.*", "$1"));
		assertEquals("1", FPR.pr.dpr.pedido.registo.getByName("pr_acesso_qren").v);
	}

	@Test
	public void validar_mostra_os_erros_ou_que_nao_os_ha() throws Exception {
		P_ResumoFPR p = Ui.resumo();
		// Run synchronously: with errors the validation window opens without blocking the event
		// thread, and it reports 3 errors for the untouched request.
		Ui.edt(() -> p.getJButton_Validar().doClick());
		assertEquals(3, CHValid.n_erros);
		assertTrue(Ui.edt(() -> {
			// Looks through the showing validation windows for the message about the Software row.
			for (Window w : Window.getWindows())
				if (w instanceof CHValid && w.isShowing())
					return Ui.procura((CHValid) w, javax.swing.JTextArea.class).getText().contains("Software - o TOTAL tem de ser igual ao Aprovado");
			return false;
		}));
		preenche();
		// With every row filled there are no errors, and that result comes as a modal message, so
		// the click is posted.
		Ui.depois(() -> p.getJButton_Validar().doClick());
		assertEquals("Não foram detectados erros.", Ui.responde("OK"));
	}

	@Test
	public void validar_pagina_valida_so_a_pagina_actual() throws Exception {
		// Validates only the current page: three errors on ResumoFPR, none on Login.
		menu("Validar Página");
		assertEquals(3, CHValid.n_erros);
		Ui.edt(() -> ppiApp.apw.select_page("Login"));
		menu("Validar Página");
		assertEquals("Não foram detectados erros.", Ui.responde("OK"));
	}

	@Test
	public void guardar_como_pede_o_ficheiro_e_guardar_volta_a_usa_lo() throws Exception {
		File f = File.createTempFile("pedido", ".xml");
		escreve(Ui.resumo().getJTable_Rubricas(), 1, 5, "7000");
		// Guardar como asks for a file, writes the XML, clears the dirty flag and names the file
		// in the title. Guardar then writes to the same file without asking.
		menu("Guardar como");
		Ui.escolhe(f);
		Ui.edt(() -> {});
		String xml = new String(Files.readAllBytes(f.toPath()), "UTF-8");
		assertTrue(xml.contains("<npr>2</npr>"));
		assertTrue(xml.contains("<p_1s_2011>7000</p_1s_2011>"));
		assertFalse(CBData.dirty);
		assertTrue(ppiApp.frame.getTitle().endsWith(f.getName()));
		escreve(Ui.resumo().getJTable_Rubricas(), 1, 5, "8000");
		menu("Guardar");
		assertTrue(new String(Files.readAllBytes(f.toPath()), "UTF-8").contains("<p_1s_2011>8000</p_1s_2011>"));
	}

	@Test
	public void abrir_le_o_ficheiro_do_pedido_e_recusa_o_de_outro() throws Exception {
		File f = File.createTempFile("pedido", ".xml");
		escreve(Ui.resumo().getJTable_Rubricas(), 1, 5, "7000");
		// Saves directly, without the file dialog, so that Limpar and Abrir can be checked against
		// a known file.
		Ui.edt(() -> FPR.save_pr(f));
		menu("Limpar");
		assertEquals(0, Ui.resumo().getJTable_Rubricas().getRowCount());
		menu("Abrir");
		Ui.escolhe(f);
		Ui.edt(() -> {});
		assertEquals(4, Ui.resumo().getJTable_Rubricas().getRowCount());
		// The loaded value also reappears in the totals row, so opening recomputes the totals.
		assertEquals(7000, valor("p_1s_2011", 1), 0);
		assertEquals(7000, valor("p_1s_2011", 3), 0);

		// a file of another request is refused and the request stays as it was
		String xml = new String(Files.readAllBytes(f.toPath()), "UTF-8");
		// Both the request number and every 7000 are changed, so a wrongly accepted load would
		// show up as 1 in the cell.
		Files.write(f.toPath(), xml.replace("<npr>2</npr>", "<npr>9</npr>").replace(">7000<", ">1<").getBytes("UTF-8"));
		menu("Abrir");
		Ui.escolhe(f);
		assertTrue(Ui.responde("OK").startsWith("O ficheiro não corresponde ao login."));
		assertEquals(7000, valor("p_1s_2011", 1), 0);
		// and the request is edited as before: the totals row follows
		escreve(Ui.resumo().getJTable_Rubricas(), 1, 5, "8000");
		assertEquals(8000, valor("p_1s_2011", 3), 0);
	}

	@Test
	public void limpar_pagina_apaga_o_pedido() throws Exception {
		P_ResumoFPR p = Ui.resumo();
		Ui.edt(() -> p.getJTextArea_Obs().setText("texto"));
		menu("Limpar Página");
		assertEquals("", p.getJTextArea_Obs().getText());
		assertEquals(0, rubricas().dados.size());
	}

	// closes what printing opens: the print dialog, or the message that there is no printer
	static void fecha_impressao() throws Exception {
		// Waits for any dialog with a button and presses Cancel if there is one (the print
		// dialog), otherwise OK (the no-printer message).
		JDialog d = Ui.dialogo(AbstractButton.class);
		AbstractButton b = (Ui.botao(d, "Cancel") != null) ? Ui.botao(d, "Cancel") : Ui.botao(d, "OK");
		Ui.edt(() -> b.doClick());
	}

	@Test
	public void imprimir_pagina_desenha_a_pagina_em_folhas_com_todas_as_colunas() throws Exception {
		menu("Imprimir Página");
		fecha_impressao();
		P_ResumoFPR p = Ui.resumo();
		// the last semester column lies past the table's scroll pane: it is printed all the same
		JTable t = p.getJTable_Rubricas();
		int ultima = t.getColumnCount() - 1;
		TableCellRenderer r = t.getCellRenderer(0, ultima);
		boolean[] impressa = { false };
		// Wraps the last column's renderer to record whether it was drawn; it delegates to the
		// original, so the output is unchanged.
		t.getColumnModel().getColumn(ultima).setCellRenderer((tb, v, s, f, row, col) -> {
			impressa[0] = true;
			return r.getTableCellRendererComponent(tb, v, s, f, row, col);
		});
		int largura = p.getJScrollPane_Rubricas().getWidth();
		BufferedImage img = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
		PageFormat pf = new PageFormat();
		// A plain image stands in for the printer's graphics; page 0 must exist.
		assertEquals(Printable.PAGE_EXISTS, Ui.edt(() -> p.print(img.createGraphics(), pf, 0)).intValue());
		assertTrue(impressa[0]);
		// Printing may widen the scroll pane to show every column, but it must leave it at its
		// original width.
		assertEquals(largura, p.getJScrollPane_Rubricas().getWidth());
		// Page 10 lies past the content, so the page is refused.
		assertEquals(Printable.NO_SUCH_PAGE, Ui.edt(() -> p.print(img.createGraphics(), pf, 10)).intValue());
		assertTrue(p.print_handler.footer_promotor.contains("Metalúrgica do Vale"));
		// Printing the whole request brings up two dialogs in turn, and each is closed the same
		// way.
		menu("Imprimir");
		fecha_impressao();
		fecha_impressao();
	}

	@Test
	public void menu_pagina_mostra_cada_pagina_aberta() throws Exception {
		JMenu m = ppiFrame.jMenuPagina;
		// One item per open page: Login, then ResumoFPR; choosing one puts that page as the
		// desktop pane's first component.
		assertEquals(2, m.getItemCount());
		assertEquals("Login", m.getItem(0).getText());
		Ui.edt(() -> m.getItem(0).doClick());
		assertEquals("Login", ppiFrame.pagina_actual);
		assertSame(Ui.login(), ppiFrame.jDesktopPane.getComponent(0));
		Ui.edt(() -> m.getItem(1).doClick());
		assertSame(Ui.resumo(), ppiFrame.jDesktopPane.getComponent(0));
	}

	@Test
	public void enviar_abre_o_dialogo_de_envio() throws Exception {
		menu("Enviar");
		CEnvio d = (CEnvio) Ui.dialogo(javax.swing.JCheckBox.class);
		assertTrue(d.getContentPane().contains(546, 366));
		// with errors, neither the file nor the submission goes ahead
		Ui.edt(() -> d.jButton_Ficheiro.doClick());
		assertEquals(3, CHValid.n_erros);
		Ui.edt(() -> d.jButton_Post.doClick());
		assertEquals("EDIT", FPR.pr.modo);
		Ui.edt(() -> d.jButton_Cancel.doClick());
		assertFalse(d.isShowing());
	}

	@Test
	public void voltar_pergunta_e_volta_ao_login() throws Exception {
		P_ResumoFPR p = Ui.resumo();
		Ui.depois(() -> p.getJButton_Voltar().doClick());
		// Não keeps the request open, and so does closing the question's window.
		assertEquals("Deseja voltar ao início sem guardar/submeter as alterações?", Ui.responde("Não"));
		assertNotNull(Ui.resumo());
		// closing the question is no answer either
		Ui.depois(() -> p.getJButton_Voltar().doClick());
		Ui.responde(null);
		Ui.edt(() -> {});
		assertNotNull(Ui.resumo());
		Ui.depois(() -> p.getJButton_Voltar().doClick());
		// Sim closes the request: its page goes away, the Login page returns, and the second
		// request item of the menu is disabled.
		Ui.responde("Sim");
		Ui.edt(() -> {});
		assertNull(Ui.resumo());
		assertEquals("Login", ppiFrame.pagina_actual);
		assertTrue(Ui.login().getJButton_IniciarPR().isVisible());
		assertFalse(ppiFrame.itens_pr[1].isEnabled());
	}
}
