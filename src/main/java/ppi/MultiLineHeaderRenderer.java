/*
 * Draws a table header cell as a grey, raised list with one centred item for each line of text, so
 * a header can span several lines. The same instance is returned for every column and is refilled
 * on each call.
 */
package ppi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

class MultiLineHeaderRenderer extends JList implements TableCellRenderer {
    public MultiLineHeaderRenderer() {
    	Color cinza=new Color(212, 208, 200);
    	Border border=BorderFactory.createBevelBorder(BevelBorder.RAISED,
                new Color(237, 236, 233), new Color(212, 208, 200), new Color(103, 101, 98),
                new Color(212, 208, 200));

        setOpaque(true);
        setBackground(cinza);
        setBorder(border);
        // Reuses the list's default cell renderer, cast to JLabel, and fixes the height of each
        // line at 18 pixels.
        ListCellRenderer renderer = getCellRenderer();
        ((JLabel)renderer).setHorizontalAlignment(SwingConstants.CENTER);
        ((JLabel)renderer).setPreferredSize(new Dimension(((JLabel)renderer).getWidth(),18));
        setCellRenderer(renderer);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
        setFont(ppiFrame.letra_pequena);
        String str = (value == null) ? "" : value.toString();
        
        // readLine splits on \n, \r or \r\n, so a header "Valor\nTotal" gives two items and a null
        // value gives an empty list.
        BufferedReader br = new BufferedReader(new StringReader(str));
        String line;
        Vector v = new Vector();
        try {
            while ((line = br.readLine()) != null)
                v.addElement(line);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        setListData(v);
        return this;
    }
}
