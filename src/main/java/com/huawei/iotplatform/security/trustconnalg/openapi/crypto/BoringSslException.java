/*
 * Checked exception that carries only a message string and adds nothing to Exception.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.crypto;

public class BoringSslException extends Exception {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7703592587385168839L;

    public BoringSslException(String string) {
        super(string);
    }
}
