package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stands in for the EJS runtime's EjsControl: it holds the elements of a view and the variables that they show and change.
 * The view fills in the methods of View that move the variables to and from the model.
 */
public abstract class EjsControl implements View {

	private static int defaultScreen;
	private final Object defaultTarget;
	private final String windowName;
	private final Map<String,Object> targets = new HashMap<String,Object>();
	private final Map<String,Object> variables = new HashMap<String,Object>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	private final Set<String> listeners = new HashSet<String>();
	private boolean updateSimulation = true;

	/**
	 * @param defaultTarget the object whose methods run an action that names no target
	 * @param windowName the window whose content the caller shows itself, or null
	 * @param frame the caller's frame
	 */
	public EjsControl(Object defaultTarget, String windowName, Frame frame) {
		this.defaultTarget = defaultTarget;
		this.windowName = windowName;
	}

	public static void setDefaultScreen(int screen) {
		defaultScreen = screen;
	}

	public static int getDefaultScreen() {
		return defaultScreen;
	}

	public String getWindowName() {
		return windowName;
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	/** Nothing to prepare: elements take their properties as they are added */
	public void initialize() {
	}

	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	public void setUserCodebase(URL codebase) {
		ResourceLoader.addSearchPath(codebase.toString());
	}

	public void addListener(String variable) {
		listeners.add(variable);
	}

	/** Propagates the model's values, then every element takes its linked properties */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	/** The elements are set again by the view */
	public void reset() {
	}

	/** Gives each plotting panel a right-click menu that opens the description */
	public void addElementsMenuEntries() {
		for (ControlElement element : elements.values()) {
			if (element.menuName == null || !(element.getObject() instanceof JComponent)) continue;
			JPopupMenu menu = new JPopupMenu();
			menu.add(element.menuName).setEnabled(false);
			menu.add("Description").addActionListener(e -> ((Simulation) defaultTarget).showDescription());
			((JComponent) element.getObject()).setComponentPopupMenu(menu);
		}
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public ControlElement getConfigurableElement(String name) {
		return getElement(name);
	}

	public Component getComponent(String name) {
		return getElement(name).getComponent();
	}

	public void setValue(String variable, Object value) {
		variables.put(variable, value);
	}

	public Value getValue(String variable) {
		return new Value(variables.get(variable));
	}

	public String getString(String variable) {
		return (String) variables.get(variable);
	}

	public double getDouble(String variable) {
		return ((Number) variables.get(variable)).doubleValue();
	}

	public int getInt(String variable) {
		return ((Number) variables.get(variable)).intValue();
	}

	public boolean getBoolean(String variable) {
		return (Boolean) variables.get(variable);
	}

	public boolean hasVariable(String name) {
		return variables.containsKey(name);
	}

	/** The value of a variable, or the result of a method such as "_model._method_for_X()" */
	public Object getLinked(String link) {
		return link.endsWith(")") ? call(link) : variables.get(link);
	}

	/** The user changed a variable: the model reads it, if it listens to it */
	public void variableChanged(String variable, Object value) {
		if (variable == null) return;
		variables.put(variable, value);
		if (updateSimulation && listeners.contains(variable)) {
			blockVariable(variable);
			read(variable);
		}
	}

	/** Calls a method such as "_model._method_for_X()", or "updateAfterModelAction()" on the default target */
	public Object call(String method) {
		int dot = method.indexOf('.');
		Object target = dot < 0 ? defaultTarget : targets.get(method.substring(0, dot));
		try {
			return target.getClass().getMethod(method.substring(dot + 1, method.indexOf('('))).invoke(target);
		} catch (InvocationTargetException exc) {
			exc.getCause().printStackTrace();
		} catch (ReflectiveOperationException exc) {
			exc.printStackTrace();
		}
		return null;
	}

	/** A variable's value, as getValue gives it */
	public static class Value {

		private final Object object;

		Value(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}
}
