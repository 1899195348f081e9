/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.huawei.hiscenario.service.exception;

public class HotLineServiceException extends RuntimeException {
    public HotLineServiceException(String message) {
        super(message);
    }
}
