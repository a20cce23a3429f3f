package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Stands in for the EJS runtime's ControlFrame: a JFrame whose content pane holds the children.
 * The window that the view was built for (the applet's, or getModelPane's) never shows: its content goes to the caller.
 */
public class ControlFrame extends ControlWindow {

	private final JFrame frame = new JFrame();
	private boolean exit;

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (exit && !OSPRuntime.isLauncherMode()) System.exit(0);
				if (link("visible") == null) return;
				control.variableChanged(link("visible"), false);
				act(null);
			}
		});
	}

	public Object getObject() {
		return frame;
	}

	public Component getComponent() {
		return frame.getContentPane();
	}

	protected void showWindow() {
		frame.setVisible(visible && !name.equals(control.getWindowName()));
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "title": frame.setTitle((String) value); break;
			case "layout": frame.getContentPane().setLayout(layout(frame.getContentPane(), (String) value)); break;
			case "size": frame.setSize(toDimension(value)); break;
			case "exit": exit = toBoolean(value); break;
			case "visible": setVisible(toBoolean(value)); break;
			case "location":
				GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
				Rectangle screen = screens[Math.max(0, Math.min(EjsControl.getDefaultScreen(), screens.length - 1))].getDefaultConfiguration().getBounds();
				int[] location = toInts(value);
				frame.setLocation(screen.x + location[0], screen.y + location[1]);
				break;
			default: super.setValue(property, value);
		}
	}
}
