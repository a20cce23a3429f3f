package org.opensourcephysics.tools;

/**
 * Stands in for the OSP library's ToolForData, the data tool that EJS can open on a plot; the tool itself is not rebuilt.
 */
public class ToolForData {

	public static void setTool(ToolForData tool) {
	}
}
