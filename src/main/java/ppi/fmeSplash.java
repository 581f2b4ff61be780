/*
 * Shows a centred start-up window with logos, a title and a footer, then closes itself. The
 * constructor builds and displays it at once. A background thread disposes of it after thirty
 * seconds unless s_stop interrupts the wait sooner. The progress bar and status label are created
 * hidden, so only the images and fixed labels are seen.
 */
package ppi;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class fmeSplash extends JWindow
{
  private JPanel jPanel1;
  private JLabel lblTitulo;
  private JLabel lblLOGO;
  private JProgressBar jProgBar;
  private JLabel jLabel1;
  private JLabel lblStatusText;
  private JLabel lblFuncao;
  private JLabel lblUE;
  private JLabel lblMinisterio;

    public fmeSplash() {
    try
    {
	  jbInit();
	}
    catch(Exception e)
    {
	  e.printStackTrace();
    }
}

    /**
     * All positions are absolute because both the content pane and the panel use a null layout.
     */
    private void jbInit() throws Exception {
    jPanel1 = new JPanel();
    lblTitulo = new JLabel();
    lblLOGO = new JLabel();
    lblUE = new JLabel();
    jProgBar = new JProgressBar();
    jLabel1 = new JLabel();
    lblStatusText = new JLabel();
    lblFuncao = new JLabel();
    lblMinisterio = new JLabel();
    getContentPane().setLayout(null);
    getContentPane().setLayout(null);
    jPanel1.setBackground(Color.white);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    // The 390x340 panel at (5,5) leaves a 5-pixel margin inside the 400x350 window.
    jPanel1.setBounds(new Rectangle(5, 5, 390, 340));
    jPanel1.setLayout(null);
    jPanel1.setBackground(Color.white);
    this.setSize(400, 350);
    // Needs setSize first, since getSize gives the offsets: on a 1920x1080 screen the window goes
    // to (960-200, 540-175), which is (760, 365).
    setLocation((Toolkit.getDefaultToolkit().getScreenSize().width / 2) - (getSize().width / 2),(Toolkit.getDefaultToolkit().getScreenSize().height / 2) - (getSize().height / 2)); 
    lblTitulo.setFont(new java.awt.Font("Dialog", Font.BOLD, 10));
    lblTitulo.setHorizontalAlignment(SwingConstants.CENTER);
    lblTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
    lblTitulo.setBounds(new Rectangle(6, 196, 379, 17));
    lblLOGO.setHorizontalAlignment(SwingConstants.CENTER);
    lblLOGO.setText("");
    lblLOGO.setBounds(new Rectangle(10, 10, 370, 185));
    lblLOGO.setBackground(Color.white);
    // Images are loaded through ppiApp's class, so the names resolve relative to its package.
    lblLOGO.setIcon(new ImageIcon(ppiApp.class.getResource("inovjovem350.png")));
    lblUE.setIcon(new ImageIcon(ppiApp.class.getResource("Uniao-Europeia.jpg")));
    lblMinisterio.setIcon(new ImageIcon(ppiApp.class.getResource("ministerio.png")));
    lblMinisterio.setVerticalAlignment(SwingConstants.BOTTOM);
    jProgBar.setMaximum(10);
    jProgBar.setStringPainted(true);
    jProgBar.setBounds(new Rectangle(6, 154, 305, 23));
    jProgBar.setVisible(false);
    jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel1.setText("Exemplosoft \u00a9   2005");
    jLabel1.setBounds(new Rectangle(7, 319, 374, 14));
    jLabel1.setFont(ppiFrame.letra_bold);
    lblStatusText.setHorizontalAlignment(SwingConstants.CENTER);
    lblStatusText.setBounds(new Rectangle(39, 131, 244, 18));
    lblStatusText.setVisible(false);
    lblFuncao.setBounds(new Rectangle(6, 117, 304, 17));
    lblFuncao.setHorizontalTextPosition(SwingConstants.CENTER);
    lblFuncao.setHorizontalAlignment(SwingConstants.CENTER);
    lblFuncao.setFont(new java.awt.Font("Dialog", Font.BOLD, 10));
    lblUE.setBounds(new Rectangle(8, 221, 93, 85));
    lblMinisterio.setBounds(new Rectangle(111, 221, 272, 66));
    getContentPane().add(jPanel1, null);
    jPanel1.add(jProgBar, null);
    jPanel1.add(lblStatusText, null);
    jPanel1.add(lblLOGO, null);
    jPanel1.add(lblFuncao, null);
    jPanel1.add(jLabel1, null);
    jPanel1.add(lblUE, null);
    jPanel1.add(lblMinisterio, null);
    jPanel1.add(lblTitulo, null);
    setVisible(true);
    // fecha o splash ao fim de 30 segundos ou quando interrompido
    t=new Thread() {
    		public void run() {
    			// wait needs the window's monitor to be held, and a notify on fmeSplash.this would
    			// also end the wait early.
    			synchronized(fmeSplash.this) {
    				try {
    					fmeSplash.this.wait(30000);
    				} catch (InterruptedException e) {}
    			}
    			// Runs whether the wait times out or is interrupted, because the
    			// InterruptedException is swallowed.
    			fmeSplash.this.dispose();
   			}
    	};
    t.start();
  }
    /**
     * Assigned in jbInit, so s_stop relies on the constructor having reached the thread start.
     */
    Thread t;
    public void s_stop() { t.interrupt(); }
}
