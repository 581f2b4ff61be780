/*
 * Month number type: the text must pass CFTypeNumber's check, be digits only and hold a value from
 * 1 to 12.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

class CFType_Mes extends CFTypeNumber
{
// construtor
CFType_Mes()
{
FMT = new DecimalFormat("##");
}

// rotinas
boolean setText(String _t, boolean interact) 
{
boolean ok=super.setText(_t, interact);
if ( ok==false ) return ok;

// v is read only after the parent's setText succeeded; "13" or "0" then fails the range and "+3"
// fails the digit test.
int n = v.intValue();
if ( !_lib.is_digitsOnly(_t) || n<1 || n>12 )
	{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Mês inválido ("+ _t+ ").", "Erro", JOptionPane.ERROR_MESSAGE);
	return false;
	}

return ok;
}

boolean acceptKey(char c) 
	{ 
	return Character.isDigit(c); 
	}

}
