/*
 * Checks the correlation controls by driving the view on the event thread and reading the model
 * and the two correlation traces. The first test closes the correlation window and checks that its
 * check box and model flag clear, then generates correlations from 200 samples. The second test
 * checks how the gap field and the kmin/kmax range clamp the values entered.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

class CorrelationTest extends MetropolisTestBase {

	@Test
	void viewCorrelationsFrameAndCalculateCorrelations() {
		click(view.ViewCorrelationsCheckBox);
		assertTrue(view.CorrelationFrame.isVisible());
		Window frame = (Window) view.CorrelationFrame;
		// Closing the frame the way the window manager does must untick the box and clear
		// model.viewCorrelations, not just hide the window.
		onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertFalse(frame.isVisible());
		assertFalse(view.ViewCorrelationsCheckBox.isSelected());
		assertFalse(model.viewCorrelations);
		steps(200);
		enter(view.kminField, "0");
		// Clearing the single-gap trace first proves that the Generate button is what redraws it.
		onEdt(view.CorrelationTrace::clear);
		click(view.GenerateCorrelationsButton);
		List<double[]> single = points(view.CorrelationTrace), all = points(view.AllCorrelationTrace);
		assertFalse(single.isEmpty());
		// Because kmin is 0, the first point of the all-gaps trace is gap 0, and its correlation
		// must be 1 within 1e-9.
		assertEquals(0, all.get(0)[0]);
		assertEquals(1, all.get(0)[1], 1e-9);
		// After 200 steps, every gap lies between 0 and 200, and no point holds the value -100.
		for (double[] point : all) assertTrue(point[0] >= 0 && point[0] <= 200 && point[1] != -100);
		assertEquals(0, view.MultipleAutoCorrelationPlottingPanel.minimumX);
		assertEquals(200, view.MultipleAutoCorrelationPlottingPanel.maximumX);
	}

	@Test
	void gapFieldsClampAsTheModelSays() {
		steps(50);
		// A negative gap is stored and shown as 0. At gap 0, the last point of the single trace
		// sits at x = 50, the number of steps, with correlation 1.
		enter(view.GapField, "-3");
		assertEquals(0, model.k);
		assertEquals("0", view.GapField.getText());
		List<double[]> gapZero = points(view.CorrelationTrace);
		assertEquals(50, gapZero.get(gapZero.size() - 1)[0]);
		assertEquals(1, gapZero.get(gapZero.size() - 1)[1], 1e-9);
		enter(view.kmaxField, "20");
		for (int twice = 0; twice < 2; twice++) { // the second time, the clamped value is the one shown before
			enter(view.kminField, "30");
			assertEquals(20, model.kmin);
			assertEquals("20", view.kminField.getText());
		}
		enter(view.kminField, "5");
		// A kmax below kmin is raised to kmin, so 2 becomes 5, and the all-gaps trace then starts
		// at gap 5.
		enter(view.kmaxField, "2");
		assertEquals(5, model.kmax);
		assertEquals("5", view.kmaxField.getText());
		assertEquals(5, points(view.AllCorrelationTrace).get(0)[0]);
		// A negative kmin clamps to 0, just as a negative gap does.
		enter(view.kminField, "-4");
		assertEquals(0, model.kmin);
	}
}
