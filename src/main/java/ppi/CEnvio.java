/*
 * Dialog for submitting the application, either sent over the Internet or exported to a file, with
 * optional LAN proxy settings. jbInit builds every widget with absolute bounds and hooks the three
 * buttons to adapter objects, which call back into the three handlers below. The two submit
 * handlers only call static CHEnvio methods, so this class holds no submission state of its own.
 * The proxy fields and status labels are package-visible, so other classes in ppi can read or set
 * them directly.
 */
package ppi;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class CEnvio extends JDialog {

	JPanel panel1 = new JPanel();
	JPanel jPanel1 = new JPanel();
	JLabel jLabel1 = new JLabel();
	JCheckBox jCheckBox_Proxy = new JCheckBox();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JTextField jTextField_proxy = new JTextField();
	JTextField jTextField_porta = new JTextField();
	JButton jButton_Post = new JButton();
	JPanel jPanel2 = new JPanel();
	JLabel jLabel4 = new JLabel();
	JButton jButton_Ficheiro = new JButton();
	JButton jButton_Cancel = new JButton();
	JLabel jLabel_T = new JLabel();
	JLabel jLabel_Exportada = new JLabel();
	JLabel jLabel_Ficheiro = new JLabel();
	JCheckBox jCheckBox_IEFP = new JCheckBox();
	JCheckBox jCheckBox_PRIME = new JCheckBox();
	JLabel jLabel5 = new JLabel();
	/**
	 * Resources are resolved relative to the ppiApp class, so the gif files must sit in the same
	 * package folder as that class on the classpath.
	 */
	ImageIcon apagarLinha = new ImageIcon(ppiApp.class.getResource("apagarlinha.gif"));
	JLabel jLabel6 = new JLabel();

	/**
	 * jbInit runs after the superclass constructor and calls setModal(true), so the dialog ends up
	 * modal whatever the modal argument says.
	 */
	public CEnvio(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			// If jbInit throws, the stack trace is printed and pack is skipped, leaving a partly
			// built dialog instead of failing the constructor.
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Builds the dialog with no owner and an empty title, but it is still modal because jbInit
	 * forces it.
	 */
	public CEnvio() {
		this(null, "", false);
	}

	/**
	 * Lays out every component by hand in pixel coordinates, so moving or resizing one widget
	 * means editing its Rectangle and checking it against its neighbours.
	 */
	private void jbInit() throws Exception {
		// With a null layout, components keep exactly the bounds set below and do not reflow when
		// text or fonts change.
		panel1.setLayout(null);
		getContentPane().setLayout(null);
		// A 1x1 panel placed near the bottom of the content pane, so it takes up almost no visible
		// space.
		panel1.setBounds(new Rectangle(0, 299, 1, 1));
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jPanel1.setBounds(new Rectangle(17, 60, 528, 155));
		jPanel1.setLayout(null);
		jLabel1.setFont(new java.awt.Font("Lucida Sans", Font.BOLD, 12));
		jLabel1.setText("Envio da Candidatura pela Internet");
		jLabel1.setBounds(new Rectangle(18, 21, 276, 15));
		jCheckBox_Proxy.setBorder(BorderFactory.createLineBorder(Color.black));
		jCheckBox_Proxy.setText("<html>Usar um servidor proxy para a LAN (não aplicável a ligações por modem/ADSL ou VPN)<html>");
		// The checkbox text is HTML so it wraps inside the fixed 268x49 box.
		jCheckBox_Proxy.setBounds(new Rectangle(12, 52, 268, 49));
		jLabel2.setBounds(new Rectangle(26, 111, 58, 15));
		jLabel2.setText("Endereço");
		jLabel3.setText("Porta");
		jLabel3.setBounds(new Rectangle(186, 111, 34, 15));
		jTextField_proxy.setBorder(BorderFactory.createLineBorder(Color.black));
		// Prefilled with a placeholder address; the port field starts empty.
		jTextField_proxy.setText("255.255.255.255");
		jTextField_proxy.setBounds(new Rectangle(82, 109, 90, 19));
		jTextField_porta.setBounds(new Rectangle(221, 109, 37, 19));
		jTextField_porta.setBorder(BorderFactory.createLineBorder(Color.black));
		jTextField_porta.setText("");
		jButton_Post.setBounds(new Rectangle(327, 17, 176, 28));
		jButton_Post.setText("Enviar Candidatura");
		// Each button gets its own adapter instance that forwards the event to the matching
		// handler method of this dialog.
		jButton_Post.addActionListener(new ppi.CEnvio_jButton_Post_actionAdapter(this));
		jLabel4.setToolTipText("");
		jPanel2.setBorder(BorderFactory.createEtchedBorder());
		jPanel2.setBounds(new Rectangle(18, 226, 528, 103));
		jPanel2.setLayout(null);
		jLabel4.setText("<html>Criar um ficheiro para entrega da Candidatura:<br>- num Centro de Emprego do IEFP;<br>- num Gabinete de Investidor do <i>PRIME</i>.<html>");
		jLabel4.setBounds(new Rectangle(23, 41, 300, 56));
		jButton_Ficheiro.setBounds(new Rectangle(323, 14, 184, 27));
		jButton_Ficheiro.setToolTipText("");
		jButton_Ficheiro.setText("Criar Ficheiro");
		jButton_Ficheiro.addActionListener(new ppi.CEnvio_jButton_Ficheiro_actionAdapter(this));
		jButton_Cancel.setBounds(new Rectangle(466, 340, 80, 26));
		jButton_Cancel.setText("Fechar");
		jButton_Cancel.addActionListener(new ppi.CEnvio_jButton_Cancel_actionAdapter(this));
		// An opaque red label with white bold text and no initial text, placed below the send
		// button in the Internet panel.
		jLabel_T.setBounds(new Rectangle(330, 81, 173, 20));
		jLabel_T.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_T.setOpaque(true);
		jLabel_T.setBorder(null);
		jLabel_T.setForeground(Color.white);
		jLabel_T.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
		jLabel_T.setBackground(Color.red);
		jLabel_Exportada.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_Exportada.setText("Candidatura Exportada");
		jLabel_Exportada.setBounds(new Rectangle(328, 61, 178, 15));
		jLabel_Ficheiro.setBounds(new Rectangle(325, 53, 178, 15));
		jLabel_Ficheiro.setText("Ficheiro Criado");
		jLabel_Ficheiro.setHorizontalAlignment(SwingConstants.CENTER);
		jCheckBox_IEFP.setBounds(new Rectangle(18, 4, 372, 31));
		jCheckBox_IEFP.setText("<html>Candidatura no âmbito do IEFP (Medida 1 ou Medida 3)<html>");
		// Both scheme checkboxes are disabled, so the user cannot toggle them here; they only show
		// a state set from code.
		jCheckBox_IEFP.setEnabled(false);
		jCheckBox_IEFP.setBorder(BorderFactory.createLineBorder(Color.black));
		jCheckBox_PRIME.setEnabled(false);
		jCheckBox_PRIME.setBorder(BorderFactory.createLineBorder(Color.black));
		jCheckBox_PRIME.setText("<html>Candidatura no âmbito Programa PRIME (Medida 4)<html>");
		jCheckBox_PRIME.setBounds(new Rectangle(18, 29, 357, 31));
		jLabel5.setText("");
		jLabel5.setBounds(new Rectangle(416, 5, 126, 49));
		jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel5.setIcon(new ImageIcon(ppiApp.class.getResource("inovjovem1.gif")));
		jLabel6.setBounds(new Rectangle(17, 18, 276, 15));
		jLabel6.setText("Exportar Candidatura para um Ficheiro");
		jLabel6.setFont(new java.awt.Font("Lucida Sans", Font.BOLD, 12));
		// The add calls choose the parent: some widgets go into the two etched panels and others
		// straight onto the content pane, and every set of bounds is relative to its parent.
		getContentPane().add(panel1, null);
		jPanel1.add(jButton_Post, null);
		jPanel1.add(jCheckBox_Proxy, null);
		jPanel1.add(jLabel2, null);
		jPanel1.add(jLabel_T, null);
		jPanel1.add(jLabel_Exportada, null);
		jPanel1.add(jTextField_porta, null);
		jPanel1.add(jLabel3, null);
		jPanel1.add(jTextField_proxy, null);
		jPanel1.add(jLabel1, null);
		getContentPane().add(jCheckBox_IEFP, null);
		jPanel2.add(jButton_Ficheiro, null);
		jPanel2.add(jLabel_Ficheiro, null);
		jPanel2.add(jLabel6, null);
		jPanel2.add(jLabel4, null);
		getContentPane().add(jPanel1, null);
		getContentPane().add(jPanel2, null);
		getContentPane().add(jCheckBox_PRIME, null);
		getContentPane().add(jLabel5, null);
		getContentPane().add(jButton_Cancel, null);
		this.setModal(true);
		// The dialog is not resizable, so the fixed pixel layout never has to adapt.
		this.setResizable(false);
	}//end of jbInit()

	void jButton_Post_actionPerformed(ActionEvent e) {
		// Sending over the Internet goes entirely through CHEnvio.internet; this dialog passes it
		// no arguments.
		CHEnvio.internet();
	}
	
	void jButton_Cancel_actionPerformed(ActionEvent e) {
		// hide makes the dialog invisible without disposing it, so the same instance can be shown
		// again with its fields intact.
		this.hide();
	}

	void jButton_Ficheiro_actionPerformed(ActionEvent e) {
		// The Create File button calls CHEnvio.validar, not a method of this dialog.
		CHEnvio.validar();
	}

}//end class CEnvio
