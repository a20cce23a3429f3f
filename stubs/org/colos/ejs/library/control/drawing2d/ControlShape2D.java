package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stands in for the EJS runtime's ControlShape2D: an ellipse of sizeX by sizeY pixels, placed by the model.
 */
public class ControlShape2D extends ControlDrawable {

	private final ElementShape shape = new ElementShape();

	public Object getObject() {
		return shape;
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "sizeX": shape.sizeX = toDouble(value); break;
			case "sizeY": shape.sizeY = toDouble(value); break;
			default: super.setValue(property, value);
		}
	}
}
