/*
 * Runs the client as a browser applet, reusing ppiFrame's static content pane, menus and page
 * actions; its appWindow methods and menu handlers forward to those statics. init registers the
 * applet as ppiApp.apw and builds the content and menus before start_login. That order matters
 * because start_login calls back through apw to enable the menus, rebuild the Página menu and show
 * the Login page.
 */
package ppi;

import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;

import javax.swing.JApplet;
import javax.swing.JOptionPane;

/**
 * O cliente como applet (ambiente "applet"): a mesma área de páginas e os mesmos menus da janela,
 * sem Abrir, com o código de ppiFrame.
 */
public class ppiApplet extends JApplet implements appWindow {

	public void init() {
		new ppiApp("applet");
		ppiApp.apw = this;
		setContentPane(ppiFrame.make_content());
		// A null listener for Abrir leaves that item out, so itens_pr and itens_edit hold null in
		// its place, and menu and botoes skip it.
		setJMenuBar(ppiFrame.make_menu(null,
				new ppiApplet_jMenuFile_Save_actionAdapter(this), new ppiApplet_jMenuFile_SaveAs_actionAdapter(this),
				new ppiApplet_jMenuFile_Send_actionAdapter(this), new ppiApplet_jMenuFile_Imprimir_actionAdapter(this),
				new ppiApplet_jMenuFile_ImprimirPagina_actionAdapter(this), new ppiApplet_jMenuFile_Exit_ActionAdapter(this),
				new ppiApplet_jMenuAccoes_Validar_actionAdapter(this), new ppiApplet_jMenuAccoes_ValidarPagina_actionAdapter(this),
				new ppiApplet_jMenuAccoes_Limpar_actionAdapter(this), new ppiApplet_jMenuAccoes_LimparPagina_actionAdapter(this),
				new ppiApplet_jMenuHelp_About_ActionAdapter(this)));
		// Must be set before start_login, since paginas_menu attaches it to each Página item.
		ppiFrame.pagina_listener = new ppiApplet_jMenuPagina_actionAdapter(this);
		ppiFrame.start_login();
		// Re-centres the current page whenever the applet is resized.
		addComponentListener(new ppiApplet_this_componentAdapter(this));
	}

	// ---- appWindow ----

	public void iniciar_pr() { ppiFrame.iniciar(); }
	public void fechar_pr() { ppiFrame.fechar(); }
	public void updateMenu() { ppiFrame.menu(); }
	public void remake_menu() { ppiFrame.paginas_menu(); }
	public void select_page(String page) { ppiFrame.mostrar(page); }
	public void fix_botoes(boolean x) { ppiFrame.botoes(x); }

	// ---- handlers ----

	void jMenuFile_Save_actionPerformed(ActionEvent e, boolean asNew, boolean b2, boolean b3) {
		ppiFrame.guardar(asNew);
	}

	void jMenuFile_Send_actionPerformed(ActionEvent e) {
		ppiFrame.enviar(JOptionPane.getFrameForComponent(this));
	}

	void jMenuFile_Imprimir_actionPerformed(ActionEvent e) {
		ppiFrame.imprimir();
	}

	void jMenuFile_ImprimirPagina_actionPerformed(ActionEvent e) {
		ppiFrame.pagina().print_page();
	}

	void jMenuFile_Exit_actionPerformed(ActionEvent e) {
		System.exit(0);
	}

	static String jMenuAccoes_Validar_actionPerformed(ActionEvent e) {
		return ppiFrame.jMenuAccoes_Validar_actionPerformed(e);
	}

	String jMenuAccoes_ValidarPagina_actionPerformed(ActionEvent e) {
		// Validates only the page on screen, returning "-" when it has neither errors nor
		// warnings.
		return ppiFrame.validar(ppiFrame.pagina().validar_pg());
	}

	void jMenuAccoes_Limpar_actionPerformed(ActionEvent e) {
		CBData.Clear();
	}

	void jMenuAccoes_LimparPagina_actionPerformed(ActionEvent e) {
		ppiFrame.pagina().clear_page();
	}

	void jMenuHelp_About_actionPerformed(ActionEvent e) {
		new ppiAcerca();
	}

	void jMenuPagina_actionPerformed(ActionEvent e) {
		select_page(e.getActionCommand());
	}

	void this_componentResized(ComponentEvent e) {
		ppiFrame.arranjar();
	}
}
