/*
 * Checked exception carrying only a message, raised when a depth limit is exceeded.
 */
package com.huawei.smarthome.laboratory.exception;

/**
 * 超过最大深度异常
 *
 */
public class ExceedMaxDeepException extends Exception {
    public ExceedMaxDeepException(String exception) {
        super(exception);
    }
}
