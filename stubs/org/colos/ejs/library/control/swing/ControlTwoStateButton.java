package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

/**
 * Stands in for the EJS runtime's ControlTwoStateButton: while its variable is true it shows textOn and a click runs actionOn,
 * otherwise textOff and actionOff.
 */
public class ControlTwoStateButton extends ControlSwingElement {

	private final JButton button = new JButton();
	private boolean on;
	private String textOn, textOff, actionOn, actionOff;
	private Color backgroundOff;

	public ControlTwoStateButton() {
		button.addActionListener(e -> act(on ? actionOn : actionOff));
	}

	public Object getObject() {
		return button;
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "variable": on = toBoolean(value); break;
			case "textOn": textOn = (String) value; break;
			case "textOff": textOff = (String) value; break;
			case "actionOn": actionOn = (String) value; break;
			case "actionOff": actionOff = (String) value; break;
			case "backgroundOff": backgroundOff = toColor(value); break;
			default: super.setValue(property, value); return;
		}
		button.setText(on ? textOn : textOff);
		if (backgroundOff != null) button.setBackground(on ? background : backgroundOff);
	}
}
