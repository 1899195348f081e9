package com.huawei.smarthome.content.speaker.business.kugou.callback;

/**
 * 绑定酷狗音乐回调
 *
 */
public interface KuGouBindFinishCallback {
    /**
     * 绑定完成
     */
    void onFinish();
}
