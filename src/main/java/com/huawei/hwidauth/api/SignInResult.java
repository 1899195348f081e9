package com.huawei.hwidauth.api;

/**
 * Result of a sign-in: its status and, on success, the authorization code to exchange for tokens.
 */
public class SignInResult implements Result {
    private final Status status;

    private final String authorizationCode;

    public SignInResult(Status status, String authorizationCode) {
        this.status = status;
        this.authorizationCode = authorizationCode;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
