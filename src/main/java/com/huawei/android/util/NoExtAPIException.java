package com.huawei.android.util;

/**
 * Thrown by a system extension API that the device's firmware does not provide.
 */
public class NoExtAPIException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public NoExtAPIException(String message) {
        super(message);
    }
}
