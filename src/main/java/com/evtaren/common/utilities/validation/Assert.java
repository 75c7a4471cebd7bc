/*
 * Validates request parameters held in a map keyed by parameter name. Each static method looks up
 * one or more keys and applies its own rules to String values: missing or empty values raise
 * RequiredParamException with code "1007", and present but malformed values raise
 * InvalidParamFormatException with code "1008". A method that returns normally means the check
 * passed. The methods share no state and can be called in any order; the overloads that take desc
 * throw the caller's message instead of a built one. How a non-String value is treated differs
 * from method to method: some pass it through and others reject it.
 */
package com.evtaren.common.utilities.validation;

import com.evtaren.common.constant.type.LoginIdType;
import com.evtaren.common.exception.InvalidParamFormatException;
import com.evtaren.common.exception.RequiredParamException;
import com.evtaren.common.utilities.basic.BasicUtility;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static checks; every method reads from the caller's map and none of them writes to
 * it.
 */
public class Assert {

    /**
     * Checks that two comma-separated lists have the same number of items, but only when paramA
     * holds a String that BasicUtility.isValidString accepts. If paramA is absent or not a String,
     * nothing is checked. If paramB is a non-null value of another type, the check passes.
     */
    public static void matchLength(Map<String, Object> data, String paramA, String paramB) throws RequiredParamException {
        Object oa = data.get(paramA);
        if (oa instanceof String) {
            String temp_a = (String) oa;
            if (!BasicUtility.isValidString(temp_a)) {
                return;
            }
            Object ob = data.get(paramB);
            if (ob instanceof String) {
                String temp_b = (String) ob;
                if (!BasicUtility.isValidString(temp_b)) {
                    throw new RequiredParamException("1007", "The parameter " + paramB + " is required.");
                }

                // Counts come from String.split, which drops trailing empty items. So "a,b,c"
                // against "1,2" compares 3 with 2 and throws, while "a,b," counts as 2 items.
                if (temp_a.split(",").length != temp_b.split(",").length) {
                    throw new RequiredParamException("1007", "The parameter  " + paramA + " and " + paramB + " 's length are not matched");
                }
            } else {

                if (ob == null) {
                    throw new RequiredParamException("1007", "The parameter " + paramB + " is required.");
                }
                return;
            }
        }
    }


