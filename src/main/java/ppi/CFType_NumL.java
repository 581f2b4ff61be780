/*
 * Integer type bounded to min..max inclusive, on top of CFType_Num's digit and separator rules.
 */
package ppi;

import javax.swing.JOptionPane;

/**
 * Número inteiro entre min e max, inclusive.
 */
class CFType_NumL extends CFType_Num
{
int min, max;

CFType_NumL(int _min, int _max)
{
min=_min;
max=_max;
}

boolean setText(String _t, boolean interact) 
{
boolean ok=super.setText(_t, interact);
if ( ok==false ) return ok;

// Checked on the long value, so with min 1 and max 10 both "0" and "11" are refused.
if ( v.longValue()<min || v.longValue()>max )
	{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor fora do intervalo ("+ min +" a "+ max +").", "Erro", JOptionPane.ERROR_MESSAGE);
	return false;
	}

return ok;
}

}
