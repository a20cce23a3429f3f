package org.colos.ejs.library;

/**
 * Stands in for the EJS runtime's connection to a Moodle server (EJSApp), which is not rebuilt here:
 * it is made when the applet is given all the Moodle parameters, and sends nothing.
 */
public class MoodleConnection {

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
	}
}
