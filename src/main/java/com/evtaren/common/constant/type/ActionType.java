/*
 * Four action codes, each a string read by position from a private array; each value is its
 * constant's own name, so reordering the array would swap values.
 */
package com.evtaren.common.constant.type;

public class ActionType {
	
	private static final String[] actions = {"ADD","CHANGE", "BIND", "DELETE"};

	/**
	 * 新增
	 */
	public static String ADD = actions[0];
	
	/**
	 * 修改
	 */
	public static String CHANGE = actions[1];
	
	/**
	 * 绑定
	 */
	public static String BIND = actions[2];
	
	/**
	 * 删除
	 */
	public static String DELETE = actions[3];
	
}
