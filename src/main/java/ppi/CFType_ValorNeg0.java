/*
 * Money field that accepts zero or negative amounts and rejects positive ones, using the
 * "#,##0.00" format.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

class CFType_ValorNeg0 extends CFTypeNumber
{
// construtor
CFType_ValorNeg0()
{
FMT = new DecimalFormat("#,##0.00");
}

// rotinas
boolean setText(String _t, boolean interact) 
{
// Calls CFTypeNumber.setText directly, so unlike CFType_ValorS0 there is no whole-string check and
// no rounding here.
boolean ok=super.setText(_t, interact);

if ( ok==true )
if ( (v!=null) && (v.doubleValue()>0) )
{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor positivo.", "Erro", JOptionPane.WARNING_MESSAGE); 
	
	return false;
}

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
// Zero is shown as "0", so an explicit zero stays visible instead of showing as blank.
if ( v.doubleValue()==0 ) return "0";

return super.getText();
}

boolean setString(String s)
{
if ( s.length()==0 ) {v=null; return true;}

// Stored values are read as doubles, keeping any fractional part that the base class's Long
// parsing would reject.
v=new Double(Double.parseDouble(s));
return true;
}

String getString() 
{
// Unlike the base class, zero is written out rather than turned into an empty string.
if ( v==null ) return "";

return _lib.to_string(v.doubleValue());
}

}
