package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * Stands in for the EJS runtime's ControlTrail2D: a line through the points that the model adds.
 */
public class ControlTrail2D extends ControlDrawable {

	private final ElementTrail trail = new ElementTrail();

	public Object getObject() {
		return trail;
	}
}
