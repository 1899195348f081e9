/*
 * Carries one request to control a subsystem: trace and span IDs, the target subsystem's ID and
 * type, a service ID, the control channel and a map of control parameters. Each value is bound to
 * a JSON key through JSONField on the field, getter and setter. Setters store values without
 * checks or copies, and getters return the same references.
 */
package com.huawei.hilink.framework.kit.entity.subsystem;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.constants.ApiConstants;

import java.util.Map;

/**
 * 控制第三方子系统信息实体类
 *
 */
public class ControlSubSystemInfo {
    /**
     * spanId and traceId are stored and returned unchanged; nothing here generates or checks them.
     */
    @JSONField(name = "spanId")
    private String mSpanId;

    @JSONField(name = "traceId")
    private String mTraceId;

    @JSONField(name = "subsystemId")
    private String mSubsystemId;

    /**
     * The JSON key is subSystemType with a capital S, unlike subsystemId above; input using the
     * other spelling will not bind here.
     */
    @JSONField(name = "subSystemType")
    private String mSubSystemType;

    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * Held as an ApiConstants.SubsystemControlChannel value; turning the JSON value into the enum
     * is left to fastjson.
     */
    @JSONField(name = "channel")
    private ApiConstants.SubsystemControlChannel mChannel;

    /**
     * Values are plain Objects, so callers must check their types when reading parameters.
     */
    @JSONField(name = "controlParams")
    private Map<String, Object> mControlParams;

    /**
     * 获取子系统控制通道
     *
     * @return ApiConstants.SubsystemControlChannel
     */
    @JSONField(name = "channel")
    public ApiConstants.SubsystemControlChannel getChannel() {
        return mChannel;
    }

    /**
     * 获取子系统控制命令
     *
     * @return Map<String, Object>
     */
    @JSONField(name = "controlParams")
    public Map<String, Object> getControlParams() {
        // Returns the stored map itself, so changes through the result alter this object.
        return mControlParams;
    }

    /**
     * 获取服务ID
     *
     * @return String
     */
    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 获取spanId
     *
     * @return String
     */
    @JSONField(name = "spanId")
    public String getSpanId() {
        return mSpanId;
    }

    /**
     * 获取子系统类型
     *
     * @return String
     */
    @JSONField(name = "subSystemType")
    public String getSubSystemType() {
        return mSubSystemType;
    }

    /**
     * 获取子系统ID
     *
     * @return String
     */
    @JSONField(name = "subsystemId")
    public String getSubsystemId() {
        return mSubsystemId;
    }

    /**
     * 获取traceId
     *
     * @return String
     */
    @JSONField(name = "traceId")
    public String getTraceId() {
        return mTraceId;
    }

    /**
     * 设置子系统控制通道
     *
     * @param channel ApiConstants.SubsystemControlChannel
     */
    @JSONField(name = "channel")
    public void setChannel(ApiConstants.SubsystemControlChannel channel) {
        mChannel = channel;
    }

    /**
     * 设置子系统控制命令
     *
     * @param controlParams Map<String, Object>
     */
    @JSONField(name = "controlParams")
    public void setControlParams(Map<String, Object> controlParams) {
        // Keeps the caller's map; later changes to it appear here, and null is accepted.
        mControlParams = controlParams;
    }

    /**
     * 设置服务ID
     *
     * @param serviceId String
     */
    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    /**
     * 设置spanId
     *
     * @param spanId String
     */
    @JSONField(name = "spanId")
    public void setSpanId(String spanId) {
        mSpanId = spanId;
    }

    /**
     * 设置子系统类型
     *
     * @param subSystemType String
     */
    @JSONField(name = "subSystemType")
    public void setSubSystemType(String subSystemType) {
        mSubSystemType = subSystemType;
    }

    /**
     * 设置子系统ID
     *
     * @param subsystemId String
     */
    @JSONField(name = "subsystemId")
    public void setSubsystemId(String subsystemId) {
        mSubsystemId = subsystemId;
    }

    /**
     * 设置traceId
     *
     * @param traceId String
     */
    @JSONField(name = "traceId")
    public void setTraceId(String traceId) {
        mTraceId = traceId;
    }
}
