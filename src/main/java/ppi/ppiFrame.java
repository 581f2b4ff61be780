/*
 * Builds the standalone client window and holds, as statics, everything it shares with ppiApplet:
 * the look constants, the desktop pane that shows one page at a time, the menus and the menu
 * actions. Pages live in ppiApp.Paginas. mostrar swaps the chosen page into the desktop and
 * arranjar centres it. menu enables items by whether a ResumoFPR page exists, and botoes by the
 * edit state. start_login resets the list to the Login page alone, iniciar adds the request page
 * and fechar removes every page except Login.
 */
package ppi;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Janela principal: menus e a área onde se mostra uma página de cada vez. O aspecto (letras,
 * cores, bordas, ícones) é estático e lido por todas as páginas. A área das páginas e os menus
 * também são estáticos, para que ppiApplet use o mesmo código.
 */
public class ppiFrame extends JFrame implements appWindow {

	static Font letra = new Font("Lucida Sans", Font.PLAIN, 11);
	static Font letra_bold = new Font("Lucida Sans", Font.BOLD, 11);
	static Font letra_titulo = new Font("Lucida Sans", Font.BOLD, 13);
	static Font letra_pequena = new Font("Lucida Sans", Font.PLAIN, 9);

	static Color letra_cinza = new Color(85, 85, 85);
	static Color letra_branca = Color.white;
	static Color verde_disable = new Color(238, 244, 214);
	static Color verde_medio = new Color(124, 175, 45);
	static Color verde_claro = new Color(202, 225, 108);

	static Border tf_border = BorderFactory.createLineBorder(new Color(180, 180, 180));
	static Border tf_border_2 = BorderFactory.createLineBorder(new Color(77, 151, 40));
	static Border panel_border = BorderFactory.createLineBorder(verde_claro);

	/**
	 * Icons are loaded when the class loads, from resources stored beside ppiFrame's class file.
	 */
	static ImageIcon aviso = icone("aviso.gif");
	static ImageIcon erro = icone("erro.gif");
	static ImageIcon form = icone("form.gif");
	static ImageIcon form_init = icone("form_init.gif");
	static ImageIcon form_vld = icone("form_vld.gif");
	static ImageIcon form_submit = icone("form_submit.gif");
	static ImageIcon pdf = icone("pdf.gif");
	static ImageIcon word_doc = icone("word_doc.gif");
	static ImageIcon proxyOn = icone("proxy_on.gif");
	static ImageIcon proxyOff = icone("proxy_off.gif");
	static ImageIcon voltar = icone("voltar.gif");
	static ImageIcon logoQREN = icone("logo_qren.gif");
	static ImageIcon logoUE = icone("logo_ue.gif");

	/**
	 * Window title, also used as the prefix in updateTitle and get_titulo and as the title of the
	 * full validation group.
	 */
	static String title = "Pedido de Acesso à Linha de Crédito";

	static JPanel jContentPane;
	static JDesktopPane jDesktopPane;
	static JScrollPane jScrollPane;
	static JMenu jMenuPagina;
	// itens que precisam de um pedido aberto, e os que só servem em edição
	static JMenuItem[] itens_pr;
	static JMenuItem[] itens_edit;
	static ActionListener pagina_listener;
	/**
	 * Tag of the page on screen; the desktop's preferred size, arranjar and pagina all look it up.
	 */
	static String pagina_actual = "Login";
	/**
	 * File of the last save: null until the first save and again after iniciar, which makes
	 * Guardar ask for a name.
	 */
	static File ficheiro = null;

	P_Login PgLogin;

	static ImageIcon icone(String nome) {
		// getResource resolves the name relative to the ppi package.
		return new ImageIcon(ppiFrame.class.getResource(nome));
	}

