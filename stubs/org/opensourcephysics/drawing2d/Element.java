package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the OSP library's drawable elements: points in world coordinates, drawn by a PlottingPanel2D
 * as a line through them (if connected) and as markers (if markerSize is above 0).
 */
public class Element {

	public boolean visible = true, connected = true, norepeat;
	public Color color = Color.BLACK, fillColor;
	public float lineWidth = 1;
	public int markerSize;
	protected final List<double[]> points = new ArrayList<double[]>();

	/** Adds a point; with norepeat, not the same as the last */
	public void addPoint(double x, double y) {
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (norepeat && last != null && last[0] == x && last[1] == y) return;
		points.add(new double[] { x, y });
	}

	public void clear() {
		points.clear();
	}

	public List<double[]> getPoints() {
		return points;
	}

	/** Widens the range {xmin, xmax, ymin, ymax} to hold the points (in x only if withX) */
	public void extend(double[] range, boolean withX) {
		for (double[] point : getPoints()) {
			if (!Double.isFinite(point[0]) || !Double.isFinite(point[1])) continue;
			if (withX) {
				range[0] = Math.min(range[0], point[0]);
				range[1] = Math.max(range[1], point[0]);
			}
			range[2] = Math.min(range[2], point[1]);
			range[3] = Math.max(range[3], point[1]);
		}
	}

	public void draw(Graphics2D g, PlottingPanel2D panel) {
		Path2D.Double line = new Path2D.Double();
		boolean move = true;
		g.setStroke(new BasicStroke(lineWidth));
		for (double[] point : getPoints()) {
			if (!Double.isFinite(point[0]) || !Double.isFinite(point[1])) {
				move = true;
				continue;
			}
			double x = panel.xToPix(point[0]), y = panel.yToPix(point[1]);
			if (markerSize > 0) mark(g, x, y, 2 * markerSize, 2 * markerSize);
			if (move) line.moveTo(x, y);
			else line.lineTo(x, y);
			move = false;
		}
		g.setColor(color);
		if (connected) g.draw(line);
	}

	/** An ellipse of width by height pixels centred at x,y */
	protected void mark(Graphics2D g, double x, double y, double width, double height) {
		Ellipse2D.Double ellipse = new Ellipse2D.Double(x - width / 2, y - height / 2, width, height);
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fill(ellipse);
		}
		g.setColor(color);
		g.draw(ellipse);
	}
}
