/*
 * Builds and drives the Swing interface of a Metropolis sampling simulation: an input window, a
 * results window with histogram and trail, an auto-correlation window, and a hidden frame, all
 * made as named EJS elements whose properties are tied to fields of the model by name. Values flow
 * both ways by property name: when the user changes a bound control, read(String) copies the value
 * into the model field of that name, and propagateValues() copies model fields back into the
 * controls unless blockVariable() has switched that property off. The constructor fixes the order
 * of setup: register the targets, reset the model, build the controls on the Swing event thread,
 * fill them, then attach the listeners. reset() restores the constant look of the elements and
 * unblocks every property before handing on to EjsControl.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * View class for the No7_SamplingMetropolis simulation.
 */

class No7_SamplingMetropolisView extends EjsControl implements View{
		

		// Private fields

	private No7_SamplingMetropolisSimulation _simulation; // instance of simulation
	/**
	 * Together with _simulation, set once in the constructor and never reassigned in this class;
	 * the constructor also stores this view in the model's _view field, so model and view refer to
	 * each other from then on.
	 */
	private No7_SamplingMetropolis _model; // instance of model



 /**
  * Constructor for the view
  * @param simulation
  * @param windowName the window whose content the caller shows itself, or null
  * @param frame the caller's frame
  */

		public No7_SamplingMetropolisView(No7_SamplingMetropolisSimulation simulation, String windowName, Frame frame){
			// Java requires the superclass call first; it hands the simulation, the window name
			// and the caller's frame to EjsControl before any element or target is added.
			super(simulation,windowName,frame); // Calls the constructor and initializers of EJS
			_simulation = simulation; // assigns the simulation instance of the class
			// The cast assumes the simulation's model is a No7_SamplingMetropolis; a model of any
			// other type makes the constructor fail here with a ClassCastException, before any
			// control exists.
			_model = (No7_SamplingMetropolis) _simulation.getModel(); // assigns the model instance of the class
			// From this point the model holds a reference to this view, so the model's code can
			// reach the public GUI fields declared below once createControl has filled them.
			_model._view = this; // assigns the view reference in the model to this

			// The names registered here are the prefixes used by the action and visibility strings
			// in createControl, such as _model._method_for_ResetButton_action(); both
			// registrations come before createControl adds the elements whose strings use them.
			addTarget("_simulation", _simulation); // adds the variable reference
			addTarget("_model", _model); // adds the variable reference

			// The model is reset before initialize() and before any control exists, so the later
			// update() calls start from the model's default values rather than from whatever the
			// fields held.
			_model._resetModel(); // resets the default model properties

			initialize(); // initialises the view
			// Keeps the view from updating the simulation while construction is under way; it is
			// set back to true only after the controls exist and have been filled from the model.
			setUpdateSimulation(false);

			try {
				// System.getProperty returns null when jnlp.codebase is not set, and building a
				// URL from null throws; the catch-all below swallows that, so outside such a
				// launch the view simply runs without a user codebase.
				java.net.URL codebase = new java.net.URL(System.getProperty("jnlp.codebase"));
				setUserCodebase(codebase);
			} catch(Exception exc) { /* Do nothing for now */
			}

			// This update() runs before createControl, while no controls exist yet; the second
			// update() further down is the one that reaches the new elements.
			update(); // updates the view to this point

			// Swing components must be created on the event dispatch thread: if the constructor
			// already runs there, createControl is called directly; otherwise invokeAndWait queues
			// it on that thread and blocks this one until it returns, so the code after this block
			// sees the finished controls unless createControl threw.
			if(SwingUtilities.isEventDispatchThread()) {
				createControl(); // creates all of the EJS components in the view
			} else {
				try {
					SwingUtilities.invokeAndWait(new Runnable(){
						public void run() {
							No7_SamplingMetropolisView.this.createControl(); // creates all of the EJS components in the view
						}
					});
				} catch (java.lang.reflect.InvocationTargetException exc) {
					// If createControl throws, the InvocationTargetException is only printed and
					// construction goes on with whatever elements were added before the failure,
					// so later getElement lookups in reset() may not find all of them.
					exc.printStackTrace();
				} catch (InterruptedException exc){
					// An interrupt while waiting is only printed; the queued createControl may
					// then still be running or pending when the constructor continues.
					exc.printStackTrace();
				}
			}

			// Needs the elements built above, so it comes after createControl and before the final
			// update.
			addElementsMenuEntries();
			// Fills the freshly built controls from the model while simulation updates are still
			// switched off, then switches them back on.
			update(); // updates the view
			setUpdateSimulation(true);

			// Each listener ties a view property to read(String), which receives the property name
			// when the value changes; the 26 names here are the same 26 handled by read(String),
			// propagateValues, blockVariable and the flag fields. They are attached last, after
			// the view has already been filled from the model.
			addListener("p_x"); // adds listener to model property
			addListener("a"); // adds listener to model property
			addListener("b"); // adds listener to model property
			addListener("DefinedToInfinity"); // adds listener to model property
			addListener("xmax"); // adds listener to model property
			addListener("xmin"); // adds listener to model property
			addListener("xlimit"); // adds listener to model property
			addListener("kmin"); // adds listener to model property
			addListener("kmax"); // adds listener to model property
			addListener("k"); // adds listener to model property
			addListener("pmax"); // adds listener to model property
			addListener("ProbComparison"); // adds listener to model property
			addListener("ProbNorm"); // adds listener to model property
			addListener("includeAnalytic"); // adds listener to model property
			addListener("viewCorrelations"); // adds listener to model property
			addListener("error"); // adds listener to model property
			addListener("x0"); // adds listener to model property
			addListener("x"); // adds listener to model property
			addListener("Ntotal"); // adds listener to model property
			addListener("xSet"); // adds listener to model property
			addListener("xtrial"); // adds listener to model property
			addListener("delta"); // adds listener to model property
			addListener("reject"); // adds listener to model property
			addListener("accept"); // adds listener to model property
			addListener("Ntrials"); // adds listener to model property
			addListener("binWidth"); // adds listener to model property
		} // end of constructor


		// Public fields of GUI elements:

	// Main Menu Frame
	public java.awt.Component InputFrame; // Frame
	/**
	 * Every public GUI field receives the object returned by getObject() in createControl or
	 * createControl50, cast to its Swing or drawing type; they stay null until those methods have
	 * run, and the model can reach them through its _view reference.
	 */
	public javax.swing.JPanel SamplingInputContainerPanel, DistributionLabelPanel, FirstSpacerPanel, SamplingFunctionInputContainerPanel, SecondSpacerPanel; // Panels
	public javax.swing.JPanel SamplingLimitsInputContainerPanel, PlotRangeInputPanel; // Panels
	public javax.swing.JPanel ThirdSpacerPanel, MetropolisParameterInputPanel, UpperSpacerPanel, ParameterContainerPanel, SliderContainerPanel; // Panels
	public javax.swing.JPanel StartContainerPanel, MiddleSpacerPanel, ButtonContainerPanel, LowerSpacerPanel; // Panels
	public javax.swing.JLabel DistributionLabel, FunctionLabel, LowerLimitLabel, UpperLimitLabel, xMaxLabel, x0Label; // Labels
	public javax.swing.JLabel InfiniteDomainLabel; // Labels
	public javax.swing.JTextField LowerLimitField, UpperLimitField, xMaxField, x0Field; // Text Fields
	public org.colos.ejs.library.control.swing.FunctionTextField SamplingFunction; // Function Field
	public javax.swing.JRadioButton IntegrateToInfinityRadioButton; // Radio Button
	public org.colos.ejs.library.control.swing.JSliderDouble DeltaSlider; // Slider
	public javax.swing.JButton PlayPauseButton, ResetButton, StepButton; // Buttons
	public org.opensourcephysics.drawing2d.PlottingPanel2D SamplingFunctionPlottingPanel; // Plotting Panel
	public org.opensourcephysics.drawing2d.ElementShape SampleShape; // Drawing Shape (circle)
	public org.opensourcephysics.drawing2d.ElementSegment StepSizeSegment; // Drawing Segment (line)
	public org.opensourcephysics.drawing2d.ElementPolygon ProbSamplingFunction; // Analytic Curve

