/*
 * Names five API authentication policies as string constants, each read by position from one
 * private array, so every value equals its constant's name.
 */
package com.evtaren.common.constant.security;

public class ApiSecurityPolicyName {
	private static final String[] policyNames = {"API_KEY_AUTH", "SIGN_AUTH", "IP_AUTH", "TIMESTAMP_AUTH", "NETWORK_CARD_AUTH"};
	public static final String API_KEY_AUTH = policyNames[0];
	public static final String SIGN_AUTH = policyNames[1];
	public static final String IP_AUTH = policyNames[2];
	public static final String TIMESTAMP_AUTH = policyNames[3];
	public static final String NETWORK_CARD_AUTH = policyNames[4];
}
