/*
 * Integer field type: the text must first pass CFTypeNumber's own check and then be plain digits,
 * and only digit keys are accepted while typing.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

/**
 * Número inteiro, só algarismos e sem separadores.
 */
class CFType_Int extends CFTypeNumber
{
// construtor
CFType_Int()
{
FMT = new DecimalFormat("#########");
}

// rotinas
boolean setText(String _t, boolean interact) 
{
boolean ok=super.setText(_t, interact);
if ( ok==false ) return ok;

// No sign or separator gets through here, so "-5" or "1.000" is refused even if the parent
// accepted it.
if ( !_lib.is_digitsOnly(_t) )
	{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor incorrecto. "+ _t, "Erro", JOptionPane.ERROR_MESSAGE);
	return false;
	}

return ok;
}

boolean acceptKey(char c) 
	{ 
	return Character.isDigit(c); 
	}

}
