// Stands in for the web page that hosts the applets: it places a Plotter as an
// <applet> tag with its <param> values would, then does what the page's script did,
// reading bytes from a data server through a Getsocket and plotting them.
// Run: java -cp target/classes example/PlotterPage.java HOST PORT
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.io.InputStream;
import java.net.Socket;
import java.net.URL;

public class PlotterPage {
	public static void main(String[] args) throws Exception {
		Plotter plotter = new Plotter();
		plotter.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			// The height key is spelled "heigth" because that is the name Plotter asks for. Every
			// other parameter answers null.
			public String getParameter(String name) { return name.equals("width") ? "480" : name.equals("heigth") ? "360" : null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		// init() builds the plot canvas from the width and heigth parameters, so it runs before
		// start() and before the frame is packed.
		plotter.init();
		plotter.start();
		Frame frame = new Frame("Plotter");
		frame.add(plotter);
		frame.pack();
		frame.setVisible(true);

		Getsocket page = new Getsocket();
		Socket socket = page.getsocket(args[0], Integer.parseInt(args[1]));
		// getsocket returns null rather than throwing when nothing listens on the port.
		if (socket == null) {
			System.out.println("cannot connect to " + args[0] + ":" + args[1]);
			System.exit(1);
		}
		InputStream in = page.getbufferedinputstream(socket.getInputStream());
		byte[] bytes = page.getbytearray(1000);
		int n = 0, read = 0;
		// Stops when 1000 bytes are in, or when read returns 0 or -1 at end of stream.
		while (n < bytes.length && (read = in.read(bytes, n, bytes.length - n)) > 0)
			n += read;
		double[] x = page.getdoublearray(n), y = page.getdoublearray(n);
		for (int i = 0; i < n; i++) {
			page.setdoublearrayelement(x, i, i);
			// The mask keeps bytes above 127 positive, so 200 plots as 200 rather than -56.
			page.setdoublearrayelement(y, i, page.getbytearrayelement(bytes, i) & 0xff);
		}
		plotter.plot(x, y, 0, 0, 255, "line");
	}
}
