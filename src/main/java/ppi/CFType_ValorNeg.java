package ppi;

/**
 * Como CFType_ValorNeg0, mas o zero fica em branco.
 */
class CFType_ValorNeg extends CFType_ValorNeg0
{
String getText() 
{
if ( v==null || v.doubleValue()==0 ) return "";

return super.getText();
}

String getString() 
{
if ( v==null || v.doubleValue()==0 ) return "";

return super.getString();
}

}
