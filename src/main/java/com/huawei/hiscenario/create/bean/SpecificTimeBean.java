/*
 * Lombok @Data gives this mutable time entry generated getters, setters, equals, hashCode and
 * toString.
 */
package com.huawei.hiscenario.create.bean;

import lombok.Data;

@Data
public class SpecificTimeBean {
    public static final int TIME_ITEM = 0;
    public static final int ADD_TIME_ITEM = 1;

    private String bubbleShowTime;

    private String specificItemShowTime;

    private int hour;

    private int minute;

    private int type;

    /**
     * Lombok names the boolean accessors isEnable()/setEnable() and isEdit()/setEdit(), dropping
     * the field's "is" prefix.
     */
    private boolean isEnable;

    private boolean isEdit;

    private int editPos;
}
