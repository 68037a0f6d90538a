/*
 * Hosts a Plot canvas inside an applet and forwards calls to it, turning r, g, b integers into
 * Color objects. init reads the page parameters and sizes the applet. start then adds the canvas
 * and sizes it from the same width and height. The plot, colour and background methods all act on
 * the one canvas made in the constructor.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class Plotter extends Applet {
	/**
	 * These are the defaults when the page gives no size parameter. init overwrites them, and
	 * start uses them for the canvas size.
	 */
	private int		    m_width	= 500;
	private int		    m_height	= 400;
	private String	    m_param3	= "";
	private String	    m_param4	= "";
	private final String	PARAM_width	= "width";
	private final String	PARAM_height	= "heigth";
	private final String	PARAM_param3	= "param3";
	private final String	PARAM_param4	= "param4";
	public Plot  plot_canvas=null;
	public	void	setbackgr(int r,int g,int b){
		Color bkcolor=new Color(r,g,b);
		plot_canvas.setBackground(bkcolor);
		// Both the canvas and the applet get the colour, so any area of the applet the canvas does
		// not cover matches it.
		setBackground(bkcolor);
	}
	public	void	stop()
	{
	}
	int maxval=1500;
	public Plotter()
	{
		plot_canvas= new Plot();
	}

	public void paint(Graphics g)
	{
	}

	public void setforegr(int r,int g,int b){
		plot_canvas.setForeground(new Color(r,g,b));
	}

	public String[][] getParameterInfo()
	{
		String[][] info =
		{
				{ PARAM_width,	"Integer",	"Width in pixels" },
				{ PARAM_height,	"Integer",	"Height in pixels" },
				{ PARAM_param3,	"String",	"Parameter description" },
				{ PARAM_param4,	"String",	"Parameter description" },
		};

		return info;
	}

	public	void	destroy()
	{
	}

	public	void	start()
	{
		add(plot_canvas);
		plot_canvas.resize(m_width,m_height);
	}

	public String	getAppletInfo()
	{
		return "Name: Plotter\r\n" + "Author: Alex Sample / Example Corp 1999\r\n"
				+ "Created with Microsoft Visual J++ Version 1.1";
	}

	public void plot(double[] x,double[] y,int r,int g,int b,String style)
	{
		// Each component must be 0–255, or the Color constructor throws IllegalArgumentException.
		plot_canvas.plot(x,y,new Color(r,g,b),style);
	}

	public	void	init()
	{
		String	param;

		// m_width: Width in pixels
		param = getParameter(PARAM_width);
		// A non-numeric value makes Integer.parseInt throw NumberFormatException, which stops
		// init.
		if (param != null)
			m_width = Integer.parseInt(param);

		// m_height: Height in pixels
		param = getParameter(PARAM_height);
		if (param != null)
			m_height = Integer.parseInt(param);

		// m_param3: Parameter description
		param = getParameter(PARAM_param3);
		if (param != null)
			m_param3 = param;

		// m_param4: Parameter description
		param = getParameter(PARAM_param4);
		if (param != null)
			m_param4 = param;

		// This sizes only the applet; the canvas is sized separately when start runs.
		this.resize(m_width,m_height);
	}
	public void setserolor(int series,int r,int g,int b)
	{
		plot_canvas.setColorAt(series, new Color(r,g,b));
	}
}
