package com.evtaren.common.utilities.basic;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public class RequestUniqueNumber {
    private static final AtomicLong lastNo = new AtomicLong();

    public static long getUniqueNo() {
        long t = System.currentTimeMillis();
        Random r = new Random(t);
        int randomNo = r.nextInt(10000);
        // 随机左移 0~9 位
        int mov = r.nextInt(10);
        // The random generator is seeded with the current time, so two calls in the same
        // millisecond draw the same values, and distinct times can give equal results too.
        long mixed = t ^ randomNo;
        long shifted = mixed << mov;
        // A number at or below the last one handed out becomes the last one plus one, so no two
        // calls in this JVM get the same number.
        return lastNo.accumulateAndGet(shifted, (last, next) -> next > last ? next : last + 1);
    }

}
