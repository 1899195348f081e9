/*
 * Numeric operation codes, where each constant's value equals its declaration position; fromValue
 * relies on that match.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

/**
 * operationType
 */
public enum OperationType {
    /**
     * UNKNOWN，BIND，STS_NEGOTIATE，SHARE_DEVICE
     * DELETE_SHARED_DEVICE，UNBIND，AUTH_KEY_AGREEMENT
     * REGISTER，SECURE_CLONE
     */
    UNKNOWN(0),
    BIND(1),
    STS_NEGOTIATE(2),
    SHARE_DEVICE(3),
    DELETE_SHARED_DEVICE(4),
    UNBIND(5),
    AUTH_KEY_AGREEMENT(6),
    REGISTER(7),
    SECURE_CLONE(8);

    private int mValue;

    OperationType(int type) {
        mValue = type;
    }

    /**
     * fromValue
     * @param type type
     * @return OperationType
     */
    public static OperationType fromValue(int type) {
        // Because each value equals its ordinal, a valid code indexes values() directly: 6 gives
        // AUTH_KEY_AGREEMENT, while 0, negatives and any code of 9 or more give UNKNOWN.
        if (type >= OperationType.values().length || type <= UNKNOWN.getValue()) {
            return UNKNOWN;
        }
        return OperationType.values()[type];
    }

    public final int getValue() {
        return mValue;
    }
}
