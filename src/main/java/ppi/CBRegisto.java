package ppi;

import java.util.Vector;

/**
 * Registo de campos (CHCampo) de uma página, lido e escrito em XML pelas tags dos campos.
 */
class CBRegisto extends XMLDataHandler
{
  Vector Campos = new Vector();

  CHCampo getByName(String tag)
  {
    for (int i = 0; i < Campos.size(); i++)
      if (((CHCampo) Campos.get(i)).tag.equals(tag)) return (CHCampo) Campos.get(i);
    return null;
  }

  // lê todos os componentes para os valores
  void extract()
  {
    for (int i = 0; i < Campos.size(); i++) ((CHCampo) Campos.get(i)).extract();
  }

  void Clear()
  {
    for (int i = 0; i < Campos.size(); i++) ((CHCampo) Campos.get(i)).setStringValue("");
  }

  void on_update(String tag)
  {
  }

  public void xmlValue(String path, String tag, String v)
  {
    CHCampo c = getByName(tag);
    if (c != null) c.setStringValue(v);
  }

  public String xmlPrint()
  {
    extract();
    String xml = "";
    for (int i = 0; i < Campos.size(); i++)
      xml += _lib.xml_encode(((CHCampo) Campos.get(i)).tag, ((CHCampo) Campos.get(i)).v);
    return xml;
  }
}
