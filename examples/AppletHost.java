/*
 * Example host for the client started as an applet: a window that holds ppi.ppiApplet and calls
 * its init() and start(), the part a browser's applet host plays. Run from the project's folder,
 * after building, with the stand-in server started (see README.md):
 *
 *   java -Dppi.uri_serv=http://127.0.0.1:8765/pr-server -cp target/classes examples/AppletHost.java
 */
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import ppi.ppiApplet;

public class AppletHost {
    public static void main(String[] args) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JFrame f = new JFrame("ppiApplet");
            ppiApplet applet = new ppiApplet();
            f.add(applet);
            applet.init();
            applet.start();
            f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            f.setSize(1024, 900);
            f.setVisible(true);
        });
    }
}
