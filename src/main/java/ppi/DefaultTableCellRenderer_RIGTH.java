/*
 * Table cell renderer that aligns its contents to the right.
 */
package ppi;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class DefaultTableCellRenderer_RIGTH extends DefaultTableCellRenderer {
	DefaultTableCellRenderer_RIGTH() {
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
}
