/*
 * Maps the string keys "1" and "2" to service ids, and holds two console test drivers that send a
 * fixed XML add request to a gateway whose host and port come from configuration. main writes the
 * XML and a blank line through a PrintWriter, then reads one reply line under a one-second
 * timeout. _main writes the same request as raw bytes and echoes everything the server sends until
 * the stream ends.
 */
package com.evtaren.common.constant;

import com.evtaren.common.utilities.http.WebUtilityForGNum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashMap;

public class IMMapping {
	/**
	 * Filled once by the static block below; a key not in the map gives null from
	 * getIMappingValue.
	 */
	public final static HashMap<String, Object> hm = new HashMap<String, Object>();
	static {
		hm.put("1", "gtalk");
		hm.put("2", "skype");

	}

	/**
	 * Casts the stored value to String, so a non-String value put into hm elsewhere throws
	 * ClassCastException here.
	 */
	public String getIMappingValue(String key) {
		return (String) hm.get(key);
	}

	/**
	 * Byte size of _main's read buffer; each read returns at most this many bytes.
	 */
	private static final int BUFFER_SIZE = 100;

	public static void main(String[] args) {
		String xml = "<?xml version=\"1.0\"?>"
				+ "<auto_invite>" + "<srvid>gtalk</srvid>"
				+ "<operation>add</operation>"
				+ "<userid>user@mail.example</userid>" + "</auto_invite>";
		String server = WebUtilityForGNum.getProperty("im_gateway_host");
		// Integer.parseInt throws NumberFormatException for a non-numeric port property before any
		// socket is opened.
		int serverPort = Integer.parseInt(WebUtilityForGNum.getProperty("im_gateway_port"));
		System.out.println("1:");
		try (Socket socket = new Socket(server, serverPort)) {
			// Without a reply within one second, readLine throws SocketTimeoutException, which is
			// an IOException and is printed below; the socket is closed either way.
			socket.setSoTimeout(1*1000) ;
			System.out.println("1:");
			BufferedReader is = new BufferedReader(new InputStreamReader(
					socket.getInputStream()));
			PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
			out.print(xml);
		    out.print("\r\n\r\n") ;        
		    System.out.println("3:");
		    // Auto-flush on this PrintWriter covers println, printf and format but not print, so
		    // this flush is what sends the request before readLine blocks.
		    out.flush();

		    System.out.println("4:");
		    // Returns null if the server closes the connection without sending a line.
		    String reply = is.readLine();
		    System.out.println("5:");
			System.out.println("send:"+xml);
			System.out.println("receive:"+reply);
			out.close();
			is.close();
			socket.close();
		} catch (IOException e) {
			System.err.println(e);
		}
	}

	public static void _main(String[] args) {
		String server = WebUtilityForGNum.getProperty("im_gateway_host");
		int serverPort = Integer.parseInt(WebUtilityForGNum.getProperty("im_gateway_port"));
		try (Socket socket = new Socket(server, serverPort)) {
			System.out.println("start");
			InputStream in = socket.getInputStream();
			System.out.println("1:");
			OutputStream out = socket.getOutputStream();
			System.out.println("2:");
			String xml = "<?xml version=\"1.0\"?>"
					+ "<auto_invite>" + "<srvid>gtalk</srvid>"
					+ "<operation>add</operation>"
					+ "<userid>user@mail.example</userid>" + "</auto_invite>\r\n\r\n";
			System.out.println("3:");
			// getBytes uses the platform default charset.
			byte[] data = xml.getBytes();
			System.out.println("4:");
			out.write(data);
			System.out.println("5:");
			out.flush();
			System.out.println("6:");
			byte[] ib = new byte[BUFFER_SIZE];
			int n;
			// read returns -1 only once the server closes its side, and no timeout is set here, so
			// the loop waits on the server.
			while ((n = in.read(ib))!=-1) {
				System.out.println("0:");
				// Prints only the bytes this read filled.
				System.out.print(new String(ib, 0, n));
			}
			System.out.println("7:");
			socket.close();

		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
