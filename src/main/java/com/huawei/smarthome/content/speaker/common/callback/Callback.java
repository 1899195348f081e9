package com.huawei.smarthome.content.speaker.common.callback;

/**
 * Callback
 */
public interface Callback {
    /**
     * callback
     */
    void callback();
}
