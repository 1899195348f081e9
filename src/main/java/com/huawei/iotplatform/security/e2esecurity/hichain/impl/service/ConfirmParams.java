/*
 * Mutable holder for the answer returned from CallbackMethods.onReceiveRequest: a confirmation
 * code, a PIN string and a key length. The no-argument constructor leaves both ints at 0 and the
 * pin null, so any of them can be filled in later through the setters.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

public class ConfirmParams {
    private int mConfirmation;
    private String mPin;
    private int mKeyLength;

    public ConfirmParams() {
    }

    public ConfirmParams(int confirmation, String pin, int keyLength) {
        mConfirmation = confirmation;
        mPin = pin;
        mKeyLength = keyLength;
    }

    public int getConfirmation() {
        return mConfirmation;
    }

    public void setConfirmation(int confirmation) {
        mConfirmation = confirmation;
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String pin) {
        mPin = pin;
    }

    public int getKeyLength() {
        return mKeyLength;
    }

    public void setKeyLength(int keyLength) {
        mKeyLength = keyLength;
    }
}
