/*
 * Signed integer type with thousands grouping: after CFTypeNumber accepts the text, an optional
 * leading minus is allowed before digits and grouping separators.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

/**
 * Número inteiro com sinal e separador de milhares.
 */
class CFType_NumS extends CFTypeNumber
{
// construtor
CFType_NumS()
{
FMT = new DecimalFormat("#,##0");
}

// rotinas
boolean setText(String _t, boolean interact) 
{
boolean ok=super.setText(_t, interact);
if ( ok==false ) return ok;

// Only one leading minus is stripped, so "--5" still fails the digit test and "-" alone fails as
// empty.
String t=_t.startsWith("-") ? _t.substring(1) : _t;
if ( t.length()==0 || !_lib.is_digitsOnly(t.replace(String.valueOf(FMT.getDecimalFormatSymbols().getGroupingSeparator()), "")) )
	{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor incorrecto ("+ _t+ ").\nIntroduza um número inteiro.", "Erro", JOptionPane.ERROR_MESSAGE);
	return false;
	}

return ok;
}

/**
 * A minus is accepted anywhere while typing; setText rejects it later if it is not leading.
 */
boolean acceptKey(char c) 
	{ 
	return Character.isDigit(c) || c=='-'; 
	}

}
