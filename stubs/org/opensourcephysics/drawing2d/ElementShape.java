package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.List;

/**
 * Stands in for the OSP library's ElementShape: an ellipse of sizeX by sizeY pixels at x,y.
 */
public class ElementShape extends Element {

	public double sizeX = 10, sizeY = 10;
	private double x, y;

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public List<double[]> getPoints() {
		return List.of(new double[] { x, y });
	}

	public void draw(Graphics2D g, PlottingPanel2D panel) {
		if (Double.isFinite(x) && Double.isFinite(y)) mark(g, panel.xToPix(x), panel.yToPix(y), sizeX, sizeY);
	}
}
