/*
 * Year-month field whose canonical stored form is "####-##". setText also accepts month-first
 * "##-####" input and reorders it before validating. parse_as_date turns the stored form into a
 * Date.
 */
package ppi;

import java.util.Date;

import javax.swing.JOptionPane;

class CFType_AnoMes extends CFType
{
// variaveis
String v;

// rotinas
boolean setText(String _t, boolean interact) 
{
// v is set before validation, so text that is later rejected still remains in v.
v=_t;
if ( v.length()==0 ) return true;

// ano e mes
if ( _lib.exact_match(_t, "##-####") )
	{
	String s=_t;
	// Swaps month-first input into year-first form, for example "12-3456" becomes "3456-12".
	_t=s.substring(3) +"-"+ s.substring(0,2);
	v=_t;
	}

// verifica formato ano-mes
boolean ok=_lib.exact_match(_t, "####-##");
if ( ok==false ) 
	{ 
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Ano-Mês inválido.", "Erro", JOptionPane.ERROR_MESSAGE); 
	return ok;
	}

// valida ano
int ano = Integer.parseInt(_t.substring(0,4));

// valida mes
int mes = Integer.parseInt(_t.substring(5));
// Only the month range is checked; any four-digit year passes.
if ( mes<1 || mes>12 ) 
	{ 
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Mês inválido.", "Erro", JOptionPane.ERROR_MESSAGE); 
	return false;
	}

return true;
}

boolean setString(String s) 
{
v=s;
return true;
}

String getText() { return v; }

String getString() { return v; }

static Date parse_as_date(String s)
{
if ( s==null ) return null;
// Relies on the seven-character "####-##" form; month is read from index 5 onward.
if ( s.length()!=7 ) return null;

int ano = Integer.parseInt(s.substring(0,4));
int mes = Integer.parseInt(s.substring(5));

// The deprecated Date constructor takes year minus 1900 and a zero-based month, giving the first
// day of that month.
Date d = new java.util.Date(ano-1900, mes-1,1);

return d;
}

boolean acceptKey(char c) 
	{ 
	if ( Character.isDigit(c) ) return true;
	if ( c=='-' ) return true;
	return false;
	}
}
