package com.huawei.smarthome.content.speaker.common.callback;

/**
 * on share result listener
 */
public interface OnShareResultListener {
    /**
     * onShareResult
     *
     * @param success     success
     */
    void onShareResult(boolean success);
}
