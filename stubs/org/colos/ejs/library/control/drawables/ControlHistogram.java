package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.Histogram;

/**
 * Stands in for the EJS runtime's ControlHistogram: a Histogram of bins of binWidth.
 */
public class ControlHistogram extends ControlDrawable {

	private final Histogram histogram = new Histogram();

	public Object getObject() {
		return histogram;
	}

	public void setValue(String property, Object value) {
		if ("binWidth".equals(property)) histogram.setBinWidth(toDouble(value));
		else super.setValue(property, value);
	}
}
