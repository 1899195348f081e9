package com.huawei.fgc.content;

/**
 * define the timeout in FGC
 */
public interface TimeoutConstants {
    /**
     * time out in fgc.
     */
    int TIMEOUT_MILLIS = 5000;
}
