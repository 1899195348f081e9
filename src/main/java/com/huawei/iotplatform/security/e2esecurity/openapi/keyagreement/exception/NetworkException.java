package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception;

/**
 * The NetworkException class
 *
 */
public class NetworkException extends Exception {
    /**
     * Checked exception carrying only a message; no error code, unlike SessionException.
     */
    private static final long serialVersionUID = -5582543248560194779L;

    /**
     * constructor
     *
     * @param message exception message
     */
    public NetworkException(String message) {
        super(message);
    }
}
