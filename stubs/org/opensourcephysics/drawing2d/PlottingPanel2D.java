/*
 * Draws its elements inside fixed pixel margins. Each paint first refits the range from the
 * visible elements, with x held to minimumX..maximumX unless autoscaleX. It then draws the frame,
 * ticks at 1, 2 or 5 times a power of ten, and the axis titles. Last come the elements, clipped to
 * the frame, which map their points through xToPix and yToPix.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stands in for the OSP library's PlottingPanel2D: axes titled titleX and titleY around its elements.
 * x runs minimumX..maximumX, or fits the elements if autoscaleX; y fits them, widened by yMarginPercentage.
 */
public class PlottingPanel2D extends JPanel {

	private static final int LEFT = 60, RIGHT = 15, TOP = 15, BOTTOM = 45;
	private static final DecimalFormat TICK_FORMAT = new DecimalFormat("#.###");
	public boolean autoscaleX = true;
	public double minimumX, maximumX = 1, yMarginPercentage;
	public String titleX = "", titleY = "";
	private final List<Element> elements = new ArrayList<Element>();
	private final double[] range = { 0, 1, 0, 1 };

	public PlottingPanel2D() {
		setPreferredSize(new Dimension(300, 200));
	}

	public void addDrawable(Element element) {
		elements.add(element);
	}

	public double xToPix(double x) {
		return LEFT + (x - range[0]) / (range[1] - range[0]) * (getWidth() - LEFT - RIGHT);
	}

	public double yToPix(double y) {
		return getHeight() - BOTTOM - (y - range[2]) / (range[3] - range[2]) * (getHeight() - TOP - BOTTOM);
	}

	/** Sets the range {xmin, xmax, ymin, ymax} to the axes' limits and the visible elements */
	private void fit() {
		double infinity = Double.POSITIVE_INFINITY;
		double[] fitted = { autoscaleX ? infinity : minimumX, autoscaleX ? -infinity : maximumX, infinity, -infinity };
		for (Element element : elements) if (element.visible) element.extend(fitted, autoscaleX);
		for (int i = 0; i < 4; i += 2) {
			if (fitted[i] > fitted[i + 1]) {
				fitted[i] = 0;
				fitted[i + 1] = 1;
			} else if (fitted[i] == fitted[i + 1]) {
				fitted[i] -= 1;
				fitted[i + 1] += 1;
			}
		}
		double margin = (fitted[3] - fitted[2]) * yMarginPercentage / 100;
		fitted[2] -= margin;
		fitted[3] += margin;
		System.arraycopy(fitted, 0, range, 0, 4);
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		fit();
		Graphics2D g = (Graphics2D) graphics;
		int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
		g.setColor(Color.BLACK);
		g.drawRect(LEFT, TOP, width, height);
		FontMetrics metrics = g.getFontMetrics();
		for (int axis = 0; axis < 4; axis += 2) {
			double step = step(range[axis + 1] - range[axis], axis == 0 ? width : height);
			for (double n = Math.ceil(range[axis] / step); n * step <= range[axis + 1]; n++) {
				String label = TICK_FORMAT.format(n * step + 0.0); // + 0.0 turns -0 into 0
				if (axis == 0) {
					int x = (int) xToPix(n * step);
					g.drawLine(x, TOP + height, x, TOP + height + 4);
					g.drawString(label, x - metrics.stringWidth(label) / 2, TOP + height + 4 + metrics.getAscent());
				} else {
					int y = (int) yToPix(n * step);
					g.drawLine(LEFT - 4, y, LEFT, y);
					g.drawString(label, LEFT - 6 - metrics.stringWidth(label), y + metrics.getAscent() / 2);
				}
			}
		}
		g.drawString(titleX, LEFT + (width - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 2);
		Graphics2D rotated = (Graphics2D) g.create();
		rotated.rotate(-Math.PI / 2);
		rotated.drawString(titleY, -(TOP + (height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
		rotated.dispose();
		Graphics2D inside = (Graphics2D) g.create();
		inside.clipRect(LEFT, TOP, width, height);
		for (Element element : elements) if (element.visible) element.draw(inside, this);
		inside.dispose();
	}

	/** A step of 1, 2 or 5 times a power of ten, giving ticks at least 30 pixels apart */
	private static double step(double span, int pixels) {
		double least = span * 30 / Math.max(pixels, 30);
		double power = Math.pow(10, Math.floor(Math.log10(least)));
		double ratio = least / power;
		return ratio > 5 ? 10 * power : ratio > 2 ? 5 * power : ratio > 1 ? 2 * power : power;
	}
}
