/*
 * Checked exception that stores only its message text, with no extra fields or behavior.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.crypto;

public class HkdfAlgorithmException extends Exception {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7669686778972603181L;

    public HkdfAlgorithmException(String string) {
        super(string);
    }
}
