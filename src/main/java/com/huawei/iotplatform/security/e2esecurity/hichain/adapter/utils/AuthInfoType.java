/*
 * Lists three auth-info kinds whose integer codes 0 to 2 match their ordinals, and maps a code
 * back to its constant.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

public enum AuthInfoType {
    FULL_AUTH_INFO(0),

    LITE_AUTH_INFO(1),

    SIGNED_AUTH_INFO(2);

    private int mValue;

    AuthInfoType(int value) {
        this.mValue = value;
    }

    /**
     * Codes 1 and 2 index values() directly. Code 0, negative codes and codes of 3 or more all
     * fall back to FULL_AUTH_INFO.
     */
    public static AuthInfoType fromValue(int value) {
        if (value < AuthInfoType.values().length && value > FULL_AUTH_INFO.mValue) {
            return AuthInfoType.values()[value];
        }
        return FULL_AUTH_INFO;
    }

    public final int getValue() {
        return mValue;
    }

}
