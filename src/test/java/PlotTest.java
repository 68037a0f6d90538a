/*
 * Renders Plot into an in-memory image and judges the result by counting exact RGB matches or
 * reading single pixels. Each test fixes size, colours and font first, so counts and the pixel
 * positions it checks stay repeatable. The tests cover series given as a vector, int arrays and
 * double arrays, and the key with its default series names. They also cover fixed and recalculated
 * axis limits, zero lines, ticks and gridlines, tick label text, and per-series and plot-wide
 * colour and style.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import javax.swing.DebugGraphics;
import org.junit.Test;

public class PlotTest {
	static final double[] X = {1, 10}, Y = {1, 10};

	static BufferedImage paint(Plot plot) {
		BufferedImage image = new BufferedImage(plot.getWidth(), plot.getHeight(), BufferedImage.TYPE_INT_RGB);
		plot.paint(image.getGraphics());
		return image;
	}

	/**
	 * Only exact colour matches count, so a test's colours must be pure AWT constants that the
	 * drawing uses unchanged.
	 */
	static int count(BufferedImage image, Color color) {
		int n = 0;
		for (int rgb : image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth()))
			if (rgb == color.getRGB()) n++;
		return n;
	}

	static Plot sized(Plot plot) {
		plot.setSize(400, 300);
		plot.setBackground(Color.white);
		plot.setForeground(Color.black);
		plot.setFont(new Font("Helvetica", Font.PLAIN, 9));
		return plot;
	}

	@Test
	public void setDataseriesDrawsEverySeries() {
		Plot plot = sized(new Plot());
		// The vector holds four entries per series: x values, y values, colour and style name.
		// Here it holds two series, the second with a single point.
		plot.setDataseries(new Vector(Arrays.asList(X, Y, Color.red, "squares", new double[] {5}, new double[] {5}, Color.blue, "circles")));
		BufferedImage image = paint(plot);
		assertTrue(count(image, Color.red) > 0);
		assertTrue(count(image, Color.blue) > 0);
	}

	@Test
	public void threeSeriesOfIntArraysAreEachDrawn() {
		int[] x = {1, 2}, y = {3, 4};
		// The int-array constructor takes x, y and colour for each series; three series are given
		// here.
		BufferedImage image = paint(sized(new Plot(x, y, Color.red, x, new int[] {5, 6}, Color.green, x, new int[] {-1, 0}, Color.blue)));
		for (Color color : new Color[] {Color.red, Color.green, Color.blue})
			assertTrue(color.toString(), count(image, color) > 0);
	}

	@Test
	public void allNegativeDataIsDrawnWhole() {
		double[] negative = {-10, -1};
		// The whole-plot count of red pixels must come to exactly 50.
		assertEquals(50, count(paint(sized(new Plot(negative, negative, Color.red))), Color.red));
	}

	@Test
	public void keyDrawsMarksAndNamesTheUnnamedSeries() {
		Plot plot = sized(new Plot(X, Y, Color.red, X, new double[] {3, 4}, Color.blue));
		// With the key off, this pixel is not red. With the key on, the first series' mark is
		// drawn there.
		assertNotEquals(Color.red.getRGB(), paint(plot).getRGB(342, 50));
		plot.setKey(true);
		assertEquals(Color.red.getRGB(), paint(plot).getRGB(342, 50));
		// Series without names get "Series N" names, numbered from 1.
		assertEquals(Arrays.asList("Series 1", "Series 2"), plot.getSeries_names());
		// After clearing the names and naming only index 1, a paint fills in the default name for
		// index 0 again.
		plot.setSeries_names((Vector) null);
		plot.setName(1, "flow");
		paint(plot);
		assertEquals(Arrays.asList("Series 1", "flow"), plot.getSeries_names());
		// An array shorter than the series count names only the leading series; the rest get the
		// default name.
		plot.setSeries_names(new String[] {"rain"});
		paint(plot);
		assertEquals(Arrays.asList("rain", "Series 2"), plot.getSeries_names());
		// A null style still draws the series.
		plot.setDataseries(new Vector(Arrays.asList(X, Y, Color.red, "circles", X, Y, Color.blue, null)));
		assertTrue(count(paint(plot), Color.blue) > 0);
	}

	@Test
	public void pointsBeyondAFixedLimitAreNotDrawn() {
		Plot plot = sized(new Plot(X, Y, Color.red, new double[] {20}, new double[] {5}, Color.blue));
		// A fixed x limit of 15 leaves the point at x = 20 undrawn. calculateXMax then takes the
		// limit from the data again, so the point reappears.
		plot.setXmax(15);
		assertEquals(0, count(paint(plot), Color.blue));
		assertTrue(count(paint(plot), Color.red) > 0);
		plot.calculateXMax();
		assertTrue(count(paint(plot), Color.blue) > 0);
	}

	@Test
	public void zeroLinesOnlyWhereTheRangeSpansZero() {
		// With y from −5 to 10 the range spans zero and zero lines add black pixels. From 1 to 10
		// it does not, and the count stays the same.
		for (double low : new double[] {-5, 1}) {
			Plot plot = sized(new Plot(X, new double[] {low, 10}, Color.red));
			int without = count(paint(plot), Color.black);
			plot.setZero_lines(true);
			assertEquals(low < 0, count(paint(plot), Color.black) > without);
		}
	}

	@Test
	public void ticksLabelTheAxesAndGridLinesCrossThePlot() {
		Plot plot = sized(new Plot(X, Y, Color.red));
		int without = count(paint(plot), Color.black);
		plot.setN_xticks(3);
		plot.setN_yticks(3);
		// Three ticks per axis add more than 20 black pixels of marks and labels.
		assertTrue(count(paint(plot), Color.black) > without + 20);
		// This pixel lies inside the plot away from any line until gridlines are on. (150, 135)
		// checks a line in the other direction.
		assertNotEquals(Color.black.getRGB(), paint(plot).getRGB(220, 100));
		plot.setX_gridlines(true);
		plot.setY_gridlines(true);
		BufferedImage image = paint(plot);
		assertEquals(Color.black.getRGB(), image.getRGB(220, 100));
		assertEquals(Color.black.getRGB(), image.getRGB(150, 135));
	}

	@Test
	public void longTickLabelsKeepTheirExponentAndWholePart() {
		double[] big = {0, 1.2345678e8};
		Plot plot = sized(new Plot(big, big, Color.red));
		plot.setN_xticks(2);
		plot.setN_yticks(2);
		List<String> labels = new ArrayList<>();
		// The first paint only supplies a Graphics. This DebugGraphics wraps it and records each
		// string drawn, so the label text can be checked.
		plot.paint(new DebugGraphics(paint(plot).getGraphics()) {
			public void drawString(String text, int x, int y) {
				labels.add(text);
			}
		});
		// Both axes share the same range, so each label should appear twice. The large value stays
		// in exponent form and the negative one as a whole number.
		assertEquals(2, Collections.frequency(labels, "1.296E8"));
		assertEquals(2, Collections.frequency(labels, "-6481480"));
	}

	@Test
	public void restyleOneSeries() {
		Plot plot = sized(new Plot(X, Y, Color.red, X, new double[] {10, 1}, Color.blue));
		int squares = count(paint(plot), Color.red);
		plot.setType(0, "line");
		// Two squares give a small count; a line through the same points more than doubles it.
		assertTrue(count(paint(plot), Color.red) > 2 * squares);
		// A one-colour array recolours only series 0, so the second series stays blue.
		plot.setColorWith(new Color[] {Color.green});
		BufferedImage image = paint(plot);
		assertEquals(0, count(image, Color.red));
		assertTrue(count(image, Color.green) > 0);
		assertTrue(count(image, Color.blue) > 0);
	}

	@Test
	public void defaultsForASeriesWithoutItsOwnColourAndStyle() {
		Plot plot = sized(new Plot(new Vector(Arrays.asList(X, Y, null, null))));
		plot.setColor(Color.magenta);
		plot.setType("line");
		BufferedImage image = paint(plot);
		// The null colour and style fall back to the plot-wide colour and type. More than 100
		// magenta pixels means a line was drawn, not two marks.
		assertTrue(count(image, Color.magenta) > 100);
	}
}
