/*
 * Holds the setup wizard's configuration reply as six nested sections, each a BaseEntityModel
 * subclass, which fastjson fills by matching the JSON keys named in the @JSONField annotations.
 * Callers reach each section through its getter. A section whose key is absent from the input
 * stays null, so every section getter's result needs a null check before use. The error code is
 * not declared here: getErrCode and setErrCode work on the errorCode field inherited from
 * BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 向导类需要的基本信息的数据类Model
 *
 */
public class WizardConfigInfoEntityModel extends BaseEntityModel {
    /**
     * Fixed serial version, so serialized instances stay compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1011397228210790652L;

    /**
     * The annotation fixes the JSON key as BssidInfo, so renaming the field or its accessors does
     * not change what is read from or written to JSON.
     */
    @JSONField(name = "BssidInfo")
    private BssidInfo bssidinfo;

    @JSONField(name = "TimeInfo")
    private TimeInfo timeInfo;

    @JSONField(name = "UserInfo")
    private UserInfo userInfo;

    @JSONField(name = "UserPrivacy")
    private UserPrivacyInfo userPrivacyInfo;

    @JSONField(name = "UserUpgradeConfig")
    private UserUpgradeConfig userUpgradeConfig;

    @JSONField(name = "WspeedStatus")
    private WspeedStatus wspeedStatus;

    ///////////////////////////////////////////////////////////////////////////
    // 获取信息的方法
    ///////////////////////////////////////////////////////////////////////////

    public BssidInfo getBssidinfo() {
        return bssidinfo;
    }

