package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Stands in for the EJS runtime's ControlPanel: a JPanel with the layout of its children.
 * A side of its size that is 0 is left to the layout, and in a VBOX it grows no taller than it needs.
 */
public class ControlPanel extends ControlSwingElement {

	private final JPanel panel = new JPanel() {
		public Dimension getPreferredSize() {
			Dimension preferred = super.getPreferredSize();
			if (size != null && size.width > 0) preferred.width = size.width;
			if (size != null && size.height > 0) preferred.height = size.height;
			return preferred;
		}

		public Dimension getMaximumSize() {
			return new Dimension(Short.MAX_VALUE, getPreferredSize().height);
		}
	};

	public Object getObject() {
		return panel;
	}

	public void setValue(String property, Object value) {
		if ("layout".equals(property)) panel.setLayout(layout(panel, (String) value));
		else super.setValue(property, value);
	}
}
