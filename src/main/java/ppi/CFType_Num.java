/*
 * Non-negative integer type with thousands grouping: after CFTypeNumber accepts the text, only
 * digits and the format's grouping separator may remain.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

/**
 * Número inteiro, não negativo, com separador de milhares.
 */
class CFType_Num extends CFTypeNumber
{
// construtor
CFType_Num()
{
FMT = new DecimalFormat("#,##0");
}

// rotinas
boolean setText(String _t, boolean interact) 
{
boolean ok=super.setText(_t, interact);
if ( ok==false ) return ok;

// The separator comes from FMT's symbols, so it follows the default locale; where it is '.',
// "1.234" becomes "1234" and passes, while "-5" or "1,5" fails.
if ( !_lib.is_digitsOnly(_t.replace(String.valueOf(FMT.getDecimalFormatSymbols().getGroupingSeparator()), "")) )
	{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor incorrecto ("+ _t+ ").\nIntroduza um número inteiro não negativo.", "Erro", JOptionPane.ERROR_MESSAGE);
	return false;
	}

return ok;
}

boolean acceptKey(char c) 
	{ 
	return Character.isDigit(c); 
	}

}