	public ppiFrame() {
		fmeSplash splash = new fmeSplash();
		// apw is set before start_login, which calls updateMenu, remake_menu and select_page
		// through it.
		ppiApp.apw = this;
		setTitle(title);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(new Dimension(1024, 900));
		// The content and menu bar must exist before start_login, because mostrar uses
		// jDesktopPane and menu uses itens_pr.
		setContentPane(make_content());
		setJMenuBar(make_menu(new ppiFrame_jMenuFile_Open_actionAdapter(this),
				new ppiFrame_jMenuFile_Save_actionAdapter(this), new ppiFrame_jMenuFile_SaveAs_actionAdapter(this),
				new ppiFrame_jMenuFile_Send_actionAdapter(this), new ppiFrame_jMenuFile_Imprimir_actionAdapter(this),
				new ppiFrame_jMenuFile_ImprimirPagina_actionAdapter(this), new ppiFrame_jMenuFile_Exit_ActionAdapter(this),
				new ppiFrame_jMenuAccoes_Validar_actionAdapter(this), new ppiFrame_jMenuAccoes_ValidarPagina_actionAdapter(this),
				new ppiFrame_jMenuAccoes_Limpar_actionAdapter(this), new ppiFrame_jMenuAccoes_LimparPagina_actionAdapter(this),
				new ppiFrame_jMenuHelp_About_ActionAdapter(this)));
		// Set before start_login builds the Página menu items that use it.
		pagina_listener = new ppiFrame_jMenuPagina_actionAdapter(this);
		PgLogin = start_login();
		addComponentListener(new ppiFrame_this_componentAdapter(this));
		// The splash closes only once the Login page is shown.
		splash.s_stop();
	}

	static JPanel make_content() {
		// a área tem o tamanho da página que mostra
		jDesktopPane = new JDesktopPane() {
			public Dimension getPreferredSize() {
				JInternalFrame f = ppiApp.Paginas.getPage(pagina_actual);
				// Pages are Pagina_Base; the page's size becomes the desktop's preferred size, so
				// the scroll pane scrolls over the whole page.
				return (f == null) ? super.getPreferredSize() : ((Pagina_Base) f).getSize();
			}
		};
		jDesktopPane.setBackground(Color.white);
		jScrollPane = new JScrollPane(jDesktopPane);
		// Each click on a scroll arrow moves 18 pixels.
		jScrollPane.getVerticalScrollBar().setUnitIncrement(18);
		jContentPane = new JPanel(new BorderLayout());
		jContentPane.add(jScrollPane, BorderLayout.CENTER);
		return jContentPane;
	}

	static JMenuItem item(JMenu m, String text, ActionListener l) {
		// No listener means no item, and the null returned lands in itens_pr and itens_edit, whose
		// loops skip nulls.
		if (l == null) return null;
		JMenuItem i = new JMenuItem(text);
		i.addActionListener(l);
		m.add(i);
		return i;
	}

	// Sem abrir (null), o menu Ficheiro não tem Abrir
	static JMenuBar make_menu(ActionListener abrir, ActionListener guardar, ActionListener guardar_como,
			ActionListener enviar, ActionListener imprimir, ActionListener imprimir_pg, ActionListener sair,
			ActionListener validar, ActionListener validar_pg, ActionListener limpar, ActionListener limpar_pg,
			ActionListener acerca) {
		JMenu f = new JMenu("Ficheiro");
		JMenuItem i_abrir = item(f, "Abrir", abrir);
		JMenuItem i_guardar = item(f, "Guardar", guardar);
		JMenuItem i_guardar_como = item(f, "Guardar como", guardar_como);
		f.addSeparator();
		JMenuItem i_enviar = item(f, "Enviar", enviar);
		f.addSeparator();
		JMenuItem i_imprimir = item(f, "Imprimir", imprimir);
		item(f, "Imprimir Página", imprimir_pg);
		f.addSeparator();
		item(f, "Sair", sair);
		JMenu a = new JMenu("Acções");
		JMenuItem i_validar = item(a, "Validar", validar);
		JMenuItem i_validar_pg = item(a, "Validar Página", validar_pg);
		a.addSeparator();
		JMenuItem i_limpar = item(a, "Limpar", limpar);
		JMenuItem i_limpar_pg = item(a, "Limpar Página", limpar_pg);
		jMenuPagina = new JMenu("Página");
		JMenu h = new JMenu("Ajuda");
		item(h, "Acerca", acerca);
		// Abrir is enabled only while a request is open; Imprimir Página and Sair are in neither
		// array and stay enabled.
		itens_pr = new JMenuItem[] { i_abrir, i_guardar, i_guardar_como, i_enviar, i_imprimir, i_validar, i_validar_pg, i_limpar, i_limpar_pg };
		// Items in both arrays keep whichever of menu or botoes ran last.
		itens_edit = new JMenuItem[] { i_abrir, i_enviar, i_validar, i_validar_pg, i_limpar, i_limpar_pg };
		JMenuBar bar = new JMenuBar();
		bar.add(f);
		bar.add(a);
		bar.add(jMenuPagina);
		bar.add(h);
		return bar;
	}