    /**
     * No annotation in this class maps errorCode, so its value comes from setErrCode or from
     * whatever the base class does with it.
     */
    public int getErrCode() {
        return errorCode;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserPrivacyInfo getUserPrivacyInfo() {
        return userPrivacyInfo;
    }

    public UserUpgradeConfig getUserUpgradeConfig() {
        return userUpgradeConfig;
    }

    public WspeedStatus getWspeedStatus() {
        return wspeedStatus;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 设置信息的方法
    ///////////////////////////////////////////////////////////////////////////

    public void setBssidinfo(BssidInfo bssidinfo) {
        this.bssidinfo = bssidinfo;
    }

    public void setErrCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setTimeInfo(TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserPrivacyInfo(UserPrivacyInfo userPrivacyInfo) {
        this.userPrivacyInfo = userPrivacyInfo;
    }

    public void setUserUpgradeConfig(UserUpgradeConfig userUpgradeConfig) {
        this.userUpgradeConfig = userUpgradeConfig;
    }

    public void setWspeedStatus(WspeedStatus wspeedStatus) {
        this.wspeedStatus = wspeedStatus;
    }

    /**
     * Privacy consent section under the UserPrivacy key; approve and liscence are plain ints whose
     * values the caller interprets, and the two version fields carry defaults that differ from a
     * parsed value.
     */
    public static class UserPrivacyInfo extends BaseEntityModel {
        private static final long serialVersionUID = 1034214222310790476L;

        @JSONField(name = "Approve")
        private int approve;

        @JSONField(name = "EulaUrl")
        private String eulaUrl;

        /**
         * The annotation pins the JSON key to the exact spelling Liscence, independent of the
         * field name.
         */
        @JSONField(name = "Liscence")
        private int liscence;

        /**
         * Starts as an empty string rather than null, so when the key is absent a caller can
         * compare it without a null check.
         */
        @JSONField(name = "privacyApproveVersion")
        private String privacyApproveVersion = "";

        /**
         * Defaults to -1, so a missing PIPAVersion key can be told apart from a reported 0.
         */
        @JSONField(name = "PIPAVersion")
        private int pipaVersion = -1;

        @JSONField(name = "PrivacyPolicyUrl")
        private String privacyPolicyUrl;

        public int getApprove() {
            return approve;
        }

        public String getEulaUrl() {
            return eulaUrl;
        }

        public int getLiscence() {
            return liscence;
        }

        public int getPipaVersion() {
            return pipaVersion;
        }

        public String getPrivacyApproveVersion() {
            return privacyApproveVersion;
        }

        public String getPrivacyPolicyUrl() {
            return privacyPolicyUrl;
        }

        public void setApprove(int approve) {
            this.approve = approve;
        }

        public void setEulaUrl(String eulaUrl) {
            this.eulaUrl = eulaUrl;
        }

        public void setLiscence(int liscence) {
            this.liscence = liscence;
        }

        public void setPipaVersion(int pipaVersion) {
            this.pipaVersion = pipaVersion;
        }

        public void setPrivacyApproveVersion(String privacyApproveVersion) {
            this.privacyApproveVersion = privacyApproveVersion;
        }

        public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
        }
    }

    /**
     * Auto-upgrade window: the Enable flag plus start and end times, kept as the raw strings from
     * the JSON with no parsing in this class.
     */
    public static class UserUpgradeConfig extends BaseEntityModel {
        private static final long serialVersionUID = 1011214142310790611L;

        @JSONField(name = "EndTime")
        private String endTime;

        /**
         * Both this class and UserInfo bind a field to the key Enable; each is read from its own
         * nested object, so the two do not collide.
         */
        @JSONField(name = "Enable")
        private boolean isAutoUpgradeEnable;

        @JSONField(name = "StartTime")
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public boolean isAutoUpgradeEnable() {
            return isAutoUpgradeEnable;
        }

        public void setAutoUpgradeEnable(boolean autoUpgradeEnable) {
            isAutoUpgradeEnable = autoUpgradeEnable;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * User behaviour section: an integer agree value and an Enable flag, both left at 0 and false
     * when their keys are missing.
     */
    public static class UserInfo extends BaseEntityModel {
        private static final long serialVersionUID = 1011214222310790613L;

        @JSONField(name = "Agree")
        private int agree;

        @JSONField(name = "Enable")
        private boolean isUserBehaviorEnable;

        public int getAgree() {
            return agree;
        }

        public boolean isUserBehaviorEnable() {
            return isUserBehaviorEnable;
        }

        public void setAgree(int agree) {
            this.agree = agree;
        }

        public void setUserBehaviorEnable(boolean userBehaviorEnable) {
            isUserBehaviorEnable = userBehaviorEnable;
        }
    }

    /**
     * Device clock as sent: local time and zone name stay unparsed strings, and timeZoneIdx is an
     * int that stays 0 when its key is absent.
     */
    public static class TimeInfo extends BaseEntityModel {
        private static final long serialVersionUID = 1011214228210790623L;

        @JSONField(name = "CurrentLocalTime")
        private String currentLocalTime;

        @JSONField(name = "LocalTimeZoneName")
        private String localTimeZoneName;

        @JSONField(name = "TimeZoneIdx")
        private int timeZoneIdx;

        public String getCurrentLocalTime() {
            return currentLocalTime;
        }

        public String getLocalTimeZoneName() {
            return localTimeZoneName;
        }

        public int getTimeZoneIdx() {
            return timeZoneIdx;
        }

        public void setCurrentLocalTime(String currentLocalTime) {
            this.currentLocalTime = currentLocalTime;
        }

        public void setLocalTimeZoneName(String localTimeZoneName) {
            this.localTimeZoneName = localTimeZoneName;
        }

        public void setTimeZoneIdx(int timeZoneIdx) {
            this.timeZoneIdx = timeZoneIdx;
        }
    }

    /**
     * Holds only the PhyMode string from the WspeedStatus object.
     */
    public static class WspeedStatus extends BaseEntityModel {
        private static final long serialVersionUID = 1011397118210790231L;
        @JSONField(name = "PhyMode")
        private String phyMode;

        public String getPhyMode() {
            return phyMode;
        }

        public void setPhyMode(String phyMode) {
            this.phyMode = phyMode;
        }
    }

    /**
     * Holds only the Uuid string from the BssidInfo object.
     */
    public static class BssidInfo extends BaseEntityModel {
        private static final long serialVersionUID = 1011397228211130652L;

        @JSONField(name = "Uuid")
        private String uuid;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