	// Output Frame
	public java.awt.Component HistogramFrame; // Frame
	/**
	 * Children of HistogramFrame: TopOutputPanel, PlotContainer and OutputLowerPanel are placed at
	 * its north, center and south in the border layout, and the rest nest inside those three.
	 */
	public javax.swing.JPanel TopOutputPanel, AcceptancePanel, CorrelationPanel, PlotContainer, NormalisationPanel; //Panel
	public javax.swing.JPanel WhiteGutterPanel, OutputLowerPanel, SampleMeanSigmaPanel, ResetPanel; //Panel
	public javax.swing.JCheckBox IncludeComparisonCheckBox, ViewCorrelationsCheckBox; // CheckBox
	public javax.swing.JTextField AcceptanceField, MeanXField, SigmaField, NormalisationField; // Text fields
	public javax.swing.JLabel AcceptanceLabel, PercentageLabel, MeanXLabel, SigmaLabel, NormalisationLabel; // Labels
	public javax.swing.JButton ResetStatsButton; // Button
	public org.opensourcephysics.drawing2d.PlottingPanel2D HistogramPlottingPanel, SamplePlottingPanel; // Plotting Panels
	public org.opensourcephysics.display.Histogram xHistogram; // Histogram
	public org.opensourcephysics.drawing2d.ElementPolygon analyticCurve; // Analytic Curve
	public org.opensourcephysics.drawing2d.ElementTrail xTrail; // Trail

	// Auto-correlation Frame
	public java.awt.Component CorrelationFrame; // Frame
	/**
	 * Children of CorrelationFrame, stacked by its VBOX layout in the order they are added in
	 * createControl50.
	 */
	public javax.swing.JPanel SingleCorrelationContainerPanel, SingleCorrelationInputPanel, MultipleCorrelationContainerPanel; // Panels
	public javax.swing.JPanel MultipleCorrelationInputPanel, kRangePanel, GutterPanel, ButtonPanel; // Panels
	public javax.swing.JLabel GapLabel, kminLabel, ToLabel; // Labels
	public javax.swing.JTextField GapField, kminField, kmaxField; // Text Fields
	public javax.swing.JButton GenerateCorrelationsButton; // Button
	public org.opensourcephysics.drawing2d.PlottingPanel2D SingleAutoCorrelationPlottingPanel, MultipleAutoCorrelationPlottingPanel; // Plotting Panels
	public org.opensourcephysics.displayejs.InteractiveTrace CorrelationTrace, AllCorrelationTrace; // Traces


	// Flags telling propagateValues whether each model property may be written to the view

	private boolean __p_x_canBeChanged__ = true;
	/**
	 * The flags all start true, so propagateValues writes every property until blockVariable
	 * switches one off; read(String) switches a single flag back on when its property arrives from
	 * the view, and reset() switches all of them back on.
	 */
	private boolean __a_canBeChanged__ = true;
	private boolean __b_canBeChanged__ = true;
	private boolean __DefinedToInfinity_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xlimit_canBeChanged__ = true;
	private boolean __kmin_canBeChanged__ = true;
	private boolean __kmax_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __pmax_canBeChanged__ = true;
	private boolean __ProbComparison_canBeChanged__ = true;
	private boolean __ProbNorm_canBeChanged__ = true;
	private boolean __includeAnalytic_canBeChanged__ = true;
	private boolean __viewCorrelations_canBeChanged__ = true;
	private boolean __error_canBeChanged__ = true;
	private boolean __x0_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __Ntotal_canBeChanged__ = true;
	private boolean __xSet_canBeChanged__ = true;
	private boolean __xtrial_canBeChanged__ = true;
	private boolean __delta_canBeChanged__ = true;
	private boolean __reject_canBeChanged__ = true;
	private boolean __accept_canBeChanged__ = true;
	private boolean __Ntrials_canBeChanged__ = true;
	private boolean __binWidth_canBeChanged__ = true;


		/**
		 * Empty method; values are read per property by read(String)
		 */

	@Override
	public void read(){ /* Do nothing - this is done by the listeners */ }


	/**
	 * updates model properties to match view fields
	 * @param propertyName // string corresponding to the property being changed
	 */

