package org.opensourcephysics.drawing2d;

import java.util.List;
import java.util.function.DoubleUnaryOperator;

/**
 * Stands in for the OSP library's ElementPolygon, as an analytic curve: the points (functionX(t), functionY(t))
 * for count values of t over min..max, computed again when the curve is drawn after a change.
 */
public class ElementPolygon extends Element {

	public DoubleUnaryOperator functionX, functionY;
	public double min, max;
	public int count;
	public boolean dirty;

	public List<double[]> getPoints() {
		if (!dirty) return points;
		dirty = false;
		points.clear();
		if (functionX == null || functionY == null) return points;
		for (int i = 0; i < count; i++) {
			double t = min + (max - min) * i / (count - 1);
			points.add(new double[] { functionX.applyAsDouble(t), functionY.applyAsDouble(t) });
		}
		return points;
	}
}
