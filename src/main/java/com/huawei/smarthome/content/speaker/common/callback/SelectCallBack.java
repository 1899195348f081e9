package com.huawei.smarthome.content.speaker.common.callback;

/**
 * SelectCallBack
 */
public interface SelectCallBack {
    /**
     * on confirm click
     */
    void onConfirmClick();

    /**
     * on cancel click
     */
    void onCancelClick();
}
