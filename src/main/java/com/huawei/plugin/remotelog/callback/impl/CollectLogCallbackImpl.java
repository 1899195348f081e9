/*
 * Collects per-batch collection results into the shared map and reports the merged map through
 * onCollectComplete once all size batches have returned. Per-device results skip the aggregation
 * and go straight to the upstream callback as they arrive.
 */
package com.huawei.plugin.remotelog.callback.impl;

import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.callback.CollectMultiLogCallback;
import com.huawei.plugin.remotelog.callback.MultiCollectCallback;

import java.util.Map;

/**
 * 汇总多次批量采集结果，归入回调链
 */
public class CollectLogCallbackImpl extends LogCallbackBaseImpl implements CollectMultiLogCallback {
    public CollectLogCallbackImpl(int size, MultiCollectCallback callback) {
        super(size, callback);
    }

    @Override
    public void onCollectCompleteCallback(Map<String, Integer> logResults) {
        mResultMap.putAll(logResults);

        // 所有请求都已返回，回调上一级回调链接口
        if (mCount.incrementAndGet() == mTotalSize) {
            mCallback.onCollectComplete(mResultMap);
        }
    }

    @Override
    public void onDeviceCollectCallback(LogInfo logInfo, String deviceId, int progress) {
        // 单个设备的采集结果直接转发
        mCallback.onDeviceCollectComplete(logInfo, deviceId, progress);
    }
}
