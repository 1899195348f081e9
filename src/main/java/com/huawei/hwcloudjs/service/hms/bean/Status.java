/*
 * Holds a numeric state code, an optional message and a success flag, and exposes them as a
 * Result.
 */
package com.huawei.hwcloudjs.service.hms.bean;

import com.huawei.hwcloudjs.api.Result;
import com.huawei.hwcloudjs.support.enables.NoProguard;

@NoProguard
public final class Status implements Result
{
    /**
     * Starts as false and changes only through setSuccessFlag; nothing derives it from stateCode.
     */
    private boolean isSuccess;

    private int stateCode;

    private String stateMessage;

    /**
     * With this constructor stateMessage stays null.
     */
    public Status(int stateCode) {
        this.stateCode = stateCode;
    }

    public Status(int stateCode, String stateMessage) {
        this.stateCode = stateCode;
        this.stateMessage = stateMessage;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    @Override
    public Status getStatus() {
        return null;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccessFlag(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
