/*
 * Checks the state of the model right after start: the default distribution and limits, the window
 * titles and positions, the initial drawings, and the empty results. It also checks that the
 * -_lookAndFeel argument restyles the windows.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;

class StartTest extends MetropolisTestBase {

	@Test
	void startShowsTheDefaultDistributionInTheMainAndResultsFrames() {
		String p = "Math.exp(-(x-5)*(x-5))+Math.exp(-(x-15)*(x-15))";
		assertEquals(p, model.p_x);
		assertEquals(p, view.SamplingFunction.getText());
		// The peaks at 5 and 15 each reach 1, give or take exp(-100).
		assertEquals(1, model.pmax, 1e-6);
		assertEquals(0, model.xmin);
		assertEquals(20, model.xmax);
		JFrame main = (JFrame) view.InputFrame, results = (JFrame) view.HistogramFrame;
		assertTrue(main.isVisible());
		assertEquals("Metropolis Sampling Method - Main Frame", main.getTitle());
		assertEquals(new Point(5, 5), main.getLocation());
		assertTrue(results.isVisible());
		assertEquals("Metropolis Sampling Method - Results Frame", results.getTitle());
		assertEquals(new Point(763, 6), results.getLocation());
		assertFalse(view.CorrelationFrame.isVisible());
		assertEquals("0", view.LowerLimitField.getText());
		assertEquals("20", view.UpperLimitField.getText());
		assertEquals("10", view.x0Field.getText());
		assertEquals("Maximum Step Size: Delta = 8", ((TitledBorder) view.DeltaSlider.getBorder()).getTitle());
		assertEquals("Start Sampling", view.PlayPauseButton.getText());
		assertEquals("  \u03c3 = ", view.SigmaLabel.getText());
		List<double[]> curve = points(view.ProbSamplingFunction);
		assertEquals(10000, curve.size());
		// The last of the 10000 curve points lies exactly at the upper limit, 20.
		assertArrayEquals(new double[] { 20, view.SamplingFunction.evaluate(20) }, curve.get(9999), 1e-12);
		// At x0 = 10, both terms equal exp(-25), so p = 2·exp(-25).
		double p10 = Math.exp(-25) * 2;
		assertArrayEquals(new double[] { 10, p10 }, points(view.SampleShape).get(0), 1e-12);
		// The step segment spans x0 ± delta = 10 ± 8, drawn at height 0.5.
		assertArrayEquals(new double[] { 2, 0.5 }, points(view.StepSizeSegment).get(0), 1e-6);
		assertArrayEquals(new double[] { 18, 0.5 }, points(view.StepSizeSegment).get(1), 1e-6);
		assertTrue(points(view.xHistogram).isEmpty());
		assertTrue(points(view.xTrail).isEmpty());
	}

	@Test
	void lookAndFeelOptionStylesTheWindows() throws Exception {
		try {
			// Nimbus is a Synth-based look and feel, so the button's UI class name contains
			// "Synth".
			No7_SamplingMetropolis styled = start("-_lookAndFeel", "Nimbus");
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertTrue(styled._view.PlayPauseButton.getUI().getClass().getName().contains("Synth"));
			assertTrue(((JFrame) styled._view.InputFrame).isVisible());
		} finally {
			// Restoring Metal and undecorated frames keeps later tests in the same JVM from
			// inheriting Nimbus.
			UIManager.setLookAndFeel(new MetalLookAndFeel());
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}
}
