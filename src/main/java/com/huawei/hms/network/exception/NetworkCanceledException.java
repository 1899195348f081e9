package com.huawei.hms.network.exception;

import java.io.IOException;

/**
 * Thrown by the network kit when a request ends as its name says.
 */
public class NetworkCanceledException extends IOException {
    public NetworkCanceledException(String message) {
        super(message);
    }
}
