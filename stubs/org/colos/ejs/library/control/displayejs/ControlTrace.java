package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Stands in for the EJS runtime's ControlTrace: the points that the model adds, as markers, joined if connected.
 */
public class ControlTrace extends ControlDrawable {

	private final InteractiveTrace trace = new InteractiveTrace();

	public Object getObject() {
		return trace;
	}
}
