/*
 * Three link kind codes, each a string read by index from a private array and equal to its
 * constant name.
 */
package com.evtaren.common.constant.type;

public class LinkType {
	
	private static final String[] algs = {"ID","MOBILE", "NUMBER"};

	public static String ID = algs[0];
	
	public static String MOBILE = algs[1];
	
	public static String NUMBER = algs[2];
}
