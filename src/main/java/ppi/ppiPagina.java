/*
 * Mutable holder linking one page's text fields to its menu item and internal window.
 */
package ppi;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;

class ppiPagina {
	public String tag;
	public String caption;
	public String n_pag;
	public JMenuItem menuItem;
	public JInternalFrame frame;

}