    /**
     * 检查传入参数的值的长度是否在指定范围之内，left和right包含本身
     *
     * @param data      传入参数列表
     * @param paramName 参数名称
     * @param left      长度不能小于这个值，为null则不检查
     * @param right     长度不能大于这个值，为null则不检查
     * @throws RequiredParamException
     * @throws InvalidParamFormatException
     */
    public static void betweenLength(Map<String, Object> data, String paramName, Integer left, Integer right) throws RequiredParamException, InvalidParamFormatException {
        // Only String values are measured; a non-null value of another type, such as an Integer,
        // passes without a length check.
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            // Blankness is judged on the trimmed text, but the bounds below use the untrimmed
            // length. For example, " ab " with left=3 passes, because its length is 4.
            if (temp == null || temp.trim().isEmpty()) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " is required.");
            }
            if (left != null && temp.length() < left) {
                throw new InvalidParamFormatException("1008", "The length of the parameter " + paramName + " should be greater than " + left + ".");
            }
            if (right != null && temp.length() > right) {
                throw new InvalidParamFormatException("1008", "The length of the parameter " + paramName + " should be less than " + right + ".");
            }
        } else {
            if (o == null) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " is required.");
            }
            return;
        }
    }

    /**
     * Rejects a missing key, a null value or exactly "". A whitespace-only String such as " "
     * passes, and so does any non-null value that is not a String.
     */
    public static void notNull(Map<String, Object> data, String paramName) throws RequiredParamException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " is required.");
            }
        } else {
            if (o == null) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " is required.");
            }
            return;
        }
    }

    /**
     * 其中一个不为Null则通过
     *
     * @param data
     * @param paramName
     * @param paramName2
     * @param desc
     * @throws RequiredParamException
     */
    public static void anyOneNotNull(Map<String, Object> data, String paramName, String paramName2, String desc) throws RequiredParamException {

        // Validation falls through to notNull on paramName2, with the caller's desc, only when the
        // first value is missing, null or "". A non-null value of any other type satisfies the
        // check on its own.
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                notNull(data, paramName2, desc);
                return;
            }
        } else {
            if (o == null) {
                notNull(data, paramName2, desc);
            }
            return;
        }
    }

    /**
     * 其中有一个是不为""的字符串则通过,如果都有值且都不为""，则也认为通过。
     *
     * @param data
     * @param arrange
     * @param desc
     * @throws RequiredParamException
     */
    public static void anyOneNotNull(Map<String, Object> data, String[] arrange, String desc) throws RequiredParamException {
        // Only non-empty String values count toward passing. A non-null Integer under one of the
        // names does not count, and an empty arrange array always throws desc.
        boolean _flag = false;
        for (String paramName : arrange) {

            Object o = data.get(paramName);
            if (o instanceof String) {
                String temp = (String) o;
                if (temp != null && !temp.equals("")) {
                    _flag = true;
                    break;
                }
            }
        }
        if (!_flag) {
            throw new RequiredParamException("1007", desc);
        }
    }

    /**
     * 其中一个不为Null则通过
     *
     * @param data
     * @param paramName
     * @param paramName2
     * @throws RequiredParamException
     */
    public static void anyOneNotNull(Map<String, Object> data, String paramName, String paramName2) throws RequiredParamException {

        // Same rule as the desc overload, but the second check uses notNull's built "is required"
        // message.
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                notNull(data, paramName2);
                return;
            }
        } else {
            if (o == null) {
                notNull(data, paramName2);
            }
            return;
        }
    }

    /**
     * Same rules as the two-argument notNull, but it throws the caller's desc for both the missing
     * case and the empty case.
     */
    public static void notNull(Map<String, Object> data, String paramName, String desc) throws RequiredParamException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", desc);
            }
        } else {
            if (o == null) {
                throw new RequiredParamException("1007", desc);
            }
            return;
        }
    }

    /**
     * Checks presence only: any non-null value passes, including "" and values that are not
     * Strings.
     */
    public static void notNullButEmpty(Map<String, Object> data, String paramName, String desc) throws RequiredParamException {

        Object o = data.get(paramName);
        if (o == null) {
            throw new RequiredParamException("1007", desc);
        }
    }

    /**
     * Requires a String that Integer.parseInt accepts. A value stored as an actual Integer object
     * is rejected with 1007 because it is not a String.
     */
    public static void isInteger(Map<String, Object> data, String paramName) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " " + temp + " is invalid.");
            }
            try {
                // The parsed value is discarded; the call only proves the text fits in an int. For
                // example, "2147483648" overflows, so parseInt throws and this becomes a 1008
                // error.
                Integer.parseInt(temp);
            } catch (NumberFormatException e) {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " " + temp + " is invalid.");
            }
        } else {
            throw new RequiredParamException("1007", "The parameter " + paramName + " required and its type should be Integer type.");
        }
    }

    /**
     * Applies the same rules as the two-argument isInteger. The caller's desc is used for missing,
     * empty or non-String values, while a parse failure still gets the built 1008 message.
     */
    public static void isInteger(Map<String, Object> data, String paramName, String desc) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", desc);
            }
            try {
                Integer.parseInt(temp);
            } catch (NumberFormatException e) {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " " + temp + " is invalid.");
            }
        } else {
            throw new RequiredParamException("1007", desc);
        }
    }

    /**
     * Like isInteger, but uses the long range via Long.valueOf. So "2147483648" passes here, while
     * "9223372036854775808" is rejected with 1008.
     */
    public static void isLong(Map<String, Object> data, String paramName, String desc) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", desc);
            }
            try {
                Long.valueOf(temp);
            } catch (NumberFormatException e) {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " " + temp + " is invalid.");
            }
        } else {
            throw new RequiredParamException("1007", desc);
        }
    }

    /**
     * Requires a non-empty String equal to one of arrange's entries. Every entry of arrange must
     * be non-null, because equals is called on each entry.
     */
    public static void betweenInAndNotNull(Map<String, Object> data, String paramName, String desc, String[] arrange) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", desc);
            }
            boolean _flag = false;
            for (String t : arrange) {
                // Matching is exact and case-sensitive, so with arrange {"A","B"} the value "a"
                // fails with 1008.
                if (t.equals(temp)) {
                    _flag = true;
                    break;
                }
            }
            if (!_flag) {
                throw new InvalidParamFormatException("1008", desc);
            }
        } else {
            // In this overload a missing key or null value reports 1008 with desc, not 1007.
            throw new InvalidParamFormatException("1008", desc);
        }
    }

    /**
     * Same membership test as the desc overload, but with built messages. Here a non-null value
     * that is not a String passes untested, while a missing value gives 1007.
     */
    public static void betweenInAndNotNull(Map<String, Object> data, String paramName, String[] arrange) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                // 必须
                throw new RequiredParamException("1007", String.format("The parameter %s is required.",paramName));
            }
            boolean _flag = false;
            for (String t : arrange) {
                if (t.equals(temp)) {
                    _flag = true;
                    break;
                }
            }
            if (!_flag){
                // The message lists the allowed values through Arrays.toString. For example,
                // {"Y","N"} appears as "[Y, N]".
                throw new InvalidParamFormatException("1008", String.format("The parameter %s should be between in %s.",paramName, Arrays.toString(arrange)));
            }
        } else {
            if (o == null) {
                // 必须
                throw new RequiredParamException("1007", "The parameter " + paramName + " is required.");
            }
        }
    }

    /**
     * An empty String passes without a membership check, and a non-empty String must match an
     * entry of arrange. A missing key or null value still throws 1007, and a non-null value that
     * is not a String passes.
     */
    public static void betweenInAndCanNull(Map<String, Object> data, String paramName, String desc, String[] arrange) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                return;
            }
            boolean _flag = false;
            for (String t : arrange) {
                if (t.equals(temp)) {
                    _flag = true;
                    break;
                }
            }
            if (!_flag) {
                throw new InvalidParamFormatException("1008", desc);
            }
        } else {
            if (o == null) {
                // 必须
                throw new RequiredParamException("1007", "The parameter " + paramName + " is required.");
            }
        }
    }

    /**
     * An empty String passes and a non-empty String must be in arrange. Unlike the desc overload,
     * any value that is not a String, null included, throws 1008 with a format-error message.
     */
    public static void betweenInAndCanNull(Map<String, Object> data, String paramName, String[] arrange) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                return;
            }
            boolean _flag = false;
            for (String t : arrange) {
                if (t.equals(temp)) {
                    _flag = true;
                    break;
                }
            }
            if (!_flag) {
                throw new InvalidParamFormatException("1008", String.format("The parameter %s value should be between in %s.",paramName,Arrays.toString(arrange)));
            }
        } else {
            throw new InvalidParamFormatException("1008", String.format("The parameter %s formatter is error.",paramName));
        }
    }

    /**
     * Only checks for a non-empty String; the text is never parsed, so a value like "abc" passes.
     */
    public static void isBigDeimal(Map<String, Object> data, String paramName) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " " + " required and its type should be BigDecimal Type.");
            }
        } else {
            throw new RequiredParamException("1007", "The parameter " + paramName + " required and its type should be BigDecimal Type.");
        }
    }

    /**
     * The whole value must be an optional leading plus followed by one or more digits. For
     * example, "+6591234567" and "123" pass, while "91-23" and "+" fail with 1008.
     */
    public static void isPhoneNumber(Map<String, Object> data, String paramName) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " required and should be valid phone number format.");
            }
            if (!temp.matches("\\+?\\d+")) {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " required and should be valid phone number format.");
            }

        } else {
            throw new RequiredParamException("1007", "The parameter " + paramName + " required and should be valid phone number format.");
        }
    }

    /**
     * First applies the same plus-and-digits pattern as isPhoneNumber, then tests the digits
     * alone.
     */
    public static void isLocalPhoneNumber(Map<String, Object> data, String paramName) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " required and should be valid phone number format.");
            }
            if (!temp.matches("\\+?\\d+")) {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " required and should be valid local phone number format.");
            }
            // The plus is stripped so the length and prefix checks below see only digits. The
            // pattern above allows at most one leading plus, so one removal is enough.
            temp = temp.startsWith("+") ? temp.substring(1) : temp;

            // After stripping, exactly 10 digits starting with "65" are required. For example,
            // "+6591234567" becomes "6591234567", which passes; "91234567" has length 8 and fails.
            if (temp.length() != 10 || !temp.startsWith("65")) {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " required and should be valid local phone number format.");
            }

        } else {
            throw new RequiredParamException("1007", "The parameter " + paramName + " required and should be valid phone number format.");
        }
    }

    /**
     * Accepts a String that parses as an int and is zero, positive, or one of -3, -2 and -1. A
     * non-null value that is not a String passes without checks.
     */
    public static void isRcsVersion(Map<String, Object> data, String paramName) throws RequiredParamException, InvalidParamFormatException {
        Object o = data.get(paramName);
        if (o instanceof String) {
            String temp = (String) o;
            if (temp == null || temp.trim().isEmpty()) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " is required.");
            }
            Integer vers = null;
            try {
                vers = Integer.parseInt(temp);
            } catch (Exception e) {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " is invalid.");
            }
            // Together these conditions reject only negative numbers other than -3, -2 and -1. For
            // example, "-2" and "7" pass, while "-91" throws 1008.
            if (vers != -3
                    && vers != -2
                    && vers != -1
                    && vers != 0
                    && vers < 0) {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " is invalid.");
            }

        } else {
            if (o == null) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " is required.");
            }
            return;
        }
    }


    // 判断是否"Email"，"Mobile"或"ID",并返回类型
    public static String isValidIdAndReturnType(Map<String, Object> data, String paramName) throws RequiredParamException, InvalidParamFormatException {
        // Starts as "" so the error message for a value that is not a String has something to
        // print.
        Object o = data.get(paramName);
        String temp = "";
        if (o instanceof String) {
            temp = (String) o;
            if (temp == null || temp.equals("")) {
                throw new RequiredParamException("1007", "The parameter " + paramName + " " + temp + " is missing.");
            }
            // 以上校验通过后
            if (BasicUtility.isValidEmail(temp)) {
                return LoginIdType.EMAIL;
            } else if (BasicUtility.isValidMobileNo(temp)) {
                return LoginIdType.MOBILE;
            } else if (BasicUtility.isValidUserName(temp)) {
                return LoginIdType.ID;
            } else {
                throw new InvalidParamFormatException("1008", "The parameter " + paramName + " " + temp + " is invalid.");
            }
        } else {

            // A missing key, a null value or a value that is not a String all reach this line.
            // Here temp is still "", so the message reads "is  is missing".
            throw new RequiredParamException("1007", "The parameter " + paramName + " " + temp + " is missing.");
        }

    }

    /**
     * Runs isRcsVersion on "-91". Following the range rule above, that value is negative and not
     * one of -3, -2 and -1, so the call throws InvalidParamFormatException with code 1008 out of
     * main.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> ht = new HashMap<String, Object>();
        ht.put("vers", "-91");
        Assert.isRcsVersion(ht, "vers");

    }
}
