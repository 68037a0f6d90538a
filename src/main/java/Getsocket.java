import java.applet.Applet;
import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.Socket;

public class Getsocket extends Applet {
	public Socket getsocket(String dns,int port)
	{
		Socket es=null;
		try {
			es= new Socket(dns, port);
		} catch(Exception e)
		{
			return null;
		}
		return es;
	}
	public BufferedInputStream getbufferedinputstream(InputStream in)
	{
		BufferedInputStream is=null;
		is=new BufferedInputStream(in);
		return is;
	}
	public byte[] getbytearray(int arraylength){
		byte[] test=new byte[arraylength];
		return test;
	}
	public Object getarray(String arraytype,int arrlength)
	{
		java.lang.Class t=null;
		try {
			t=Class.forName(arraytype);
		} catch (Exception e)
		{
			System.out.println("getarray exception "+e);
			return null;
		}
		return Array.newInstance(t,arrlength);
	}
	public byte[] setbytearrayelement(byte[] testarray, int index, short values){
		testarray[index]=(byte)(values & 0xff);
		return testarray;
	}
	public byte getbytearrayelement(byte[] testarray, int index){
		return testarray[index];
	}
	public double[] getdoublearray(int arraylength){
		double[] test=new double[arraylength];
		return test;
	}
	public double[] setdoublearrayelement(double[] testarray, int index, double value){
		testarray[index]=value;
		return testarray;
	}
	public double getdoublearrayelement(double[] testarray, int index){
		return testarray[index];
	}
}
