/*
 * Wraps a PlottingPanel2D: each child's object is added as a drawable, and every update repaints
 * the panel.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stands in for the EJS runtime's ControlPlottingPanel: a PlottingPanel2D holding the drawable children, repainted at each update.
 */
public class ControlPlottingPanel extends ControlSwingElement {

	private final PlottingPanel2D panel = new PlottingPanel2D();

	public Object getObject() {
		return panel;
	}

	protected void addChild(ControlElement child) {
		panel.addDrawable((Element) child.getObject());
	}

	public void update() {
		super.update();
		panel.repaint();
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
			case "minimumX": panel.minimumX = toDouble(value); break;
			case "maximumX": panel.maximumX = toDouble(value); break;
			case "yMarginPercentage": panel.yMarginPercentage = toDouble(value); break;
			case "titleX": panel.titleX = (String) value; break;
			case "titleY": panel.titleY = (String) value; break;
			default: super.setValue(property, value);
		}
	}
}
