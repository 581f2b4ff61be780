package ppi;

import java.awt.Dimension;
import java.awt.print.Printable;

/**
 * Interface que tem de ser implementada por cada página
 * do formulário. Permite validar, imprimir
 * e limpar a página. Herda da interface Printable. 
 */

interface Pagina_Base extends Printable{
	void print_page();
	void clear_page();
	CHValid_Grp validar_pg();
	/**
	 * Same signature as Component.getSize, so a Swing component page needs no extra code.
	 */
	public Dimension getSize();
}
