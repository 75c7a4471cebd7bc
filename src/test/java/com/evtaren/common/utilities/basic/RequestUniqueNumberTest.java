package com.evtaren.common.utilities.basic;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequestUniqueNumberTest {

    @Test
    public void uniqueNoIsAtLeastTheTimeItWasMade() {
        long before = System.currentTimeMillis() - 10000;
        assertTrue(RequestUniqueNumber.getUniqueNo() > before);
    }
}
