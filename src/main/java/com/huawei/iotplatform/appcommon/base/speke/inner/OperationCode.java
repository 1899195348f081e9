package com.huawei.iotplatform.appcommon.base.speke.inner;

/**
 * Operation codes of the device-auth protocol carried in SPEKE negotiation messages (same codes as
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

    /**
     * UNKNOWN for a code that is not listed.
     */
    public static OperationCode valueOf(int value) {
        for (OperationCode operationCode : values()) {
            if (operationCode.mValue == value) {
                return operationCode;
            }
        }
        return UNKNOWN;
    }
}
