/*
 * Draws scatter and line plots of one to three or more (x, y) series onto an AWT canvas. Series
 * live in one flat Vector with four slots each: x array, y array, Color, type string. The
 * constructors and plot overloads fill that Vector, and the color and type setters edit it in
 * place at offsets n*4+2 and n*4+3. The setters store a value and call repaint. paint then lays
 * out the plot area from the percentage fields, derives axis limits from the data unless a limit
 * was fixed, maps points to pixels, and draws the key, ticks, zero lines and labels. xmin to ymax,
 * color, type and series_names are both settings and scratch that paint rewrites.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

/*
	* Plot.java -- A class for producing (X,Y) plots
	*/

public class Plot extends Canvas {

    // data and settings
    protected Vector dataseries, series_names;
    /**
     * type and color are fallbacks for a series whose own slot is null; paint overwrites both with
     * each non-null slot it reads, so after a repaint they hold the last values used.
     */
    protected String type = "", xlabel = "", ylabel = "", title = "";
    /**
     * Display switches read by paint: key adds a legend box and narrows the plot, the others add
     * zero lines, gridlines or an outer border.
     */
    protected boolean key, zero_lines, y_gridlines, x_gridlines, border;
    protected Color color;
    /**
     * Axis limits. paint recomputes them from the data on every call, so after a repaint they hold
     * the padded limits actually drawn, unless the matching flag below restores a value set by the
     * user.
     */
    protected double xmin, xmax, ymin, ymax;
    protected int n_xticks, n_yticks;
    /**
     * Layout fractions of the canvas size: north_percent and west_percent place the plot area's
     * top-left corner, and x_percent and y_percent give its width and height. paint forces all
     * four to fixed values whenever the key is shown.
     */
    protected double north_percent = 0.1, west_percent = 0.15,
            y_percent = 0.7000000000000001, x_percent = 0.8;
    
    /**
     * Carry user-set limits across the recomputation in paint, which writes its computed limits
     * into xmin to ymax before checking the flags.
     */
    private double tmp_xmin,tmp_xmax, tmp_ymin, tmp_ymax;
    /**
     * True when the matching limit was set by setXmin, setXmax, setYmin or setYmax; the calculate
     * methods set it back to false.
     */
    private boolean cxmax, cymax, cxmin, cymin; //limits set by user
    
    // helpers
    private double[] x_series, y_series;

    /**
     * n_series counts the four-slot groups in dataseries; xlength, ylength, west and north are the
     * plot area's pixel size and offset, set by calculateDimensions on each paint.
     */
    private int n_series, xlength, ylength, west, north;

    /**
     * Data span and pixels-per-unit factors, filled in by paint only after the final limits are
     * known.
     */
    private double xrange, yrange, xscale, yscale;

    // Use this constructor to create an empty plot and use plot(Vector v)
    public Plot() {
        // Sizes the canvas to its current size; with the empty Vector from plot() the first paint
        // draws only the axis frame.
        setSize(size().width, size().height);
        plot();
    }

    /**
     * Replaces the series with an empty Vector; n_series and series_names are left as they were,
     * and paint stops after the frame while the Vector is empty.
     */
    protected void plot() {
        dataseries = new Vector();
        repaint();
    }
    
    /**
     * Empties the series and asks for a repaint; names, limits and layout settings are kept.
     */
    protected void clear(){
        plot();
        repaint();
    }
    
    /**
     * Keeps the caller's Vector itself as the series store, so later edits by setColorAt or
     * setType write into it. n_series is size/4, so a trailing group of fewer than four elements
     * is ignored. No repaint is requested here.
     */
    protected void plot(Vector v){
        dataseries= v;
        n_series = v.size()/4;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
    }

    // Vector of data: {x0, y0, color0, type0, x1, y1, color1, type1, ...}
    Plot(Vector v) { 
		// Builds a plot from a Vector in the four-slot layout; int[] arrays in it are converted
		// during each paint.
		plot(v);
    }

    Plot(double[] x0, double[] y0, Color c0, String t0) {
		plot(x0, y0, c0, t0);
    }
    
