// Stand-in for com.danikula.videocache.ProxyCacheException (AndroidVideoCache, not served by Maven): an error of the video cache proxy.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
