package com.huawei.iotplatform.security.pin.core;

/**
 * Operation codes of the device-auth protocol carried in PIN negotiation messages (same codes as
 * the hichain SDK's OperationCode).
 */
public enum OperationCode {
    UNKNOWN(-1),
    BIND(1),
    AUTHENTICATE(2),
    ADD_AUTH_INFO(3),
    REMOVE_AUTH_INFO(4),
    UNBIND(5),
    AUTH_KEY_AGREEMENT(6),
    REGISTER(7),
    SECURE_CLONE(8);

    private final int mValue;

    OperationCode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
