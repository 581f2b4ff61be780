package ppi;

import java.time.LocalDate;

import javax.swing.JOptionPane;

/**
 * Data guardada como aaaa-mm-dd, para que a ordem do texto seja a ordem das datas. Aceita também
 * dd-mm-aaaa.
 */
class CFType_Data extends CFType
{
// variaveis
String v;

// rotinas
boolean setText(String _t, boolean interact) 
{
v=_t;
if ( v.length()==0 ) return true;

// dia-mes-ano
if ( _lib.exact_match(_t, "##-##-####") )
	{
	_t=_t.substring(6) +"-"+ _t.substring(3,5) +"-"+ _t.substring(0,2);
	v=_t;
	}

boolean ok=_lib.exact_match(_t, "####-##-##");
if ( ok==true )
	{
	try
		{
		LocalDate.parse(_t);
		}
	catch (Exception e)
		{
		ok=false;
		}
	}
if ( ok==false && interact==true )
	JOptionPane.showMessageDialog(null, "Data inválida.\nPor favor, introduza a data no formato \"aaaa-mm-dd\".", "Erro", JOptionPane.ERROR_MESSAGE);

return ok;
}

boolean setString(String s) 
{
v=s;
return true;
}

String getText() { return v; }

String getString() { return v; }

boolean acceptKey(char c) 
	{ 
	if ( Character.isDigit(c) ) return true;
	if ( c=='-' ) return true;
	return false;
	}
}
