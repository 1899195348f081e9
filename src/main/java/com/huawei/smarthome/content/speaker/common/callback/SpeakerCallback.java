package com.huawei.smarthome.content.speaker.common.callback;

import androidx.annotation.Nullable;

/**
 * Speaker callback
 */
public interface SpeakerCallback {
    /**
     * on result
     *
     * @param code     code
     * @param errorMsg errorMsg
     * @param content  content
     */
    void onResult(int code, String errorMsg, @Nullable Object content);
}
