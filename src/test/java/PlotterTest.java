/*
 * Runs Plotter the way a host page would, with a stub that serves the <param> values from a map
 * and calls init before start. plotted then draws four points in red with the given style. The
 * tests check the canvas size taken from the params, each style name and its stored form,
 * background and foreground colours, and recolouring a series by index.
 */
import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Map;
import org.junit.Test;

public class PlotterTest {
	static Plotter start(Map<String, String> params) {
		Plotter plotter = new Plotter();
		plotter.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			// The parameter values come only from the map, and a missing key gives null.
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		plotter.init();
		plotter.start();
		return plotter;
	}

	static Plotter plotted(String style) {
		// "heigth" is the key the page uses for the height parameter.
		Plotter plotter = start(Map.of("width", "400", "heigth", "300"));
		plotter.plot(new double[] {1, 2, 3, 4}, new double[] {4, 1, 3, 2}, 255, 0, 0, style);
		return plotter;
	}

	@Test
	public void startsAtTheSizeOfItsParams() {
		Plotter plotter = start(Map.of("width", "320", "heigth", "240"));
		assertSame(plotter, plotter.plot_canvas.getParent());
		assertEquals(new Dimension(320, 240), plotter.plot_canvas.getSize());
		assertEquals(new Dimension(320, 240), plotter.getSize());
		// Without any params, the canvas falls back to 500 by 400.
		assertEquals(new Dimension(500, 400), start(Map.of()).plot_canvas.getSize());
	}

	@Test
	public void eachStyleDrawsTheSeriesInItsColourAndAnUnknownOneAsSquares() {
		for (String style : new String[] {"squares", "circles", "line", "line-squares", "line-circles", "dots"}) {
			Plotter plotter = plotted(style);
			assertTrue(style, PlotTest.count(PlotTest.paint(plotter.plot_canvas), Color.red) > 0);
			// Index 3 of the data series is the first series' style name. "dots" is not a known
			// style, so "squares" is stored in its place.
			assertEquals(style.equals("dots") ? "squares" : style, plotter.plot_canvas.getDataseries().elementAt(3));
		}
	}

	@Test
	public void backgroundAndForegroundColours() {
		Plotter plotter = plotted("squares");
		plotter.setbackgr(0, 255, 0);
		plotter.setforegr(0, 0, 255);
		BufferedImage image = PlotTest.paint(plotter.plot_canvas);
		assertEquals(Color.green, plotter.getBackground());
		assertEquals(Color.green.getRGB(), image.getRGB(0, 0));
		// The corner pixel shows the background, and (60, 30) is expected in the foreground
		// colour.
		assertEquals(Color.blue.getRGB(), image.getRGB(60, 30));
	}

	@Test
	public void setserolorRecoloursOnlyAnExistingSeries() {
		Plotter plotter = plotted("squares");
		plotter.setserolor(0, 0, 0, 255);
		BufferedImage image = PlotTest.paint(plotter.plot_canvas);
		assertEquals(0, PlotTest.count(image, Color.red));
		assertTrue(PlotTest.count(image, Color.blue) > 0);
		// There is no series at index 1, so nothing is added or changed. The vector keeps its four
		// entries, and series 0 stays blue.
		plotter.setserolor(1, 255, 0, 0);
		assertEquals(4, plotter.plot_canvas.getDataseries().size());
		assertEquals(Color.blue, plotter.plot_canvas.getDataseries().elementAt(2));
	}
}
