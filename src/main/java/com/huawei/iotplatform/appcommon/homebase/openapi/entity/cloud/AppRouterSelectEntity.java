/*
 * Carries the routing answer that fastjson fills from JSON: four host strings, a primary and a
 * standby cloud URL, four port numbers, a role code, the remote help flag with its remaining time,
 * and an expiry value. The key names come only from the field annotations, because the accessors
 * carry none, and every getter returns the stored value unchanged. Numeric and boolean fields are
 * primitives, so a key missing from the JSON leaves 0 or false, which cannot be told apart from a
 * zero or false that was actually sent.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 云端路由选择结果：各业务域名、端口、云地址、角色、远程协助剩余时间及有效期（分钟）
 */
public class AppRouterSelectEntity implements Serializable {
    /**
     * Kept at 1 so that Java-serialized instances stay readable after compatible field changes. An
     * incompatible change to the fields needs a new value here.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key is all lower case, "smarthomehost", unlike the field name, so a renamed field
     * must keep this annotation.
     */
    @JSONField(name = "smarthomehost")
    private String smarthomeHost;

    @JSONField(name = "iotHost")
    private String iotHost;

    @JSONField(name = "scenarioHost")
    private String scenarioHost;

    @JSONField(name = "resourceHost")
    private String resourceHost;

    @JSONField(name = "cloudPrimaryUrl")
    private String cloudPrimaryUrl;

    @JSONField(name = "cloudStandbyUrl")
    private String cloudStandbyUrl;

    /**
     * Ports are ints with no range check here. Any value the JSON holds, including 0 or a negative
     * number, is stored as it is.
     */
    @JSONField(name = "httpsPort")
    private int httpsPort;

    @JSONField(name = "mqttPort")
    private int mqttPort;

    @JSONField(name = "coapPort")
    private int coapPort;

    @JSONField(name = "coapsPort")
    private int coapsPort;

    /**
     * Kept as a raw int code; this class defines no meanings for its values.
     */
    @JSONField(name = "role")
    private int role;

    @JSONField(name = "remoteHelp")
    private boolean remoteHelp;

    @JSONField(name = "remoteLeftTime")
    private int remoteLeftTime;

    @JSONField(name = "expires")
    private long expires;

    public String getSmarthomeHost() {
        return smarthomeHost;
    }

    public void setSmarthomeHost(String smarthomeHost) {
        this.smarthomeHost = smarthomeHost;
    }

    public String getIotHost() {
        return iotHost;
    }

    public void setIotHost(String iotHost) {
        this.iotHost = iotHost;
    }

    public String getScenarioHost() {
        return scenarioHost;
    }

    public void setScenarioHost(String scenarioHost) {
        this.scenarioHost = scenarioHost;
    }

    public String getResourceHost() {
        return resourceHost;
    }

    public void setResourceHost(String resourceHost) {
        this.resourceHost = resourceHost;
    }

    public String getCloudPrimaryUrl() {
        return cloudPrimaryUrl;
    }

    public void setCloudPrimaryUrl(String cloudPrimaryUrl) {
        this.cloudPrimaryUrl = cloudPrimaryUrl;
    }

    public String getCloudStandbyUrl() {
        return cloudStandbyUrl;
    }

    public void setCloudStandbyUrl(String cloudStandbyUrl) {
        this.cloudStandbyUrl = cloudStandbyUrl;
    }

    public int getHttpsPort() {
        return httpsPort;
    }

    public void setHttpsPort(int httpsPort) {
        this.httpsPort = httpsPort;
    }

    public int getMqttPort() {
        return mqttPort;
    }

    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    public int getCoapPort() {
        return coapPort;
    }

    public void setCoapPort(int coapPort) {
        this.coapPort = coapPort;
    }

    public int getCoapsPort() {
        return coapsPort;
    }

    public void setCoapsPort(int coapsPort) {
        this.coapsPort = coapsPort;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Named getRemoteHelp rather than isRemoteHelp, and fastjson still derives the property
     * remoteHelp from it.
     */
    public boolean getRemoteHelp() {
        return remoteHelp;
    }

    public void setRemoteHelp(boolean remoteHelp) {
        this.remoteHelp = remoteHelp;
    }

    public int getRemoteLeftTime() {
        return remoteLeftTime;
    }

    public void setRemoteLeftTime(int remoteLeftTime) {
        this.remoteLeftTime = remoteLeftTime;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }
}
