/*
 * Reacts only to resize events, passing each one to ppiApplet's this_componentResized; other
 * component events are ignored.
 */
package ppi;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ppiApplet_this_componentAdapter extends ComponentAdapter {
	  ppiApplet adaptee;

	  ppiApplet_this_componentAdapter(ppiApplet adaptee) {
	    this.adaptee = adaptee;
	  }
	  public void componentResized(ComponentEvent e) {
	    adaptee.this_componentResized(e);
	  }
}
