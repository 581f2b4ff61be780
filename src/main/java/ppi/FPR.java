/*
 * Manages the single request held in the shared static pr. mount_pr asks the server to initialise
 * an editable request, view_pr reads an existing one by number for display only, and do_submit
 * posts its XML back. Each of these reuses the shared transport PR.trp: it sets uri_op, uri_id and
 * the data holder before post(), then compares status with "OK". upd_fields reads pr.modo and
 * pr.tipo to enable or hide the summary page's controls, so it must run after both are set.
 */
package ppi;

import java.awt.Color;
import java.io.File;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 Classe de troca de informacao com o servidor
 */

class FPR {
    /**
     * Shared session object; after a successful submit, do_submit uses it to refresh the status
     * list and rebuild the login summary.
     */
    static LOGIN login = new LOGIN();
    /**
     * Current request, created lazily by do_read_file, mount_pr or view_pr; save_pr, upd_fields
     * and do_submit assume it already exists.
     */
    static PR pr = null;

    static CXData_PR dppi;
    static String msg_import = "";

    static void do_read_file() {
	if (pr == null)
	    pr = new PR();
        pr.mount_file();
    }

    static void save_pr(File f) {
        pr.save_in_file(f);
    }

    static void mount_pr() {

        if (pr == null)
            pr = new PR();
	pr.modo = "EDIT";
	// Set before the load starts and cleared on both the error return and the normal end.
	CBData.is_initializing = true;

        ppiApp.apw.iniciar_pr();

	pr.dpr = new CXData_PR("/FPR");

	// dh is the holder that do_submit serialises, so it must point at the freshly created dpr.
	pr.dh = pr.dpr;

        PR.trp.uri_op = "OP=init";
	// trp.dh is assigned before post() so the call works with this request's holder rather than
	// one left from an earlier operation such as login.
	PR.trp.dh = pr.dpr;
        PR.trp.post();

        if (!PR.trp.status.equals("OK")) {
            // On failure every page except Login is removed, walking the indexes backwards so each
            // deletion cannot shift the pages still to visit.
            for (int i=ppiApp.Paginas.size()-1 ; i>=0 ; i--)
                if (!ppiApp.Paginas.getCaption(i).equals("Login"))
                    ppiApp.Paginas.delete(ppiApp.Paginas.getTag(i));
            JOptionPane.showMessageDialog(null, PR.trp.status_msg,"Erro", JOptionPane.ERROR_MESSAGE);
            CBData.is_initializing = false;
            return;
        }
        // tipo is set only after success; LC is not PR, so upd_fields leaves the Acesso checkboxes
        // disabled and hides the end field.
        pr.tipo = "LC";

        ppiApp.apw.updateMenu();

        ppiApp.apw.remake_menu();

        upd_fields();

	if (ppiApp.ambiente.equals("frame")) {
	    P_Login p = (P_Login)ppiApp.Paginas.getPage(0);
	    p.hide_bt();
        }

	CBData.after_open();

	// The request number comes from the npr field of the loaded summary record; Integer.parseInt
	// throws NumberFormatException if that value is empty or not numeric.
	String s = ((CBRegisto_Resumo)pr.dpr.resumo.registo).getByName("npr").v;
	pr.npr = Integer.parseInt(s);

	CBData.is_initializing = false;
    }


    /**
     * Opens request npr read-only. tipo decides which fields upd_fields shows.
     */
    static void view_pr(String npr, String tipo) {
        if (pr == null)
            pr = new PR();
	// In VIEW mode, upd_fields locks every editable field and hides the Validar and Submeter
	// buttons.
	pr.modo = "VIEW";
	pr.tipo = tipo;

	CBData.is_initializing = true;

        ppiApp.apw.iniciar_pr();

	pr.dpr = new CXData_PR("/FPR");

	pr.dh = pr.dpr;

        PR.trp.uri_op = "OP=read";
        // The npr argument is sent as given; this path does not update pr.npr.
        PR.trp.uri_id ="ID="+npr;
	PR.trp.dh = pr.dpr;
        PR.trp.post();

        // Unlike mount_pr, a read failure leaves the open pages in place.
        if (!PR.trp.status.equals("OK")) {
            JOptionPane.showMessageDialog(null, PR.trp.status_msg,"Erro", JOptionPane.ERROR_MESSAGE);
            CBData.is_initializing = false;
            return;
        }

        ppiApp.apw.updateMenu();

        ppiApp.apw.remake_menu();

        upd_fields();

        if (ppiApp.ambiente.equals("frame")) {
            P_Login p = (P_Login)ppiApp.Paginas.getPage(0);
            p.hide_bt();
        }

        CBData.after_open();
	CBData.is_initializing = false;
    }


