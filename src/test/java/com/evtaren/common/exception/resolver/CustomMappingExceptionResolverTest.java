/*
 * Drives CustomMappingExceptionResolver through a standalone MockMvc. Its single view writes the
 * model's "exception" attribute as the body, which is then parsed as JSON. The three handlers
 * cover a service exception with an explicit code and message, an unexpected runtime exception,
 * and an exception whose message comes from the bundle. Each test checks the HTTP status, the
 * body's status, and the code and message.
 */
package com.evtaren.common.exception.resolver;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.evtaren.common.exception.NotFoundException;
import com.evtaren.common.exception.RequiredParamException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

public class CustomMappingExceptionResolverTest {

    /**
     * Static so the handler method can build NotFoundException from it. With argument "user1", the
     * bundle must yield the text "Not found: user1".
     */
    private static final ResourceBundleMessageSource bundle = new ResourceBundleMessageSource();

    static {
        bundle.setBasename("ExceptionMessages");
    }

    @RestController
    public static class FailingController {

        @GetMapping("/required")
        public String required() throws Exception {
            throw new RequiredParamException("1007", "The parameter login_id is required.");
        }

        @GetMapping("/unknown")
        public String unknown() {
            throw new IllegalStateException("boom");
        }

        @GetMapping("/bundle")
        public String bundle() throws Exception {
            throw new NotFoundException("user1", bundle);
        }
    }

    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new FailingController())
            .setHandlerExceptionResolvers(new CustomMappingExceptionResolver())
            .setSingleView((model, req, res) -> res.getWriter().write(String.valueOf(model.get("exception"))))
            .build();

    private JsonNode call(String path, int expectedStatus) throws Exception {
        MockHttpServletResponse res = mvc.perform(get(path)).andReturn().getResponse();
        // The response status and the body's status field must both equal the expected value, so
        // the resolver has to set them together.
        assertEquals(expectedStatus, res.getStatus());
        JsonNode body = new ObjectMapper().readTree(res.getContentAsString());
        assertEquals(expectedStatus, body.get("status").asInt());
        return body;
    }

    @Test
    public void serviceExceptionGivesItsStatusCodeAndMessage() throws Exception {
        JsonNode body = call("/required", 400);
        assertEquals("1007", body.get("code").asText());
        assertEquals("The parameter login_id is required.", body.get("message").asText());
    }

    @Test
    public void unknownExceptionBecomesInternalError1026() throws Exception {
        JsonNode body = call("/unknown", 500);
        // A non-service exception is reported as 500 with code 1026 and a fixed message; the
        // thrown "boom" text does not reach the body.
        assertEquals("1026", body.get("code").asText());
        assertEquals("Internal error occurred.", body.get("message").asText());
    }

    @Test
    public void bundleMessageReachesTheBody() throws Exception {
        JsonNode body = call("/bundle", 404);
        assertEquals("1004", body.get("code").asText());
        assertEquals("Not found: user1", body.get("message").asText());
    }
}
