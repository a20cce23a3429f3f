package org.colos.ejs.library.control;

import org.opensourcephysics.drawing2d.Element;

/**
 * Stands in for the EJS runtime's drawable elements: the properties that every element of a plotting panel takes.
 */
public abstract class ControlDrawable extends ControlElement {

	public void setValue(String property, Object value) {
		Element element = (Element) getObject();
		switch (property) {
			case "visible": element.visible = toBoolean(value); break;
			case "lineColor": case "color": element.color = toColor(value); break;
			case "fillColor": case "secondaryColor": element.fillColor = toColor(value); break;
			case "lineWidth": element.lineWidth = (float) toDouble(value); break;
			case "markersize": element.markerSize = toInt(value); break;
			case "connected": element.connected = toBoolean(value); break;
			case "norepeat": element.norepeat = toBoolean(value); break;
			default: super.setValue(property, value);
		}
	}
}
