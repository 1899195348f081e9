package com.huawei.plugin.remotelog.model;

import androidx.annotation.NonNull;

import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.callback.WebCallback;

import java.util.List;

/**
 * WebModel
 */
public interface WebModel {
    /**
     * close service
     */
    void finishTask();

    /**
     * check request has arrived
     *
     * @param filename filename
     * @return is arrived
     */
    boolean isFileArrived(String filename);

    /**
     * is connect to server
     *
     * @return is connected
     */
    boolean isWebConnected();

    /**
     * notify collect result
     *
     * @param tid tid
     * @param result result
     * @param reason reason
     */
    void notifyCollectResult(String tid, int result, int reason);

    /**
     * notify multi log upload result
     *
     * @param transactionId transactionId
     * @param logInfoList logInfoList
     * @param result result
     * @param reason reason
     */
    void notifyMultiUploadResult(String transactionId, @NonNull List<LogInfo> logInfoList,
        int result, int reason);

    /**
     * notify open switch result
     *
     * @param tid tid
     * @param result result
     * @param reason reason
     * @param webCallback webCallback
     */
    void notifyOpenResult(String tid, int result, int reason, WebCallback webCallback);

    /**
     * notify switch close
     *
     * @param tid tid
     */
    void notifySwitchClose(String tid);

    /**
     * notify log upload result
     *
     * @param tid tid
     * @param fileName fileName
     * @param result result
     * @param reason reason
     */
    void notifyUploadResult(String tid, String fileName, int result, int reason);

    /**
     * notify upload running
     *
     * @param tid tid
     * @param uploadTimeOut uploadTimeOut
     */
    void notifyUploadStart(String tid, int uploadTimeOut);
}
