/*
 * Draws each header cell as a centred, grey, raised label in a 10-point Lucida Sans font, 22
 * pixels high, on top of the default table cell rendering.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

// Renderer por omissão dos cabeçalhos das tabelas.

class StdTableHeaderRenderer extends DefaultTableCellRenderer {
	/**
	 * Both values are created once per renderer and shared by every cell it paints.
	 */
	Color cinza=new Color(212, 208, 200);
	Border border=BorderFactory.createBevelBorder(BevelBorder.RAISED,new Color(237, 236, 233), new Color(212, 208, 200), new Color(103, 101, 98),new Color(212, 208, 200));
	
    public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component c = super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
        
        // Styling is applied only when the superclass returns a JLabel, and any other component is
        // returned unchanged.
        if(c instanceof JLabel) {
	        ((JLabel) c).setBorder(this.border);
	        ((JLabel) c).setFont(new Font("Lucida Sans",Font.PLAIN,10));
	        ((JLabel) c).setBackground(this.cinza);
	        ((JLabel) c).setHorizontalAlignment(SwingConstants.CENTER);
	        ((JLabel) c).setPreferredSize(new Dimension(((JLabel) c).getWidth(),22));
        }
        return c;
    }
}
