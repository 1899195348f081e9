/*
 * Maps a numeric authentication code to a constant: only 6 gives AUTH_KEY_AGREEMENT, and every
 * other code gives UNKNOWN.
 */
package com.huawei.iotplatform.security.pin.core;

public enum PinAuthType {
    UNKNOWN(-1),

    AUTH_KEY_AGREEMENT(6);

    private static final int authKeyAgreementCode = 6;
    private int value;

    PinAuthType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static PinAuthType fromValue(int value) {
        return value == 6 ? AUTH_KEY_AGREEMENT : UNKNOWN;
    }
}
