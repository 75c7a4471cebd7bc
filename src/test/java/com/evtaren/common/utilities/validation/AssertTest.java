/*
 * Tests the static checks of Assert by passing them maps of string values and reading the code of
 * the ServiceException each failure throws. In these cases 1007 marks a value that is absent or
 * empty, or, for matchLength, of unequal count, and 1008 marks one that is present but malformed.
 * The helpers data and codeOf keep each case to one line.
 */
package com.evtaren.common.utilities.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.evtaren.common.constant.type.LoginIdType;
import com.evtaren.common.exception.ServiceException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class AssertTest {

    /**
     * Takes its arguments as key, value pairs, so an odd count throws on the last key.
     */
    private static Map<String, Object> data(String... keyValues) {
        Map<String, Object> data = new HashMap<String, Object>();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        return data;
    }

    private static String codeOf(ThrowingRunnable check) {
        // assertThrows fails the test if the check returns normally or throws another type.
        return assertThrows(ServiceException.class, check).getCode();
    }

    @Test
    public void loginIdIsToldApartAsEmailMobileOrId() throws Exception {
        assertEquals(LoginIdType.EMAIL, Assert.isValidIdAndReturnType(data("id", "user@mail.example"), "id"));
        assertEquals(LoginIdType.MOBILE, Assert.isValidIdAndReturnType(data("id", "+6591234567"), "id"));
        assertEquals(LoginIdType.ID, Assert.isValidIdAndReturnType(data("id", "user_01"), "id"));
        // An empty value and an absent key both give 1007.
        assertEquals("1007", codeOf(() -> Assert.isValidIdAndReturnType(data("id", ""), "id")));
        assertEquals("1007", codeOf(() -> Assert.isValidIdAndReturnType(data(), "id")));
        assertEquals("1008", codeOf(() -> Assert.isValidIdAndReturnType(data("id", "bad id!"), "id")));
    }

    @Test
    public void rulesRejectMissingAndMalformedValues() {
        assertEquals("1007", codeOf(() -> Assert.notNull(data("a", ""), "a")));
        assertEquals("1007", codeOf(() -> Assert.anyOneNotNull(data("a", ""), "a", "b")));
        // By these cases, matchLength compares comma-separated item counts: two items against one,
        // or against no value, give 1007.
        assertEquals("1007", codeOf(() -> Assert.matchLength(data("a", "1,2", "b", "1"), "a", "b")));
        assertEquals("1007", codeOf(() -> Assert.matchLength(data("a", "1,2"), "a", "b")));
        assertEquals("1008", codeOf(() -> Assert.betweenLength(data("a", "x"), "a", 2, 4)));
        assertEquals("1008", codeOf(() -> Assert.betweenLength(data("a", "xxxxx"), "a", 2, 4)));
        // 3000000000 is above the int maximum of 2147483647, so isInteger rejects a value that
        // isLong accepts below.
        assertEquals("1008", codeOf(() -> Assert.isInteger(data("n", "3000000000"), "n")));
        assertEquals("1007", codeOf(() -> Assert.isInteger(data(), "n")));
        assertEquals("1008", codeOf(() -> Assert.isLong(data("n", "1.5"), "n", "n")));
        assertEquals("1008", codeOf(() -> Assert.betweenInAndNotNull(data("m", "C"), "m", new String[]{"A", "B"})));
        // Only the NotNull form rejects an absent value, and the CanNull form accepts an empty one
        // below.
        assertEquals("1007", codeOf(() -> Assert.betweenInAndNotNull(data(), "m", new String[]{"A", "B"})));
        assertEquals("1008", codeOf(() -> Assert.betweenInAndCanNull(data("m", "C"), "m", new String[]{"A", "B"})));
        assertEquals("1008", codeOf(() -> Assert.isPhoneNumber(data("p", "12-34"), "p")));
        // A +66 number is rejected here, while +65 passes below.
        assertEquals("1008", codeOf(() -> Assert.isLocalPhoneNumber(data("p", "+6612345678"), "p")));
        assertEquals("1008", codeOf(() -> Assert.isRcsVersion(data("v", "-91"), "v")));
    }

    @Test
    public void rulesPassGoodValues() throws Exception {
        Assert.matchLength(data("a", "1,2", "b", "x,y"), "a", "b");
        Assert.betweenLength(data("a", "xx"), "a", 2, 4);
        Assert.isLong(data("n", "3000000000"), "n", "n");
        Assert.betweenInAndCanNull(data("m", ""), "m", new String[]{"A"});
        Assert.isLocalPhoneNumber(data("p", "+6512345678"), "p");
        Assert.isRcsVersion(data("v", "-2"), "v");
    }
}
