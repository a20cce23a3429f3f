package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

/**
 * Stands in for the EJS runtime's ControlRadioButton: a radio button whose state is its variable.
 */
public class ControlRadioButton extends ControlCheckBox {

	public ControlRadioButton() {
		super(new JRadioButton());
	}
}
