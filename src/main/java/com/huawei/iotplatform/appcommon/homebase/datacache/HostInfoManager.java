/*
 * Caches a single HostInfo record of server hosts, ports and an expiry time, persisting it through
 * BaseSpCache under the name iot_host_info and loading it when the singleton is built.
 * isCacheValid decides whether the cached record can still be used: it rejects a missing record,
 * then any empty host string, then any non-positive port, and finally an expiry that is not later
 * than the current time. The address and port checks are public, stop at the first failure and log
 * only that field.
 */
package com.huawei.iotplatform.appcommon.homebase.datacache;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.Serializable;

/**
 * HostInfo管理类
 */
public class HostInfoManager extends BaseSpCache<HostInfoManager.HostInfo> {
    /**
     * log字符串
     */
    public static final String TAG = HostInfoManager.class.getSimpleName();

    /**
     * Built during class initialization, so the stored record is read and decrypted on whichever
     * thread first touches HostInfoManager.
     */
    public static HostInfoManager INSTANCE = new HostInfoManager();

    /**
     * 获取 HostInfoManager 单例
     *
     * @return HostInfoManager 单例
     */
    public static HostInfoManager getInstance() {
        // Returns the same instance on every call.
        return INSTANCE;
    }

    @Override
    public Class<HostInfo> getDataClass() {
        return HostInfo.class;
    }

    @Override
    public String getSaveName() {
        // Storage key for the encrypted JSON; data saved under another key is not found by load.
        return "iot_host_info";
    }

    /**
     * isCacheValid
     *
     * @return boolean  缓存信息是否有效
     */
    public boolean isCacheValid() {
        // get is null when nothing was stored, the stored string was empty, or after delete.
        HostInfo hostInfo = get();
        if (hostInfo == null) {
            Log.warn(true, TAG, "HostInfo is null");
            return false;
        }
        // The checks run addresses first, then ports, then expiry, so a record with both an empty
        // host and a bad port logs only the host.
        if (hasEmptyAddress(hostInfo)) {
            return false;
        }
        if (hasInvalidPort(hostInfo)) {
            return false;
        }
        // timeOfValidity is an absolute deadline in epoch milliseconds and must be strictly
        // greater than now: with now at 1,000,000 a value of 1,060,000 passes, 1,000,000 fails,
        // and an unset 0 fails.
        if (hostInfo.getTimeOfValidity() > System.currentTimeMillis()) {
            Log.info(true, TAG, "no need get select from cloud");
            return true;
        }
        Log.info(true, TAG, "timeOfValidityKey is out time");
        return false;
    }

    /**
     * Returns true when any of the four ports is zero or negative; ports missing from the stored
     * JSON default to 0 and fail. hostInfo must not be null. For example ports 1, 2, 3 and 0
     * return true and log the coaps port.
     */
    public final boolean hasInvalidPort(HostInfo hostInfo) {
        if (hostInfo.getHttpPort() <= 0) {
            Log.warn(true, TAG, "httpsPort is fault");
            return true;
        } else if (hostInfo.getMqttPort() <= 0) {
            Log.warn(true, TAG, "mqttPort is fault");
            return true;
        } else if (hostInfo.getCoapPort() <= 0) {
            Log.warn(true, TAG, "coapPort is fault");
            return true;
        } else if (hostInfo.getCoapsPort() > 0) {
            return false;
        } else {
            Log.warn(true, TAG, "coapsPort is fault");
            return true;
        }
    }

    /**
     * Returns true when any of six host strings is null or empty, checked in this order; a string
     * of only spaces passes. hostInfo must not be null.
     */
    public final boolean hasEmptyAddress(HostInfo hostInfo) {
        if (TextUtils.isEmpty(hostInfo.getSmartHomeHost())) {
            Log.warn(true, TAG, "smartHostKey is empty");
            return true;
        } else if (TextUtils.isEmpty(hostInfo.getIotHost())) {
            Log.warn(true, TAG, "iotHost is empty");
            return true;
        } else if (TextUtils.isEmpty(hostInfo.getCloudPrimaryUrl())) {
            Log.warn(true, TAG, "cloudPrimaryUrl is empty");
            return true;
        } else if (TextUtils.isEmpty(hostInfo.getCloudStandbyUrl())) {
            Log.warn(true, TAG, "coudStandbyUrl is empty");
            return true;
        } else if (TextUtils.isEmpty(hostInfo.getResourceHost())) {
            Log.warn(true, TAG, "cdn is empty");
            return true;
        } else if (!TextUtils.isEmpty(hostInfo.getScenarioHost())) {
            return false;
        } else {
            Log.warn(true, TAG, "scenario is empty");
            return true;
        }
    }

    /**
     * The type HostInfo
     */
    public static class HostInfo implements Serializable {
        private static final long serialVersionUID = -937209390831332410L;

        @JSONField(name = "cloudPrimaryUrl")
        private String mCloudPrimaryUrl;

        @JSONField(name = "cloudStandbyUrl")
        private String mCloudStandbyUrl;

        @JSONField(name = "coapPort")
        private int mCoapPort;

        @JSONField(name = "coapsPort")
        private int mCoapsPort;

        @JSONField(name = "httpPort")
        private int mHttpPort;

        @JSONField(name = "iotHost")
        private String mIotHost;

        @JSONField(name = "mqttPort")
        private int mMqttPort;

        /**
         * remoteHelp, remoteLeftTime and role are stored and returned as given; isCacheValid does
         * not look at them.
         */
        @JSONField(name = "remoteHelp")
        private boolean mRemoteHelp;

