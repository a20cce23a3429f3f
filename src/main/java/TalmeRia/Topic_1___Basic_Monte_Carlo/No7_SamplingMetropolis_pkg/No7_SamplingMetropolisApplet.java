/*
 * Applet wrapper that registers resource search paths and the intro page. It builds the model
 * titled "InputFrame" when a parent frame exists and untitled otherwise, caches its simulation and
 * view, and starts it with initEmersion. Reset, initialize and stop are forwarded to the model.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No7_SamplingMetropolis_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet that wraps No7_SamplingMetropolis 
 */
public class No7_SamplingMetropolisApplet extends LauncherApplet {

	static {
		// These tools are switched off before any applet instance exists.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	/** Initialize the applet */
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
		ResourceLoader.addSearchPath(getCodeBase()+"Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
		ResourceLoader.addSearchPath("Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
		// Registered here because this path never calls _common_initialization, which does the
		// same for applications.
		No7_SamplingMetropolis._addHtmlPageInfo("Intro Page","_default_","Intro Page","./No7_SamplingMetropolis_Intro 1.html");
		if (getParentFrame()!=null) {
			_model = new No7_SamplingMetropolis("InputFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new No7_SamplingMetropolis(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}
	public void _reset() {
		_model._reset();
	}
	public void _initialize() {
		_model._initialize();
	}
	public void stop() {
		_model.getSimulation().onExit();
	}
}
