/*
 * Handles the session. login_ok validates the project number and password from the login page and
 * posts them through the inherited transport trp. On success it fetches the status of delivered
 * requests and builds the summary. The same trp serves every call: uri_op and the data holder dh
 * are switched before each post(), so login uses OP=login with an empty holder and ponto_situacao
 * switches to OP=sit-pr. show_resumo reads the sit_pr result to lay out one row per delivered
 * request and to label the start button.
 */
package ppi;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 Classe de troca de informacao com o servidor
 */

class LOGIN extends fme {
    /**
     * Set to 1 only after a successful login post; nothing here resets it.
     */
    int status = 0;
    CXData_Empty empty;
    CXData_SitPR sit_pr;

    /**
     * Only prepares the login call; nothing is sent until login_ok runs.
     */
    LOGIN() {
        trp.uri_op = "OP=login";
	empty = new CXData_Empty("");
	trp.dh = empty;
    }

    void login_ok() {
        P_Login p = (P_Login)ppiApp.Paginas.getPage(0);
        String nproj = p.getJTextField_NProj_Login().getText();
        String passwd = p.getJPasswordField_Passwd_Login().getText();

	// Empty inputs are rejected locally, so no request reaches the server.
	if (nproj.length() == 0) {
	    JOptionPane.showMessageDialog(null, "Por favor, introduza o Nº do Projecto.","Erro", JOptionPane.ERROR_MESSAGE);
	    return;
        }
	if (passwd.length() == 0) {
	    JOptionPane.showMessageDialog(null, "Por favor, introduza a Password.","Erro", JOptionPane.ERROR_MESSAGE);
	    return;
        }

	// The credentials stay on trp after this call.
	trp.user = nproj;
        trp.passwd = passwd;

	trp.post();

        if (!trp.status.equals("OK")) {
            JOptionPane.showMessageDialog(null, trp.status_msg,"Erro", JOptionPane.ERROR_MESSAGE);
            return;
        }

	// ponto_situacao must run before show_resumo, which reads the delivered list from
	// FPR.login.sit_pr.
	status = 1;

	ponto_situacao();
	show_resumo(true);
    }

    /**
     * Switches trp to the status operation with a fresh holder; after this, trp no longer points
     * at the login holder.
     */
    void ponto_situacao() {
	trp.uri_op = "OP=sit-pr";
	sit_pr = new CXData_SitPR("/Sit-PR");
	trp.dh = sit_pr;
	trp.post();
    }

