/*
 * Service codes: TALK comes from a private two-element array that getAllServices returns whole,
 * while three further constants are plain string literals outside that array.
 */
package com.evtaren.common.constant.type;

public class ServiceType {
	
	private static final String[] services = {"TALK", "SMS"};

	/**
	 * 通话
	 */
	public static String TALK = services[0];
	
	/**
	 * Returns both array entries, including "SMS", which has no named constant in this class.
	 */
	public static String[] getAllServices(){
		return services;
	}
	
	public static String SERVICE_GROUP_TALK = "TALK";
	public static final String BEAN_USERCREDIT_CREDITCODE_IDD = "IDD";
	public static final String MODE_SUSPEND = "SUSPEND";
}
