/*
 * String field keys for account records, grouped as identity and credentials, personal and contact
 * details, status and dates, balance and activation, phone numbers, service and credit settings,
 * and call and locale settings.
 */
package com.evtaren.common.constant.key;

public interface AccountKey {
    /**
     * USER_ID's value is "account_id", not "user_id"; code that reads or writes account data uses
     * this value, not the constant's name.
     */
    String USER_ID = "account_id";
    String PROVIDER_ID = "provider_id";
    String PASSWORD = "password";
    String PIN_ID = "pin_id";
    String PIN_PASSWORD = "pin_password";
    String SIP_PASSWORD = "sip_password";

    String FIRST_NAME = "first_name";
    String MIDDLE_NAME = "middle_name";
    String LAST_NAME = "last_name";
    String BIRTH_DATE = "birth_date";
    String ADDRESS_1 = "address_1";
    String ADDRESS_2 = "address_2";
    String CITY = "city";
    String STATE = "state";
    String COUNTRY = "country";
    String ZIPCODE = "zipcode";
    String PHONE = "phone";
    String FAX = "fax";
    String EMAIL = "email";

    /**
     * Keys for the account's status and for when it was activated, terminated and last updated.
     */
    String ACTIVE_STATUS = "active_status";
    String FIRST_ACTIVE_DATE = "first_active_date";
    String LAST_ACTIVE_DATE = "last_active_date";
    String TERMINATE_DATE = "terminate_date";
    String UPDATED_ON = "updated_on";
    String UPDATED_BY = "updated_by";

    /**
     * Keys for the balance, activation code, referrer and online status.
     */
    String CURRENT_BALANCE = "current_balance";
    String ACTIVATE_CODE = "activate_code";
    String REFERAL_ID = "referral_id";
    String ONLINE_STATUS = "online_status";

    /**
     * Keys for the three kinds of phone number kept on an account.
     */
    String MOBILE_PHONE = "mobile_phone";
    String FOREIGN_PHONE = "foreign_phone";
    String VIRTUAL_PHONE = "virtual_phone";

    /**
     * Keys for service status, corporate link and credit settings.
     */
    String SERVICES_STATUS = "services_status";
    String CORPORATE_ID = "corporate_id";
    String CREDIT_CONTROL = "credit_control";
    String CREDIT_LIMIT = "credit_limit";

    /**
     * Keys for call and callback settings, account type and locale data.
     */
    String CALL_ONLINE = "call_online";
    String CALLBACK_PHONE = "callback_phone";
    String CALLBACK_NO = "callback_no";
    String ACCOUNT_TYPE = "account_type";
    String LANGUAGE = "language";
    String HOME_ISO_CODE = "home_iso_code";
    String SERIAL_NO = "serial_no";
    String RATE_ID = "rate_id";
    String CURRENCY = "currency";
}
