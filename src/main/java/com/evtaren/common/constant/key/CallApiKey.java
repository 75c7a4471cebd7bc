/*
 * Parameter keys for login and registration calls; LOGIN_MODE and LOGIN_STATUS use the short keys
 * "mode" and "status".
 */
package com.evtaren.common.constant.key;

public interface CallApiKey {
	String ACCOUNT_ID = "account_id";
	String ID_TYPE = "id_type" ;
	String LOGIN_ID = "login_id";
	String PASSWORD = "password";
	String SIP_PASSWORD = "sip_password";
	String LOGIN_MODE = "mode";
	String REGISTER_SOURCE = "source";
	String CLIENT_IP = "client_ip";
	String LOGIN_STATUS = "status";
	String NEW_PASSWORD = "new_password";
	String CURRENT_PASSWORD = "current_password";
	String PLAIN_PASSWORD = "plain_password" ;
}
