package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stands in for the EJS runtime's Swing elements: the properties that every component takes, and the children of containers.
 */
public abstract class ControlSwingElement extends ControlElement {

	private static final Color ERROR_COLOR = new Color(255, 192, 192);
	protected Color background;
	protected Dimension size;
	private Font font;
	private String position;

	public void setValue(String property, Object value) {
		Component component = getComponent();
		switch (property) {
			case "visible": component.setVisible(toBoolean(value)); break;
			case "background": component.setBackground(background = toColor(value)); break;
			case "foreground": component.setForeground(toColor(value)); break;
			case "font": component.setFont(font = toFont(value)); break;
			case "position": position = (String) value; break;
			case "size":
				size = toDimension(value); // 0 leaves that side to the layout
				if (size.width > 0 && size.height > 0) component.setPreferredSize(size);
				break;
			default: super.setValue(property, value);
		}
	}

	/** Adds the child's component, at its position in a border layout; a child takes the font of its container */
	protected void addChild(ControlElement child) {
		Container container = (Container) getComponent();
		String where = ((ControlSwingElement) child).position;
		if (where != null && container.getLayout() instanceof BorderLayout) container.add(child.getComponent(), where.substring(0, 1).toUpperCase() + where.substring(1));
		else container.add(child.getComponent());
		if (font != null) child.setValue("font", font);
	}

	/** Marks a field whose text could not be read */
	protected void flag(boolean error) {
		getComponent().setBackground(error ? ERROR_COLOR : background);
	}

	/** "VBOX", "border", "FLOW:align,hgap,vgap" or "GRID:rows,columns,hgap,vgap" */
	protected static LayoutManager layout(Container container, String layout) {
		String[] parts = layout.split("[:,]");
		switch (parts[0]) {
			case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
			case "FLOW":
				int align = "left".equals(parts[1]) ? FlowLayout.LEFT : "right".equals(parts[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
				return new FlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
			case "GRID": return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
			default: return new BorderLayout();
		}
	}
}
