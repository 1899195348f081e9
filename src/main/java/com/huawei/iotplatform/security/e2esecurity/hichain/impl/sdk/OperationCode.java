/*
 * Maps HiChain operation codes to constants and back: toInt gives the number, and valueOf(int)
 * searches the constants for it.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk;

/**
 * HiChain 操作码，toInt() 为协议中的数值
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

    private final int code;

    OperationCode(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    /**
     * 数值对应的操作码，未知数值返回 UNKNOWN
     */
    public static OperationCode valueOf(int code) {
        // This overload sits beside the enum's own valueOf(String). The linear search returns
        // UNKNOWN for values such as 0 or 9.
        for (OperationCode operationCode : values()) {
            if (operationCode.code == code) {
                return operationCode;
            }
        }
        return UNKNOWN;
    }
}
