/*
 * Postal code field stored as the raw text; a value is valid when empty or when it matches the
 * "####-###" pattern.
 */
package ppi;

import javax.swing.JOptionPane;

class CFType_CodPostal extends CFType
{
// variaveis
String v;

// rotinas
boolean setText(String _t, boolean interact) 
{
boolean ok=true;
// v takes the input even when it fails the pattern check, so getText returns what was typed.
v=_t;

if ( v.length()==0 ) return true;

ok=_lib.exact_match(_t, "####-###");
if ( ok==false && interact==true )
	JOptionPane.showMessageDialog(null, "Código Postal incorrecto.\nPor favor, introduza o Código Postal no formato \"nnnn-nnn\".", "Erro", JOptionPane.ERROR_MESSAGE);

return ok;
}

boolean setString(String s) 
	{ 
	v=s;
	return true;
	}

String getText() 
{
return v;
}

String getString() 
{
return v;
}

boolean acceptKey(char c)
{
if ( Character.isDigit(c) ) return true;
if ( c=='-' ) return true;

return false;
}

}