    /**
     * One series with its own color and type. The Vector holds the caller's arrays themselves, so
     * changes to their contents show on the next repaint.
     */
    protected void plot(double[] x0, double[] y0, Color c0, String t0) {
        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(c0);
        dataseries.addElement(t0);
	n_series =1;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(double[] x0, double[] y0, Color c0) {
	plot(x0, y0, c0);
    }
    
    /**
     * Without a type argument the series is stored as squares.
     */
    protected void plot(double[] x0, double[] y0, Color c0) {
        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(c0);
        dataseries.addElement("squares");
	n_series =1;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(double[] x0, double[] y0) {
	plot(x0, y0);
    }

    /**
     * With neither color nor type the series becomes black squares.
     */
    protected void plot(double[] x0, double[] y0) {
        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
	n_series =1;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(int[] x0, int[] y0, Color c0, String t0) {
        plot(x0, y0, c0, t0);
    }
    
    /**
     * int data is converted to double once here, so later changes to the caller's int arrays do
     * not reach the plot.
     */
    protected void plot(int[] x0, int[] y0, Color c0, String t0) {
        dataseries = new Vector();
        double[] xd = castToDouble(x0);
        double[] yd = castToDouble(y0);
        dataseries.addElement(xd);
        dataseries.addElement(yd);
        dataseries.addElement(c0);
        dataseries.addElement(t0);
	n_series =1;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(int[] x0, int[] y0, Color c0) {
        plot(x0, y0, c0);
    }
    
    protected void plot(int[] x0, int[] y0, Color c0) {
        dataseries = new Vector();
        double[] xd = castToDouble(x0);
        double[] yd = castToDouble(y0);
        dataseries.addElement(xd);
        dataseries.addElement(yd);
        dataseries.addElement(c0);
        dataseries.addElement("squares");
	n_series =1;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(int[] x0, int[] y0) {
        plot(x0, y0);
    }
    
    protected void plot(int[] x0, int[] y0) {
        dataseries = new Vector();
        double[] xd = castToDouble(x0);
        double[] yd = castToDouble(y0);
        dataseries.addElement(xd);
        dataseries.addElement(yd);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
	n_series =1;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }
    
    /**
     * Builds a new double array element by element. Each int passes through Math.round, which
     * returns the same value for ints up to 2^24 in magnitude. paint also calls this for any int[]
     * left in a Vector passed by the caller.
     */
    private double[] castToDouble(int[] a){
        int n=a.length;
        double[] ad = new double[n];
        for(int i=0; i<n; i++) ad[i]=Math.round(a[i]);
        return(ad);
    }

    // a tick value cut to seven characters, keeping its exponent and whole part
    private String tickLabel(double v){
        String s = String.valueOf(v);
        // e is the index where the exponent starts, or the string's length when there is no
        // exponent.
        int e = s.indexOf('E') < 0 ? s.length() : s.indexOf('E');
        // Keeps 7 minus the exponent's length leading characters, never cutting before the decimal
        // point, then re-appends the exponent. For example, 3.3333333333333335 gives 3.33333,
        // 1.2345678E-5 keeps 4 characters and gives 1.23E-5, and -1234567.5 keeps its whole part
        // as -1234567.
        return s.substring(0, Math.min(e, Math.max(s.indexOf('.'), 7 - (s.length() - e)))) + s.substring(e);
    }

    Plot(double[] x0, double[] y0, Color c0, String t0, double[] x1,
            double[] y1, Color c1, String t1) {
        plot(x0, y0, c0, t0, x1, y1, c1, t1);
    }
    
    /**
     * Two series in slot order; n_series is set to 2 to match the eight slots.
     */
    protected void plot(double[] x0, double[] y0, Color c0, String t0, double[] x1,
            double[] y1, Color c1, String t1) {
        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(c0);
        dataseries.addElement(t0);
        dataseries.addElement(x1);
        dataseries.addElement(y1);
        dataseries.addElement(c1);
        dataseries.addElement(t1);
	n_series = 2;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(double[] x0, double[] y0, Color c0, double[] x1, double[] y1,
            Color c1) {
        plot(x0, y0, c0, x1, y1, c1);
    }
    
    /**
     * Both series default to squares.
     */
    protected void plot(double[] x0, double[] y0, Color c0, double[] x1, double[] y1,
            Color c1) {

        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(c0);
        dataseries.addElement("squares");
        dataseries.addElement(x1);
        dataseries.addElement(y1);
        dataseries.addElement(c1);
        dataseries.addElement("squares");
	n_series = 2;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();

    }
    
    Plot(double[] x0, double[] y0, double[] x1, double[] y1) {
         plot(x0, y0, x1, y1);
    }
    
    /**
     * Both series default to black squares.
     */
    protected void plot(double[] x0, double[] y0, double[] x1, double[] y1) {

        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
        dataseries.addElement(x1);
        dataseries.addElement(y1);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
	n_series =2;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();

    }

    Plot(int[] x0, int[] y0, Color c0, String t0, int[] x1, int[] y1,
            Color c1, String t1) {
        plot(x0, y0, c0, t0, x1, y1, c1, t1);
    }
    
    /**
     * Two int series, each array converted to a new double array before storing.
     */
    protected void plot(int[] x0, int[] y0, Color c0, String t0, int[] x1, int[] y1,
            Color c1, String t1) {
        dataseries = new Vector();
        double[] xd0, yd0, xd1, yd1;
        xd0 = castToDouble(x0);
        yd0 = castToDouble(y0);
        xd1 = castToDouble(x1);
        yd1 = castToDouble(y1);
        dataseries.addElement(xd0);
        dataseries.addElement(yd0);
        dataseries.addElement(c0);
        dataseries.addElement(t0);
        dataseries.addElement(xd1);
        dataseries.addElement(yd1);
        dataseries.addElement(c1);
        dataseries.addElement(t1);
	n_series = 2;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(int[] x0, int[] y0, Color c0, int[] x1, int[] y1, Color c1) {
        plot(x0, y0, c0, x1, y1, c1);
    }
    
    protected void plot(int[] x0, int[] y0, Color c0, int[] x1, int[] y1, Color c1) {

        dataseries = new Vector();
        double[] xd0, yd0, xd1, yd1;
        xd0 = castToDouble(x0);
        yd0 = castToDouble(y0);
        xd1 = castToDouble(x1);
        yd1 = castToDouble(y1);
        dataseries.addElement(xd0);
        dataseries.addElement(yd0);
        dataseries.addElement(c0);
        dataseries.addElement("squares");
        dataseries.addElement(xd1);
        dataseries.addElement(yd1);
        dataseries.addElement(c1);
        dataseries.addElement("squares");
	n_series = 2;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }
    
    Plot(int[] x0, int[] y0, int[] x1, int[] y1) {
        plot(x0, y0, x1, y1);
    }

    protected void plot(int[] x0, int[] y0, int[] x1, int[] y1) {
        dataseries = new Vector();
        double[] xd0, yd0, xd1, yd1;
        xd0 = castToDouble(x0);
        yd0 = castToDouble(y0);
        xd1 = castToDouble(x1);
        yd1 = castToDouble(y1);
        dataseries.addElement(xd0);
        dataseries.addElement(yd0);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
        dataseries.addElement(xd1);
        dataseries.addElement(yd1);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
        n_series =2;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(double[] x0, double[] y0, Color c0, String t0, double[] x1,
            double[] y1, Color c1, String t1, double[] x2, double[] y2,
            Color c2, String t2) {
        plot(x0, y0, c0, t0, x1, y1, c1, t1, x2, y2, c2, t2);
    }

    /**
     * Three series in slot order; n_series is set to 3 to match the twelve slots.
     */
    protected void plot(double[] x0, double[] y0, Color c0, String t0, double[] x1,
            double[] y1, Color c1, String t1, double[] x2, double[] y2,
            Color c2, String t2) {
        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(c0);
        dataseries.addElement(t0);
        dataseries.addElement(x1);
        dataseries.addElement(y1);
        dataseries.addElement(c1);
        dataseries.addElement(t1);
        dataseries.addElement(x2);
        dataseries.addElement(y2);
        dataseries.addElement(c2);
        dataseries.addElement(t2);
	n_series = 3;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(double[] x0, double[] y0, Color c0, double[] x1, double[] y1,
            Color c1, double[] x2, double[] y2, Color c2) {
        plot(x0, y0, c0, x1, y1, c1, x2, y2, c2);
    }
    
    /**
     * Three colored series, all stored as squares.
     */
    protected void plot(double[] x0, double[] y0, Color c0, double[] x1, double[] y1,
            Color c1, double[] x2, double[] y2, Color c2) {
        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(c0);
        dataseries.addElement("squares");
        dataseries.addElement(x1);
        dataseries.addElement(y1);
        dataseries.addElement(c1);
        dataseries.addElement("squares");
        dataseries.addElement(x2);
        dataseries.addElement(y2);
        dataseries.addElement(c2);
        dataseries.addElement("squares");
	n_series = 3;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }
    
    Plot(double[] x0, double[] y0, double[] x1, double[] y1, double[] x2, double[] y2) {
         plot(x0, y0, x1, y1, x2, y2);
    }

    protected void plot(double[] x0, double[] y0, double[] x1, double[] y1, double[] x2, double[] y2) {
        dataseries = new Vector();
        dataseries.addElement(x0);
        dataseries.addElement(y0);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
        dataseries.addElement(x1);
        dataseries.addElement(y1);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
        dataseries.addElement(x2);
        dataseries.addElement(y2);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
	n_series = 3;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }
    
    Plot(int[] x0, int[] y0, Color c0, String t0, int[] x1, int[] y1,
            Color c1, String t1, int[] x2, int[] y2, Color c2, String t2) {
        plot(x0, y0, c0, t0, x1, y1, c1, t1, x2, y2, c2, t2);
    }

    /**
     * Three int series, all six arrays converted before they are stored.
     */
    protected void plot(int[] x0, int[] y0, Color c0, String t0, int[] x1, int[] y1,
            Color c1, String t1, int[] x2, int[] y2, Color c2, String t2) {
        dataseries = new Vector();
        double[] xd0, yd0, xd1, yd1, xd2, yd2;

        xd0 = castToDouble(x0);
        yd0 = castToDouble(y0);
        xd1 = castToDouble(x1);
        yd1 = castToDouble(y1);
        xd2 = castToDouble(x2);
        yd2 = castToDouble(y2);

        dataseries.addElement(xd0);
        dataseries.addElement(yd0);
        dataseries.addElement(c0);
        dataseries.addElement(t0);
        dataseries.addElement(xd1);
        dataseries.addElement(yd1);
        dataseries.addElement(c1);
        dataseries.addElement(t1);
        dataseries.addElement(xd2);
        dataseries.addElement(yd2);
        dataseries.addElement(c2);
        dataseries.addElement(t2);
	n_series = 3;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    Plot(int[] x0, int[] y0, Color c0, int[] x1, int[] y1, Color c1,
            int[] x2, int[] y2, Color c2) {
        plot(x0, y0, c0, x1, y1, c1, x2, y2, c2);
    }
    
    protected void plot(int[] x0, int[] y0, Color c0, int[] x1, int[] y1, Color c1,
            int[] x2, int[] y2, Color c2) {
        dataseries = new Vector();
        double[] xd0, yd0, xd1, yd1, xd2, yd2;
        xd0 = castToDouble(x0);
        yd0 = castToDouble(y0);
        xd1 = castToDouble(x1);
        yd1 = castToDouble(y1);
        xd2 = castToDouble(x2);
        yd2 = castToDouble(y2);
        dataseries.addElement(xd0);
        dataseries.addElement(yd0);
        dataseries.addElement(c0);
        dataseries.addElement("squares");
        dataseries.addElement(xd1);
        dataseries.addElement(yd1);
        dataseries.addElement(c1);
        dataseries.addElement("squares");
        dataseries.addElement(xd2);
        dataseries.addElement(yd2);
        dataseries.addElement(c2);
        dataseries.addElement("squares");
	n_series = 3;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }
    
    Plot(int[] x0, int[] y0, int[] x1, int[] y1, int[] x2, int[] y2) {
        plot(x0, y0, x1, y1, x2, y2);
    }
    
    protected void plot(int[] x0, int[] y0, int[] x1, int[] y1, int[] x2, int[] y2) {
        dataseries = new Vector();
        double[] xd0, yd0, xd1, yd1, xd2, yd2;
        xd0 = castToDouble(x0);
        yd0 = castToDouble(y0);
        xd1 = castToDouble(x1);
        yd1 = castToDouble(y1);
        xd2 = castToDouble(x2);
        yd2 = castToDouble(y2);
        dataseries.addElement(xd0);
        dataseries.addElement(yd0);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
        dataseries.addElement(xd1);
        dataseries.addElement(yd1);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
        dataseries.addElement(xd2);
        dataseries.addElement(yd2);
        dataseries.addElement(Color.black);
        dataseries.addElement("squares");
	n_series = 3;
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        repaint();
    }

    private void test() {
    }

    /**
     * Linear scan for the largest element; the array needs at least one element because x[0] seeds
     * the result. A NaN after index 0 is never chosen, since comparisons with NaN are false.
     */
    protected double max(double[] x) {
        double mx = x[0];
        for (int i = 1; i < x.length; i++) {
            if (x[i] > mx) mx = x[i];
        }
        return (mx);
    }

    /**
     * Same scan for the smallest element, with the same non-empty requirement.
     */
    protected double min(double[] x) {
        double mn = x[0];
        for (int i = 1; i < x.length; i++) {
            if (x[i] < mn) {
                mn = x[i];
            }
        }
        return (mn);
    }

    /**
     * Names series n. On first use the names Vector is made with one empty string per current
     * series so index n can be set. An index outside it throws inside the try and is dropped
     * silently, along with the repaint. Blank names show in the key as Series n+1.
     */
    protected void setName(int n, String name) {
        try {
            if (series_names == null){
                series_names = new Vector();
                for (int i=0; i<n_series; i++){
                    series_names.addElement("");
                }
            }    
            series_names.setElementAt(name, n);
            repaint();}
        catch (Exception e) {}
    }

    /**
     * Appends a name after any padding. On a fresh plot with two series, the first call gives "",
     * "", name, so the name lands at index 2, not 0.
     */
    protected void addName(String name) {
        try {
            if (series_names == null){
                series_names = new Vector();
                for (int i=0; i<n_series; i++){
                    series_names.addElement("");
                }
            }    
            series_names.addElement(name);
            repaint();}
        catch (Exception e) {}
    }

    /**
     * Replaces all names with a Vector built from the array. A null array prints the exception to
     * standard error and leaves an empty Vector, which paint then fills with default names.
     */
    protected void setSeries_names(String[] names) {
        try {
	  series_names = new Vector();
	  for (int i = 0; i < names.length; i++) {
            series_names.addElement(names[i]);
          }
	  repaint();}
        catch(Exception e){System.err.println(e);}
    }

    /**
     * Slot 2 of group n holds the color; series 1 uses index 6. An out-of-range n is swallowed,
     * and no repaint is requested.
     */
    protected void setColorAt(int n, Color c) {
        try {
	  dataseries.setElementAt(c, n * 4 + 2);
	  repaint();}
        catch (Exception e){}
    }

    /**
     * Assigns colors to series 0 to c.size()-1 in order. If c has more entries than there are
     * slots, the loop throws partway through: the earlier slots stay changed but no repaint is
     * requested.
     */
    protected void setColorWith(Vector c) {
        try {
	  for (int i = 0; i < c.size(); i++) {
	    dataseries.setElementAt(c.elementAt(i), i * 4 + 2);
          }
        repaint();}
        catch (Exception e){}
    }

    /**
     * Slot 3 of group n holds the type. paint recognises circles, line, line-squares and
     * line-circles, ignoring case, and draws any other value as squares.
     */
    protected void setType(int n, String t) {
        try {
	  dataseries.setElementAt(t, n * 4 + 3);
	  repaint();}
        catch (Exception e){}
    }

    /**
     * Sets the types of series 0 onward from the array, stopping silently at the first index past
     * the end of dataseries.
     */
    protected void setType(String[] t) {
        try {
	  for (int i = 0; i < t.length; i++) {
	    dataseries.setElementAt(t[i], i * 4 + 3);
          }
	  repaint();}
        catch (Exception e){}
    }

    /**
     * Same as the array form, taking types from a Vector; its elements are stored as they are and
     * must be Strings when paint casts them.
     */
    protected void setType(Vector t) {
        try {
	  for (int i = 0; i < t.size(); i++) {
	    dataseries.setElementAt(t.elementAt(i), i * 4 + 3);
          }
	  repaint();}
        catch (Exception e){}
    }

    /**
     * Turns the layout fractions into pixel sizes and offsets for the current canvas size.
     */
    protected void calculateDimensions() {
        // Keeps the plot area at least a tenth of the canvas each way; offsets above 1 drop to
        // 0.9.
        if (x_percent < .1) x_percent = .1;
        if (y_percent < .1) y_percent = .1;
        if (north_percent > 1) north_percent = .9;
        if (west_percent > 1) west_percent = .9;
        xlength = (int) Math.round(x_percent * size().width);
        ylength = (int) Math.round(y_percent * size().height);
        // These reduce to about west_percent*width and north_percent*height. At 400x300 with the
        // defaults, xlength is 320 and west is 400 - 320 - round(0.05*400) = 60; ylength is 210
        // and north is 300 - 210 - 60 = 30.
        west = size().width - xlength - (int) Math.round((1.0 - x_percent
                - west_percent) * size().width);
        north = size().height - ylength - (int) Math
                .round((1.0 - y_percent - north_percent) * size().height);
    }

    /**
     * Replaces any names with Series 1 to Series n_series.
     */
    protected void useDefaultnames() {
        series_names = new Vector();
        for (int i = 0; i < n_series; i++) {
            series_names.addElement("Series " + (i + 1));
        }
    }

    /**
     * Adds Series k labels only for the positions past the end of a short list; existing names,
     * blank or not, are kept.
     */
    protected void fillInDefaults() {
        for (int i = series_names.size(); i < n_series; i++) {
            series_names.addElement("Series " + (i + 1));
        }
    }

    /**
     * Tick counts of 0 or 1 draw no ticks or gridlines on that axis, because paint divides by the
     * count minus 1.
     */
    public void setN_xticks(int n_xticks) {
        this.n_xticks = n_xticks;
        repaint();
    }

    public int getN_xticks() {
        return n_xticks;
    }

    public void setN_yticks(int n_yticks) {
        this.n_yticks = n_yticks;
        repaint();
    }

    public int getN_yticks() {
        return n_yticks;
    }

    /**
     * This and the other three percent setters are overridden on every paint while the key is on.
     */
    public void setNorth_percent(double north_percent) {
        this.north_percent = north_percent;
        repaint();
    }

    public double getNorth_percent() {
        return north_percent;
    }

    public void setWest_percent(double west_percent) {
        this.west_percent = west_percent;
        repaint();
    }

    public double getWest_percent() {
        return west_percent;
    }

    public void setX_percent(double x_percent) {
        this.x_percent = x_percent;
        repaint();
    }

    public double getX_percent() {
        return x_percent;
    }

    public void setY_percent(double y_percent) {
        this.y_percent = y_percent;
        repaint();
    }

    public double getY_percent() {
        return y_percent;
    }

    /**
     * Fixes the lower x limit: paint uses this exact value, unpadded, until calculateXMin is
     * called, and points below it are not drawn.
     */
    public void setXmin(double xmin) {
        this.xmin = xmin;
        cxmin = true;
        repaint();
    }

    /**
     * After a repaint this returns the limit actually drawn, including padding, unless the limit
     * is user-fixed.
     */
    public double getXmin() {
        return xmin;
    }
    
    /**
     * Returns the lower x limit to data-driven mode; the stored value is replaced on the next
     * paint.
     */
    public void calculateXMin(){
        cxmin = false;
        repaint();
    }
    
    public void setXmax(double xmax) {
        this.xmax=xmax;
        cxmax=true;
        repaint();
    }
    
    public void calculateXMax(){
        cxmax = false;
        repaint();
    }

    public double getXmax() {
        return xmax;
    }
    
    public void setYmin(double ymin) {
        this.ymin=ymin;
        cymin = true;
        repaint();
    }
    
    public void calculateYMin(){
        cymin = false;
        repaint();
    }
    
    public double getYmin() {
        return ymin;
    }
    
    public void setYmax(double ymax) {
        this.ymax=ymax;
        cymax =true;
        repaint();
    }
    
    public void calculateYMax(){
        cymax = false;
        repaint();
    }

    public double getYmax() {
        return ymax;
    }

    /**
     * Takes a Vector in the same four-slot layout, kept by reference; n_series is size/4.
     */
    public void setDataseries(Vector dataseries) {
        this.dataseries = dataseries;
        n_series = dataseries.size()/4;
        repaint();
    }

    public Vector getDataseries() {
        return dataseries;
    }

    /**
     * A list shorter than n_series is topped up with default names at the next paint.
     */
    public void setSeries_names(Vector series_names) {
        this.series_names = series_names;
        repaint();
    }

    public Vector getSeries_names() {
        return series_names;
    }

    public void setTitle(String title) {
        this.title = title;
        repaint();
    }

    public String getTitle() {
        return title;
    }

    public void setXlabel(String xlabel) {
        this.xlabel = xlabel;
        repaint();
    }

    public String getXlabel() {
        return xlabel;
    }

    public void setYlabel(String ylabel) {
        this.ylabel = ylabel;
        repaint();
    }

    public String getYlabel() {
        return ylabel;
    }

    /**
     * Turning the key off restores the default layout fractions, discarding values from the
     * percent setters. Turning it on only sets the flag, because paint applies the key layout
     * itself.
     */
    public void setKey(boolean key) {
        this.key = key;
        if (key == false) {
            west_percent = .15;
            north_percent = .1;
            y_percent = 0.7000000000000001;
            x_percent = .8;
        } 
        repaint();
    }

    public boolean isKey() {
        return key;
    }

    public void setZero_lines(boolean zero_lines) {
        this.zero_lines = zero_lines;
        repaint();
    }

    public boolean isZero_lines() {
        return zero_lines;
    }

    public void setY_gridlines(boolean y_gridlines) {
        this.y_gridlines = y_gridlines;
        repaint();
    }

    public boolean isY_gridlines() {
        return y_gridlines;
    }

    public void setX_gridlines(boolean x_gridlines) {
        this.x_gridlines = x_gridlines;
        repaint();
    }

    public boolean isX_gridlines() {
        return x_gridlines;
    }

    public void setBorder(boolean border) {
        this.border = border;
        repaint();
    }

    public boolean isBorder() {
        return border;
    }

    /**
     * Array form of setColorWith, with the same partial update if the array is longer than the
     * series.
     */
    public void setColorWith(Color[] color) {
        try {
       for (int i = 0; i < color.length; i++) {
	    dataseries.setElementAt(color[i], i * 4 + 2);
       }
       repaint();}
        catch (Exception e){}
    }

    /**
     * A series with a null color slot is drawn in this field's current value. paint overwrites it
     * with each non-null slot, so a null slot takes the most recently used color.
     */
    public void setColor(Color c) {
	color = c;
	repaint();
    }

    public Color getColor() {
        return color;
    }

    /**
     * Fallback type for series whose type slot is null. As with color, paint overwrites it with
     * each series' type.
     */
    public void setType(String type) {
	this.type = type;
	repaint();
    }

    public String getType() {
	return type;
    }

    /**
     * Redraws everything from stored state in a fixed order: layout, frame, axis limits, series,
     * key, ticks, zero lines, labels. The limits must be settled before any point is mapped
     * because xscale and yscale come from them. Ticks and zero lines come afterwards so they use
     * the final limits.
     */
    public void paint(Graphics g) {
        
        // The canvas is cleared here because update below skips the default background clear.
        g.setColor(getBackground());
	g.fillRect(0, 0, size().width, size().height);
        
        // Key mode narrows the plot area to 55% of the width to leave room for the key on the
        // right, and resets the other fractions each time.
        if (key == true) {
          x_percent = .55;
          north_percent = .1;
          west_percent = .15;
          y_percent = 0.7000000000000001;
        }
        
	calculateDimensions();
	g.setColor(getForeground());
	g.setFont(getFont());
	FontMetrics fm = getFontMetrics(getFont());
	if (border) {
	  g.drawRect(0, 0, size().width - 1, size().height - 1);        
        }
	/* draw axis */
	
	g.drawRect(west, north, xlength, ylength);
	// Together with the rectangle above, these draw a frame three pixels thick centred on the plot
	// area's edge.
	g.drawRect(west + 1, north + 1, xlength - 2, ylength - 2);
	g.drawRect(west - 1, north - 1, xlength + 2, ylength + 2);
	
	// With no series only the frame is drawn; key, ticks, zero lines and labels are skipped as
	// well.
	if (dataseries.size() == 0) return;
    
	// Names that were never set become Series 1, Series 2 and so on here.
	if (series_names == null) {
	  useDefaultnames();
        }

	if (series_names.size() < n_series) {
	  fillInDefaults();
        }
	
        g.setColor(getForeground());
        
        // Save the user limits before the data scan overwrites the fields; they are restored below
        // where the flags say so.
        tmp_xmax = xmax; tmp_ymax = ymax; tmp_xmin = xmin; tmp_ymin = ymin;
	
        // First pass: the largest x and y over all series. Elements may be double[] or, from a
        // caller's Vector, int[]; a failed cast selects the conversion.
        for (int seriesindex = 0; seriesindex < n_series * 4; seriesindex += 4) {
          
          try{
            x_series = (double[]) dataseries.elementAt(seriesindex);
            y_series = (double[]) dataseries.elementAt(seriesindex + 1);
          }
          catch(ClassCastException e){
            x_series = castToDouble((int[]) dataseries.elementAt(seriesindex));
            y_series = castToDouble((int[]) dataseries.elementAt(seriesindex + 1));
          }
          
          // Seeding from the first series' first point keeps limits from an earlier paint out of
          // the result.
          if(seriesindex==0){
            xmax = x_series[0]; ymax = y_series[0];
          }
              
          if(max(x_series) > xmax) xmax = max(x_series);
          if(max(y_series) > ymax) ymax = max(y_series);
          
        }
        
        // The minima start from the maxima just found, which no value exceeds, so the second pass
        // can only lower them.
        ymin = ymax; xmin = xmax;
        
        for (int seriesindex = 0; seriesindex < n_series * 4; seriesindex += 4) {
          
          try{
            x_series = (double[]) dataseries.elementAt(seriesindex);
            y_series = (double[]) dataseries.elementAt(seriesindex + 1);
          }
          catch(ClassCastException e){
            x_series = castToDouble((int[]) dataseries.elementAt(seriesindex));
            y_series = castToDouble((int[]) dataseries.elementAt(seriesindex + 1));
          }

          if (min(x_series) < xmin) xmin = min(x_series);
          if (min(y_series) < ymin ) ymin = min(y_series);
                           
        }
	// Pad by 5%. Both lower limits use the magnitude of the already padded maximum: x data from 0
	// to 10 gives xmax 10.5 and xmin 0 - 0.05*10.5 = -0.525.
	xmax = xmax + .05 * Math.abs(xmax);
	xmin = xmin - .05 * Math.abs(xmax);
	ymax = ymax + .05 * Math.abs(ymax);
	ymin = ymin - .05 * Math.abs(ymax);

        //Limits set by user
        if(cxmax) xmax = tmp_xmax;
        // User-fixed limits replace the padded ones, so each fixed limit is used exactly.
        if(cxmin) xmin = tmp_xmin;
        if(cymax) ymax = tmp_ymax;
        if(cymin) ymin = tmp_ymin;
       
	// xscale and yscale are pixels per data unit; an xlength of 320 over an xrange of 10 gives 32.
	yrange = ymax - ymin;
	xrange = xmax - xmin;
	yscale = ylength / yrange;
	xscale = xlength / xrange;

	int i;
	// Drawing pass. A point maps to x pixel (int)(x*xscale) - (int)(xmin*xscale) + west and y
	// pixel ylength - (int)(y*yscale) + (int)(ymin*yscale) + north, so y grows upward. With xmin
	// 0, xscale 32 and west 60, x = 5 lands at 220.
	for (int seriesindex = 0; seriesindex < n_series * 4; seriesindex += 4) {
	    try{
                x_series = (double[]) dataseries.elementAt(seriesindex);
                y_series = (double[]) dataseries.elementAt(seriesindex + 1);
            }
            catch(ClassCastException e){
                x_series = castToDouble((int[]) dataseries.elementAt(seriesindex));
                y_series = castToDouble((int[]) dataseries.elementAt(seriesindex + 1));
            }
            // A null color or type slot keeps the value already in the shared field, so the series
            // takes the previous series' setting, or the value from setColor or setType when it is
            // the first.
            if (dataseries.elementAt(seriesindex + 2) != null) {
		color = (Color) dataseries.elementAt(seriesindex + 2);
            }
            if (dataseries.elementAt(seriesindex + 3) != null) {
		type = (String) dataseries.elementAt(seriesindex + 3);
            }
	    g.setColor(color);
            
            int step = 1;
            
            if (x_series == null) return;
            
            // With more points than pixel columns only every step-th point is visited: 1000 points
            // across 320 pixels gives step 3.
            if (x_series.length > xlength) step = x_series.length / xlength;
            
			// Markers are 5x5 and shifted by 2 so they centre on the point. Points outside the
			// current limits are skipped, which is how user limits clip the data.
			if (type.equalsIgnoreCase("circles")) {
				for (i = 0; i < x_series.length; i += step) {
					if (xmin <= x_series[i] && x_series[i] <= xmax 
                        && ymin <= y_series[i] && y_series[i] <= ymax) {
						g.fillOval((int) (x_series[i] * xscale)
								- (int) (xmin * xscale) + west - 2, ylength
								- (int) (y_series[i] * yscale)
								+ (int) (ymin * yscale) + north - 2, 5, 5);
					}
				}
            }
			
			else if (type.equalsIgnoreCase("line")) {
				// A segment joins point i to element i+1 only when both lie inside the limits, so
				// a line breaks around an out-of-range point instead of being clipped at the
				// frame.
				for (i = 0; i < x_series.length; i += step) {
                    if (xmin <= x_series[i] && x_series[i] <= xmax 
                        && ymin <= y_series[i] && y_series[i] <= ymax) {
                        if(i < x_series.length - 1 
                        && xmin <= x_series[i+1] && x_series[i+1] <= xmax 
                        && ymin <= y_series[i+1] && y_series[i+1] <= ymax) {
                            g.drawLine((int) (x_series[i] * xscale)
                                    - (int) (xmin * xscale) + west,
                                    ylength - (int) (y_series[i] * yscale)
                                    + (int) (ymin * yscale) + north,
                                    (int) (x_series[(i+1)] * xscale)
                                    - (int) (xmin * xscale) + west,
                                    ylength - (int) (y_series[(i+1)] * yscale)
                                    + (int) (ymin * yscale) + north);
                        }
                    }
                }
            }
			
			else if (type.equalsIgnoreCase("line-squares")) {
				// Same segments as line, plus a square at each in-range point, drawn after the
				// segment so it sits on top.
				for (i = 0; i < x_series.length; i += step) {
                    if (xmin <= x_series[i] && x_series[i] <= xmax 
                        && ymin <= y_series[i] && y_series[i] <= ymax) {
                        if(i < x_series.length - 1 
                           && xmin <= x_series[i+1] && x_series[i+1] <= xmax 
                           && ymin <= y_series[i+1] && y_series[i+1] <= ymax) {
                            g.drawLine((int) (x_series[i] * xscale)
                                    - (int) (xmin * xscale) + west,
                                    ylength - (int) (y_series[i] * yscale)
                                    + (int) (ymin * yscale) + north,
                                    (int) (x_series[(i+1)] * xscale)
                                    - (int) (xmin * xscale) + west,
                                    ylength - (int) (y_series[(i+1)] * yscale)
                                    + (int) (ymin * yscale) + north);
                        }
                        g.fillRect((int) (x_series[i] * xscale)
                                   - (int) (xmin * xscale) + west - 2,
                                   ylength - (int) (y_series[i] * yscale)
                                   + (int) (ymin * yscale) + north - 2, 5, 5);
                    }
                }
		}
			
			else if (type.equalsIgnoreCase("line-circles")) {
				// Same segments as line, with a filled circle on each in-range point.
				for (i = 0; i < x_series.length; i += step) {
                    if (xmin <= x_series[i] && x_series[i] <= xmax
                    && ymin <= y_series[i] && y_series[i] <= ymax) {
                        if(i < x_series.length - 1 
                        && xmin <= x_series[i+1] && x_series[i+1] <= xmax 
                        && ymin <= y_series[i+1] && y_series[i+1] <= ymax) {
                            g.drawLine((int) (x_series[i] * xscale)
                                    - (int) (xmin * xscale) + west,
                                    ylength - (int) (y_series[i] * yscale)
                                    + (int) (ymin * yscale) + north,
                                    (int) (x_series[(i+1)] * xscale)
                                    - (int) (xmin * xscale) + west,
                                    ylength - (int) (y_series[(i+1)] * yscale)
                                    + (int) (ymin * yscale) + north);
                        }
                            g.fillOval((int) (x_series[i] * xscale) - (int) (xmin
						* xscale)
                                    + west - 2, ylength - (int) (y_series[i] * yscale)
                                    + (int) (ymin * yscale) + north - 2, 5, 5);
                        }
                }
            }
			
			else { //set default: unknown types are drawn as squares
				// Writes squares back into the slot, so an unrecognised type is stored as squares
				// and the key shows a square for it. The value squares itself has no branch of its
				// own and is drawn here.
				dataseries.setElementAt("squares", seriesindex + 3);
				for (i = 0; i < x_series.length; i += step) {
					if (xmin <= x_series[i] && x_series[i] <= xmax 
                        && ymin <= y_series[i] && y_series[i] <= ymax) {
						g.fillRect((int) (x_series[i] * xscale)
								- (int) (xmin * xscale) + west - 2, ylength
								- (int) (y_series[i] * yscale)
								+ (int) (ymin * yscale) + north - 2, 5, 5);
					}
				}
			} /* if... else if ... */
		} /* for */
        
        if (key == true) {
          //draw the key
          g.setColor(getForeground());
          // The key box runs from 15 pixels right of the plot area to 10 pixels short of the
          // canvas edge, and matches the plot area's height.
          int k_width = size().width - west - xlength - 25;
          int k_start = west + xlength + 15;
          
          g.drawRect(k_start, north, k_width, ylength);
          
          // seriesindex steps by 4, so ((ylength/n_series)/4)*seriesindex gives rows about
          // ylength/n_series apart. With ylength 210 and 3 series, 70/4 is 17, so rows sit 68
          // pixels apart. Each row has a line at north+20, a 5-pixel marker at north+18 centred on
          // it, and the name at north+40.
          for (int seriesindex = 0; seriesindex < n_series*4; seriesindex+=4) {
                g.setColor((Color)dataseries.elementAt(seriesindex+2));
                if (dataseries.elementAt(seriesindex+3) != null)
                    type = (String)dataseries.elementAt(seriesindex+3);
                if(type.equalsIgnoreCase("line") 
                    || type.equalsIgnoreCase("line-squares") 
                    || type.equalsIgnoreCase("line-circles"))
                    g.drawLine(k_start + 20 , 
                    north + 20 + ( (ylength/n_series)/4 )*seriesindex, 
                    k_start + k_width - 20,
                    north + 20 + ( (ylength/n_series)/4 )*seriesindex);
                // Markers sit at the midpoint between the plot area's right edge and the canvas
                // edge.
                if(type.equalsIgnoreCase("circles") 
                    || type.equalsIgnoreCase("line-circles"))
                    g.fillOval(west + xlength + ( (size().width - west - xlength) / 2), north + 18 + ( (ylength/n_series)/4 )*seriesindex, 5 , 5);
                if(type.equalsIgnoreCase("squares")
                    || type.equalsIgnoreCase("line-squares"))
                    g.fillRect(west + xlength + ( (size().width - west - xlength) / 2), north + 18 + ( (ylength/n_series)/4 )*seriesindex, 5 , 5);
                g.setColor(getForeground());
                // Blank or null names are written back into series_names as Series k, so
                // getSeries_names returns them after a repaint.
                if( series_names.elementAt(seriesindex/4) == null
                    || ( (String) series_names.elementAt(seriesindex/4)).equalsIgnoreCase("")) 
                    series_names.setElementAt("Series " + (seriesindex/4+1) , seriesindex/4);
                // The name is centred horizontally in the key box.
                g.drawString((String) series_names.elementAt(seriesindex/4), 
                             k_start + k_width/2 - fm.stringWidth((String) series_names.elementAt(seriesindex/4))/2, 
                             north + 40 + ( (ylength/n_series)/4 )*seriesindex);
            }

                
    }
                     
    g.setColor(getForeground());
    
    // Y ticks run from ymax at the top (j = 0) down to ymin at the bottom, ylength/(n_yticks - 1)
    // pixels apart with integer division. With ymax 10, ymin 0 and 3 ticks the labels are 10.0,
    // 5.0 and 0.0.
    if (n_yticks > 1) {
      for (int j = 0; j < n_yticks; j++) {
        // Labels of eight or more characters are shortened by tickLabel; shorter ones are drawn as
        // they are. Either way the label ends 7 pixels left of the axis and is moved 3 pixels down
        // to sit level with its tick.
        if (String
          .valueOf(ymax - ((yrange * j) / (n_yticks - 1))).length() >= 8) {
	    g.drawString(tickLabel(ymax - ((yrange * j) / (n_yticks - 1))),
                         west - fm.stringWidth(tickLabel(ymax - ((yrange * j) / (n_yticks - 1)))) - 7,
			 north + ((ylength * j) / (n_yticks - 1)) + 3);
        } else {
	    g.drawString(String.valueOf(ymax - ((yrange * j) / (n_yticks - 1))),
                         west - fm.stringWidth(String
				       .valueOf(ymax - ((yrange * j) / (n_yticks - 1)))) - 7,
			 north + ((ylength * j) / (n_yticks - 1)) + 3);
        }
	// A 5-pixel tick mark outside the frame; when gridlines are on, a line at the same height
	// spans the full plot width.
	g.drawLine(west, north + Math.round((ylength * j) / (n_yticks - 1)), west - 5,
		   Math.round(north + ((ylength * j) / (n_yticks - 1))));
	if (y_gridlines) {
            g.drawLine(west, north + Math.round((ylength * j) / (n_yticks - 1)), west + xlength,
                       Math.round(north + ((ylength * j) / (n_yticks - 1))));
        }
      }
    }
    // X ticks run left to right from xmin, each label centred on its tick 20 pixels below the plot
    // area, with the same shortening rule.
    if (n_xticks > 1) {
      for (int j = 0; j < n_xticks; j++) {
            if (String.valueOf(xmin + ((xrange * j) / (n_xticks - 1))).length()
                >= 8) {
	    g.drawString(tickLabel(xmin + ((xrange * j) / (n_xticks - 1))),
                         west + ((xlength * j) / (n_xticks - 1))
                         - fm.stringWidth(tickLabel(xmin + ((xrange * j) / (n_xticks - 1))))/2, north + ylength + 20);
            } else {
	    g.drawString(String.valueOf(xmin + ((xrange * j) / (n_xticks - 1))),
                         west + ((xlength * j) / (n_xticks - 1))
                         - fm.stringWidth(String.valueOf(xmin + ((xrange * j) / (n_xticks - 1))))/2, north + ylength + 20);
            }
	// A 5-pixel tick below the frame; an x gridline, when enabled, runs up to the top edge.
	g.drawLine(west + ((xlength * j) / (n_xticks - 1)), north + ylength + 5,
		   west + ((xlength * j) / (n_xticks - 1)), north + ylength);
	if (x_gridlines) {
            g.drawLine(west + ((xlength * j) / (n_xticks - 1)), north + ylength,
                       west + ((xlength * j) / (n_xticks - 1)), north);
        }
      }
    }
    // Zero lines are three pixels thick and drawn only when zero lies strictly inside the limits.
    // The x = 0 column is west - round(xmin*xscale): with xmin -2 and xscale 32 that is west + 64.
    if (zero_lines) {
        if (xmin < 0 && xmax > 0 ) {
	  g.drawLine( - (int) Math.round(xmin * xscale) + west, north + ylength,
			  - (int) Math.round(xmin * xscale) + west, north);
	  g.drawLine( - (int) Math.round(xmin * xscale) + west + 1, north
		      + ylength,
		      - (int) Math.round(xmin * xscale) + west + 1, north);
	  g.drawLine( - (int) Math.round(xmin * xscale) + west - 1, north
		      + ylength,
		      - (int) Math.round(xmin * xscale) + west - 1, north);
        }
        // Since ymin is negative here, y = 0 sits round(ymin*yscale) pixels above the bottom edge:
        // ymin -1 with yscale 20 gives north + ylength - 20.
        if (ymin < 0 && ymax > 0) {
	  g.drawLine(west, north + ylength +
		     (int) Math.round(ymin * yscale) - 1,
		     xlength + west,
		     north + ylength +
		     (int) Math.round(ymin * yscale) - 1);
	  g.drawLine(west, north + ylength +
		     (int) Math.round(ymin * yscale),
		     xlength + west,
		     north +
		     ylength +
		     (int) Math.round(ymin * yscale));
	  g.drawLine(west, north + ylength +
		     (int) Math.round(ymin * yscale) + 1,
		     xlength + west,
		     north + ylength +
		     (int) Math.round(ymin * yscale) + 1);
        }
    }
    // The x label is centred 35 pixels below the plot area, under the tick labels; the y label is
    // centred over the left margin just above the frame.
    g.drawString(xlabel, west + xlength/2 - fm.stringWidth(xlabel)/2, north + ylength + 35);
    g.drawString(ylabel, west/2 - fm.stringWidth(ylabel) /2, north - 10);
    Font f = getFont();
    // The title uses the component font's face, bold and 2 points larger, centred above the plot
    // area.
    g.setFont(new Font(f.getName(), Font.BOLD, f.getSize()+2) );
    fm = getFontMetrics(getFont());
    g.drawString(title, west + xlength/2 - fm.stringWidth(title)/2, north - 8);
}

    /**
     * Calls paint directly; paint fills the background itself, so the default clear before
     * painting is not needed.
     */
    public void update(Graphics g) {
    paint(g);
}
    
}
