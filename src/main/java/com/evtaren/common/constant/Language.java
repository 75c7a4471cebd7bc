/*
 * Language codes as digit strings, from "0" for English to "3".
 */
package com.evtaren.common.constant;

public interface Language {
    String English = "0";
    String Chinese = "1";
    String Malay = "2";
    String India = "3";
}
