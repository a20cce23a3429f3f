package org.opensourcephysics.drawing2d;

import java.util.List;

/**
 * Stands in for the OSP library's ElementSegment: a segment of sizeX by sizeY from x,y, or centred on x,y.
 */
public class ElementSegment extends Element {

	public double x, y, sizeX, sizeY;
	public boolean centered;

	public List<double[]> getPoints() {
		double x0 = centered ? x - sizeX / 2 : x, y0 = centered ? y - sizeY / 2 : y;
		return List.of(new double[] { x0, y0 }, new double[] { x0 + sizeX, y0 + sizeY });
	}
}
