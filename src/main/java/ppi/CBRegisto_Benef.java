/*
 * Binds the beneficiary and project fields shown on the Login page to tagged fields of a record,
 * so the base record can read and write them by tag. Each entry pairs a tag with one component of
 * that page. Only the investment, eligible and incentive amounts get the VLD_VALOR check; the
 * other text fields pass null. on_update is empty, so a change to any of these fields starts no
 * follow-up work here.
 */
package ppi;

class CBRegisto_Benef extends CBRegisto
{

  CBRegisto_Benef()
  {
      // The Login page must already be registered, since all its getters are called here.
      P_Login PgLogin = (P_Login) ppiApp.Paginas.getPage("Login");

    // The name uses the text-area field type, which takes no validator argument.
    Campos.add(new CHCampo_TextArea("benef_nome", PgLogin.getJTextArea_BenefNome(), this));
    Campos.add(new CHCampo_Text("proj_numero", PgLogin.getJTextField_NProj(), null, this));
    Campos.add(new CHCampo_Text("proj_nup", PgLogin.getJTextField_NUP(), null, this));
    Campos.add(new CHCampo_Text("cont_numero", PgLogin.getJTextField_NContrato(), null, this));
    Campos.add(new CHCampo_Text("cont_data", PgLogin.getJTextField_DataContrato(), null, this));
    Campos.add(new CHCampo_Text("organismo",  PgLogin.getJTextField_OrgTecnico(), null, this));
    Campos.add(new CHCampo_Text("organismo_s", PgLogin.getJTextField_OrgTecnico_s(), null, this));
    Campos.add(new CHCampo_Text("organismo_d", PgLogin.getJTextField_OrgTecnico_d(), null, this));
    // The three amounts below are checked as values; the rest are free text.
    Campos.add(new CHCampo_Text("investimento", PgLogin.getJTextField_Investimento(), CFLib.VLD_VALOR, this));
    Campos.add(new CHCampo_Text("elegivel", PgLogin.getJTextField_Elegivel(), CFLib.VLD_VALOR, this));
    Campos.add(new CHCampo_Text("incentivo", PgLogin.getJTextField_Incentivo(), CFLib.VLD_VALOR, this));

    Campos.add(new CHCampo_Text("sit_proj", PgLogin.getJTextField_SitProj(), null, this));
    Campos.add(new CHCampo_Text("sit_proj_d", PgLogin.getJTextField_SitProj_d(), null, this));
    Campos.add(new CHCampo_Text("sit_proc", PgLogin.getJTextField_SitProc(), null, this));
    Campos.add(new CHCampo_Text("sit_proc_d", PgLogin.getJTextField_SitProc_d(), null, this));
    Campos.add(new CHCampo_Text("medida", PgLogin.getJTextField_Medida(), null, this));
    Campos.add(new CHCampo_Text("medida_d", PgLogin.getJTextField_Medida_d(), null, this));
    Campos.add(new CHCampo_Text("sistema", PgLogin.getJTextField_SistInc(), null, this));
    Campos.add(new CHCampo_Text("sistema_d", PgLogin.getJTextField_SistInc_d(), null, this));
    Campos.add(new CHCampo_Text("aut_gestao_s", PgLogin.getJTextField_AutGestao(), null, this));
    Campos.add(new CHCampo_Text("aviso_d", PgLogin.getJTextField_Aviso_d(), null, this));
  }

  // @see ppi.CBRegisto#on_update(java.lang.String)
  void on_update(String tag)
  {
  }
}
