/*
 * Top-up method codes declared on an interface, so the array and every constant are implicitly
 * public, static and final; each constant reads its value from the array by index.
 */
package com.evtaren.common.constant.type;

public interface TopupType {
	
	String[] topupType = {"CASH", "TOPUPCARD", "PREPAIDCARD"};

	/**
	 * 名字Voip账号充值
	 */
	public static String CASH = topupType[0];
	
	/**
	 * 充值卡充值
	 */
	public static String TOPUPCARD = topupType[1];
	
	public static String PREPAIDCARD = topupType[2];
}
