/*
 * Checked exception raised by the Gson helpers for missing values, type mismatches and parse
 * failures, optionally carrying the underlying cause.
 */
package com.huawei.hiscenario.common.gson;

public class GsonUtilException extends Exception {
    public GsonUtilException(final String message) {
        super(message);
    }

    public GsonUtilException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public GsonUtilException(final Throwable cause) {
        super(cause);
    }

    public GsonUtilException() {
    }
}
