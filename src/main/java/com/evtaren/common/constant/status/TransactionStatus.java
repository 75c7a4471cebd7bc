/*
 * Two transaction outcome codes, each read by index from a private array, with each string
 * matching its constant name.
 */
package com.evtaren.common.constant.status;

public class TransactionStatus {
	
	private static final String[] status = {"SUCCEEDED", "FAILED"};
	
	public static String SUCCEEDED = status[0]; 

	
	public static String FAILED = status[1]; 

}
