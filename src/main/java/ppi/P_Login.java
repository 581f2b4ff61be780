/*
 * Builds a Swing internal frame for the login page. Every part is placed by absolute coordinates
 * in null layouts: the login box with a proxy panel that can be toggled, logos, a panel of
 * beneficiary details, two error banners, a start link, a hidden open button and a panel of
 * delivered requests. Each component comes from a lazy getter that builds it on the first call and
 * returns the same instance after that, and initialize assembles them once through
 * getJContentPane. jButton_Login_actionPerformed writes any changed proxy settings into the JVM
 * system properties, then calls FPR.login.login_ok(). show_bt and hide_bt switch pages through
 * ppiApp and set which Login widgets are visible.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class P_Login extends JInternalFrame implements Pagina_Base  {

	private static final long serialVersionUID = 1L;

		/**
		 * Replaced by print_page on each call and read by print, so print depends on print_page
		 * having run first.
		 */
		CHPrint print_handler;
		
	   	private JPanel jPanel_Logotipo = null;
		private JLabel jLabel_QREN = null;
		private JLabel jLabel_UE = null;
		
	   	private JPanel jContentPane = null;
	   	
		private JLabel jLabel_Login = null;
		private JTextField jTextField_NProj_Login = null;
		private JLabel jLabel_nProj = null;
		private JLabel jLabel_Passwd = null;
		private JPasswordField jPasswordField_Passwd_Login = null;
		private JButton jButton_Proxy_On = null;
		private JButton jButton_Proxy_Off = null;
		private JButton jButton_Login = null;

		/**
		 * These three statics are shared by every instance. getJPanel_Proxy loads them from the
		 * system properties and jButton_Login_actionPerformed compares the form against them, so
		 * the properties are rewritten only when a value differs.
		 */
		static String proxyHost = null;
		static String proxyPort = null;
		static boolean proxySet = false;

		private JPanel jPanel_Proxy = null;
		private JTextField jTextField_Endereco = null;
		private JTextField jTextField_Porta = null;
		private JLabel jLabel_Porta = null;
		private JLabel jLabel_Endereco = null;
		private JLabel jLabel_Proxy_1 = null;
		private JCheckBox jCheckBox_Proxy = null;
		private JPanel jPanel_IntLogin = null;
		private JPanel jPanel_Benef = null;
		private JScrollPane jScrollPane_BenefNome = null;
		private JTextArea jTextArea_BenefNome = null;
		private JLabel jLabel_NProj = null;
		private JTextFieldDisabled jTextField_NProj = null;
		private JLabel jLabel_NUP = null;
		private JTextFieldDisabled jTextField_NUP = null;
		private JLabel jLabel_NContrato = null;
		private JTextFieldDisabled jTextField_NContrato = null;
		private JLabel jLabel_DataContrato = null;
		private JTextFieldDisabled jTextField_DataContrato = null;
		private JLabel jLabel_OrgTecnico = null;
		private JTextFieldDisabled jTextField_OrgTecnico = null;
		private JTextFieldDisabled jTextField_OrgTecnico_s = null;
		private JTextFieldDisabled jTextField_OrgTecnico_d = null;
		private JLabel jLabel_SistInc = null;
		private JTextFieldDisabled jTextField_SistInc = null;
		private JLabel jLabel_SistInc_d = null;
		private JTextFieldDisabled jTextField_SistInc_d = null;
		
		private JLabel jLabel_Medida = null;
		private JTextFieldDisabled jTextField_Medida = null;
		private JLabel jLabel_Medida_d = null;
		private JTextFieldDisabled jTextField_Medida_d = null;
		
		private JLabel jLabel_Aviso = null;
		private JTextFieldDisabled jTextField_Aviso_d = null;
		
		private JLabel jLabel_Investimento = null;
		private JTextFieldDisabled jTextField_Investimento = null;
		private JLabel jLabel_Elegivel = null;
		private JTextFieldDisabled jTextField_Elegivel = null;
		private JLabel jLabel_Incentivo = null;
		private JTextFieldDisabled jTextField_Incentivo = null;
		private JLabel jLabel_AutGestao = null;
		private JTextFieldDisabled jTextField_AutGestao = null;
		private JLabel jButton_IniciarPR = null;
		/**
		 * Plain caption of the start link: mouseEntered wraps it in HTML underline tags and
		 * mouseExited puts this unwrapped text back.
		 */
		static String txt = "Iniciar Pedido";

		private JLabel jLabel_SitProj = null;
		private JTextFieldDisabled jTextField_SitProj = null;
		private JTextFieldDisabled jTextField_SitProj_d = null;
		private JLabel jLabel_SitProc = null;
		private JTextFieldDisabled jTextField_SitProc = null;
		private JTextFieldDisabled jTextField_SitProc_d = null;
		private JPanel jPanel_Erro = null;
		public JLabel jLabel_Erro = null;
		private JLabel jLabel_ErroGif = null;
		private JPanel jPanel_ErroVs = null;
		public JLabel jLabel_ErroVs = null;
		public JLabel jLabel_ErroGifVs = null;
		private JButton jButton_Abrir = null;
		private JPanel jPanel_Entregues = null;
		private JLabel jLabel_Entregues = null;
		private JLabel jLabel_Entregues_Linha = null;
		private JLabel jLabel_NP = null;
		private JLabel jLabel_Tipo = null;
		private JLabel jLabel_Data = null;
		private JLabel jLabel_Situacao = null;
		private JLabel jLabel_Docs = null;

		public int h = 270;
		/**
		 * Reports a width of 820 and a height of h whatever the real bounds are. With h at 270 the
		 * frame still answers 820x270, though initialize gave it 820x1500.
		 */
		@Override
		public Dimension getSize() {
			return new Dimension(820, h);
		}

		/**
		 * This is the default constructor
		 */
		
		public P_Login() {
			super();
			// Builds the whole component tree at once, because the content pane getter calls every
			// section getter.
			initialize();
		}

		/**
		 * This method initializes this
		 * 
		 * @return void
		 */
		private void initialize() {
			   // The real bounds must be tall enough for children placed down to y=890, the start
			   // link at 870 plus its 20-pixel height. The overridden getSize still reports h.
			   this.setSize(820, 1500);
			   this.setContentPane(getJContentPane());
			   this.setResizable(false);
			   this.setBorder(null);
			   this.getContentPane().setLayout(null);
			   this.setDebugGraphicsOptions(0);
			   // Leaves the maximum size unbounded so no container limits this frame's size by its
			   // maximum.
			   this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		}
		
		/**
		 * Moves c up by n pixels and keeps x, width and height. A component at y=366 with n=100
		 * ends at y=266, and a negative n moves it down.
		 */
		void up_component(Component c, int n) {
			Rectangle r = c.getBounds();
			r.y = r.y - n;
			c.setBounds(r);
		}
		

		/**
		 * This method initializes jContentPane
		 * 
		 * @return javax.swing.JPanel
		 */
		private JPanel getJContentPane() {
			// Builds the content pane only on the first call. Every section getter is also lazy,
			// so later calls return the same already-populated panel.
			if (jContentPane == null) {
				
				jContentPane = new JPanel();
				jContentPane.setLayout(null);
				jContentPane.setBackground(Color.WHITE);
				jContentPane.add(getJPanel_IntLogin(), null);
				jContentPane.add(getJPanel_Logotipo(), null);
				jContentPane.add(getJPanel_Benef(), null);
				jContentPane.add(getJButton_IniciarPR(), null);
				jContentPane.add(getJPanel_Erro(), null);
				jContentPane.add(getJPanel_ErroVs(), null);
				jContentPane.add(getJButton_Abrir(), null);
				jContentPane.add(getJPanel_Entregues(), null);
				
			 }
			 
			return jContentPane;
		}
		
		// Beneficiario
		public JPanel getJPanel_Benef() {

			if (jPanel_Benef == null) {
				  
				// Each JLabelCampo is given a rectangle and then setBounds right after, so the
				// coordinates on the setBounds line decide where the label appears.
				jLabel_NProj = new JLabelCampo("Nº Projecto:", new java.awt.Rectangle(56,50,120,18), SwingConstants.RIGHT);
				jLabel_NProj.setBounds(new java.awt.Rectangle(20,50,138,18));
				jLabel_NUP = new JLabelCampo("Nº Universal Projecto:", new java.awt.Rectangle(56,80,120,18), SwingConstants.RIGHT);
				// Setting the size and then the location gives the same result as the setBounds
				// calls on the other labels: (20,80,138,18).
				jLabel_NUP.setSize(new java.awt.Dimension(138,18));
				jLabel_NUP.setLocation(new java.awt.Point(20,80));
				jLabel_NContrato = new JLabelCampo("Nº do Contrato:", new java.awt.Rectangle(56,110,120,18), SwingConstants.RIGHT);
				jLabel_NContrato.setBounds(new java.awt.Rectangle(20,140,138,18));
				jLabel_DataContrato = new JLabelCampo("Data do Contrato:", new java.awt.Rectangle(56,140,120,18), SwingConstants.RIGHT);
				jLabel_DataContrato.setBounds(new java.awt.Rectangle(20,170,138,18));

				// Setting this label's bounds to y=110 makes it the third row of the left column.
				// The rows sit 30 pixels apart, from NProj at 50 down to Aviso at 290.
				jLabel_SitProc = new JLabelCampo("Situação:", new java.awt.Rectangle(56,80,120,18), SwingConstants.RIGHT);
				jLabel_SitProc.setBounds(new java.awt.Rectangle(20,110,138,18));
				jLabel_OrgTecnico = new JLabelCampo("Organismo Intermédio:", new java.awt.Rectangle(56,170,120,18), SwingConstants.RIGHT);
				jLabel_OrgTecnico.setBounds(new java.awt.Rectangle(20,200,138,18));
				
				jLabel_SistInc = new JLabelCampo("Sistema de Incentivos:", new java.awt.Rectangle(56,200,120,18), SwingConstants.RIGHT);
				jLabel_SistInc.setBounds(new java.awt.Rectangle(20,230,138,18));
				jLabel_Medida = new JLabelCampo("Medida:", new java.awt.Rectangle(56,230,120,18), SwingConstants.RIGHT);
				jLabel_Medida.setBounds(new java.awt.Rectangle(20,260,138,18));
				 
				 // The constructor rectangle is the same as Medida's, and setBounds then moves the
				 // label one row lower to y=290. That row ends at 308, inside the 327-pixel panel
				 // height.
				 jLabel_Aviso = new JLabelCampo("Aviso nº:", new java.awt.Rectangle(56,230,120,18), SwingConstants.RIGHT);
				 jLabel_Aviso.setBounds(new java.awt.Rectangle(20,290,138,18));
				
				// The right column uses labels at x=379 with width 134, ending at 513. Its rows
				// run from SitProj at 80 to AutGestao at 200.
				jLabel_SitProj = new JLabelCampo("Situação do Projecto:", new java.awt.Rectangle(360,50,120,18), SwingConstants.RIGHT);
				jLabel_SitProj.setBounds(new java.awt.Rectangle(379,80,134,18));
				
				jLabel_Investimento = new JLabelCampo("Investimento:", new java.awt.Rectangle(360,80,120,18), SwingConstants.RIGHT);
				jLabel_Investimento.setBounds(new java.awt.Rectangle(379,110,134,18));
				jLabel_Elegivel = new JLabelCampo("Elegível:", new java.awt.Rectangle(360,110,120,18), SwingConstants.RIGHT);
				jLabel_Elegivel.setBounds(new java.awt.Rectangle(379,140,134,18));
				jLabel_Incentivo = new JLabelCampo("Incentivo:", new java.awt.Rectangle(360,140,120,18), SwingConstants.RIGHT);
				jLabel_Incentivo.setBounds(new java.awt.Rectangle(379,170,134,18));
				jLabel_AutGestao = new JLabelCampo("Autoridade de Gestão:", new java.awt.Rectangle(360,170,120,18), SwingConstants.RIGHT);
				jLabel_AutGestao.setBounds(new java.awt.Rectangle(379,200,134,18));

				jPanel_Benef = new JPanel();
				 jPanel_Benef.setLayout(null);
				 // The panel is not opaque, so the green background set next is painted only if
				 // the panel is made opaque again.
				 jPanel_Benef.setOpaque(false);
				 jPanel_Benef.setBackground(new Color(202,225,108));
				 jPanel_Benef.setBorder(ppiFrame.panel_border);
				 // The panel sits at y=366, below the ErroVs banner, which ends at 311+48=359.
				 jPanel_Benef.setBounds(new java.awt.Rectangle(45,366,700,327));
				 jPanel_Benef.add(getJScrollPane_BenefNome(), null);
				 jPanel_Benef.add(jLabel_NProj, null);
				 jPanel_Benef.add(getJTextField_NProj(), null);
				 jPanel_Benef.add(jLabel_NUP, null);
				 jPanel_Benef.add(getJTextField_NUP(), null);

				 jPanel_Benef.add(jLabel_SitProc, null);
				 jPanel_Benef.add(getJTextField_SitProc(), null);
				 jPanel_Benef.add(getJTextField_SitProc_d(), null);

				 jPanel_Benef.add(jLabel_NContrato, null);
				 jPanel_Benef.add(getJTextField_NContrato(), null);
				 jPanel_Benef.add(jLabel_DataContrato, null);
				 jPanel_Benef.add(getJTextField_DataContrato(), null);
				 jPanel_Benef.add(jLabel_OrgTecnico, null);
				 // Of the three OrgTecnico fields, only the _s one is added to this panel. The
				 // plain field and the _d field stay outside it.
				 jPanel_Benef.add(getJTextField_OrgTecnico_s(), null);
				 jPanel_Benef.add(jLabel_SistInc, null);
				 jPanel_Benef.add(getJTextField_SistInc(), null);
				 jPanel_Benef.add(getJTextField_SistInc_d(), null);
				 jPanel_Benef.add(jLabel_Medida, null);
				 jPanel_Benef.add(getJTextField_Medida(), null);
				 jPanel_Benef.add(getJTextField_Medida_d(), null);

				 jPanel_Benef.add(jLabel_SitProj, null);
				 jPanel_Benef.add(getJTextField_SitProj(), null);
				 jPanel_Benef.add(getJTextField_SitProj_d(), null);
				 jPanel_Benef.add(jLabel_Investimento, null);
				 jPanel_Benef.add(getJTextField_Investimento(), null);
				 jPanel_Benef.add(jLabel_Elegivel, null);
				 jPanel_Benef.add(getJTextField_Elegivel(), null);
				 jPanel_Benef.add(jLabel_Incentivo, null);
				 jPanel_Benef.add(getJTextField_Incentivo(), null);
				 jPanel_Benef.add(jLabel_AutGestao, null);
				 jPanel_Benef.add(getJTextField_AutGestao(), null);
				 
				 jPanel_Benef.add(jLabel_Aviso, null);
				 jPanel_Benef.add(getJTextField_Aviso_d(), null);
				 
				 // The panel starts hidden. It is shown only through code that calls the public
				 // getter and sets it visible.
				 jPanel_Benef.setVisible(false);
			}
			return jPanel_Benef;
		}

		private JScrollPane getJScrollPane_BenefNome() {
			if (jScrollPane_BenefNome == null) {
				jScrollPane_BenefNome = new JScrollPane();
				// With no vertical scroll bar, any wrapped lines beyond the 32-pixel viewport
				// height cannot be scrolled into view. Line wrapping prevents horizontal overflow.
				jScrollPane_BenefNome.setBounds(new java.awt.Rectangle(13,10,670,32));
				jScrollPane_BenefNome.setBorder(null);
				jScrollPane_BenefNome.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
				jScrollPane_BenefNome.setViewportView(getJTextArea_BenefNome());
			}
			return jScrollPane_BenefNome;
		}

		public JTextArea getJTextArea_BenefNome() {
			if (jTextArea_BenefNome == null) {
				jTextArea_BenefNome = new JTextArea();
				jTextArea_BenefNome.setFont(ppiFrame.letra_titulo);
				jTextArea_BenefNome.setForeground(new java.awt.Color(77,151,40));
				jTextArea_BenefNome.setLineWrap(true);
				jTextArea_BenefNome.setWrapStyleWord(true);
				// The field cannot take focus, so it cannot be tabbed into or typed into. Its text
				// changes only through setText calls.
				jTextArea_BenefNome.setFocusable(false);
				jTextArea_BenefNome.setMargin(new Insets(5,5,5,5));
			}
			return jTextArea_BenefNome;
		}

		public JTextFieldDisabled getJTextField_NProj() {
			if (jTextField_NProj == null) {
				jTextField_NProj = new JTextFieldDisabled(new java.awt.Rectangle(150,50,70,18), SwingConstants.CENTER);
				// As with the labels, setBounds replaces the constructor rectangle. The field
				// starts at x=165, seven pixels right of the label's end at 20+138=158.
				jTextField_NProj.setBounds(new java.awt.Rectangle(165,50,70,18));
			}
			return jTextField_NProj;
		}
		
		public JTextFieldDisabled getJTextField_NUP() {
			if (jTextField_NUP == null) {
				jTextField_NUP = new JTextFieldDisabled(new java.awt.Rectangle(150,80,70,18));
				jTextField_NUP.setBounds(new java.awt.Rectangle(165,80,188,18));
			}
			return jTextField_NUP;
		}

		public JTextFieldDisabled getJTextField_SitProc() {
			if (jTextField_SitProc == null) {
				jTextField_SitProc = new JTextFieldDisabled(new java.awt.Rectangle(150,110,157,18));
				// The field is hidden and, unlike its _d partner, gets no setBounds here. Its
				// position comes only from the constructor argument.
				jTextField_SitProc.setVisible(false);
			}
			return jTextField_SitProc;
		}
		
		public JTextFieldDisabled getJTextField_SitProc_d() {
			if (jTextField_SitProc_d == null) {
				jTextField_SitProc_d = new JTextFieldDisabled(new java.awt.Rectangle(150,80,157,18));
				// The constructor puts this field at y=80, and setBounds moves it to y=110 on the
				// row of the SitProc label. This is the visible field of that row.
				jTextField_SitProc_d.setBounds(new java.awt.Rectangle(165,110,188,18));
			}
			return jTextField_SitProc_d;
		}

		public JTextFieldDisabled getJTextField_NContrato() {
			if (jTextField_NContrato == null) {
				jTextField_NContrato = new JTextFieldDisabled(new java.awt.Rectangle(150,110,157,18));
				jTextField_NContrato.setBounds(new java.awt.Rectangle(165,140,188,18));
			}
			return jTextField_NContrato;
		}

		public JTextFieldDisabled getJTextField_DataContrato() {
			 if (jTextField_DataContrato == null) {
				 jTextField_DataContrato = new JTextFieldDisabled(new java.awt.Rectangle(150,140,70,18), SwingConstants.CENTER);
				 jTextField_DataContrato.setBounds(new java.awt.Rectangle(165,170,70,18));
			 }
			 return jTextField_DataContrato;
		}

		public JTextFieldDisabled getJTextField_OrgTecnico() {
			if (jTextField_OrgTecnico == null) {
				jTextField_OrgTecnico = new JTextFieldDisabled(new java.awt.Rectangle(150,170,157,18));
				jTextField_OrgTecnico.setVisible(false);
			}
			return jTextField_OrgTecnico;
		}

		public JTextFieldDisabled getJTextField_OrgTecnico_s() {
			if (jTextField_OrgTecnico_s == null) {
				jTextField_OrgTecnico_s = new JTextFieldDisabled(new java.awt.Rectangle(150,170,157,18), SwingConstants.CENTER);
				// Only this field of the three OrgTecnico fields is given bounds. It sits at 165
				// with width 70, centred, on the y=200 row.
				jTextField_OrgTecnico_s.setBounds(new java.awt.Rectangle(165,200,70,18));
			}
			return jTextField_OrgTecnico_s;
		}

		public JTextFieldDisabled getJTextField_OrgTecnico_d() {
			if (jTextField_OrgTecnico_d == null) {
				jTextField_OrgTecnico_d = new JTextFieldDisabled(new java.awt.Rectangle(150,170,157,18));
				jTextField_OrgTecnico_d.setVisible(false);
			}
			return jTextField_OrgTecnico_d;
		}

		public JTextFieldDisabled getJTextField_SistInc() {
			if (jTextField_SistInc == null) {
				 jTextField_SistInc = new JTextFieldDisabled(new java.awt.Rectangle(150,200,357,18)); // 200
				 jTextField_SistInc.setVisible(false);
				 // This field stays hidden after the move. The visible text on this row comes from
				 // SistInc_d, which spans x=165 to 165+455=620 inside the 700-pixel panel.
				 jTextField_SistInc.setBounds(new java.awt.Rectangle(295,230,357,18));	// 230
			 }
			 return jTextField_SistInc;
		}

		public JTextFieldDisabled getJTextField_SistInc_d() {
			if (jTextField_SistInc_d == null) {
				jTextField_SistInc_d = new JTextFieldDisabled(new java.awt.Rectangle(150,200,400,18));	// 200
				// The width of 455 matches the Medida and Aviso fields below, so the three long
				// rows line up from x=165 to x=620.
				jTextField_SistInc_d.setBounds(new java.awt.Rectangle(165,230,455,18));	// 230
			}
			return jTextField_SistInc_d;
		}
		
		public JTextFieldDisabled getJTextField_Medida() {
			if (jTextField_Medida == null) {
				jTextField_Medida = new JTextFieldDisabled(new java.awt.Rectangle(150,230,357,18));
				jTextField_Medida.setVisible(false);
				// Like SistInc, this field is moved but kept hidden, and its _d partner carries
				// the visible text.
				jTextField_Medida.setBounds(new java.awt.Rectangle(295,260,357,18));
			}
			return jTextField_Medida;
		}

		public JTextFieldDisabled getJTextField_Medida_d() {
			if (jTextField_Medida_d == null) {
				jTextField_Medida_d = new JTextFieldDisabled(new java.awt.Rectangle(150,230,400,18));
				jTextField_Medida_d.setBounds(new java.awt.Rectangle(165,260,455,18));
			}
			return jTextField_Medida_d;
		}
		
		public JTextFieldDisabled getJTextField_Aviso_d() {
			if (jTextField_Aviso_d == null) {
				jTextField_Aviso_d = new JTextFieldDisabled(new java.awt.Rectangle(150,230,400,18));
				// The constructor uses the same rectangle as Medida_d. setBounds then moves the
				// field down one row to y=290, level with the Aviso label.
				jTextField_Aviso_d.setBounds(new java.awt.Rectangle(165,290,455,18));
			}
			return jTextField_Aviso_d;
		}

		public JTextFieldDisabled getJTextField_SitProj() {
			 if (jTextField_SitProj == null) {
				 jTextField_SitProj = new JTextFieldDisabled(new java.awt.Rectangle(490,80,157,18));	// 80
				 jTextField_SitProj.setVisible(false);
				 // The field is hidden. The visible status on the y=80 row is SitProj_d.
				 jTextField_SitProj.setBounds(new java.awt.Rectangle(490,110,157,18)); // 110
			 }
			 return jTextField_SitProj;
		}
		public JTextFieldDisabled getJTextField_SitProj_d() {
			 if (jTextField_SitProj_d == null) {
				 jTextField_SitProj_d = new JTextFieldDisabled(new java.awt.Rectangle(490,50,142,18));
				 // The field spans x=520 to 662, seven pixels right of the right-column label,
				 // which ends at 513.
				 jTextField_SitProj_d.setBounds(new java.awt.Rectangle(520,80,142,18));
			 }
			 return jTextField_SitProj_d;
		}
		
		public JTextFieldDisabled getJTextField_Investimento() {
			if (jTextField_Investimento == null) {
				 jTextField_Investimento = new JTextFieldDisabled(new java.awt.Rectangle(490,80,100,18), SwingConstants.RIGHT);
				 // Investimento, Elegivel and Incentivo all sit at x=520 with width 100 and
				 // right-aligned text. They are stacked at y=110, 140 and 170.
				 jTextField_Investimento.setBounds(new java.awt.Rectangle(520,110,100,18));
			}
			return jTextField_Investimento;
		}

		public JTextFieldDisabled getJTextField_Elegivel() {
			 if (jTextField_Elegivel == null) {
				 jTextField_Elegivel = new JTextFieldDisabled(new java.awt.Rectangle(490,110,100,18), SwingConstants.RIGHT);
				 jTextField_Elegivel.setBounds(new java.awt.Rectangle(520,140,100,18));
			 }
			return jTextField_Elegivel;
		}

		public JTextFieldDisabled getJTextField_Incentivo() {
			if (jTextField_Incentivo == null) {
				 jTextField_Incentivo = new JTextFieldDisabled(new java.awt.Rectangle(490,140,100,18), SwingConstants.RIGHT);
				 jTextField_Incentivo.setBounds(new java.awt.Rectangle(520,170,100,18));
			}
			return jTextField_Incentivo;
		}

		public JTextFieldDisabled getJTextField_AutGestao() {
			if (jTextField_AutGestao == null) {
				jTextField_AutGestao = new JTextFieldDisabled(new java.awt.Rectangle(490,170,50,18), SwingConstants.CENTER);
				// The constructor width of 50 is replaced by 100, matching the other right-column
				// fields on the y=200 row.
				jTextField_AutGestao.setBounds(new java.awt.Rectangle(520,200,100,18));
			}
			return jTextField_AutGestao;
		}
				
		private JPanel getJPanel_Proxy() {
			  if (jPanel_Proxy == null) {
			  
				 jLabel_Proxy_1 = new JLabel();
				 jLabel_Proxy_1.setBounds(new java.awt.Rectangle(7,20,340,1));
				 jLabel_Proxy_1.setText("");
				 jLabel_Proxy_1.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));

				 jLabel_Endereco = new JLabel();
				 jLabel_Endereco.setToolTipText("");
				 jLabel_Endereco.setForeground(ppiFrame.letra_cinza);
				 jLabel_Endereco.setBounds(new java.awt.Rectangle(36,66,60,18));
				 jLabel_Endereco.setText("Endereço");
				 jLabel_Endereco.setFont(ppiFrame.letra);

				 jLabel_Porta = new JLabel();
				 jLabel_Porta.setText("Porta");
				 jLabel_Porta.setBounds(new java.awt.Rectangle(235,66,40,18));
				 jLabel_Porta.setForeground(ppiFrame.letra_cinza);
				 jLabel_Porta.setToolTipText("");
				 jLabel_Porta.setFont(ppiFrame.letra);

				 jPanel_Proxy = new JPanel();
				 jPanel_Proxy.setLayout(null);
				 jPanel_Proxy.setBorder(BorderFactory.createLineBorder(new Color(200,200,200)));
				 // The panel has the same origin as the Proxy_On button. While the login box is
				 // 297 wide, most of the panel lies outside it; once the box is widened to 595,
				 // its right edge at 227+353=580 fits.
				 jPanel_Proxy.setBounds(new java.awt.Rectangle(227,16,353,100));
				 jPanel_Proxy.setBackground(new Color(228,228,228));
				 jPanel_Proxy.add(getJTextField_Endereco(), null);
				 jPanel_Proxy.add(getJTextField_Porta(), null);
				 jPanel_Proxy.add(jLabel_Porta, null);
				 jPanel_Proxy.add(jLabel_Endereco, null);
				 jPanel_Proxy.add(jLabel_Proxy_1, null);
				 jPanel_Proxy.add(getJCheckBox_Proxy(), null);
				 // The Off button sits at (1,1) inside this panel, which puts it where the On
				 // button appears in the login box.
				 jPanel_Proxy.add(getJButton_Proxy_Off(), null);

				 Properties systemSettings = System.getProperties();
				 proxyHost = (String) systemSettings.get("proxyHost");
				 proxyPort = (String) systemSettings.get("proxyPort");
				 // The properties are read only when the panel is first built. If a host is set
				 // and no port, the port defaults to "80": proxyHost=h with no proxyPort ticks the
				 // box and shows port 80.
				 proxySet = (proxyHost != null);
				 if (proxySet && proxyPort == null) {
					   proxyPort = "80";
				 }
				 getJCheckBox_Proxy().setSelected(proxySet);
				 // With no host property, setText(null) leaves the fields empty. At login, "" then
				 // differs from the null statics, so the properties are written once with proxySet
				 // false.
				 getJTextField_Endereco().setText(proxyHost);
				 getJTextField_Porta().setText(proxyPort);
				 
				 // The panel starts hidden. jButton_Proxy_On_actionPerformed switches it and the
				 // On button in opposite directions.
				 jPanel_Proxy.setVisible(false);
			  }
			  return jPanel_Proxy;
		}
	
		/**
		 * The JPasswordField is returned as its JTextField supertype.
		 */
		public JTextField getJPasswordField_Passwd_Login() {
			 if (jPasswordField_Passwd_Login == null) {
				 jPasswordField_Passwd_Login = new JPasswordField();
				 jPasswordField_Passwd_Login.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));
				 // The password field is at y=65 and the project field at y=41, level with their
				 // labels. Both start at x=94, right of the labels that end at 26+62=88.
				 jPasswordField_Passwd_Login.setBounds(new java.awt.Rectangle(94,65,107,18));
				 jPasswordField_Passwd_Login.setText("");
				 jPasswordField_Passwd_Login.setFont(ppiFrame.letra);
				 jPasswordField_Passwd_Login.setForeground(ppiFrame.letra_cinza);
			 }
			 return jPasswordField_Passwd_Login;
		}

		public JTextField getJTextField_NProj_Login() {
			if (jTextField_NProj_Login == null) {
				jTextField_NProj_Login = new JTextField();
				jTextField_NProj_Login.setText("");
				jTextField_NProj_Login.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));
				jTextField_NProj_Login.setFont(ppiFrame.letra);
				jTextField_NProj_Login.setBounds(new java.awt.Rectangle(94,41,107,18));
				jTextField_NProj_Login.setForeground(ppiFrame.letra_cinza);
			}
			return jTextField_NProj_Login;
		}

		private JButton getJButton_Proxy_On() {
			if (jButton_Proxy_On == null) {
				jButton_Proxy_On = new JButton("Proxy", ppiFrame.proxyOff);
				jButton_Proxy_On.setBorder(null);
				jButton_Proxy_On.setHorizontalTextPosition(SwingConstants.LEFT);
				jButton_Proxy_On.setBounds(new java.awt.Rectangle(227,16,64,21));
				jButton_Proxy_On.setBackground(new java.awt.Color(228,228,228));
				jButton_Proxy_On.setFont(ppiFrame.letra);
				jButton_Proxy_On.setMargin(new Insets(0,0,0,0));
				jButton_Proxy_On.addActionListener(new P_Login_jButton_Proxy_On_actionAdapter(this));
			}
			return jButton_Proxy_On;
		}
		
		private JButton getJButton_Proxy_Off() {
			 if (jButton_Proxy_Off == null) {
				 jButton_Proxy_Off = new JButton("Proxy", ppiFrame.proxyOn);
				 jButton_Proxy_Off.setHorizontalTextPosition(SwingConstants.LEFT);
				 jButton_Proxy_Off.setBounds(new java.awt.Rectangle(1,1,62,19));
				 jButton_Proxy_Off.setBorder(null);
				 jButton_Proxy_Off.setBackground(new java.awt.Color(228,228,228));
				 jButton_Proxy_Off.setFont(ppiFrame.letra);
				 jButton_Proxy_Off.setMargin(new Insets(0,0,0,0));
				 // This registers the same adapter type as the On button, built with this page, on
				 // the Off button.
				 jButton_Proxy_Off.addActionListener(new P_Login_jButton_Proxy_On_actionAdapter(this));
			 }
			 return jButton_Proxy_Off;
		}
		
		private JButton getJButton_Login() {
			 if (jButton_Login == null) {
				 // The Ok button sits below the two input rows inside the login box.
				 jButton_Login = new JButtonPTA("Ok", new java.awt.Rectangle(115,96,68,22));
				 jButton_Login.addActionListener(new P_Login_jButton_Login_actionAdapter(this));
			 }
			 return jButton_Login;
		}

		public JTextField getJTextField_Endereco() {
			if (jTextField_Endereco == null) {
				jTextField_Endereco = new JTextField();
				jTextField_Endereco.setForeground(ppiFrame.letra_cinza);
				jTextField_Endereco.setText("");
				jTextField_Endereco.setBounds(new java.awt.Rectangle(99,66,96,18));
				jTextField_Endereco.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));
				jTextField_Endereco.setFont(ppiFrame.letra);
			}
			return jTextField_Endereco;
		}
		
		public JTextField getJTextField_Porta() {
			if (jTextField_Porta == null) {
				jTextField_Porta = new JTextField();
				jTextField_Porta.setForeground(ppiFrame.letra_cinza);
				jTextField_Porta.setBorder(BorderFactory.createLineBorder(ppiFrame.letra_cinza));
				jTextField_Porta.setBounds(new java.awt.Rectangle(275,66,41,18));
				jTextField_Porta.setText("");
				jTextField_Porta.setFont(ppiFrame.letra);
			}
			return jTextField_Porta;
		}
		
		/**
		 * Returns to the login page and drops every other page. Unless the form is in VIEW mode
		 * the user is asked first, and only the first option ("Sim", index 0) goes ahead. "Não"
		 * (1) and closing the dialog (CLOSED_OPTION, -1) cancel.
		 */
		void show_bt(boolean button) {
			
			// pergunta + reset
			if (button && !FPR.pr.modo.equals("VIEW")) {
				  	// These are the two option labels. An index of 0 means Sim.
				  	Object[] options = {"   Sim   ", "   Não   "};
					int n = JOptionPane.showOptionDialog(this, "Deseja voltar ao início sem guardar/submeter as alterações?", "Voltar", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (n != JOptionPane.YES_OPTION)
						  return;
			}
			
			//Clear page data
			CBData.Clear();

			// The mode is cleared before upd_fields runs, so the fields are refreshed with no
			// active mode.
			FPR.pr.modo = "";
			FPR.upd_fields();

			// The Login page is selected first, then the Login page held in the registry is
			// configured. That page may not be this instance.
			ppiApp.apw.select_page("Login");
			
			// Configurar página de login
			int n_entregues = FPR.login.sit_pr.entregues.length();
			// The delivered panel is visible only when the string FPR.login.sit_pr.entregues has
			// length greater than zero.
			P_Login PgLogin = ((P_Login) ppiApp.Paginas.getPage("Login"));
			PgLogin.getJPanel_Entregues().setVisible(n_entregues > 0);

			PgLogin.getJButton_IniciarPR().setVisible(PR.pode_iniciar());
		
			// The loop counts down from the last index, so any reindexing a delete causes only
			// touches indices already visited. With index 0 included, every page whose caption is
			// not "Login" is deleted: Login, A, B and C leave only Login.
			int pg_login = 0;
			for (int i = ppiApp.Paginas.size() - 1; i >= pg_login; i--) {
				 if (!ppiApp.Paginas.getCaption(i).equals("Login")) 
					 ppiApp.Paginas.delete(ppiApp.Paginas.getTag(i));
			}
			// The menus are rebuilt after the pages are removed, so they no longer list the
			// deleted pages.
			ppiApp.apw.updateMenu();
			ppiApp.apw.remake_menu();
		}

		/**
		 * Switches to "ResumoFPR" and hides the Login page's delivered list and start link; other
		 * pages are kept.
		 */
		void hide_bt() {
			  // Unlike show_bt, this method keeps the other pages and does not clear any data. It
			  // only switches page and hides the two Login widgets.
			  ppiApp.apw.select_page("ResumoFPR");

			  P_Login PgLogin = ((P_Login) ppiApp.Paginas.getPage("Login"));	 
			  PgLogin.getJPanel_Entregues().setVisible(false);
			  PgLogin.getJButton_IniciarPR().setVisible(false);
		}

		void jButton_Login_actionPerformed(ActionEvent e1) {
			
			String proxy = getJTextField_Endereco().getText();
			String port = getJTextField_Porta().getText();
			boolean proxy_set = getJCheckBox_Proxy().isSelected();
			
			// Any difference among the three values triggers a rewrite. For example, a ticked box
			// with an unchanged host and port still writes all three properties.
			if (proxy_set != proxySet ||
				!proxy.equals(proxyHost) ||
				!port.equals(proxyPort)) {
			       // Store away the new settings
				   proxyHost = proxy;
				   // The statics are updated first so the next login compares against these
				   // values.
				   proxyPort = port;
				   proxySet = proxy_set;
				   // System.getProperties returns the live property set, so the put calls take
				   // effect at once. setProperties installs that same object again.
				   Properties systemSettings = System.getProperties();
				   if (proxy_set) {
					    systemSettings.put("proxySet", "true");
					    systemSettings.put("proxyHost", proxy);
					    systemSettings.put("proxyPort", port);
				   } else {
					    // Turning the proxy off stores empty strings rather than removing the
					    // keys.
					    systemSettings.put("proxySet", "false");
					    systemSettings.put("proxyHost","");
					    systemSettings.put("proxyPort","");
				   }
				   System.setProperties(systemSettings);
			}

			// Login goes ahead whether or not the proxy settings changed.
			FPR.login.login_ok();
		}
		
		void jButton_Proxy_On_actionPerformed(ActionEvent e) {
			// The width is chosen before visibility is toggled. A visible panel that is about to
			// hide gives 297; a hidden panel about to show gives 595, so the box spans x=45 to
			// 640. This method assumes the proxy panel, the login box and the On button have
			// already been built.
			int w = 595;
			if (jPanel_Proxy.isVisible())
				 	w = 297;
			jPanel_IntLogin.setBounds(jPanel_IntLogin.getX(),jPanel_IntLogin.getY(),w,jPanel_IntLogin.getHeight());
		  
			jPanel_Proxy.setVisible(!jPanel_Proxy.isVisible());
			// The On button is hidden while the panel is shown, and the panel's own Off button
			// stands in its place.
			jButton_Proxy_On.setVisible(!jButton_Proxy_On.isVisible());
		
		}

		public void print_page() {
			String caption = ppiApp.Paginas.getCaption("Login");

			print_handler = new CHPrint(this);
			print_handler.start();
			// The print scale follows the login box width plus 5%: 297 gives (int)311.85=311, and
			// the widened 595 gives 624.
			print_handler.scaleToWidth((int) (jPanel_IntLogin.getWidth() * 1.05));
			print_handler.margem_y = 50;
            // The header text comes from the Login page's caption in the page registry.
            print_handler.header = _lib.get_titulo(caption);
            print_handler.footer_medida = ppiFrame.title;
			print_handler.print_page();
		}
		public int print(Graphics g, PageFormat pf, int pageIndex) {
			// This is the Printable callback. It delegates to the handler created by the last
			// print_page.
			return print_handler.print(g, pf, pageIndex);
		}

		public void clear_page() {
		}
		
		public CHValid_Grp validar_pg() {

			// Initialise validation group
			CHValid_Grp grp = new CHValid_Grp(ppiApp.Paginas.getCaption("Login"));
			
		    // No checks are added, so the group carries only the Login caption.
		    return grp;
		}
		
		private JCheckBox getJCheckBox_Proxy() {
			  if (jCheckBox_Proxy == null) {
			     jCheckBox_Proxy = new JCheckBox();
			     jCheckBox_Proxy.setBounds(new java.awt.Rectangle(15,29,332,33));
			     jCheckBox_Proxy.setBackground(new java.awt.Color(228,228,228));
			     jCheckBox_Proxy.setForeground(ppiFrame.letra_cinza);
			     // HTML text lets the long label wrap within the 332x33 bounds instead of being
			     // cut off on one line.
			     jCheckBox_Proxy.setText("<html>Usar um servidor proxy para a LAN (não aplicável a ligações por modem/ADSL ou VPN)<html>");
			     jCheckBox_Proxy.setFont(ppiFrame.letra);
			     
			  }
			  return jCheckBox_Proxy;
		}
		
		private JPanel getJPanel_Logotipo() {
			  if (jPanel_Logotipo == null) {
				 jLabel_QREN = new JLabel();
				 jLabel_QREN.setIcon(ppiFrame.logoQREN);
				 jLabel_QREN.setBounds(new java.awt.Rectangle(205,6,127,57));
				 jLabel_UE = new JLabel();
				 jLabel_UE.setIcon(ppiFrame.logoUE);
				 // The UE logo spans x=8 to 203 and the QREN logo starts at 205.
				 jLabel_UE.setBounds(new java.awt.Rectangle(8,6,195,53));
				 jPanel_Logotipo = new JPanel();
				 jPanel_Logotipo.setLayout(null);
				 jPanel_Logotipo.setBorder(null);
				 jPanel_Logotipo.setBounds(new java.awt.Rectangle(36,23,558,68));
				 jPanel_Logotipo.setOpaque(false);
				 jPanel_Logotipo.add(jLabel_UE, null);
				 jPanel_Logotipo.add(jLabel_QREN, null);
			  }
			  return jPanel_Logotipo;
		}
		
	   public JPanel getJPanel_IntLogin() {
			 if (jPanel_IntLogin == null) {
				 jLabel_Login = new JLabel();
				 jLabel_Login.setForeground(ppiFrame.letra_cinza);
				 jLabel_Login.setText("Login");
				 jLabel_Login.setFont(ppiFrame.letra_titulo);
				 jLabel_Login.setBounds(new java.awt.Rectangle(11,10,72,17));
				 jLabel_Login.setBorder(null);

				 jLabel_nProj = new JLabel();
				 jLabel_nProj.setText("Nº Projecto");
				 jLabel_nProj.setFont(ppiFrame.letra);
				 jLabel_nProj.setForeground(ppiFrame.letra_cinza);
				 jLabel_nProj.setBounds(new java.awt.Rectangle(26,41,62,18));		
				 jLabel_nProj.setHorizontalAlignment(SwingConstants.RIGHT);
				 jLabel_nProj.setToolTipText("");

				 jLabel_Passwd = new JLabel();
				 jLabel_Passwd.setToolTipText("");
				 jLabel_Passwd.setForeground(ppiFrame.letra_cinza);
				 jLabel_Passwd.setBounds(new java.awt.Rectangle(26,65,62,18));		
				 jLabel_Passwd.setText("Password");
				 jLabel_Passwd.setHorizontalAlignment(SwingConstants.RIGHT);
				 jLabel_Passwd.setFont(ppiFrame.letra);

				 jPanel_IntLogin = new JPanel();
				 jPanel_IntLogin.setLayout(null);
				 jPanel_IntLogin.setBorder(ppiFrame.panel_border);
				 // The box starts 297 wide. jButton_Proxy_On_actionPerformed switches it between
				 // 297 and 595 while keeping x, y and height.
				 jPanel_IntLogin.setBounds(new java.awt.Rectangle(45,112,297,131));  
				 jPanel_IntLogin.setOpaque(false);
				 jPanel_IntLogin.add(jLabel_nProj, null);
				 jPanel_IntLogin.add(jLabel_Passwd, null);
				 jPanel_IntLogin.add(getJTextField_NProj_Login(), null);
				 jPanel_IntLogin.add(getJPasswordField_Passwd_Login(), null);
				 jPanel_IntLogin.add(getJButton_Proxy_On(), null);
				 jPanel_IntLogin.add(getJPanel_Proxy(), null);
				 jPanel_IntLogin.add(getJButton_Login(), null);
				 jPanel_IntLogin.add(jLabel_Login, null);
			  }
			  return jPanel_IntLogin;
		}

		public JLabel getJButton_IniciarPR() {
			  if (jButton_IniciarPR == null) {
				 jButton_IniciarPR = new JLabel(txt);
				 jButton_IniciarPR.setHorizontalAlignment(SwingConstants.RIGHT);
				 jButton_IniciarPR.setHorizontalTextPosition(SwingConstants.LEFT);
				 jButton_IniciarPR.setIcon(ppiFrame.form_init);
				 jButton_IniciarPR.setFont(ppiFrame.letra);
				 jButton_IniciarPR.setOpaque(false);
				 jButton_IniciarPR.setBorder(null);
				 jButton_IniciarPR.addMouseListener(new java.awt.event.MouseAdapter() {

					public void mousePressed(MouseEvent e) {
						  
						try {
							// If mounting the request throws, the page switch is skipped and the
							// catch shows the error instead.
							FPR.mount_pr();
							ppiApp.apw.select_page("ResumoFPR");
						}
						catch (Exception e1) {
							String msg_erro = "ERRO FATAL";
							// A non-empty FPR.pr.erro is appended in parentheses after a minus
							// sign: "E1" gives "ERRO FATAL (-E1)".
							if (FPR.pr.erro.length() > 0) {
									msg_erro += " (-" + FPR.pr.erro + ")";
							}
							JOptionPane.showMessageDialog(null, msg_erro, "Erro", JOptionPane.ERROR_MESSAGE);
							// After the error dialog is dismissed, fechar_pr is called.
							ppiApp.apw.fechar_pr();
						}
						
					}
					public void mouseEntered(MouseEvent e) {
						  jButton_IniciarPR.setText("<html><u>" + txt + "</u></html>");
						  jButton_IniciarPR.setCursor(new Cursor(Cursor.HAND_CURSOR));
					}
					public void mouseExited(MouseEvent e) {
						  jButton_IniciarPR.setText(txt);
					}
					
				 });
				 jButton_IniciarPR.setBackground(new java.awt.Color(230,230,230));
				 jButton_IniciarPR.setForeground(new java.awt.Color(0,0,255));
				 // The link sits at y=870, just below the delivered panel, which ends at
				 // 705+150=855.
				 jButton_IniciarPR.setBounds(new java.awt.Rectangle(608,870,137,20));		 
				 jButton_IniciarPR.setVisible(false);
				 
			  }
			  return jButton_IniciarPR;
		}

		public JPanel getJPanel_Erro() {
			 if (jPanel_Erro == null) {
			    jLabel_ErroGif = new JLabel();
			    jLabel_ErroGif.setIcon(ppiFrame.erro);
			    jLabel_ErroGif.setBounds(new java.awt.Rectangle(10,9,16,16));
			    jLabel_Erro = new JLabel();
			    // jLabel_Erro is public, so this text is only the initial message. The banner at
			    // y=253 lies between the login box, which ends at 243, and the ErroVs banner at
			    // 311.
			    jLabel_Erro.setText("<html>Projecto Desistido.<br>Impossível executar operações.</html>");
			    jLabel_Erro.setFont(ppiFrame.letra);
			    jLabel_Erro.setBounds(new java.awt.Rectangle(31,6,660,37));
			    jLabel_Erro.setToolTipText("");
			    
			    jPanel_Erro = new JPanel();
			    jPanel_Erro.setLayout(null);
			    jPanel_Erro.setBackground(new java.awt.Color(255,217,217));
			    jPanel_Erro.setBounds(new java.awt.Rectangle(45,253,700,48));
			    jPanel_Erro.add(jLabel_ErroGif, null);
			    jPanel_Erro.add(jLabel_Erro, null);
			    jPanel_Erro.setVisible(false);
			 }
			 return jPanel_Erro;
		}

		public JPanel getJPanel_ErroVs() {
			 if (jPanel_ErroVs == null) {
			    jLabel_ErroGifVs = new JLabel();
			    jLabel_ErroGifVs.setIcon(ppiFrame.erro);
			    jLabel_ErroGifVs.setBounds(new java.awt.Rectangle(10,9,16,16));
			    jLabel_ErroVs = new JLabel();
			    // This banner matches the first one at y=311 and starts hidden. Its label and icon
			    // are public.
			    jLabel_ErroVs.setText("<html>Versão desactualizada. Com esta versão não conseguirá submeter os seus dados.<br>Por favor, faça o download da nova versão.</html>");
			    jLabel_ErroVs.setFont(ppiFrame.letra);
			    jLabel_ErroVs.setBounds(new java.awt.Rectangle(31,6,658,37));
			    jLabel_ErroVs.setToolTipText("");
			    
			    jPanel_ErroVs = new JPanel();
			    jPanel_ErroVs.setLayout(null);
			    jPanel_ErroVs.setBackground(new java.awt.Color(255,217,217));
			    jPanel_ErroVs.setBounds(new java.awt.Rectangle(45,311,700,48));
			    jPanel_ErroVs.add(jLabel_ErroGifVs, null);
			    jPanel_ErroVs.add(jLabel_ErroVs, null);
			    jPanel_ErroVs.setVisible(false);
			 }
			 return jPanel_ErroVs;
		}

	   private JButton getJButton_Abrir() {
			 if (jButton_Abrir == null) {
				 jButton_Abrir = new JButton();
				 jButton_Abrir.setBounds(new java.awt.Rectangle(631,116,85,39));
				 jButton_Abrir.addActionListener(new java.awt.event.ActionListener() {

					public void actionPerformed(ActionEvent e) {
						 System.out.println("actionPerformed()");
						 // Reading the file is delegated to FPR. The button itself starts hidden.
						 FPR.do_read_file();
					}
					
				 });
				 jButton_Abrir.setVisible(false);
			 }
			 return jButton_Abrir;
	 	}

	   public void init_entregues() {
		   
		   // Clearing the reference makes the next getJPanel_Entregues call build a new panel with
		   // new header labels.
		   jPanel_Entregues = null;
	   }
	   
	   public JPanel getJPanel_Entregues() {
			 if (jPanel_Entregues == null) {
				 jLabel_NP = new JLabel();
				 // The header columns sit edge to edge, each starting one pixel after the last: Nº
				 // 18–57, Tipo 58–359, Data 360–440, Situação 441–521, Docs 522–686, inside the
				 // 700-pixel panel.
				 jLabel_NP.setBounds(new java.awt.Rectangle(18,37,39,18));
				 jLabel_NP.setText("Nº");
				 jLabel_NP.setFont(ppiFrame.letra_bold);
				 jLabel_NP.setHorizontalAlignment(SwingConstants.CENTER);
				 jLabel_NP.setForeground(ppiFrame.letra_cinza);
				 jLabel_NP.setBackground(new java.awt.Color(217,233,154));
				 jLabel_NP.setOpaque(true);

				 jLabel_Tipo = new JLabel();
				 jLabel_Tipo.setBounds(new java.awt.Rectangle(58,37,301,18));
				 jLabel_Tipo.setText("Tipo");
				 jLabel_Tipo.setFont(ppiFrame.letra_bold);
				 jLabel_Tipo.setHorizontalAlignment(SwingConstants.CENTER);
				 jLabel_Tipo.setForeground(ppiFrame.letra_cinza);
				 jLabel_Tipo.setBackground(new java.awt.Color(217,233,154));
				 jLabel_Tipo.setOpaque(true);

				 jLabel_Data = new JLabel();
				 jLabel_Data.setBounds(new java.awt.Rectangle(360,37,80,18));
				 jLabel_Data.setText("Data Entrega");
				 jLabel_Data.setFont(ppiFrame.letra_bold);
				 jLabel_Data.setHorizontalAlignment(SwingConstants.CENTER);
				 jLabel_Data.setForeground(ppiFrame.letra_cinza);
				 jLabel_Data.setBackground(new java.awt.Color(217,233,154));
				 jLabel_Data.setOpaque(true);

				 jLabel_Situacao = new JLabel();
				 jLabel_Situacao.setBounds(new java.awt.Rectangle(441,37,80,18));
				 jLabel_Situacao.setText("Situação");
				 jLabel_Situacao.setFont(ppiFrame.letra_bold);
				 jLabel_Situacao.setHorizontalAlignment(SwingConstants.CENTER);
				 jLabel_Situacao.setForeground(ppiFrame.letra_cinza);
				 jLabel_Situacao.setBackground(new java.awt.Color(217,233,154));
				 jLabel_Situacao.setOpaque(true);

				 jLabel_Docs = new JLabel();
				 jLabel_Docs.setBounds(new java.awt.Rectangle(522,37,164,18));
				 jLabel_Docs.setText("Consulta / Documentos");
				 jLabel_Docs.setFont(ppiFrame.letra_bold);
				 jLabel_Docs.setHorizontalAlignment(SwingConstants.CENTER);
				 jLabel_Docs.setForeground(ppiFrame.letra_cinza);
				 jLabel_Docs.setBackground(new java.awt.Color(217,233,154));
				 jLabel_Docs.setOpaque(true);

				 jLabel_Entregues = new JLabel_Titulo("Pedidos Entregues", new java.awt.Rectangle(12,10,353,17));
				 jLabel_Entregues_Linha = new JLabelLinha(new java.awt.Rectangle(10,31,680,1));
				 
				jPanel_Entregues = new JPanel();
				jPanel_Entregues.setBackground(new Color(202, 225, 108));
			    jPanel_Entregues.setOpaque(false);
				 jPanel_Entregues.setBorder(ppiFrame.panel_border);
				 jPanel_Entregues.setLayout(null);
				 // The panel sits at y=705, below the beneficiary panel, which ends at
				 // 366+327=693.
				 jPanel_Entregues.setBounds(new java.awt.Rectangle(45,705,700,150));

				 jPanel_Entregues.add(jLabel_Entregues, null);
				 jPanel_Entregues.add(jLabel_Entregues_Linha, null);
				 jPanel_Entregues.add(jLabel_NP, null);
				 jPanel_Entregues.add(jLabel_Tipo, null);
				 jPanel_Entregues.add(jLabel_Data, null);
				 jPanel_Entregues.add(jLabel_Situacao, null);
				 jPanel_Entregues.add(jLabel_Docs, null);
				 
				 jPanel_Entregues.setVisible(false);
			 }
			 return jPanel_Entregues;
		}
}
