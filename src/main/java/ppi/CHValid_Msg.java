package ppi;

/**
 * Mensagem de validação: tipo 'E' (erro) ou 'W' (aviso). "%o" lê-se "preenchimento obrigatório".
 */
class CHValid_Msg {
	String tag;
	char tipo;
	String msg;

	CHValid_Msg(String _tag, String _msg) {
		this(_tag, 'E', _msg);
	}

	CHValid_Msg(String _tag, char _tipo, String _msg) {
		tag = _tag;
		tipo = _tipo;
		msg = _msg.replaceAll("%o", "preenchimento obrigatório");
	}
}
