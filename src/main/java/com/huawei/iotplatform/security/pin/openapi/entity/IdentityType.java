package com.huawei.iotplatform.security.pin.openapi.entity;

/**
 * Who a PIN negotiation identity belongs to (same values as the key-agreement SDK's IdentityType).
 */
public enum IdentityType {
    UNKNOWN(-1),

    DEVICE(0),

    USER(1);

    private final int mValue;

    IdentityType(int value) {
        mValue = value;
    }

    public final int getValue() {
        return mValue;
    }
}
