package com.huawei.hicarsdk.exception;

/**
 * Thrown when a request is made to the car service while it is not running.
 */
public class RemoteServiceNotRunning extends Exception {
    private static final long serialVersionUID = 1L;

    public RemoteServiceNotRunning() {
        super("remote service not running");
    }
}
