/*
 * Wraps socket creation, buffered-stream wrapping and typed-array creation and access in public
 * methods of an applet, so a caller gets these objects through plain method calls. Each method
 * does one constructor call or array access, keeps no state and returns the result.
 */
import java.applet.Applet;
import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.Socket;

public class Getsocket extends Applet {
	public Socket getsocket(String dns,int port)
	{
		try {
			// Any failure to connect returns null instead of throwing, so callers must check for
			// null.
			return new Socket(dns, port);
		} catch(Exception e)
		{
			return null;
		}
	}
	public BufferedInputStream getbufferedinputstream(InputStream in)
	{
		return new BufferedInputStream(in);
	}
	public byte[] getbytearray(int arraylength){
		return new byte[arraylength];
	}
	public Object getarray(String arraytype,int arrlength)
	{
		Class t;
		try {
			// Needs a fully qualified class name such as "java.lang.String"; a primitive name like
			// "int" is not found, so the method prints the exception and returns null.
			t=Class.forName(arraytype);
		} catch (Exception e)
		{
			System.out.println("getarray exception "+e);
			return null;
		}
		return Array.newInstance(t,arrlength);
	}
	public byte[] setbytearrayelement(byte[] array, int index, short value){
		// Keeps the low 8 bits: 200 is stored as -56 and 300 as 44.
		array[index]=(byte)(value & 0xff);
		return array;
	}
	public byte getbytearrayelement(byte[] array, int index){
		return array[index];
	}
	public double[] getdoublearray(int arraylength){
		return new double[arraylength];
	}
	public double[] setdoublearrayelement(double[] array, int index, double value){
		array[index]=value;
		return array;
	}
	public double getdoublearrayelement(double[] array, int index){
		return array[index];
	}
}
