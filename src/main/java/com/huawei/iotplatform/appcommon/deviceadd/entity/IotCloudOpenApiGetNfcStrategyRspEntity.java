/*
 * Describes the NFC tag strategy response read through fastjson: an outer object with a header and
 * a payload. The header type is borrowed from IotCloudOpenApiRspEntity, so this response shares
 * its namespace, messageId and granteeId fields. The payload carries the strategy code, device and
 * third-party ids, user role, tag id, earliest apply time, and two nested objects parsed into the
 * CachePolicy and GuestPolicy classes. BusinessPolicy is a separate nested class with hilink and
 * startfa integers. All classes are mutable beans with plain accessors, so absent keys leave nulls
 * or primitive zeros.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取NFC标签策略响应参数
 */
public class IotCloudOpenApiGetNfcStrategyRspEntity {
    /**
     * Header
     */
    @JSONField(name = "header")
    private IotCloudOpenApiRspEntity.Header mHeader;
    /**
     * Payload
     */
    @JSONField(name = "payload")
    private Payload mPayload;

    /**
     * The header reuses the response Header type, so a change to that class changes what this
     * response parses as well.
     */
    @JSONField(name = "header")
    public IotCloudOpenApiRspEntity.Header getHeader() {
        return mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(IotCloudOpenApiRspEntity.Header header) {
        mHeader = header;
    }

    @JSONField(name = "payload")
    public Payload getPayload() {
        return mPayload;
    }

    @JSONField(name = "payload")
    public void setPayload(Payload payload) {
        mPayload = payload;
    }

    /**
     * Payload
     */
    public static class Payload {
        /**
         * NFC碰一碰策略信息
         */
        @JSONField(name = "businessPolicy")
        private int mBusinessPolicy;
        /**
         * 策略code
         */
        @JSONField(name = "code")
        private int mCode;
        /**
         * 设备ID
         */
        @JSONField(name = "deviceId")
        private String mDeviceId;
        /**
         * 第三方设备ID
         */
        @JSONField(name = "thirdPartyDevId")
        private String mThirdPartyDevId;
        /**
         * 第三方ID
         */
        @JSONField(name = "thirdPartyId")
        private String mThirdPartyId;
        /**
         * 描述
         */
        @JSONField(name = "description")
        private String mDescription;
        /**
         * 设备注册信息
         */
        @JSONField(name = "register")
        private int mRegister;
        /**
         * 用户角色
         */
        @JSONField(name = "userRole")
        private String mUserRole;
        /**
         * nfc tag id
         */
        @JSONField(name = "nfcTagId")
        private String mNfcTagId;
        /**
         * 允许申请时间点
         */
        @JSONField(name = "allowApplyTimestamp")
        private long mAllowApplyTimestamp;
        /**
         * CachePolicy
         */
        @JSONField(name = "cachePolicy")
        private CachePolicy mCachePolicy;
        /**
         * GuestPolicy
         */
        @JSONField(name = "guestPolicy")
        private GuestPolicy mGuestPolicy;

        /**
         * businessPolicy is bound as a primitive int, so an absent key reads as 0. This key is not
         * parsed into the nested BusinessPolicy class.
         */
        @JSONField(name = "businessPolicy")
        public int getBusinessPolicy() {
            return mBusinessPolicy;
        }

        @JSONField(name = "businessPolicy")
        public void setBusinessPolicy(int businessPolicy) {
            mBusinessPolicy = businessPolicy;
        }

        @JSONField(name = "code")
        public int getCode() {
            return mCode;
        }

        @JSONField(name = "code")
        public void setCode(int code) {
            mCode = code;
        }

        @JSONField(name = "deviceId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "deviceId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        @JSONField(name = "thirdPartyDevId")
        public String getThirdPartyDevId() {
            return mThirdPartyDevId;
        }

        @JSONField(name = "thirdPartyDevId")
        public void setThirdPartyDevId(String thirdPartyDevId) {
            mThirdPartyDevId = thirdPartyDevId;
        }

        @JSONField(name = "thirdPartyId")
        public String getThirdPartyId() {
            return mThirdPartyId;
        }

        @JSONField(name = "thirdPartyId")
        public void setThirdPartyId(String thirdPartyId) {
            mThirdPartyId = thirdPartyId;
        }

        @JSONField(name = "description")
        public String getDescription() {
            return mDescription;
        }

        @JSONField(name = "description")
        public void setDescription(String description) {
            mDescription = description;
        }

        /**
         * register, like code and businessPolicy, is a primitive int and reads 0 when the key is
         * missing. A 0 therefore cannot tell an absent value from a zero the server sent.
         */
        @JSONField(name = "register")
        public int getRegister() {
            return mRegister;
        }

        @JSONField(name = "register")
        public void setRegister(int register) {
            mRegister = register;
        }

        @JSONField(name = "userRole")
        public String getUserRole() {
            return mUserRole;
        }

        @JSONField(name = "userRole")
        public void setUserRole(String userRole) {
            mUserRole = userRole;
        }

        @JSONField(name = "nfcTagId")
        public String getNfcTagId() {
            return mNfcTagId;
        }

        @JSONField(name = "nfcTagId")
        public void setNfcTagId(String nfcTagId) {
            mNfcTagId = nfcTagId;
        }

        /**
         * allowApplyTimestamp holds whatever number the server sends as a primitive long, and an
         * absent key leaves 0.
         */
        @JSONField(name = "allowApplyTimestamp")
        public long getAllowApplyTimestamp() {
            return mAllowApplyTimestamp;
        }

        @JSONField(name = "allowApplyTimestamp")
        public void setAllowApplyTimestamp(long allowApplyTimestamp) {
            mAllowApplyTimestamp = allowApplyTimestamp;
        }

        /**
         * cachePolicy and guestPolicy are nested objects that stay null when their keys are
         * absent, so callers must null-check them before reading their fields.
         */
        @JSONField(name = "cachePolicy")
        public CachePolicy getCachePolicy() {
            return mCachePolicy;
        }

        @JSONField(name = "cachePolicy")
        public void setCachePolicy(CachePolicy cachePolicy) {
            mCachePolicy = cachePolicy;
        }

        @JSONField(name = "guestPolicy")
        public GuestPolicy getGuestPolicy() {
            return mGuestPolicy;
        }

        @JSONField(name = "guestPolicy")
        public void setGuestPolicy(GuestPolicy guestPolicy) {
            mGuestPolicy = guestPolicy;
        }

    }

    /**
     * BusinessPolicy
     */
    public static class BusinessPolicy {
        /**
         * hilink
         */
        @JSONField(name = "hilink")
        private int mHilink;

        /**
         * startfa
         */
        @JSONField(name = "startfa")
        private int mStartfa;

        /**
         * hilink and startfa are primitive ints that default to 0 when their keys are missing.
         */
        @JSONField(name = "hilink")
        public int getHilink() {
            return mHilink;
        }

        @JSONField(name = "hilink")
        public void setHilink(int hilink) {
            mHilink = hilink;
        }

        @JSONField(name = "startfa")
        public int getStartfa() {
            return mStartfa;
        }

        @JSONField(name = "startfa")
        public void setStartfa(int startfa) {
            mStartfa = startfa;
        }
    }

    /**
     * CachePolicy
     */
    public static class CachePolicy {
        /**
         * An absent "enabled" key leaves false here, and an absent "ttl" key leaves 0 in the field
         * below.
         */
        @JSONField(name = "enabled")
        private boolean mIsEnabled;

        @JSONField(name = "ttl")
        private long mTtl;

        @JSONField(name = "enabled")
        public boolean getEnabled() {
            return mIsEnabled;
        }

        @JSONField(name = "enabled")
        public void setEnabled(boolean enabled) {
            mIsEnabled = enabled;
        }

        @JSONField(name = "ttl")
        public long getTtl() {
            return mTtl;
        }

        @JSONField(name = "ttl")
        public void setTttl(long ttl) {
            mTtl = ttl;
        }
    }

    /**
     * GuestPolicy
     */
    public static class GuestPolicy {
        /**
         * 分享码
         */
        @JSONField(name = "code")
        private String mCode;
        /**
         * 分享码使用策略
         */
        @JSONField(name = "useStrategy")
        private int mUseStrategy;

        /**
         * GuestPolicy's code is a String, unlike the int code in Payload, even though both use the
         * JSON key "code".
         */
        @JSONField(name = "code")
        public String getCode() {
            return mCode;
        }

        @JSONField(name = "code")
        public void setCode(String code) {
            mCode = code;
        }

        /**
         * useStrategy is a primitive int and reads 0 when absent.
         */
        @JSONField(name = "useStrategy")
        public int getUseStrategy() {
            return mUseStrategy;
        }

        @JSONField(name = "useStrategy")
        public void setUseStrategy(int useStrategy) {
            mUseStrategy = useStrategy;
        }
    }

}
