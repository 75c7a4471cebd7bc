/*
 * Three verification state strings read by index from a private array; they hold the same values
 * as the first three Verification states, so values from either class compare equal with equals().
 */
package com.evtaren.common.constant.status;

public class VerificationStatus {
	
	private static final String[] status = {"INITIAL","VERIFYING","VERIFIED"};

	/**
	 * 待验证
	 */
	public static String INITIAL = status[0];
	
	/**
	 * 验证中
	 */
	public static String VERIFYING = status[1];
	
	/**
	 * 已验证
	 */
	public static String VERIFIED = status[2];
	
}
