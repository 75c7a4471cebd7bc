/*
 * Three encryption kind codes, each read by index from a private array, where each string equals
 * its constant's name.
 */
package com.evtaren.common.constant.type;

public class EncryptType {
	
	private static final String[] algs = {"MD5","DEN", "REN"};

	/**
	 * MD5加密
	 */
	public static String MD5 = algs[0];
	/**
	 * 可逆加密
	 */
	public static String DEN = algs[1];
	/**
	 * 不可逆加密
	 */
	public static String REN = algs[2];
	
}
