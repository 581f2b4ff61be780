package ppi;

/**
 * Como CFType_Num, mas o zero mostra-se "0".
 */
class CFType_Num0 extends CFType_Num
{
String getText() 
{
if ( v==null ) return "";
if ( v.doubleValue()==0 ) return "0";

return super.getText();
}

String getString() 
{
if ( v==null ) return "";

return _lib.to_string(v.doubleValue());
}

}
