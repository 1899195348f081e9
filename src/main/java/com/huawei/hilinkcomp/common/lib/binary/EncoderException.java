package com.huawei.hilinkcomp.common.lib.binary;

/**
 * Thrown when an {@link Encoder} meets a failure condition during encoding.
 */
public class EncoderException extends Exception {
    private static final long serialVersionUID = 1L;

    public EncoderException(String message) {
        super(message);
    }
}
