/*
 * Binds the read-only summary of the project and its latest decision on the ResumoFPR page to
 * tagged record fields. Identification fields carry no check; the amounts use VLD_VALOR and the
 * approved start and end dates use VLD_DATA. Its ctr_inicio value is read by the request record's
 * validar_2 to warn when the requested start date comes before the approved one.
 */
package ppi;

class CBRegisto_Resumo extends CBRegisto
{

  /**
   * Resolved as the instance is created, so the page must be registered first.
   */
  P_ResumoFPR PgResumoFPR = (P_ResumoFPR) ppiApp.Paginas.getPage("ResumoFPR");

  CBRegisto_Resumo()
  {
    Campos.add(new CHCampo_Text("nproj", PgResumoFPR.getJTextField_nProj(), null, this));
    Campos.add(new CHCampo_Text("npr", PgResumoFPR.getJTextField_nPR(), null, this));
    Campos.add(new CHCampo_Text("tipo", PgResumoFPR.getJTextField_tipo(), null, this));
    Campos.add(new CHCampo_Text("nif", PgResumoFPR.getJTextField_NIF(), null, this));
    Campos.add(new CHCampo_Text("promotor", PgResumoFPR.getJTextField_Promotor(), null, this));
    Campos.add(new CHCampo_Text("sistema", PgResumoFPR.getJTextField_SistemaIncentivos(), null, this));
    Campos.add(new CHCampo_Text("sistema_d", PgResumoFPR.getJTextField_SistemaIncentivosD(), null, this));
    Campos.add(new CHCampo_Text("aviso", PgResumoFPR.getJTextField_Aviso(), null, this));
    Campos.add(new CHCampo_Text("aviso_d", PgResumoFPR.getJTextField_AvisoD(), null, this));
    Campos.add(new CHCampo_Text("organismo", PgResumoFPR.getJTextField_Organismo(), null, this));
    Campos.add(new CHCampo_Text("organismo_s", PgResumoFPR.getJTextField_OrganismoS(), null, this));
    Campos.add(new CHCampo_Text("aut_gestao", PgResumoFPR.getJTextField_AutGestao(), null, this));
    Campos.add(new CHCampo_Text("aut_gestao_s", PgResumoFPR.getJTextField_AutGestaoS(), null, this));

    // última decisão
    Campos.add(new CHCampo_Text("dec_invest", PgResumoFPR.getJTextField_Invest(), CFLib.VLD_VALOR, this));
    // Amounts from the latest decision, checked as values.
    Campos.add(new CHCampo_Text("dec_eleg", PgResumoFPR.getJTextField_Elegivel(), CFLib.VLD_VALOR, this));
    Campos.add(new CHCampo_Text("dec_incent", PgResumoFPR.getJTextField_IncAprov(), CFLib.VLD_VALOR, this));
    Campos.add(new CHCampo_Text("pag_incent", PgResumoFPR.getJTextField_IncReceb(), CFLib.VLD_VALOR, this));
    // Approved dates checked as dates; ctr_inicio is compared against the requested start date.
    Campos.add(new CHCampo_Text("ctr_inicio", PgResumoFPR.getJTextField_Reform_Aprov_Inicio(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("ctr_fim", PgResumoFPR.getJTextField_Reform_Aprov_Fim(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("dec_eleg_nc", PgResumoFPR.getJTextField_Reform_Aprov_Eleg(), CFLib.VLD_VALOR, this));
  }

}
