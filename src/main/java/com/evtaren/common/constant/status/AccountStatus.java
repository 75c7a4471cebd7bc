/*
 * Holds five account status codes as strings drawn by index from one private array; getStatus
 * returns that same array, so callers get all five in declaration order.
 */
package com.evtaren.common.constant.status;

public class AccountStatus {
	
	private static final String[] status = {"ACTIVE","PENDING","INACTIVE","TERMINATE","SUSPEND"};

	/**
	 * 激活
	 */
	public static String ACTIVE = status[0];
	/**
	 * 待审核
	 */
	public static String PENDING = status[1];
	/**
	 * 未激活
	 */
	public static String INACTIVE = status[2];
	/**
	 * 终止使用
	 */
	public static String TERMINATE = status[3];
	/**
	 * 暂停使用
	 */
	public static String SUSPEND = status[4];
	
	public static String[] getStatus(){
		return status;
	}
}