	@Override
	public void read(String propertyName){
		// Each branch copies one view property into the model field of the same name and then
		// unblocks that property, so the next propagateValues writes it to the view again. The
		// tests are separate ifs rather than else-ifs, but the names are distinct, so at most one
		// branch runs; an unknown or null name changes nothing.
		if("p_x".equals(propertyName)){
			// p_x is kept as text, a Java-syntax expression in x, the same string the
			// SamplingFunction field edits and the ProbSamplingFunction curve plots.
			_model.p_x = getString("p_x"); // corresponds to view of SamplingFunction, updates the sampling function to the view function.
			__p_x_canBeChanged__ = true;
		}
		if("a".equals(propertyName)){
			_model.a = getDouble("a"); // corresponds to view of LowerLimitField, updates the lower bound
			__a_canBeChanged__ = true;
		}
		if("b".equals(propertyName)){
			_model.b = getDouble("b"); // corresponds to view of UpperLimitField, updates the upper bound
			__b_canBeChanged__ = true;
		}
		if("DefinedToInfinity".equals(propertyName)){
			// The same property drives the visibility of PlotRangeInputPanel, so the value read
			// here also decides whether the maximum-x entry is shown.
			_model.DefinedToInfinity = getBoolean("DefinedToInfinity"); // corresponds to view of IntegrateToInfinityRadioButton, tells the model if it is defined to infinity
			__DefinedToInfinity_canBeChanged__ = true;
		}
		if("xmax".equals(propertyName)){
			_model.xmax = getDouble("xmax"); // maximum x of the plots
			__xmax_canBeChanged__ = true;
		}
		if("xmin".equals(propertyName)){
			_model.xmin = getDouble("xmin"); // minimum x of the plots
			__xmin_canBeChanged__ = true;
		}
		if("xlimit".equals(propertyName)){
			_model.xlimit = getDouble("xlimit"); // corresponds to view of  the upper limit for the plot
			__xlimit_canBeChanged__ = true;
		}
		if("kmin".equals(propertyName)){
			// kmin, kmax and k are read with getInt as whole numbers, matching the "#" format of
			// kminField, kmaxField and GapField, which shows no decimals.
			_model.kmin = getInt("kmin"); // corresponds to view of kminField
			__kmin_canBeChanged__ = true;
		}
		if("kmax".equals(propertyName)){
			_model.kmax = getInt("kmax"); // corresponds to view of kmaxField
			__kmax_canBeChanged__ = true;
		}
		if("k".equals(propertyName)){
			_model.k = getInt("k"); // corresponds to view of  the trial gap size
			__k_canBeChanged__ = true;
		}
		if("pmax".equals(propertyName)){
			_model.pmax = getDouble("pmax");
			__pmax_canBeChanged__ = true;
		}
		if("ProbComparison".equals(propertyName)){
			_model.ProbComparison = getString("ProbComparison"); // corresponds to view of  the comparative curve function
			__ProbComparison_canBeChanged__ = true;
		}
		if("ProbNorm".equals(propertyName)){
			// NormalisationField is editable but has no action of its own, so a typed
			// normalisation reaches the model only through this branch.
			_model.ProbNorm = getDouble("ProbNorm"); // corresponds to view of NormalisationField
			__ProbNorm_canBeChanged__ = true;
		}
		if("includeAnalytic".equals(propertyName)){
			_model.includeAnalytic = getBoolean("includeAnalytic"); // corresponds to view of  if the comparative curve is plotted
			__includeAnalytic_canBeChanged__ = true;
		}
		if("viewCorrelations".equals(propertyName)){
			// viewCorrelations also drives the visible property of CorrelationFrame, so reading it
			// here goes together with showing or hiding that window.
			_model.viewCorrelations = getBoolean("viewCorrelations"); // corresponds to view of  if the correlations are viewed
			__viewCorrelations_canBeChanged__ = true;
		}
		if("error".equals(propertyName)){
			_model.error = getBoolean("error");
			__error_canBeChanged__ = true;
		}
		if("x0".equals(propertyName)){
			_model.x0 = getDouble("x0"); // corresponds to view of the starting point
			__x0_canBeChanged__ = true;
		}
		if("x".equals(propertyName)){
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if("Ntotal".equals(propertyName)){
			_model.Ntotal = getInt("Ntotal");
			__Ntotal_canBeChanged__ = true;
		}
		if("xSet".equals(propertyName)) {
			// The view's array is copied element by element into the model's existing array, which
			// is never replaced; the model array keeps its length whatever the view sends.
			double _value[] = (double []) getValue("xSet").getObject();
			int size = _value.length;
			// Clamps to the shorter array so the copy cannot run past the end of _model.xSet.
			// Example: a view array of 5 values into a model array of 3 copies 3 values; a view
			// array of 2 values into a model array of 3 overwrites xSet[0] and xSet[1] and leaves
			// xSet[2] as it was.
			if(size>_model.xSet.length) {
				size = _model.xSet.length;
			}
			for(int _index=0; _index<size; _index++) {
				_model.xSet[_index] = _value[_index];
			}
			__xSet_canBeChanged__ = true;
		}
		if("xtrial".equals(propertyName)){
			_model.xtrial = getDouble("xtrial");
			__xtrial_canBeChanged__ = true;
		}
		if("delta".equals(propertyName)){
			_model.delta = getDouble("delta"); // corresponds to the view of the step size
			__delta_canBeChanged__ = true;
		}
		if("reject".equals(propertyName)){
			_model.reject = getInt("reject"); // corresponds to the number of rejected trials
			__reject_canBeChanged__ = true;
		}
		if("accept".equals(propertyName)){
			_model.accept = getInt("accept"); // corresponds to the number of accepted trials
			__accept_canBeChanged__ = true;
		}
		if("Ntrials".equals(propertyName)){
			_model.Ntrials = getInt("Ntrials");
			__Ntrials_canBeChanged__ = true;
		}
		if("binWidth".equals(propertyName)){
			// binWidth is also the value bound to xHistogram's binWidth property, so changing it
			// changes the histogram's bins.
			_model.binWidth = getDouble("binWidth"); // corresponds to the width of the bins of the histogram to be plotted
			__binWidth_canBeChanged__ = true;
		}
	}


	/**
	 * Transfers the values from the modified model to the simulation fields so can be viewed by user.
	 * Properties that have been blocked are skipped.
	 */

	@Override
	public void propagateValues(){
		// _isPlaying and _isPaused are written on every call and have no flag, so they cannot be
		// blocked; PlayPauseButton is bound to _isPaused, so the button's state follows the
		// simulation's paused state after every propagation.
		setValue("_isPlaying", _simulation.isPlaying()); // updates the default values of the simulation
		setValue("_isPaused", _simulation.isPaused()); // updates the default values of the simulation
		// Every other property is written only while its flag is true; a blocked property keeps
		// what the view currently shows until read(String) receives that name or reset() runs.
		if(__p_x_canBeChanged__) { setValue("p_x", _model.p_x); } // corresponds to view of SamplingFunction, updates the sampling function to the view function.
		if(__a_canBeChanged__) { setValue("a", _model.a); } // corresponds to view of LowerLimitField, updates the lower bound
		if(__b_canBeChanged__) { setValue("b", _model.b); } // corresponds to view of UpperLimitField, updates the upper bound
		if(__DefinedToInfinity_canBeChanged__) { setValue("DefinedToInfinity", _model.DefinedToInfinity); } // corresponds to view of IntegrateToInfinityRadioButton, tells the model if it is defined to infinity
		if(__xmax_canBeChanged__) { setValue("xmax", _model.xmax); } // maximum x of the plots
		if(__xmin_canBeChanged__) { setValue("xmin", _model.xmin); } // minimum x of the plots
		if(__xlimit_canBeChanged__) { setValue("xlimit", _model.xlimit); } // corresponds to view of  the upper limit for the plot
		if(__kmin_canBeChanged__) { setValue("kmin", _model.kmin); } // corresponds to view of kminField
		if(__kmax_canBeChanged__) { setValue("kmax", _model.kmax); } // corresponds to view of kmaxField
		if(__k_canBeChanged__) { setValue("k", _model.k); } // corresponds to view of  the trial gap size
		if(__pmax_canBeChanged__) { setValue("pmax", _model.pmax); }
		if(__ProbComparison_canBeChanged__) { setValue("ProbComparison", _model.ProbComparison); } // corresponds to view of  the comparative curve function
		if(__ProbNorm_canBeChanged__) { setValue("ProbNorm", _model.ProbNorm); } // corresponds to view of NormalisationField
		if(__includeAnalytic_canBeChanged__) { setValue("includeAnalytic", _model.includeAnalytic); } // corresponds to view of  if the comparative curve is plotted
		if(__viewCorrelations_canBeChanged__) { setValue("viewCorrelations", _model.viewCorrelations); } // corresponds to view of  if the correlations are viewed
		if(__error_canBeChanged__) { setValue("error", _model.error); }
		if(__x0_canBeChanged__) { setValue("x0", _model.x0); } // corresponds to view of the starting point
		if(__x_canBeChanged__) { setValue("x", _model.x); }
		if(__Ntotal_canBeChanged__) { setValue("Ntotal", _model.Ntotal); }
		// xSet is passed as the whole model array in one setValue call, unlike the scalar
		// properties around it.
		if(__xSet_canBeChanged__) { setValue("xSet", _model.xSet); }
		if(__xtrial_canBeChanged__) { setValue("xtrial", _model.xtrial); }
		if(__delta_canBeChanged__) { setValue("delta", _model.delta); } // corresponds to the view of the step size
		if(__reject_canBeChanged__) { setValue("reject", _model.reject); } // corresponds to the number of rejected trials
		if(__accept_canBeChanged__) { setValue("accept", _model.accept); } // corresponds to the number of accepted trials
		if(__Ntrials_canBeChanged__) { setValue("Ntrials", _model.Ntrials); }
		if(__binWidth_canBeChanged__) { setValue("binWidth", _model.binWidth); } // corresponds to the width of the bins of the histogram to be plotted
	}

	// Blocks the given variable so propagateValues does not overwrite it
	@Override
	public void blockVariable(String varName){
		// Only switches flags off; nothing is read or written here. A name with no flag is
		// ignored, and blocking the same name twice has the same effect as once. The block lasts
		// until read(String) gets that name or reset() clears all flags.
		if("p_x".equals(varName)) __p_x_canBeChanged__ = false; // corresponds to view of SamplingFunction, updates the sampling function to the view function.
		if("a".equals(varName)) __a_canBeChanged__ = false; // corresponds to view of LowerLimitField, updates the lower bound
		if("b".equals(varName)) __b_canBeChanged__ = false; // corresponds to view of UpperLimitField, updates the upper bound
		if("DefinedToInfinity".equals(varName)) __DefinedToInfinity_canBeChanged__ = false; // corresponds to view of IntegrateToInfinityRadioButton, tells the model if it is defined to infinity
		if("xmax".equals(varName)) __xmax_canBeChanged__ = false; // maximum x of the plots
		if("xmin".equals(varName)) __xmin_canBeChanged__ = false; // minimum x of the plots
		if("xlimit".equals(varName)) __xlimit_canBeChanged__ = false; // corresponds to view of  the upper limit for the plot
		if("kmin".equals(varName)) __kmin_canBeChanged__ = false; // corresponds to view of kminField
		if("kmax".equals(varName)) __kmax_canBeChanged__ = false; // corresponds to view of kmaxField
		if("k".equals(varName)) __k_canBeChanged__ = false; // corresponds to view of  the trial gap size
		if("pmax".equals(varName)) __pmax_canBeChanged__ = false;
		if("ProbComparison".equals(varName)) __ProbComparison_canBeChanged__ = false; // corresponds to view of  the comparative curve function
		if("ProbNorm".equals(varName)) __ProbNorm_canBeChanged__ = false; // corresponds to view of NormalisationField
		if("includeAnalytic".equals(varName)) __includeAnalytic_canBeChanged__ = false; // corresponds to view of  if the comparative curve is plotted
		if("viewCorrelations".equals(varName)) __viewCorrelations_canBeChanged__ = false; // corresponds to view of  if the correlations are viewed
		if("error".equals(varName)) __error_canBeChanged__ = false;
		if("x0".equals(varName)) __x0_canBeChanged__ = false; // corresponds to view of the starting point
		if("x".equals(varName)) __x_canBeChanged__ = false;
		if("Ntotal".equals(varName)) __Ntotal_canBeChanged__ = false;
		if("xSet".equals(varName)) __xSet_canBeChanged__ = false;
		if("xtrial".equals(varName)) __xtrial_canBeChanged__ = false;
		if("delta".equals(varName)) __delta_canBeChanged__ = false; // corresponds to the view of the step size
		if("reject".equals(varName)) __reject_canBeChanged__ = false; // corresponds to the number of rejected trials
		if("accept".equals(varName)) __accept_canBeChanged__ = false; // corresponds to the number of accepted trials
		if("Ntrials".equals(varName)) __Ntrials_canBeChanged__ = false;
		if("binWidth".equals(varName)) __binWidth_canBeChanged__ = false; // corresponds to the width of the bins of the histogram to be plotted
	}



	/**
	 * Creates the visual elements in the view
	 */

	private void createControl(){
		// A frame named _TOP_SECRET_ whose visible property is false; no other element in this
		// class names it as parent, and reset() does not touch it.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Main input window. Each element below names its container through the parent property by
		// element name, so a parent must be added before its children; the order of addElement
		// calls also sets the order of children inside VBOX and FLOW layouts. Like every element
		// in this method, it sets _ejs_SecondAction_ to updateAfterModelAction().
		InputFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"InputFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("waitForReset","true")
			.setProperty("title","Metropolis Sampling Method - Main Frame")
			.setProperty("layout","VBOX")
			.setProperty("visible","true")
			.setProperty("location","5,5")
			.setProperty("size","747,541")
			.getObject();
			// Its VBOX stacks, top to bottom, DistributionLabelPanel, FirstSpacerPanel,
			// SamplingFunctionInputContainerPanel, SecondSpacerPanel and
			// SamplingLimitsInputContainerPanel, in the order they are added below.
			SamplingInputContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SamplingInputContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InputFrame")
				.setProperty("layout","VBOX")
				.setProperty("background","255,255,192")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
				DistributionLabelPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"DistributionLabelPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SamplingInputContainerPanel")
					.setProperty("layout","FLOW:center,0,0")
					.getObject();
					DistributionLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"DistributionLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","DistributionLabelPanel")
						.setProperty("text","Distribution to be sampled:")
						.getObject();
				// No element names this panel as parent; with its border layout and no children it
				// only separates the heading row from the function row, as SecondSpacerPanel does
				// for the next pair.
				FirstSpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"FirstSpacerPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SamplingInputContainerPanel")
					.setProperty("layout","border")
					.getObject();
				SamplingFunctionInputContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SamplingFunctionInputContainerPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SamplingInputContainerPanel")
					.setProperty("layout","FLOW:center,20,0")
					.getObject();
					FunctionLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"FunctionLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingFunctionInputContainerPanel")
						.setProperty("text","p(x) = ")
						.setProperty("foreground","RED")
						.setProperty("font","Monospaced,BOLD,16")
						.getObject();
					// Tied to the model's p_x string, with x as the independent variable and Java
					// syntax. The default text is a sum of two Gaussian peaks of height one,
					// centred at x = 5 and x = 15, so the default distribution has two modes ten
					// units apart; reset() puts back the same default text.
					SamplingFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(),"SamplingFunction")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingFunctionInputContainerPanel")
						.setProperty("variable","%p_x%")
						.setProperty("value","Math.exp(-(x-5)*(x-5))+Math.exp(-(x-15)*(x-15))")
						.setProperty("independent","x")
						.setProperty("editable","true")
						.setProperty("javaSyntax","true")
						.setProperty("action","_model._method_for_SamplingFunction_action()")
						.setProperty("columns","60")
						.setProperty("background","WHITE")
						.getObject();
				SecondSpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SecondSpacerPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SamplingInputContainerPanel")
					.setProperty("layout","border")
					.getObject();
				SamplingLimitsInputContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SamplingLimitsInputContainerPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SamplingInputContainerPanel")
					.setProperty("layout","FLOW:center,0,0")
					.getObject();
					// The two labels and two limit fields of the [a, b] entry each take their
					// visible property from a model method, so showing or hiding the
					// finite-interval entry is decided by model code, not here.
					LowerLimitLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"LowerLimitLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingLimitsInputContainerPanel")
						.setProperty("text","with x in interval: [")
						.setProperty("visible","%_model._method_for_LowerLimitLabel_visible()%")
						.getObject();
					// Bound to model field a, the lower limit; a typed value reaches the model
					// through read("a") and then the field's model action runs.
					LowerLimitField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"LowerLimitField")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingLimitsInputContainerPanel")
						.setProperty("variable","a")
						.setProperty("format","#.#")
						.setProperty("action","_model._method_for_LowerLimitField_action()")
						.setProperty("columns","4")
						.setProperty("visible","%_model._method_for_LowerLimitField_visible()%")
						.setProperty("background","WHITE")
						.getObject();
					UpperLimitLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"UpperLimitLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingLimitsInputContainerPanel")
						.setProperty("text",",")
						.setProperty("visible","%_model._method_for_UpperLimitLabel_visible()%")
						.getObject();
					// Bound to model field b, the upper limit, with the same format, width and
					// model-driven visibility as LowerLimitField.
					UpperLimitField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"UpperLimitField")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingLimitsInputContainerPanel")
						.setProperty("variable","b")
						.setProperty("format","#.#")
						.setProperty("action","_model._method_for_UpperLimitField_action()")
						.setProperty("columns","4")
						.setProperty("visible","%_model._method_for_UpperLimitField_visible()%")
						.setProperty("background","WHITE")
						.getObject();
					InfiniteDomainLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"InfiniteDomainLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingLimitsInputContainerPanel")
						.setProperty("text","] or ")
						.setProperty("visible","%_model._method_for_InfiniteDomainLabel_visible()%")
						.getObject();
					// Bound to DefinedToInfinity; the label describes a domain starting at 0 with
					// no upper limit, the alternative to the finite [a, b] entry in the same row.
					IntegrateToInfinityRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"IntegrateToInfinityRadioButton")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingLimitsInputContainerPanel")
						.setProperty("variable","DefinedToInfinity")
						.setProperty("selected","false")
						.setProperty("text"," x defined over [0,+infinity) ")
						.setProperty("alignment","CENTER")
						.setProperty("action","_model._method_for_IntegrateToInfinityRadioButton_action()")
						.getObject();
					// Its visible property is the property name DefinedToInfinity, the same
					// property the radio button edits, so the maximum-x entry appears only while
					// that button is selected.
					PlotRangeInputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"PlotRangeInputPanel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplingLimitsInputContainerPanel")
						.setProperty("layout","FLOW:center,0,0")
						.setProperty("visible","DefinedToInfinity")
						.setProperty("background","255,255,192")
						.setProperty("foreground","BLACK")
						.getObject();
						xMaxLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xMaxLabel")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","PlotRangeInputPanel")
							.setProperty("text"," maximum x displayed: ")
							.setProperty("font","Monospaced,PLAIN,16")
							.getObject();
						// Edits xlimit, not xmax; the plots' x axes are bound to xmin and xmax, so
						// this field changes them only if model code sets those from xlimit.
						xMaxField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"xMaxField")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","PlotRangeInputPanel")
							.setProperty("variable","xlimit")
							.setProperty("format","#.#")
							.setProperty("action","_model._method_for_xMaxField_action()")
							.setProperty("columns","4")
							.setProperty("background","WHITE")
							.setProperty("font","Monospaced,PLAIN,16")
							.getObject();
				// The x axis is fixed to [xmin, xmax] because autoscaleX is false, while y
				// autoscales with a 10 percent margin; HistogramPlottingPanel uses the same x
				// binding, so the distribution and its histogram share one x range.
				SamplingFunctionPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"SamplingFunctionPlottingPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","InputFrame")
					.setProperty("autoscaleX","false")
					.setProperty("autoscaleY","true")
					.setProperty("minimumX","xmin")
					.setProperty("maximumX","xmax")
					.setProperty("yMarginPercentage","10")
					.setProperty("menuName","Distribution Function Plotting Panel")
					.setProperty("title","")
					.setProperty("titleFont","Monospaced,PLAIN,16")
					.setProperty("axesType","CARTESIAN1")
					.setProperty("titleX","x")
					.setProperty("background","WHITE")
					.setProperty("font","Monospaced,PLAIN,16")
					.getObject();
				// The sample marker: with pixelSize true its 10 by 10 size is in screen pixels, so
				// it keeps the same look at any zoom; no position is set here.
				SampleShape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"SampleShape")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SamplingFunctionPlottingPanel")
					.setProperty("sizeX","10")
					.setProperty("sizeY","10")
					.setProperty("pixelSize","true")
					.setProperty("style","ELLIPSE")
					.setProperty("lineColor","BLUE")
					.setProperty("fillColor","BLUE")
					.getObject();
				// A horizontal bar, since sizeY is 0, placed at x0; with CENTERED positioning its
				// length, given by the model's sizeX method, spreads half to each side of that
				// point, and its height comes from another model method.
				StepSizeSegment = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"StepSizeSegment")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SamplingFunctionPlottingPanel")
					.setProperty("x","x0")
					.setProperty("y","%_model._method_for_StepSizeSegment_y()%")
					.setProperty("sizeX","%_model._method_for_StepSizeSegment_sizeX()%")
					.setProperty("sizeY","0.")
					.setProperty("measured","true")
					.setProperty("elementposition","CENTERED")
					.setProperty("lineColor","0,192,0")
					.setProperty("lineWidth","4")
					.getObject();
				// Plots the p_x expression by evaluating it at 10000 points between xmin and xmax;
				// for a range of 0 to 20 that is a spacing of about 0.002, fine enough to show
				// both narrow default peaks.
				ProbSamplingFunction = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"ProbSamplingFunction")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SamplingFunctionPlottingPanel")
					.setProperty("points","10000")
					.setProperty("min","xmin")
					.setProperty("max","xmax")
					.setProperty("variable","x")
					.setProperty("functionx","x")
					.setProperty("functiony","%p_x%")
					.setProperty("javaSyntax","true")
					.setProperty("lineColor","RED")
					.setProperty("lineWidth","1")
					.getObject();
			// Its parent is InputFrame, not SamplingInputContainerPanel, so it and
			// MetropolisParameterInputPanel follow the plotting panel in the frame's VBOX.
			ThirdSpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ThirdSpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","InputFrame")
				.setProperty("layout","border")
				.setProperty("background","WHITE")
				.getObject();
				MetropolisParameterInputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"MetropolisParameterInputPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","InputFrame")
					.setProperty("layout","VBOX")
					.setProperty("font","Monospaced,PLAIN,16")
					.getObject();
			// The children of MetropolisParameterInputPanel stack as UpperSpacerPanel,
			// ParameterContainerPanel, MiddleSpacerPanel, ButtonContainerPanel and
			// LowerSpacerPanel, in the order they are added.
			UpperSpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"UpperSpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MetropolisParameterInputPanel")
				.setProperty("layout","border")
				.setProperty("background","255,255,192")
				.getObject();
			ParameterContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ParameterContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MetropolisParameterInputPanel")
				.setProperty("layout","FLOW:center,20,0")
				.setProperty("background","255,255,192")
				.getObject();
				SliderContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SliderContainerPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","ParameterContainerPanel")
					.setProperty("layout","FLOW:center,0,0")
					.setProperty("background","255,255,192")
					.getObject();
					// Bound to delta with a range from 0 up to the current xmax, so this slider
					// cannot set a step size above the plots' maximum x; for xmax = 20 the range
					// is 0 to 20. The format string carries both the label text and two decimals
					// of the value.
					DeltaSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"DeltaSlider")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","SliderContainerPanel")
						.setProperty("variable","delta")
						.setProperty("minimum","0.0")
						.setProperty("maximum","xmax")
						.setProperty("format","Maximum Step Size: Delta = #.##")
						.setProperty("pressaction","_model._method_for_DeltaSlider_pressaction()")
						.setProperty("size","400,60")
						.setProperty("background","WHITE")
						.setProperty("font","Monospaced,PLAIN,16")
						.getObject();
				StartContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"StartContainerPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","ParameterContainerPanel")
					.setProperty("layout","FLOW:center,0,10")
					.setProperty("background","255,255,192")
					.getObject();
					x0Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"x0Label")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","StartContainerPanel")
						.setProperty("text"," Starting Point: x0 = ")
						.getObject();
					// Bound to x0, the starting point, shown with up to two decimals; the same
					// property places StepSizeSegment on the sampling plot.
					x0Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"x0Field")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","north")
						.setProperty("parent","StartContainerPanel")
						.setProperty("variable","x0")
						.setProperty("format","###.##")
						.setProperty("action","_model._method_for_x0Field_action()")
						.setProperty("columns","6")
						.setProperty("background","WHITE")
						.getObject();
			MiddleSpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"MiddleSpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MetropolisParameterInputPanel")
				.setProperty("layout","border")
				.setProperty("background","255,255,192")
				.getObject();
			ButtonContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ButtonContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MetropolisParameterInputPanel")
				.setProperty("layout","FLOW:center,20,0")
				.setProperty("background","255,255,192")
				.getObject();
				// Two-state button bound to _isPaused, which propagateValues sets from the
				// simulation on every call; the textOn and actionOn pair and the textOff and
				// actionOff pair give the label and model action for each of the two states.
				PlayPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"PlayPauseButton")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","center")
					.setProperty("parent","ButtonContainerPanel")
					.setProperty("variable","_isPaused")
					.setProperty("size","200,34")
					.setProperty("textOn","Start Sampling")
					.setProperty("actionOn","_model._method_for_PlayPauseButton_actionOn()")
					.setProperty("background","LIGHTGRAY")
					.setProperty("textOff","Pause")
					.setProperty("actionOff","_model._method_for_PlayPauseButton_actionOff()")
					.setProperty("backgroundOff","LIGHTGRAY")
					.getObject();
				// Calls the model's reset action; ResetStatsButton in the results window calls a
				// separate model action.
				ResetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"ResetButton")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","ButtonContainerPanel")
					.setProperty("text","Reset")
					.setProperty("action","_model._method_for_ResetButton_action()")
					.setProperty("size","100,34")
					.setProperty("background","LIGHTGRAY")
					.getObject();
				StepButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"StepButton")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","ButtonContainerPanel")
					.setProperty("text","Step")
					.setProperty("action","_model._method_for_StepButton_action()")
					.setProperty("size","100,34")
					.setProperty("background","LIGHTGRAY")
					.getObject();
			LowerSpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"LowerSpacerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","MetropolisParameterInputPanel")
				.setProperty("layout","border")
				.setProperty("background","255,255,192")
				.getObject();
		// Results window with a border layout: TopOutputPanel at north, PlotContainer at center
		// and OutputLowerPanel at south.
		HistogramFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"HistogramFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","Metropolis Sampling Method - Results Frame")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","763,6")
			.setProperty("size","553,451")
			.setProperty("font","Monospaced,PLAIN,16")
			.getObject();
			TopOutputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TopOutputPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","HistogramFrame")
				.setProperty("layout","FLOW:center,30,0")
				.setProperty("size","0,50")
				.setProperty("background","255,255,192")
				.getObject();
				AcceptancePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"AcceptancePanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","center")
					.setProperty("parent","TopOutputPanel")
					.setProperty("layout","FLOW:center,0,0")
					.setProperty("borderJustification","CENTER")
					.getObject();
					AcceptanceLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"AcceptanceLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","AcceptancePanel")
						.setProperty("text","Acceptance Rate: ")
						.getObject();
					// Read-only field whose variable is the return of a model method rather than a
					// stored field; the "%" label placed after it makes the displayed number a
					// percentage.
					AcceptanceField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"AcceptanceField")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","AcceptancePanel")
						.setProperty("variable","%_model._method_for_AcceptanceField_variable()%")
						.setProperty("format","###.##")
						.setProperty("editable","false")
						.setProperty("columns","6")
						.setProperty("background","WHITE")
						.getObject();
					PercentageLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"PercentageLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","AcceptancePanel")
						.setProperty("text","%")
						.getObject();
				CorrelationPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"CorrelationPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","TopOutputPanel")
					.setProperty("layout","FLOW:center,0,10")
					.getObject();
					// Bound to viewCorrelations, the same property CorrelationFrame reads for its
					// visible property, so ticking this box is what shows the auto-correlation
					// window.
					ViewCorrelationsCheckBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"ViewCorrelationsCheckBox")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","CorrelationPanel")
						.setProperty("variable","viewCorrelations")
						.setProperty("selected","false")
						.setProperty("text"," View Correlations")
						.getObject();
			PlotContainer = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"PlotContainer")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","HistogramFrame")
				.setProperty("layout","VBOX")
				.setProperty("background","WHITE")
				.getObject();
				// Parent of the first three elements made in createControl50, so it must exist
				// before that method runs.
				NormalisationPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"NormalisationPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","PlotContainer")
					.setProperty("layout","FLOW:center,0,5")
					.setProperty("font","Monospaced,PLAIN,15")
					.getObject();
	// The element list continues in createControl50; the call must stay after NormalisationPanel
	// is added, since that method's first elements name it as parent.
	createControl50();
	}

	private void createControl50(){
					// Bound to includeAnalytic, which is also the visible property of
					// NormalisationLabel, NormalisationField and analyticCurve, so this box shows
					// or hides all three together.
					IncludeComparisonCheckBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"IncludeComparisonCheckBox")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","NormalisationPanel")
						.setProperty("variable","includeAnalytic")
						.setProperty("text"," Include Analytic Curve ")
						.getObject();
					NormalisationLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"NormalisationLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","NormalisationPanel")
						.setProperty("text","  Integral of p(x): ")
						.setProperty("visible","includeAnalytic")
						.getObject();
					// Editable and bound to ProbNorm with no action, so its value enters the model
					// only through read("ProbNorm").
					NormalisationField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"NormalisationField")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","NormalisationPanel")
						.setProperty("variable","ProbNorm")
						.setProperty("format","##.##")
						.setProperty("editable","true")
						.setProperty("columns","6")
						.setProperty("visible","includeAnalytic")
						.getObject();
				HistogramPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"HistogramPlottingPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","center")
					.setProperty("parent","PlotContainer")
					.setProperty("autoscaleX","false")
					.setProperty("autoscaleY","true")
					.setProperty("minimumX","xmin")
					.setProperty("maximumX","xmax")
					.setProperty("yMarginPercentage","20")
					.setProperty("menuName","Sampled Histogram Plotting Panel")
					.setProperty("title","")
					.setProperty("titleFont","Monospaced,PLAIN,16")
					.setProperty("axesType","CARTESIAN1")
					.setProperty("titleX","x")
					.setProperty("titleY","Occurrence")
					.setProperty("font","Monospaced,PLAIN,12")
					.getObject();
					// The histogram is not cleared on input and not normalized, so bar heights are
					// raw counts, matching the Occurrence axis title; its bin width is bound to
					// the binWidth property.
					xHistogram = (org.opensourcephysics.display.Histogram) addElement(new org.colos.ejs.library.control.drawables.ControlHistogram(),"xHistogram")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","HistogramPlottingPanel")
						.setProperty("clearAtInput","false")
						.setProperty("discrete","false")
						.setProperty("normalized","false")
						.setProperty("binWidth","binWidth")
						.setProperty("lineColor","BLACK")
						.setProperty("fillColor","RED")
						.getObject();
					// Plots the ProbComparison expression at 10000 points over the same [xmin,
					// xmax] as the histogram, and is shown only while includeAnalytic is true.
					analyticCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"analyticCurve")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","HistogramPlottingPanel")
						.setProperty("points","10000")
						.setProperty("min","xmin")
						.setProperty("max","xmax")
						.setProperty("variable","x")
						.setProperty("functionx","x")
						.setProperty("functiony","%ProbComparison%")
						.setProperty("javaSyntax","true")
						.setProperty("visible","includeAnalytic")
						.setProperty("lineColor","RED")
						.setProperty("lineWidth","1")
						.getObject();
				// Both axes autoscale, so the trial-number axis grows with the trail; this panel
				// has no min or max bindings, unlike the histogram above it.
				SamplePlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"SamplePlottingPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","PlotContainer")
					.setProperty("autoscaleX","true")
					.setProperty("autoscaleY","true")
					.setProperty("yMarginPercentage","20")
					.setProperty("menuName","Sampled Trail Plotting Panel")
					.setProperty("title","")
					.setProperty("titleFont","Monospaced,PLAIN,16")
					.setProperty("axesType","CARTESIAN1")
					.setProperty("titleX","Trial Number")
					.setProperty("titleY","x")
					.setProperty("font","Monospaced,PLAIN,12")
					.getObject();
					xTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"xTrail")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SamplePlottingPanel")
						.setProperty("norepeat","true")
						.setProperty("lineColor","BLUE")
						.getObject();
				// No element names this panel as parent; its fixed height of 20 only adds white
				// space under the plots.
				WhiteGutterPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"WhiteGutterPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","PlotContainer")
					.setProperty("layout","border")
					.setProperty("size","0,20")
					.setProperty("background","WHITE")
					.getObject();
			// GRID 2,1 gives two rows in one column: SampleMeanSigmaPanel in the first row and
			// ResetPanel in the second, in the order they are added.
			OutputLowerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"OutputLowerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","HistogramFrame")
				.setProperty("layout","GRID:2,1,0,0")
				.setProperty("size","0,100")
				.setProperty("background","255,255,192")
				.getObject();
				SampleMeanSigmaPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SampleMeanSigmaPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","OutputLowerPanel")
					.setProperty("layout","FLOW:center,0,10")
					.setProperty("size","340,30")
					.setProperty("background","255,255,192")
					.getObject();
					MeanXLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"MeanXLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","north")
						.setProperty("parent","SampleMeanSigmaPanel")
						.setProperty("text","<x> = ")
						.getObject();
					// Read-only field whose variable is the return of a model method, shown with
					// up to three decimals; SigmaField below is built the same way with its own
					// method.
					MeanXField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"MeanXField")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","SampleMeanSigmaPanel")
						.setProperty("variable","%_model._method_for_MeanXField_variable()%")
						.setProperty("format","###.###")
						.setProperty("editable","false")
						.setProperty("columns","10")
						.setProperty("background","WHITE")
						.getObject();
					SigmaLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"SigmaLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SampleMeanSigmaPanel")
						.setProperty("text","  $\\sigma$ = ")
						.getObject();
					SigmaField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"SigmaField")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SampleMeanSigmaPanel")
						.setProperty("variable","%_model._method_for_SigmaField_variable()%")
						.setProperty("format","###.###")
						.setProperty("editable","false")
						.setProperty("columns","10")
						.setProperty("background","WHITE")
						.getObject();
				ResetPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ResetPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","OutputLowerPanel")
					.setProperty("layout","FLOW:center,0,5")
					.getObject();
					// Calls the model's statistics-reset action, separate from ResetButton's
					// action in the input window.
					ResetStatsButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"ResetStatsButton")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","ResetPanel")
						.setProperty("text","Reset Statistics")
						.setProperty("action","_model._method_for_ResetStatsButton_action()")
						.setProperty("background","LIGHTGRAY")
						.getObject();
		// Its visible property is bound to viewCorrelations, so the window is shown only while
		// that property is true, as set by ViewCorrelationsCheckBox.
		CorrelationFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"CorrelationFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","Metropolis Sampling Method - Auto-Correlation Frame")
			.setProperty("layout","VBOX")
			.setProperty("visible","viewCorrelations")
			.setProperty("location","152,111")
			.setProperty("size","650,570")
			.getObject();
			// The VBOX stacks the single-gap input row, SingleAutoCorrelationPlottingPanel, the
			// gap-range input row, MultipleAutoCorrelationPlottingPanel and GutterPanel, in the
			// order they are added.
			SingleCorrelationContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SingleCorrelationContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","CorrelationFrame")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
				SingleCorrelationInputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SingleCorrelationInputPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","SingleCorrelationContainerPanel")
					.setProperty("layout","FLOW:center,0,5")
					.setProperty("background","WHITE")
					.getObject();
					GapLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"GapLabel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","SingleCorrelationInputPanel")
						.setProperty("text","Auto-Correlation C(k) vs Sample Size for Gap k = ")
						.getObject();
					// Bound to k, the gap for the C(k) against sample size plot; the "#" format
					// shows whole numbers, matching the getInt read.
					GapField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"GapField")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SingleCorrelationInputPanel")
						.setProperty("variable","k")
						.setProperty("format","#")
						.setProperty("editable","true")
						.setProperty("action","_model._method_for_GapField_action()")
						.setProperty("columns","4")
						.setProperty("background","WHITE")
						.getObject();
				SingleAutoCorrelationPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"SingleAutoCorrelationPlottingPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","center")
					.setProperty("parent","CorrelationFrame")
					.setProperty("autoscaleX","true")
					.setProperty("autoscaleY","true")
					.setProperty("menuName","C(k) vs Sample Size Plotting Panel")
					.setProperty("title","")
					.setProperty("titleFont","Monospaced,BOLD,16")
					.setProperty("titleX","Sample Size")
					.setProperty("titleY","C(k)")
					.setProperty("background","WHITE")
					.setProperty("font","Monospaced,PLAIN,12")
					.getObject();
					// Markers only, since connected is false: magenta ellipses of size 3, one per
					// point given to the trace.
					CorrelationTrace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"CorrelationTrace")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","SingleAutoCorrelationPlottingPanel")
						.setProperty("menuName","C(k) vs Sample Size Trace")
						.setProperty("visible","true")
						.setProperty("norepeat","true")
						.setProperty("connected","false")
						.setProperty("color","MAGENTA")
						.setProperty("style","ELLIPSE")
						.setProperty("markersize","3")
						.setProperty("secondaryColor","MAGENTA")
						.getObject();
			MultipleCorrelationContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"MultipleCorrelationContainerPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","CorrelationFrame")
				.setProperty("layout","FLOW:center,0,5")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16")
				.getObject();
				MultipleCorrelationInputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"MultipleCorrelationInputPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","MultipleCorrelationContainerPanel")
					.setProperty("layout","FLOW:center,0,5")
					.setProperty("background","WHITE")
					.getObject();
					kRangePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"kRangePanel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","MultipleCorrelationInputPanel")
						.setProperty("layout","FLOW:center,0,10")
						.setProperty("background","WHITE")
						.setProperty("font","Monospaced,PLAIN,16")
						.getObject();
						kminLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"kminLabel")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","kRangePanel")
							.setProperty("text","Auto-Correlation C(Gap) vs Gap for Gaps ")
							.getObject();
						// kminField and kmaxField bound the range of gaps; the same two properties
						// fix the x axis of MultipleAutoCorrelationPlottingPanel below.
						kminField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"kminField")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("position","center")
							.setProperty("parent","kRangePanel")
							.setProperty("variable","kmin")
							.setProperty("format","#")
							.setProperty("editable","true")
							.setProperty("action","_model._method_for_kminField_action()")
							.setProperty("columns","4")
							.setProperty("background","WHITE")
							.getObject();
						ToLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"ToLabel")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","kRangePanel")
							.setProperty("text"," to ")
							.getObject();
						kmaxField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"kmaxField")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("parent","kRangePanel")
							.setProperty("variable","kmax")
							.setProperty("format","#")
							.setProperty("editable","true")
							.setProperty("action","_model._method_for_kmaxField_action()")
							.setProperty("columns","4")
							.setProperty("background","WHITE")
							.getObject();
				// autoscaleX is false and the x range is bound to kmin and kmax, so with kmin = 1
				// and kmax = 50 the axis spans gaps 1 to 50 whatever points are plotted.
				MultipleAutoCorrelationPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"MultipleAutoCorrelationPlottingPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","south")
					.setProperty("parent","CorrelationFrame")
					.setProperty("autoscaleX","false")
					.setProperty("autoscaleY","true")
					.setProperty("minimumX","kmin")
					.setProperty("maximumX","kmax")
					.setProperty("menuName","C(Gap) vs Gap Plotting Panel")
					.setProperty("title","")
					.setProperty("titleFont","Monospaced,BOLD,16")
					.setProperty("titleX","Gap")
					.setProperty("titleY","C(Gap)")
					.setProperty("background","WHITE")
					.setProperty("font","Monospaced,PLAIN,12")
					.getObject();
					// Like CorrelationTrace it draws unconnected markers, but with norepeat false
					// and an orange colour given as RGBA.
					AllCorrelationTrace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"AllCorrelationTrace")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","MultipleAutoCorrelationPlottingPanel")
						.setProperty("menuName","C(Gap) vs Gap Trace")
						.setProperty("visible","true")
						.setProperty("norepeat","false")
						.setProperty("connected","false")
						.setProperty("color","255,128,0,255")
						.setProperty("style","ELLIPSE")
						.setProperty("markersize","3")
						.setProperty("secondaryColor","255,128,0,255")
						.getObject();
				// Holds only ButtonPanel, which in turn holds only GenerateCorrelationsButton.
				GutterPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"GutterPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("parent","CorrelationFrame")
					.setProperty("layout","VBOX")
					.setProperty("background","255,255,192,255")
					.getObject();
					ButtonPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ButtonPanel")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("position","center")
						.setProperty("parent","GutterPanel")
						.setProperty("layout","FLOW:center,0,10")
						.setProperty("background","255,255,192,255")
						.getObject();
						// Runs the model's correlation action; the results appear through the two
						// traces above.
						GenerateCorrelationsButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"GenerateCorrelationsButton")
							.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
							.setProperty("position","center")
							.setProperty("parent","ButtonPanel")
							.setProperty("text","Calculate Correlations")
							.setProperty("action","_model._method_for_GenerateCorrelationsButton_action()")
							.setProperty("size","270,35")
							.setProperty("background","LIGHTGRAY")
							.setProperty("font","Monospaced,PLAIN,16")
							.getObject();
	}



	// Handles reset/refresh of panel

	@Override
	public void reset() {
		// Restores only constant properties such as titles, texts, colours, fonts, formats and
		// sizes. Bindings set in createControl, such as variable, action, parent, min and max
		// ranges and bound visibility, are not touched, and no layout is re-applied; frames get
		// back their title, plus visible where it is a constant.
		getElement("InputFrame").setProperty("title","Metropolis Sampling Method - Main Frame")
				.setProperty("visible","true");
		getElement("SamplingInputContainerPanel").setProperty("background","255,255,192")
				.setProperty("font","Monospaced,PLAIN,16");
		// getElement with no setProperty only looks the element up; these elements had nothing but
		// a layout in createControl, and layouts are not restored here.
		getElement("DistributionLabelPanel");
		getElement("DistributionLabel").setProperty("text","Distribution to be sampled:");
		getElement("FirstSpacerPanel");
		getElement("SamplingFunctionInputContainerPanel");
		getElement("FunctionLabel").setProperty("text","p(x) = ")
				.setProperty("foreground","RED")
				.setProperty("font","Monospaced,BOLD,16");
		// Puts back the same two-peak default text as createControl; the variable and action
		// bindings of the field stay as they were.
		getElement("SamplingFunction").setProperty("value","Math.exp(-(x-5)*(x-5))+Math.exp(-(x-15)*(x-15))")
				.setProperty("independent","x")
				.setProperty("editable","true")
				.setProperty("javaSyntax","true")
				.setProperty("columns","60")
				.setProperty("background","WHITE");
		getElement("SecondSpacerPanel");
		getElement("SamplingLimitsInputContainerPanel");
		getElement("LowerLimitLabel").setProperty("text","with x in interval: [");
		getElement("LowerLimitField").setProperty("format","#.#")
				.setProperty("columns","4")
				.setProperty("background","WHITE");
		getElement("UpperLimitLabel").setProperty("text",",");
		getElement("UpperLimitField").setProperty("format","#.#")
				.setProperty("columns","4")
				.setProperty("background","WHITE");
		getElement("InfiniteDomainLabel").setProperty("text","] or ");
		// Only the constant selected state is restored here; the variable binding to
		// DefinedToInfinity is left in place.
		getElement("IntegrateToInfinityRadioButton").setProperty("selected","false")
				.setProperty("text"," x defined over [0,+infinity) ")
				.setProperty("alignment","CENTER");
		getElement("PlotRangeInputPanel").setProperty("background","255,255,192")
				.setProperty("foreground","BLACK");
		getElement("xMaxLabel").setProperty("text"," maximum x displayed: ")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("xMaxField").setProperty("format","#.#")
				.setProperty("columns","4")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("SamplingFunctionPlottingPanel").setProperty("autoscaleX","false")
				.setProperty("autoscaleY","true")
				.setProperty("yMarginPercentage","10")
				.setProperty("menuName","Distribution Function Plotting Panel")
				.setProperty("title","")
				.setProperty("titleFont","Monospaced,PLAIN,16")
				.setProperty("axesType","CARTESIAN1")
				.setProperty("titleX","x")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("SampleShape").setProperty("sizeX","10")
				.setProperty("sizeY","10")
				.setProperty("pixelSize","true")
				.setProperty("style","ELLIPSE")
				.setProperty("lineColor","BLUE")
				.setProperty("fillColor","BLUE");
		// The bar's x, y and sizeX are bindings and are not reset; only its fixed height of zero
		// and its look are restored.
		getElement("StepSizeSegment").setProperty("sizeY","0.")
				.setProperty("measured","true")
				.setProperty("elementposition","CENTERED")
				.setProperty("lineColor","0,192,0")
				.setProperty("lineWidth","4");
		getElement("ProbSamplingFunction").setProperty("points","10000")
				.setProperty("variable","x")
				.setProperty("functionx","x")
				.setProperty("javaSyntax","true")
				.setProperty("lineColor","RED")
				.setProperty("lineWidth","1");
		getElement("ThirdSpacerPanel").setProperty("background","WHITE");
		getElement("MetropolisParameterInputPanel").setProperty("font","Monospaced,PLAIN,16");
		getElement("UpperSpacerPanel").setProperty("background","255,255,192");
		getElement("ParameterContainerPanel").setProperty("background","255,255,192");
		getElement("SliderContainerPanel").setProperty("background","255,255,192");
		// Only the constant minimum is restored; the maximum stays bound to xmax.
		getElement("DeltaSlider").setProperty("minimum","0.0")
				.setProperty("format","Maximum Step Size: Delta = #.##")
				.setProperty("size","400,60")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("StartContainerPanel").setProperty("background","255,255,192");
		getElement("x0Label").setProperty("text"," Starting Point: x0 = ");
		getElement("x0Field").setProperty("format","###.##")
				.setProperty("columns","6")
				.setProperty("background","WHITE");
		getElement("MiddleSpacerPanel").setProperty("background","255,255,192");
		getElement("ButtonContainerPanel").setProperty("background","255,255,192");
		getElement("PlayPauseButton").setProperty("size","200,34")
				.setProperty("textOn","Start Sampling")
				.setProperty("background","LIGHTGRAY")
				.setProperty("textOff","Pause")
				.setProperty("backgroundOff","LIGHTGRAY");
		getElement("ResetButton").setProperty("text","Reset")
				.setProperty("size","100,34")
				.setProperty("background","LIGHTGRAY");
		getElement("StepButton").setProperty("text","Step")
				.setProperty("size","100,34")
				.setProperty("background","LIGHTGRAY");
		getElement("LowerSpacerPanel").setProperty("background","255,255,192");
		getElement("HistogramFrame").setProperty("title","Metropolis Sampling Method - Results Frame")
				.setProperty("visible","true")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("TopOutputPanel").setProperty("size","0,50")
				.setProperty("background","255,255,192");
		getElement("AcceptancePanel").setProperty("borderJustification","CENTER");
		getElement("AcceptanceLabel").setProperty("text","Acceptance Rate: ");
		getElement("AcceptanceField").setProperty("format","###.##")
				.setProperty("editable","false")
				.setProperty("columns","6")
				.setProperty("background","WHITE");
		getElement("PercentageLabel").setProperty("text","%");
		getElement("CorrelationPanel");
		// Restores the constant selected state; the checkbox stays bound to viewCorrelations,
		// which also controls CorrelationFrame's visibility.
		getElement("ViewCorrelationsCheckBox").setProperty("selected","false")
				.setProperty("text"," View Correlations");
		getElement("PlotContainer").setProperty("background","WHITE");
		getElement("NormalisationPanel").setProperty("font","Monospaced,PLAIN,15");
		getElement("IncludeComparisonCheckBox").setProperty("text"," Include Analytic Curve ");
		getElement("NormalisationLabel").setProperty("text","  Integral of p(x): ");
		getElement("NormalisationField").setProperty("format","##.##")
				.setProperty("editable","true")
				.setProperty("columns","6");
		getElement("HistogramPlottingPanel").setProperty("autoscaleX","false")
				.setProperty("autoscaleY","true")
				.setProperty("yMarginPercentage","20")
				.setProperty("menuName","Sampled Histogram Plotting Panel")
				.setProperty("title","")
				.setProperty("titleFont","Monospaced,PLAIN,16")
				.setProperty("axesType","CARTESIAN1")
				.setProperty("titleX","x")
				.setProperty("titleY","Occurrence")
				.setProperty("font","Monospaced,PLAIN,12");
		getElement("xHistogram").setProperty("clearAtInput","false")
				.setProperty("discrete","false")
				.setProperty("normalized","false")
				.setProperty("lineColor","BLACK")
				.setProperty("fillColor","RED");
		getElement("analyticCurve").setProperty("points","10000")
				.setProperty("variable","x")
				.setProperty("functionx","x")
				.setProperty("javaSyntax","true")
				.setProperty("lineColor","RED")
				.setProperty("lineWidth","1");
		getElement("SamplePlottingPanel").setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("yMarginPercentage","20")
				.setProperty("menuName","Sampled Trail Plotting Panel")
				.setProperty("title","")
				.setProperty("titleFont","Monospaced,PLAIN,16")
				.setProperty("axesType","CARTESIAN1")
				.setProperty("titleX","Trial Number")
				.setProperty("titleY","x")
				.setProperty("font","Monospaced,PLAIN,12");
		getElement("xTrail").setProperty("norepeat","true")
				.setProperty("lineColor","BLUE");
		getElement("WhiteGutterPanel").setProperty("size","0,20")
				.setProperty("background","WHITE");
		getElement("OutputLowerPanel").setProperty("size","0,100")
				.setProperty("background","255,255,192");
		getElement("SampleMeanSigmaPanel").setProperty("size","340,30")
				.setProperty("background","255,255,192");
		getElement("MeanXLabel").setProperty("text","<x> = ");
		getElement("MeanXField").setProperty("format","###.###")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","WHITE");
		getElement("SigmaLabel").setProperty("text","  $\\sigma$ = ");
		getElement("SigmaField").setProperty("format","###.###")
				.setProperty("editable","false")
				.setProperty("columns","10")
				.setProperty("background","WHITE");
		getElement("ResetPanel");
		getElement("ResetStatsButton").setProperty("text","Reset Statistics")
				.setProperty("background","LIGHTGRAY");
		// Only the title is restored; the frame's visibility stays bound to viewCorrelations, and
		// its location and size are not reset.
		getElement("CorrelationFrame").setProperty("title","Metropolis Sampling Method - Auto-Correlation Frame");
		getElement("SingleCorrelationContainerPanel").setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("SingleCorrelationInputPanel").setProperty("background","WHITE");
		getElement("GapLabel").setProperty("text","Auto-Correlation C(k) vs Sample Size for Gap k = ");
		getElement("GapField").setProperty("format","#")
				.setProperty("editable","true")
				.setProperty("columns","4")
				.setProperty("background","WHITE");
		getElement("SingleAutoCorrelationPlottingPanel").setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","C(k) vs Sample Size Plotting Panel")
				.setProperty("title","")
				.setProperty("titleFont","Monospaced,BOLD,16")
				.setProperty("titleX","Sample Size")
				.setProperty("titleY","C(k)")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,12");
		getElement("CorrelationTrace").setProperty("menuName","C(k) vs Sample Size Trace")
				.setProperty("visible","true")
				.setProperty("norepeat","true")
				.setProperty("connected","false")
				.setProperty("color","MAGENTA")
				.setProperty("style","ELLIPSE")
				.setProperty("markersize","3")
				.setProperty("secondaryColor","MAGENTA");
		getElement("MultipleCorrelationContainerPanel").setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("MultipleCorrelationInputPanel").setProperty("background","WHITE");
		getElement("kRangePanel").setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,16");
		getElement("kminLabel").setProperty("text","Auto-Correlation C(Gap) vs Gap for Gaps ");
		getElement("kminField").setProperty("format","#")
				.setProperty("editable","true")
				.setProperty("columns","4")
				.setProperty("background","WHITE");
		getElement("ToLabel").setProperty("text"," to ");
		getElement("kmaxField").setProperty("format","#")
				.setProperty("editable","true")
				.setProperty("columns","4")
				.setProperty("background","WHITE");
		getElement("MultipleAutoCorrelationPlottingPanel").setProperty("autoscaleX","false")
				.setProperty("autoscaleY","true")
				.setProperty("menuName","C(Gap) vs Gap Plotting Panel")
				.setProperty("title","")
				.setProperty("titleFont","Monospaced,BOLD,16")
				.setProperty("titleX","Gap")
				.setProperty("titleY","C(Gap)")
				.setProperty("background","WHITE")
				.setProperty("font","Monospaced,PLAIN,12");
		getElement("AllCorrelationTrace").setProperty("menuName","C(Gap) vs Gap Trace")
				.setProperty("visible","true")
				.setProperty("norepeat","false")
				.setProperty("connected","false")
				.setProperty("color","255,128,0,255")
				.setProperty("style","ELLIPSE")
				.setProperty("markersize","3")
				.setProperty("secondaryColor","255,128,0,255");
		getElement("GutterPanel").setProperty("background","255,255,192,255");
		getElement("ButtonPanel").setProperty("background","255,255,192,255");
		getElement("GenerateCorrelationsButton").setProperty("text","Calculate Correlations")
				.setProperty("size","270,35")
				.setProperty("background","LIGHTGRAY")
				.setProperty("font","Monospaced,PLAIN,16");
		// Unblocks every property, the same state as a freshly built view, so the next
		// propagateValues writes all 26 properties again.
		__p_x_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__DefinedToInfinity_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xlimit_canBeChanged__ = true;
		__kmin_canBeChanged__ = true;
		__kmax_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__pmax_canBeChanged__ = true;
		__ProbComparison_canBeChanged__ = true;
		__ProbNorm_canBeChanged__ = true;
		__includeAnalytic_canBeChanged__ = true;
		__viewCorrelations_canBeChanged__ = true;
		__error_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__Ntotal_canBeChanged__ = true;
		__xSet_canBeChanged__ = true;
		__xtrial_canBeChanged__ = true;
		__delta_canBeChanged__ = true;
		__reject_canBeChanged__ = true;
		__accept_canBeChanged__ = true;
		__Ntrials_canBeChanged__ = true;
		__binWidth_canBeChanged__ = true;
		// Called last, so EjsControl's own reset runs after the element properties and every flag
		// above have been restored.
		super.reset();
	}
} // end of class
