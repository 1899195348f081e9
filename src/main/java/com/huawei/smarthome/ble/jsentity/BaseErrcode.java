/*
 * Integer error code that entity classes inherit and serialize alongside their own fields.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * json基础错误码
 *
 */
public class BaseErrcode {
    private int mErrCode;

    public int getErrCode() {
        return mErrCode;
    }

    public void setErrCode(int errCode) {
        this.mErrCode = errCode;
    }
}
