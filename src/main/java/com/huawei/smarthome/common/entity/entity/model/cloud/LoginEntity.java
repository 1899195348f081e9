/*
 * Builds the login request body for the cloud. Each private field is bound to a fixed JSON key
 * through @JSONField, and the same key is repeated on the matching getter and setter, so fastjson
 * uses that key whether it goes through the field or the accessors. DeviceInfo is written as a
 * nested object under deviceInfo. Callers fill the object through the setters before it is
 * serialized. No field has a default, so anything left unset stays null, and fastjson leaves null
 * values out of its output by default. Both toString methods build log text in which some
 * identifying values go through SecurityUtils2.maskText.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 登录参数实体对象
 * 注意，这里的属性和接口key值对应
 */
public class LoginEntity {
    /**
     * Prefix for toString, taken from the class's simple name so it follows a rename of the class.
     */
    private static final String TAG = LoginEntity.class.getSimpleName();

    /**
     * 用户serviceToken
     */
    @JSONField(name = "serviceToken")
    private String mServiceToken;

    /**
     * 用户id
     */
    @JSONField(name = "userID")
    private String mUserId;

    /**
     * 推送id消息标识
     */
    @JSONField(name = "pushtmid")
    private String mPushTmId;

    /**
     * c端手机操作系统
     */
    @JSONField(name = "phoneos")
    private String mPhoneOs;

    /**
     * 用途
     */
    @JSONField(name = "usage")
    private String mUsage;

    /**
     * 用户语言
     */
    @JSONField(name = "language")
    private String mLanguage;

    /**
     * 设备信息
     */
    @JSONField(name = "deviceInfo")
    private DeviceInfo mDeviceInfo;

    /**
     * 应用id
     */
    @JSONField(name = "appId")
    private String mAppId;

    /**
     * PushProfileId
     */
    @JSONField(name = "pushProfileId")
    private String mPushProfileId;

    /**
     * 获取AppId
     *
     * @return appId
     */
    @JSONField(name = "appId")
    public String getAppId() {
        // Returns the stored reference with no checks, like every getter here, so it gives null
        // when the request was never given an appId.
        return mAppId;
    }

    /**
     * 获取deviceInfo
     *
     * @return deviceInfo
     */
    @JSONField(name = "deviceInfo")
    public DeviceInfo getDeviceInfo() {
        // Returns the same DeviceInfo instance this entity holds, so changes made through it show
        // up when the entity is serialized later.
        return mDeviceInfo;
    }

    /**
     * 获取Language
     *
     * @return language
     */
    @JSONField(name = "language")
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * 获取手机系统名称
     *
     * @return 手机系统名称
     */
    @JSONField(name = "phoneos")
    public String getPhoneos() {
        return mPhoneOs;
    }

    /**
     * 获取pushProfileId
     * @return pushProfileId
     */
    @JSONField(name = "pushProfileId")
    public String getPushProfileId() {
        return mPushProfileId;
    }

    /**
     * 获取pushtmid
     *
     * @return pushtmid
     */
    @JSONField(name = "pushtmid")
    public String getPushtmid() {
        // The JSON key is the all-lower-case pushtmid, while the Java names use PushTmId; only the
        // annotation decides what is written.
        return mPushTmId;
    }

    /**
     * 获取token
     *
     * @return Token
     */
    @JSONField(name = "serviceToken")
    public String getServiceToken() {
        return mServiceToken;
    }

