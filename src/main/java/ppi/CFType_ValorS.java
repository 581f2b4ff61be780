package ppi;

/**
 * Como CFType_ValorS0, mas o zero fica em branco.
 */
class CFType_ValorS extends CFType_ValorS0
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
