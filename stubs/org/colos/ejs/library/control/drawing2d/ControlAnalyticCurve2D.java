package org.colos.ejs.library.control.drawing2d;

import java.util.List;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * Stands in for the EJS runtime's ControlAnalyticCurve2D: the curve (functionx, functiony) of its variable over min..max,
 * sampled at the given number of points. The functions are Java expressions, compiled when the curve is next computed,
 * so that a hidden curve whose function changes at every step compiles nothing.
 */
public class ControlAnalyticCurve2D extends ControlDrawable {

	private String variable = "x", newFunctionX, newFunctionY; // the texts not compiled yet
	private final ElementPolygon curve = new ElementPolygon() {
		public List<double[]> getPoints() {
			if (newFunctionX != null) functionX = FunctionTextField.compile(newFunctionX, variable);
			if (newFunctionY != null) functionY = FunctionTextField.compile(newFunctionY, variable);
			newFunctionX = newFunctionY = null;
			return super.getPoints();
		}
	};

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
			case "functionx": newFunctionX = (String) value; break;
			case "functiony": newFunctionY = (String) value; break;
			default: super.setValue(property, value); return;
		}
		curve.dirty = true;
	}
}
