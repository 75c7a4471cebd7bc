/*
 * Table of [code, name] pairs for payment methods; the constants hold column 0, the code string.
 */
package com.evtaren.common.constant;

public class PayMethod {
    private static final String[][] method = {
            {"4", "paypal"}, {"5", "alipay"}, {"9", "brpay"}, {"1", "balance"}

    };

    /**
     * For example, PAYPAL is "4", from row 0.
     */
    public static String PAYPAL = method[0][0];
    public static String BRPAY = method[2][0];
    public static String BALANCE = method[3][0];

}
