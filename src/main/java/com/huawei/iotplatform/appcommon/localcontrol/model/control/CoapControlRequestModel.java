/*
 * Holds everything one local control request needs, as plain mutable fields: the target device and
 * service, a request id, the payload (as a map, or as raw data with a command type and plugin),
 * the session id with the app and device sequence numbers, an auth code, a version, two sn values
 * and an account id. No field carries a @JSONField annotation, so any JSON form uses the field
 * names as they are. CoapControlMsdpBuilder changes an instance in place, so afterwards the object
 * may hold a payload map and a service id that its creator never set.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.control;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import java.util.Map;

/**
 * 本地 CoAP 控制请求：设备、服务、请求ID、会话与序号、鉴权码及控制数据
 */
public class CoapControlRequestModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String reqId;

    private String deviceId;

    /**
     * CoapControlMsdpBuilder replaces a null or empty service id with the plugin value.
     */
    private String serviceId;

    /**
     * When this map is null, CoapControlMsdpBuilder builds it from plugin, data and commandType. A
     * map that is already set is kept as it is, and those three fields are then not copied into
     * it.
     */
    private Map<String, Object> payloadMap;

    private String data;

    private int commandType;

    private String plugin;

    private String sessionId;

    /**
     * Plain ints; this class neither increments nor checks the sequence numbers.
     */
    private int appSequenceNum;

    private int deviceSequenceNum;

    private String authCode;

    private int version;

    private String sn1;

    private String sn2;

    private String phoneAccountId;

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Map<String, Object> getPayloadMap() {
        return payloadMap;
    }

    public void setPayloadMap(Map<String, Object> payloadMap) {
        this.payloadMap = payloadMap;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getCommandType() {
        return commandType;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public String getPlugin() {
        return plugin;
    }

    public void setPlugin(String plugin) {
        this.plugin = plugin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getAppSequenceNum() {
        return appSequenceNum;
    }

    public void setAppSequenceNum(int appSequenceNum) {
        this.appSequenceNum = appSequenceNum;
    }

    public int getDeviceSequenceNum() {
        return deviceSequenceNum;
    }

    public void setDeviceSequenceNum(int deviceSequenceNum) {
        this.deviceSequenceNum = deviceSequenceNum;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getSn1() {
        return sn1;
    }

    public void setSn1(String sn1) {
        this.sn1 = sn1;
    }

    public String getSn2() {
        return sn2;
    }

    public void setSn2(String sn2) {
        this.sn2 = sn2;
    }

    public String getPhoneAccountId() {
        return phoneAccountId;
    }

    public void setPhoneAccountId(String phoneAccountId) {
        this.phoneAccountId = phoneAccountId;
    }
}
