package com.evtaren.common.utilities.basic;

import java.util.Random;

public class RequestUniqueNumber {
    public static long getUniqueNo() {
        long t = System.currentTimeMillis();
        Random r = new Random(t);
        int t2 = r.nextInt(10000);
        // 随机左移 0~9 位
        int mov = r.nextInt(10);
        // The random generator is seeded with the current time, so two calls in the same
        // millisecond return the same number.
        long rr = t ^ t2;
        // A left shift of up to 9 bits drops the high bits of the timestamp, so distinct times can
        // give equal results.
        long r2 = rr << mov;
        return r2;
    }

}
