/*
 * Field keys for a country's code, name and ISO code.
 */
package com.evtaren.common.constant.key;

public interface CountryKey {
    String COUNTRY_CODE = "country_code" ;
    String COUNTRY_NAME = "country_name" ;
    String ISO_CODE = "iso_code" ;
}
