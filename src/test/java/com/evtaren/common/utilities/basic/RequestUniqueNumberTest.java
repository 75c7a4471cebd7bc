/*
 * Checks that getUniqueNo returns a value above the clock ten seconds before the call. It also
 * checks that 1000 back-to-back calls, many within one millisecond, all return different numbers.
 */
package com.evtaren.common.utilities.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RequestUniqueNumberTest {

    @Test
    public void uniqueNoIsAtLeastTheTimeItWasMade() {
        long before = System.currentTimeMillis() - 10000;
        assertTrue(RequestUniqueNumber.getUniqueNo() > before);
    }

    @Test
    public void callsInTheSameMillisecondGetDistinctNumbers() {
        Set<Long> numbers = new HashSet<Long>();
        for (int i = 0; i < 1000; i++) {
            numbers.add(RequestUniqueNumber.getUniqueNo());
        }
        assertEquals(1000, numbers.size());
    }
}
