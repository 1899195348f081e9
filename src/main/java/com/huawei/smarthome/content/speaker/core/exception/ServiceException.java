package com.huawei.smarthome.content.speaker.core.exception;

/**
 * Service Exception
 *
 */
public class ServiceException extends Exception {
    /**
     * Base checked exception for service failures, carrying either a message or a wrapped cause.
     */
    private static final long serialVersionUID = -7773704327593262605L;

    /**
     * Instantiates a new Service exception.
     *
     * @param s the message
     */
    public ServiceException(String s) {
        super(s);
    }

    /**
     * Instantiates a new Service exception.
     *
     * @param e the cause
     */
    public ServiceException(Throwable e) {
        super(e);
    }
}
