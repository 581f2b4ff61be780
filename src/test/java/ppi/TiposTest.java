/*
 * Checks the field types on their own, with no window. setText with false reports whether an input
 * is accepted, getString gives the stored form, getText the shown form, and acceptKey decides
 * single keystrokes. Some tests use the shared instances in CFLib rather than new ones.
 */
package ppi;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The field types that the request's fields and tables use: what they accept, refuse and store.
 */
public class TiposTest {

	@Test
	public void nif_confere_o_digito_de_controlo() {
		CFType_Nif t = new CFType_Nif();
		// Same first eight digits with a different last digit are refused, as are eight digits and
		// a leading 3; empty is accepted.
		assertTrue(t.setText("123456789", false));
		assertTrue(t.setText("503456780", false));
		assertFalse(t.setText("123456780", false));
		assertFalse(t.setText("12345678", false));
		assertFalse(t.setText("323456789", false));
		assertTrue(t.setText("", false));
	}

	@Test
	public void data_aceita_aaaa_mm_dd_e_dd_mm_aaaa_e_recusa_dias_que_nao_existem() {
		CFType_Data t = new CFType_Data();
		assertTrue(t.setText("2012-02-29", false));
		assertEquals("2012-02-29", t.getString());
		// Both accepted forms are stored as yyyy-mm-dd. 2011 is not a leap year, so 29 February is
		// refused.
		assertTrue(t.setText("28-02-2011", false));
		assertEquals("2011-02-28", t.getString());
		assertFalse(t.setText("2011-02-29", false));
		assertFalse(t.setText("2011-13-01", false));
		assertFalse(t.setText("2011/02/28", false));
		assertTrue(t.acceptKey('-'));
		assertFalse(t.acceptKey('/'));
	}

	@Test
	public void valor_recusa_negativos_e_le_os_valores_das_tabelas() {
		CFType_Valor t = new CFType_Valor();
		assertFalse(t.setText("-5", false));
		assertFalse(t.setText("12x", false));
		assertTrue(t.setText("1500", false));
		assertEquals("1500", t.getString());
		// Reads a table value, which is shown through FMT; zero is shown empty.
		assertTrue(t.setString("1234.0"));
		assertEquals(t.FMT.format(1234), t.getText());
		assertTrue(t.setString("0"));
		assertEquals("", t.getText());
		assertFalse(t.acceptKey('a'));
		assertFalse(t.acceptKey('-'));
		assertTrue(t.acceptKey('7'));
	}

	@Test
	public void valor_com_sinal_mostra_o_zero_e_aceita_negativos() {
		CFType_ValorS0 t = CFLib.VLD_VALOR_S0;
		assertTrue(t.setText("-250", false));
		assertEquals("-250", t.getString());
		assertTrue(t.setString("0"));
		// Unlike CFType_Valor, zero is shown as "0".
		assertEquals("0", t.getText());
	}

	@Test
	public void valor_negativo_recusa_tambem_os_positivos_abaixo_de_um() {
		CFType_ValorNeg0 t = CFLib.VLD_VALOR_NEG0;
		assertTrue(t.setText("-250", false));
		// The locale's own decimal separator is used, so the input is 0.50 under any locale.
		assertFalse(t.setText("0" + t.FMT.getDecimalFormatSymbols().getDecimalSeparator() + "50", false));
	}

	@Test
	public void ano_mes_recusa_o_mes_zero() {
		CFType_AnoMes t = CFLib.VLD_ANO_MES;
		assertTrue(t.setText("03-2011", false));
		assertEquals("2011-03", t.getString());
		assertFalse(t.setText("2011-00", false));
		assertFalse(t.setText("2011-13", false));
	}

	@Test
	public void numero_limitado_so_aceita_inteiros_do_intervalo() {
		CFType_NumL t = new CFType_NumL(1, 10);
		assertTrue(t.setText("1", false));
		assertTrue(t.setText("10", false));
		assertEquals("10", t.getString());
		assertFalse(t.setText("0", false));
		assertFalse(t.setText("11", false));
		assertFalse(t.setText("5" + t.FMT.getDecimalFormatSymbols().getDecimalSeparator() + "5", false));
		assertFalse(t.acceptKey('-'));
	}

	@Test
	public void numeros_escritos_sem_agrupamento_e_arredondados() {
		assertEquals("1234", _lib.to_string(1234.0));
		assertEquals("31000.5", _lib.to_string(31000.5));
		// Rounds to two decimals with the half going up: 0.125 becomes 0.13.
		assertEquals(0.13, _lib.round(0.125), 0);
		assertEquals(0, _lib.to_double(""), 0);
		assertTrue(_lib.exact_match("2011-01-31", "####-##-##"));
		assertFalse(_lib.exact_match("2011-1-31", "####-##-##"));
		assertTrue(_lib.is_value("-1.234,5", ',', '.'));
		assertFalse(_lib.is_value("1,2,3", ',', '.'));
	}
}
