/*
 * Runs a Metropolis random walk that draws samples from a user-entered density, which the view
 * evaluates as SamplingFunction, on either [a,b] or [0,∞). _resetModel restores every variable and
 * _initializeModel runs Initialisation. Each _stepModel call adds one sample through _evolution1,
 * and _updateModel recomputes the plotting range, bin width, scaled comparison formula and pmax.
 * Samples go into xSet, sampleStatistics, the histogram and the trace, and the autocorrelation
 * methods read xSet back afterwards. Most widget callbacks call Initialisation and then pause, so
 * changing a parameter discards the current chain.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class No7_SamplingMetropolis extends Model {
		
		public No7_SamplingMetropolisSimulation _simulation = null; 
	
	public No7_SamplingMetropolisView _view = null; // package scope for access by the simulation
	public No7_SamplingMetropolis _model = this; // package scope for access by the simulation
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	/**
	 * Groups page descriptions by source name and creates the set on first use; an entry whose
	 * locale name LocaleItem cannot resolve is dropped silently.
	 */
	public static void _addHtmlPageInfo(String srcName, String localeName, String displayName, String url) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(srcName);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(srcName, set);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(localeName);
		if (locale!=null) set.add(new HtmlPageInfo(locale, displayName, url));
	}
	/**
	 * Returns the page whose locale equals the requested one; otherwise it returns the last
	 * default-locale page met in iteration order, or null when nothing is registered under
	 * srcName.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String srcName, LocaleItem locale) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(srcName);
		if (set==null) return null;
		HtmlPageInfo defaultPage=null;
		for (HtmlPageInfo page : set) {
			if (page.getLocaleItem().isDefaultItem()) defaultPage = page;
			if (page.getLocaleItem().equals(locale)) return page;
		}
		return defaultPage;
	}
	public HtmlPageInfo _getHtmlPageInfo(String srcName, LocaleItem locale) {
		return _getHtmlPageClassInfo(srcName, locale);
	}
	public static String _getEjsModel() {
		return "/Honours Computational Physics/Topic 1 - Basic Monte Carlo/No7_SamplingMetropolis.ejs";
	}
	public static String _getModelDirectory() {
		return "Honours Computational Physics/Topic 1 - Basic Monte Carlo/";
	}
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(747,564);
	}
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/** Initialization for the model (based on Applet method). It sets the look and feel, and the HTML pages */
	public static boolean _common_initialization(String[] args) {
		String laf = null;
		boolean decorate = true; 
		if (args!=null) for (int k=0; k<args.length; k++) { // Find out the LF and decorations
			// This flag consumes the following argument as the look-and-feel name, which is why k
			// is advanced here.
			if (args[k].equals("-_lookAndFeel")) laf=args[++k];
			else if (args[k].equals("-_decorateWindows")) decorate = true;
			else if (args[k].equals("-_doNotDecorateWindows")) decorate = false;
		}
		if (laf!=null) OSPRuntime.setLookAndFeel(decorate,laf); // change look and feel of windows
		String[] paths = new String[] {
			"Honours Computational Physics/Topic 1 - Basic Monte Carlo/", 
		};
		for (String next : paths) ResourceLoader.addSearchPath(next);
		boolean libraryPathSet = false;
		try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception e) { }
		// The fallback just below sets the same library path when this branch does not, so the
		// path ends up set either way.
		try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/"); libraryPathSet = true;} } catch (Exception e) { libraryPathSet = false;}
		// A missing or non-numeric screen property lands in the catch, which leaves the default
		// screen unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e) { }
		if (!libraryPathSet) { Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");}
		_addHtmlPageInfo("Intro Page","_default_","Intro Page","./No7_SamplingMetropolis_Intro 1.html");
		return true;
	}

	/** Executes the model as an application */
	public static void main(String[] args) {
		// In launcher mode a failed initialization only returns, so the shared JVM is not shut
		// down.
		if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
		new No7_SamplingMetropolis(args);
	}

	/** Creates the applet._simulation and returns the contentPane */
	public static JComponent getModelPane(String[] args, JFrame frame) {
		if (!_common_initialization(args)) return null;
		return (JComponent) new No7_SamplingMetropolis("InputFrame",frame,null,null,args,true)._getView().getComponent("InputFrame");
	}
	
	/** Constructor for the applet */
	public No7_SamplingMetropolis() { this(null,null,null,null,null,false); }

	/** Constructor for the application (command line) */ 
	public No7_SamplingMetropolis(String[] args) { this(null,null,null,null,args,true); }

	/** Constructor (called by all the others) */
	public No7_SamplingMetropolis(String title, Frame frame, URL url, LauncherApplet _theApplet, String[] args, boolean _strict) {
		// Control windows stay hidden while the simulation builds its view and processes the
		// arguments, and they are released once that is done.
		ControlWindow.setKeepHidden(true);
		
		__theArguments = args; 
		__theApplet = _theApplet;
		
		// Fixes for different locale
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		

		_simulation = new No7_SamplingMetropolisSimulation(this,title,frame,url,_strict);
		_simulation.processArguments(args); 
		ControlWindow.setKeepHidden(false);
		
	}
	
	public String _getClassEjsModel() {
		return _getEjsModel();
	}
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}
	public View _getView() {
		return _view;
	}
	public Simulation _getSimulation() {
		return _simulation;
	}
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}
	/**
	 * Re-enables all three pages and puts every variable back to its starting value.
	 */
	public void _resetModel() {
		// Initialize enabled flags
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		// Sets all the variables to its initial values
		p_x = "";
		a = 0;
		b = 20.0;
		DefinedToInfinity = false;
		// These copy b and a after they have been reset just above, so the order of these
		// assignments matters.
		xmax = b;
		xmin = a;
		xlimit = 100.0;
		kmin = 1;
		kmax = 200;
		k = 1;
		pmax = -1.0;
		ProbComparison = "";
		ProbNorm = 1.0;
		includeAnalytic = false;
		viewCorrelations = false;
		error = false;
		x0 = 10.0;
		x = 0;
		Ntotal = 200000;
		// xSet is sized from the Ntotal set just above, so a changed Ntotal only takes effect in
		// the buffer after a reset.
		xSet = new double[Ntotal];
		xtrial = 0;
		delta = 8.0;
		reject = 0;
		accept = 0;
		Ntrials = 0;
		sampleStatistics = new DescriptiveStatistics();
	}

	public void _initializeSolvers() {
	}
	public void _initializeModel() {
	// The flag is cleared before the page runs so that page code can stop the rest of the
	// sequence.
	__shouldBreak = false;
	if (_isEnabled_initialization1) _initialization1();
	if (__shouldBreak) return;
		_initializeSolvers();
	}
	public void _automaticResetSolvers() {
	}
	public void _resetSolvers() {
	}
	public void _stepModel() {
	__shouldBreak = false;
	if (_isEnabled_evolution1) _evolution1();
	if (__shouldBreak) return;
	}
	public void _updateModel() {
	__shouldBreak = false;
	if (_isEnabled_constraints1) _constraints1();
	if (__shouldBreak) return;
	}
	/**
	 * Marks the simulation as ended and drops the large sample buffer before asking for garbage
	 * collection.
	 */
	public void _freeMemory() {
		getSimulation().setEnded();
		xSet = null;
		System.gc();
	}

	static { // model variables
		ToolForData.setTool(new ToolForDataFull());
	}
	/**
	 * Density expression text; it is pasted into ProbComparison.
	 */
	public String p_x = "";
	public double a = 0;
	public double b = 20.0;
	public boolean DefinedToInfinity = false;
	public double xmax = b;
	public double xmin = a;
	public double xlimit = 100.0;
	public int kmin = 1;
	public int kmax = 200;
	public int k = 1;
	/**
	 * Stays at -1 until MaxProbability runs.
	 */
	public double pmax = -1.0;
	public String ProbComparison = "";
	public double ProbNorm = 1.0;
	public boolean includeAnalytic = false;
	public boolean viewCorrelations = false;
	public boolean error = false;
	public double x0 = 10.0;
	public double x = 0;
	/**
	 * Caps the chain length; steps after Ntrials reaches it do nothing.
	 */
	public int Ntotal = 200000;
	public double[] xSet;
	public double xtrial = 0;
	/**
	 * Half-width of the proposal window.
	 */
	public double delta = 8.0;
	public int reject = 0;
	public int accept = 0;
	public int Ntrials = 0;
	/**
	 * One fiftieth of the plotting range, set in _constraints1.
	 */
	public double binWidth;
	public DescriptiveStatistics sampleStatistics;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	// editable text translator
	static {
		__translatorUtil = new TranslatorUtil();
	}
	static {
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
		}


	public void _setPageEnabled(String srcName,boolean value) {
	boolean srcFound = false;
		if ("Init Page".equals(srcName)) {
		srcFound = true;
		_isEnabled_initialization1 = value;
		}
		if ("Evol Page".equals(srcName)) {
		srcFound = true;
		_isEnabled_evolution1 = value;
		}
		if ("Fixed Relation Page".equals(srcName)) {
		srcFound = true;
		_isEnabled_constraints1 = value;
		}
		// An unrecognised page name only prints a warning and changes no flag.
		if (!srcFound) System.out.println("_setPageEnabled() warning. Page not found: "+srcName);
	}
	public void _initialization1() {
		Initialisation();
	}
	public void _evolution1() {
		if (Ntrials < Ntotal) {
			// Math.random is in [0,1), so the step lies in [-delta, delta); for example x=10,
			// delta=8 and a draw of 0.75 give xtrial=14.
			xtrial = x + (delta*(2*Math.random()-1)); // NEW xtrial
			
			// go back to current sample if trial point is outside the domian 
			if ((DefinedToInfinity==true && xtrial <0) || (DefinedToInfinity==false && (xtrial < a || xtrial > b))) {
				// A proposal outside the domain counts as a rejection, and the current x is
				// recorded again.
				x = x; // don't move
				reject += 1;
			}
			else {
				// Metropolis ratio p(xtrial)/p(x). If p(x) is zero and p(xtrial) is positive, the
				// ratio is infinite and the proposal is accepted. If both are zero, the ratio is
				// NaN, which fails both comparisons, so the proposal is rejected.
				double ratio = (_view.SamplingFunction.evaluate(xtrial) / _view.SamplingFunction.evaluate(x));
				if (ratio >= 1) {
					x = xtrial;
					accept += 1;
				} else { // random ratio<1
				
				// Accepts with probability equal to the ratio: with a ratio of 0.3, the proposal
				// is taken about 30% of the time.
				if (Math.random()<=ratio) {
					x = xtrial;
					accept += 1;
				} else {
					x = x; // don't move
					reject += 1;
				}
				}
			}
			
			// The current x is recorded whether the step was accepted or not, so repeats are part
			// of the chain, and Ntrials counts every step.
			_view.xHistogram.append(x);
			sampleStatistics.addValue(x);
			// The Ntrials < Ntotal guard above keeps this index within xSet.
			xSet[Ntrials] = x;
			_view.SampleShape.setX(x);
			_view.SampleShape.setY(_view.SamplingFunction.evaluate(x));
			_view.xTrail.addPoint(Ntrials, x);
			Ntrials+=1; // iterate Ntrials
			
		}
	}
	public void _constraints1() {
		
		if (DefinedToInfinity==true) {
			// An infinite domain is plotted on [0, xlimit].
			xmin = 0;
			xmax = xlimit;
			binWidth = xlimit / 50;
		}
		else {
			binWidth = (b-a)/50;
			xmin = a;
			xmax = b;
		}
		// Scales the density so that it matches histogram counts: with 1000 samples, a range of
		// [0,20] (binWidth 0.4) and ProbNorm 1, this gives "400.0*(" + p_x + ")".
		ProbComparison = Double.toString(Ntrials * binWidth / ProbNorm) + "*(" + p_x + ")";
		MaxProbability();
		
		
		
	}
	/**
	 * Samples the density at steps of (xmax-xmin)/1000 from xmin to xmax, for example every 0.02
	 * on [0,20], and keeps the largest value in pmax. Accumulated rounding can skip the last
	 * point, and NaN values never replace the maximum.
	 */
	public void MaxProbability() {
		double p;
		double max = -1;
		for (double i = xmin; i <= xmax; i+=(xmax-xmin)/1000) {
			p = _view.SamplingFunction.evaluate(i);
			if (p>max) {
				max=p;
			}
			// Without this break, a zero step would loop forever.
			if (xmax == xmin) break; // a one-point domain: the step is zero
		}
		pmax = max;
		return;
	}
	/**
	 * Normalised autocorrelation at lag over the first sampleSize entries: (mean of x_i*x_{i+lag}
	 * − xbar²)/(mean of x_i² − xbar²), with one xbar for both terms. It reads xSet up to index
	 * sampleSize+lag−1. Example: values [1,3,1,3], lag 1, size 3 give covariance 2/9, variance 8/9
	 * and a result of 0.25.
	 */
	public double GenerateAutoCorrelation(int lag, int sampleSize) {
		
			double sum2 = 0;
			double covariance;
			double sum3 = 0;
			double xbar = 0;
			double sigmaSquared;

			error = false;
			
				for (int i=0; i<sampleSize; i++) {
					sum2 += ((double) 1 / sampleSize)*xSet[i]*xSet[i+lag];
					xbar += (((double) 1 / sampleSize)*xSet[i]);
					sum3 += ((double) 1 / sampleSize)*Math.pow(xSet[i],2);
				}
				covariance = sum2 - (xbar*xbar);
				sigmaSquared = sum3 - (xbar * xbar); // sigma squared
				// Zero variance, NaN or an extreme ratio returns the marker value -100 with error
				// set, and callers skip those points.
				if (sigmaSquared == 0 || Double.isNaN(covariance) == true || Double.isNaN(sigmaSquared) == true || Math.abs(covariance / sigmaSquared) > 1000)	{
					error = true;
					return -100;
				} else {
					error = false;
					return (covariance / sigmaSquared);
				}
			
			}
	/**
	 * For a fixed lag, plots the correlation against sample size i from 1 to Ntrials−lag, so i+lag
	 * never goes past the recorded samples. At i=1 the variance is exactly zero, so that point is
	 * skipped.
	 */
	public void GenerateSingleAutoCorrelation(int lag) {
			double Corr;
			for (int i=1; i<=Ntrials-lag; i++) {
			Corr = GenerateAutoCorrelation(lag, i);
			
			if (error == false) { 
				_view.CorrelationTrace.addPoint(i, Corr);
			}
			}
		return;
	}
	/**
	 * For each lag from kmin to kmax, uses all Ntrials−lag available pairs. A lag at or beyond
	 * Ntrials leaves the sums at zero, and the error path then skips it.
	 */
	public void GenerateAllAutoCorrelations() {
		
			double Corrl;
			for (int i=kmin; i<=kmax; i++) {
				Corrl = GenerateAutoCorrelation(i, Ntrials-i);
				if (error == false) {
					_view.AllCorrelationTrace.addPoint(i, Corrl);
				}
			}	
		return;
	}
	public void Initialisation() {
		// Restarts the chain at x0, recomputes pmax over the xmin..xmax last set by _constraints1,
		// clears counters, statistics and plots, and zeroes xSet.
		x = x0;
		
		MaxProbability();
		_view.SampleShape.setX(x);
		_view.SampleShape.setY(_view.SamplingFunction.evaluate(x));
		Ntrials = 0;
		reject = 0;
		accept = 0;
		sampleStatistics.clear(); 
		_view.xHistogram.clear();
		_view.xTrail.clear();
		_view.CorrelationTrace.clear();
		_view.AllCorrelationTrace.clear();
		for (int i=0; i<Ntotal; i++) {
			xSet[i] = 0;
		}
		return;
	}

	public void _method_for_SamplingFunction_action() {
		// Any change to the density, the limits, the domain type, delta or x0 restarts the chain
		// and pauses.
		Initialisation();
		_pause();
	}

	public boolean _method_for_LowerLimitLabel_visible() {
		return DefinedToInfinity==false;
	}

	public void _method_for_LowerLimitField_action() {
		Initialisation();
		_pause();
	}

	public boolean _method_for_LowerLimitField_visible() {
		return DefinedToInfinity==false;
	}

	public boolean _method_for_UpperLimitLabel_visible() {
		return DefinedToInfinity==false;
	}

	public void _method_for_UpperLimitField_action() {
		Initialisation();
		_pause();
	}

	public boolean _method_for_UpperLimitField_visible() {
		return DefinedToInfinity==false;
	}

	public boolean _method_for_InfiniteDomainLabel_visible() {
		return DefinedToInfinity==false;
	}

	public void _method_for_IntegrateToInfinityRadioButton_action() {
		Initialisation();
		_pause();
	}

	public void _method_for_xMaxField_action() {
		// Restarts the chain without pausing.
		Initialisation();
	}

	public double _method_for_StepSizeSegment_y() {
		// The segment sits at half the peak height, and its width 2*delta shows the proposal
		// window.
		return 0.5*pmax;
	}

	public double _method_for_StepSizeSegment_sizeX() {
		return 2*delta;
	}

	public void _method_for_DeltaSlider_pressaction() {
		Initialisation();
		_pause();
	}

	public void _method_for_x0Field_action() {
		Initialisation();
		_pause();
	}

	public void _method_for_PlayPauseButton_actionOn() {
		_play();
	}

	public void _method_for_PlayPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_ResetButton_action() {
		Initialisation();
		_pause();
	}

	public void _method_for_StepButton_action() {
		_step();
	}

	public double _method_for_AcceptanceField_variable() {
		// Percentage of accepted steps; before the first step this is 0.0/0, which gives NaN.
		return (double) 100 * accept/Ntrials;
	}

	public double _method_for_MeanXField_variable() {
		return sampleStatistics.getMean();
		
	}

	public double _method_for_SigmaField_variable() {
		// DescriptiveStatistics reports the bias-corrected sample variance, so this is its square
		// root.
		return Math.sqrt(sampleStatistics.getVariance());
	}

	public void _method_for_ResetStatsButton_action() {
		// Restarts the whole chain, not only the statistics.
		Initialisation();
	}

	public void _method_for_GapField_action() {
		// Negative lags are clamped to zero before both plots are redrawn.
		if (k <0 ) {
			k = 0;
		}
		_view.CorrelationTrace.clear();
		GenerateSingleAutoCorrelation(k);
		_view.AllCorrelationTrace.clear();
		GenerateAllAutoCorrelations();
		
	}

	public void _method_for_kminField_action() {
		// Clamps kmin into [0, kmax] and then redraws both plots.
		if (kmin < 0) {
			kmin = 0;
		}
		if (kmin > kmax) {
			kmin = kmax;
		}
		
		_view.CorrelationTrace.clear();
		GenerateSingleAutoCorrelation(k);
		_view.AllCorrelationTrace.clear();
		GenerateAllAutoCorrelations();
	}

	public void _method_for_kmaxField_action() {
		// Clamps kmax to at least both zero and kmin and then redraws both plots.
		if (kmax < 0) {
			kmax = 0;
		}
		if (kmax < kmin) {
			kmax = kmin;
		}
		
		_view.CorrelationTrace.clear();
		GenerateSingleAutoCorrelation(k);
		_view.AllCorrelationTrace.clear();
		GenerateAllAutoCorrelations();	
	}

	public void _method_for_GenerateCorrelationsButton_action() {
		
		// Both traces are cleared first because the generators only append points.
		_view.AllCorrelationTrace.clear();
		_view.CorrelationTrace.clear();
		GenerateSingleAutoCorrelation(k);
		GenerateAllAutoCorrelations();
	}

}
