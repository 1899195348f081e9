/*
 * Merges each batch's close results into the shared map and, once closeRequest has been called
 * exactly size times, reports the merged map a single time through onCloseComplete.
 */
package com.huawei.plugin.remotelog.callback.impl;

import com.huawei.plugin.remotelog.callback.CloseDeviceCallback;
import com.huawei.plugin.remotelog.callback.MultiCollectCallback;

import java.util.Map;

/**
 * 利用回调链，构建关闭连接接口的回调，汇总所有结果后回调上一级
 */
public class CloseDeviceCallbackImpl extends LogCallbackBaseImpl implements CloseDeviceCallback {
    public CloseDeviceCallbackImpl(int size, MultiCollectCallback callback) {
        super(size, callback);
    }

    @Override
    public void closeRequest(Map<String, Integer> closeResults) {
        // A device id reported by several batches keeps whichever result arrived last.
        mResultMap.putAll(closeResults);
        if (mCount.incrementAndGet() == mTotalSize) {
            mCallback.onCloseComplete(mResultMap);
        }
    }
}
