package ppi;

/**
 * Tipo de um campo: converte entre o texto mostrado (getText/setText) e o valor guardado
 * (getString/setString), e filtra as teclas aceites.
 */
abstract class CFType
{
abstract boolean setText(String _t, boolean interact);

abstract boolean setString(String s);

abstract String getText();

abstract String getString();

boolean acceptKey(char c) { return true; }
}
