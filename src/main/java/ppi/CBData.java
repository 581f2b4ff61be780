/*
 * Keeps the open request's form-wide state in static fields and handles the <Header> element of
 * its XML, writing the form version and reading back the saved version and project number. Clear
 * cancels edits in progress, clears every page while is_cleaning is set, then marks the form
 * unchanged and clears the request data. after_open first checks the saved version against the
 * form's, then hands over to the request record and the items and objectives tables. The
 * constructor binds a parser to this instance and keeps it in a static field.
 */
package ppi;

import java.util.Vector;

import javax.swing.JOptionPane;

class CBData extends XMLDataHandler
{
  /**
   * vs is the version that xmlPrint writes; vs_old holds the version read back from an opened
   * file.
   */
  static String vs = "";
  static String vs_old = "";
  
  static String nProj = "";
  static boolean dirty = false;
  static XMLParser xml_parser;
  public static void setDirty(){ dirty = true;}
  public static void resetDirty(){ dirty = false;}

  static boolean is_cleaning = false;
  static boolean is_initializing = false;
  static Vector amostra_old = new Vector<>();
  

  public CBData()
  {
    xml_parser = new XMLParser(this);
  }
  

  static void extract()
  {
  }


  /**
   * Apaga todos os registos
   */
  static void Clear()
  {
   // Edits in progress are cancelled before the pages are cleared, when a request is loaded.
   if(FPR.pr != null && FPR.pr.dpr != null) stop_editing();
   // is_cleaning is true only while the page loop below runs.
   is_cleaning = true;

  for (int i = 0; i < ppiApp.Paginas.size(); i++) 
  {
      Pagina_Base p = (Pagina_Base)ppiApp.Paginas.getPage(i);
        p.clear_page();
  }

   is_cleaning = false;
   // Reset after the loop, so the form ends up unchanged whatever the page clears set.
   resetDirty();
   // FPR.pr or its dpr may be null here. dpr is cleared only when it exists.
   if(FPR.pr != null && FPR.pr.dpr != null) FPR.pr.dpr.clear();
  }
  
  static void before_open()
  {
  }

  static void after_open()
  {
    compara_vs();

    // Unlike Clear, this assumes FPR.pr and its dpr already exist.
    CBRegisto_Pedido pedido = (CBRegisto_Pedido) FPR.pr.dpr.pedido.registo;
    pedido.after_open();

    CBTabela_Rubricas rubricas = (CBTabela_Rubricas) FPR.pr.dpr.rubricas.tabela;
    rubricas.after_open();

    CBTabela_Objectivos objectivos = (CBTabela_Objectivos) FPR.pr.dpr.objectivos.tabela;
    objectivos.after_open();
  }
  
  static void compara_vs()
  {
    // Strings compare character by character: a file at "2.1" against a form at "2.0" gives a
    // result above 0 and shows the warning.
    if( vs_old.compareTo(vs) > 0 ) JOptionPane.showMessageDialog(null, "O ficheiro de candidatura que abriu é de uma versão posterior (" + vs_old + ") à do formulário (" + vs + ").\nPoderão ocorrer alguns problemas!", "Aviso", JOptionPane.WARNING_MESSAGE);
  }

  //**************************************************************
  //*** XML Output Method ****************************************
  public String xmlPrint()
  {
    String xml;
    xml = "\n<Header>\n";

    xml += "<vs>"+vs+"</vs>\n";
    
    xml += "</Header>\n";
    return (xml);
  }

  //*** XML Input Method ****************************************
  public void xmlValue(String path, String tag, String v)
  {
    // Stored in vs_old, not vs, so the form keeps its own version for compara_vs.
    if( tag.equals("vs")) vs_old = v;
    if( tag.equals("num_projecto"))  nProj = v;
  }

  static void stop_editing()
 {
    // A field being edited is cancelled, not committed.
    if(CHCampo_InputVerifier.editing != null) CHCampo_InputVerifier.editing.cancel_editing();

    CBTabela_Rubricas rubricas = (CBTabela_Rubricas) FPR.pr.dpr.rubricas.tabela;
    // Each table is skipped when it is null or was never started.
    if(rubricas != null && rubricas.started) rubricas.handler.stop_editing();

    CBTabela_Motivos motivos = (CBTabela_Motivos) FPR.pr.dpr.motivos.tabela;
    if(motivos != null && motivos.started) motivos.handler.stop_editing();

    CBTabela_Objectivos objectivos = (CBTabela_Objectivos) FPR.pr.dpr.objectivos.tabela;
    if(objectivos != null && objectivos.started) objectivos.handler.stop_editing();
 }
  
}
