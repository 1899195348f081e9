package com.huawei.smarthome.content.speaker.core.exception;

/**
 * No such config exception
 *
 */
public class NoSuchConfigException extends Exception {
    /**
     * Checked config-lookup failure, kept outside the ServiceException hierarchy.
     */
    private static final long serialVersionUID = -509855906477451270L;

    /**
     * Instantiates a new No such config exception.
     *
     * @param s the message
     */
    public NoSuchConfigException(String s) {
        super(s);
    }
}
