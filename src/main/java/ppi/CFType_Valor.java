/*
 * Non-negative money type: values accepted by CFType_ValorS are refused when below zero.
 */
package ppi;

import javax.swing.JOptionPane;

/**
 * Valor monetário não negativo; o zero fica em branco.
 */
class CFType_Valor extends CFType_ValorS
{
boolean setText(String _t, boolean interact) 
{
boolean ok=super.setText(_t, interact);

// A null v skips the check; zero passes and is shown blank by CFType_ValorS.
if ( ok==true )
if ( (v!=null) && (v.doubleValue()<0) ) 
{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor inválido ("+_t+").\n"+"O valor não pode ser negativo!", "Erro", JOptionPane.ERROR_MESSAGE);
	
	return false;
}

return ok;
}

/**
 * The minus key is refused, so negatives only arrive as set text.
 */
boolean acceptKey(char c)
{
return Character.isDigit(c) || c==',' || c=='.';
}

}
