/*
 * Year field that accepts only digits and only one fixed year value.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

class CFType_Ano extends CFTypeNumber
{
// construtor
CFType_Ano()
{
// The "####" pattern has no grouping, so a year parses as a plain integer.
FMT = new DecimalFormat("####");
}

// rotinas
boolean setText(String _t, boolean interact) 
{
boolean ok;

ok=super.setText(_t, interact);
if ( ok==false ) return ok;

// Rechecks the whole text for digits because the parent's parse accepts trailing junk.
ok=_lib.is_digitsOnly(_t);
if ( ok==false ) 
	{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor incorrecto. "+ _t.toString(), "Erro", JOptionPane.ERROR_MESSAGE);
	return ok;
	}

int n = v.intValue();
// Any year other than this one is rejected with a warning, even if it is well formed.
if ( n!=2006 )
{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor de Ano inválido (" + Integer.toString(n)+ ").", "Erro", JOptionPane.WARNING_MESSAGE);
	return false;
}

return ok;
}

boolean acceptKey(char c) 
	{ 
	return Character.isDigit(c); 
	}

}//end class CFType_Ano
