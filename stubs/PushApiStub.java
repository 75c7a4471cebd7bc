/*
 * Stand-in for the push API server (a third-party service that cannot be reached from here), for
 * local runs of Push. It listens on the "port" of src/main/resources/WebUtility.properties, checks
 * the sign of each POST on the "pushApi" path and prints the push it takes.
 *
 * Start from the project root: java stubs/PushApiStub.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushApiStub {

	private static final Map<String, String> secrets = new HashMap<String, String>();
	private static final AtomicLong msgIds = new AtomicLong(System.currentTimeMillis());

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream("src/main/resources/WebUtility.properties")) {
			settings.load(in);
		}
		secrets.put(settings.getProperty("appkey_ios"), settings.getProperty("app_master_secret_ios"));
		secrets.put(settings.getProperty("appkey_android"), settings.getProperty("app_master_secret_android"));
		// Push holds these two secrets itself rather than in the settings.
		secrets.put(settings.getProperty("appkey_iosa"), "YOUR_IOSA_APP_MASTER_SECRET");
		secrets.put(settings.getProperty("appkey_iosb"), "YOUR_IOSB_APP_MASTER_SECRET");

		int port = Integer.parseInt(settings.getProperty("port"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(settings.getProperty("pushApi"), PushApiStub::handle);
		server.start();
		System.out.println("Push API stand-in on http://127.0.0.1:" + port + settings.getProperty("pushApi"));
	}

	private static void handle(HttpExchange exchange) throws java.io.IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		exchange.getRequestBody().transferTo(buffer);
		String body = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
		String appkey = field(body, "appkey");
		String query = exchange.getRequestURI().getRawQuery();
		String sign = query != null && query.startsWith("sign=") ? query.substring(5) : "";
		String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");

		String answer;
		if (!"POST".equals(exchange.getRequestMethod())) {
			answer = fail("1000", "only POST is accepted");
		} else if (!secrets.containsKey(appkey)) {
			answer = fail("1001", "unknown appkey " + appkey);
		} else if (!sign.equals(md5("POST" + "http://" + host + exchange.getRequestURI().getPath() + body + secrets.get(appkey)))) {
			answer = fail("1002", "sign does not match");
		} else {
			answer = "{\"ret\":\"SUCCESS\",\"data\":{\"msg_id\":\"" + msgIds.incrementAndGet() + "\"}}";
			System.out.println("push appkey=" + appkey + " alias=" + field(body, "alias") + " payload=" + payload(body));
		}
		System.out.println(answer);
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(answer.startsWith("{\"ret\":\"SUCCESS\"") ? 200 : 400, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String fail(String code, String message) {
		return "{\"ret\":\"FAIL\",\"data\":{\"error_code\":\"" + code + "\",\"error_msg\":\"" + message + "\"}}";
	}

	/**
	 * A top-level string field of the request JSON.
	 */
	private static String field(String json, String name) {
		Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
		return m.find() ? m.group(1) : null;
	}

	/**
	 * The "payload" object of the request JSON, as text, found by matching its braces.
	 */
	private static String payload(String json) {
		int start = json.indexOf('{', Math.max(json.indexOf("\"payload\""), 0) + 1);
		int depth = 0;
		boolean inString = false;
		for (int i = start; i >= 0 && i < json.length(); i++) {
			char c = json.charAt(i);
			if (c == '"' && json.charAt(i - 1) != '\\') {
				inString = !inString;
			} else if (!inString && c == '{') {
				depth++;
			} else if (!inString && c == '}' && --depth == 0) {
				return json.substring(start, i + 1).replaceAll("\\s+", " ");
			}
		}
		return null;
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
