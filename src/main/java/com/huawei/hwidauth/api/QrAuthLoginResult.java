package com.huawei.hwidauth.api;

/**
 * Result of an account kit request that carries only its status.
 */
public class QrAuthLoginResult implements Result {
    private final Status status;

    public QrAuthLoginResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
