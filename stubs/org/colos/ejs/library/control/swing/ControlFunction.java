package org.colos.ejs.library.control.swing;

/**
 * Stands in for the EJS runtime's ControlFunction: a FunctionTextField whose text is its variable.
 * Enter takes the text, flags it if it does not compile, and runs the action.
 */
public class ControlFunction extends ControlSwingElement {

	private final FunctionTextField field = new FunctionTextField();

	public ControlFunction() {
		field.addActionListener(e -> {
			take();
			control.variableChanged(link("variable"), field.getText());
			act(action);
		});
	}

	public Object getObject() {
		return field;
	}

	private void take() {
		flag(!field.take());
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "variable":
				field.setText((String) value);
				take();
				break;
			case "value":
				field.setText((String) value);
				take();
				control.variableChanged(link("variable"), value);
				break;
			case "independent": field.independent = (String) value; break;
			case "editable": field.setEditable(toBoolean(value)); break;
			case "columns": field.setColumns(toInt(value)); break;
			default: super.setValue(property, value);
		}
	}
}
