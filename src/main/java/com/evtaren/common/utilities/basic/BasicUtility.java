package com.evtaren.common.utilities.basic;

import java.util.regex.Pattern;

public class BasicUtility {

    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    /**
     * An optional leading plus sign and 8 to 15 digits.
     */
    private static final Pattern MOBILE_NO = Pattern.compile("\\+?\\d{8,15}");

    /**
     * A letter followed by 3 to 31 letters, digits, dots or underscores.
     */
    private static final Pattern USER_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_.]{3,31}");

    /**
     * Not null and not blank.
     */
    public static boolean isValidString(String str) {
        // trim() removes spaces, so "   " counts as invalid.
        return str != null && !str.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isValidMobileNo(String mobileNo) {
        // Separators fail: "+852 1234 5678" does not match.
        return mobileNo != null && MOBILE_NO.matcher(mobileNo).matches();
    }

    public static boolean isValidUserName(String userName) {
        return userName != null && USER_NAME.matcher(userName).matches();
    }

}