    /**
     * 获取使用情况
     *
     * @return 获取使用情况
     */
    public String getUsage() {
        // This getter has no @JSONField, but fastjson derives the key from the getter name, which
        // also gives usage, so it matches the field and the setter.
        return this.mUsage;
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    @JSONField(name = "userID")
    public String getUserId() {
        // The key is userID with a capital ID, unlike the field name; changing the annotation
        // would change the key in the request body.
        return mUserId;
    }

    /**
     * 设置appId
     *
     * @param appId 应用id
     */
    @JSONField(name = "appId")
    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    /**
     * 设置deviceInfo
     *
     * @param deviceInfo deviceInfo
     */
    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    /**
     * 设置language
     *
     * @param language language
     */
    @JSONField(name = "language")
    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    /**
     * 设置手机系统名称
     *
     * @param phoneos 手机系统名称
     */
    @JSONField(name = "phoneos")
    public void setPhoneos(String phoneos) {
        this.mPhoneOs = phoneos;
    }

    /**
     * 设置pushProfileId
     *
     * @param pushProfileId pushProfileId
     */
    @JSONField(name = "pushProfileId")
    public void setPushProfileId(String pushProfileId) {
        this.mPushProfileId = pushProfileId;
    }

    /**
     * 设置pushtmid
     *
     * @param pushtmid 推送id消息标识
     */
    @JSONField(name = "pushtmid")
    public void setPushtmid(String pushtmid) {
        this.mPushTmId = pushtmid;
    }

    /**
     * 设置Token
     *
     * @param serviceToken Token
     */
    @JSONField(name = "serviceToken")
    public void setServiceToken(String serviceToken) {
        // The token is stored unmasked; masking is applied only when toString builds log text.
        this.mServiceToken = serviceToken;
    }

    /**
     * 设置使用情况
     *
     * @param usage 使用情况
     */
    @JSONField(name = "usage")
    public void setUsage(String usage) {
        this.mUsage = usage;
    }

    /**
     * 设置用户的id
     *
     * @param userId 用户的id
     */
    @JSONField(name = "userID")
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * Builds log text, not JSON; mUsage and mPushProfileId are left out of it.
     */
    @Override
    public String toString() {
        // The service token and user id go through SecurityUtils2.maskText, and the push id, OS,
        // language and app id are printed as stored. A null field prints as the text null, and
        // mDeviceInfo is appended through its own toString.
        return TAG + "{"
                + "mServiceToken = " + SecurityUtils2.maskText(mServiceToken) + '\''
                + ", mUserId=" + SecurityUtils2.maskText(mUserId) + '\''
                + ", mPushtmid='" + mPushTmId + '\''
                + ", mPhoneOs='" + mPhoneOs + '\''
                + ", mLanguage='" + mLanguage + '\''
                + ", mDeviceInfo=" + mDeviceInfo
                + ", mAppId='" + mAppId + '\'' + '}';
    }

    /**
     * 设备信息
     *
     */
    public static class DeviceInfo {
        /**
         * 设备类型id
         */
        @JSONField(name = "deviceType")
        private String mDeviceType;

        /**
         * c端终端类型
         */
        @JSONField(name = "terminalType")
        private String mTerminalType;

        /**
         * 设备品牌
         */
        @JSONField(name = "deviceBrand")
        private String mDeviceBrand;

        /**
         * 设备别名
         */
        @JSONField(name = "deviceAliasName")
        private String mDeviceAliasName;

        /**
         * 源code
         */
        @JSONField(name = "source")
        private String mSource;

        /**
         * c端厂商
         */
        @JSONField(name = "manufacture")
        private String mManufacture;


        /**
         * 设备id
         */
        @JSONField(name = "deviceID")
        private String mDeviceId;

        /**
         * 获取DeviceAliasName
         *
         * @return DeviceAliasName
         */
        @JSONField(name = "deviceAliasName")
        public String getDeviceAliasName() {
            // Each DeviceInfo getter returns the field as it was set, or null if it was never set
            // or the JSON had no such key.
            return mDeviceAliasName;
        }

        /**
         * 获取DeviceBrand
         *
         * @return DeviceBrand
         */
        @JSONField(name = "deviceBrand")
        public String getDeviceBrand() {
            return mDeviceBrand;
        }

        /**
         * 获取DeviceType
         *
         * @return DeviceType
         */
        @JSONField(name = "deviceType")
        public String getDeviceType() {
            return mDeviceType;
        }

        /**
         * 获取DeviceId
         *
         * @return DeviceId
         */
        @JSONField(name = "deviceID")
        public String getHwDeviceId() {
            // The accessor is named getHwDeviceId but is bound to the key deviceID, so the key,
            // not the method name, decides how the value is written and read.
            return mDeviceId;
        }

        /**
         * 获取Manufacture
         *
         * @return Manufacture
         */
        @JSONField(name = "manufacture")
        public String getManufacture() {
            return mManufacture;
        }

        /**
         * 获取Source
         *
         * @return Source
         */
        @JSONField(name = "source")
        public String getSource() {
            return mSource;
        }

        /**
         * 获取TerminalType
         *
         * @return TerminalType
         */
        @JSONField(name = "terminalType")
        public String getTerminalType() {
            return mTerminalType;
        }

        /**
         * 设置DeviceAliasName
         *
         * @param deviceAliasName 设备别名
         */
        @JSONField(name = "deviceAliasName")
        public void setDeviceAliasName(String deviceAliasName) {
            this.mDeviceAliasName = deviceAliasName;
        }

        /**
         * 设置DeviceBrand
         *
         * @param deviceBrand 设备品牌
         */
        @JSONField(name = "deviceBrand")
        public void setDeviceBrand(String deviceBrand) {
            this.mDeviceBrand = deviceBrand;
        }

        /**
         * 设置DeviceType
         *
         * @param deviceType 设备类型id
         */
        @JSONField(name = "deviceType")
        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        /**
         * 设置DeviceId
         *
         * @param deviceId 设备id
         */
        @JSONField(name = "deviceID")
        public void setHwDeviceId(String deviceId) {
            // Carries the same deviceID key as getHwDeviceId, so reading and writing go through
            // one JSON property.
            this.mDeviceId = deviceId;
        }

        /**
         * 设置Manufacture
         *
         * @param manufacture c端厂商
         */
        @JSONField(name = "manufacture")
        public void setManufacture(String manufacture) {
            this.mManufacture = manufacture;
        }

        /**
         * 设置Source
         *
         * @param source 源code
         */
        @JSONField(name = "source")
        public void setSource(String source) {
            this.mSource = source;
        }

        /**
         * 设置TerminalType
         *
         * @param terminalType c端终端类型
         */
        @JSONField(name = "terminalType")
        public void setTerminalType(String terminalType) {
            this.mTerminalType = terminalType;
        }

        /**
         * Log form of the device info; mManufacture and mDeviceId are not included.
         */
        @Override
        public String toString() {
            // Only the alias name goes through SecurityUtils2.maskText; type, terminal type, brand
            // and source are printed as stored.
            return "DeviceInfo{" + "mDeviceType='"
                    + mDeviceType + '\'' + ", mTerminalType='"
                    + mTerminalType + '\'' + ", mDeviceBrand='"
                    + mDeviceBrand + '\'' + ", mDeviceAliasName='"
                    + SecurityUtils2.maskText(mDeviceAliasName) + '\''
                    + ", mSource='"
                    + mSource + '\''
                    + '}';
        }
    }
}
