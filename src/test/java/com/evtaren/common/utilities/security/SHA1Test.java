/*
 * Checks that SHA1.getHmacSHA1(key, message) returns the MD5 of the raw HMAC-SHA1 bytes as
 * lowercase hex, by rebuilding that value with the JDK's Mac and MessageDigest.
 */
package com.evtaren.common.utilities.security;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class SHA1Test {

    @Test
    public void hmacIsTheMd5HexOfTheHmacSha1() throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("secret".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] hmac = mac.doFinal("GET/api/resource?ts=1".getBytes(StandardCharsets.UTF_8));
        // Signum 1 reads the digest as unsigned, and %032x restores leading zeros that BigInteger
        // drops.
        String expected = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(hmac)));

        assertEquals(expected, SHA1.getInstance().getHmacSHA1("secret", "GET/api/resource?ts=1"));
    }
}