    /**
     * Worked cases: EDIT with PR enables all six checkboxes and shows both buttons on white; EDIT
     * with LC disables the two Acesso boxes and hides the end field; VIEW disables everything and
     * uses the verde_disable background.
     */
    static void upd_fields() {
        boolean edit = false;
        boolean is_pr = pr.tipo.equals("PR");
        Color c = ppiFrame.verde_disable;
	Color lc = ppiFrame.letra_cinza;

	if (pr.modo.equals("EDIT")) {
            edit = true;
            c = Color.WHITE;
            lc = Color.BLACK;
        }

        P_ResumoFPR PgResumo = (P_ResumoFPR)ppiApp.Paginas.getPage("ResumoFPR");
        PgResumo.getJCheckBox_Acesso_Sim().setEnabled(edit && is_pr);
        PgResumo.getJCheckBox_Acesso_Nao().setEnabled(edit && is_pr);
        PgResumo.getJCheckBox_AlterarCalend_Sim().setEnabled(edit);
        PgResumo.getJCheckBox_AlterarCalend_Nao().setEnabled(edit);
        PgResumo.getJCheckBox_AlterarInvest_Sim().setEnabled(edit);
        PgResumo.getJCheckBox_AlterarInvest_Nao().setEnabled(edit);

        // Text fields are made non-focusable rather than disabled, so the user cannot click or tab
        // into them.
        PgResumo.getJTextField_Reform_Pedido_Inicio().setFocusable(edit);
	PgResumo.getJTextField_Reform_Pedido_Inicio().setBackground(c);
        PgResumo.getJTextField_Reform_Pedido_Fim().setVisible(is_pr);
        PgResumo.getJTextField_Reform_Pedido_Fim().setFocusable(edit);
        PgResumo.getJTextField_Reform_Pedido_Fim().setBackground(c);
        PgResumo.getJTextArea_Obs().setFocusable(edit);
        PgResumo.getJTextArea_Obs().setBackground(c);

        PgResumo.getJButton_Validar().setVisible(edit);
        PgResumo.getJButton_Submeter().setVisible(edit);

        ppiApp.apw.fix_botoes(edit);
    }

    static void do_submit() {
	if (pr.dh == null)
	    JOptionPane.showMessageDialog(null, "fpr.do_submit: é nulo");

        // A backoffice environment refuses to submit before anything is sent.
        if (ppiApp.backoffice.equals("1")) {
            JOptionPane.showMessageDialog(null, "Este ambiente não permite Submeter.","Erro", JOptionPane.ERROR_MESSAGE);
            return;
        }

        Date d1 = new Date();
        System.out.println("xml em preparação: "+d1.getHours()+":"+d1.getMinutes()+":"+d1.getSeconds());
        // The request's current data becomes the post body, and uri_id uses pr.npr, which mount_pr
        // parses from the summary.
        PR.trp.xml_post_data = pr.dh.xml();
        PR.trp.uri_op = "OP=submit";
        PR.trp.uri_id = "ID="+pr.npr;
        PR.trp.post();

        if (!PR.trp.status.equals("OK")) {
            JOptionPane.showMessageDialog(null, PR.trp.status_msg,"Erro", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null, PR.trp.status_msg,"Submetido", JOptionPane.INFORMATION_MESSAGE);
	// In the frame environment a successful submit refreshes the status list from the server,
	// rebuilds the login summary with up false, and reopens the same request read-only.
	if (ppiApp.ambiente.equals("frame")) {
	    login.ponto_situacao();
	    login.show_resumo(false);
	    view_pr(""+pr.npr, pr.tipo);
	}
    }

    static void do_pdf(int npr) {
	download d = new download();
	d.do_it("PDF", npr);
    }
}
