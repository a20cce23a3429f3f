package org.colos.ejs.library.control.swing;

import java.util.function.DoubleUnaryOperator;

import javax.swing.JTextField;

import org.codehaus.janino.ExpressionEvaluator;

/**
 * Stands in for the EJS runtime's FunctionTextField: a text field holding a Java expression of one variable.
 * The expression is compiled by Janino when the text is taken; a text that does not compile evaluates to NaN.
 */
public class FunctionTextField extends JTextField {

	String independent = "x";
	private DoubleUnaryOperator function;

	public double evaluate(double x) {
		return function == null ? Double.NaN : function.applyAsDouble(x);
	}

	/** Compiles the text; false if it does not compile */
	boolean take() {
		function = compile(getText(), independent);
		return function != null;
	}

	/** Compiles a Java expression of the variable (of none, if null), or gives null; evaluating it never throws */
	public static DoubleUnaryOperator compile(String expression, String variable) {
		ExpressionEvaluator evaluator = new ExpressionEvaluator();
		if (variable != null) evaluator.setParameters(new String[] { variable }, new Class<?>[] { double.class });
		evaluator.setExpressionType(double.class);
		try {
			evaluator.cook(expression);
		} catch (Exception exc) {
			return null;
		}
		return x -> {
			try {
				return (Double) evaluator.evaluate(variable == null ? new Object[0] : new Object[] { x });
			} catch (Exception exc) {
				return Double.NaN;
			}
		};
	}
}
