/*
 * Signed money field using the "#,##0.00" format with the default locale's separators. setText
 * normalises spaces, parses the text, checks the whole string and rounds. Zero is kept visible and
 * is stored as a number. Subclasses such as CFType_Valor0 add sign rules on top.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

class CFType_ValorS0 extends CFTypeNumber
{
// construtor
CFType_ValorS0()
{
FMT = new DecimalFormat("#,##0.00");
}

// rotinas
boolean setText(String _t, boolean interact) 
{
// Spaces become the locale's grouping separator, so "1 234,5" reads as "1.234,5" where the
// grouping separator is '.'.
_t=_t.replace(' ', FMT.getDecimalFormatSymbols().getGroupingSeparator());

boolean ok=super.setText(_t, interact);
if ( ok==false ) return false;

// Checks the whole text against the locale's decimal and grouping separators, which catches
// trailing characters that the parse step ignored.
ok=_lib.is_value(_t, FMT.getDecimalFormatSymbols().getDecimalSeparator(), FMT.getDecimalFormatSymbols().getGroupingSeparator());
if ( ok==false )
	{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor estranho: "+ _t+ ".", "Erro", JOptionPane.WARNING_MESSAGE);
	return ok;
	}
	
// v is replaced by a rounded Double, so the stored value can differ from the typed digits.
v=new Double(_lib.round(v.doubleValue()));

return ok;
}

boolean acceptKey(char c)
{
if ( Character.isDigit(c) ) return true;
if ( c==',' ) return true;
if ( c=='.' ) return true;
if ( c=='-' ) return true;

return false;
}

boolean isnull(String _t) 
{
Number x=null;

try
	{
	x=FMT.parse(_t);
	return false;
	}
catch (Exception ex)
	{
	return false;
	}
}

String getText() 
{
if ( v==null ) return "";
// Zero shows as "0" here, while null shows as an empty field.
if ( v.doubleValue()==0 ) return "0";

return super.getText();
}

boolean setString(String s)
{
if ( s.length()==0 ) {v=null; return true;}

v=new Double(Double.parseDouble(s));
return true;
}

String getString() 
{
if ( v==null ) return "";

return _lib.to_string(v.doubleValue());
}

}
