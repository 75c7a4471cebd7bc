/*
 * Enum of two operations, each carrying its lowercase text value, with lookup by ordinal position.
 */
package com.evtaren.common.constant;

import com.evtaren.common.exception.InvalidParamException;

public enum IMOperation {
    add("add"), remove("remove");

    private String desc = null;

    IMOperation(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return this.desc;
    }

    /**
     * Returns the text values in declaration order, here {"add", "remove"}.
     */
    public static String[] getAllValues() {
        IMOperation[] t = values();
        String[] values = new String[t.length];
        for (int i = 0; i < t.length; i++) {
            values[i] = t[i].getValue();
        }
        return values;
    }

    /**
     * Looks up by ordinal: 0 gives add and 1 gives remove; any other value, negatives included,
     * throws InvalidParamException with code "-1000".
     */
    public static IMOperation build(final int i) throws InvalidParamException {
        IMOperation[] imt = IMOperation.values();
        if (i < 0 || i >= imt.length)
            throw new InvalidParamException("-1000",
                    "Can not build the enum IMType. value:" + i
                            + " is not support by the IMType");
        return imt[i];
    }
}