	static P_Login start_login() {
		// A fresh PgHandler drops any pages left from an earlier request.
		ppiApp.Paginas = new PgHandler();
		P_Login p = new P_Login();
		add_page("Login", "Login", p);
		ppiApp.apw.updateMenu();
		ppiApp.apw.remake_menu();
		ppiApp.apw.select_page("Login");
		return p;
	}

	static void add_page(String tag, String caption, JInternalFrame f) {
		((BasicInternalFrameUI) f.getUI()).setNorthPane(null);
		ppiApp.Paginas.add(tag, caption, f);
	}

	// ---- appWindow, partilhado com ppiApplet ----

	static void iniciar() {
		// The old ResumoFPR is removed first because tag lookups return the first match and would
		// otherwise find the stale page.
		if (ppiApp.Paginas.getPage("ResumoFPR") != null) ppiApp.Paginas.delete("ResumoFPR");
		add_page("ResumoFPR", "Pedido", new P_ResumoFPR());
		ficheiro = null;
	}

	static void fechar() {
		// Walks backwards because delete shifts later pages down, and walking forwards would skip
		// the page after each one deleted.
		for (int i = ppiApp.Paginas.size() - 1; i >= 0; i--)
			if (!ppiApp.Paginas.getTag(i).equals("Login")) ppiApp.Paginas.delete(ppiApp.Paginas.getTag(i));
		ppiApp.apw.updateMenu();
		ppiApp.apw.remake_menu();
		ppiApp.apw.select_page("Login");
	}

	static void menu() {
		// Whether the request page exists decides every item in itens_pr at once.
		boolean aberto = ppiApp.Paginas.getPage("ResumoFPR") != null;
		for (int i = 0; i < itens_pr.length; i++)
			if (itens_pr[i] != null) itens_pr[i].setEnabled(aberto);
	}

	static void paginas_menu() {
		jMenuPagina.removeAll();
		for (int i = 0; i < ppiApp.Paginas.size(); i++) {
			ppiPagina p = ppiApp.Paginas.get(i);
			p.menuItem = new JMenuItem(p.caption);
			p.menuItem.setActionCommand(p.tag);
			p.menuItem.addActionListener(pagina_listener);
			jMenuPagina.add(p.menuItem);
		}
	}

	static void mostrar(String tag) {
		JInternalFrame f = ppiApp.Paginas.getPage(tag);
		if (f == null) return;
		pagina_actual = tag;
		// Only one page sits in the desktop at a time, so the old one is removed before the new
		// one is added.
		jDesktopPane.removeAll();
		jDesktopPane.add(f);
		f.setVisible(true);
		arranjar();
		// Each page shown starts scrolled to its top-left corner.
		jScrollPane.getViewport().setViewPosition(new java.awt.Point(0, 0));
	}

	static void botoes(boolean edit) {
		for (int i = 0; i < itens_edit.length; i++)
			if (itens_edit[i] != null) itens_edit[i].setEnabled(edit);
	}

	// centra a página na largura da janela
	static void arranjar() {
		JInternalFrame f = ppiApp.Paginas.getPage(pagina_actual);
		if (f == null) return;
		// A 1000-pixel viewport and an 800-pixel page put the page at x=100; a page wider than the
		// viewport stays at 0 and scrolls.
		f.setLocation(Math.max(0, (jScrollPane.getViewport().getWidth() - ((Pagina_Base) f).getSize().width) / 2), 0);
		jDesktopPane.revalidate();
		jDesktopPane.repaint();
	}

	// ---- acções dos menus, partilhadas com ppiApplet ----

