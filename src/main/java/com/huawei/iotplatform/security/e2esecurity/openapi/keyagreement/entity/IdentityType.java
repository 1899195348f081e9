/*
 * Maps identity kinds to integer values: UNKNOWN is -1, DEVICE is 0 and USER is 1. fromValue
 * reverses getValue, and any other integer, including -1, yields UNKNOWN.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

public enum IdentityType {
    UNKNOWN(-1),

    DEVICE(0),

    USER(1),;

    private int mValue;

    IdentityType(int value) {
        mValue = value;
    }

    public final int getValue() {
        return mValue;
    }

    public static IdentityType fromValue(int identityTypeValue) {
        switch (identityTypeValue) {
            case 0:
                return DEVICE;
            case 1:
                return USER;
            default:
                return UNKNOWN;
        }
    }
}
