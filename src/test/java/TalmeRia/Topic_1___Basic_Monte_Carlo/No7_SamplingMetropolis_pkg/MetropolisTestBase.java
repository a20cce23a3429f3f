package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.opensourcephysics.drawing2d.Element;

/** Starts the model as main does, and drives its view as a user does, on the event thread */
abstract class MetropolisTestBase {

	No7_SamplingMetropolis model;
	No7_SamplingMetropolisView view;

	static No7_SamplingMetropolis start(String... args) {
		No7_SamplingMetropolis._common_initialization(args);
		return new No7_SamplingMetropolis(args);
	}

	@BeforeEach
	void startModel() {
		model = start();
		view = model._view;
	}

	@AfterEach
	void closeWindows() {
		onEdt(() -> {
			model._pause();
			for (Window window : Window.getWindows()) window.dispose();
		});
	}

	static void onEdt(Runnable action) {
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (Exception exc) {
			throw new AssertionError(exc);
		}
	}

	static void enter(JTextField field, String text) {
		onEdt(() -> {
			field.setText(text);
			field.postActionEvent();
		});
	}

	static void click(AbstractButton button) {
		onEdt(() -> button.doClick(0));
	}

	void steps(int count) {
		onEdt(() -> {
			for (int i = 0; i < count; i++) view.StepButton.doClick(0);
		});
	}

	/** The element's points, read on the event thread that draws them */
	static List<double[]> points(Element element) {
		List<double[]> points = new ArrayList<double[]>();
		onEdt(() -> points.addAll(element.getPoints()));
		return points;
	}

	static double countOf(List<double[]> bins) {
		return bins.stream().mapToDouble(bin -> bin[1]).sum();
	}

	/** The first component under the container that is of that type and passes the test */
	static <T> T find(Container container, Class<T> type, Predicate<T> test) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component) && test.test(type.cast(component))) return type.cast(component);
			T found = component instanceof Container ? find((Container) component, type, test) : null;
			if (found != null) return found;
		}
		return null;
	}
}
