/*
 * Checked exception built from a message alone; its constructor takes no cause.
 */
package com.huawei.iotplatform.security.common.crypto.exception;

/**
 * OpenSSL 运算失败，message 为失败原因
 */
public class OpenSslException extends Exception {
    private static final long serialVersionUID = 1L;

    public OpenSslException(String message) {
        super(message);
    }
}
