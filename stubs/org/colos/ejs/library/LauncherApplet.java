package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * Stands in for the EJS runtime's LauncherApplet: an applet that runs a model and shows one of its windows inside itself.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {

	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** The frame that holds the applet, if any */
	public Frame getParentFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	/** Shows the content of the model's window inside the applet */
	public void captureWindow(Model model, String windowName) {
		setContentPane((Container) model._getView().getComponent(windowName));
		validate();
	}
}
