/*
 * Tests the sampling controls: the distribution, the interval, the infinite domain, the step-size
 * slider, the starting point, playing, stepping and the resets. Each test starts from the default
 * model set up by the base class, acts through the widgets on the event thread, and then reads
 * model fields and traced points. Several tests check that changing an input sets Ntrials back to
 * 0 and pauses the run, and that the histogram count, the trail length and accept plus reject all
 * equal the number of trials.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.List;

import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class SamplingTest extends MetropolisTestBase {

	@Test
	void newDistributionRedrawsTheCurveAndResetsPaused() {
		steps(5);
		// Play is clicked before the new distribution so the test can show that entering it pauses
		// the run again.
		click(view.PlayPauseButton);
		String p = "Math.exp(-x*x/2)+Math.exp(-(x-8)*(x-8))";
		enter(view.SamplingFunction, p);
		assertEquals(p, model.p_x);
		assertEquals(0, model.Ntrials);
		assertTrue(model.getSimulation().isPaused());
		assertEquals("Start Sampling", view.PlayPauseButton.getText());
		List<double[]> curve = points(view.ProbSamplingFunction);
		// With 10000 points spread over 0..20, index 4000 falls at about 8.0008, within 1e-2 of 8.
		// Its height must equal p at that exact x.
		double[] nearEight = curve.get(4000);
		assertEquals(8, nearEight[0], 1e-2);
		double x = nearEight[0];
		assertEquals(Math.exp(-x * x / 2) + Math.exp(-(x - 8) * (x - 8)), nearEight[1], 1e-12);
		// The peak near x = 0 is exp(0) + exp(-64), which is 1 within 1e-6.
		assertEquals(1, model.pmax, 1e-6);
	}

	@Test
	void distributionThatDoesNotCompileIsFlaggedAndNothingThrows() {
		Color normal = view.SamplingFunction.getBackground();
		// An unfinished expression and an empty one must each recolour the field, evaluate to NaN
		// and leave the curve empty.
		for (String bad : new String[] { "Math.exp(", "" }) {
			enter(view.SamplingFunction, bad);
			assertNotEquals(normal, view.SamplingFunction.getBackground());
			assertTrue(Double.isNaN(view.SamplingFunction.evaluate(1)));
			assertTrue(points(view.ProbSamplingFunction).isEmpty());
		}
		// Steps still count while the function is invalid.
		steps(3);
		assertEquals(3, model.Ntrials);
		enter(view.SamplingFunction, "Math.exp(-x)");
		assertEquals(normal, view.SamplingFunction.getBackground());
		assertEquals(Math.exp(-1), view.SamplingFunction.evaluate(1), 1e-12);
	}

	@Test
	void newIntervalSetsThePlotRangeAndBinWidth() {
		steps(3);
		enter(view.LowerLimitField, "2");
		// "6*2" is evaluated to 12 and shown as "12". The bin width is 0.2 here and 1 for the
		// 0..50 range below, a fiftieth of the range in both cases.
		enter(view.UpperLimitField, "6*2");
		assertEquals(0, model.Ntrials);
		assertEquals(2, view.SamplingFunctionPlottingPanel.minimumX);
		assertEquals(12, view.SamplingFunctionPlottingPanel.maximumX);
		assertEquals(2, view.HistogramPlottingPanel.minimumX);
		assertEquals(12, view.HistogramPlottingPanel.maximumX);
		assertEquals("12", view.UpperLimitField.getText());
		assertEquals(0.2, model.binWidth, 1e-12);
		steps(1);
		// The first histogram point is the start of the sample's bin. For example, x = 5.37 gives
		// floor(26.85) * 0.2 = 5.2.
		assertEquals(Math.floor(model.x / 0.2) * 0.2, points(view.xHistogram).get(0)[0], 1e-9);
		// equal limits, off the event thread so that a hang fails the test and not the run
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
			// Setting b to 2 makes it equal a. pmax then becomes p(2) = exp(-9) + exp(-169), which
			// is exp(-9) within 1e-12.
			model.b = 2;
			model._updateModel();
		});
		assertEquals(Math.exp(-9), model.pmax, 1e-12);
	}

	@Test
	void infiniteDomainShowsTheMaximumXDisplayed() {
		// The infinite domain hides the limit fields, shows the plot range input and starts the
		// plot at 0..100. Clicking again brings back the 0..20 interval.
		click(view.IntegrateToInfinityRadioButton);
		assertTrue(model.DefinedToInfinity);
		assertFalse(view.LowerLimitLabel.isVisible());
		assertFalse(view.LowerLimitField.isVisible());
		assertFalse(view.UpperLimitField.isVisible());
		assertFalse(view.InfiniteDomainLabel.isVisible());
		assertTrue(view.PlotRangeInputPanel.isVisible());
		assertEquals(0, view.SamplingFunctionPlottingPanel.minimumX);
		assertEquals(100, view.SamplingFunctionPlottingPanel.maximumX);
		enter(view.xMaxField, "50");
		assertEquals(50, view.HistogramPlottingPanel.maximumX);
		assertEquals(1, model.binWidth, 1e-12);
		click(view.IntegrateToInfinityRadioButton);
		assertTrue(view.LowerLimitField.isVisible());
		assertEquals(20, view.SamplingFunctionPlottingPanel.maximumX);
	}

	@Test
	void deltaSliderAndStartingPoint() {
		steps(3);
		click(view.PlayPauseButton);
		onEdt(() -> {
			// A press and release on the slider pause the run and set the trials back to 0.
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
				view.DeltaSlider.dispatchEvent(new MouseEvent(view.DeltaSlider, id, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
			}
		});
		assertTrue(model.getSimulation().isPaused());
		assertEquals(0, model.Ntrials);
		// A slider value of 250 on the 20-wide interval gives delta 5. After the width drops to
		// 10, the same delta reads 500, so the slider holds delta in thousandths of the interval
		// width. The segment spans 2 * delta = 10.
		onEdt(() -> view.DeltaSlider.setValue(250));
		assertEquals(5, model.delta, 1e-9);
		assertEquals("Maximum Step Size: Delta = 5", ((TitledBorder) view.DeltaSlider.getBorder()).getTitle());
		assertEquals(10, points(view.StepSizeSegment).get(1)[0] - points(view.StepSizeSegment).get(0)[0], 1e-9);
		enter(view.UpperLimitField, "10");
		assertEquals(500, view.DeltaSlider.getValue());
		enter(view.x0Field, "3");
		assertEquals(3, model.x);
		assertEquals(3, points(view.SampleShape).get(0)[0]);
		// The segment's left end is at x - delta = 3 - 5 = -2.
		assertEquals(3, points(view.StepSizeSegment).get(0)[0] + 5, 1e-9);
	}

	@Test
	void startSamplingPlaysUntilPaused() throws InterruptedException {
		click(view.PlayPauseButton);
		assertTrue(model.getSimulation().isPlaying());
		assertEquals("Pause", view.PlayPauseButton.getText());
		// The timer plays on its own, so the test waits up to 100 × 50 ms for five trials.
		for (int wait = 0; wait < 100 && model.Ntrials < 5; wait++) Thread.sleep(50);
		click(view.PlayPauseButton);
		assertEquals("Start Sampling", view.PlayPauseButton.getText());
		int trials = model.Ntrials;
		assertTrue(trials >= 5);
		// Once paused, a further 200 ms must add no trial.
		Thread.sleep(200);
		assertEquals(trials, model.Ntrials);
		assertEquals(trials, countOf(points(view.xHistogram)));
		assertEquals(trials, points(view.xTrail).size());
		assertEquals(new DecimalFormat("###.##").format(100.0 * model.accept / trials), view.AcceptanceField.getText());
		assertEquals(new DecimalFormat("###.###").format(model.sampleStatistics.getMean()), view.MeanXField.getText());
	}

	@Test
	void stepAddsOneSampleAndResetClearsAndPauses() {
		steps(1);
		assertEquals(1, model.Ntrials);
		assertEquals(1, countOf(points(view.xHistogram)));
		// Each trail point pairs the trial index, starting at 0, with that sample.
		assertArrayEquals(new double[] { 0, model.x }, points(view.xTrail).get(0));
		assertEquals(model.x, points(view.SampleShape).get(0)[0]);
		click(view.PlayPauseButton);
		click(view.ResetButton);
		assertTrue(model.getSimulation().isPaused());
		assertEquals(0, model.Ntrials);
		assertTrue(points(view.xHistogram).isEmpty());
		assertTrue(points(view.xTrail).isEmpty());
	}

	@Test
	void analyticCurveIsPxScaledToTheHistogram() {
		steps(100);
		assertFalse(view.analyticCurve.visible);
		assertFalse(view.NormalisationField.isVisible());
		click(view.IncludeComparisonCheckBox);
		assertTrue(view.analyticCurve.visible);
		assertTrue(view.NormalisationLabel.isVisible());
		assertTrue(view.NormalisationField.isVisible());
		double[] nearFive = points(view.analyticCurve).get(2500);
		assertEquals(5, nearFive[0], 1e-2);
		// The curve's height is Ntrials × binWidth × p(x), here 100 × 0.4 × p. Entering a
		// normalisation of 2 halves it.
		assertEquals(100 * 0.4 * view.SamplingFunction.evaluate(nearFive[0]), nearFive[1], 1e-9);
		enter(view.NormalisationField, "2");
		assertEquals(nearFive[1] / 2, points(view.analyticCurve).get(2500)[1], 1e-9);
		click(view.IncludeComparisonCheckBox);
		assertFalse(view.analyticCurve.visible);
		assertFalse(view.NormalisationField.isVisible());
	}

	@Test
	void resetStatisticsClearsTheResults() {
		steps(20);
		click(view.ResetStatsButton);
		assertEquals(0, model.Ntrials);
		assertEquals(0, model.accept + model.reject);
		assertTrue(points(view.xHistogram).isEmpty());
		assertTrue(points(view.xTrail).isEmpty());
		// With no samples left, the acceptance, mean and sigma fields show NaN.
		assertEquals("NaN", view.AcceptanceField.getText());
		assertEquals("NaN", view.MeanXField.getText());
		assertEquals("NaN", view.SigmaField.getText());
	}

	@Test
	void samplesStayInTheDomainAndEveryTrialIsCounted() {
		enter(view.LowerLimitField, "4");
		enter(view.UpperLimitField, "6");
		enter(view.x0Field, "5");
		// On the 2-wide interval 4..6, slider 1000 sets delta to 2, so proposals leave the domain.
		// Some must be rejected, yet every sample stays inside.
		onEdt(() -> view.DeltaSlider.setValue(1000));
		steps(400);
		for (int i = 0; i < model.Ntrials; i++) assertTrue(model.xSet[i] >= 4 && model.xSet[i] <= 6);
		assertEquals(model.Ntrials, model.accept + model.reject);
		assertEquals(model.Ntrials, countOf(points(view.xHistogram)));
		assertTrue(model.reject > 0);
		click(view.IntegrateToInfinityRadioButton);
		enter(view.SamplingFunction, "Math.exp(-x)");
		enter(view.x0Field, "0.5");
		onEdt(() -> view.DeltaSlider.setValue(1000));
		steps(400);
		// With the infinite domain and exp(-x), samples must never be negative.
		for (int i = 0; i < model.Ntrials; i++) assertTrue(model.xSet[i] >= 0);
		assertEquals(model.Ntrials, model.accept + model.reject);
		assertEquals(model.Ntrials, countOf(points(view.xHistogram)));
	}
}
