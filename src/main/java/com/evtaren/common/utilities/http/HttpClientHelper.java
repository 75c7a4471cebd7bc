/*
 * getPath looks up a request path in the shared WebUtility settings. callRemoteServiceByJson sends
 * a UTF-8 JSON body over HttpURLConnection and returns the whole reply as text.
 */
package com.evtaren.common.utilities.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClientHelper {

	/**
	 * The request path set under this name in WebUtility.properties.
	 */
	public static String getPath(String name) {
		return WebUtilityForGNum.getProperty(name);
	}

	/**
	 * Sends the JSON body to protocol://host:port + path and returns the response body, also when
	 * the status is an error.
	 */
	public static String callRemoteServiceByJson(String json, String path, String host, String port, String protocol,
			String method) throws Exception {
		URL url = new URL(protocol + "://" + host + ":" + port + path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		try {
			conn.setRequestMethod(method);
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			out.write(json.getBytes(StandardCharsets.UTF_8));
			out.close();

			// For statuses of 400 and above the reply body is on the error stream, where
			// getInputStream would throw. getErrorStream may return null when there is no body,
			// hence the check below.
			InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[1024];
				int n;
				while ((n = in.read(buffer)) != -1) {
					body.write(buffer, 0, n);
				}
				in.close();
			}
			return new String(body.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			// Runs even when the write or read throws; the exception still reaches the caller.
			conn.disconnect();
		}
	}

}
