/*
 * Builds and runs an editable Swing table of nine business indicators, hosted on the ResumoFPR
 * page, with columns for the pre-project value, earlier targets, updated targets and a computed
 * percentage variation. The constructor sets up the columns, fixed row labels, a grouped
 * three-level header, column widths and sum formulas for rows 0 and 5. after_open then sets
 * whether the first two value columns can be edited. on_update recomputes the sums and variations
 * after each edit, on_xml adds each row's label to the exported XML, and validar reports empty
 * cells that can be edited.
 */
package ppi;

class CBTabela_Objectivos extends CBTabela
{
	P_ResumoFPR P;
	
	@Override
	public String getPagina() { return "ResumoFPR"; }

	/**
	 * This is set when the field is initialised, before the constructor body runs, and it makes
	 * the updated-target column editable only outside VIEW mode.
	 */
	boolean col = !FPR.pr.modo.equals("VIEW");

	CBTabela_Objectivos()
	{
		tag = "Objectivos";

		// INIT
		P = (P_ResumoFPR) ppiApp.Paginas.getPage("ResumoFPR");
		// If the page is missing, the constructor returns early, leaving started false and the
		// columns and data unset.
		if (P == null) return;
		started = true;

		// COLUNAS
		cols = new CHTabColModel[6];
		cols[0] = new CHTabColModel("indicador", "Indicadores", true, false, false, null);
		cols[1] = new CHTabColModel("indicador_d", "Indicadores", false, false, true, null);
		cols[2] = new CHTabColModel("pre", "Pré-projecto", true, true, true, CFLib.VLD_VALOR_S0);
		cols[3] = new CHTabColModel("pos_ant", "Pós-projecto / Metas anteriores", true, true, true, CFLib.VLD_VALOR_S0);
		cols[4] = new CHTabColModel("pos_act", "Pós-projecto / Metas actualizadas", true, col, true, CFLib.VLD_VALOR_S0);
		cols[5] = new CHTabColModel("pos_var", "Pós-projecto / Variação % (*)", true, false, true, CFLib.VLD_VALOR_S0);

		// DADOS
		init_dados(9);

		// HANDLERS
		init_handler(new CHTabQuadro(), P.getJTable_Objectivos());
		P.getJTable_Objectivos().addKeyListener(new TableKeyListener(this));

		// WIDTHs
		handler.width = P.getJScrollPane_Objectivos().getWidth() - 1;

		// The label columns and the derived variation column are excluded from row calculation.
		cols[0].disable_row_calc = true;
		cols[1].disable_row_calc = true;
		cols[5].disable_row_calc = true;

		// LINHAS
		((CHTabQuadro) handler).start_rows();
		((CHTabQuadro) handler).row_editable[ 0] = false;
		((CHTabQuadro) handler).row_editable[ 5] = false;
		((String[]) dados.elementAt(0))[0] = "1";
		((String[]) dados.elementAt(1))[0] = "11";
		((String[]) dados.elementAt(2))[0] = "12";
		((String[]) dados.elementAt(3))[0] = "2";
		((String[]) dados.elementAt(4))[0] = "3";
		((String[]) dados.elementAt(5))[0] = "4";
		((String[]) dados.elementAt(6))[0] = "41";
		((String[]) dados.elementAt(7))[0] = "49";
		((String[]) dados.elementAt(8))[0] = "5";

		((String[]) dados.elementAt(0))[1] = "Volume de negócios";
		((String[]) dados.elementAt(1))[1] = "     Internacional";
		((String[]) dados.elementAt(2))[1] = "     Mercado Interno";
		((String[]) dados.elementAt(3))[1] = "VAB";
		((String[]) dados.elementAt(4))[1] = "Activo Líquido";
		((String[]) dados.elementAt(5))[1] = "Recursos Humanos";
		((String[]) dados.elementAt(6))[1] = "     Qualificados";
		((String[]) dados.elementAt(7))[1] = "     Outros";
		((String[]) dados.elementAt(8))[1] = "Resultado Operacional";

		// KEY COL
		keyCol = 0;

		// JTABLE UI
		ui = new GroupableTableHeaderUI();
		ui.setH(3, P.getJTable_Objectivos());

		ui.add_col(0, 0, 1, 3, "Indicadores");
		ui.add_col(1, 0, 1, 3, "Pré-projecto");
		// The Pós-projecto header starts at column 2 with spans 3 and 1, so it covers the three
		// sub-headers added at columns 2 to 4 on the level below.
		ui.add_col(2, 0, 3, 1, "Pós-projecto");
		ui.add_col(2, 1, 1, 2, "<html><div style='text-align:center'>Metas<br>anteriores</div></html>");
		ui.add_col(3, 1, 1, 2, "<html><div style='text-align:center'>Metas<br>actualizadas</div></html>");
		ui.add_col(4, 1, 1, 2, "<html><div style='text-align:center'>Variação %<br>(*)</div></html>");

		P.getJTable_Objectivos().getTableHeader().setUI(ui);

		// adjust column widths
		handler.set_col_text(1, 0.343, null);
		handler.set_col_text(2, 0.17, "R");
		handler.set_col_text(3, 0.17, "R");
		handler.set_col_text(4, 0.17, "R");
		handler.set_col_text(5, 0.15, "C");

		// autocalc funcs
		((CHTabQuadro) handler).row_autocalc[0] = "$soma(+1,+2)";
		((CHTabQuadro) handler).row_autocalc[5] = "$soma(+6,+7)";
	}
		
