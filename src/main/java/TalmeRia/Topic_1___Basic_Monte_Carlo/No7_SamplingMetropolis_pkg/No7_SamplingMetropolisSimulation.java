/*
 * Connects a model object to a freshly built view and to the EJS Simulation base class, and sets
 * up that base class's frame rate, steps per display, reset and autoplay state. The constructor
 * links model, simulation and view to each other, then resets and loads the description page and
 * the locale. getWindowsList and getMainWindow report window names, setViewLocale pushes texts,
 * number formats and sizes onto view elements looked up by name, and initEmersion can swap in a
 * Moodle connection.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class No7_SamplingMetropolisSimulation extends Simulation {

	/**
	 * The only view; it is created in the constructor, and every setViewLocale lookup goes through
	 * it, so it must exist before any locale is applied.
	 */
	private No7_SamplingMetropolisView mMainView;

	public No7_SamplingMetropolisSimulation(No7_SamplingMetropolis _model, String _name, Frame _frame, URL _codebase, boolean _strict) {
		videoUtil= new VideoUtilClass();
		// System.getProperty can throw a SecurityException under a restrictive security manager,
		// as in an applet sandbox, so any failure falls back to not running under EJS.
		try { 
			setUnderEjs ("true".equals(System.getProperty("osp_ejs"))); 
		} catch (Exception _exc) {
			setUnderEjs (false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// The model gets its back-reference to this simulation before the view is built; _view is
		// assigned only once the view exists, and setView reads it back from the model.
		_model._simulation = this;
		mMainView = new No7_SamplingMetropolisView(this, _name, _frame);
		_model._view = mMainView;
		setView(_model._view);

		// Only in applet mode does the applet capture the window named "InputFrame", the same name
		// getMainWindow returns.
		if( _model._isApplet() ) _model._getApplet().captureWindow(_model, "InputFrame");
		// 25 frames per second; the number of model steps run between redraws comes from the
		// model's own preference.
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); 

		// Both branches end with autoplay off and one reset, but in strict mode autoplay is
		// disabled before reset runs, and otherwise afterwards.
		if (_strict) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Adds a 647 by 300 description page named "Intro Page", then rebuilds the description
		// panel so the new page is included.
		addDescriptionPage("Intro Page", 647, 300,true);
		recreateDescriptionPanel();
		// Without an applet or a "locale" parameter, the current locale item is applied again;
		// otherwise the parameter string is turned into a LocaleItem.
		if (_model._getApplet() == null || _model._getApplet().getParameter("locale") == null) setLocaleItem(getLocaleItem(), false);
		else                      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
	}

	/**
	 * Builds a new list on each call, with the three window names in a fixed order; they must
	 * match the element names configured in setViewLocale.
	 */
	public List<String> getWindowsList() {
		List<String> _list = new ArrayList<String>();
		_list.add("InputFrame");
		_list.add("HistogramFrame");
		_list.add("CorrelationFrame");
		return _list;
	}

	public String getMainWindow() {
		return "InputFrame";
	}

	/**
	 * Each element is looked up by name and may get its properties through chained setProperty
	 * calls; sizes are "width,height" strings.
	 */
	protected void setViewLocale() {

		// Windows
		mMainView.getConfigurableElement("InputFrame").setProperty("title","Metropolis Sampling Method - Main Frame")
			.setProperty("size","747,541");

		// Arrangement
		mMainView.getConfigurableElement("SamplingInputContainerPanel");
		mMainView.getConfigurableElement("DistributionLabelPanel");
		mMainView.getConfigurableElement("DistributionLabel").setProperty("text","Distribution to be sampled:");
		mMainView.getConfigurableElement("FirstSpacerPanel");
		mMainView.getConfigurableElement("SamplingFunctionInputContainerPanel");
		mMainView.getConfigurableElement("FunctionLabel").setProperty("text","p(x) = ");
		// The default p(x) is two Gaussian bumps centred at x = 5 and x = 15; at x = 10 each term
		// is exp(-25), so the density is close to zero between the peaks.
		mMainView.getConfigurableElement("SamplingFunction").setProperty("value","Math.exp(-(x-5)*(x-5))+Math.exp(-(x-15)*(x-15))");
		mMainView.getConfigurableElement("SecondSpacerPanel");
		mMainView.getConfigurableElement("SamplingLimitsInputContainerPanel");
		mMainView.getConfigurableElement("LowerLimitLabel").setProperty("text","with x in interval: [");
		// "#.#" shows at most one decimal place for the interval limits, so an entry of 2.25
		// displays rounded to one decimal.
		mMainView.getConfigurableElement("LowerLimitField").setProperty("format","#.#");
		mMainView.getConfigurableElement("UpperLimitLabel").setProperty("text",",");
		mMainView.getConfigurableElement("UpperLimitField").setProperty("format","#.#");
		mMainView.getConfigurableElement("InfiniteDomainLabel").setProperty("text","] or ");
		mMainView.getConfigurableElement("IntegrateToInfinityRadioButton").setProperty("text"," x defined over [0,+infinity) ");
		mMainView.getConfigurableElement("PlotRangeInputPanel");
		mMainView.getConfigurableElement("xMaxLabel").setProperty("text"," maximum x displayed: ");
		mMainView.getConfigurableElement("xMaxField").setProperty("format","#.#");
		mMainView.getConfigurableElement("SamplingFunctionPlottingPanel").setProperty("menuName","Distribution Function Plotting Panel")
			.setProperty("title","").setProperty("titleX","x");
		mMainView.getConfigurableElement("SampleShape");
		mMainView.getConfigurableElement("StepSizeSegment");
		mMainView.getConfigurableElement("ProbSamplingFunction");
		mMainView.getConfigurableElement("ThirdSpacerPanel");
		mMainView.getConfigurableElement("MetropolisParameterInputPanel");
		mMainView.getConfigurableElement("UpperSpacerPanel");
		mMainView.getConfigurableElement("ParameterContainerPanel");
		mMainView.getConfigurableElement("SliderContainerPanel");
		// The slider's format string carries its label text around the number pattern, so the step
		// size appears with up to two decimals after "Delta = ".
		mMainView.getConfigurableElement("DeltaSlider").setProperty("format","Maximum Step Size: Delta = #.##")
			.setProperty("size","400,60");
		mMainView.getConfigurableElement("StartContainerPanel");
		mMainView.getConfigurableElement("x0Label").setProperty("text"," Starting Point: x0 = ");
		mMainView.getConfigurableElement("x0Field").setProperty("format","###.##");
		mMainView.getConfigurableElement("MiddleSpacerPanel");
		mMainView.getConfigurableElement("ButtonContainerPanel");
		// A two-state button: one text shows while sampling is stopped and the other while it
		// runs.
		mMainView.getConfigurableElement("PlayPauseButton").setProperty("size","200,34")
				.setProperty("textOn","Start Sampling")
			.setProperty("textOff","Pause");
		mMainView.getConfigurableElement("ResetButton").setProperty("text","Reset")
			.setProperty("size","100,34");
		mMainView.getConfigurableElement("StepButton").setProperty("text","Step")
			.setProperty("size","100,34");
		mMainView.getConfigurableElement("LowerSpacerPanel");

		// Windows
		mMainView.getConfigurableElement("HistogramFrame").setProperty("title","Metropolis Sampling Method - Results Frame")
			.setProperty("size","553,451");

		// Arrangement
		mMainView.getConfigurableElement("TopOutputPanel").setProperty("size","0,50");
		mMainView.getConfigurableElement("AcceptancePanel");
		mMainView.getConfigurableElement("AcceptanceLabel").setProperty("text","Acceptance Rate: ");
		// The acceptance rate is shown with up to two decimals, followed by the separate "%"
		// label.
		mMainView.getConfigurableElement("AcceptanceField").setProperty("format","###.##");
		mMainView.getConfigurableElement("PercentageLabel").setProperty("text","%");
		mMainView.getConfigurableElement("CorrelationPanel");
		mMainView.getConfigurableElement("ViewCorrelationsCheckBox").setProperty("text"," View Correlations");
		mMainView.getConfigurableElement("PlotContainer");
		mMainView.getConfigurableElement("NormalisationPanel");
		mMainView.getConfigurableElement("IncludeComparisonCheckBox").setProperty("text"," Include Analytic Curve ");
		mMainView.getConfigurableElement("NormalisationLabel").setProperty("text","  Integral of p(x): ");
		mMainView.getConfigurableElement("NormalisationField").setProperty("format","##.##");
		mMainView.getConfigurableElement("HistogramPlottingPanel").setProperty("menuName","Sampled Histogram Plotting Panel")
			.setProperty("title","").setProperty("titleX","x")
			.setProperty("titleY","Occurrence");
		mMainView.getConfigurableElement("xHistogram");
		mMainView.getConfigurableElement("analyticCurve");
		mMainView.getConfigurableElement("SamplePlottingPanel").setProperty("menuName","Sampled Trail Plotting Panel")
			.setProperty("title","").setProperty("titleX","Trial Number")
			.setProperty("titleY","x");
		mMainView.getConfigurableElement("xTrail");
		mMainView.getConfigurableElement("WhiteGutterPanel").setProperty("size","0,20");
		mMainView.getConfigurableElement("OutputLowerPanel").setProperty("size","0,100");
		mMainView.getConfigurableElement("SampleMeanSigmaPanel").setProperty("size","340,30");
		mMainView.getConfigurableElement("MeanXLabel").setProperty("text","<x> = ");
		mMainView.getConfigurableElement("MeanXField").setProperty("format","###.###");
		// The doubled backslash in the Java literal puts a single backslash into the text, giving
		// the string $\sigma$.
		mMainView.getConfigurableElement("SigmaLabel").setProperty("text","  $\\sigma$ = ");
		mMainView.getConfigurableElement("SigmaField").setProperty("format","###.###");
		mMainView.getConfigurableElement("ResetPanel");
		mMainView.getConfigurableElement("ResetStatsButton").setProperty("text","Reset Statistics");

		// Windows
		mMainView.getConfigurableElement("CorrelationFrame").setProperty("title","Metropolis Sampling Method - Auto-Correlation Frame")
			.setProperty("size","650,570");

		// Arrangement
		mMainView.getConfigurableElement("SingleCorrelationContainerPanel");
		mMainView.getConfigurableElement("SingleCorrelationInputPanel");
		mMainView.getConfigurableElement("GapLabel").setProperty("text","Auto-Correlation C(k) vs Sample Size for Gap k = ");
		// The pattern "#" has no decimal places, so the gap k is displayed as a whole number.
		mMainView.getConfigurableElement("GapField").setProperty("format","#");
		mMainView.getConfigurableElement("SingleAutoCorrelationPlottingPanel").setProperty("menuName","C(k) vs Sample Size Plotting Panel")
			.setProperty("title","").setProperty("titleX","Sample Size")
			.setProperty("titleY","C(k)");
		mMainView.getConfigurableElement("CorrelationTrace").setProperty("menuName","C(k) vs Sample Size Trace");
		mMainView.getConfigurableElement("MultipleCorrelationContainerPanel");
		mMainView.getConfigurableElement("MultipleCorrelationInputPanel");
		mMainView.getConfigurableElement("kRangePanel");
		// Together with kminField and kmaxField, this label forms a sentence of the form "Gaps
		// kmin to kmax".
		mMainView.getConfigurableElement("kminLabel").setProperty("text","Auto-Correlation C(Gap) vs Gap for Gaps ");
		mMainView.getConfigurableElement("kminField").setProperty("format","#");
		mMainView.getConfigurableElement("ToLabel").setProperty("text"," to ");
		mMainView.getConfigurableElement("kmaxField").setProperty("format","#");
		mMainView.getConfigurableElement("MultipleAutoCorrelationPlottingPanel").setProperty("menuName","C(Gap) vs Gap Plotting Panel")
			.setProperty("title","").setProperty("titleX","Gap")
			.setProperty("titleY","C(Gap)");
		mMainView.getConfigurableElement("AllCorrelationTrace").setProperty("menuName","C(Gap) vs Gap Trace");
		mMainView.getConfigurableElement("GutterPanel");
		mMainView.getConfigurableElement("ButtonPanel");
		mMainView.getConfigurableElement("GenerateCorrelationsButton").setProperty("text","Calculate Correlations")
			.setProperty("size","270,35");

		// The superclass hook runs last, after every element above has its properties.
		super.setViewLocale();
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Initializes eMersion; uses a Moodle connection when all parameters are given //
	//////////////////////////////////////////////////////////////////////////////////
	public LauncherApplet initEmersion(){
		// The base method may return null, so the check on applet comes first in the condition
		// before any getParameter call.
		LauncherApplet applet = super.initEmersion();
		// All six applet parameters must be present for eMersion to be replaced by a
		// MoodleConnection; if any one is missing, the eMersion set up by the base class stays as
		// it is.
		if ((applet!=null) && (applet.getParameter("moodle_upload_file")!=null) && (applet.getParameter("ejsapp_id")!=null) && (applet.getParameter("user_id")!=null) && (applet.getParameter("context_id")!=null) && (applet.getParameter("language")!=null) && (applet.getParameter("username")!=null)){
			eMersion = new MoodleConnection(applet, this);
		}
		// The applet is returned whether or not the Moodle connection was made.
		return applet;
	}
}
