/*
 * Builds and drives the Rubricas table on the ResumoFPR page. It has sixteen columns: a heading id
 * and label, the approved amount, a row TOTAL, the amount realised to date and eleven half-year
 * forecasts. The constructor defines the columns and binds them to the page's JTable. after_open
 * then turns row idx_xml into a read-only sum of the rows above it and rebuilds the header, whose
 * labels and col_name values depend on FPR.pr.tipo. Each edit recomputes that row's TOTAL, reruns
 * autocalc and copies the totals row's TOTAL into the pedido record's pr_dec_eleg_nc field, while
 * validar checks amounts against the contract's half-year window using the two date helpers.
 */
package ppi;

class CBTabela_Rubricas extends CBTabela
{
	public String getPagina() {return "ResumoFPR";}
    // Relacoes
	P_ResumoFPR       P = null; // Pagina do quadro
	/**
	 * Read once when the instance is built. Outside VIEW mode it is true, and it is passed as the
	 * fourth column flag for realizado and every p_ column, so a later mode change does not alter
	 * columns already created.
	 */
	boolean           col = !FPR.pr.modo.equals("VIEW");
    
	// ----------------------------------------------------------------
	// CONSTRUTOR
	// ----------------------------------------------------------------
    
	CBTabela_Rubricas ()
	{
		tag = "Rubricas";
		P = (P_ResumoFPR) ppiApp.Paginas.getPage("ResumoFPR");
		// Without a registered ResumoFPR page the constructor stops here, so started is never set
		// to true and no columns, rows or handler are created.
		if (P == null) return;
		started = true;
		force_xml = true;

		// Column order is relied on by index elsewhere: validar reads cells 4 to 15 by position
		// and upd_table_header renames cols[4] to cols[15], so reordering these entries means
		// changing both methods.
		cols = new CHTabColModel[16];
        cols[0]  = new CHTabColModel("classe","Rubricas de Investimento (id)", true, true, false, null);
        cols[1]  = new CHTabColModel("classe_d","Rubricas de Investimento", true, false, true, null);
        cols[2]  = new CHTabColModel("aprovado","Aprovado", true, false, true, CFLib.VLD_VALOR);
        cols[3]  = new CHTabColModel("total","TOTAL", true, false, true, CFLib.VLD_VALOR);       
        cols[4]  = new CHTabColModel("realizado","Realizado até<br>à data", true, col, true, CFLib.VLD_VALOR);
        cols[5]  = new CHTabColModel("p_2s_2010","1º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[6]  = new CHTabColModel("p_1s_2011","2º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[7]  = new CHTabColModel("p_2s_2011","3º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[8]  = new CHTabColModel("p_1s_2012","4º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[9]  = new CHTabColModel("p_2s_2012","5º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[10] = new CHTabColModel("p_1s_2013","6º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[11] = new CHTabColModel("p_2s_2013","7º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[12] = new CHTabColModel("p_1s_2014","8º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[13] = new CHTabColModel("p_2s_2014","9º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[14] = new CHTabColModel("p_1s_2015","10º Semestre", true, col, true, CFLib.VLD_VALOR);
        cols[15] = new CHTabColModel("p_2s_2015","11º Semestre", true, col, true, CFLib.VLD_VALOR);
		
		init_dados(0);

		init_handler(new CHTabQuadro(), P.getJTable_Rubricas());
		P.getJTable_Rubricas().addKeyListener(new TableKeyListener(this));             

		// The usable width is two pixels narrower than the scroll pane, and the calls below give
		// it out by fraction: .3 for the label column and .12 for each numeric column from 2 to
		// 15.
		handler.width = P.getJScrollPane_Rubricas().getWidth() - 2;
		
		handler.set_col_text(1 , .3,  null);
		handler.set_col_text(2 , .12, "R");
		handler.set_col_text(3 , .12, "R");
		handler.set_col_text(4 , .12, "R");
		handler.set_col_text(5 , .12, "R");
		handler.set_col_text(6 , .12, "R");
		handler.set_col_text(7 , .12, "R");
		handler.set_col_text(8 , .12, "R");
		handler.set_col_text(9 , .12, "R");
		handler.set_col_text(10, .12, "R");
		handler.set_col_text(11, .12, "R");
		handler.set_col_text(12, .12, "R");
		handler.set_col_text(13, .12, "R");
		handler.set_col_text(14, .12, "R");
		handler.set_col_text(15, .12, "R");
		
        // Only the id and label columns get disable_row_calc; all numeric columns keep it unset.
        cols[0].disable_row_calc = true;
        cols[1].disable_row_calc = true;    
	}

	void upd_table_header()
	{       
		// A new header UI is built on every call and installed at the end, so calling this again
		// replaces the previous grouping rather than adding to it.
		ui = new GroupableTableHeaderUI();
        // Header positions run one below the cols indexes: header 0 carries the classe_d label of
        // cols[1] and header 3 the realizado column cols[4]. For PR the header has two rows, and
        // each year such as "2011" is placed at row 0 over two positions, with its two half-year
        // labels in row 1 beneath.
        if (FPR.pr.tipo.equals("PR"))
		{
            ui.setH(2,P.getJTable_Rubricas());
            ui.add_col(0 ,0,1,2,"Rubricas de Investimento");
            ui.add_col(1 ,0,1,2,"Aprovado");
            ui.add_col(2 ,0,1,2,"TOTAL");                 
            ui.add_col(3 ,0,1,2,"<html><div style='text-align:center'>Realizado até<br>2010<br>1º Sem.</div></html>");
            ui.add_col(4 ,0,1,2,"<html><div style='text-align:center'>2010<br>2º Sem.</div></html>");
            ui.add_col(5 ,0,2,1,"2011"); ui.add_col(5 ,1,1,1,"1º Sem."); ui.add_col(6,1,1,1,"2º Sem.");
            ui.add_col(7 ,0,2,1,"2012"); ui.add_col(7 ,1,1,1,"1º Sem."); ui.add_col(8,1,1,1,"2º Sem.");
            ui.add_col(9 ,0,2,1,"2013"); ui.add_col(9 ,1,1,1,"1º Sem."); ui.add_col(10,1,1,1,"2º Sem.");
            ui.add_col(11,0,2,1,"2014"); ui.add_col(11,1,1,1,"1º Sem."); ui.add_col(12,1,1,1,"2º Sem.");
            ui.add_col(13,0,2,1,"2015"); ui.add_col(13,1,1,1,"1º Sem."); ui.add_col(14,1,1,1,"2º Sem.");
			
	        // These col_name values are what validar prints in its messages for columns 4 to 15,
	        // so the messages follow the header variant chosen here, and before after_open calls
	        // this method the names set by the constructor are still in place.
	        cols[4].col_name  = "Realizado até 2010 1º Sem.";
	        cols[5].col_name  = "2010 - 2º Sem.";
	        cols[6].col_name  = "2011 - 1º Sem.";
	        cols[7].col_name  = "2011 - 2º Sem.";
	        cols[8].col_name  = "2012 - 1º Sem.";
	        cols[9].col_name  = "2012 - 2º Sem.";
	        cols[10].col_name = "2013 - 1º Sem.";
	        cols[11].col_name = "2013 - 2º Sem.";
	        cols[12].col_name = "2014 - 1º Sem.";
	        cols[13].col_name = "2014 - 2º Sem.";
	        cols[14].col_name = "2015 - 1º Sem.";
	        cols[15].col_name = "2015 - 2º Sem.";
		}
		else
		{
            // Any tipo other than PR gets a single header row with ordinal half-year labels.
            ui.setH(1,P.getJTable_Rubricas());
            ui.add_col(0 ,0,1,1,"Rubricas de Investimento");
            ui.add_col(1 ,0,1,1,"Aprovado");
            ui.add_col(2 ,0,1,1,"TOTAL");                 
            ui.add_col(3 ,0,1,1,"<html><div style='text-align:center'>Realizado até<br>à data</div></html>");
            ui.add_col(4 ,0,1,1,"<html><div style='text-align:center'>1º Semestre</div></html>");
            ui.add_col(5 ,0,1,1,"<html><div style='text-align:center'>2º Semestre</div></html>");
            ui.add_col(6 ,0,1,1,"<html><div style='text-align:center'>3º Semestre</div></html>");
            ui.add_col(7 ,0,1,1,"<html><div style='text-align:center'>4º Semestre</div></html>");
            ui.add_col(8 ,0,1,1,"<html><div style='text-align:center'>5º Semestre</div></html>");
            ui.add_col(9 ,0,1,1,"<html><div style='text-align:center'>6º Semestre</div></html>");
            ui.add_col(10 ,0,1,1,"<html><div style='text-align:center'>7º Semestre</div></html>");
            ui.add_col(11 ,0,1,1,"<html><div style='text-align:center'>8º Semestre</div></html>");
            ui.add_col(12 ,0,1,1,"<html><div style='text-align:center'>9º Semestre</div></html>");
            ui.add_col(13 ,0,1,1,"<html><div style='text-align:center'>10º Semestre</div></html>");
            ui.add_col(14 ,0,1,1,"<html><div style='text-align:center'>11º Semestre</div></html>");
			
	        cols[4].col_name  = "Realizado até à data";
	        cols[5].col_name  = "1º Semestre";
	        cols[6].col_name  = "2º Semestre";
	        cols[7].col_name  = "3º Semestre";
	        cols[8].col_name  = "4º Semestre";
	        cols[9].col_name  = "5º Semestre";
	        cols[10].col_name = "6º Semestre";
	        cols[11].col_name = "7º Semestre";
	        cols[12].col_name = "8º Semestre";
	        cols[13].col_name = "9º Semestre";
	        cols[14].col_name = "10º Semestre";
            cols[15].col_name = "11º Semestre";
		}
		P.getJTable_Rubricas().getTableHeader().setUI(ui);
	}

	// ----------------------------------------------------------------
	// ON_UPDATE DA TABELA
	// ----------------------------------------------------------------

	void on_update(String colname, int nRow, String v)
	{
		// Only the realised and forecast columns feed the row TOTAL, and nothing is recomputed
		// while CBData.is_initializing is set. Example: realizado 100 and p_2s_2010 50 with the
		// other ten at zero store "150.0" in total, because the rounded double is turned into text
		// by concatenation.
		if ((colname.startsWith("p_") || colname.equals("realizado"))
			&& !CBData.is_initializing)
		{
			double realizado   = _lib.to_double(getColValue("realizado",   nRow));
			double p_2s_2010   = _lib.to_double(getColValue("p_2s_2010",   nRow));
			double p_1s_2011   = _lib.to_double(getColValue("p_1s_2011",   nRow));
			double p_2s_2011   = _lib.to_double(getColValue("p_2s_2011",   nRow));
			double p_1s_2012   = _lib.to_double(getColValue("p_1s_2012",   nRow));
			double p_2s_2012   = _lib.to_double(getColValue("p_2s_2012",   nRow));
			double p_1s_2013   = _lib.to_double(getColValue("p_1s_2013",   nRow));
			double p_2s_2013   = _lib.to_double(getColValue("p_2s_2013",   nRow));
			double p_1s_2014   = _lib.to_double(getColValue("p_1s_2014",   nRow));
			double p_2s_2014   = _lib.to_double(getColValue("p_2s_2014",   nRow));
			double p_1s_2015   = _lib.to_double(getColValue("p_1s_2015",   nRow));
			double p_2s_2015   = _lib.to_double(getColValue("p_2s_2015",   nRow));
			double total = _lib.round(
				realizado+
				p_2s_2010+
				p_1s_2011+
				p_2s_2011+
				p_1s_2012+
				p_2s_2012+
				p_1s_2013+
				p_2s_2013+
				p_1s_2014+
				p_2s_2014+ 
                p_1s_2015+
                p_2s_2015);
			setColValue("total", nRow, "" + total);
		}
		// Edits to classe or classe_d, and any edit during initialisation, stop here. Every other
		// column, aprovado included, goes on to autocalc, which runs first so that the totals row
		// read next reflects the change.
		if (colname.startsWith("classe") ||
			CBData.is_initializing) return;
		autocalc();
		// Aplicar valor de Rubricas de Investimento como Elegível do PR
		String tt_real = getColValue("total", idx_xml);
		((CBRegisto_Pedido) FPR.pr.dpr.pedido.registo).getByName("pr_dec_eleg_nc").setStringValue(tt_real);
		handler.j.repaint();
	}

	// ----------------------------------------------------------------
	// A CARREGAR DADOS
	// ----------------------------------------------------------------

	void after_open()
	{
        ((CHTabQuadro) handler).start_rows();
		// Builds a sum formula over every row above idx_xml. With idx_xml 3 the loop yields
		// "$soma(+0,+1,+2," and dropping the final character gives "$soma(+0,+1,+2)".
		String soma = "$soma(";
		for (int i = 0; i < idx_xml; i++) soma += "+" + i + ",";
		soma = soma.substring(0, soma.length()-1) + ")";
		((CHTabQuadro) handler).row_editable[idx_xml] = false;
		((CHTabQuadro) handler).row_autocalc[idx_xml] = soma;
        P.repaint_page(idx_xml + 1);
		// The header is rebuilt after each load, because its layout and the column names depend on
		// FPR.pr.tipo.
		upd_table_header();
	}

	// ----------------------------------------------------------------
	// A LIMPAR TABELA
	// ----------------------------------------------------------------

	public void Clear()
	{
		super.Clear();
		// After the base class clears the table, the starting rows are rebuilt, and the JTable is
		// revalidated and repainted so the view matches the new data.
		init_dados(0);
		handler.j.revalidate();
		handler.j.repaint();
	}
    
	// ----------------------------------------------------------------
	// VALIDAR
	// ----------------------------------------------------------------

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		
		// A caller may pass an existing group to collect into; otherwise a new one labelled for
		// this table is created and returned.
		if (err_list == null) err_list = new CHValid_Grp(this, "Rubricas de investimento");

        // Both flags are local and set to "0" here, so these two assignments decide which branches
        // below run. The per-row equality check applies, and the contract dates come from the
        // resumo record.
        String pr_invest="0";
        String pr_calend="0";
		
		double tt_aprov = _lib.to_double(getColValue("aprovado", idx_xml));
		double tt_real = _lib.to_double(getColValue("total", idx_xml));

		// When pr_invest is "1", the totals row must not exceed the approved total and must be
		// non-zero, and at least one row must differ between Aprovado and TOTAL.
		if (pr_invest.equals("1"))
		{
			if (tt_aprov < tt_real)
				err_list.add_msg(new CHValid_Msg("pr_invest","TOTAL do realizado é superior ao Aprovado"));
			if (tt_real == 0)
				err_list.add_msg(new CHValid_Msg("pr_invest","TOTAL do realizado tem de ser superior a 0"));
			boolean dif = false;
			for (int i = 0; i < dados.size()-1; i++)
			{
				double aprov = _lib.to_double(getColValue("aprovado", i));
				double real = _lib.to_double(getColValue("total", i));
				if (aprov != real)
				{
					dif = true;
					break;
				}
			}
			if (!dif)
				err_list.add_msg(new CHValid_Msg("pr_invest","Não existem diferenças entre o Aprovado e o TOTAL"));
		}

		if (pr_invest.equals("0"))
		{
			// Every row except the last one, which is the totals row, must have TOTAL exactly
			// equal to Aprovado. The doubles are compared with no tolerance, and each mismatching
			// row adds one message naming its classe_d label.
			for (int i = 0; i < dados.size()-1; i++)
			{
				double aprov = _lib.to_double(getColValue("aprovado", i));
				double real = _lib.to_double(getColValue("total", i));
				String lin = getColValue("classe_d", i);
				if (aprov != real)
					err_list.add_msg(new CHValid_Msg("pr_invest",lin + " - o TOTAL tem de ser igual ao Aprovado"));
			}
		}
        
		// Calendarizacao do P.R.
		// ----------------------
		
		// Identifica Data de Inicio e Fim do Contrato
		String ctr_inicio = ((CBRegisto_Resumo) FPR.pr.dpr.resumo.registo).getByName("ctr_inicio").v;
		// Contract dates are compared as text with the system date below, which only gives date
		// order for the yyyy-MM-dd form that the two helpers parse by position.
		String ctr_fim = ((CBRegisto_Resumo) FPR.pr.dpr.resumo.registo).getByName("ctr_fim").v;
		
		if (pr_calend.equals("1"))
		{
			ctr_inicio = ((CBRegisto_Pedido) FPR.pr.dpr.pedido.registo).getByName("pr_ctr_inicio").v;
			ctr_fim = ((CBRegisto_Pedido) FPR.pr.dpr.pedido.registo).getByName("pr_ctr_fim").v;		
		}
						
		// A coluna de Realizado até à data pode ter valores anteriores à data de início do contrato.
		// Nas restantes colunas não podem ser inscritos valores anteriores à data de início do contrato nem posteriores à data de fim do contrato
		if (ctr_inicio.length() > 0 && ctr_fim.length() > 0)
		{			
			// sem_menor becomes the first column allowed to hold values, with one column added per
			// six-month step until the step reaches the contract start. Example: system date
			// 2011-03-15 and start 2011-12-01 step through 2011-09-15 and 2012-03-15, leaving
			// sem_menor at 6.
			int sem_menor = 4; // primeira coluna do grid (realizado na data) tem de ser considerada 
			String data_sist = FPR.pr.dpr.header.get_value("data_sist");
			
			// acerta a primeira coluna [4] possivel de ser usada
			String data_i = get_next_sem_i(data_sist);
			String data_f = data_sist;
			
			while (data_f.compareTo(ctr_inicio) < 0)
			{
				sem_menor++;
				data_i = get_next_sem_i(data_f);
				data_f = get_next_sem_f(data_f);
			}
			
			// acerta as colunas do tipo 1o/2o semestre que limitam os meses em que o PR pode ser elegivel
			
			data_i = get_next_sem_i(data_sist);
			data_f = get_next_sem_f(data_sist);
			// sem_maior becomes the last column allowed, with one column added per half-year
			// window whose first day is on or before the contract end. Example: system date
			// 2011-03-15 and end 2012-01-31 admit the windows starting 2011-03-16 and 2011-09-16,
			// giving 6.
			int sem_maior = 4; // primeira coluna do grid (realizado na data) tem de ser considerada

			while (ctr_fim.compareTo(data_i) >= 0)
			{
				sem_maior++;
				data_i = get_next_sem_i(data_f);
				data_f = get_next_sem_f(data_f);
				// The cap of 15 is the last column index, so a contract ending far ahead cannot
				// push the limit past the grid.
				if (sem_maior == 15) break;
			}

			// valida apenas a ultima linha (totais das colunas)
			int i = dados.size()-1;

			// Only the totals row is checked against the window, with its TOTAL as the base for
			// the percentage test.
			double total = _lib.to_double(getColValue("total", i));
			String lin = getColValue("classe_d", i);
				
			for (int j = 4; j <= 15; j++)
			{
				// Line breaks and HTML tags are stripped from the name so it reads as plain text
				// inside the message.
				String col = cols[j].col_name;
				col = col.replaceAll("\n"," ");
				col = col.replaceAll("<br>"," ");
				col = col.replaceAll("<html>","");
				col = col.replaceAll("</html>","");
				col = col.replaceAll("<div align='center'>","");
				col = col.replaceAll("</div>","");
				// The raw cell is read by the same index j as cols[j], which relies on the row
				// arrays following column order.
				double sem = _lib.to_double(((String[]) dados.elementAt(i))[j]);
				// The two error cases take precedence. The 15% warning applies only inside the
				// allowed window and never to column 4, and a zero there also warns because 0% is
				// below 15. With a TOTAL of 1000, 120 warns and 150 does not. When TOTAL is 0 the
				// double division yields NaN or infinity, neither below 15, so no warning is
				// raised.
				if (sem != 0 && j < sem_menor)
					err_list.add_msg(new CHValid_Msg("pr_invest",lin + " / " + col + " - anterior à Data de Início"));
				else if (sem != 0 && j > sem_maior)
					err_list.add_msg(new CHValid_Msg("pr_invest",lin + " / " + col + " - posterior à Data de Fim"));
				else if ((j >= sem_menor && j != 4) && j <= sem_maior)
				// so valida % quando esta entre as colunas que podem ser preenchidas
				// realizado até à data nunca é analisado
					if (((sem / total) * 100) < 15)
					err_list.add_msg(new CHValid_Msg("pr_invest",'W',lin + " / " + col + " - é inferior a 15% do TOTAL, nos termos da OG nº 9/2011 deve justificar em observações, fundamentando a excepcionalidade decorrente da natureza do projecto que não permite esse tipo de calendarização"));
			}
		}

		return err_list;	
	}
	
	/**
	 * Returns the day after data, rolling over month and year ends: 2011-12-31 gives 2012-01-01.
	 * Any year divisible by 4 is treated as a leap year, so 2012-02-28 gives 2012-02-29.
	 */
	String get_next_sem_i(String data) // retorna a data do dia seguinte
	{
		String data_i = "";
		int ano = Integer.parseInt(data.substring(0,4));
		int mes = Integer.parseInt(data.substring(5,7));
		int dia = Integer.parseInt(data.substring(8,10));
		double d = 0;
		
		if (mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12) d = 31;
		if (mes == 4 || mes == 6 || mes == 9 || mes == 11) d = 30;
		if (mes == 2 && (ano % 4 == 0)) d = 29;
		if (mes == 2 && (ano % 4 != 0)) d = 28;
		
		if (dia == d)
		{
			dia = 1;
			if (mes == 12)
			{
				mes = 1;
				ano++;
			}
			else mes++;
		}
		else
			dia++;

		// Zero-pads to two digits: 3 gives "03".substring(0), which is "03", and 12 gives
		// "012".substring(1), which is "12".
		String _mes = ("0" + mes).substring((Integer.toString(mes)).length()-1);
		String _dia = ("0" + dia).substring((Integer.toString(dia)).length()-1);			
		data_i = ano + "-" + _mes + "-" + _dia;
		
		return data_i;
	}

	/**
	 * Returns the same day six months later, so 2012-03-15 gives 2012-09-15. It expects the same
	 * yyyy-MM-dd input as get_next_sem_i.
	 */
	String get_next_sem_f(String data) // retorna a data seis meses depois
	{
		int ano = Integer.parseInt(data.substring(0,4));
		int mes = Integer.parseInt(data.substring(5,7));
		int dia = Integer.parseInt(data.substring(8,10));
		// The last day of a month gives the last day of the month six months later.
		boolean fim_mes = get_next_sem_i(data).endsWith("-01");
		// Months 7 to 12 wrap into the next year. For example 2011-08-28 lands on 2012-02-28,
		// which the leap-year adjustment then moves to 2012-02-29.
		if (mes > 6)
		{
			mes -= 6;
			ano++;
			// 28-Fev para 29-Fev
			if (dia == 28 && mes == 2 && (ano % 4 == 0)) dia++;
			// 29-Fev para 28-Fev
			if (dia == 29 && mes == 2 && (ano % 4 != 0)) dia--;
		}
		else mes += 6;	
			
		int d = 0;
		if (mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12) d = 31;
		if (mes == 4 || mes == 6 || mes == 9 || mes == 11) d = 30;
		if (mes == 2 && (ano % 4 == 0)) d = 29;
		if (mes == 2 && (ano % 4 != 0)) d = 28;

		// Clamps to the target month's length and keeps month ends on month ends. 2011-08-31 gives
		// 2012-02-29, 2011-02-28 gives 2011-08-31, and 2011-03-31 gives 2011-09-30.
		if (dia > d || fim_mes) dia = d; // limita ao ultimo dia do mes
		
		String _mes = ("0" + mes).substring((Integer.toString(mes)).length()-1);
		String _dia = ("0" + dia).substring((Integer.toString(dia)).length()-1);			
		String data_f = ano + "-" + _mes + "-" + _dia;

		return data_f;
	}
}
