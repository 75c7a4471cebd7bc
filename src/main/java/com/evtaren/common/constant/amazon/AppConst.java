package com.evtaren.common.constant.amazon;

import com.evtaren.common.utilities.amazon.AppPropertiesManager;

/**
 * Values are read once, when the class is first loaded; property changes after that are not seen.
 */
public class AppConst {

	
	/**
	 * Get the bucket of upload for amazon server
	 */
	public static final String APP_UPLOAD_AMAZON_BUCKET= AppPropertiesManager.getDeployTargetPropertyAsString("APP_UPLOAD_AMAZON_BUCKET");
	/**
	 * Get the url of item blog upload for amazon server
	 */	
	public static final String APP_UPLOAD_AMAZON_URL= AppPropertiesManager.getDeployTargetPropertyAsString("APP_UPLOAD_AMAZON_URL");
	/**
	 * Get the path of item blog upload for amazon server
	 */
	public static final String APP_UPLOAD_AMAZON_PATH_IMG= AppPropertiesManager.getDeployTargetPropertyAsString("APP_UPLOAD_AMAZON_PATH_IMG");	

}
