package ppi;

/**
 * Acções do diálogo de envio (CEnvio).
 */
class CHEnvio {

	// envio pela internet: o mesmo que o botão Submeter da página do pedido
	static void internet() {
		((P_ResumoFPR) ppiApp.Paginas.getPage("ResumoFPR")).getJButton_Submeter().doClick();
	}

	// valida e, sem erros, guarda o pedido num ficheiro
	static void validar() {
		ppiFrame.jMenuAccoes_Validar_actionPerformed(null);
		if (CHValid.n_erros == 0) ppiFrame.guardar(true);
	}
}
