/*
 * Three shipping state codes, each a string read by index from a private array and equal to its
 * constant's name.
 */
package com.evtaren.common.constant.status;

public class ShippingStatus {

//已下单/已发货/已签收
	
	private static final String[] status = {"SHIPPING", "SHIPPED","RETURNED"};
	
	public static String SHIPPING = status[0]; 

	
	public static String SHIPPED = status[1]; 

	
	public static String RETURNED = status[2]; 
	
}
