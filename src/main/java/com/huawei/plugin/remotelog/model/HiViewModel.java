package com.huawei.plugin.remotelog.model;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.callback.CollectCallback;
import com.huawei.plugin.remotelog.callback.MultiCollectCallback;

import java.util.List;
import java.util.Map;

/**
 *  HiViewModel
 */
public interface HiViewModel {
    /**
     * cancel multi task
     *
     * @param deviceList deviceList
     */
    void cancelMultiTask(List<DeviceInfo> deviceList);

    /**
     * cancel upload log
     *
     * @return result
     */
    int cancelUploadLog();

    /**
     * 关闭单抓开关
     *
     * @param logType logType
     * @return result
     */
    int closeLogSwitch(int logType);

    /**
     * close multi switch
     *
     * @param deviceList deviceList
     * @param timeout timeout
     * @param listeners listeners
     * @return result
     */
    int closeMultiSwitch(List<DeviceInfo> deviceList, int timeout, MultiCollectCallback listeners);

    /**
     * collect log
     *
     * @param callback callback
     * @return type
     */
    int collectLog(CollectCallback callback);

    /**
     * collect Log
     *
     * @param collectCallback collectCallback
     * @param logName logName
     * @param type type
     * @return result
     */
    int collectLog(CollectCallback collectCallback, String logName, int type);

    /**
     * colletMultiLog
     *
     * @param deviceList deviceList
     * @param subId subId
     * @param listeners listeners
     * @return result
     */
    int colletMultiLog(List<DeviceInfo> deviceList, int subId, MultiCollectCallback listeners);

    /**
     * finish task
     */
    void finishTask();

    /**
     * get log attributes
     *
     * @param type log type
     * @return size
     */
    long getLogAttributes(int type);

    /**
     * open log switch
     *
     * @param tid tid
     * @return result
     */
    int openLogSwitch(String tid);

    /**
     * open multi switch
     *
     * @param deviceList deviceList
     * @param tid tid
     * @param timeout timeout
     * @param listener listener
     * @return result
     */
    int openMultiSwitch(List<DeviceInfo> deviceList, String tid, int timeout, MultiCollectCallback listener);

    /**
     * upload log
     *
     * @param fileName fileName
     * @param uploadTimeout uploadTimeout
     * @param collectCallback collectCallback
     * @return result
     */
    int uploadLog(String fileName, int uploadTimeout, CollectCallback collectCallback);

    /**
     * upload multi log
     *
     * @param deviceList deviceList
     * @param logsMap logsMap
     * @param uploadTimeout uploadTimeout
     * @param subId subId
     * @param listener listener
     * @return result
     */
    int uploadMultiLog(List<DeviceInfo> deviceList, Map<String, String> logsMap, int uploadTimeout, int subId,
                       MultiCollectCallback listener);
}
