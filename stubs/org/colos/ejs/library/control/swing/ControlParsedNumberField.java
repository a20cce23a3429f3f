package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.util.function.DoubleUnaryOperator;

import javax.swing.JTextField;

/**
 * Stands in for the EJS runtime's ControlParsedNumberField: a field showing its variable through its format.
 * Enter reads the text as a Java expression into the variable (rounded for an int variable) and runs the action.
 */
public class ControlParsedNumberField extends ControlSwingElement {

	private final JTextField field = new JTextField();
	private DecimalFormat format = new DecimalFormat("0.###");
	private Object value;

	public ControlParsedNumberField() {
		field.addActionListener(e -> {
			DoubleUnaryOperator expression = FunctionTextField.compile(field.getText(), null);
			flag(expression == null);
			if (expression == null) return;
			double number = expression.applyAsDouble(0);
			Object read = number;
			if (value instanceof Integer) read = (int) Math.round(number);
			forget("variable");
			control.variableChanged(link("variable"), read);
			act(action);
		});
	}

	public Object getObject() {
		return field;
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "variable": this.value = value; break;
			case "format": format = new DecimalFormat((String) value); break;
			case "editable": field.setEditable(toBoolean(value)); return;
			case "columns": field.setColumns(toInt(value)); return;
			default: super.setValue(property, value); return;
		}
		if (this.value != null) field.setText(format.format(this.value));
	}
}
