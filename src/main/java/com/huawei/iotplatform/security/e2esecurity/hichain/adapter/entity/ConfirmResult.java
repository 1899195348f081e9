/*
 * Holds a confirmation outcome: whether it was accepted, and an optional PIN string; these default
 * to false and null.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

/**
 * ConfirmResult
 */
public class ConfirmResult {
    private boolean mIsAccepted;

    private String mPin;

    public boolean isAccepted() {
        return mIsAccepted;
    }

    public void setAccepted(boolean accepted) {
        mIsAccepted = accepted;
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String pin) {
        mPin = pin;
    }
}
