/*
 * Percentage type: what CFType_ValorS0 accepts must also lie from 0 to 100 inclusive.
 */
package ppi;

import javax.swing.JOptionPane;

/**
 * Percentagem de 0 a 100, com duas casas decimais.
 */
class CFType_Perc extends CFType_ValorS0
{
boolean setText(String _t, boolean interact) 
{
boolean ok=super.setText(_t, interact);

// An empty value leaves v null and skips the range, so "100.5" or "-1" fails while "" passes.
if ( ok==true )
if ( (v!=null) && (v.doubleValue()<0 || v.doubleValue()>100) ) 
{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Percentagem inválida ("+_t+").", "Erro", JOptionPane.ERROR_MESSAGE);
	return false;
}

return ok;
}

boolean acceptKey(char c)
{
return Character.isDigit(c) || c==',' || c=='.';
}

}