	static void guardar(boolean asNew) {
		if (asNew || ficheiro == null) {
			XmlFileFilter filtro = new XmlFileFilter();
			JFileChooser ch = new JFileChooser(new File(".").getAbsoluteFile());
			ch.setDialogTitle("Guardar Pedido");
			ch.addChoosableFileFilter(filtro);
			ch.setFileFilter(filtro);
			// Cancelling the dialog returns without saving and keeps the previous ficheiro.
			if (ch.showSaveDialog(jContentPane) != JFileChooser.APPROVE_OPTION) return;
			ficheiro = ch.getSelectedFile();
			// A name without ".xml", such as "pedido", becomes "pedido.xml".
			if (!ficheiro.getName().endsWith(filtro.getExtension()))
				ficheiro = new File(ficheiro.getPath() + filtro.getExtension());
		}
		FPR.save_pr(ficheiro);
		// The data is marked as saved only after save_pr has run.
		CBData.resetDirty();
	}

	static void enviar(Frame owner) {
		CEnvio d = new CEnvio(owner, "Enviar Pedido", true);
		// o diálogo posiciona tudo à mão: pack() não lhe dá tamanho
		d.setSize(new Dimension(570, 410));
		d.setLocationRelativeTo(owner);
		d.setVisible(true);
	}

	static void imprimir() {
		// Prints every registered page in list order, so Login, added first by start_login, prints
		// first.
		for (int i = 0; i < ppiApp.Paginas.size(); i++)
			((Pagina_Base) ppiApp.Paginas.getPage(i)).print_page();
	}

	static Pagina_Base pagina() {
		return (Pagina_Base) ppiApp.Paginas.getPage(pagina_actual);
	}

	// entrega o resultado a CHValid; "-" quando não há erros nem avisos
	static String validar(CHValid_Grp grp) {
		new CHValid(grp);
		// Reads the error and warning counts from CHValid's static fields after constructing it;
		// for example, 3 errors and 0 warnings give "".
		return (CHValid.n_erros + CHValid.n_avisos == 0) ? "-" : "";
	}

	static String jMenuAccoes_Validar_actionPerformed(ActionEvent e) {
		CHValid_Grp grp = new CHValid_Grp(title);
		// One group titled with the window title holds each page's own group, in page order.
		for (int i = 0; i < ppiApp.Paginas.size(); i++)
			grp.add_grp(((Pagina_Base) ppiApp.Paginas.getPage(i)).validar_pg());
		return validar(grp);
	}

	// ---- appWindow ----

	public void iniciar_pr() { iniciar(); updateTitle(); }
	public void fechar_pr() { fechar(); }
	public void updateMenu() { menu(); }
	public void remake_menu() { paginas_menu(); }
	public void select_page(String page) { mostrar(page); }
	public void fix_botoes(boolean x) { botoes(x); }

	void updateTitle() {
		// With a file the title reads, for example, "Pedido de Acesso à Linha de Crédito -
		// pedido.xml".
		setTitle(title + ((ficheiro == null) ? "" : " - " + ficheiro.getName()));
	}

	// ---- handlers ----

	void jMenuFile_Open_actionPerformed(ActionEvent e) {
		FPR.do_read_file();
	}

	void jMenuFile_Save_actionPerformed(ActionEvent e, boolean asNew, boolean b2, boolean b3) {
		guardar(asNew);
		// The title follows the file chosen in the save dialog.
		updateTitle();
	}

	void jMenuFile_Send_actionPerformed(ActionEvent e) {
		enviar(this);
	}

	void jMenuFile_Imprimir_actionPerformed(ActionEvent e) {
		imprimir();
	}

	void jMenuFile_ImprimirPagina_actionPerformed(ActionEvent e) {
		pagina().print_page();
	}

	void jMenuFile_Exit_actionPerformed(ActionEvent e) {
		System.exit(0);
	}

	String jMenuAccoes_ValidarPagina_actionPerformed(ActionEvent e) {
		return validar(pagina().validar_pg());
	}

	void jMenuAccoes_Limpar_actionPerformed(ActionEvent e) {
		CBData.Clear();
	}

	void jMenuAccoes_LimparPagina_actionPerformed(ActionEvent e) {
		pagina().clear_page();
	}

	void jMenuHelp_About_actionPerformed(ActionEvent e) {
		new ppiAcerca();
	}

	void jMenuPagina_actionPerformed(ActionEvent e) {
		// The action command is the page tag that paginas_menu set on the item.
		select_page(e.getActionCommand());
	}

	void this_componentResized(java.awt.event.ComponentEvent e) {
		arranjar();
	}
}
