/*
 * Parameter names for sending codes and messages: OTP state, send limits, template, content,
 * sender, receiver and extras.
 */
package com.evtaren.common.constant.key;

public interface SenderParamName {
    String OTP_CODE = "otp_code";
    String SEND_METHOD = "method";
    String CODE_LIFE = "code_life"; //TTL
    String OTP_STATUS = "status";
    /**
     * TIMES_OF_SENT and MAX_TIME_OF_SEND use the keys "current_value" and "max_limit".
     */
    String TIMES_OF_SENT = "current_value";
    String MAX_TIME_OF_SEND = "max_limit";
    String CONTENT_TEMPLATE = "template_id";
    String SEND_CONTENT = "content";
    String SENDER = "sender";
    String RECEIVER = "receiver";
    String LANGUAGE = "lang";
    String ENCRYPTED_PARAMS="encrypted_arams";
    String ACTIVATE_URL="activate_url";
    String PURPOSE="purpose";
    String SUBJECT="subject";
}