    /**
     * login_ok passes up true on the first display, and FPR.do_submit passes false on a refresh;
     * the flag decides how far each panel is shifted.
     */
    void show_resumo(boolean up) {

        P_Login PgLogin = (P_Login) ppiApp.Paginas.getPage("Login");

	// Removing, re-initialising and re-adding the panel discards rows left by an earlier call
	// before the new rows are added.
	PgLogin.getContentPane().remove(PgLogin.getJPanel_Entregues());
	PgLogin.init_entregues();
	PgLogin.getContentPane().add(PgLogin.getJPanel_Entregues(), null);

        PgLogin.getJPanel_IntLogin().setVisible(false);

	// With up true, n stays 0, so ErroVs, Benef and Entregues are each passed 202. With up false,
	// n is 202, so the first two get 0 and only Entregues gets 202.
	int n = 0;
	if (!up)
	    n = 202;

	PgLogin.up_component(PgLogin.getJPanel_ErroVs(), 202-n);
	PgLogin.up_component(PgLogin.getJPanel_Benef(), 202-n);
	PgLogin.up_component(PgLogin.getJPanel_Entregues(), 202);

	// If the version status is OK, the error panel is hidden and a second shift follows: Benef
	// gets 62 when up is true or 0 when false, and Entregues always gets 62.
	if (trp.server.vs_status.equals("OK")) {

	    if (!up)
		n = 62;

	    PgLogin.getJPanel_ErroVs().setVisible(false);
	    PgLogin.up_component(PgLogin.getJPanel_Benef(), 62-n);
	    PgLogin.up_component(PgLogin.getJPanel_Entregues(), 62);
	}

	// AVISO and ERRO keep the panel visible and show vs_msg as HTML, with newlines turned into
	// <br> so the JLabel breaks lines; only AVISO sets the icon.
	if (trp.server.vs_status.equals("AVISO")) {
	    PgLogin.getJPanel_ErroVs().setVisible(true);
	    PgLogin.getJPanel_ErroVs().setBackground(new Color(255,255,204));
	    PgLogin.getJPanel_ErroVs().setBorder(BorderFactory.createLineBorder(new Color(252,225,78),2));
	    PgLogin.jLabel_ErroGifVs.setIcon(ppiFrame.aviso);

	    PgLogin.jLabel_ErroVs.setText("<html>"+trp.server.vs_msg.replaceAll("\n","<br>")+"</html>");
	}

	if (trp.server.vs_status.equals("ERRO")) {
	    PgLogin.getJPanel_ErroVs().setVisible(true);
	    PgLogin.getJPanel_ErroVs().setBackground(new Color(255,217,217));
	    PgLogin.getJPanel_ErroVs().setBorder(BorderFactory.createLineBorder(new Color(204,0,0),2));

	    PgLogin.jLabel_ErroVs.setText("<html>"+trp.server.vs_msg.replaceAll("\n","<br>")+"</html>");
	}

// lista dos pedidos entregues
	PgLogin.getJPanel_Benef().setVisible(true);

	// Reads the list through the shared FPR.login instance rather than this object's own field.
	int n_entregues = FPR.login.sit_pr.entregues.length();

	JLabel [] lbl_np = new JLabel[n_entregues];
	JLabel [] lbl_tipo = new JLabel[n_entregues];
	JLabel [] lbl_data = new JLabel[n_entregues];
	JLabel [] lbl_sit = new JLabel[n_entregues];
	JPanel [] pnl_docs = new JPanel[n_entregues];
	JButton [] bt_pdf = new JButton[n_entregues];
	JButton [] bt_form = new JButton[n_entregues];
	JButton [] bt_doc_roc = new JButton[n_entregues];
	JButton [] bt_doc_prom = new JButton[n_entregues];
	Color cor;
	int y=0;
	String n_pr_entregue = "";
	String n_pr_recuperar = "";
	boolean pode_iniciar = true;
	for (int i=0 ; i<n_entregues ; i++) {
	    // Rows are 19 pixels apart from y 56 and 18 high, leaving a 1-pixel gap; for example, row
	    // 2 sits at y 94. Even rows get a tinted background and odd rows white.
	    y = 56+i*19;
	    cor = (i%2==0) ? new Color(242,248,220) : Color.white;
	    String tipo = FPR.login.sit_pr.entregues.get_value(i,"tipo");
	    String npr = FPR.login.sit_pr.entregues.get_value(i,"n-pr");
	    String design = FPR.login.sit_pr.entregues.get_value(i,"design");
	    String situacao = FPR.login.sit_pr.entregues.get_value(i,"situacao");
	    String situacao_d = FPR.login.sit_pr.entregues.get_value(i,"situacao_d");
	    String data = FPR.login.sit_pr.entregues.get_value(i,"data_entrega");

	    // situacao 10: pedido entregue; 15: pedido a recuperar
	    if (situacao.equals("10"))
		n_pr_entregue = npr;

	    // If several rows share a situacao, the last one in the list wins.
	    if (situacao.equals("15"))
		n_pr_recuperar = npr;

	    if (tipo.equals("LC") && !situacao.equals("10") && !situacao.equals("15")) {
		pode_iniciar = false;
		System.out.println("não pode iniciar");
	    }

	    lbl_np[i] = new JLabel();
	    lbl_np[i].setText(npr);
	    lbl_np[i].setFont(ppiFrame.letra);
	    lbl_np[i].setBounds(new Rectangle(18, y, 39, 18));
	    lbl_np[i].setFont(ppiFrame.letra);
	    lbl_np[i].setHorizontalAlignment(SwingConstants.CENTER);
	    lbl_np[i].setForeground(ppiFrame.letra_cinza);
	    lbl_np[i].setBackground(cor);
	    lbl_np[i].setOpaque(true);

	    lbl_tipo[i] = new JLabel();
	    lbl_tipo[i].setText("  "+design);
	    lbl_tipo[i].setFont(ppiFrame.letra);
	    lbl_tipo[i].setBounds(new Rectangle(58, y, 301, 18));
	    lbl_tipo[i].setFont(ppiFrame.letra);
	    lbl_tipo[i].setForeground(ppiFrame.letra_cinza);
	    lbl_tipo[i].setBackground(cor);
	    lbl_tipo[i].setOpaque(true);

	    lbl_data[i] = new JLabel();
	    lbl_data[i].setText(data);
	    lbl_data[i].setFont(ppiFrame.letra);
	    lbl_data[i].setBounds(new Rectangle(360, y, 80, 18));
	    lbl_data[i].setFont(ppiFrame.letra);
	    lbl_data[i].setHorizontalAlignment(SwingConstants.CENTER);
	    lbl_data[i].setForeground(ppiFrame.letra_cinza);
	    lbl_data[i].setBackground(cor);
	    lbl_data[i].setOpaque(true);

	    lbl_sit[i] = new JLabel();
	    lbl_sit[i].setText(situacao_d);
	    lbl_sit[i].setFont(ppiFrame.letra);
	    lbl_sit[i].setBounds(new Rectangle(441, y, 80, 18));
	    lbl_sit[i].setFont(ppiFrame.letra);
	    lbl_sit[i].setHorizontalAlignment(SwingConstants.CENTER);
	    lbl_sit[i].setForeground(ppiFrame.letra_cinza);
	    lbl_sit[i].setBackground(cor);
	    lbl_sit[i].setOpaque(true);

	    pnl_docs[i] = new JPanel();
	    pnl_docs[i].setLayout(null);
	    pnl_docs[i].setBounds(new Rectangle(522, y, 164, 18));
	    pnl_docs[i].setBackground(cor);
	    pnl_docs[i].setOpaque(true);

	    bt_form[i] = new JButton(ppiFrame.form);
	    bt_form[i].setBorder(null);
	    bt_form[i].setOpaque(false);
	    bt_form[i].setBackground(new Color(230,230,230));
	    // The listener can capture this row's npr and tipo because they are effectively final
	    // locals declared inside the loop body.
	    bt_form[i].addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // Opens the request read-only, then switches to the summary page that upd_fields has
		    // just prepared.
		    FPR.view_pr(npr, tipo);
		    ppiApp.apw.select_page("ResumoFPR");
		}
	    });
	    bt_form[i].setToolTipText("Abrir o pedido nº "+npr);
	     bt_form[i].setBounds(new Rectangle(6, 0, 25, 18));

	    bt_pdf[i] = new JButton(ppiFrame.pdf);
	    bt_pdf[i].setBorder(null);
	    bt_pdf[i].setOpaque(false);
	    bt_pdf[i].setBackground(new Color(230,230,230));
	    bt_pdf[i].addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // parseInt throws if n-pr is not a plain integer.
		    FPR.do_pdf(Integer.parseInt(npr));
		}
	    });
	    bt_pdf[i].setToolTipText("Guardar PDF do pedido nº "+npr);
	     bt_pdf[i].setBounds(new Rectangle(34, 0, 25, 18));

	    bt_doc_roc[i] = new JButton( "ROC/TOC", ppiFrame.word_doc);
	    bt_doc_roc[i].setBorder(null);
	    bt_doc_roc[i].setOpaque(false);
	    bt_doc_roc[i].setFont(ppiFrame.letra);
	    bt_doc_roc[i].setForeground(ppiFrame.letra_cinza);
	    bt_doc_roc[i].setBackground(new Color(230,230,230));
	    bt_doc_roc[i].addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		}
	    });
	    bt_doc_roc[i].setToolTipText("Abrir a declaração do ROC/TOC do pedido nº "+npr);
	    bt_doc_roc[i].setBounds(new Rectangle(64, 0, 75, 18));

	    bt_doc_prom[i] = new JButton("Promotor", ppiFrame.word_doc);
	    bt_doc_prom[i].setBorder(null);
	    bt_doc_prom[i].setOpaque(false);
	    bt_doc_prom[i].setBackground(new Color(230,230,230));
	    bt_doc_prom[i].setFont(ppiFrame.letra);
	    bt_doc_prom[i].setForeground(ppiFrame.letra_cinza);
	    bt_doc_prom[i].addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		}
	    });
	    bt_doc_prom[i].setToolTipText("Abrir a declaração do Promotor do pedido nº "+npr);
	    bt_doc_prom[i].setBounds(new Rectangle(144, 0, 75, 18));

	    PgLogin.getJPanel_Entregues().add(lbl_np[i], null);

	    PgLogin.getJPanel_Entregues().add(lbl_tipo[i], null);

	    PgLogin.getJPanel_Entregues().add(lbl_data[i], null);

	    PgLogin.getJPanel_Entregues().add(lbl_sit[i], null);

	    pnl_docs[i].add(bt_form[i], null);

	    pnl_docs[i].add(bt_pdf[i], null);

	    PgLogin.getJPanel_Entregues().add(pnl_docs[i], null);
	}

	// Button label priority: a delivered request (10) beats one to recover (15), and with neither
	// the label is Iniciar Pedido.
	if (n_pr_entregue.length() > 0)
	    PgLogin.txt = "Alterar Pedido nº "+n_pr_entregue;
	else if (n_pr_recuperar.length() > 0)
	    PgLogin.txt = "Recuperar Pedido nº "+n_pr_recuperar;
	else
	    PgLogin.txt = "Iniciar Pedido";

	PgLogin.getJButton_IniciarPR().setText(PgLogin.txt);

// ajusta os tamanhos e posições
	Rectangle r1 = PgLogin.getJPanel_Entregues().getBounds();
	// The panel height follows the last row: with three rows y is 94, so the height becomes 124;
	// with no rows y stays 0 and the height is 30.
	r1.height = y+30;
	PgLogin.getJPanel_Entregues().setBounds(r1);
	Rectangle r2 = PgLogin.getJButton_IniciarPR().getBounds();
	// The start button sits 5 pixels below the panel, and the page height h leaves 20 pixels below
	// the button.
	r2.y = r1.y+r1.height+5;
	PgLogin.getJButton_IniciarPR().setBounds(r2);
	PgLogin.h = r2.y+r2.height+20;
	PgLogin.setSize(PgLogin.getSize());
	PgLogin.setPreferredSize(PgLogin.getSize());

	PgLogin.getJButton_IniciarPR().setVisible(PR.pode_iniciar());

	// revalidate and repaint are needed because rows were added to a panel that may already be on
	// screen.
	PgLogin.getJPanel_Entregues().revalidate();
	PgLogin.getJPanel_Entregues().repaint();

	// An empty list hides the panel, though its bounds were still updated above.
	PgLogin.getJPanel_Entregues().setVisible(n_entregues > 0);
    }
}
