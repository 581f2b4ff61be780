/*
 * Holds the request's own answers on the ResumoFPR page: three yes/no option pairs, the proposed
 * new dates and eligible amount, and a free-text note. Each option field stores "1" or "0" and is
 * tied to its Yes and No checkboxes plus a Clear checkbox. after_open pre-answers the credit-line
 * question for LC requests opened in EDIT mode. The three validar methods each check one section
 * and add their messages to a group, creating it when null; validar_2 also reads the approved
 * start date from the summary record.
 */
package ppi;

class CBRegisto_Pedido extends CBRegisto
{

    /**
     * Looked up when the instance is created, before the constructor body runs, so the ResumoFPR
     * page must already be registered.
     */
    P_ResumoFPR PgResumoFPR = (P_ResumoFPR) ppiApp.Paginas.getPage("ResumoFPR");

  CBRegisto_Pedido()
  {
    CHCampo_Opt opt_m_1 = new CHCampo_Opt("pr_acesso_qren", this); 
    // "1" is stored for the first component added below (Yes) and "0" for the second (No).
    opt_m_1.setOptions("1","0");
    opt_m_1.addComponent(PgResumoFPR.getJCheckBox_Acesso_Sim());
    opt_m_1.addComponent(PgResumoFPR.getJCheckBox_Acesso_Nao());
    // The page's Clear checkbox for this pair.
    opt_m_1.dummy = PgResumoFPR.jCheckBox_Acesso_Clear;
    Campos.add(opt_m_1);
    
    CHCampo_Opt opt_m_2 = new CHCampo_Opt("pr_calend", this); 
    opt_m_2.setOptions("1","0");
    opt_m_2.addComponent(PgResumoFPR.getJCheckBox_AlterarCalend_Sim());
    opt_m_2.addComponent(PgResumoFPR.getJCheckBox_AlterarCalend_Nao());
    opt_m_2.dummy = PgResumoFPR.jCheckBox_AlterarCalend_Clear;
    Campos.add(opt_m_2);
    
    CHCampo_Opt opt_m_3 = new CHCampo_Opt("pr_invest", this); 
    opt_m_3.setOptions("1","0");
    opt_m_3.addComponent(PgResumoFPR.getJCheckBox_AlterarInvest_Sim());
    opt_m_3.addComponent(PgResumoFPR.getJCheckBox_AlterarInvest_Nao());
    opt_m_3.dummy = PgResumoFPR.jCheckBox_AlterarInvest_Clear;
    Campos.add(opt_m_3);
    
    Campos.add(new CHCampo_Text("pr_ctr_inicio", PgResumoFPR.getJTextField_Reform_Pedido_Inicio(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("pr_ctr_fim", PgResumoFPR.getJTextField_Reform_Pedido_Fim(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("pr_dec_eleg_nc", PgResumoFPR.getJTextField_Reform_Pedido_Eleg(), CFLib.VLD_VALOR, this));
    Campos.add(new CHCampo_TextArea("texto", PgResumoFPR.getJTextArea_Obs(), this));
  }


  void after_open()
  {
    // Both the stored value and the checkbox are set, so the field and the screen agree.
    if(FPR.pr.modo.equals("EDIT") && FPR.pr.tipo.equals("LC"))
    {
      getByName("pr_acesso_qren").v = "1";
      PgResumoFPR.getJCheckBox_Acesso_Sim().setSelected(true);
    }

  }

  
  // Descrição do Pedido
  CHValid_Grp validar_1(CHValid_Grp err_list)
  {
    // A null group means this section starts a new one titled for it.
    if (err_list == null)
    {
      err_list = new CHValid_Grp(this, "Descrição do Pedido");
    }
    // Screen values are pulled into the fields before they are checked.
    extract();
    
    if (getByName("pr_acesso_qren").isEmpty()) 
      err_list.add_msg(new CHValid_Msg("pr_acesso_qren", 
          "Pretende ter acesso à linha de crédito QREN Investe?"));

    return err_list;
  }

  
  // Pedido de Reformulação
  CHValid_Grp validar_2(CHValid_Grp err_list)
  {
    if (err_list == null)
    {
      err_list = new CHValid_Grp(this, "Pedido de Reformulação");
    }
    extract();
    
    // With a calendar change ("1"), both dates are required; a start date earlier than the
    // approved ctr_inicio gives only a warning ('W').
    if(getByName("pr_calend").v.equals("1")) 
    {
      // The date values are compared as strings.
      if(getByName("pr_ctr_inicio").isEmpty())
        err_list.add_msg(new CHValid_Msg("pr_ctr_inicio", "Data Início (Pedido de Reformulação) - %o"));
      else
        if(getByName("pr_ctr_inicio").v.compareTo(((CBRegisto_Resumo) FPR.pr.dpr.resumo.registo).getByName("ctr_inicio").v) < 0) 
          err_list.add_msg(new CHValid_Msg("pr_ctr_inicio", 'W',
              "Data Início - Pedido de Reformulação anterior à Aprovada"));
      // The start-versus-end order is checked only when both dates are filled in.
      if(getByName("pr_ctr_fim").isEmpty()) 
        err_list.add_msg(new CHValid_Msg("pr_ctr_fim", "Data Fim (Pedido de Reformulação) - %o"));
      if(!getByName("pr_ctr_inicio").isEmpty() && !getByName("pr_ctr_fim").isEmpty())
        if(getByName("pr_ctr_inicio").v.compareTo(getByName("pr_ctr_fim").v) > 0)
          err_list.add_msg(new CHValid_Msg("pr_ctr_fim", 
                "Pedido de Reformulação - Data de Fim tem de ser posterior à Data de Início"));
    }
    // With "0" both dates must stay empty; when the option is unanswered neither branch runs and
    // no date message is given.
    if(getByName("pr_calend").v.equals("0")) 
    {
        if(!getByName("pr_ctr_inicio").isEmpty()) 
          err_list.add_msg(new CHValid_Msg("pr_ctr_inicio", 
              "Data Início (Pedido de Reformulação) - Neste caso não preenche"));
        if(!getByName("pr_ctr_fim").isEmpty())
          err_list.add_msg(new CHValid_Msg("pr_ctr_fim", 
              "Data Fim (Pedido de Reformulação) - Neste caso não preenche"));
    }
    return err_list;
  }

  // Observações
  CHValid_Grp validar_3(CHValid_Grp err_list)
  {
      
    if (err_list == null)
    {
      err_list = new CHValid_Grp(this, "Observações");
    }
    extract();

    String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
    
    // A note of 32001 characters or more is rejected; exactly 32000 passes.
    if(!getByName("texto").isEmpty() && getByName("texto").v.length() > 32000)
    {
      err_list.add_msg(new CHValid_Msg("texto", erro));
    }

    return err_list;
  }
  
}
