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
        // Increment and read happen in one step, so exactly one thread sees the final count and reports.
        if (mCount.incrementAndGet() == mTotalSize) {
            mCallback.onOpenComplete(mResultMap);
        }
    }
}
