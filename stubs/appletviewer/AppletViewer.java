package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Stands in for the browser's applet plug-in, which is not rebuilt: it puts the named applet class into a frame,
 * hands it a codebase (the current folder, or the codebase parameter) and name=value parameters,
 * calls init() and start(), and stop() when the frame closes.
 * Usage: AppletViewer applet.Class [name=value ...] (width and height size the frame).
 */
@SuppressWarnings("removal")
public class AppletViewer {

	public static void main(String[] args) throws Exception {
		open(args).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/** Opens the applet in a frame that hides when closed */
	public static JFrame open(String[] args) throws Exception {
		Map<String,String> parameters = new HashMap<String,String>();
		for (int i = 1; i < args.length; i++) {
			int equals = args[i].indexOf('=');
			parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		URL codebase = parameters.containsKey("codebase") ? new URL(parameters.get("codebase")) : new File("").getAbsoluteFile().toURI().toURL();
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}

			public URL getDocumentBase() {
				return codebase;
			}

			public URL getCodeBase() {
				return codebase;
			}

			public String getParameter(String name) {
				return parameters.get(name);
			}

			public AppletContext getAppletContext() {
				return null;
			}

			public void appletResize(int width, int height) {
			}
		});
		JFrame frame = new JFrame(args[0]);
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
			}
		});
		applet.init();
		if (parameters.containsKey("width")) frame.setSize(Integer.parseInt(parameters.get("width")), Integer.parseInt(parameters.get("height")));
		else frame.pack();
		frame.setVisible(true);
		applet.start();
		return frame;
	}
}
