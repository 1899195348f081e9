package com.huawei.plugin.remotelog.callback;

import java.util.Map;

/**
 * 上传日志完成后的回调，使用回调方式，便于合并批量请求
 * {@link UploadMultiLogCallback#onUploadCompleteCallback}
 */
public interface UploadMultiLogCallback {
    /**
     * 上传结束的回调
     * @param uploadResults key: deviceId, value: result
     */
    void onUploadCompleteCallback(Map<String, Integer> uploadResults);

    /**
     * 单个设备日志上传完成后的回调
     * @param deviceId String
     * @param uploadState   int
     * @param uploadFileNum int
     */
    void onLogUploadCallback(String deviceId, int uploadState, int uploadFileNum);
}
