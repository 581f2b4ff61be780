/*
 * Runs the request's validation methods directly, without the UI, on the rubricas table and
 * answers record of one request that is opened once for the class. Tests set the contract dates
 * and the totals row through helpers, then read back the error ('E') and warning ('W') messages of
 * the returned group. After each test only the answers record is cleared. The table and the
 * contract dates carry over, so each rubricas test rewrites them first.
 */
package ppi;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The request's checks: the rubricas rules (row totals against the approved amounts, semesters
 * before the start or after the end of the contract, the 15 % warning), the semester dates, and
 * validar_1, validar_2 and validar_3 of the request's answers.
 */
public class RegrasTest {
	/**
	 * Taken from the request opened in the class setup and shared by all tests.
	 */
	static CBTabela_Rubricas rub;
	static CBRegisto_Pedido ped;

	@BeforeClass
	public static void arranque() throws Exception {
		Ui.arrancar();
		Ui.entra("12345", "teste123");
		Ui.inicia();
		rub = (CBTabela_Rubricas) FPR.pr.dpr.rubricas.tabela;
		ped = (CBRegisto_Pedido) FPR.pr.dpr.pedido.registo;
	}

	@After
	public void limpa() throws Exception {
		// Runs on the event thread, as all UI-side changes to the record do.
		Ui.edt(() -> ped.Clear());
	}

	/**
	 * Keeps the messages of one type in their original order.
	 */
	static Vector msgs(CHValid_Grp g, char tipo) {
		Vector v = new Vector();
		for (Object m : g.msgs)
			if (((CHValid_Msg) m).tipo == tipo) v.add(((CHValid_Msg) m).msg);
		return v;
	}

	static void contrato(String inicio, String fim) {
		// The contract dates belong to the resumo record, so the answers record's Clear leaves
		// them as the last test set them.
		CBRegisto r = FPR.pr.dpr.resumo.registo;
		r.getByName("ctr_inicio").setStringValue(inicio);
		r.getByName("ctr_fim").setStringValue(fim);
	}

	// amounts of the totals row, columns 4 to 15, as the table keeps them
	static void totais(String... v) {
		// Row idx_xml is the totals row. Its columns 4 to 15 take the given amounts in order, and
		// any not given become "". For example totais("", "10000") fills only column 5.
		String[] t = (String[]) rub.dados.elementAt(rub.idx_xml);
		for (int j = 4; j <= 15; j++) t[j] = (j - 4 < v.length) ? v[j - 4] : "";
		t[3] = "200000";
		// Making every rubrica's total equal its approved amount turns off the
		// TOTAL-versus-Aprovado rule unless a test changes a row afterwards.
		for (int r = 0; r < rub.idx_xml; r++) rub.setColValue("total", r, rub.getColValue("aprovado", r));
	}

	@Test
	public void datas_dos_semestres() {
		// For these dates get_next_sem_i gives the next day. get_next_sem_f moves six months ahead
		// and clamps to the month's last day, so 2011-08-31 becomes 2012-02-29.
		assertEquals("2011-01-01", rub.get_next_sem_i("2010-12-31"));
		assertEquals("2011-07-01", rub.get_next_sem_i("2011-06-30"));
		assertEquals("2012-02-29", rub.get_next_sem_i("2012-02-28"));
		assertEquals("2011-03-01", rub.get_next_sem_i("2011-02-28"));
		assertEquals("2010-09-30", rub.get_next_sem_f("2010-03-31"));
		assertEquals("2012-02-29", rub.get_next_sem_f("2011-08-31"));
		assertEquals("2012-06-15", rub.get_next_sem_f("2011-12-15"));
		assertEquals("2011-12-31", rub.get_next_sem_f("2011-06-30"));
	}

	@Test
	public void rubricas_total_da_linha_tem_de_ser_o_aprovado() {
		totais();
		// One short of the approved amount on row 1 gives exactly one error, naming that row.
		rub.setColValue("total", 1, "119999");
		CHValid_Grp g = rub.validar(null);
		assertEquals(1, g.count('E'));
		assertEquals("Máquinas e equipamentos - o TOTAL tem de ser igual ao Aprovado", msgs(g, 'E').get(0));
	}

