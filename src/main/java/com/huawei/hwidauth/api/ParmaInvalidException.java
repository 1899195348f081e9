package com.huawei.hwidauth.api;

/**
 * Thrown when a sign-in call is made with missing or invalid parameters.
 */
public class ParmaInvalidException extends Exception {
    private static final long serialVersionUID = 1L;

    public ParmaInvalidException(String message) {
        super(message);
    }
}
