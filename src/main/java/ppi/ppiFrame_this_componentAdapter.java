/*
 * Reacts only to resize events, passing each one to ppiFrame's this_componentResized; other
 * component events are ignored.
 */
package ppi;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ppiFrame_this_componentAdapter extends ComponentAdapter {
	  ppiFrame adaptee;

	  ppiFrame_this_componentAdapter(ppiFrame adaptee) {
	    this.adaptee = adaptee;
	  }
	  public void componentResized(ComponentEvent e) {
	    adaptee.this_componentResized(e);
	  }
}
