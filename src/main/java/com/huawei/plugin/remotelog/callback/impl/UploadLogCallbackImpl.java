/*
 * Merges each batch's upload results and reports the combined map through onUploadComplete when
 * the last of size batches returns. Per-device upload reports are forwarded at once.
 */
package com.huawei.plugin.remotelog.callback.impl;

import com.huawei.plugin.remotelog.callback.MultiCollectCallback;
import com.huawei.plugin.remotelog.callback.UploadMultiLogCallback;

import java.util.Map;

/**
 * 日志上传结果监听
 */
public class UploadLogCallbackImpl extends LogCallbackBaseImpl implements UploadMultiLogCallback {
    public UploadLogCallbackImpl(int size, MultiCollectCallback callback) {
        super(size, callback);
    }

    @Override
    public void onUploadCompleteCallback(Map<String, Integer> uploadResults) {
        mResultMap.putAll(uploadResults);
        if (mCount.incrementAndGet() == mTotalSize) {
            mCallback.onUploadComplete(mResultMap);
        }
    }

    @Override
    public void onLogUploadCallback(String deviceId, int progress, int uploadNum) {
        mCallback.onDeviceUploadComplete(deviceId, progress, uploadNum);
    }
}
