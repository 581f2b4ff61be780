/*
 * Starts the application. The constructor stores the environment name, switches Swing to the
 * cross-platform look and feel and makes one shared font the default for most component types.
 * Only for the "frame" environment does it then create the main ppiFrame, shrink it to fit the
 * screen, centre it and show it. Static fields hold single shared copies of the data handler, main
 * frame, page handler, window and numeric limits. CTabelas and CBData are constructed last, and
 * main always passes "frame".
 */
package ppi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class ppiApp {
	static XMLDataHandler cb = null;

	static ppiFrame frame = null;
	static PgHandler Paginas = null;
	static appWindow apw = null;

	static String ambiente;

	static int n_max_pag = 5;
	static int n_max_no  = 5;

	static String backoffice = "0";

	static boolean do_amostra = true;

	public ppiApp(String amb) {

		// Because the field is static, each new ppiApp overwrites the environment for every reader
		// of ppiApp.ambiente.
		ambiente = amb;
	    try {
	    	// The defaults below are set after the look and feel and before any window is built,
	    	// so components created later pick them up.
	    	UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
	    	
	    	 UIManager.put("Button.font", ppiFrame.letra);
	    	 UIManager.put("ToggleButton.font", ppiFrame.letra);
	    	 UIManager.put("RadioButton.font", ppiFrame.letra);
	    	 UIManager.put("CheckBox.font", ppiFrame.letra);
	    	 UIManager.put("ColorChooser.font", ppiFrame.letra);
	    	 UIManager.put("ComboBox.font", ppiFrame.letra);
	    	 UIManager.put("Label.font", ppiFrame.letra);
	    	 UIManager.put("List.font", ppiFrame.letra);
	    	 UIManager.put("MenuBar.font", ppiFrame.letra);
	    	 UIManager.put("MenuItem.font", ppiFrame.letra);
	    	 UIManager.put("RadioButtonMenuItem.font", ppiFrame.letra);
	    	 UIManager.put("CheckBoxMenuItem.font", ppiFrame.letra);
	    	 UIManager.put("Menu.font", ppiFrame.letra);
	    	 UIManager.put("PopupMenu.font", ppiFrame.letra);
	    	 UIManager.put("OptionPane.font", ppiFrame.letra);
	    	 UIManager.put("Panel.font", ppiFrame.letra);
	    	 UIManager.put("EditorPane.font", ppiFrame.letra);
	    	 UIManager.put("ProgressBar.font", ppiFrame.letra);
	    	 UIManager.put("ScrollPane.font", ppiFrame.letra);
	    	 UIManager.put("Viewport.font", ppiFrame.letra);
	    	 UIManager.put("TabbedPane.font", ppiFrame.letra);
	    	 UIManager.put("Table.font", ppiFrame.letra);
	    	 UIManager.put("TableHeader.font", ppiFrame.letra);
	    	 UIManager.put("TextField.font", ppiFrame.letra);
	    	 UIManager.put("FormattedTextField.font", ppiFrame.letra);
	    	 UIManager.put("PasswordField.font", ppiFrame.letra);
	    	 UIManager.put("TextArea.font", ppiFrame.letra);
	    	 UIManager.put("TextPane.font", ppiFrame.letra);
	    	 UIManager.put("EditorPane.font", ppiFrame.letra);
	    	 UIManager.put("TitledBorder.font", ppiFrame.letra);
	    	 UIManager.put("ToolBar.font", ppiFrame.letra);
	    	 UIManager.put("ToolTip.font", ppiFrame.letra);
	    	 UIManager.put("ToolTip.background", new Color(0x9d, 0xce, 0xe6));
	    	 UIManager.put("Tree.font", ppiFrame.letra);
	    	 UIManager.put("ComboBox.disabledBackground",ppiFrame.verde_disable);
	    	 UIManager.put("ComboBox.disabledForeground",ppiFrame.letra_cinza);
	      }
	      catch(InstantiationException | ClassNotFoundException | UnsupportedLookAndFeelException | IllegalAccessException e) {
	      }

	    // Any value other than "frame" skips window creation, and a null amb throws
	    // NullPointerException here.
	    if (ambiente.equals("frame")){
	    	frame = new ppiFrame();
	    	frame.validate();
		    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		    Dimension frameSize = frame.getSize();
		    // Each dimension is clamped on its own; a frame 1300 wide on a 1280x1024 screen is cut
		    // to 1280 and later placed at x = 0.
		    if (frameSize.height > screenSize.height) {
		      frameSize.height = screenSize.height;
		    }
		    if (frameSize.width > screenSize.width) {
		      frameSize.width = screenSize.width;
		    }

		    frame.setSize(frameSize);
		    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

	    	frame.setVisible(true);
	    }



	    // These run after the frame is visible, and the instances are not kept, so only their
	    // constructors have any effect.
	    new CTabelas();
	    new CBData();

	}
  public static void main(String[] args) {
	new ppiApp("frame");
  }
}
