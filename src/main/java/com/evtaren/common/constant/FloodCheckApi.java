/*
 * Pairs each flood-check type name with a request path, and exposes the type names as constants.
 */
package com.evtaren.common.constant;

public class FloodCheckApi {
    //[type,path]
    public static final String[][] list = {
            {"LOGIN", "/api/gnum/authenticateuser/action"},
            {"WEBREG", "/api/gnum/usermanager/create"},
            {"CALL", "/500"},
            {"PWDRETRIEVE", "/api/gnum/forgetpassword/sendotp"}
    };

    /**
     * Each constant copies column 0 of its row, so reordering the rows changes these values.
     */
    public static String LOGIN = list[0][0];
    public static String WEBREG = list[1][0];
    public static String CALL = list[2][0];
    public static String PWDRETRIEVE = list[3][0];
}
