/*
 * Wraps the Status of an encryption call, and the encoded result stays null until setEnCode is
 * called.
 */
package com.huawei.hwidauth.api;

public class EncryptResult implements Result {

    private String enCode;

    private Status status;

    public EncryptResult(Status status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public String getEnCode() {
        return enCode;
    }

    public void setEnCode(String enCode) {
        this.enCode = enCode;
    }
}
