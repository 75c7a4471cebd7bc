package com.evtaren.common.utilities.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.evtaren.common.exception.InvalidParamFormatException;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class HttpServletUtilsTest {

    private static MockHttpServletRequest post(String contentType, String body) {
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/login");
        request.setContentType(contentType);
        // The body is set as UTF-8 bytes; the content type each test picks decides how it is
        // parsed.
        request.setContent(body.getBytes(StandardCharsets.UTF_8));
        return request;
    }

    @Test
    public void jsonBodyBecomesTheMap() throws Exception {
        Map<String, Object> data = HttpServletUtils.extractFormDataAsMap(
                post("application/json; charset=UTF-8", "{\"login_id\":\"user1\",\n\"mode\":\"WEB\"}"));
        assertEquals("user1", data.get("login_id"));
        assertEquals("WEB", data.get("mode"));
    }

    @Test
    public void xmlBodyBecomesTheMap() throws Exception {
        Map<String, Object> data = HttpServletUtils.extractFormDataAsMap(
                post("text/xml", "<req mode=\"WEB\"\nlang=\"en\"><login_id>user1</login_id>\n<note>line 1\nline 2</note></req>"));
        assertEquals("user1", data.get("login_id"));
        assertEquals("WEB", data.get("mode"));
        assertEquals("line 1\nline 2", data.get("note"));
    }

    @Test
    public void formPostParametersBecomeTheMap() throws Exception {
        MockHttpServletRequest request = post("application/x-www-form-urlencoded", "login_id=user1");
        // MockHttpServletRequest does not parse a form body into parameters, so the parameter is
        // added by hand, as a container would.
        request.addParameter("login_id", "user1");
        assertEquals("user1", HttpServletUtils.extractFormDataAsMap(request).get("login_id"));
    }

    @Test
    public void getParametersBecomeTheMap() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/login");
        request.addParameter("login_id", "user1");
        // A parameter with several values stays a String array in the map, while a single value
        // becomes a plain String.
        request.addParameter("ids", "a", "b");
        Map<String, Object> data = HttpServletUtils.extractFormDataAsMap(request);
        assertEquals("user1", data.get("login_id"));
        assertArrayEquals(new String[]{"a", "b"}, (String[]) data.get("ids"));
    }

    @Test
    public void malformedJsonIs1010() {
        InvalidParamFormatException e = assertThrows(InvalidParamFormatException.class,
                () -> HttpServletUtils.extractFormDataAsMap(post("application/json", "{\"login_id\":")));
        assertEquals("1010", e.getCode());
        assertEquals(400, e.getStatusCode());
    }
}
