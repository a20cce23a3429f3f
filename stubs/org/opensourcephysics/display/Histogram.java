package org.opensourcephysics.display;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stands in for the OSP library's Histogram: counts of the values appended in bins [n*binWidth, (n+1)*binWidth),
 * drawn as bars. Its points are {left edge, count}, one for each bin that holds a value.
 */
public class Histogram extends Element {

	private double binWidth = 1;
	private final Map<Long,double[]> bins = new HashMap<Long,double[]>();

	public void append(double value) {
		long bin = (long) Math.floor(value / binWidth);
		double[] point = bins.get(bin);
		if (point == null) {
			point = new double[] { bin * binWidth, 0 };
			bins.put(bin, point);
			points.add(point);
		}
		point[1]++;
	}

	public void clear() {
		super.clear();
		bins.clear();
	}

	/** The counts are cleared when the width changes */
	public void setBinWidth(double width) {
		if (width == binWidth) return;
		binWidth = width;
		clear();
	}

	public void extend(double[] range, boolean withX) {
		super.extend(range, withX);
		if (!points.isEmpty()) range[2] = Math.min(range[2], 0);
	}

	public void draw(Graphics2D g, PlottingPanel2D panel) {
		for (double[] point : points) {
			double left = panel.xToPix(point[0]), right = panel.xToPix(point[0] + binWidth), top = panel.yToPix(point[1]);
			Rectangle2D.Double bar = new Rectangle2D.Double(left, top, right - left, panel.yToPix(0) - top);
			g.setColor(fillColor);
			g.fill(bar);
			g.setColor(color);
			g.draw(bar);
		}
	}
}
