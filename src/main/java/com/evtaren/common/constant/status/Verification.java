/*
 * Groups two separate constant sets in one class: four verification state strings and three
 * verification channel strings, each set indexed from its own private array.
 */
package com.evtaren.common.constant.status;

public class Verification {
	
	private static final String[] status = {"INITIAL","VERIFYING","VERIFIED","ACTIVATED"};

	/**
	 * 初始状态
	 */
	public static String INITIAL = status[0];
	/**
	 * 待审核
	 */
	public static String VERIFYING = status[1];
	/**
	 * 已验证
	 */
	public static String VERIFIED = status[2];
	/**
	 * 已激活
	 */
	public static String ACTIVATED = status[3];
	
	/**
	 * This is a second array apart from status, so the channel constants are indexed from zero
	 * again.
	 */
	private static final String[] methods = {"EMAIL","SMS","VOICE"};

	/**
	 * 邮件验证
	 */
	public static String EMAIL = methods[0];
	/**
	 * 短信验证
	 */
	public static String SMS = methods[1];
	/**
	 * 电话验证
	 */
	public static String VOICE = methods[2];
	
}
