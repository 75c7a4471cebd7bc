/*
 * SMS command codes held in one array; the constants from APP_R to APP_CB read positions 4 to 8.
 */
package com.evtaren.common.constant;

public class SmsCommand {
	private static final String[] cmds = { "R", "U", "L", "I", "APPR", "APPU",
			"APPL", "APPI", "APP_CB" };
	public static String R = cmds[0];
	public static String U = cmds[1];
	public static String L = cmds[2];
	public static String I = cmds[3];
	/**
	 * APP_R holds "APPR" with no underscore; of the APP_ values, only APP_CB's value keeps it.
	 */
	public static String APP_R = cmds[4];
	public static String APP_U = cmds[5];
	public static String APP_L = cmds[6];
	public static String APP_I = cmds[7];
	public static String APP_CB = cmds[8];

}