	@Test
	public void rubricas_semestres_fora_do_contrato_e_aviso_dos_15_por_cento() {
		FPR.pr.dpr.header.dados.put("data_sist", "2026-12-18");
		// the contract starts two semesters from now and ends at the third
		contrato("2027-07-01", "2028-03-31");
		totais("", "10000", "", "", "", "", "", "", "", "", "", "190000");
		CHValid_Grp g = rub.validar(null);
		Vector e = msgs(g, 'E');
		assertEquals(2, e.size());
		assertEquals("Total / 1º Semestre - anterior à Data de Início", e.get(0));
		assertEquals("Total / 11º Semestre - posterior à Data de Fim", e.get(1));
		// semesters 2 and 3 may be filled: each below 15 % of the total is a warning
		Vector w = msgs(g, 'W');
		assertEquals(2, w.size());
		// 10000 of 200000 is 5 %, below 15 %, so it is a warning rather than an error.
		assertTrue(((String) w.get(0)).startsWith("Total / 2º Semestre - é inferior a 15% do TOTAL"));

		totais("", "", "100000", "100000");
		// 100000 in each of two allowed semesters is 50 % each, so there are no errors and no
		// warnings.
		assertEquals(0, rub.validar(null).count('E') + rub.validar(null).count('W'));
		// With no start date, an amount early in the range is not reported as before the start.
		contrato("", "2028-03-31");
		totais("", "10000");
		assertEquals(0, rub.validar(null).count('E'));

		// on the last day of a semester, a contract ending on 31 December allows no further semester
		FPR.pr.dpr.header.dados.put("data_sist", "2026-06-30");
		contrato("2026-01-01", "2027-12-31");
		totais("", "50000", "50000", "50000", "50000");
		assertEquals("Total / 4º Semestre - posterior à Data de Fim", msgs(rub.validar(null), 'E').get(0));
	}

	@Test
	public void validar_1_pede_a_resposta_do_acesso() throws Exception {
		// A blank answer is an error, while "0" counts as an answer.
		Ui.edt(() -> ped.getByName("pr_acesso_qren").setStringValue(""));
		CHValid_Grp g = ped.validar_1(null);
		assertEquals("Pretende ter acesso à linha de crédito QREN Investe?", msgs(g, 'E').get(0));
		Ui.edt(() -> ped.getByName("pr_acesso_qren").setStringValue("0"));
		assertEquals(0, ped.validar_1(null).count('E'));
	}

	@Test
	public void validar_2_datas_do_pedido_de_reformulacao() throws Exception {
		contrato("2010-03-01", "2012-02-29");
		// With pr_calend "1" both dates are required. A start before the approved one is a
		// warning, and an end before the start is an error.
		Ui.edt(() -> ped.getByName("pr_calend").setStringValue("1"));
		Vector e = msgs(ped.validar_2(null), 'E');
		assertEquals("Data Início (Pedido de Reformulação) - preenchimento obrigatório", e.get(0));
		assertEquals("Data Fim (Pedido de Reformulação) - preenchimento obrigatório", e.get(1));

		Ui.edt(() -> {
			ped.getByName("pr_ctr_inicio").setStringValue("2010-01-01");
			ped.getByName("pr_ctr_fim").setStringValue("2009-12-31");
		});
		CHValid_Grp g = ped.validar_2(null);
		assertEquals("Data Início - Pedido de Reformulação anterior à Aprovada", msgs(g, 'W').get(0));
		assertEquals("Pedido de Reformulação - Data de Fim tem de ser posterior à Data de Início", msgs(g, 'E').get(0));

		// With pr_calend "0" the dates must stay empty, so the two filled dates give two errors.
		Ui.edt(() -> ped.getByName("pr_calend").setStringValue("0"));
		e = msgs(ped.validar_2(null), 'E');
		assertEquals(2, e.size());
		assertEquals("Data Início (Pedido de Reformulação) - Neste caso não preenche", e.get(0));
	}

	@Test
	public void validar_3_limita_as_observacoes_a_32000_caracteres() throws Exception {
		// Builds exactly 32000 'a' characters; 32000 passes and 32001 fails, so the limit is
		// inclusive.
		String t = new String(new char[32000]).replace('\0', 'a');
		Ui.edt(() -> ped.getByName("texto").setStringValue(t));
		assertEquals(0, ped.validar_3(null).count('E'));
		Ui.edt(() -> ped.getByName("texto").setStringValue(t + "a"));
		assertEquals("Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.", msgs(ped.validar_3(null), 'E').get(0));
	}
}
