/*
 * Unchecked exception with a message, declared as thrown by the IIVirtualApp API methods.
 */
package com.huawei.fgc.virtual;

public class FGCException extends RuntimeException {
    public static final long serialVersionUID = 6171744937332028726L;

    public FGCException(String message) {
        super(message);
    }
}
