/*
 * Six login identifier kinds as strings, each read by index from a private array; getAll returns
 * that array, giving all six in declaration order, with LINKID last at index 5.
 */
package com.evtaren.common.constant.type;

public class LoginIdType {
	
	private static final String[] loginIdTypes = {"ID","MOBILE", "EMAIL", "THIRDPARTY", "RESERVED", "LINKID"};

	/**
	 * ID方式登录
	 */
	public static String ID = loginIdTypes[0];
	/**
	 * 手机号方式方式登录
	 */
	public static String MOBILE = loginIdTypes[1];
	
	/**
	 * 邮箱方式登录
	 */
	public static String EMAIL = loginIdTypes[2];
	
	/**
	 * 第三方账号登录
	 */
	public static String THRIDPARTY = loginIdTypes[3];
	
	/**
	 * 保留字
	 */
	public static String RESERVED = loginIdTypes[4];

	public static String LINKID = loginIdTypes[5];
	
	public static String[] getAll(){
		return loginIdTypes;
	}
	
}
