/*
 * Builds and immediately shows an about dialog: a white etched panel with absolute positioning
 * holds two logo labels, a hidden progress bar and an HTML label with the form title, the version
 * from fme.trp.vs and the running JVM version. The constructor calls jbInit, which creates the
 * components, sizes and centres the dialog, fills in the text and then makes it visible. An
 * exception during setup is only printed, so the dialog can be left partly built. Icons and fonts
 * are read from static fields of ppiFrame when the dialog is built.
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class ppiAcerca extends JDialog {
	  private JPanel jPanel1 = new JPanel();
	  private JLabel lblUE = new JLabel();
	  private JProgressBar jProgBar;
	  private JLabel lblQREN;
	  private JLabel lblFuncao ;

	  public ppiAcerca() {
	    try {
	      jbInit();
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	  }

	private void jbInit() throws Exception {
		// This replaces the label created by the field initialiser, so only this new instance is
		// configured and added to the panel.
		lblUE = new JLabel();
		jProgBar = new JProgressBar();
		lblQREN= new JLabel();
		 lblFuncao = new JLabel();
		 
	    getContentPane().setLayout(null);
	    jPanel1.setBackground(Color.white);
	    jPanel1.setBorder(BorderFactory.createEtchedBorder());
	    jPanel1.setBounds(new Rectangle(0, 0, 395, 340));
	    jPanel1.setLayout(null);
	    jPanel1.setBackground(Color.white);
	    setSize(new Dimension(400, 365));
	    setTitle("Acerca do Formulário");
	    // The dialog is centred on the screen using the size set just above, so it must follow
	    // setSize; on a 1920x1080 screen the 400x365 dialog lands at (960-200, 540-182) = (760,
	    // 358).
	    setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - (this.getSize().width / 2),
		  		Toolkit.getDefaultToolkit().getScreenSize().height / 2 - (this.getSize().height / 2));
	    
	    lblUE.setHorizontalAlignment(SwingConstants.CENTER);
	    lblUE.setText("");
	    lblUE.setBounds(new Rectangle(10, 8, 219, 72));
	    lblUE.setBackground(Color.white);
	    lblUE.setIcon(ppiFrame.logoUE);
	    
	    // The range is 0 to 10 and the bar paints its percentage text, but it starts hidden, so
	    // nothing shows until it is made visible.
	    jProgBar.setMaximum(10);
	    jProgBar.setStringPainted(true);
	    jProgBar.setBounds(new Rectangle(6, 154, 305, 23));
	    jProgBar.setVisible(false);
	    
	    lblQREN.setBounds(new Rectangle(243, 8, 142, 72));
		lblQREN.setFont(ppiFrame.letra_bold);
	    lblQREN.setIcon(ppiFrame.logoQREN);
	    
	    // HTML markup lets a single JLabel show centred, multi-line text, and each <br><br> pair
	    // adds a blank line between entries.
	    String msg="";
	    msg+="<html>";
	    
	    msg+="<div align='center' >";
	    msg+="<strong><font size=4>Formulário de Pedido de Acesso à Linha de Crédito</font></strong>";
	    msg+="<br><br>";
	    msg+="<br><br>";
	    msg+="Versão "+fme.trp.vs;
	    msg+="<br><br>";
	    msg+="Java V.M.: "+System.getProperty("java.vm.version");
	    msg+="<br><br>";
	    msg+="POFC ©   2010";
	    msg+="</div>";
	    
	    msg+="</html>";
	    
	    lblFuncao.setBounds(new Rectangle(5, 89, 383, 244));
	    lblFuncao.setHorizontalTextPosition(SwingConstants.CENTER);
	    lblFuncao.setHorizontalAlignment(SwingConstants.CENTER);
	    lblFuncao.setFont(ppiFrame.letra);
	    lblFuncao.setText(msg);
	    

	    jPanel1.add(jProgBar, null);
	    jPanel1.add(lblQREN, null);
	    jPanel1.add(lblFuncao, null);
	    jPanel1.add(lblUE, null);
	    getContentPane().add(jPanel1, null);
	    // Showing the dialog is the last step, so it appears fully built, and constructing a
	    // ppiAcerca both builds and displays it.
	    setVisible(true);
		}


}
