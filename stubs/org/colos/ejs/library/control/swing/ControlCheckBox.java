package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Stands in for the EJS runtime's ControlCheckBox: a check box whose state is its variable.
 */
public class ControlCheckBox extends ControlSwingElement {

	private final JToggleButton button;

	public ControlCheckBox() {
		this(new JCheckBox());
	}

	protected ControlCheckBox(JToggleButton button) {
		this.button = button;
		button.addActionListener(e -> {
			control.variableChanged(link("variable"), button.isSelected());
			act(action);
		});
	}

	public Object getObject() {
		return button;
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "variable": case "selected": button.setSelected(toBoolean(value)); break;
			case "text": button.setText((String) value); break;
			case "alignment": button.setHorizontalAlignment("LEFT".equals(value) ? SwingConstants.LEFT : "RIGHT".equals(value) ? SwingConstants.RIGHT : SwingConstants.CENTER); break;
			default: super.setValue(property, value);
		}
	}
}
