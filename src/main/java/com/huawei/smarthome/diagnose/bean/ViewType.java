/*
 * Lists four view kinds, each with a non-consecutive int code and a column string equal to its
 * constant name, so getValue never matches ordinal.
 */
package com.huawei.smarthome.diagnose.bean;

public enum ViewType {
    RETEST_BUTTON(1001, "RETEST_BUTTON"),
    FAULT_DEVICES_LIST(1003, "FAULT_DEVICES_LIST"),
    DETAIL(1004, "DETAIL"),
    NORMAL_DEVICES_LIST(1006, "NORMAL_DEVICES_LIST");

    private String mColumn;
    private int mValue;

    ViewType(int value, String column) {
        mValue = value;
        mColumn = column;
    }

    public String getColumn() {
        return mColumn;
    }

    public int getValue() {
        return mValue;
    }
}
