/*
 * String resource names for services, grouped by area: message senders, account and credential
 * services, notification and promotion, provider and provision, validation and authentication,
 * country, blog, amount and developer services.
 */
package com.evtaren.common.constant.bean;

public interface ServiceRescourceName {

	/**
	 * Sender names for email, SMS and voice, plus a sender factory and an asynchronous sender.
	 */
	public static final String EMAIL_SENDER = "email_sender";
	public static final String SMS_SENDER = "sms_sender";
	public static final String VOICE_SENDER = "voice_sender";
	public static final String SENDER_FACTORY = "sender_factory";
	public static final String ASYNC_SENDER = "async_sender";

	/**
	 * Account-side services: general accounts, SIP accounts and aliases, one-time codes and
	 * activation.
	 */
	public static final String ACCOUNT_SERVICE = "account_service";
	public static final String SIP_ACCOUNT_SERVICE = "sip_account_service";
	public static final String SIP_ALIAS_SERVICE = "sip_alias_service";
	public static final String OTP_SERVICE = "opt_service";
	public static final String ACTIVATION_SERVICE = "activation_service";

    /**
     * Credential and dial-link service names.
     */
    public static final String CREDENTIAL_SERVICE = "credential_service";
    public static final String DIAL_LINK_SERVICE = "dial_link_service";

	public static final String NOTIFICATION_SERVICE = "notification_service";
	public static final String PROMOTION_SERVICE = "promotion_service";

	/**
	 * Provider and provisioning service names.
	 */
	public static final String PROVIDER_SERVICE = "provider_service";
	public static final String PROVISION_SERVICE = "provision_service";

	/**
	 * Names for the validation and authentication services.
	 */
	public static final String VALIDATION_SERVICE = "validation_service";
	public static final String AUTHENTICATION_SERVICE = "authentication_service";

	public static final String COUNTRY_SERVICE = "country_service";

    /**
     * Blog Service
     */
    public static final String BLOG_SERVICE = "blog_service";
    /**
     * The comment and image services sit beside the blog service under their own names.
     */
    public static final String BLOG_COMMENT_SERVICE = "blog_comment_service";
    public static final String BLOG_IMAGE_SERVICE = "blog_image_service";

	public static final String AMOUNT_SERVICE = "amount_service";

	/**
	 * Developer accounts and their domains are served under separate names.
	 */
	public static final String DEVELOPER_SERVICE = "developer_service";
	public static final String DEVELOPER_DOMAIN_SERVICE = "developer_domain_service";
}
