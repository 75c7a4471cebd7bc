package com.evtaren.common.utilities.http;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.evtaren.common.exception.InvalidParamFormatException;
import com.evtaren.common.exception.ServiceException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;

/**
 * HTTPServlet Utility Class
 */
public class HttpServletUtils {

    private static final Logger LOG = LoggerFactory.getLogger(HttpServletUtils.class);

    private static Map<String, Object> hFormData = null;

    /**
     * Extract form data to map,and decode character to utf-8
     *
     * @return a Map object of all parameters on the page
     * @throws java.io.UnsupportedEncodingException 抽出参数到map中
     * @throws com.evtaren.common.exception.ServiceException
     */
    public static final Map<String, Object> extractFormDataAsMap(ServletRequest request) throws UnsupportedEncodingException, ServiceException {
        Map<String, Object> formData = new HashMap<String, Object>();
        HttpServletRequest hRequest = (HttpServletRequest) request;
        // A JSON or XML body is read only for non-GET requests that have a content type other than
        // a form's; everything else falls through to the parameter map.
        if (!hRequest.getMethod().equals(HttpMethod.GET.name()) && request.getContentType() != null
                && request.getContentType().toLowerCase().indexOf("application/x-www-form-urlencoded") == -1) {
            StringBuilder sb = new StringBuilder();
            try {
                // getReader can be used only once per request, so later code that reads the body
                // or calls getInputStream will see nothing or fail.
                BufferedReader reader = request.getReader();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so each is put back: XML text and tags that
                    // span lines stay as sent.
                    sb.append(line).append('\n');
                }
            } catch (IOException e) {
                // A read error is only printed; parsing then goes ahead with whatever was read,
                // possibly an empty string.
                e.printStackTrace();
            }
            LOG.debug(String.format("Request String:%s", sb.toString()));
            long start = System.currentTimeMillis();
            // Content type matching is a case-insensitive substring test, so "application/json;
            // charset=UTF-8" matches.
            if (request.getContentType().toLowerCase().indexOf("application/json") != -1) {
                formData = convertJsonToMap(sb.toString());
            }
            // A body whose content type is neither JSON nor one of these XML types produces an
            // empty map, and its parameters are not read.
            if (request.getContentType().toLowerCase().indexOf("application/xml") != -1
                    || request.getContentType().toLowerCase().indexOf("application/xhtml+xml") != -1
                    || request.getContentType().toLowerCase().indexOf("application/atom+xml") != -1
                    || request.getContentType().toLowerCase().indexOf("text/xml") != -1) {
                formData = convertXmlToMap(sb.toString());
            }
            long end = System.currentTimeMillis();
            LOG.debug(String.format("parser time :%s ms", end - start));
        } else {
            // GET requests, form posts, and requests with no content type, take their values from
            // the servlet parameter map.
            Enumeration<?> eFormDataKeys = hRequest.getParameterNames();
            while (eFormDataKeys != null && eFormDataKeys.hasMoreElements()) {
                String sCurrentKey = (String) eFormDataKeys.nextElement();
                String sUserValues[] = hRequest.getParameterValues(sCurrentKey);

                if (sUserValues != null) {
                    // A key with one value maps to a String; a key with several values maps to a
                    // String[], so callers must check the type.
                    if (sUserValues.length == 1) {
                        String sCurrentValue = sUserValues[0];
                        /**
                         * 因为tomcat使用get或post的时候,对request的url
                         * parameter字符编码方式不同,会造成有些乱码。
                         *
                         * 为了解决这个问题,需要先对他使用ISO-8859-1编码一下,然后使用'UTF-8'编码方式再new个String就变成了中文了
                         */
                        if (sCurrentValue != null && !"POST".equals(hRequest.getMethod())) {
                            // For example, the UTF-8 bytes of a Chinese character that were
                            // decoded as ISO-8859-1 are turned back into bytes and decoded as
                            // UTF-8, giving the original character.
                            sCurrentValue = new String(sCurrentValue.getBytes("iso-8859-1"), "UTF-8");
                        }
                        formData.put(sCurrentKey, sCurrentValue);
                    } else {
                        for (int i = 0; i < sUserValues.length; i++) {
                            String sCurrentValue = sUserValues[i];
                            if (sCurrentValue != null && !"POST".equals(hRequest.getMethod())) {
                                // This rewrites the array that getParameterValues returned, and
                                // the same array is then stored in the map.
                                sUserValues[i] = new String(sCurrentValue.getBytes("iso-8859-1"), "UTF-8");
                            }
                        }
                        formData.put(sCurrentKey, sUserValues);
                    }
                }
            }
        }
        return formData;
    }

    /**
     * parse json to map
     *
     * @param jsonStr
     * @return
     * @throws ServiceException
     */
    private static Map<String, Object> convertJsonToMap(String jsonStr) throws ServiceException {
        ObjectMapper jsonMapper = new ObjectMapper();
        try {
            // Any parse failure, including an empty body, becomes error code 1010.
            return jsonMapper.readValue(jsonStr, Map.class);
        } catch(Exception e) {
            throw new InvalidParamFormatException("1010", "Illegal parameter format: Illegal json format");
        }
    }

    /**
     * parse xml to map
     *
     * @param xmlStr
     * @return
     * @throws ServiceException
     */
    private static Map<String, Object> convertXmlToMap(String xmlStr) throws ServiceException {
        // XmlMapper reads the child elements of the root into the map; the root element name is
        // not kept.
        ObjectMapper xmlMapper = new XmlMapper();
        try {
            return xmlMapper.readValue(xmlStr, Map.class);
        } catch(Exception e) {
            throw new InvalidParamFormatException("1010", "Illegal parameter format: Illegal xml format");
        }
    }

    /**
     * Release resources
     */
    public static final void revokeObject() {
        if (hFormData != null) {
            hFormData = null;
        }
    }
}
