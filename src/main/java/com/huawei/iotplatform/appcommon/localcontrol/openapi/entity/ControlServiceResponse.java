/*
 * Holds one service entry of a control-command response as a plain bean that fastjson fills and
 * reads through the keys data, reportId, sid and st. Every field is a String with no checks, so an
 * absent key leaves it null. The annotations on both the fields and the accessors keep the same
 * key names whichever way fastjson binds.
 */
package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>用于控制命令响应消息内容服务体</p>
 */
public class ControlServiceResponse {
    /**
     * 响应消息
     */
    @JSONField(name = "data")
    private String mData;

    /**
     * 用于标识一条上报消息
     */
    @JSONField(name = "reportId")
    private String mReportId;

    /**
     * 服务ID
     */
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * 服务类别
     */
    @JSONField(name = "st")
    private String mServiceType;

    /**
     * The no-argument constructor lets fastjson create an instance before it calls the setters.
     */
    public ControlServiceResponse() {
        /*
         * no action
         */
    }

    /**
     * 获取响应消息
     *
     * @return 响应消息
     */
    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    /**
     * 获取消息Id，用于标识一条上报消息
     *
     * @return 消息Id
     */
    @JSONField(name = "reportId")
    public String getReportId() {
        return mReportId;
    }

    /**
     * 获取服务ID
     *
     * @return 服务ID
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 获取服务的类别
     *
     * @return 服务类别
     */
    @JSONField(name = "st")
    public String getServiceType() {
        return mServiceType;
    }

    /**
     * 设置响应消息
     *
     * @param data 响应消息
     */
    @JSONField(name = "data")
    public void setData(String data) {
        mData = data;
    }

    /**
     * 设置响应消息Id，用于标识一条上报消息
     *
     * @param reportId 响应消息Id
     */
    @JSONField(name = "reportId")
    public void setReportId(String reportId) {
        mReportId = reportId;
    }

    /**
     * 设置服务ID
     *
     * @param serviceId 服务ID
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    /**
     * 设置服务的类别
     *
     * @param serviceType 服务类别
     */
    @JSONField(name = "st")
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }
}
