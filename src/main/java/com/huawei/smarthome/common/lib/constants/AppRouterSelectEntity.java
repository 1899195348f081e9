/*
 * Serializable bean that holds the router selection a user made: home, IoT, scenario and resource
 * hosts, primary and standby cloud URLs, the HTTP, MQTT, CoAP and CoAPS ports, a validity time and
 * a role. fastjson JSONField annotations on both the fields and the accessors fix each JSON key.
 * Most keys match the camel-case names, but the home host uses the all-lowercase key
 * "smarthomehost". The no-argument constructor serves deserialization. The five-argument
 * constructor builds an instance from a HostEntity and four ports and leaves every other field at
 * its default.
 */
package com.huawei.smarthome.common.lib.constants;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 用户选择路由器时的路由器信息
 */
public class AppRouterSelectEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable. Changing it makes
     * Java serialization reject older data.
     */
    private static final long serialVersionUID = 7682346162591238410L;
    /**
     * 家庭域名
     */
    @JSONField(name = "smarthomehost")
    private String mSmarthomeHost;
    /**
     * IOT接口域名
     */
    @JSONField(name = "iotHost")
    private String mIotHost;
    /**
     * 手机和路由器之间的http的连接端口
     */
    @JSONField(name = "httpPort")
    private int mHttpPort;
    /**
     * 手机和路由器之间的mqtt的连接端口
     */
    @JSONField(name = "mqttPort")
    private int mMqttPort;
    /**
     * 手机和路由器之间的COAP的连接端口
     */
    @JSONField(name = "coapPort")
    private int mCoapPort;
    /**
     * 手机和路由器之间的COAPS的连接端口
     */
    @JSONField(name = "coapsPort")
    private int mCoapsPort;
    /**
     * 路由器选择信息的有效时间
     */
    @JSONField(name = "timeOfValidity")
    private long mTimeOfValidity;
    /**
     * 路由器角色
     */
    @JSONField(name = "role")
    private int mRole;
    /**
     * 路由器分配场景域名
     */
    @JSONField(name = "scenarioHost")
    private String mScenarioHost;
    /**
     * 云上主url
     */
    @JSONField(name = "cloudPrimaryUrl")
    private String mCloudPrimaryUrl;
    /**
     * 备用云上url
     */
    @JSONField(name = "cloudStandbyUrl")
    private String mCloudStandbyUrl;
    /**
     * 资源服务接口域名
     */
    @JSONField(name = "resourceHost")
    private String mResourceHost;

    /**
     * Lets fastjson create an empty instance and then fill it through the annotated setters.
     */
    public AppRouterSelectEntity() {
    }

    @JSONField(name = "cloudPrimaryUrl")
    public String getCloudPrimaryUrl() {
        return mCloudPrimaryUrl;
    }

    @JSONField(name = "cloudStandbyUrl")
    public String getCloudStandbyUrl() {
        return mCloudStandbyUrl;
    }

    @JSONField(name = "coapPort")
    public int getCoapPort() {
        return mCoapPort;
    }

    @JSONField(name = "coapsPort")
    public int getCoapsPort() {
        return mCoapsPort;
    }

    @JSONField(name = "httpPort")
    public int getHttpPort() {
        return mHttpPort;
    }

    @JSONField(name = "iotHost")
    public String getIotHost() {
        return mIotHost;
    }

    @JSONField(name = "mqttPort")
    public int getMqttPort() {
        return mMqttPort;
    }

    @JSONField(name = "resourceHost")
    public String getResourceHost() {
        return mResourceHost;
    }

    @JSONField(name = "role")
    public int getRole() {
        return mRole;
    }

    @JSONField(name = "scenarioHost")
    public String getScenarioHost() {
        return mScenarioHost;
    }

    /**
     * The key "smarthomehost" is all lowercase, unlike the other keys. It must stay identical on
     * the field, getter and setter, or the value is lost on read or write.
     */
    @JSONField(name = "smarthomehost")
    public String getSmarthomeHost() {
        return mSmarthomeHost;
    }

    @JSONField(name = "timeOfValidity")
    public long getTimeOfValidity() {
        return mTimeOfValidity;
    }

    @JSONField(name = "cloudPrimaryUrl")
    public void setCloudPrimaryUrl(String cloudPrimaryUrl) {
        this.mCloudPrimaryUrl = cloudPrimaryUrl;
    }

    @JSONField(name = "cloudStandbyUrl")
    public void setCloudStandbyUrl(String cloudStandbyUrl) {
        this.mCloudStandbyUrl = cloudStandbyUrl;
    }

    @JSONField(name = "coapPort")
    public void setCoapPort(int coapPort) {
        this.mCoapPort = coapPort;
    }

    @JSONField(name = "coapsPort")
    public void setCoapsPort(int coapsPort) {
        this.mCoapsPort = coapsPort;
    }

    @JSONField(name = "httpPort")
    public void setHttpPort(int httpPort) {
        this.mHttpPort = httpPort;
    }

    @JSONField(name = "iotHost")
    public void setIotHost(String iotHost) {
        this.mIotHost = iotHost;
    }

    @JSONField(name = "mqttPort")
    public void setMqttPort(int mqttPort) {
        this.mMqttPort = mqttPort;
    }

    @JSONField(name = "resourceHost")
    public void setResourceHost(String resourceHost) {
        this.mResourceHost = resourceHost;
    }

    @JSONField(name = "role")
    public void setRole(int role) {
        this.mRole = role;
    }

    @JSONField(name = "scenarioHost")
    public void setScenarioHost(String scenarioHost) {
        this.mScenarioHost = scenarioHost;
    }

    @JSONField(name = "smarthomehost")
    public void setSmarthomeHost(String smarthomeHost) {
        this.mSmarthomeHost = smarthomeHost;
    }

    @JSONField(name = "timeOfValidity")
    public void setTimeOfValidity(long timeOfValidity) {
        this.mTimeOfValidity = timeOfValidity;
    }

    /**
     * A null hostEntity yields empty strings for both hosts instead of null. Validity, role,
     * scenario host, cloud URLs and resource host keep their defaults of 0 or null. For example,
     * passing null, 80, 1883, 5683 and 5684 gives "" for both hosts and those four ports.
     */
    public AppRouterSelectEntity(HostEntity hostEntity, int httpPort, int mqttPort, int coapPort, int coapsPort) {
        mSmarthomeHost = hostEntity == null ? "" : hostEntity.getSmarthomeHost();
        mIotHost = hostEntity == null ? "" : hostEntity.getIotHost();
        mHttpPort = httpPort;
        mMqttPort = mqttPort;
        mCoapPort = coapPort;
        mCoapsPort = coapsPort;
    }
}
