/*
 * Models the body of a login request: appId, serviceToken, userId, pushtmid, phoneos, language and
 * a nested DeviceInfo. Fastjson maps userId to the key userID, and inside DeviceInfo it maps
 * deviceId to deviceID and cloudDeviceId to cloudDeviceID. Other properties use names derived from
 * their getters. Both toString methods pass the token, the user id and the device alias through
 * CommonLibUtil.fuzzyData rather than printing them directly.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;

public class LoginRequestEntity implements Serializable {
    private static final long serialVersionUID = -1668861492024369498L;
    private String appId;
    private DeviceInfo deviceInfo;
    private String language;
    private String phoneos;
    private String pushtmid;
    private String serviceToken;
    private String userId;

    /**
     * Static nested and Serializable, so it can be serialized together with the enclosing request.
     */
    public static class DeviceInfo implements Serializable {
        private static final long serialVersionUID = 8915795306879793677L;
        private String cloudDeviceId;
        private String deviceAliasName;
        private String deviceId;
        private String deviceType;
        private String terminalType;

        @JSONField(name = "cloudDeviceID")
        public String getCloudDeviceId() {
            return this.cloudDeviceId;
        }

        public String getDeviceAliasName() {
            return this.deviceAliasName;
        }

        public String getDeviceType() {
            return this.deviceType;
        }

        /**
         * The accessors are named HwDeviceId while the field is deviceId; the annotation keeps the
         * JSON key deviceID whatever the method is called.
         */
        @JSONField(name = "deviceID")
        public String getHwDeviceId() {
            return this.deviceId;
        }

        public String getTerminalType() {
            return this.terminalType;
        }

        @JSONField(name = "cloudDeviceID")
        public void setCloudDeviceId(String cloudDeviceId) {
            this.cloudDeviceId = cloudDeviceId;
        }

        public void setDeviceAliasName(String deviceAliasName) {
            this.deviceAliasName = deviceAliasName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        @JSONField(name = "deviceID")
        public void setHwDeviceId(String hwDeviceId) {
            this.deviceId = hwDeviceId;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        /**
         * Leaves out cloudDeviceId and deviceId entirely and masks the alias, so the text shows
         * only the two type fields and the masked alias.
         */
        public String toString() {
            return "DeviceInfo{deviceType='" + this.deviceType + "', terminalType='" + this.terminalType + "', deviceAliasName='" + CommonLibUtil.fuzzyData(this.deviceAliasName) + "'}";
        }
    }

    public String getAppId() {
        return this.appId;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getPhoneos() {
        return this.phoneos;
    }

    public String getPushtmid() {
        return this.pushtmid;
    }

    public String getServiceToken() {
        return this.serviceToken;
    }

    @JSONField(name = "userID")
    public String getUserId() {
        return this.userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Stores the reference as given, so later changes to that DeviceInfo show in this request.
     */
    public void setDeviceInfo(DeviceInfo deviceInfo2) {
        this.deviceInfo = deviceInfo2;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPhoneos(String phoneos) {
        this.phoneos = phoneos;
    }

    public void setPushtmid(String pushtmid) {
        this.pushtmid = pushtmid;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    @JSONField(name = "userID")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * deviceInfo is appended through its own toString, or as null when unset; pushtmid, phoneos,
     * language and appId are printed unmasked.
     */
    public String toString() {
        return "LoginRequestEntity{serviceToken='" + CommonLibUtil.fuzzyData(this.serviceToken) + "', userID='" + CommonLibUtil.fuzzyData(this.userId) + "', pushtmid='" + this.pushtmid + "', phoneos='" + this.phoneos + "', language='" + this.language + "', deviceInfo=" + this.deviceInfo + ", appId='" + this.appId + "'}";
    }
}
