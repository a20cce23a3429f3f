package org.opensourcephysics.tools;

/**
 * Stands in for the OSP library's ToolForDataFull, the full data tool, which is not rebuilt.
 */
public class ToolForDataFull extends ToolForData {
}
