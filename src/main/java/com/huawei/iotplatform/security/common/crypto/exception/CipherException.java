/*
 * Checked exception that Cipher throws for every failure; it keeps only a message, not a cause.
 */
package com.huawei.iotplatform.security.common.crypto.exception;

/**
 * 加解密失败，message 为失败原因
 */
public class CipherException extends Exception {
    private static final long serialVersionUID = 1L;

    public CipherException(String message) {
        super(message);
    }
}
