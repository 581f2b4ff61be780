/*
 * E-mail field that does a light shape check on the raw text and stores it in v either way.
 */
package ppi;

import javax.swing.JOptionPane;

class CFType_Email extends CFType
{
// variaveis
String v;

// rotinas
boolean setText(String _v, boolean interact) 
{
v=_v;
if ( _v.length()==0 ) return true;

String erro="E-mail inválido.";

int brancos_idx=_v.indexOf(" ");
int arroba_idx=_v.indexOf("@");
// Looks only for the first dot after the @; with no @ the search starts from -1, which
// String.indexOf treats as 0.
int ponto_idx=_v.indexOf(".",arroba_idx);
int tam=v.length();

boolean ok;
if 
	(
	(brancos_idx==-1) &&
	(arroba_idx!=-1) && 
	((arroba_idx==-1) || (arroba_idx<(ponto_idx-1))) &&
	((tam-1)!=ponto_idx)
	)
	ok=true;
else
{
	ok=false;
	if ( interact==true )
		JOptionPane.showMessageDialog(null, erro, "Erro", JOptionPane.ERROR_MESSAGE);
}

return ok;
}

boolean setString(String s)
{
v=s;
return true;
}

String getText() { return v; }

String getString() { return v; }

}
