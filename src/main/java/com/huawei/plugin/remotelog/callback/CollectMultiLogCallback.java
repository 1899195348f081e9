package com.huawei.plugin.remotelog.callback;

import com.huawei.plugin.remotelog.bean.LogInfo;

import java.util.Map;

/**
 * 收集日志完成后的回调，使用回调方式合并批量请求
 * {@link CollectMultiLogCallback#onCollectCompleteCallback}
 */
public interface CollectMultiLogCallback {
    /**
     * @param logResults key: deviceId, value: result
     */
    void onCollectCompleteCallback(Map<String, Integer> logResults);

    /**
     * 单个设备日志采集流程完成后的回调
     *
     * @param logInfo  {@link com.huawei.plugin.remotelog.bean.LogInfo}
     * @param deviceId String
     * @param progress int
     */
    void onDeviceCollectCallback(LogInfo logInfo, String deviceId, int progress);
}
