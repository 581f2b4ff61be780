/*
 * NIF field: nine digits, a permitted first digit, and a check digit computed from the first eight
 * digits.
 */
package ppi;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

class CFType_Nif extends CFTypeNumber
{
// construtor
CFType_Nif()
{
FMT = new DecimalFormat("#########");
}

// rotinas
boolean setText(String _t, boolean interact) 
{
v=null;

// An empty NIF is valid and leaves v null.
if ( _t.length()==0 ) return true;

String e;
boolean ok;

String erro="NIF inválido.";

// numerico ?
e = _t.substring(0,1);

ok=super.setText(_t, interact);
if ( ok==false ) return ok;

// deve conter 9 dígitos
if ( _t.length()!=9 ) ok=false;
if ( ok==false ) 
{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, erro, "Erro", JOptionPane.ERROR_MESSAGE); 
	return ok;
}

ok=_lib.is_digitsOnly(_t);
if ( ok==false )
{
	if ( interact==true )
		JOptionPane.showMessageDialog(null, erro, "Erro", JOptionPane.ERROR_MESSAGE);
	return ok;
}

if ( e.equals("T") ) return true;

// verifica se o primeiro algarismo é 1, 2, 5, 6, 8 ou 9
String[] array={ "1", "2", "5", "6", "8", "9" };

ok=false;
for (int i=0; i<array.length; i++) if ( e.equals(array[i]) ) ok=true;

if ( ok==false ) 
	{ 
	if ( interact==true ) JOptionPane.showMessageDialog(null, erro, "Erro", JOptionPane.ERROR_MESSAGE);
	return ok;
	}

// verifica último algarismo
long cdg=0; Character zero=new Character('0'); Character digit;
Character ultimo;

// Weights the first eight digits 2 to 9 from left to right; for "123456789" the sum is 240.
for (int i=0;i<8; i++)
{
	e = _t.substring(i,i+1);
	digit = new Character(e.toCharArray()[0]);
	
	cdg=cdg+((digit.charValue()-zero.charValue())*(i+2));
}

// 240 % 11 is 9, so the expected check digit is '9', which matches that example.
cdg=cdg%11;

// A remainder of 10 maps to the check digit '0', as a remainder of 0 does.
if ( cdg==10 ) 
{
	ultimo=zero;
	cdg=0;
}
else
{
	char c[]={(char)(zero.charValue()+cdg)};
	ultimo=new Character(c[0]);
}

if ( ultimo.toString().equals(_t.substring(8,9))==false ) 
{
	if ( interact==true ) JOptionPane.showMessageDialog(null, erro, "Erro", JOptionPane.ERROR_MESSAGE);
	return false;
}

return true;
}

}
