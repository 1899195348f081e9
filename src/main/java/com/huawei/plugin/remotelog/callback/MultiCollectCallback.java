package com.huawei.plugin.remotelog.callback;

import com.huawei.plugin.remotelog.bean.LogInfo;

import java.util.Map;

/**
 * 汇总多设备打开、采集、上传、关闭结果的回调
 */
public interface MultiCollectCallback {
    /**
     * 所有设备关闭完成后，返回结果集，key：deviceId, value: result
     * @param closeResult map
     */
    void onCloseComplete(Map<String, Integer> closeResult);

    /**
     * 所有设备日志收集完成后，采集日志成功失败清单返回
     * @param logResult key：deviceId, value: result
     */
    void onCollectComplete(Map<String, Integer> logResult);

    /**
     * 单个设备完成日志采集之后的回调
     * @param logInfo LogInfo
     * @param deviceId String
     * @param result int
     */
    void onDeviceCollectComplete(LogInfo logInfo, String deviceId, int result);

    /**
     * 单个设备上传任务结果
     * @param deviceId String
     * @param uploadState int
     * @param uploadFileNum int
     */
    void onDeviceUploadComplete(String deviceId, int uploadState, int uploadFileNum);

    /**
     * 所有设备上传结束后，回调执行结果
     * @param uploadState map
     */
    void onUploadComplete(Map<String, Integer> uploadState);

    /**
     * 所有设备链接创建完成后，返回结果集，key：deviceId, value: result
     * @param openResult map
     */
    void onOpenComplete(Map<String, Integer> openResult);
}
