/*
 * Carries the result of a control command: error code, device id, device delay and the services
 * payload kept as raw text, all bound to JSON keys by fastjson annotations. The error-code
 * accessors override those of BaseEntityModel, so the errcode key is stored in this class's own
 * field. toString leaves out the services text and passes the device id through a fuzzing helper
 * before printing.
 */
package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * <p>用于控制命令响应内容实体</p>
 */
public class HiLinkControlResponse extends BaseEntityModel {
    private static final long serialVersionUID = -2656739752115740382L;


    /**
     * 设备时延
     */
    @JSONField(name = "devicedelay")
    private int mDeviceDelay;

    /**
     * 设备唯一id
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 响应错误码
     */
    @JSONField(name = "errcode")
    private int mErrorCode;

    /**
     * 响应的服务
     */
    @JSONField(name = "services")
    private String mServices;

    public HiLinkControlResponse() {
        /*
         * no action
         */
    }

    /**
     * 获取设备时延
     *
     * @return 设备时延
     */
    @JSONField(name = "devicedelay")
    public int getDeviceDelay() {
        return mDeviceDelay;
    }

    /**
     * 获取设备唯一id
     *
     * @return 设备Id
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取请求错误码
     *
     * @return 错误码
     */
    @Override
    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * 获取响应的服务
     *
     * @return 响应服务
     */
    @JSONField(name = "services")
    public String getServices() {
        return mServices;
    }

    /**
     * 设置设备时延
     *
     * @param deviceDelay 设备时延
     */
    @JSONField(name = "devicedelay")
    public void setDeviceDelay(int deviceDelay) {
        mDeviceDelay = deviceDelay;
    }

    /**
     * 设置设备Id
     *
     * @param deviceId 设备Id
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置请求错误码
     *
     * @param errorCode 错误码
     */
    @Override
    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * 设置响应的服务
     *
     * @param service 响应服务
     */
    @JSONField(name = "services")
    public void setService(String service) {
        mServices = service;
    }

    /**
     * Builds text such as "errcode:0, deviceId:<fuzzed id>, devicedelay:15". The id goes through
     * CommonLibUtil.fuzzyData rather than being printed directly.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("errcode:");
        sb.append(mErrorCode);
        sb.append(", ");
        sb.append("deviceId:");
        sb.append(CommonLibUtil.fuzzyData(mDeviceId));
        sb.append(", ");
        sb.append("devicedelay:");
        sb.append(mDeviceDelay);
        return sb.toString();
    }
}
