/*
 * Money field that inherits the parsing, format check and rounding of CFType_ValorS0 and also
 * rejects negative amounts.
 */
package ppi;

import javax.swing.JOptionPane;

class CFType_Valor0 extends CFType_ValorS0
{
// rotinas
boolean setText(String _t, boolean interact) 
{
boolean ok=super.setText(_t, interact);

if ( ok==true )
if ( (v!=null) && (v.doubleValue()<0) ) 
{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor inválido ("+_t+").\n"+"O valor não pode ser negativo!", "Erro", JOptionPane.ERROR_MESSAGE);
	
	return false;
}

return ok;
}

boolean acceptKey(char c)
{
if ( Character.isDigit(c) ) return true;
if ( c==',' ) return true;
if ( c=='.' ) return true;
// The minus sign can still be typed; a negative amount is only rejected when setText runs.
if ( c=='-' ) return true;

return false;
}

}
