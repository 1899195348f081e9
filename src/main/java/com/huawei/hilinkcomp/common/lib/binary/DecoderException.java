package com.huawei.hilinkcomp.common.lib.binary;

/**
 * Thrown when there is a failure condition during the decoding process. This
 * exception is thrown when a {@link Decoder} encounters a failure condition
 * during the decode process.
 * 
 */
public class DecoderException extends Exception {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new exception instance with the specified detail message.
     * 
     * @param message the exception detail message
     */
    public DecoderException(String message) {
        // Only a detail message is set here, so getCause() returns null unless initCause is called
        // later.
        super(message);
    }

    /**
     * Creates a new exception instance with the specified detail message and
     * nested exception.
     * 
     * @param message the exception detail message
     * @param cause the nested exception
     */
    public DecoderException(String message, Throwable cause) {
        // Keeps the underlying failure reachable through getCause() while giving it a
        // decoding-specific message.
        super(message, cause);
    }

    /**
     * Creates a new exception instance with the specified nested exception and
     * an empty detail message.
     * 
     * @param cause the nested exception
     */
    public DecoderException(Throwable cause) {
        // Throwable fills the detail message with cause.toString(), or null when cause is null.
        super(cause);
    }
}
