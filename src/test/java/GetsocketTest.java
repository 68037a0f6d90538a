/*
 * Checks Getsocket against a real loopback connection and its array helpers for a page script. The
 * first test runs a one-shot server thread that writes three bytes, then reads them back through
 * getsocket and getbufferedinputstream. The second test expects null from a port with no listener.
 * The third checks byte narrowing, double arrays and arrays made from a type name.
 */
import static org.junit.Assert.*;

import java.io.BufferedInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class GetsocketTest {
	Getsocket page = new Getsocket();

	@Test
	public void readsTheBytesAServerSends() throws Exception {
		// Port 0 lets the system pick a free port, and the loopback address keeps the test off the
		// network.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				// Closing the client when the try block ends ends the stream, which lets
				// readAllBytes return instead of blocking.
				try (Socket client = server.accept()) {
					client.getOutputStream().write(new byte[] {7, 8, (byte) 200});
				} catch (Exception e) { }
			}).start();
			Socket socket = page.getsocket("localhost", server.getLocalPort());
			BufferedInputStream in = page.getbufferedinputstream(socket.getInputStream());
			assertArrayEquals(new byte[] {7, 8, (byte) 200}, in.readAllBytes());
			socket.close();
		}
	}

	@Test
	public void noServerGivesNull() throws Exception {
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// The port was free a moment ago and no longer has a listener, so the connection is
		// refused.
		closed.close();
		assertNull(page.getsocket("localhost", closed.getLocalPort()));
	}

	@Test
	public void arraysForTheScript() {
		byte[] bytes = page.setbytearrayelement(page.getbytearray(2), 1, (short) 300);
		// Storing a short as a byte keeps its low eight bits, so 300 becomes 300 − 256 = 44.
		assertEquals(44, page.getbytearrayelement(bytes, 1));
		double[] doubles = page.setdoublearrayelement(page.getdoublearray(3), 2, 1.5);
		assertEquals(1.5, page.getdoublearrayelement(doubles, 2), 0);
		assertEquals(3, ((String[]) page.getarray("java.lang.String", 3)).length);
		// An unknown class name yields null instead of an exception.
		assertNull(page.getarray("no.such.Type", 3));
	}
}
