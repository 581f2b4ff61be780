/*
 * Builds the reasons table on the ResumoFPR page as five fixed rows, each with a code, a
 * description and an importance score from 1 to 10. The constructor fills the codes and texts
 * itself, so only the score column can be edited, and only when the request is not in VIEW mode.
 * validar reports every incomplete row under the group "Motivos invocados".
 */
package ppi;

class CBTabela_Motivos extends CBTabela
{

    // @see ppi.CBTabela#getPagina()
    public String getPagina()
    {
        return "ResumoFPR";
    }

    P_ResumoFPR P;

    /**
     * Set when the field is created, before the constructor body runs, so FPR.pr must already
     * exist; it becomes the editable flag of the importance column.
     */
    boolean col = !FPR.pr.modo.equals("VIEW"); 

    CBTabela_Motivos()
    {
        tag = "Motivos";

        P = (P_ResumoFPR) ppiApp.Paginas.getPage("ResumoFPR");
        // With no page, started stays false, so CBData.stop_editing skips this table.
        if (P == null) return;

        started = true;

        // force_xml is set here only after the page is found.
        force_xml = true;
        cols = new CHTabColModel[3];                

        cols[0] = new CHTabColModel("motivo", "Motivo", true, false, false, null);
        cols[1] = new CHTabColModel("motivo_d", "Motivos", true, false, true, null);
        // CFType_NumL(1, 10) limits the score to the range given in the header.
        cols[2] = new CHTabColModel("importancia", "Importância atribuída a cada factor<br>(1 a 10) (*)", true, col, true, new CFType_NumL(1, 10));

        // Five rows, one for each listed reason; codes go in column 0 and texts in column 1.
        init_dados(5);

        init_handler(P.getJTable_Motivos());
        P.getJTable_Motivos().addKeyListener(new TableKeyListener(this));

        // One pixel narrower than the scroll pane holding the table.
        handler.width = P.getJScrollPane_Motivos().getWidth() - 1;

        // Lista de motivos possíveis
        ((String[]) dados.elementAt(0))[0] = "01";
        ((String[]) dados.elementAt(1))[0] = "02";
        ((String[]) dados.elementAt(2))[0] = "03";
        ((String[]) dados.elementAt(3))[0] = "04";
        ((String[]) dados.elementAt(4))[0] = "05";

        ((String[]) dados.elementAt(0))[1] = "1. Dificuldades de acesso ao crédito bancário";
        ((String[]) dados.elementAt(1))[1] = "2. Alterações da situação económico-financeira da empresa";
        ((String[]) dados.elementAt(2))[1] = "3. Alterações de mercado";
        ((String[]) dados.elementAt(3))[1] = "4. Novas soluções tecnológicas";
        ((String[]) dados.elementAt(4))[1] = "5. Dificuldades de recursos (v.g. mão-de-obra)";

        // Text takes 0.62 of the width and score 0.38, which adds up to 1.0; column 0 gets no
        // share here.
        handler.set_col_text(1, 0.62, null);
        handler.set_col_text(2, 0.38, "C");
    }

    // Validação ###########################################################################################

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        if (err_list == null)
        {
            err_list = new CHValid_Grp(this,"Motivos invocados");
        }

        for (int i = 0; i < dados.size(); i++)
        {
            // The same mask is passed for every row, along with the row index, to isIncompletAll.
            String mask = "-RR";
            TabError e[] = isIncompletAll(i, mask);
            for (int ii = 0; (e != null) && (ii < e.length); ii++)
            {
                // Each problem in a row becomes its own message, all under the code "incomplet".
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %o")));
            }
        }

        return err_list;
    }

}
