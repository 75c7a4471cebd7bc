package com.evtaren.common.utilities.http;

import com.evtaren.common.utilities.security.MD5;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the push API and the IM gateway, read once from WebUtility.properties on the context
 * class loader.
 */
public class WebUtilityForGNum {

	private static final String PROFILENAME = "WebUtility.properties";
	private static final Properties properties = new Properties();

	static {
		// Reads through the loading thread's context class loader, not through this class's own
		// loader.
		InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(PROFILENAME);
		if (inputStream == null) {
			System.out.println(PROFILENAME + " cannot be found!");
			// A throw in a static initializer fails class loading: the first use gets
			// ExceptionInInitializerError, and every later use gets NoClassDefFoundError.
			throw new NullPointerException(PROFILENAME + " cannot be found!");
		}
		try {
			properties.load(inputStream);
		} catch (IOException ex) {
			// A read error is only printed. Keys not yet loaded then return null.
			ex.printStackTrace();
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null for a key that is not set.
	 */
	public static String getProperty(String key) {
		return properties.getProperty(key);
	}

	/**
	 * Lowercase hex MD5 of the text, used as the push API's sign.
	 */
	public static String MD5Digest(String src) {
		// Digests the text's UTF-8 bytes.
		return MD5.getInstance().encrypt(src);
	}

}
