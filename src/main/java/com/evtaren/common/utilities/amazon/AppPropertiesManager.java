/*
 * Loads the classpath resource AwsManagment.properties into one lazily created instance and
 * answers key lookups from it. getInstance creates the instance under the class lock, and its
 * constructor reads the file. The static lookup returns "" for an absent key, while the instance
 * lookup returns the given default.
 */
package com.evtaren.common.utilities.amazon;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppPropertiesManager {

	private static AppPropertiesManager _instance;
	private static final String PROFILENAME = "AwsManagment.properties";
	private Properties properties = null;

	private AppPropertiesManager() {
	getPropFile();
	_instance = null;
	}

	/**
	 * Synchronized, so concurrent first calls create and load only one instance.
	 */
	public static synchronized AppPropertiesManager getInstance() {
		if (null == _instance) {
			_instance = new AppPropertiesManager();
			getInstance();
		}
		return _instance;
	}

	private void getPropFile() {

		InputStream inputStream = null;

		try {
			properties = new Properties();
			inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(PROFILENAME);

			if (inputStream == null) {
				System.out.println(PROFILENAME + " cannot be found!");
				// This is not caught by the IOException handler below, so a missing file
				// propagates out of the constructor and out of getInstance, and no instance is
				// stored.
				throw new NullPointerException(PROFILENAME + " cannot be found!");
			}
			properties.load(inputStream);
			System.out.println(PROFILENAME + " is loading....");

		} catch (IOException ex) {
			ex.printStackTrace();

		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * Returns "" rather than null, so an unknown key yields "".
	 */
	public static String getDeployTargetPropertyAsString(String key) {
		String propValue = getInstance().properties.getProperty(key);
		if (propValue == null) {
			propValue = "";
		}
		return propValue;
	}
	
	public String getDeployTargetPropertyAsString(String key, String defaultValue) {
		// Goes through the singleton rather than this instance; with a non-null defaultValue the
		// null check never applies.
		String propValue = getInstance().properties.getProperty(key, defaultValue);
		if (propValue == null) {
			propValue = "";
		}
		return propValue;
	}

}
