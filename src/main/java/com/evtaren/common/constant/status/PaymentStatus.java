/*
 * Payment state codes as strings, each read by position from a private four-element array, so the
 * array order fixes which constant gets which value.
 */
package com.evtaren.common.constant.status;

public class PaymentStatus {

//支付中/已支付/已退款/交易失败
	
	private static final String[] status = {"PAYING", "PAID","REFUNDED","FAIL"};
	
	public static String PAYING = status[0]; 

	
	public static String PAID = status[1]; 

	
	public static String REFUNDED = status[2]; 

	
	public static String FAIL = status[3]; 
}
