package org.colos.ejs.library;

import java.awt.Component;

/**
 * Stands in for the EJS runtime's View: what the simulation and the model ask of a view.
 */
public interface View {

	/** Reads every variable of the view into the model */
	void read();

	/** Reads one variable of the view into the model */
	void read(String variable);

	/** Sets the model's variables into the view */
	void propagateValues();

	/** Keeps propagateValues from writing a variable that the user has just changed */
	void blockVariable(String variable);

	/** Sets the properties of the elements again */
	void reset();

	/** Propagates the model's values and updates every element */
	void update();

	/** The component of the element, or the content pane of a window */
	Component getComponent(String name);
}
