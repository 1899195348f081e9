package com.huawei.hms.hmsscankit;

/**
 * A barcode could not be drawn.
 */
public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
