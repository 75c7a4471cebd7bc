/*
 * Computes an HMAC-SHA1 of a string under a secret key and passes the raw MAC bytes to the MD5
 * helper's encrypt, whose result is returned. One lazily created instance is shared through
 * getInstance.
 */
package com.evtaren.common.utilities.security;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SHA1 {

    private static SHA1 sha1 = null;

    private SHA1() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SHA1 getInstance() {
        if (sha1 == null) {
            sha1 = new SHA1();
        }
        return sha1;
    }

    /**
     * 消息摘要
     *
     * @param secretKey
     * @param src
     * @return
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     * @throws InvalidKeyException
     */
    public String getHmacSHA1(String secretKey, String src) throws NoSuchAlgorithmException, UnsupportedEncodingException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA1");
        // The key and src are both encoded as UTF-8, so every machine signs the same bytes.
        SecretKeySpec secret = new SecretKeySpec(secretKey.getBytes("UTF-8"), mac.getAlgorithm());
        mac.init(secret);
        // The raw 20-byte MAC is not returned directly; its text form comes from MD5.encrypt, so
        // the output format depends on that helper.
        return MD5.getInstance().encrypt(mac.doFinal(src.getBytes("UTF-8")));
    }

    /**
     * Prints sample outputs for manual checking; each checked exception is only printed.
     */
    public static void main(String[] args) {
        try {
            System.out.println(SHA1.getInstance().getHmacSHA1("123", "123"));
            System.out.println(MD5.getInstance().encrypt("123"));

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
    }
}
