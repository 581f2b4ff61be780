/*
 * Builds a fixed-position Swing form page with a title bar, a read-only project summary, a request
 * block with yes/no questions and action buttons, a semester table, reasons and objectives tables,
 * and a free-text observations area. Each child is created lazily by its getter and placed by
 * absolute bounds in null-layout panels, which getJContentPane stacks top to bottom. repaint_page
 * reads FPR.pr.tipo, FPR.pr.modo and a row count, calls repaint_init to restore base positions,
 * then hides controls that apply only to "PR" and shifts later panels upward so no gaps remain.
 * Validation, printing and clearing all act on the shared FPR.pr.dpr records, and print relies on
 * print_page having run first.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Every container on this page uses a null layout, so moving or resizing anything means editing
 * its bounds by hand. Any component below a changed one must then be shifted too, which is the job
 * of repaint_page.
 */
public class P_ResumoFPR  extends JInternalFrame implements Pagina_Base  {

  private static final long serialVersionUID = 1L;
  /**
   * Set by print_page, which creates a fresh handler on each call, and then read by print. It
   * stays null until print_page has run at least once.
   */
  CHPrint print_handler;

  /**
   * The constructor only builds the widget tree. Positions that depend on the request type and on
   * the number of rubric rows are set later, by repaint_page.
   */
  public P_ResumoFPR() {
    super();
    initialize();
  }
  // Altura da janela
  int h = 1755;
  /**
   * Callers of getSize get a fixed width of 630 and the stored height h, not the real bounds. The
   * real bounds are 800x1800 from initialize, and h is 1755 until repaint_page sets both to the
   * reflowed height.
   */
  public Dimension getSize()
  {
    return new Dimension(630, h);
  }
  /**
   * Installs the lazily built content pane and locks the frame at 800x1800 with no border and no
   * resizing. repaint_page later replaces that height with one computed from the bottom of the
   * observations panel.
   */
  private void initialize() {
    this.setSize(800, 1800);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // The content pane already has a null layout from getJContentPane. Setting it again here keeps
    // the absolute bounds of each panel authoritative.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }
  // Desloca o componenete de uma certa altura
  void move_component(Component c, int h)
  {
    // Moves a component by editing its y in place, where a positive h moves it up and a negative h
    // moves it down. For example, y 505 with h 50 gives y 455. Width, height and x are left
    // unchanged.
    Rectangle r = c.getBounds();
    r.y -= h;
    c.setBounds(r);
  }
  /**
   * Shrinks a component's height by h while keeping its top edge fixed, so a positive h makes it
   * shorter. For example, height 145 with h 50 gives 95.
   */
  void resize_h_component(Component c, int h)
  {
    Rectangle r = c.getBounds();
    r.height -= h;
    c.setBounds(r);
  }
  // Inicializa a página 
  void repaint_init()
  {
   // Painel Pedido
    Rectangle r = getJPanel_Pedido().getBounds();
    // repaint_page shifts several components by relative amounts through move_component and
    // resize_h_component. This method restores their base heights and positions first, so that
    // calling repaint_page more than once does not add up the shifts.
    r.height = 145;
    getJPanel_Pedido().setBounds(r);
    // These are the button positions for the taller Pedido panel (height 145) that holds all three
    // questions. For non-PR pages, repaint_page raises them to y 52.
    jButton_Voltar.setBounds(new Rectangle(463, 100, 65, 22));
    jButton_Validar.setBounds(new Rectangle(534, 100, 66, 22));
    jButton_Submeter.setBounds(new Rectangle(606, 100, 79, 22));
   // Painel Rubricas
    r = getJPanel_Reform().getBounds();
    // These values reset the Reform panel top, the separator and the rubric scroll pane to their
    // PR positions before any shifting is applied. The scroll pane sits at y 145, 20 px below the
    // separator at 125.
    r.y = 505;
    getJPanel_Reform().setBounds(r);
    jLabel_Sep3.setBounds(new Rectangle(16, 125, 667, 1));
    r = getJScrollPane_Rubricas().getBounds();
    r.y = 145;
    getJScrollPane_Rubricas().setBounds(r);
    jLabel_Reform_nota.setBounds(new Rectangle(25, 297, 641, 18));
   // Painel Motivos
    r = getJPanel_Motivos().getBounds();
    // The Motivos y of 840 equals the Reform bottom (505 + 320 = 825) plus a 15 px gap.
    r.y = 840;
    getJPanel_Motivos().setBounds(r);
   // Painel Objectivos
    r = getJPanel_Objectivos().getBounds();
    // The Objectivos y of 1050 equals the Motivos bottom (840 + 195 = 1035) plus a 15 px gap.
    r.y =  1050;
    getJPanel_Objectivos().setBounds(r);
   // Painel Observacoes
    r = getJPanel_Obs().getBounds();
    // The Obs y of 1520 equals the Objectivos bottom (1050 + 455 = 1505) plus a 15 px gap.
    r.y = 1520;
    getJPanel_Obs().setBounds(r);
    // The default height is the Obs bottom (1520 + 215 = 1735) plus 20 px. The repaint_page
    // calculation adds only 15 px below the Obs panel.
    h = 1755;
  }
  // Monta/altera a página
  void repaint_page(int n_rubricas)
  {
   // Painel Pedido
    int hi = (int) getJTable_Rubricas().getTableHeader().getPreferredSize().getHeight();
    // The header height hi, taken just above, sizes the rubric scroll pane further down. is_pr
    // chooses between the full reformulation layout and the shorter layout, which hides the
    // calendar and investment questions, the second table row and the reasons and objectives
    // panels.
    boolean is_pr = FPR.pr.tipo.equals("PR");
   // Titulo
    if (is_pr)
      jLabel_Titulo.setText("Pedido de Reformulação");
    else
      jLabel_Titulo.setText("Pedido de Acesso à Linha de Crédito");
    // These six controls are the two extra yes/no questions and the requested eligible amount. All
    // of them are shown only when the type is "PR".
    jLabel_AlterarCalend.setVisible(is_pr);
    getJCheckBox_AlterarCalend_Sim().setVisible(is_pr);
    getJCheckBox_AlterarCalend_Nao().setVisible(is_pr);
    jLabel_AlterarInvest.setVisible(is_pr);
    getJCheckBox_AlterarInvest_Sim().setVisible(is_pr);
    getJCheckBox_AlterarInvest_Nao().setVisible(is_pr);
    getJTextField_Reform_Pedido_Eleg().setVisible(is_pr);
    // The reset must come after the title and visibility changes and before every relative shift
    // below. Otherwise the shifts would apply to positions left over from an earlier call.
    repaint_init();
    // With the two question rows hidden, the buttons move up from y 100 to y 52. That keeps them
    // inside the Pedido panel once it shrinks to 95 px (52 + 22 = 74).
    if (!is_pr)
    {
      jButton_Voltar.setBounds(new Rectangle(463, 52, 65, 22));
      jButton_Validar.setBounds(new Rectangle(534, 52, 66, 22));
      jButton_Submeter.setBounds(new Rectangle(606, 52, 79, 22));
    }
    // In VIEW mode, Voltar moves to x 620, which makes its right edge 620 + 65 = 685. That matches
    // the right edge of Submeter (606 + 79 = 685).
    if (FPR.pr.modo.equals("VIEW"))
    {
      Rectangle r6 = jButton_Voltar.getBounds();
      r6.x = 620;
      jButton_Voltar.setBounds(r6);
    }
    // In non-PR mode the two hidden question rows, at y 81 and 106, are 25 px apart. Removing both
    // takes 50 px off the Pedido panel, so 145 becomes 95.
    resize_h_component(getJPanel_Pedido(), (is_pr) ? 0 : 50);
    resize_h_component(getJPanel_Reform(), (is_pr) ? 0 : 50);
    jLabel_Reform_Pedido.setVisible(is_pr);
    // The hidden "Pedido de Reformulação" row at y 87 frees 25 px. The separator therefore rises
    // from 125 to 100, and the scroll pane moves up by the same 25 px.
    move_component(jLabel_Sep3, (is_pr) ? 0 : 25);
    getJTextField_Reform_Pedido_Inicio().setVisible(is_pr);
    resize_h_component(getJPanel_Reform(), (is_pr) ? 0 : 25);
    // Moving the Reform panel up 50 px keeps the 15 px gap under the shorter Pedido panel. Pedido
    // now ends at 345 + 95 = 440, and Reform starts at 505 - 50 = 455.
    move_component(getJPanel_Reform(), (is_pr) ? 0 : 50);
    // The y of the scroll pane is relative to the Reform panel. In non-PR mode it becomes 145 - 25
    // = 120, just under the raised separator.
    move_component(getJScrollPane_Rubricas(), (is_pr) ? 0 : 25);
    Rectangle r = getJScrollPane_Rubricas().getBounds();
    // The scroll pane is sized to show every row without vertical scrolling: header + 18 px per
    // row (the table's row height) + 18 px of room for the horizontal scrollbar. For example, hi
    // 20 and 5 rows give 20 + 90 + 18 = 128.
    r.height = hi + 18 * n_rubricas + 18;
    getJScrollPane_Rubricas().setBounds(r);
    Rectangle r4 = jLabel_Reform_nota.getBounds();
    // The note sits 2 px under the table. With the PR values above (y 145, height 128) that puts
    // it at 275. It is shown only in non-PR mode.
    r4.y = r.y + r.height + 2;
    jLabel_Reform_nota.setBounds(r4);
    jLabel_Reform_nota.setVisible(!is_pr);
    Rectangle r1 = getJPanel_Reform().getBounds();
    // The panel height is set outright to the table's bottom plus 25 px, so the earlier height
    // reductions have no lasting effect. The 25 px margin holds the 2 px gap and the 18 px note.
    // For example, 145 + 128 + 25 = 298.
    r1.height = (int) r.getY() + r.height + 25;
    getJPanel_Reform().setBounds(r1);
    // y_mot is where the next panel should start. With a Reform top of 505 and a height of 298 it
    // is 505 + 298 + 15 = 818.
    int y_mot = r1.y + r1.height + 15;
   // Painel Motivos
    getJPanel_Motivos().setVisible(is_pr);
    // The move amount is computed from the current y, so the panel ends exactly at y_mot. For
    // example, 840 - 818 = 22 moves it up from 840 to 818.
    int up_mot = getJPanel_Motivos().getY() - y_mot;
    move_component(getJPanel_Motivos(), up_mot);
   // Painel Objectivos
    Rectangle r2 = getJPanel_Motivos().getBounds();
    // y_obj is the Motivos bottom plus 15 px. For example, 818 + 195 + 15 = 1028.
    int y_obj = r2.y + r2.height + 15;
    // Objectivos is shown only on PR pages whose objectives option is not "0". Its y is still set
    // to y_obj in every case.
    getJPanel_Objectivos().setVisible(is_pr && !PR.get_opt_objectivos().equals("0"));
    Rectangle r3 = getJPanel_Objectivos().getBounds();
    r3.y = y_obj;
    getJPanel_Objectivos().setBounds(r3);
   // Painel Observacoes
    int y_obs = r3.y + r3.height + 15;
    // When Objectivos is hidden on a PR page, Obs takes its slot directly under Motivos. Otherwise
    // it goes 15 px under the Objectivos bottom, for example 1028 + 455 + 15 = 1498.
    if (is_pr && PR.get_opt_objectivos().equals("0")) y_obs = y_obj;
    // On non-PR pages both Motivos and Objectivos are hidden, so Obs starts 15 px under the Reform
    // panel.
    if (!is_pr) y_obs = y_mot;
    // The move amount is current y minus target y, so the result is absolute whatever the starting
    // y was.
    move_component(getJPanel_Obs(), getJPanel_Obs().getY() - y_obs);
    Rectangle r5 = getBounds();
    r1 = getJPanel_Obs().getBounds();
    // The frame height is the Obs bottom plus 15 px. Continuing the PR example, 1498 + 215 + 15 =
    // 1728.
    r5.height = (int) r1.getY() + r1.height + 15;
    setBounds(r5);
    // The preferred size is updated alongside the bounds, so a container that sizes or scrolls
    // this frame from its preferred size sees the reflowed height.
    setPreferredSize(new Dimension( (int) r5.getWidth(), (int) r5.getHeight()));
    // Storing the new height in h makes getSize report it. That keeps getSize in line with the
    // layout actually drawn.
    h = (int) r5.getHeight();
  }
  /**
   * Created once by getJContentPane and never replaced, so each later call returns this same
   * panel.
   */
  private JPanel jContentPane = null;
  /**
   * Adds the seven section panels in top-to-bottom page order. Their starting bounds come from
   * each panel getter and are then adjusted by repaint_init and repaint_page.
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBackground(Color.WHITE);
      jContentPane.add(getJPanel_Titulo(), null);
      jContentPane.add(getJPanel_Projecto(), null);
      jContentPane.add(getJPanel_Pedido(), null);
      jContentPane.add(getJPanel_Reform(), null);
      jContentPane.add(getJPanel_Motivos(), null);
      jContentPane.add(getJPanel_Objectivos(), null);
      jContentPane.add(getJPanel_Obs(), null);
    }
    return jContentPane;
  }
  /**
   * jLabel_Titulo is public and is created inside getJPanel_Titulo. It stays null until that
   * getter runs, which happens during construction through getJContentPane.
   */
  private JPanel jPanel_Titulo = null;
  public JLabel jLabel_Titulo = null;
  private JTextFieldDisabled jTextField_Tipo = null;
  private JTextFieldDisabled jTextField_Data = null;
  /**
   * The default title text is the credit-line wording. repaint_page overwrites it with the
   * matching text for each type, so this initial value shows only before the first repaint_page
   * call.
   */
  private JPanel getJPanel_Titulo() {
    if (jPanel_Titulo == null) {
      jLabel_Titulo = new JLabel();
      jLabel_Titulo.setForeground(ppiFrame.letra_branca);
      jLabel_Titulo.setText("Pedido de Acesso à Linha de Crédito");
      jLabel_Titulo.setFont(ppiFrame.letra_titulo);
      jLabel_Titulo.setBounds(new Rectangle(11, 3, 606, 24));
      jLabel_Titulo.setBorder(null);
      jPanel_Titulo = new JPanel();
      jPanel_Titulo.setLayout(null);
      jPanel_Titulo.setBorder(null);
      jPanel_Titulo.setBackground(ppiFrame.verde_medio);
      jPanel_Titulo.setOpaque(true);
      jPanel_Titulo.setBounds(new Rectangle(45, 25, 700, 30));
      jPanel_Titulo.add(jLabel_Titulo, null);
    }
    return jPanel_Titulo;
  }
  public JTextFieldDisabled getJTextField_Tipo() {
      if (jTextField_Tipo == null) {
        jTextField_Tipo = new JTextFieldDisabled(new Rectangle(96, 65, 321, 18));
      }
      return jTextField_Tipo;
  }
  public JTextField getJTextField_Data() {
      if (jTextField_Data == null) {
        jTextField_Data = new JTextFieldDisabled(new Rectangle(592, 40, 67, 18), SwingConstants.CENTER);
        jTextField_Data.setBounds(new Rectangle(346, 40, 71, 18));
      }
      return jTextField_Data;
  }
  /**
   * Each field below belongs to the project summary panel and is created inside getJPanel_Projecto
   * or one of its getters.
   */
  private JPanel jPanel_Projecto = null;
  private JLabel jLabel_nProj = null;
  private JTextField jTextField_nProj = null;
  private JLabel jLabel_nPR = null;
  private JTextField jTextField_nPR = null;
  private JTextField jTextField_tipo = null;
  private JLabel jLabel_Promotor = null;
  private JTextField jTextField_NIF = null;
  private JTextField jTextField_Promotor = null;
  private JLabel jLabel_Sep1 = null;
  private JLabel jLabel_SistemaIncentivos = null;
  private JTextField jTextField_SistemaIncentivos = null;
  private JTextField jTextField_SistemaIncentivosD = null;
  private JLabel jLabel_Aviso = null;
  private JTextField jTextField_Aviso = null;
  private JTextField jTextField_AvisoD = null;
  private JLabel jLabel_Organismo = null;
  private JTextField jTextField_Organismo = null;
  private JTextField jTextField_OrganismoS = null;
  private JLabel jLabel_AutGestao = null;
  private JTextField jTextField_AutGestao = null;
  private JTextField jTextField_AutGestaoS = null;
  private JLabel jLabel_Sep2 = null;
  private JLabel jLabel_Invest = null;
  private JTextField jTextField_Invest = null;
  private JLabel jLabel_Elegivel = null;
  private JTextField jTextField_Elegivel = null;
  private JLabel jLabel_IncAprov = null;
  private JTextField jTextField_IncAprov = null;
  private JLabel jLabel_IncReceb = null;
  private JTextField jTextField_IncReceb = null;
  /**
   * Lays out a read-only summary as fixed rows at y 20, 50, 95, 125, 155, 200 and 230. Separator
   * lines at 81 and 187 split it into three groups. The panel is 265 px tall at y 65, and its
   * bottom edge (65 + 265 = 330) sits 15 px above the Pedido panel at 345.
   */
  private JPanel getJPanel_Projecto() {
    if (jPanel_Projecto == null) {
      jLabel_nProj = new JLabel();
      jLabel_nProj.setBounds(new Rectangle(30, 20, 73, 18));
      jLabel_nProj.setText("Nº Projecto");
      jLabel_nProj.setFont(ppiFrame.letra_bold);
      jLabel_nProj.setForeground(ppiFrame.letra_cinza);
      jLabel_nPR = new JLabel();
      jLabel_nPR.setBounds(new Rectangle(505, 21, 67, 18));
      jLabel_nPR.setText("Nº Pedido");
      jLabel_nPR.setFont(ppiFrame.letra_bold);
      jLabel_nPR.setForeground(ppiFrame.letra_cinza);
      jLabel_Promotor = new JLabel();
      jLabel_Promotor.setBounds(new Rectangle(30, 50, 73, 18));
      jLabel_Promotor.setText("Promotor");
      jLabel_Promotor.setFont(ppiFrame.letra_bold);
      jLabel_Promotor.setForeground(ppiFrame.letra_cinza);
      jLabel_SistemaIncentivos = new JLabel();
      jLabel_SistemaIncentivos.setBounds(new Rectangle(30, 95, 147, 18));
      jLabel_SistemaIncentivos.setText("Sistema de Incentivos");
      jLabel_SistemaIncentivos.setFont(ppiFrame.letra_bold);
      jLabel_SistemaIncentivos.setForeground(ppiFrame.letra_cinza);
      jLabel_Organismo = new JLabel();
      jLabel_Organismo.setBounds(new Rectangle(30, 155, 147, 18));
      jLabel_Organismo.setText("Organismo Intermédio");
      jLabel_Organismo.setFont(ppiFrame.letra_bold);
      jLabel_Organismo.setForeground(ppiFrame.letra_cinza);
      jLabel_Aviso = new JLabel();
      jLabel_Aviso.setBounds(new Rectangle(30, 125, 147, 18));
      jLabel_Aviso.setText("Aviso nº");
      jLabel_Aviso.setFont(ppiFrame.letra_bold);
      jLabel_Aviso.setForeground(ppiFrame.letra_cinza);
      jLabel_AutGestao = new JLabel();
      jLabel_AutGestao.setBounds(new Rectangle(438, 155, 135, 18));
      jLabel_AutGestao.setText("Autoridade de Gestão");
      jLabel_AutGestao.setFont(ppiFrame.letra_bold);
      jLabel_AutGestao.setForeground(ppiFrame.letra_cinza);
      jLabel_Sep1 = new JLabel();
      jLabel_Sep1.setText("");
      jLabel_Sep1.setBounds(new Rectangle(15, 81, 667, 1));
      jLabel_Sep1.setBorder(BorderFactory.createLineBorder(ppiFrame.verde_claro));
      jLabel_Sep2 = new JLabel();
      jLabel_Sep2.setText("");
      jLabel_Sep2.setBounds(new Rectangle(16, 187, 667, 1));
      jLabel_Sep2.setBorder(BorderFactory.createLineBorder(ppiFrame.verde_claro));
      jLabel_Invest = new JLabel();
      jLabel_Invest.setBounds(new Rectangle(29, 200, 120, 18));
      jLabel_Invest.setText("Investimento");
      jLabel_Invest.setFont(ppiFrame.letra_bold);
      jLabel_Invest.setForeground(ppiFrame.letra_cinza);
      jLabel_Elegivel = new JLabel();
      jLabel_Elegivel.setBounds(new Rectangle(29, 230, 120, 18));
      jLabel_Elegivel.setText("Elegível");
      jLabel_Elegivel.setFont(ppiFrame.letra_bold);
      jLabel_Elegivel.setForeground(ppiFrame.letra_cinza);
      jLabel_IncAprov = new JLabel();
      jLabel_IncAprov.setBounds(new Rectangle(438, 200, 135, 18));
      jLabel_IncAprov.setText("Incentivo Aprovado");
      jLabel_IncAprov.setFont(ppiFrame.letra_bold);
      jLabel_IncAprov.setForeground(ppiFrame.letra_cinza);
      jLabel_IncReceb = new JLabel();
      jLabel_IncReceb.setBounds(new Rectangle(438, 230, 135, 18));
      jLabel_IncReceb.setText("Incentivo Recebido");
      jLabel_IncReceb.setFont(ppiFrame.letra_bold);
      jLabel_IncReceb.setForeground(ppiFrame.letra_cinza);
      // The panel is not opaque, so the white content pane shows through and only
      // ppiFrame.panel_border outlines it.
      jPanel_Projecto = new JPanel();
      jPanel_Projecto.setLayout(null);
      jPanel_Projecto.setBounds(new Rectangle(45, 65, 700, 265));
      jPanel_Projecto.setOpaque(false);
      jPanel_Projecto.setBorder(ppiFrame.panel_border);
      jPanel_Projecto.add(jLabel_nProj, null);
      jPanel_Projecto.add(getJTextField_nProj(), null);
      jPanel_Projecto.add(jLabel_nPR, null);
      jPanel_Projecto.add(getJTextField_nPR(), null);
      jPanel_Projecto.add(getJTextField_tipo(), null);
      jPanel_Projecto.add(jLabel_Promotor, null);
      jPanel_Projecto.add(getJTextField_NIF(), null);
      jPanel_Projecto.add(getJTextField_Promotor(), null);
      jPanel_Projecto.add(jLabel_Sep1, null);
      jPanel_Projecto.add(jLabel_SistemaIncentivos, null);
      jPanel_Projecto.add(getJTextField_SistemaIncentivos(), null);
      jPanel_Projecto.add(getJTextField_SistemaIncentivosD(), null);
      jPanel_Projecto.add(jLabel_Organismo, null);
      jPanel_Projecto.add(getJTextField_Organismo(), null);
      jPanel_Projecto.add(getJTextField_OrganismoS(), null);
      jPanel_Projecto.add(jLabel_Aviso, null);
      jPanel_Projecto.add(getJTextField_Aviso(), null);
      jPanel_Projecto.add(getJTextField_AvisoD(), null);
      jPanel_Projecto.add(jLabel_AutGestao, null);
      jPanel_Projecto.add(getJTextField_AutGestao(), null);
      jPanel_Projecto.add(getJTextField_AutGestaoS(), null);
      jPanel_Projecto.add(jLabel_Sep2, null);
      jPanel_Projecto.add(jLabel_Invest, null);
      jPanel_Projecto.add(getJTextField_Invest(), null);
      jPanel_Projecto.add(jLabel_Elegivel, null);
      jPanel_Projecto.add(getJTextField_Elegivel(), null);
      jPanel_Projecto.add(jLabel_IncAprov, null);
      jPanel_Projecto.add(getJTextField_IncAprov(), null);
      jPanel_Projecto.add(jLabel_IncReceb, null);
      jPanel_Projecto.add(getJTextField_IncReceb(), null);
      
    }
    return jPanel_Projecto;
  }
  /**
   * Like the other summary getters, this builds the field once, makes it non-focusable so it
   * cannot take keyboard focus or typing, and gives it the shared light background and grey text.
   */
  public JTextField getJTextField_nProj() {
      if (jTextField_nProj == null) {
        jTextField_nProj = new JTextField();
        jTextField_nProj.setBounds(new Rectangle(105, 20, 72, 18));
        jTextField_nProj.setBorder(ppiFrame.tf_border);
        jTextField_nProj.setFocusable(false);
        jTextField_nProj.setFont(ppiFrame.letra);
        jTextField_nProj.setBackground(new Color(247, 250, 231));
        jTextField_nProj.setForeground(ppiFrame.letra_cinza);
        jTextField_nProj.setHorizontalAlignment(SwingConstants.CENTER);        
      }
      return jTextField_nProj;
  }
  public JTextField getJTextField_nPR() {
      if (jTextField_nPR == null) {
        jTextField_nPR = new JTextField();
        jTextField_nPR.setBounds(new Rectangle(575, 21, 50, 18));
        jTextField_nPR.setBorder(ppiFrame.tf_border);
        jTextField_nPR.setFocusable(false);
        jTextField_nPR.setFont(ppiFrame.letra);
        jTextField_nPR.setBackground(new Color(247, 250, 231));
        jTextField_nPR.setForeground(ppiFrame.letra_cinza);
        jTextField_nPR.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return jTextField_nPR;
  }
  /**
   * This field and the Aviso, SistemaIncentivos, Organismo and AutGestao code fields are added to
   * the panel but start hidden. Each sits on the same row as a visible field, so only the visible
   * field shows.
   */
  public JTextField getJTextField_tipo() {
	  if (jTextField_tipo == null) {
		  jTextField_tipo = new JTextField();
		  jTextField_tipo.setBounds(new Rectangle(630, 21, 45, 18));
		  jTextField_tipo.setBorder(ppiFrame.tf_border);
		  jTextField_tipo.setFocusable(false);
		  jTextField_tipo.setFont(ppiFrame.letra);
		  jTextField_tipo.setBackground(new Color(247, 250, 231));
		  jTextField_tipo.setForeground(ppiFrame.letra_cinza);
		  jTextField_tipo.setHorizontalAlignment(SwingConstants.CENTER);
		  jTextField_tipo.setVisible(false);
	  }
	  return jTextField_tipo;
  }
  public JTextField getJTextField_NIF() {
      if (jTextField_NIF == null) {
        jTextField_NIF = new JTextField();
        jTextField_NIF.setBounds(new Rectangle(105, 50, 72, 18));
        jTextField_NIF.setBorder(ppiFrame.tf_border);
        jTextField_NIF.setFocusable(false);
        jTextField_NIF.setFont(ppiFrame.letra);
        jTextField_NIF.setBackground(new Color(247, 250, 231));
        jTextField_NIF.setForeground(ppiFrame.letra_cinza);
        jTextField_NIF.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return jTextField_NIF;
    }
  public JTextField getJTextField_Promotor() {
      if (jTextField_Promotor == null) {
        jTextField_Promotor = new JTextField();
        jTextField_Promotor.setBounds(new Rectangle(180, 50, 495, 18));
        jTextField_Promotor.setBorder(ppiFrame.tf_border);
        jTextField_Promotor.setFocusable(false);
        jTextField_Promotor.setFont(ppiFrame.letra);
        jTextField_Promotor.setBackground(new Color(247, 250, 231));
        jTextField_Promotor.setForeground(ppiFrame.letra_cinza);
      }
      return jTextField_Promotor;
  }
  public JTextField getJTextField_SistemaIncentivosD() {
      if (jTextField_SistemaIncentivosD == null) {
        jTextField_SistemaIncentivosD = new JTextField();
        jTextField_SistemaIncentivosD.setBounds(new Rectangle(180, 95, 495, 18));
        jTextField_SistemaIncentivosD.setBorder(ppiFrame.tf_border);
        jTextField_SistemaIncentivosD.setFocusable(false);
        jTextField_SistemaIncentivosD.setFont(ppiFrame.letra);
        jTextField_SistemaIncentivosD.setBackground(new Color(247, 250, 231));
        jTextField_SistemaIncentivosD.setForeground(ppiFrame.letra_cinza);
      }
      return jTextField_SistemaIncentivosD;
  }
  /**
   * The hidden code field at x 674 overlaps the end of the wide description field, which spans x
   * 180 to 675. Because it is invisible, it does not cover that field.
   */
  public JTextField getJTextField_SistemaIncentivos() {
      if (jTextField_SistemaIncentivos == null) {
        jTextField_SistemaIncentivos = new JTextField();
        jTextField_SistemaIncentivos.setBounds(new Rectangle(674, 95, 21, 18));
        jTextField_SistemaIncentivos.setBorder(ppiFrame.tf_border);
        jTextField_SistemaIncentivos.setFocusable(false);
        jTextField_SistemaIncentivos.setFont(ppiFrame.letra);
        jTextField_SistemaIncentivos.setBackground(new Color(247, 250, 231));
        jTextField_SistemaIncentivos.setForeground(ppiFrame.letra_cinza);
        jTextField_SistemaIncentivos.setVisible(false);
      }
      return jTextField_SistemaIncentivos;
  }
  public JTextField getJTextField_AvisoD() {
      if (jTextField_AvisoD == null) {
        jTextField_AvisoD = new JTextField();
        jTextField_AvisoD.setBounds(new Rectangle(180, 125, 495, 18));
        jTextField_AvisoD.setBorder(ppiFrame.tf_border);
        jTextField_AvisoD.setFocusable(false);
        jTextField_AvisoD.setFont(ppiFrame.letra);
        jTextField_AvisoD.setBackground(new Color(247, 250, 231));
        jTextField_AvisoD.setForeground(ppiFrame.letra_cinza);
      }
      return jTextField_AvisoD;
  }
  public JTextField getJTextField_Aviso() {
      if (jTextField_Aviso == null) {
        jTextField_Aviso = new JTextField();
        jTextField_Aviso.setBounds(new Rectangle(674, 125, 21, 18));
        jTextField_Aviso.setBorder(ppiFrame.tf_border);
        jTextField_Aviso.setFocusable(false);
        jTextField_Aviso.setFont(ppiFrame.letra);
        jTextField_Aviso.setBackground(new Color(247, 250, 231));
        jTextField_Aviso.setForeground(ppiFrame.letra_cinza);
        jTextField_Aviso.setVisible(false);
      }
      return jTextField_Aviso;
  }
  public JTextField getJTextField_OrganismoS() {
      if (jTextField_OrganismoS == null) {
        jTextField_OrganismoS = new JTextField();
        jTextField_OrganismoS.setBounds(new Rectangle(180, 155, 72, 18));
        jTextField_OrganismoS.setBorder(ppiFrame.tf_border);
        jTextField_OrganismoS.setFocusable(false);
        jTextField_OrganismoS.setFont(ppiFrame.letra);
        jTextField_OrganismoS.setBackground(new Color(247, 250, 231));
        jTextField_OrganismoS.setForeground(ppiFrame.letra_cinza);
        jTextField_OrganismoS.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return jTextField_OrganismoS;
  }
  public JTextField getJTextField_Organismo() {
      if (jTextField_Organismo == null) {
        jTextField_Organismo = new JTextField();
        jTextField_Organismo.setBounds(new Rectangle(214, 155, 19, 18));
        jTextField_Organismo.setBorder(ppiFrame.tf_border);
        jTextField_Organismo.setFocusable(false);
        jTextField_Organismo.setFont(ppiFrame.letra);
        jTextField_Organismo.setBackground(new Color(247, 250, 231));
        jTextField_Organismo.setForeground(ppiFrame.letra_cinza);
        jTextField_Organismo.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField_Organismo.setVisible(false);
      }
      return jTextField_Organismo;
  }
  public JTextField getJTextField_AutGestaoS() {
      if (jTextField_AutGestaoS == null) {
        jTextField_AutGestaoS = new JTextField();
        jTextField_AutGestaoS.setBounds(new Rectangle(575, 155, 100, 18));
        jTextField_AutGestaoS.setBorder(ppiFrame.tf_border);
        jTextField_AutGestaoS.setFocusable(false);
        jTextField_AutGestaoS.setFont(ppiFrame.letra);
        jTextField_AutGestaoS.setBackground(new Color(247, 250, 231));
        jTextField_AutGestaoS.setForeground(ppiFrame.letra_cinza);
        jTextField_AutGestaoS.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return jTextField_AutGestaoS;
  }
  public JTextField getJTextField_AutGestao() {
      if (jTextField_AutGestao == null) {
        jTextField_AutGestao = new JTextField();
        jTextField_AutGestao.setBounds(new Rectangle(214, 185, 19, 18));
        jTextField_AutGestao.setBorder(ppiFrame.tf_border);
        jTextField_AutGestao.setFocusable(false);
        jTextField_AutGestao.setFont(ppiFrame.letra);
        jTextField_AutGestao.setBackground(new Color(247, 250, 231));
        jTextField_AutGestao.setForeground(ppiFrame.letra_cinza);
        jTextField_AutGestao.setHorizontalAlignment(SwingConstants.CENTER);
        jTextField_AutGestao.setVisible(false);
      }
      return jTextField_AutGestao;
  }
  /**
   * The four monetary fields are right-aligned, while identifiers and codes elsewhere on the panel
   * are centred.
   */
  public JTextField getJTextField_Invest() {
      if (jTextField_Invest == null) {
        jTextField_Invest = new JTextField();
        jTextField_Invest.setBounds(new Rectangle(151, 200, 100, 18));
        jTextField_Invest.setBorder(ppiFrame.tf_border);
        jTextField_Invest.setFocusable(false);
        jTextField_Invest.setFont(ppiFrame.letra);
        jTextField_Invest.setBackground(new Color(247, 250, 231));
        jTextField_Invest.setForeground(ppiFrame.letra_cinza);
        jTextField_Invest.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      return jTextField_Invest;
  }
  public JTextField getJTextField_Elegivel() {
      if (jTextField_Elegivel == null) {
        jTextField_Elegivel = new JTextField();
        jTextField_Elegivel.setBounds(new Rectangle(151, 230, 100, 18));
        jTextField_Elegivel.setBorder(ppiFrame.tf_border);
        jTextField_Elegivel.setFocusable(false);
        jTextField_Elegivel.setFont(ppiFrame.letra);
        jTextField_Elegivel.setBackground(new Color(247, 250, 231));
        jTextField_Elegivel.setForeground(ppiFrame.letra_cinza);
        jTextField_Elegivel.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      return jTextField_Elegivel;
  }
  public JTextField getJTextField_IncAprov() {
      if (jTextField_IncAprov == null) {
        jTextField_IncAprov = new JTextField();
        jTextField_IncAprov.setBounds(new Rectangle(575, 200, 100, 18));
        jTextField_IncAprov.setBorder(ppiFrame.tf_border);
        jTextField_IncAprov.setFocusable(false);
        jTextField_IncAprov.setFont(ppiFrame.letra);
        jTextField_IncAprov.setBackground(new Color(247, 250, 231));
        jTextField_IncAprov.setForeground(ppiFrame.letra_cinza);
        jTextField_IncAprov.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      return jTextField_IncAprov;
  }
  public JTextField getJTextField_IncReceb() {
      if (jTextField_IncReceb == null) {
        jTextField_IncReceb = new JTextField();
        jTextField_IncReceb.setBounds(new Rectangle(575, 230, 100, 18));
        jTextField_IncReceb.setBorder(ppiFrame.tf_border);
        jTextField_IncReceb.setFocusable(false);
        jTextField_IncReceb.setFont(ppiFrame.letra);
        jTextField_IncReceb.setBackground(new Color(247, 250, 231));
        jTextField_IncReceb.setForeground(ppiFrame.letra_cinza);
        jTextField_IncReceb.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      return jTextField_IncReceb;
  }
  /**
   * The panel field is public, but getJPanel_Pedido is what creates it. Code that reads the field
   * directly gets null until the getter has run.
   */
  public JPanel jPanel_Pedido = null;
  private JLabel jLabel_Pedido = null;
  private JLabel jLabel_Pedido_Linha = null;
  private JLabel jLabel_Acesso = null;
  private JLabel jLabel_Acesso_Sim = null;
  private JLabel jLabel_Acesso_Nao = null;
  private JCheckBox jCheckBox_Acesso_Sim = null;
  private JCheckBox jCheckBox_Acesso_Nao = null;
  /**
   * The three Clear checkboxes are created with the page, placed in their ButtonGroup and never
   * added to any panel. A ButtonGroup keeps at most one member selected, so selecting the hidden
   * box deselects both visible Sim/Não boxes of that question.
   */
  public JCheckBox jCheckBox_Acesso_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Acesso = null;
  public JLabel jLabel_AlterarCalend = null;
  private JCheckBox jCheckBox_AlterarCalend_Sim = null;
  private JCheckBox jCheckBox_AlterarCalend_Nao = null;
  public JCheckBox jCheckBox_AlterarCalend_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_AlterarCalend = null;
  public JLabel jLabel_AlterarInvest = null;
  private JCheckBox jCheckBox_AlterarInvest_Sim = null;
  private JCheckBox jCheckBox_AlterarInvest_Nao = null;
  public JCheckBox jCheckBox_AlterarInvest_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_AlterarInvest = null;
  private JButton jButton_Validar = null;
  private JButton jButton_Submeter = null;
  private JButton jButton_Voltar = null;
  /**
   * Builds three yes/no questions, each with a Sim and a Não checkbox on the same row, plus the
   * Voltar, Validar and Submeter buttons. repaint_page later hides the second and third questions
   * and shrinks the panel for non-PR requests.
   */
  public JPanel getJPanel_Pedido() {
    if (jPanel_Pedido == null) {
      jLabel_Pedido = new JLabel_Titulo("Descrição do Pedido", new Rectangle(11, 10, 559, 17));
      jLabel_Pedido.setSize(new Dimension(447, 17));
      jLabel_Pedido_Linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      jLabel_Acesso = new JLabel();
      jLabel_Acesso.setBounds(new Rectangle(30, 57, 362, 18));
      jLabel_Acesso.setText("Pretende ter acesso à linha de crédito QREN Investe?");
      jLabel_Acesso.setFont(ppiFrame.letra_bold);
      jLabel_Acesso.setForeground(ppiFrame.letra_cinza);
      // These two labels at y 37 serve as column headings above the checkbox column. The
      // checkboxes sit below them at x 375 and 415, on the rows at y 56, 80 and 105.
      jLabel_Acesso_Sim = new JLabel();
      jLabel_Acesso_Sim.setBounds(new Rectangle(374, 37, 36, 18));
      jLabel_Acesso_Sim.setText("Sim");
      jLabel_Acesso_Sim.setFont(ppiFrame.letra_bold);
      jLabel_Acesso_Sim.setForeground(ppiFrame.letra_cinza);
      jLabel_Acesso_Sim.setHorizontalAlignment(SwingConstants.CENTER);      
      jLabel_Acesso_Nao = new JLabel();
      jLabel_Acesso_Nao.setBounds(new Rectangle(415, 37, 36, 18));
      jLabel_Acesso_Nao.setText("Não");
      jLabel_Acesso_Nao.setFont(ppiFrame.letra_bold);
      jLabel_Acesso_Nao.setForeground(ppiFrame.letra_cinza);
      jLabel_Acesso_Nao.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel_AlterarCalend = new JLabel();
      jLabel_AlterarCalend.setBounds(new Rectangle(30, 81, 362, 18));
      jLabel_AlterarCalend.setText("Pretende alterar o calendário de investimento?");
      jLabel_AlterarCalend.setFont(ppiFrame.letra_bold);
      jLabel_AlterarCalend.setForeground(ppiFrame.letra_cinza);
      jLabel_AlterarInvest = new JLabel();
      jLabel_AlterarInvest.setBounds(new Rectangle(30, 106, 362, 18));
      jLabel_AlterarInvest.setText("Pretende alterar o valor ou a configuração de investimento?");
      jLabel_AlterarInvest.setFont(ppiFrame.letra_bold);
      jLabel_AlterarInvest.setForeground(ppiFrame.letra_cinza);
      jPanel_Pedido = new JPanel();
      jPanel_Pedido.setLayout(null);
      // The initial panel top of 345 sits 15 px below the project panel. The height of 145 is the
      // value that repaint_init restores.
      jPanel_Pedido.setBounds(new Rectangle(45, 345, 700, 145));
      jPanel_Pedido.setOpaque(false);
      jPanel_Pedido.setBorder(ppiFrame.panel_border);
      jPanel_Pedido.add(jLabel_Pedido, null);
      jPanel_Pedido.add(jLabel_Pedido_Linha, null);
      jPanel_Pedido.add(jLabel_Acesso, null);
      jPanel_Pedido.add(jLabel_Acesso_Sim, null);
      jPanel_Pedido.add(jLabel_Acesso_Nao, null);
      jPanel_Pedido.add(getJCheckBox_Acesso_Sim(), null);
      jPanel_Pedido.add(getJCheckBox_Acesso_Nao(), null);
      // The button group getters read the checkbox fields directly rather than through their
      // getters. Each group must therefore be built after its checkboxes exist, which is why each
      // call comes right after the two matching add lines.
      this.getJButtonGroup_Acesso();
      jPanel_Pedido.add(jLabel_AlterarCalend, null);
      jPanel_Pedido.add(getJCheckBox_AlterarCalend_Sim(), null);
      jPanel_Pedido.add(getJCheckBox_AlterarCalend_Nao(), null);
      this.getJButtonGroup_AlterarCalend();
      jPanel_Pedido.add(jLabel_AlterarInvest, null);
      jPanel_Pedido.add(getJCheckBox_AlterarInvest_Sim(), null);
      jPanel_Pedido.add(getJCheckBox_AlterarInvest_Nao(), null);
      this.getJButtonGroup_AlterarInvest();
      jPanel_Pedido.add(getJButton_Validar(), null);
      jPanel_Pedido.add(getJButton_Submeter(), null);
      jPanel_Pedido.add(getJButton_Voltar(), null);
    }
    return jPanel_Pedido;
  }
  /**
   * The Sim and Não checkboxes of each question share a row and differ only in x and width. None
   * of them is given a listener here, so any response to their selection happens outside this
   * class.
   */
  public JCheckBox getJCheckBox_Acesso_Sim() {
    if (jCheckBox_Acesso_Sim == null) {
      jCheckBox_Acesso_Sim = new JCheckBox();
      jCheckBox_Acesso_Sim.setBounds(new Rectangle(375, 56, 35, 18));
      jCheckBox_Acesso_Sim.setFont(ppiFrame.letra);
      jCheckBox_Acesso_Sim.setForeground(ppiFrame.letra_cinza);
      jCheckBox_Acesso_Sim.setBackground(Color.white);
      jCheckBox_Acesso_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Acesso_Sim;
  }
  public JCheckBox getJCheckBox_Acesso_Nao() {
    if (jCheckBox_Acesso_Nao == null) {
      jCheckBox_Acesso_Nao = new JCheckBox();
      jCheckBox_Acesso_Nao.setBounds(new Rectangle(415, 56, 36, 18));
      jCheckBox_Acesso_Nao.setFont(ppiFrame.letra);
      jCheckBox_Acesso_Nao.setForeground(ppiFrame.letra_cinza);
      jCheckBox_Acesso_Nao.setBackground(Color.white);
      jCheckBox_Acesso_Nao.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_Acesso_Nao;
  }
  /**
   * This is one of three identical groups. Adding Sim, Não and the hidden Clear box makes them
   * mutually exclusive and lets code reset the question by selecting Clear.
   */
  private ButtonGroup getJButtonGroup_Acesso() {
    if (jButtonGroup_Acesso == null) {
      jButtonGroup_Acesso = new ButtonGroup();
      jButtonGroup_Acesso.add(jCheckBox_Acesso_Sim);
      jButtonGroup_Acesso.add(jCheckBox_Acesso_Nao);
      jButtonGroup_Acesso.add(jCheckBox_Acesso_Clear);
    }
    return jButtonGroup_Acesso;
  }
  public JCheckBox getJCheckBox_AlterarCalend_Sim() {
    if (jCheckBox_AlterarCalend_Sim == null) {
      jCheckBox_AlterarCalend_Sim = new JCheckBox();
      jCheckBox_AlterarCalend_Sim.setBounds(new Rectangle(375, 80, 35, 18));
      jCheckBox_AlterarCalend_Sim.setFont(ppiFrame.letra);
      jCheckBox_AlterarCalend_Sim.setForeground(ppiFrame.letra_cinza);
      jCheckBox_AlterarCalend_Sim.setBackground(Color.white);
      jCheckBox_AlterarCalend_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_AlterarCalend_Sim;
  }
  public JCheckBox getJCheckBox_AlterarCalend_Nao() {
    if (jCheckBox_AlterarCalend_Nao == null) {
      jCheckBox_AlterarCalend_Nao = new JCheckBox();
      jCheckBox_AlterarCalend_Nao.setBounds(new Rectangle(415, 80, 36, 18));
      jCheckBox_AlterarCalend_Nao.setFont(ppiFrame.letra);
      jCheckBox_AlterarCalend_Nao.setForeground(ppiFrame.letra_cinza);
      jCheckBox_AlterarCalend_Nao.setBackground(Color.white);
      jCheckBox_AlterarCalend_Nao.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_AlterarCalend_Nao;
  }
  private ButtonGroup getJButtonGroup_AlterarCalend() {
    if (jButtonGroup_AlterarCalend == null) {
      jButtonGroup_AlterarCalend = new ButtonGroup();
      jButtonGroup_AlterarCalend.add(jCheckBox_AlterarCalend_Sim);
      jButtonGroup_AlterarCalend.add(jCheckBox_AlterarCalend_Nao);
      jButtonGroup_AlterarCalend.add(jCheckBox_AlterarCalend_Clear);
    }
    return jButtonGroup_AlterarCalend;
  }
  public JCheckBox getJCheckBox_AlterarInvest_Sim() {
    if (jCheckBox_AlterarInvest_Sim == null) {
      jCheckBox_AlterarInvest_Sim = new JCheckBox();
      jCheckBox_AlterarInvest_Sim.setBounds(new Rectangle(375, 105, 35, 18));
      jCheckBox_AlterarInvest_Sim.setFont(ppiFrame.letra);
      jCheckBox_AlterarInvest_Sim.setForeground(ppiFrame.letra_cinza);
      jCheckBox_AlterarInvest_Sim.setBackground(Color.white);
      jCheckBox_AlterarInvest_Sim.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_AlterarInvest_Sim;
  }
  public JCheckBox getJCheckBox_AlterarInvest_Nao() {
    if (jCheckBox_AlterarInvest_Nao == null) {
      jCheckBox_AlterarInvest_Nao = new JCheckBox();
      jCheckBox_AlterarInvest_Nao.setBounds(new Rectangle(415, 105, 36, 18));
      jCheckBox_AlterarInvest_Nao.setFont(ppiFrame.letra);
      jCheckBox_AlterarInvest_Nao.setForeground(ppiFrame.letra_cinza);
      jCheckBox_AlterarInvest_Nao.setBackground(Color.white);
      jCheckBox_AlterarInvest_Nao.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return jCheckBox_AlterarInvest_Nao;
  }
  private ButtonGroup getJButtonGroup_AlterarInvest() {
    if (jButtonGroup_AlterarInvest == null) {
      jButtonGroup_AlterarInvest = new ButtonGroup();
      jButtonGroup_AlterarInvest.add(jCheckBox_AlterarInvest_Sim);
      jButtonGroup_AlterarInvest.add(jCheckBox_AlterarInvest_Nao);
      jButtonGroup_AlterarInvest.add(jCheckBox_AlterarInvest_Clear);
    }
    return jButtonGroup_AlterarInvest;
  }
  /**
   * This button, Submeter and Voltar all use ppiFrame.tf_border and switch to ppiFrame.tf_border_2
   * while the mouse is over them. The isEnabled checks mean a disabled button keeps its normal
   * border.
   */
  public JButton getJButton_Validar() {
    if (jButton_Validar == null) {
      jButton_Validar = new JButton("Validar",ppiFrame.form_vld);
      jButton_Validar.setBounds(new Rectangle(534, 100, 66, 22));
      jButton_Validar.setFont(ppiFrame.letra);
      jButton_Validar.setBorder(ppiFrame.tf_border);
      jButton_Validar.setHorizontalTextPosition(SwingConstants.LEFT);
      jButton_Validar.setMargin(new Insets(0,0,0,0));
      jButton_Validar.setBackground(new Color(228,228,228));
      jButton_Validar.addMouseListener(new MouseAdapter() {
        public void mouseEntered(MouseEvent e) {
          if (jButton_Validar.isEnabled())
          {
            jButton_Validar.setBorder(ppiFrame.tf_border_2);
          }
        }
        public void mouseExited(MouseEvent e) {
          if (jButton_Validar.isEnabled())
            jButton_Validar.setBorder(ppiFrame.tf_border);
        }
      });
      jButton_Validar.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {                
          // The result code from the shared validation action decides what happens next. Only "-"
          // produces the "Não foram detectados erros." message, and any other code leaves
          // reporting to that action.
          String resp = ppiFrame.jMenuAccoes_Validar_actionPerformed(e);                
          if (resp.equals("-"))
          {
            JOptionPane.showMessageDialog(null, "Não foram detectados erros.", "Validações Globais", JOptionPane.INFORMATION_MESSAGE);
          }
        }
      });
    }
    return jButton_Validar;
  }
  /**
   * Submission runs the same global validation as Validar first. Submission can go ahead only when
   * no errors are counted and the result is not "G".
   */
  public JButton getJButton_Submeter() {
    if (jButton_Submeter == null) {
      jButton_Submeter = new JButton("Submeter",ppiFrame.form_submit);
      jButton_Submeter.setBounds(new Rectangle(606, 100, 79, 22));
      jButton_Submeter.setFont(ppiFrame.letra);
      jButton_Submeter.setBorder(ppiFrame.tf_border);
      jButton_Submeter.setHorizontalTextPosition(SwingConstants.LEFT);      
      jButton_Submeter.setMargin(new Insets(0,0,0,0));
      jButton_Submeter.setBackground(new Color(228,228,228));
      jButton_Submeter.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          String vld = ppiFrame.jMenuAccoes_Validar_actionPerformed(e);
          // The check covers both CHValid.n_erros and the "G" result code. If either blocks
          // submission, the handler returns silently, leaving any error display to the validation
          // action.
          if (CHValid.n_erros > 0 || vld.equals("G")) return;
          String msg = "Os dados foram validados.";
          if (CHValid.n_avisos > 0)
            msg += "\nEmbora existam alguns avisos, é possível submeter o seu pedido.";                
          msg += "\nPretende continuar?";
          Object[] options = {"   Sim   ", "   Não   "};
          // options[1] ("Não") is the initially selected button, so a default confirmation does
          // not submit. Choosing "Sim", the first option, returns YES_OPTION (0), while closing
          // the dialog returns CLOSED_OPTION and also skips submission.
          int n = JOptionPane.showOptionDialog(null, msg, "Submeter pedido", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
          if (n == JOptionPane.YES_OPTION)
          {
            // Submeter pedido
            FPR.do_submit();
          }
        }
      });
      jButton_Submeter.addMouseListener(new MouseAdapter() {
        public void mouseEntered(MouseEvent e) {
          if (jButton_Submeter.isEnabled())
          {
            jButton_Submeter.setBorder(ppiFrame.tf_border_2);
          }
        }
        public void mouseExited(MouseEvent e) {
          if (jButton_Submeter.isEnabled())
            jButton_Submeter.setBorder(ppiFrame.tf_border);
        }
      });
    }
    return jButton_Submeter;
  }
  /**
   * Voltar returns the user to the login page when running in a frame, and ends the JVM when
   * running as an applet.
   */
  public JButton getJButton_Voltar() {
    if (jButton_Voltar == null) {
      jButton_Voltar = new JButton("Voltar ",ppiFrame.voltar);
      // This initial x of 463 is kept by repaint_init. In VIEW mode repaint_page moves the button
      // to x 620.
      jButton_Voltar.setBounds(new Rectangle(463, 100, 65, 22));
      jButton_Voltar.setFont(ppiFrame.letra);
      jButton_Voltar.setBorder(ppiFrame.tf_border);
      jButton_Voltar.setHorizontalTextPosition(SwingConstants.LEFT);
      jButton_Voltar.setMargin(new Insets(0,0,0,0));
      jButton_Voltar.setBackground(new Color(228,228,228));
      jButton_Voltar.addMouseListener(new MouseAdapter() {
        public void mouseEntered(MouseEvent e) {
          if (jButton_Voltar.isEnabled())
            jButton_Voltar.setBorder(ppiFrame.tf_border_2);
        }
        public void mouseExited(MouseEvent e) {
          if (jButton_Voltar.isEnabled())
            jButton_Voltar.setBorder(ppiFrame.tf_border);
        }
      });
      jButton_Voltar.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){
          // The branch depends on ppiApp.ambiente: "frame" calls show_bt(true) on the login page,
          // and "applet" calls System.exit(0). Any other value makes the button do nothing.
          if (ppiApp.ambiente.equals("frame"))
          {
            ppiApp.frame.PgLogin.show_bt(true);
          }
          else if (ppiApp.ambiente.equals("applet"))
          {
            System.exit(0);
          }
        }
      });
    }
    return jButton_Voltar;
  }
  /**
   * These fields belong to the semester table panel. Its parts, including jLabel_Sep3, the rubric
   * scroll pane and the note label, are repositioned by repaint_init and repaint_page.
   */
  private JPanel jPanel_Reform = null;
  private JLabel jLabel_Reform = null;
  private JLabel jLabel_Reform_Linha = null;
  private JLabel jLabel_Reform_Inicio = null;
  private JLabel jLabel_Reform_Fim = null;
  private JLabel jLabel_Reform_Eleg = null;
  private JLabel jLabel_Reform_Aprovado = null;
  public JLabel jLabel_Reform_Pedido = null;
  private JTextField jTextField_Reform_Aprov_Inicio = null;
  private JTextField jTextField_Reform_Aprov_Fim = null;
  private JTextField jTextField_Reform_Aprov_Eleg = null;
  private JTextField jTextField_Reform_Pedido_Inicio = null;
  private JTextField jTextField_Reform_Pedido_Fim = null;
  private JTextField jTextField_Reform_Pedido_Eleg = null;
  public JLabel jLabel_Sep3 = null;
  private JScrollPane jScrollPane_Rubricas = null;
  private JTable_Tip jTable_Rubricas= null;
  public JLabel jLabel_Reform_nota = null;
  /**
   * Lays out a small grid with column headings at y 43, an approved row at y 65 and a requested
   * row at y 87. Below the separator comes the scrollable rubric table, then the note. The panel's
   * final height is computed in repaint_page from the table's size.
   */
  public JPanel getJPanel_Reform() {
    if (jPanel_Reform == null) {
      jLabel_Reform = new JLabel_Titulo("Recalendarização Semestral da Execução", new Rectangle(11, 10, 559, 17));
      jLabel_Reform.setSize(new Dimension(447, 17));
      jLabel_Reform_Linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      jLabel_Reform_Inicio = new JLabel();
      jLabel_Reform_Inicio.setBounds(new Rectangle(244, 43, 79, 18));
      jLabel_Reform_Inicio.setText("Data Início");
      jLabel_Reform_Inicio.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel_Reform_Inicio.setFont(ppiFrame.letra_bold);
      jLabel_Reform_Inicio.setForeground(ppiFrame.letra_cinza);
      jLabel_Reform_Fim = new JLabel();
      jLabel_Reform_Fim.setBounds(new Rectangle(327, 43, 79, 18));
      jLabel_Reform_Fim.setText("Data Fim");
      jLabel_Reform_Fim.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel_Reform_Fim.setFont(ppiFrame.letra_bold);
      jLabel_Reform_Fim.setForeground(ppiFrame.letra_cinza);
      jLabel_Reform_Eleg = new JLabel();
      jLabel_Reform_Eleg.setBounds(new Rectangle(432, 43, 106, 18));
      jLabel_Reform_Eleg.setText("Invest. Elegível");
      jLabel_Reform_Eleg.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel_Reform_Eleg.setFont(ppiFrame.letra_bold);
      jLabel_Reform_Eleg.setForeground(ppiFrame.letra_cinza);
      jLabel_Reform_Aprovado = new JLabel();
      jLabel_Reform_Aprovado.setBounds(new Rectangle(67, 65, 156, 18));
      jLabel_Reform_Aprovado.setText("Aprovado");
      jLabel_Reform_Aprovado.setFont(ppiFrame.letra_bold);
      jLabel_Reform_Aprovado.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabel_Reform_Aprovado.setForeground(ppiFrame.letra_cinza);
      // This label is public because repaint_page hides it, along with the requested start field,
      // when the type is not "PR".
      jLabel_Reform_Pedido = new JLabel();
      jLabel_Reform_Pedido.setBounds(new Rectangle(67, 88, 156, 18));
      jLabel_Reform_Pedido.setText("Pedido de Reformulação");
      jLabel_Reform_Pedido.setFont(ppiFrame.letra_bold);
      jLabel_Reform_Pedido.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabel_Reform_Pedido.setForeground(ppiFrame.letra_cinza);
      jLabel_Sep3 = new JLabel();
      jLabel_Sep3.setText("");
      jLabel_Sep3.setBounds(new Rectangle(16, 125, 667, 1));
      jLabel_Sep3.setBorder(BorderFactory.createLineBorder(ppiFrame.verde_claro));
      // The note's initial y of 296 places it 2 px under the default table bottom (145 + 149 =
      // 294). repaint_page later recomputes its y from the table's actual height.
      jLabel_Reform_nota = new JLabel();
      jLabel_Reform_nota.setBounds(new Rectangle(25, 296, 641, 18));
      jLabel_Reform_nota.setText("<html><strong>Nota :</strong> Os semestres são contados a partir da data da submissão do pedido.</html>");
      jLabel_Reform_nota.setFont(ppiFrame.letra);
      jLabel_Reform_nota.setForeground(ppiFrame.letra_cinza);
      jPanel_Reform = new JPanel();
      jPanel_Reform.setLayout(null);
      // The initial bounds match the PR layout: y 505 and a height of 320, which covers the note
      // ending at 296 + 18 = 314.
      jPanel_Reform.setBounds(new Rectangle(45, 505, 700, 320));
      jPanel_Reform.setOpaque(false);
      jPanel_Reform.setBorder(ppiFrame.panel_border);
      jPanel_Reform.add(jLabel_Reform, null);
      jPanel_Reform.add(jLabel_Reform_Linha, null);
      jPanel_Reform.add(jLabel_Reform_Inicio, null);
      jPanel_Reform.add(jLabel_Reform_Fim, null);
      jPanel_Reform.add(jLabel_Reform_Eleg, null);
      jPanel_Reform.add(jLabel_Reform_Aprovado, null);
      jPanel_Reform.add(getJTextField_Reform_Aprov_Inicio(), null);
      jPanel_Reform.add(getJTextField_Reform_Aprov_Fim(), null);
      jPanel_Reform.add(getJTextField_Reform_Aprov_Eleg(), null);
      jPanel_Reform.add(jLabel_Reform_Pedido, null);
      jPanel_Reform.add(getJTextField_Reform_Pedido_Inicio(), null);
      jPanel_Reform.add(getJTextField_Reform_Pedido_Fim(), null);
      jPanel_Reform.add(getJTextField_Reform_Pedido_Eleg(), null);
      jPanel_Reform.add(jLabel_Sep3, null);
      jPanel_Reform.add(getJScrollPane_Rubricas(), null);
      jPanel_Reform.add(jLabel_Reform_nota, null);
    }
    return jPanel_Reform;
  }
  /**
   * The three approved-row fields are not focusable and use ppiFrame.verde_disable as their
   * background, which marks them as display-only. The font is set twice, with the same value both
   * times.
   */
  public JTextField getJTextField_Reform_Aprov_Inicio() {
      if (jTextField_Reform_Aprov_Inicio == null) {
        jTextField_Reform_Aprov_Inicio = new JTextField();
        jTextField_Reform_Aprov_Inicio.setBounds(new Rectangle(244, 65, 79, 18));
        jTextField_Reform_Aprov_Inicio.setBorder(ppiFrame.tf_border);
        jTextField_Reform_Aprov_Inicio.setFont(ppiFrame.letra);
        jTextField_Reform_Aprov_Inicio.setFocusable(false);
        jTextField_Reform_Aprov_Inicio.setFont(ppiFrame.letra);
        jTextField_Reform_Aprov_Inicio.setBackground(ppiFrame.verde_disable);
        jTextField_Reform_Aprov_Inicio.setForeground(ppiFrame.letra_cinza);
        jTextField_Reform_Aprov_Inicio.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return jTextField_Reform_Aprov_Inicio;
  }
  public JTextField getJTextField_Reform_Aprov_Fim() {
      if (jTextField_Reform_Aprov_Fim == null) {
        jTextField_Reform_Aprov_Fim = new JTextField();
        jTextField_Reform_Aprov_Fim.setBounds(new Rectangle(327, 65, 79, 18));
        jTextField_Reform_Aprov_Fim.setBorder(ppiFrame.tf_border);
        jTextField_Reform_Aprov_Fim.setFont(ppiFrame.letra);
        jTextField_Reform_Aprov_Fim.setFocusable(false);
        jTextField_Reform_Aprov_Fim.setFont(ppiFrame.letra);
        jTextField_Reform_Aprov_Fim.setBackground(ppiFrame.verde_disable);
        jTextField_Reform_Aprov_Fim.setForeground(ppiFrame.letra_cinza);
        jTextField_Reform_Aprov_Fim.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return jTextField_Reform_Aprov_Fim;
  }
  public JTextField getJTextField_Reform_Aprov_Eleg() {
      if (jTextField_Reform_Aprov_Eleg == null) {
        jTextField_Reform_Aprov_Eleg = new JTextField();
        jTextField_Reform_Aprov_Eleg.setBounds(new Rectangle(432, 65, 106, 18));
        jTextField_Reform_Aprov_Eleg.setBorder(ppiFrame.tf_border);
        jTextField_Reform_Aprov_Eleg.setFont(ppiFrame.letra);
        jTextField_Reform_Aprov_Eleg.setFocusable(false);
        jTextField_Reform_Aprov_Eleg.setFont(ppiFrame.letra);
        jTextField_Reform_Aprov_Eleg.setBackground(ppiFrame.verde_disable);
        jTextField_Reform_Aprov_Eleg.setForeground(ppiFrame.letra_cinza);
        jTextField_Reform_Aprov_Eleg.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      return jTextField_Reform_Aprov_Eleg;
  }
  /**
   * The requested start and end fields are JFormattedTextFields that stay focusable, so they are
   * the editable cells of the requested row. No formatter is attached here.
   */
  public JTextField getJTextField_Reform_Pedido_Inicio() {
      if (jTextField_Reform_Pedido_Inicio == null) {
        jTextField_Reform_Pedido_Inicio = new JFormattedTextField();
        jTextField_Reform_Pedido_Inicio.setBounds(new Rectangle(244, 87, 79, 18));
        jTextField_Reform_Pedido_Inicio.setBorder(ppiFrame.tf_border);
        jTextField_Reform_Pedido_Inicio.setFont(ppiFrame.letra);
        jTextField_Reform_Pedido_Inicio.setForeground(ppiFrame.letra_cinza);
        jTextField_Reform_Pedido_Inicio.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return jTextField_Reform_Pedido_Inicio;
  }
  public JTextField getJTextField_Reform_Pedido_Fim() {
      if (jTextField_Reform_Pedido_Fim == null) {
        jTextField_Reform_Pedido_Fim = new JFormattedTextField();
        jTextField_Reform_Pedido_Fim.setBounds(new Rectangle(327, 87, 79, 18));
        jTextField_Reform_Pedido_Fim.setBorder(ppiFrame.tf_border);
        jTextField_Reform_Pedido_Fim.setFont(ppiFrame.letra);
        jTextField_Reform_Pedido_Fim.setForeground(ppiFrame.letra_cinza);
        jTextField_Reform_Pedido_Fim.setHorizontalAlignment(SwingConstants.CENTER);
      }
      return jTextField_Reform_Pedido_Fim;
  }
  /**
   * The requested eligible amount uses the same disabled styling as the approved row, so it cannot
   * be typed into. It is shown only on PR pages.
   */
  public JTextField getJTextField_Reform_Pedido_Eleg() {
      if (jTextField_Reform_Pedido_Eleg == null) {
        jTextField_Reform_Pedido_Eleg = new JFormattedTextField();
        jTextField_Reform_Pedido_Eleg.setBounds(new Rectangle(432, 87, 106, 18));
        jTextField_Reform_Pedido_Eleg.setBorder(ppiFrame.tf_border);
        jTextField_Reform_Pedido_Eleg.setFocusable(false);
        jTextField_Reform_Pedido_Eleg.setFont(ppiFrame.letra);
        jTextField_Reform_Pedido_Eleg.setBackground(ppiFrame.verde_disable);
        jTextField_Reform_Pedido_Eleg.setForeground(ppiFrame.letra_cinza);
        jTextField_Reform_Pedido_Eleg.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      return jTextField_Reform_Pedido_Eleg;
  }
  /**
   * The pane starts at 650x149. repaint_page later sets its height to fit every row, so the
   * always-on vertical scrollbar normally has nothing to scroll.
   */
  public JScrollPane getJScrollPane_Rubricas() {
    if (jScrollPane_Rubricas == null) {
      jScrollPane_Rubricas = new JScrollPane();
      jScrollPane_Rubricas.setName("Rubricas_ScrollPane");
      jScrollPane_Rubricas.setBounds(new Rectangle(25, 145, 650, 149));
      jScrollPane_Rubricas.setBorder(null);
      // The horizontal scrollbar is always shown because the table does not auto-resize its
      // columns. repaint_page reserves its 18 px in the height formula.
      jScrollPane_Rubricas.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);      
      jScrollPane_Rubricas.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      jScrollPane_Rubricas.setViewportView(getJTable_Rubricas());
      jScrollPane_Rubricas.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_Rubricas;
  }
  /**
   * The rubric table has a fixed row height of 18, matching the per-row 18 px that repaint_page
   * uses to size the scroll pane. AUTO_RESIZE_OFF keeps column widths as set, so the table can be
   * wider than its viewport.
   */
  public JTable_Tip getJTable_Rubricas() {
    if (jTable_Rubricas == null) {
      // This reads jScrollPane_Rubricas, so the first call must come from getJScrollPane_Rubricas
      // after that field is assigned and sized. The width passed is then 650; an earlier call
      // would dereference a null field.
      jTable_Rubricas = new JTable_Tip(50,jScrollPane_Rubricas.getWidth());
      jTable_Rubricas.setName("Rubricas_Tabela");
      jTable_Rubricas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_Rubricas.setRowHeight(18);
      jTable_Rubricas.setFont(ppiFrame.letra);
    }
    return jTable_Rubricas;
  }
  private JPanel jPanel_Motivos = null;
  private JLabel jLabel_Motivos = null;
  private JLabel jLabel_Motivos_Linha = null;
  private JScrollPane jScrollPane_Motivos = null;
  private JTable_Tip jTable_Motivos = null;
  private JLabel jLabel_Motivos_nota = null;
  /**
   * The reasons panel has a fixed-size table and a scoring note below it. It is shown only on PR
   * pages, and repaint_page moves it to sit 15 px under the Reform panel.
   */
  public JPanel getJPanel_Motivos() {
    if (jPanel_Motivos == null) {
      jLabel_Motivos = new JLabel_Titulo("Motivos invocados para a reformulação do projecto", new Rectangle(11, 10, 559, 17));
      jLabel_Motivos.setSize(new Dimension(447, 17));
      jLabel_Motivos_Linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      // The note at y 170 sits 3 px below the table viewport, which ends at 45 + 122 = 167. Its
      // text explains the 1 to 10 scoring scale used in the table.
      jLabel_Motivos_nota = new JLabel("(*) Pontuação a atribuir a cada factor numa escala de 1 a 10, sendo o 1 o factor com menor importância");
      jLabel_Motivos_nota.setBounds(new Rectangle(25, 170, 510, 18));
      jLabel_Motivos_nota.setFont(ppiFrame.letra_pequena);
      jPanel_Motivos = new JPanel();
      
      jPanel_Motivos.setLayout(null);
      jPanel_Motivos.setBounds(new Rectangle(45, 840, 700, 195));
      jPanel_Motivos.setOpaque(false);
      jPanel_Motivos.setBorder(ppiFrame.panel_border);
      jPanel_Motivos.add(jLabel_Motivos, null);
      jPanel_Motivos.add(jLabel_Motivos_Linha, null);
      jPanel_Motivos.add(getJScrollPane_Motivos(), null);
      jPanel_Motivos.add(jLabel_Motivos_nota, null);
    }
    return jPanel_Motivos;
  }
  /**
   * With both scrollbars set to NEVER, the table is shown only within the 506x122 viewport. Rows
   * or columns beyond that are not reachable by scrolling.
   */
  public JScrollPane getJScrollPane_Motivos() {
    if (jScrollPane_Motivos == null) {
      jScrollPane_Motivos = new JScrollPane();
      jScrollPane_Motivos.setName("Motivos_ScrollPane");
      jScrollPane_Motivos.setBounds(new Rectangle(25, 45, 506, 122));
      jScrollPane_Motivos.setBorder(null);
      jScrollPane_Motivos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
      jScrollPane_Motivos.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_Motivos.setViewportView(getJTable_Motivos());
      jScrollPane_Motivos.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_Motivos;
  }
  /**
   * As with the rubric table, this reads jScrollPane_Motivos and must be reached first through
   * getJScrollPane_Motivos, which passes a width of 506.
   */
  public JTable_Tip getJTable_Motivos() {
    if (jTable_Motivos == null) {
      jTable_Motivos = new JTable_Tip(30,jScrollPane_Motivos.getWidth());
      jTable_Motivos.setName("Motivos_Tabela");
      jTable_Motivos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_Motivos.setRowHeight(18);
      jTable_Motivos.setFont(ppiFrame.letra);
    }
    return jTable_Motivos;
  }
  private JPanel jPanel_Objectivos = null;
  private JLabel jLabel_Objectivos = null;
  private JLabel jLabel_Objectivos_Linha = null;
  private JScrollPane jScrollPane_Objectivos = null;
  private JTable_Tip jTable_Objectivos= null;
  private JLabel jLabel_Objectivos_nota = null;
  /**
   * The objectives panel holds a fixed 570x224 table and a long HTML note with definitions. It is
   * shown only on PR pages whose objectives option is not "0".
   */
  public JPanel getJPanel_Objectivos() {
    if (jPanel_Objectivos == null) {
      jLabel_Objectivos = new JLabel_Titulo("Objectivos a atingir", new Rectangle(11, 10, 559, 17));
      jLabel_Objectivos.setSize(new Dimension(447, 17));
      jLabel_Objectivos_Linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));
      // The note is assembled as one HTML string so the JLabel wraps it within the label's width.
      // The strong tags bold each term before its definition.
      String nota = "";
      
      nota += "<html>";      
      nota += "<strong>(*)</strong> Variação entre o previsto na decisão de aprovação e o agora proposto neste pedido de alteração. Salienta-se que a variação nos indicadores deverá estar coerente com a variação do investimento e que a razoabilidade desta variação será aferida pelo QREN com base em indicadores sectoriais. Reduções superiores a 30% nestes indicadores devem ser objecto de justificação adicional.";
      nota += "<br>";
      nota += "<br>";
      nota += "<strong>Volume de Negócios</strong> = Vendas de Produtos + Vendas de Mercadorias + Prestações de Serviços<br>";
      nota += "<strong>Consumos Intermédios</strong> = Custo das Mercadorias + Custo das Matérias-primas e Subsidiárias Consumidas + Fornecimentos e Serviços Externos + Impostos Indirectos<br>";
      nota += "<strong>VBP</strong> = Volume de Negócios + Variação da Produção + Trabalhos para a própria empresa + Proveitos Suplementares + Subsídios à Exploração<br>";
      nota += "<strong>VAB</strong> = VBP - Consumos Intermédios<br>";
      nota += "<strong>Recursos Humanos</strong> = Nº de trabalhadores<br>";
      nota += "<strong>RH Qualificados</strong> = Nº de trabalhadores com grau de habilitação escolar igual ou superior a 4 (quadros de pessoal)<br>";
      nota += "<strong>EBE</strong> = Excedente Bruto de Exploração = Resultado Operacional + Amortizações do Exercício + Provisões do Exercício<br>";
      nota += "<strong>Resultado Operacional</strong> = Correspondente ao valor apurado na demonstração de resultados do formulário.";
      nota += "</html>";
      jLabel_Objectivos_nota = new JLabel(nota);
      // The label starts at y 272, 3 px below the table viewport (45 + 224 = 269). Top alignment
      // makes the text start there instead of being centred in the 174 px box.
      jLabel_Objectivos_nota.setBounds(new Rectangle(23, 272, 664, 174));
      jLabel_Objectivos_nota.setFont(ppiFrame.letra_pequena);
      jLabel_Objectivos_nota.setVerticalAlignment(SwingConstants.TOP);
      jPanel_Objectivos = new JPanel();
      jPanel_Objectivos.setLayout(null);
      // The panel is 455 px tall, which holds the note ending at 272 + 174 = 446 with a 9 px
      // margin. repaint_page keeps this height and changes only its y.
      jPanel_Objectivos.setBounds(new Rectangle(45, 1050, 700, 455));
      jPanel_Objectivos.setOpaque(false);
      jPanel_Objectivos.setBorder(ppiFrame.panel_border);
      jPanel_Objectivos.add(jLabel_Objectivos, null);
      jPanel_Objectivos.add(jLabel_Objectivos_Linha, null);
      jPanel_Objectivos.add(getJScrollPane_Objectivos(), null);
      jPanel_Objectivos.add(jLabel_Objectivos_nota, null);
    }
    return jPanel_Objectivos;
  }
  /**
   * Like the reasons table, this viewport has no scrollbars, so the table shows only what fits in
   * 570x224.
   */
  public JScrollPane getJScrollPane_Objectivos() {
    if (jScrollPane_Objectivos == null) {
      jScrollPane_Objectivos = new JScrollPane();
      jScrollPane_Objectivos.setName("Objectivos_ScrollPane");
      jScrollPane_Objectivos.setBounds(new Rectangle(25, 45, 570, 224));
      jScrollPane_Objectivos.setBorder(null);
      jScrollPane_Objectivos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);      
      jScrollPane_Objectivos.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_Objectivos.setViewportView(getJTable_Objectivos());
      jScrollPane_Objectivos.getViewport().setBackground(Color.WHITE);
    }
    return jScrollPane_Objectivos;
  }
  /**
   * Built through getJScrollPane_Objectivos, which has already set the 570 px width this
   * constructor reads.
   */
  public JTable_Tip getJTable_Objectivos() {
    if (jTable_Objectivos == null) {
      jTable_Objectivos = new JTable_Tip(60,jScrollPane_Objectivos.getWidth());
      jTable_Objectivos.setName("Objectivos_Tabela");
      jTable_Objectivos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_Objectivos.setRowHeight(18);
      jTable_Objectivos.setFont(ppiFrame.letra);
    }
    return jTable_Objectivos;
  }
  private JPanel jPanel_Obs = null;
  private JLabel jLabel_Obs = null;
  private JLabel jLabel_Obs_Linha = null;
  private JScrollPane jScrollPane_Obs = null;
  private JTextArea jTextArea_Obs = null;
  /**
   * The observations panel is the last panel on the page. Its bottom edge plus 15 px sets the page
   * height in repaint_page.
   */
  public JPanel getJPanel_Obs() {
    if (jPanel_Obs == null) {
      jLabel_Obs = new JLabel_Titulo("Observações", new Rectangle(11, 10, 559, 17));
      jLabel_Obs.setSize(new Dimension(447, 17));
      jLabel_Obs_Linha = new JLabelLinha(new Rectangle(10, 31, 680, 1));       
      jPanel_Obs = new JPanel();
      jPanel_Obs.setLayout(null);
      // The base y of 1520 is what repaint_init restores. repaint_page then moves the panel up to
      // follow whichever panel is the last one visible above it.
      jPanel_Obs.setBounds(new Rectangle(45, 1520, 700, 215));
      jPanel_Obs.setOpaque(false);
      jPanel_Obs.setBorder(ppiFrame.panel_border);
      jPanel_Obs.add(jLabel_Obs, null);
      jPanel_Obs.add(jLabel_Obs_Linha, null);
      jPanel_Obs.add(getJScrollPane_Obs(), null);
    }
    return jPanel_Obs;
  }
  /**
   * The scroll pane wraps the observations text area and shows a vertical scrollbar only when the
   * text is taller than the 148 px viewport.
   */
  public JScrollPane getJScrollPane_Obs() {
    if (jScrollPane_Obs == null) {
      jScrollPane_Obs = new JScrollPane();
      jScrollPane_Obs.setBounds(new Rectangle(25, 45, 650, 148));
      jScrollPane_Obs.setBorder(ppiFrame.tf_border);
      jScrollPane_Obs.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Obs.setViewportView(getJTextArea_Obs());
      // The parent panel uses a null layout, so this preferred size does not affect placement. The
      // 650x148 bounds set above decide what is shown.
      jScrollPane_Obs.setPreferredSize(new Dimension(250,250));  
    }
    return jScrollPane_Obs;
  }
  /**
   * Line wrapping with word boundaries keeps the text within the viewport width, so the text does
   * not grow sideways. The 5 px margins keep the text off the border.
   */
  public JTextArea getJTextArea_Obs() {
    if (jTextArea_Obs == null) {
      jTextArea_Obs = new JTextArea();
      jTextArea_Obs.setFont(ppiFrame.letra);
      jTextArea_Obs.setLineWrap(true);
      jTextArea_Obs.setWrapStyleWord(true);
      jTextArea_Obs.setMargin(new Insets(5,5,5,5));
    }    
    return jTextArea_Obs;
  }
  //------------------------------------------------------------------
  // Validação desta página
  //------------------------------------------------------------------
  public CHValid_Grp validar_pg() 
  {
    // The group is labelled with the page caption from ppiApp.Paginas. It collects four
    // sub-results in order: pedido validar_1, pedido validar_2, the rubric table, then pedido
    // validar_3.
    CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("ResumoFPR"));
    // The downcasts assume the pedido record is a CBRegisto_Pedido and the rubric table is a
    // CBTabela_Rubricas. Any other type throws ClassCastException here.
    grp.add_grp(((CBRegisto_Pedido) FPR.pr.dpr.pedido.registo).validar_1(null));
    grp.add_grp(((CBRegisto_Pedido) FPR.pr.dpr.pedido.registo).validar_2(null));
    grp.add_grp(((CBTabela_Rubricas) FPR.pr.dpr.rubricas.tabela).validar(null));
    grp.add_grp(((CBRegisto_Pedido) FPR.pr.dpr.pedido.registo).validar_3(null));
    return grp;
  }
  public void print_page() 
  {
    // The caption is fetched once and reused for the printed header, so it matches the label used
    // by validar_pg.
    String caption = ppiApp.Paginas.getCaption("ResumoFPR");
    // Each print_page call replaces the handler that print later delegates to. start() runs before
    // the width adjustment and scaling are set.
    print_handler = new CHPrint(this);
    print_handler.start();
    // dx_expand is how much wider the rubric table is than its 650 px viewport, so the printout
    // can show columns that would otherwise be clipped. For example, a table 800 px wide gives
    // 150.
    print_handler.dx_expand = jTable_Rubricas.getWidth() - jScrollPane_Rubricas.getWidth();
    int w = this.getJPanel_Pedido().getWidth() + print_handler.dx_expand;
    // The page is scaled to 5% more than the widest content: the 700 px Pedido panel plus
    // dx_expand. With dx_expand 150, w is 850 and (int)(1.05 * 850) = 892.
    print_handler.scaleToWidth((int) (1.05 * w));
    // cabeçalho/rodape
    print_handler.margem_y = 50;
    // The header and footer fields are filled before print_page is called. The footer names the
    // project by the "nproj" and "promotor" values of the summary record, joined as "Projecto:
    // <nproj> :: <promotor>".
    print_handler.header   = _lib.get_titulo(caption);
    print_handler.footer_medida = ppiFrame.title;
    print_handler.footer_promotor = "Projecto: "+((CBRegisto_Resumo) FPR.pr.dpr.resumo.registo).getByName("nproj").v+" :: "+((CBRegisto_Resumo) FPR.pr.dpr.resumo.registo).getByName("promotor").v;
    print_handler.print_page();    
  }
  public int print(Graphics g, PageFormat pf,  int pageIndex) 
  {
    // Forwards each page request to the handler created by print_page. If print_page has not run,
    // print_handler is null and this call throws NullPointerException.
    return print_handler.print(g, pf, pageIndex);
  }
  public void clear_page() 
  {
    ((CBRegisto_Pedido) FPR.pr.dpr.pedido.registo).Clear();
    ((CBTabela_Rubricas) FPR.pr.dpr.rubricas.tabela).Clear();
    ((CBTabela_Motivos) FPR.pr.dpr.motivos.tabela).Clear();
    ((CBTabela_Objectivos) FPR.pr.dpr.objectivos.tabela).Clear();
  }
}
