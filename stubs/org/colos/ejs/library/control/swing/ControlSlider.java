package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/**
 * Stands in for the EJS runtime's ControlSlider: a slider from minimum to maximum whose value is its variable,
 * titled by its format. A press runs the pressaction; each move changes the variable.
 */
public class ControlSlider extends ControlSwingElement {

	private static final int TICKS = 1000;
	private final JSliderDouble slider = new JSliderDouble();
	private double value, minimum, maximum = 1;
	private DecimalFormat format;
	private String pressAction;
	private boolean placing;

	public ControlSlider() {
		slider.setMaximum(TICKS);
		slider.addChangeListener(e -> {
			if (placing) return;
			value = minimum + (maximum - minimum) * slider.getValue() / TICKS;
			showTitle();
			control.variableChanged(link("variable"), value);
			// This stub runs action on every move, while the EJS runtime's own slider runs its
			// action on release and has a separate dragaction for moves.
			act(action);
		});
		slider.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				act(pressAction);
			}
		});
	}

	public Object getObject() {
		return slider;
	}

	public void setValue(String property, Object value) {
		switch (property) {
			case "variable": this.value = toDouble(value); break;
			case "minimum": minimum = toDouble(value); break;
			case "maximum": maximum = toDouble(value); break;
			case "format": format = new DecimalFormat((String) value); break;
			case "pressaction": pressAction = (String) value; return;
			default: super.setValue(property, value); return;
		}
		placing = true;
		slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * TICKS));
		placing = false;
		showTitle();
	}

	private void showTitle() {
		if (format != null) slider.setBorder(BorderFactory.createTitledBorder(null, format.format(value), TitledBorder.CENTER, TitledBorder.TOP, slider.getFont()));
	}
}
