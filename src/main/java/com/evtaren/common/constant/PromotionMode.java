/*
 * Three promotion mode names, each constant taken by index from a private array.
 */
package com.evtaren.common.constant;

public class PromotionMode {
    private static final String[] mode = {"REG", "REF", "TOPUP_BONUS"};

    public static String REG = mode[0];
    public static String REF = mode[1];
    public static String TOPUP_BONUS = mode[2];
}
