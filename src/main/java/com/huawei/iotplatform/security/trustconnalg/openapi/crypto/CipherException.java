/*
 * Checked exception holding just a message, built by passing the given string to Exception.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.crypto;

public class CipherException extends Exception {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -183191435161037471L;

    public CipherException(String string) {
        super(string);
    }
}
