/*
 * Pairs a token with the Status of a password check, and isSuccess reports that status's own
 * success flag.
 */
package com.huawei.hwidauth.api;

public class ChkUserPasswordResult implements Result {

    private String token;

    private Status status;

    public ChkUserPasswordResult(String token, Status status) {
        this.token = token;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public String getToken()
    {
        return token;
    }
}
