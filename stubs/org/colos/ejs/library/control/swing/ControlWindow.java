package org.colos.ejs.library.control.swing;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the EJS runtime's ControlWindow: a window of the view, kept hidden while the view is built.
 */
public abstract class ControlWindow extends ControlSwingElement {

	private static boolean keepHidden;
	private static final Set<ControlWindow> waiting = new LinkedHashSet<ControlWindow>();
	protected boolean visible;

	/** While true, windows wait; set false, the windows that should be visible show */
	public static void setKeepHidden(boolean hidden) {
		keepHidden = hidden;
		if (hidden) return;
		for (ControlWindow window : waiting) window.showWindow();
		waiting.clear();
	}

	protected void setVisible(boolean visible) {
		this.visible = visible;
		if (visible && keepHidden) waiting.add(this);
		else showWindow();
	}

	/** Shows or hides the window, as visible says */
	protected abstract void showWindow();
}
