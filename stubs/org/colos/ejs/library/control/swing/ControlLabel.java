package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

/**
 * Stands in for the EJS runtime's ControlLabel: a JLabel, which shows $\sigma$ as the Greek letter.
 */
public class ControlLabel extends ControlSwingElement {

	private final JLabel label = new JLabel();

	public Object getObject() {
		return label;
	}

	public void setValue(String property, Object value) {
		if ("text".equals(property)) label.setText(((String) value).replace("$\\sigma$", "\u03c3"));
		else super.setValue(property, value);
	}
}
