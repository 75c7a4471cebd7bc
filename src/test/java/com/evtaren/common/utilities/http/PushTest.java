/*
 * Starts a local HTTP receiver on the push host, port and path from WebUtility.properties, then
 * calls Push.sends once. The call must post two pushes, iOS first and then Android. Each request's
 * query must be sign= followed by the MD5 of the method, URL, body and that platform's master
 * secret. Each JSON body must carry the platform's appkey, the alias, and a payload built from the
 * extra pairs.
 */
package com.evtaren.common.utilities.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PushTest {

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x pads with leading zeros, so the result is always 32 lowercase hex characters.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void sendsOneSignedPushPerDevice() throws Exception {
        String ip = WebUtilityForGNum.getProperty("ip");
        String path = WebUtilityForGNum.getProperty("pushApi");
        // Filled by the receiver's handler and read only after the receiver stops.
        List<String[]> received = new ArrayList<String[]>();
        HttpServer receiver = HttpServer.create(
                new InetSocketAddress(ip, Integer.parseInt(WebUtilityForGNum.getProperty("port"))), 0);
        receiver.createContext(path, exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            // Stores the raw query and the body text of each request in arrival order.
            received.add(new String[]{exchange.getRequestURI().getRawQuery(), body.toString("UTF-8")});
            byte[] answer = "{\"ret\":\"SUCCESS\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        receiver.start();
        try {
            Push.sends("user1", "hello", "k1|v1,k2|v2", null);
        } finally {
            // stop(0) shuts down at once; Push.sends has returned by then, so both requests are
            // already recorded.
            receiver.stop(0);
        }

        assertEquals(2, received.size());
        String[] secrets = {WebUtilityForGNum.getProperty("app_master_secret_ios"),
                WebUtilityForGNum.getProperty("app_master_secret_android")};
        String[] appkeys = {WebUtilityForGNum.getProperty("appkey_ios"), WebUtilityForGNum.getProperty("appkey_android")};
        for (int i = 0; i < 2; i++) {
            String body = received.get(i)[1];
            assertEquals("sign=" + md5("POST" + "http://" + ip + path + body + secrets[i]), received.get(i)[0]);
            JsonNode push = new ObjectMapper().readTree(body);
            assertEquals(appkeys[i], push.get("appkey").asText());
            assertEquals("user1", push.get("alias").asText());
        }
        JsonNode ios = new ObjectMapper().readTree(received.get(0)[1]).get("payload");
        // iOS puts the extra pairs at the payload's top level beside aps. Android nests them under
        // extra and puts the text under body.custom.
        assertTrue(ios.has("aps"));
        assertEquals("v1", ios.get("k1").asText());
        assertEquals("v2", ios.get("k2").asText());
        JsonNode android = new ObjectMapper().readTree(received.get(1)[1]).get("payload");
        assertEquals("hello", android.get("body").get("custom").asText());
        assertEquals("v1", android.get("extra").get("k1").asText());
        assertEquals("v2", android.get("extra").get("k2").asText());
    }
}
