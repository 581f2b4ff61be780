package ppi;

// Janela principal da aplicação, com menus e páginas
interface appWindow {
	void iniciar_pr();
	void fechar_pr();
	void updateMenu();
	void remake_menu();
	/**
	 * Pages are selected by a name string, not by index or object.
	 */
	void select_page(String page);
	void fix_botoes(boolean x);
}
