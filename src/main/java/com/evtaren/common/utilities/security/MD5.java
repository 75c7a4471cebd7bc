package com.evtaren.common.utilities.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    private static MD5 md5 = null;

    private MD5() {
    }

    /**
     * Synchronized so that two first calls cannot create two instances. The instance holds no
     * state.
     */
    public static synchronized MD5 getInstance() {
        if (md5 == null) {
            md5 = new MD5();
        }
        return md5;
    }

    /**
     * 消息摘要
     *
     * @param src
     * @return the MD5 digest of src as lowercase hex
     */
    public String encrypt(byte[] src) {
        MessageDigest md;
        try {
            // Each call uses its own MessageDigest, which is not thread-safe, so callers can share
            // this instance.
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to support MD5.
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest(src)) {
            // & 0xff makes the byte unsigned, and %02x keeps a leading zero: 0x0a gives "0a". The
            // result is always 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The text is encoded as UTF-8 before it is digested.
     */
    public String encrypt(String src) {
        // A null text throws NullPointerException.
        return encrypt(src.getBytes(StandardCharsets.UTF_8));
    }
}
