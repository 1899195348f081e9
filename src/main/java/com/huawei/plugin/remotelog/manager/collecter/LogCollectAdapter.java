package com.huawei.plugin.remotelog.manager.collecter;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.callback.CloseDeviceCallback;
import com.huawei.plugin.remotelog.callback.CollectMultiLogCallback;
import com.huawei.plugin.remotelog.callback.ConnectDevicesCallback;
import com.huawei.plugin.remotelog.callback.OpenDeviceCallback;
import com.huawei.plugin.remotelog.callback.UploadMultiLogCallback;

import java.util.List;

/**
 * 这个类是关于 日志采集适配器
 *
 */
public interface LogCollectAdapter {
    /**
     * cancel multi  task
     *
     * @param deviceInfoList deviceInfoList
     */
    public void cancelMultiTask(List<DeviceInfo> deviceInfoList);

    /**
     * close Multi Switch
     *
     * @param deviceInfoList deviceInfoList
     * @param closeType      closeType
     * @param callback       callback
     * @return int
     */
    public int closeMultiSwitch(List<DeviceInfo> deviceInfoList, int closeType,
            CloseDeviceCallback callback);

    /**
     * collect MultiLog
     *
     * @param deviceInfoList deviceInfoList
     * @param type           type
     * @param callback       callback
     * @return int
     */
    public int collectMultiLog(List<DeviceInfo> deviceInfoList, int type,
            CollectMultiLogCallback callback);

    /**
     * get Connected Device
     *
     * @param requestDeviceTypes requestDeviceTypes
     * @param callback           callback
     */
    public void getConnectedDevice(List<String> requestDeviceTypes,
            ConnectDevicesCallback callback);

    /**
     * open Multi Switch
     *
     * @param deviceInfoList deviceInfoList
     * @param log            log
     * @param type           type
     * @param callback       callback
     * @return int
     */
    public int openMultiSwitch(List<DeviceInfo> deviceInfoList, String log, int type, OpenDeviceCallback callback);

    /**
     * upload MultiLog
     *
     * @param deviceInfoList deviceInfoList
     * @param fieldName      fieldName
     * @param startTime      startTime
     * @param endTime        endTime
     * @param callback       callback
     * @return int
     */
    public int uploadMultiLog(List<DeviceInfo> deviceInfoList, String fieldName, int startTime, int endTime,
            UploadMultiLogCallback callback);
}
