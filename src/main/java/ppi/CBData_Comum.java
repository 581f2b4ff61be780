/*
 * Shared operations for form data: message location, page, parameters and external updates.
 */
package ppi;

interface CBData_Comum
{
  void locate(CHValid_Msg msg);
  String getPagina();

  String getParam(String name);
  
  void on_external_update(String tag);
}
