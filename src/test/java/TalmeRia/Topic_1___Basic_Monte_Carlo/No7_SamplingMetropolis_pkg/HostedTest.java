/*
 * Runs the model as an applet inside AppletViewer and as a pane in a caller's own frame. It then
 * checks the hosting: the captured content pane, the locale, the Moodle connection, the
 * description menu and page enabling. openApplet builds the viewer's arguments, with the class
 * name first and then name=value pairs, and takes the applet out of the viewer frame.
 * visibleFrames counts shown frames by title, so a test can compare the count before and after an
 * action.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

import appletviewer.AppletViewer;

class HostedTest extends MetropolisTestBase {

	private static final String APPLET = No7_SamplingMetropolisApplet.class.getName();

	/**
	 * The viewer reads args[0] as the class name and each later argument as name=value. Its
	 * frame.add puts the applet at component 0 of the content pane.
	 */
	private static No7_SamplingMetropolisApplet openApplet(String... parameters) throws Exception {
		String[] args = new String[parameters.length + 1];
		args[0] = APPLET;
		System.arraycopy(parameters, 0, args, 1, parameters.length);
		return (No7_SamplingMetropolisApplet) AppletViewer.open(args).getContentPane().getComponent(0);
	}

	/**
	 * Frame.getFrames also returns hidden frames, so filtering on visibility keeps frames left
	 * hidden by earlier actions out of the count.
	 */
	private static List<Frame> visibleFrames(String title) {
		return Arrays.stream(Frame.getFrames()).filter(frame -> frame.isVisible() && title.equals(frame.getTitle())).collect(Collectors.toList());
	}

	@Test
	void appletRunsInTheHostAndStopsWithIt() throws Exception {
		// All seven parameters, including username and locale, are given, so a connection is made
		// and the "es" locale item is the one in use.
		No7_SamplingMetropolisApplet applet = openApplet("moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es", "username=u", "locale=es");
		No7_SamplingMetropolis hosted = (No7_SamplingMetropolis) applet._model;
		// The main frame's content is captured into the applet, so InputFrame itself stays hidden
		// while the results frame opens.
		assertSame(hosted._view.getComponent("InputFrame"), applet.getContentPane());
		assertFalse(hosted._view.InputFrame.isVisible());
		assertTrue(hosted._view.HistogramFrame.isVisible());
		assertNotNull(hosted._simulation.eMersion);
		assertSame(LocaleItem.getLocaleItem("es"), hosted._simulation.getLocaleItem());
		click(hosted._view.StepButton);
		assertEquals(1, hosted.Ntrials);
		Window host = (Window) applet.getParentFrame();
		// Closing the host calls applet.stop() through the viewer's listener. After that, xSet is
		// null and Step adds no trial, so Ntrials stays at 1.
		onEdt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
		assertNull(hosted.xSet);
		click(hosted._view.StepButton);
		assertEquals(1, hosted.Ntrials);
	}

	@Test
	void appletWithoutEveryMoodleParameterHasNoConnection() throws Exception {
		// Leaving out username and locale must leave eMersion null.
		No7_SamplingMetropolisApplet applet = openApplet("moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es");
		assertNull(((No7_SamplingMetropolis) applet._model)._simulation.eMersion);
	}

	@Test
	void modelPaneShowsInTheCallersFrameAndDrivesTheModel() {
		String mainFrame = "Metropolis Sampling Method - Main Frame";
		// The count of main frames is taken first, because the model started before each test
		// already shows one.
		int mainFrames = visibleFrames(mainFrame).size();
		JFrame caller = new JFrame("Caller");
		JComponent pane = No7_SamplingMetropolis.getModelPane(new String[0], caller);
		onEdt(() -> {
			caller.setContentPane(pane);
			caller.setSize(747, 564);
			caller.setVisible(true);
		});
		// getModelPane opens no main frame of its own, but it does open one more results frame.
		assertEquals(mainFrames, visibleFrames(mainFrame).size());
		assertEquals(mainFrames + 1, visibleFrames("Metropolis Sampling Method - Results Frame").size());
		// The upper-limit field is found by its default text "20". Entering 10 must set the pane's
		// plot maximumX to 10.
		JTextField upperLimit = find(pane, JTextField.class, field -> "20".equals(field.getText()));
		enter(upperLimit, "10");
		assertEquals(10, find(pane, org.opensourcephysics.drawing2d.PlottingPanel2D.class, panel -> true).maximumX);
		assertNotNull(find(pane, JButton.class, button -> "Step".equals(button.getText())));
	}

	@Test
	void descriptionOpensFromThePlotsMenu() {
		JPopupMenu menu = view.HistogramPlottingPanel.getComponentPopupMenu();
		// Item 0 of the popup menu is the panel's title, and item 1 opens the description.
		assertEquals("Sampled Histogram Plotting Panel", ((JMenuItem) menu.getComponent(0)).getText());
		click((JMenuItem) menu.getComponent(1));
		List<Frame> description = visibleFrames("Description");
		assertEquals(1, description.size());
		JEditorPane page = find((JFrame) description.get(0), JEditorPane.class, pane -> true);
		// The URL encodes the spaces in the page path as %20.
		assertTrue(page.getPage().toString().endsWith("Topic%201%20-%20Basic%20Monte%20Carlo/No7_SamplingMetropolis_Intro%201.html"));
	}

	@Test
	void disabledEvolutionPageStopsStepping() {
		// While "Evol Page" is disabled, steps add no trials. Once it is enabled again, two steps
		// give Ntrials 2.
		model._setPageEnabled("Evol Page", false);
		steps(2);
		assertEquals(0, model.Ntrials);
		model._setPageEnabled("Evol Page", true);
		steps(2);
		assertEquals(2, model.Ntrials);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// An unknown page name prints a warning to System.out. The output is captured here, and
		// the finally block restores the stream so that later output is unaffected.
		System.setOut(new PrintStream(printed, true));
		try {
			model._setPageEnabled("Other Page", false);
		} finally {
			System.setOut(out);
		}
		assertEquals("_setPageEnabled() warning. Page not found: Other Page", printed.toString().trim());
	}
}
