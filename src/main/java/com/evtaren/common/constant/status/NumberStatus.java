/*
 * Declares three number-state strings as interface fields, which Java makes public, static and
 * final, so any implementing class inherits them.
 */
package com.evtaren.common.constant.status;

import java.io.Serializable;

public interface NumberStatus extends Serializable{
    /**
     * 空闲
     */
    String IDLE = "IDLE";
    /**
     * 已选择-保留期
     */
    String SELECTED = "SELECTED";
    /**
     * 已占有
     */
    String OCCUPIED = "OCCUPIED";
}
