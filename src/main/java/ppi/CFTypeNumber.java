/*
 * Base for numeric field types: setText parses the typed text with the subclass's DecimalFormat
 * into v, and getText formats v back. Subclass constructors must set FMT before setText is used.
 * setString and getString convert to and from a plain stored string form, and acceptKey limits the
 * characters that can be typed.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

class CFTypeNumber extends CFType
{
// variaveis
DecimalFormat FMT;
Number v;

// rotinas
boolean setText(String _t, boolean interact) 
{
v=null;
try
	{
	// DecimalFormat.parse(String) stops at the first character it cannot use, so input like "12x"
	// parses to 12; subclasses add whole-string checks on top of this.
	v=FMT.parse(_t);
	return true;
	}
catch (Exception ex)
	{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, "Valor incorrecto.", "ERRO", JOptionPane.ERROR_MESSAGE);
	
	return false;
	}
}

/**
 * Stored strings are read as whole longs, so a stored value with a decimal point would throw
 * NumberFormatException here.
 */
boolean setString(String s)
{
if ( s.length()==0 ) {v=null; return true;}

v=new Long(Long.parseLong(s));
return true;
}

boolean setValue(Object _v)
	{ 
	v=(Number) _v;
	return true;
	}

String getText() 
	{
	if ( v==null ) return "";
	// Zero is shown as an empty field, the same as null; the value subclasses override this to
	// show "0".
	if ( v.doubleValue()==0 ) return ""; 

	return FMT.format(v);
	}

String getString() 
{
if ( v==null ) return "";
if ( v.doubleValue()==0 ) return "";

return _lib.to_string(v.doubleValue());
}

Object getValue() { return v; }

boolean acceptKey(char c)
{
if ( Character.isDigit(c) ) return true;
if ( c==',' ) return true;
if ( c=='.' ) return true;
if ( c=='-' ) return true;

return false;
}

}
