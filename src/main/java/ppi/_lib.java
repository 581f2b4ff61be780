package ppi;

import java.math.BigDecimal;

/**
 * Rotinas de conversão e verificação de texto partilhadas pelos tipos e tabelas.
 */
class _lib {

	// "" conta como 0
	static double to_double(String s) {
		if (s == null || s.trim().length() == 0) return 0;
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// arredonda a 2 casas decimais
	static double round(double x) {
		return Math.round(x * 100) / 100.0;
	}

	// sem agrupamento; um valor inteiro não leva casas decimais
	static String to_string(double x) {
		return BigDecimal.valueOf(x).stripTrailingZeros().toPlainString();
	}

	static String xml_encode(String tag, String v) {
		if (v == null) v = "";
		v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + tag + ">" + v + "</" + tag + ">\n";
	}

	static String get_titulo(String caption) {
		return (caption == null) ? ppiFrame.title : ppiFrame.title + " - " + caption;
	}

	static boolean is_digitsOnly(String s) {
		for (int i = 0; i < s.length(); i++)
			if (!Character.isDigit(s.charAt(i))) return false;
		return true;
	}

	// '#' é um algarismo; os outros caracteres da máscara têm de ser iguais
	static boolean exact_match(String t, String mask) {
		if (t.length() != mask.length()) return false;
		for (int i = 0; i < t.length(); i++) {
			char m = mask.charAt(i);
			if (m == '#' ? !Character.isDigit(t.charAt(i)) : m != t.charAt(i)) return false;
		}
		return true;
	}

	// sinal opcional, algarismos e separadores de milhares, e no máximo um separador decimal
	static boolean is_value(String t, char dec, char group) {
		if (t.startsWith("-")) t = t.substring(1);
		int d = t.indexOf(dec);
		String inteira = (d < 0) ? t : t.substring(0, d);
		String decimal = (d < 0) ? "" : t.substring(d + 1);
		if (inteira.length() + decimal.length() == 0) return false;
		return is_digitsOnly(inteira.replace(String.valueOf(group), "")) && is_digitsOnly(decimal);
	}
}
