// Stand-in for the maker's device-authentication (trust circle) service ConfirmParams: the app's answer to an incoming authentication request.
package com.huawei.security.deviceauth;

public class ConfirmParams {
    private String pin;
    private int confirmation;
    private int keyLength;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(int confirmation) {
        this.confirmation = confirmation;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }
}
