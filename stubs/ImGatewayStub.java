/*
 * Stand-in for the IM gateway (an outside server that cannot be had here), for local runs of
 * IMMapping. It listens on the "im_gateway_port" of src/main/resources/WebUtility.properties, reads
 * one XML auto_invite up to the blank line on each connection, answers one line saying whether the
 * invite was taken, prints it and closes the connection.
 *
 * Start from the project root: java stubs/ImGatewayStub.java
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImGatewayStub {

	/** The gateway values of IMType and the values of IMOperation. */
	private static final List<String> services = Arrays.asList("gtalk", "skype");
	private static final List<String> operations = Arrays.asList("add", "remove");

	public static void main(String[] args) throws Exception {
		java.util.Properties settings = new java.util.Properties();
		try (InputStream in = new FileInputStream("src/main/resources/WebUtility.properties")) {
			settings.load(in);
		}
		int port = Integer.parseInt(settings.getProperty("im_gateway_port"));
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))) {
			System.out.println("IM gateway stand-in on 127.0.0.1:" + port);
			while (true) {
				try (Socket socket = server.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
					StringBuilder invite = new StringBuilder();
					for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
						invite.append(line);
					}
					String answer = answer(invite.toString());
					System.out.println(answer);
					PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
					out.print(answer + "\r\n");
					out.flush();
				} catch (Exception e) {
					System.err.println(e);
				}
			}
		}
	}

	private static String answer(String invite) {
		String srvid = element(invite, "srvid");
		String operation = element(invite, "operation");
		String userid = element(invite, "userid");
		if (!services.contains(srvid)) {
			return "ERROR unknown service: " + srvid;
		}
		if (!operations.contains(operation)) {
			return "ERROR unknown operation: " + operation;
		}
		if (userid == null || userid.trim().isEmpty()) {
			return "ERROR no user id";
		}
		return "OK " + operation + " invite for " + userid + " on " + srvid + " taken";
	}

	private static String element(String xml, String name) {
		Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(xml);
		return m.find() ? m.group(1).trim() : null;
	}
}
