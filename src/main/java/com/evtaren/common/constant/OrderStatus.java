/*
 * Four order status names, each constant read by position from the private status array.
 */
package com.evtaren.common.constant;

public class OrderStatus {
	private static final String[] status = { "CONFIRMED", "SUCCESS", "FAIL", "CANCEL" };

	public static String CONFIRMED = status[0];
	public static String SUCCESS = status[1];
	public static String FAIL = status[2];
	public static String CANCEL = status[3];

}
