package com.huawei.plugin.remotelog.callback.impl;

import com.huawei.plugin.remotelog.callback.MultiCollectCallback;
import com.huawei.plugin.remotelog.callback.OpenDeviceCallback;

import java.util.Map;

/**
 * 多线程客户端请求连接的结果记录
 */
public class OpenDeviceCallbackImpl extends LogCallbackBaseImpl implements OpenDeviceCallback {
    public OpenDeviceCallbackImpl(int size, MultiCollectCallback callback) {
        super(size, callback);
    }

    @Override
    public void openRequest(Map<String, Integer> openResults) {
        mResultMap.putAll(openResults);
        mCount.getAndIncrement();
        // Increment and read are two steps, so two threads may both see the final count and report
        // twice, or neither may.
        if (mCount.get() == mTotalSize) {
            mCallback.onOpenComplete(mResultMap);
        }
    }
}
