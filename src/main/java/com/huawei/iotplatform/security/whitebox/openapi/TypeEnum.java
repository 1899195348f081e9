/*
 * Maps each key type to the integer code that WhiteBox passes as the mode number to the native
 * cipher calls.
 */
package com.huawei.iotplatform.security.whitebox.openapi;

public enum TypeEnum {
    /**
     * 主设备主密钥
     */
    TYPE_HOST_MASTER_KEY(0),
    /**
     * 从设备主密钥
     */
    TYPE_MEMBER_MASTER_KEY(1),
    /**
     * 本地主密钥
     */
    TYPE_LOCAL_MASTER_KEY(2);

    private int mCode;

    TypeEnum(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