	void after_open()
	{
		// This local shadows the field, so the pre-project and earlier-target columns are editable
		// only when the objectives option is "2" and the mode is not VIEW.
		boolean col = PR.get_opt_objectivos().equals("2") && !FPR.pr.modo.equals("VIEW");

		cols[2].editable = col;
		cols[3].editable = col;
	}
	
	@Override
	void on_update (String colname, int nRow, String v)
	{
		// The sums run first so that rows 0 and 5 hold current totals before their variations are
		// derived from them.
		autocalc ();
		
		 if (!CBData.is_initializing) {
			 // recompute the percentage variation for every row
			 for (int i=0 ; i<dados.size() ; i++) {
				 // The edited row index is overwritten because every row is recomputed, whichever
				 // cell changed.
				 nRow = i;

				 double ant = _lib.to_double(getColValue("pos_ant", nRow));
				 double act = _lib.to_double(getColValue("pos_act", nRow));
				 // A zero earlier target would divide by zero, and an empty updated target would
				 // read as a value, so both leave the variation blank. For example, ant 200 and
				 // act 250 give (250-200)/200*100 = 25 before rounding.
				 if (ant == 0 || getColValue("pos_act", nRow).equals("")) 
					 setColValue ("pos_var", nRow, "");
				 else {
					 double var = _lib.round((act - ant) / ant * 100);
					 setColValue ("pos_var", nRow, ""+var);
				 }
			 }
		 }
		handler.j.repaint();
	}

	@Override
	String on_xml (String tag, int row, String v)
	{
		String s = "";
		if (tag.equals ("indicador")) {
			// The indicator code is exported with its visible description added alongside it.
			s += _lib.xml_encode ("indicador_d", getColValue ("indicador_d", row));
		}
		return s;
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Objectivos a atingir");

		// Option "0" turns validation off, and the empty list is returned as it is.
		if (PR.get_opt_objectivos().equals("0")) return err_list;
		
		// The last row, Resultado Operacional, is left out of the empty-cell check.
		int nLines = dados.size() - 1;
		for (int i=0 ; i<nLines ; i++) {
			
			String lin;
			
			for (int j = 2; j <=5 ; j++) {
				// Non-editable cells are skipped, so the variation column and locked columns never
				// produce messages.
				if (!cols[j].editable) continue;
				String s = ((String[]) dados.elementAt(i))[j];
				
				if (s.equals("")) {
					lin = getColValue("indicador_d", i);
					String msg = lin + " ("+ cols[j].col_name +") - %o";
					// These replacements flatten the row label and column name into plain
					// single-line text for the message, which keeps the %o placeholder.
					msg = msg.replaceAll("\n", " ");
					msg = msg.replaceAll("<br>", " ");

					msg = msg.replaceAll("<html>", "");
					msg = msg.replaceAll("</html>", "");

					msg = msg.replaceAll("<div align='center'>", "");
					msg = msg.replaceAll("</div>", "");
					err_list.add_msg(new CHValid_Msg("objectivos", msg));
				}
			}
		}
		
		return err_list;
	}
	
}
