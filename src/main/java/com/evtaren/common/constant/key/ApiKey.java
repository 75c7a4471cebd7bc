/*
 * Keys and header names for API request handling: request attribute names for extracted data,
 * developer and request fields, and authentication values.
 */
package com.evtaren.common.constant.key;

public interface ApiKey {
	/**
	 * The two extract keys are request attribute names written as package-style paths.
	 */
	String REQUEST_EXTRACT = "com.globalroam.interceptor.extract.data" ;
	String REQUEST_EXTRACT_MODEL = "com.evtaren.core.interceptor.extract.data" ;
	
	String DEVELOPER = "developer_id";
	String DEVELOPER_TYPE = "developer_type";
	String PROVIDER = "provider_id" ;
    String TRANS_ID = "transId" ;
	String URI = "uri";
	String STATUS = "status";
	String DATE_CREATE = "date_create";
    String VERSION = "version";
	String API_KEY = "api_key";
	String DOMAIN = "domain";
	/**
	 * These are HTTP header names in header form, unlike the snake_case field keys around them.
	 */
	String AUTHENTICATION_HEADER= "Authorization";
	String SECRET_KEY = "secret_key";
	String X_SECURITY_SIGN="X-Security-Sign";
	String TIMESTAMP="ts";
	String NONCE="nonce";
    String RESOURCE="resource";
    String ACCOUNT_SID="account_sid";
    String ACCOUNT_ID="account_id";
    String INITI_APP_ID="initiAppId";
}
