package org.colos.ejs.library;

import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stands in for the EJS runtime's Simulation: it resets, steps and plays the model, and updates the view after each change.
 * Playing is done by a timer, whose thread paces the frames while the steps run on the event thread, as the user's actions do.
 */
public abstract class Simulation {

	public VideoUtilClass videoUtil;
	public MoodleConnection eMersion;
	private Model model;
	private View view;
	private boolean autoplay, ended;
	private int stepsPerDisplay = 1;
	private final Timer timer = new Timer(40, e -> {
		for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
		updateAfterModelAction();
	});
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private final List<String> pages = new ArrayList<String>();
	private Dimension pageSize;
	private JFrame descriptionWindow;

	/** The EJS library is not needed by this stand-in */
	public static void setPathToLibrary(String path) {
	}

	/** Running under the EJS editor changes nothing here */
	public void setUnderEjs(boolean underEjs) {
	}

	/** The codebase is added to the resource search paths by the applet itself */
	public void setCodebase(URL codebase) {
	}

	/** The model's arguments are read by the model's _common_initialization */
	public void processArguments(String[] args) {
	}

	public void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
	}

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	public void play() {
		if (!ended) timer.start();
	}

	public void pause() {
		timer.stop();
	}

	public void step() {
		if (ended) return;
		model._stepModel();
		updateAfterModelAction();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		initialize();
		if (autoplay) play();
	}

	public void initialize() {
		model._initializeModel();
		updateAfterModelAction();
	}

	/** Run after every action of the user on the view */
	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	public void setEnded() {
		ended = true;
		pause();
	}

	public void onExit() {
		pause();
		model._freeMemory();
	}

	public LauncherApplet initEmersion() {
		return model._getApplet();
	}

	public void addDescriptionPage(String pageName, int width, int height, boolean visible) {
		pages.add(pageName);
		if (pageSize == null) pageSize = new Dimension(width, height);
	}

	/** Builds the description window, one tab for each page, in the current language */
	public void recreateDescriptionPanel() {
		JTabbedPane tabs = new JTabbedPane();
		for (String pageName : pages) {
			HtmlPageInfo info = model._getHtmlPageInfo(pageName, localeItem);
			URL url = info == null ? null : ResourceLoader.getResource(info.getLink());
			JEditorPane page = new JEditorPane();
			page.setEditable(false);
			try {
				page.setPage(url);
			} catch (Exception exc) {
				page.setText("Page not found: " + pageName);
			}
			tabs.addTab(info == null ? pageName : info.getTitle(), new JScrollPane(page));
		}
		if (descriptionWindow != null) descriptionWindow.dispose();
		descriptionWindow = new JFrame("Description");
		descriptionWindow.setContentPane(tabs);
		descriptionWindow.setSize(pageSize);
	}

	/** Opens the description window, from the menu of a plotting panel */
	public void showDescription() {
		descriptionWindow.setVisible(true);
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	/** Sets the language, and the texts of the view in it; the flag is not used by this stand-in */
	public void setLocaleItem(LocaleItem localeItem, boolean flag) {
		this.localeItem = localeItem;
		setViewLocale();
	}

	/** Sets the texts of the view in the current language */
	protected void setViewLocale() {
	}
}
