/*
 * Three category names, each constant taken by index from a private array.
 */
package com.evtaren.common.constant;

public class NumCategory {
	private static final String[] category = { "GOLD", "SILVER", "BRONZE" };

	public static String GOLD = category[0];
	public static String SILVER = category[1];
	public static String BRONZE = category[2];

}
