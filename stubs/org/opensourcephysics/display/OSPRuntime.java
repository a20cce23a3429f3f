package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Stands in for the OSP library's OSPRuntime: the look and feel, and whether a launcher runs the program.
 */
public class OSPRuntime {

	public static boolean loadTranslatorTool = true;
	public static boolean loadExportTool = true;
	private static boolean launcherMode;

	/** Sets the look and feel by its name (Metal, Nimbus, ...) or class; decorated windows take its frames */
	public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(lookAndFeel)) lookAndFeel = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(lookAndFeel);
			JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		} catch (Exception exc) {
			System.err.println("Look and feel not found: " + lookAndFeel);
		}
	}

	public static void setLauncherMode(boolean mode) {
		launcherMode = mode;
	}

	public static boolean isLauncherMode() {
		return launcherMode;
	}
}
