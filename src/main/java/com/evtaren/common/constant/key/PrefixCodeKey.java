/*
 * Field keys for a prefix code record: its length, active flag and support settings.
 */
package com.evtaren.common.constant.key;

public interface PrefixCodeKey {
	String PREFIX_CODE = "prefix_code" ;
	String LENGTH = "length" ;
	String IS_ACTIVE = "is_active" ;
	String SUPPORT_STATUS = "support_status" ;
	String SUPPORT_DATE = "support_date" ;
	String SUPPORT_REG = "support_reg" ;
	String SUPPORT_CALL = "support_call" ;
}
