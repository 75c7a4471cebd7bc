/*
 * Builds a push-notification request for each device OS and posts it as signed JSON to a remote
 * push API. sends reads the configured push_devices list and calls send once per OS entry. send
 * starts from the shared defaultMap, adds an app key and an OS-specific payload built from pushKey
 * and params, signs it with an MD5 digest that includes the matching master secret, and posts it
 * through HttpClientHelper.
 */
package com.evtaren.common.utilities.http;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evtaren.common.utilities.basic.BasicUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Push {

	private static Logger log = LoggerFactory.getLogger(Push.class);

	/**
	 * Read once when the class loads; the fields are final, so later property changes are not seen
	 * here.
	 */
	protected static final String appkey_ios = WebUtilityForGNum.getProperty("appkey_ios");

	protected static final String appkey_iosa = WebUtilityForGNum.getProperty("appkey_iosa");

	protected static final String appkey_iosb = WebUtilityForGNum.getProperty("appkey_iosb");

	protected static final String appkey_android = WebUtilityForGNum.getProperty("appkey_android");

	protected static final String alias_type = WebUtilityForGNum.getProperty("alias_type");

	protected static final String production_mode = WebUtilityForGNum.getProperty("production_mode");

	protected static final String type = WebUtilityForGNum.getProperty("type");

	protected static final String port = WebUtilityForGNum.getProperty("port");

	protected static final String ip = WebUtilityForGNum.getProperty("ip");

	protected static final String app_master_secret_ios = WebUtilityForGNum.getProperty("app_master_secret_ios");

	protected static final String app_master_secret_android = WebUtilityForGNum.getProperty("app_master_secret_android");

	protected static final String push_devices = WebUtilityForGNum.getProperty("push_devices");

	/**
	 * Base entries copied into every request before the OS branch adds or replaces keys; the
	 * static block below fills it once.
	 */
	protected static final Map<String, String> defaultMap = new HashMap<String, String>();

	static {
		defaultMap.put("alias_type", alias_type);
		defaultMap.put("production_mode", production_mode);
		defaultMap.put("type", type);
	}

	public static void sends(String alias, String message, String pushKey, Map<String, String> params) {
		log.info("push send :" + push_devices);
		// With push_devices unset or invalid, nothing is sent at all.
		if (BasicUtility.isValidString(push_devices)) {
			// push_devices is a comma-separated list of OS types, for example "IOS, ANDROID"; blank
			// entries are skipped and spaces around an entry are dropped.
			if (push_devices.indexOf(",") > -1) {
				String[] devices = push_devices.split(",");
				for (String dev : devices) {
					if (BasicUtility.isValidString(dev)) {
						send(dev.trim(), alias, message, pushKey, params);
					}
				}
			}
			else {
				send(push_devices.trim(), alias, message, pushKey, params);
			}
		}

	}

	/**
	 * 
	 * @param osType
	 * @param alias
	 * @param message
	 * @param pushKey
	 *            不能有value 为null 值
	 * @param params
	 *            不能有value 为null 值
	 */
	@SuppressWarnings("unchecked")
	public static void send(String osType, String alias, String message, String pushKey, Map<String, String> params) {
		long timestamp = new Date().getTime();
		String app_master_secret = null;
		System.out.println("push send" + alias + "," + osType);
		Map<String, Object> map = new HashMap<String, Object>();
		// Defaults go in first so the IOSA and IOSB branches can overwrite production_mode and
		// alias_type with their own values.
		map.putAll(defaultMap);
		map.put("timestamp", timestamp);// timestamp
		map.put("alias", alias);// user
		map.put("description", "umeng push");
		Map<String, Object> payload = new HashMap<String, Object>();
		if (osType.equalsIgnoreCase("IOS")) {
			app_master_secret = app_master_secret_ios;
			map.put("appkey", appkey_ios);// ios
			Map<String, Object> aps = new HashMap<String, Object>();
			aps.put("content-available", 1);
			payload.put("aps", aps);
			// pushKey must not be null, and each non-blank comma-separated entry must contain '|'.
			// An entry is split at the first '|', so "type|1,id|a|b" adds type=1 and id=a|b to the
			// payload.
			String[] key_val = pushKey.split(",");
			for (String keyval : key_val) {
				if (BasicUtility.isValidString(keyval)) {
					payload.put(keyval.substring(0, keyval.indexOf("|")), keyval.substring(keyval.indexOf("|") + 1));
				}
			}
			if (params != null) {
				// params are added after the pushKey entries, so a key present in both takes the
				// params value, and a params key named aps would replace the aps map.
				payload.putAll(params);
			}
		}
		else if (osType.equalsIgnoreCase("IOSA")) {
			app_master_secret = "YOUR_IOSA_APP_MASTER_SECRET";
			map.put("appkey", appkey_iosa);// ios
			map.put("production_mode", "true");
			map.put("alias_type", "globalroam_gnum_alpha");
			Map<String, Object> aps = new HashMap<String, Object>();
			aps.put("content-available", 1);
			payload.put("aps", aps);
			String[] key_val = pushKey.split(",");
			for (String keyval : key_val) {
				if (BasicUtility.isValidString(keyval)) {
					payload.put(keyval.substring(0, keyval.indexOf("|")), keyval.substring(keyval.indexOf("|") + 1));
				}
			}
			if (params != null) {
				payload.putAll(params);
			}
		}
		else if (osType.equalsIgnoreCase("IOSB")) {
			app_master_secret = "YOUR_IOSB_APP_MASTER_SECRET";
			map.put("appkey", appkey_iosb);// ios
			map.put("production_mode", "true");
			map.put("alias_type", "globalroam_gnum_beta");
			Map<String, Object> aps = new HashMap<String, Object>();
			aps.put("content-available", 1);
			payload.put("aps", aps);
			String[] key_val = pushKey.split(",");
			for (String keyval : key_val) {
				if (BasicUtility.isValidString(keyval)) {
					payload.put(keyval.substring(0, keyval.indexOf("|")), keyval.substring(keyval.indexOf("|") + 1));
				}
			}
			if (params != null) {
				payload.putAll(params);
			}
		}
		else if (osType.equalsIgnoreCase("ANDROID")) {
			app_master_secret = app_master_secret_android;
			map.put("appkey", appkey_android);
			Map<String, String> body = new HashMap<String, String>();
			// message is carried only in this branch; the iOS payloads ignore it and send only aps
			// plus the key/value pairs.
			body.put("custom", message);
			Map<String, String> extra = new HashMap<String, String>();
			String[] key_val = pushKey.split(",");
			for (String keyval : key_val) {
				if (BasicUtility.isValidString(keyval)) {
					extra.put(keyval.substring(0, keyval.indexOf("|")), keyval.substring(keyval.indexOf("|") + 1));
				}
			}
			if (params != null) {
				extra.putAll(params);
			}
			payload.put("body", body);
			payload.put("display_type", "message");
			payload.put("extra", extra);
		}
		// An osType that matches no branch leaves appkey unset, app_master_secret null and payload
		// empty, yet the request is still signed and posted.
		map.put("payload", payload);// content

		ObjectMapper mapper = new ObjectMapper();
		String jsonStr = null;
		try {
			// The exact string built here is both signed and sent, so the body must not change
			// between the signature and the call.
			jsonStr = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(map);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		String path = HttpClientHelper.getPath("pushApi");
		// The signature covers method, scheme, host, path, body and the per-OS master secret, in
		// that order. It is computed over the path before the sign query parameter is appended,
		// which is why the append comes after it.
		String sign = WebUtilityForGNum.MD5Digest("POST" + "http://" + ip + path + jsonStr + app_master_secret);
		path = path + "?sign=" + sign;
		System.out.println(jsonStr);

		try {
			String response = HttpClientHelper.callRemoteServiceByJson(jsonStr, path, ip, port, "http", "POST");
			System.out.println(response);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
