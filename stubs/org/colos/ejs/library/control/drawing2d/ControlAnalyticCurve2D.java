package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * Stands in for the EJS runtime's ControlAnalyticCurve2D: the curve (functionx, functiony) of its variable over min..max,
 * sampled at the given number of points. The functions are Java expressions.
 */
public class ControlAnalyticCurve2D extends ControlDrawable {

	private final ElementPolygon curve = new ElementPolygon();
	private String variable = "x";

	public Object getObject() {
		return curve;
	}

	public ControlElement setProperty(String property, String value) {
		if (!"variable".equals(property)) return super.setProperty(property, value);
		variable = value; // the curve's own variable, not one of the view
		return this;
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "points": curve.count = toInt(value); break;
			case "min": curve.min = toDouble(value); break;
			case "max": curve.max = toDouble(value); break;
			case "functionx": curve.functionX = FunctionTextField.compile((String) value, variable); break;
			case "functiony": curve.functionY = FunctionTextField.compile((String) value, variable); break;
			default: super.setValue(property, value); return;
		}
		curve.dirty = true;
	}
}
