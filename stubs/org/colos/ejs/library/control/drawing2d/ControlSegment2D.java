package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * Stands in for the EJS runtime's ControlSegment2D: a segment of sizeX by sizeY from x,y, or centred on it.
 */
public class ControlSegment2D extends ControlDrawable {

	private final ElementSegment segment = new ElementSegment();

	public Object getObject() {
		return segment;
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "x": segment.x = toDouble(value); break;
			case "y": segment.y = toDouble(value); break;
			case "sizeX": segment.sizeX = toDouble(value); break;
			case "sizeY": segment.sizeY = toDouble(value); break;
			case "elementposition": segment.centered = "CENTERED".equals(value); break;
			default: super.setValue(property, value);
		}
	}
}
