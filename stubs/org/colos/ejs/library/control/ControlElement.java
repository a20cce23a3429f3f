package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stands in for the EJS runtime's ControlElement: an element of a view, configured by its properties.
 * A property whose value is wrapped in % ("%p_x%", "%_model._method_for_X()%"), or that names a variable of the view
 * where the property takes a value, is linked to it and taken again at every update. Any other value is a constant.
 */
public abstract class ControlElement {

	private static final Set<String> LINKABLE = Set.of("variable", "visible", "minimumX", "maximumX", "min", "max", "x", "maximum", "binWidth");
	protected EjsControl control;
	protected String name, action, menuName;
	private String secondAction;
	private final Map<String,String> links = new HashMap<String,String>();
	private final Map<String,Object> shown = new HashMap<String,Object>();

	public abstract Object getObject();

	/** The component that the view gives for this element */
	public Component getComponent() {
		return (Component) getObject();
	}

	public ControlElement setProperty(String property, String value) {
		String link = null;
		if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) link = value.substring(1, value.length() - 1);
		else if (LINKABLE.contains(property) && control.hasVariable(value)) link = value;
		Object actual = value;
		if (link == null) links.remove(property);
		else {
			links.put(property, link);
			actual = control.getLinked(link);
		}
		shown.put(property, actual);
		setValue(property, actual);
		return this;
	}

	/** Takes the linked properties again, where they changed */
	public void update() {
		for (Map.Entry<String,String> link : links.entrySet()) {
			Object value = control.getLinked(link.getValue());
			if (Objects.equals(value, shown.get(link.getKey()))) continue;
			shown.put(link.getKey(), value);
			setValue(link.getKey(), value);
		}
	}

	/** Sets a property to a constant or to the current value of its link */
	public void setValue(String property, Object value) {
		switch (property) {
			case "action": action = (String) value; break;
			case "_ejs_SecondAction_": secondAction = (String) value; break;
			case "menuName": menuName = (String) value; break;
			case "parent": control.getElement((String) value).addChild(this); break;
			default: // properties that change nothing in this stand-in
		}
	}

	protected void addChild(ControlElement child) {
	}

	/** The variable or method that a property is linked to, or null */
	protected String link(String property) {
		return links.get(property);
	}

	/** Makes the next update set the property again, even to the value it had */
	protected void forget(String property) {
		shown.remove(property);
	}

	/** Runs the action, if any, then the second action */
	protected void act(String action) {
		if (action != null) control.call(action);
		if (secondAction != null) control.call(secondAction);
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
	}

	protected static int toInt(Object value) {
		return (int) toDouble(value);
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
	}

	protected static int[] toInts(Object value) {
		String[] parts = ((String) value).split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	protected static Dimension toDimension(Object value) {
		int[] size = toInts(value);
		return new Dimension(size[0], size[1]);
	}

	/** "RED", "lightGray", "255,255,192" or "255,128,0,255" */
	protected static Color toColor(Object value) {
		String color = (String) value;
		if (color.contains(",")) {
			int[] c = toInts(color);
			return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
		}
		for (Field field : Color.class.getFields()) {
			if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(color)) {
				try {
					return (Color) field.get(null);
				} catch (IllegalAccessException exc) {
					break;
				}
			}
		}
		return Color.BLACK;
	}

	/** "Monospaced,PLAIN,16" */
	protected static Font toFont(Object value) {
		return value instanceof Font ? (Font) value : Font.decode(((String) value).replace(',', '-'));
	}
}
