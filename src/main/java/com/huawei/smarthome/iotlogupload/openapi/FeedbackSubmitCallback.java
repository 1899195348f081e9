package com.huawei.smarthome.iotlogupload.openapi;

import com.huawei.smarthome.iotlogupload.openapi.bean.UploadDeviceLogBean;

import java.util.List;

/**
 * 反馈提交接口回调
 *
 */
public interface FeedbackSubmitCallback {
    /**
     * 开始上报完毕
     *
     * @param errorCode 错误码
     * @param msg 错误信息
     */
    void onStartUploadResult(int errorCode, String msg);

    /**
     * 设备上传本地日志信息接口
     *
     * @param deviceUploadLogList 信息
     */
    void triggerDeviceUploadLog(List<UploadDeviceLogBean> deviceUploadLogList);
}