        @JSONField(name = "remoteLeftTime")
        private int mRemoteLeftTime;

        @JSONField(name = "resourceHost")
        private String mResourceHost;

        @JSONField(name = "role")
        private int mRole;

        @JSONField(name = "scenarioHost")
        private String mScenarioHost;

        @JSONField(name = "smartHomeHost")
        private String mSmartHomeHost;

        /**
         * Compared directly with System.currentTimeMillis in isCacheValid, so it must hold an end
         * time, not a duration.
         */
        @JSONField(name = "timeOfValidity")
        private long mTimeOfValidity;

        /**
         * getCloudPrimaryUrl
         *
         * @return String
         */
        public String getCloudPrimaryUrl() {
            return this.mCloudPrimaryUrl;
        }

        /**
         * getCloudStandbyUrl
         *
         * @return String
         */
        public String getCloudStandbyUrl() {
            return this.mCloudStandbyUrl;
        }

        /**
         * getCoapPort
         *
         * @return int
         */
        public int getCoapPort() {
            return this.mCoapPort;
        }

        /**
         * getCoapsPort
         *
         * @return int
         */
        public int getCoapsPort() {
            return this.mCoapsPort;
        }

        /**
         * getHttpPort
         *
         * @return int
         */
        public int getHttpPort() {
            return this.mHttpPort;
        }

        /**
         * getIotHost
         *
         * @return String
         */
        public String getIotHost() {
            return this.mIotHost;
        }

        /**
         * getMqttPort
         *
         * @return int
         */
        public int getMqttPort() {
            return this.mMqttPort;
        }

        /**
         * getRemoteHelp
         *
         * @return boolean
         */
        public boolean getRemoteHelp() {
            return this.mRemoteHelp;
        }

        /**
         * getRemoteLeftTime
         *
         * @return int
         */
        public int getRemoteLeftTime() {
            return this.mRemoteLeftTime;
        }

        /**
         * getResourceHost
         *
         * @return String
         */
        public String getResourceHost() {
            return this.mResourceHost;
        }

        /**
         * getRole
         *
         * @return int
         */
        public int getRole() {
            return this.mRole;
        }

        /**
         * getScenarioHost
         *
         * @return String
         */
        public String getScenarioHost() {
            return this.mScenarioHost;
        }

        /**
         * getSmartHomeHost
         *
         * @return String
         */
        public String getSmartHomeHost() {
            return this.mSmartHomeHost;
        }

        /**
         * getTimeOfValidity
         *
         * @return long
         */
        public long getTimeOfValidity() {
            return this.mTimeOfValidity;
        }

        /**
         * setCloudPrimaryUrl
         *
         * @param cloudPrimaryUrl 地址
         */
        public void setCloudPrimaryUrl(String cloudPrimaryUrl) {
            this.mCloudPrimaryUrl = cloudPrimaryUrl;
        }

        /**
         * setCloudStandbyUrl
         *
         * @param cloudStandbyUrl 地址
         */
        public void setCloudStandbyUrl(String cloudStandbyUrl) {
            this.mCloudStandbyUrl = cloudStandbyUrl;
        }

        /**
         * setCoapPort
         *
         * @param coapPort 端口号
         */
        public void setCoapPort(int coapPort) {
            this.mCoapPort = coapPort;
        }

        /**
         * setCoapsPort
         *
         * @param coapsPort 端口号
         */
        public void setCoapsPort(int coapsPort) {
            this.mCoapsPort = coapsPort;
        }

        /**
         * setHttpPort
         *
         * @param httpPort 端口号
         */
        public void setHttpPort(int httpPort) {
            this.mHttpPort = httpPort;
        }

        /**
         * setIotHost
         *
         * @param iotHost 地址
         */
        public void setIotHost(String iotHost) {
            this.mIotHost = iotHost;
        }

        /**
         * setMqttPort
         *
         * @param mqttPort 端口号
         */
        public void setMqttPort(int mqttPort) {
            this.mMqttPort = mqttPort;
        }

        /**
         * setRemoteHelp
         *
         * @param remoteHelp 是否有远程帮助
         */
        public void setRemoteHelp(boolean remoteHelp) {
            this.mRemoteHelp = remoteHelp;
        }

        /**
         * setRemoteLeftTime
         *
         * @param remoteLeftTime 剩余远程帮助时间
         */
        public void setRemoteLeftTime(int remoteLeftTime) {
            this.mRemoteLeftTime = remoteLeftTime;
        }

        /**
         * setResourceHost
         *
         * @param resourceHost 地址
         */
        public void setResourceHost(String resourceHost) {
            this.mResourceHost = resourceHost;
        }

        /**
         * setRole
         *
         * @param role 角色
         */
        public void setRole(int role) {
            this.mRole = role;
        }

        /**
         * setScenarioHost
         *
         * @param scenarioHost 地址
         */
        public void setScenarioHost(String scenarioHost) {
            this.mScenarioHost = scenarioHost;
        }

        /**
         * setSmartHomeHost
         *
         * @param smartHomeHost 地址
         */
        public void setSmartHomeHost(String smartHomeHost) {
            this.mSmartHomeHost = smartHomeHost;
        }

        /**
         * setTimeOfValidity
         *
         * @param timeOfValidity 有效截止时间
         */
        public void setTimeOfValidity(long timeOfValidity) {
            // Storing a duration here, such as 60000, makes the record read as expired at once,
            // because the value is already below the current time.
            this.mTimeOfValidity = timeOfValidity;
        }
    }

}
