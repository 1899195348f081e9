package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Description: AbstractCallback
 */
public interface AbstractCallback {
    /**
     * send peer msg
     * @param data data
     * @return result
     */
    boolean sendMsg(@NonNull JSONObject data);

    /**
     * onFinished
     *
     * @param errorCode errorCode
     */
    void onFinished(int errorCode);
}
