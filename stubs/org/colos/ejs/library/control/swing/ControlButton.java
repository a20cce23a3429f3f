package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/**
 * Stands in for the EJS runtime's ControlButton: a JButton that runs its action.
 */
public class ControlButton extends ControlSwingElement {

	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(e -> act(action));
	}

	public Object getObject() {
		return button;
	}

	public void setValue(String property, Object value) {
		if ("text".equals(property)) button.setText((String) value);
		else super.setValue(property, value);
	}
}
