/*
 * Login mode names. getAll returns the backing array itself, so writes to it change later getAll
 * results.
 */
package com.evtaren.common.constant;

public class LoginMode {
    private static final String[] loginMode = {
            "WEB", "SIP", "THIRD"
    };

    public static String WEB = loginMode[0];
    public static String SIP = loginMode[1];
    public static String THIRD = loginMode[2];

    public static String[] getAll() {
        return loginMode;
    }
}
