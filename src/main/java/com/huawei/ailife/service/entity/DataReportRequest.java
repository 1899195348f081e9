package com.huawei.ailife.service.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @see <pre>
 * 上报数据请求体
 * </pre>
 *
 */
public class DataReportRequest {
    /**
     * 上报数据的开始时间，为时间戳
     */
    @JSONField(name = "startTime")
    private long mStartTime;

    /**
     * 上报数据的结束时间，为时间戳
     */
    @JSONField(name = "endTime")
    private long mEndTime;

    /**
     * 上报数据的所有设备列表信息
     */
    @JSONField(name = "deviceInfos")
    private List<DataReportDevInfo> mDeviceInfos;

    /**
     * 构造函数
     *
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     * @param deviceInfos 设备信息列表
     */
    public DataReportRequest(long startTime, long endTime, List<DataReportDevInfo> deviceInfos) {
        // The constructor stores all three values directly, with no check that the start is not
        // after the end.
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        // Keeps the caller's list reference, so later changes to that list change this request.
        this.mDeviceInfos = deviceInfos;
    }

    /**
     * 获取 上报数据的所有设备列表信息
     *
     * @return 返回 上报数据的所有设备列表信息
     */
    @JSONField(name = "deviceInfos")
    public List<DataReportDevInfo> getDeviceInfos() {
        // Returns the stored list itself, which may be null.
        return mDeviceInfos;
    }

    /**
     * 获取 上报数据的结束时间，为时间戳
     *
     * @return 返回 上报数据的结束时间，为时间戳
     */
    @JSONField(name = "endTime")
    public long getEndTime() {
        // The getter maps the end time to the "endTime" key.
        return mEndTime;
    }

    /**
     * 获取 上报数据的开始时间，为时间戳
     *
     * @return 返回 上报数据的开始时间，为时间戳
     */
    @JSONField(name = "startTime")
    public long getStartTime() {
        // Both times are long values and default to 0 only if never set; this constructor always
        // sets them.
        return mStartTime;
    }

    /**
     * 设置 上报数据的所有设备列表信息
     *
     * @param deviceInfos 上报数据的所有设备列表信息
     */
    @JSONField(name = "deviceInfos")
    public void setDeviceInfos(List<DataReportDevInfo> deviceInfos) {
        // Replaces the list reference; null is accepted.
        this.mDeviceInfos = deviceInfos;
    }

    /**
     * 设置 上报数据的结束时间，为时间戳
     *
     * @param endTime 上报数据的结束时间，为时间戳
     */
    @JSONField(name = "endTime")
    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    /**
     * 设置 上报数据的开始时间，为时间戳
     *
     * @param startTime 上报数据的开始时间，为时间戳
     */
    @JSONField(name = "startTime")
    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }
}
