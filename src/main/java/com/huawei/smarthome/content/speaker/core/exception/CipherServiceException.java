package com.huawei.smarthome.content.speaker.core.exception;

/**
 * Checked exception for cipher failures, so callers can catch it apart from other service errors.
 */
public class CipherServiceException extends ServiceException {
    private static final long serialVersionUID = 1077967895060615491L;

    /**
     * Instantiates a new Cipher service exception.
     *
     * @param s the message
     */
    public CipherServiceException(String s) {
        super(s);
    }
}
