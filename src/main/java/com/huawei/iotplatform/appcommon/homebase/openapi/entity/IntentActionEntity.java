/*
 * Holds the JSON shape of an executed intent as a plain fastjson-mapped tree with no logic of its
 * own. The top level carries a skill name, a status key/value pair, skill data entries and a list
 * of configs. Each config pairs a type string with device-control and cloud-request parameter
 * lists, and each device-control entry joins a list of product IDs to characteristic settings.
 * Every annotation names the JSON key explicitly, so the m-prefixed Java names never reach the
 * wire, and any key missing from the input leaves its field null.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 意图执行实例
 */
public class IntentActionEntity {
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getConfig; a missing key leaves this null, not empty.
     */
    @JSONField(name = "config")
    private List<Config> mConfig;

    @JSONField(name = "exeStatus")
    private ExeStatus mExeStatus;

    @JSONField(name = "skillName")
    private String mSkillName;

    @JSONField(name = "skillData")
    private List<SkillDataEntity> mSkillData;

    /**
     * The annotation is repeated on each accessor so fastjson, which uses getters when serializing
     * and setters when parsing, maps them to the same key as the field.
     */
    @JSONField(name = "config")
    public List<Config> getConfig() {
        return mConfig;
    }

    @JSONField(name = "exeStatus")
    public ExeStatus getExeStatus() {
        return mExeStatus;
    }

    @JSONField(name = "skillData")
    public List<SkillDataEntity> getSkillData() {
        return mSkillData;
    }

    @JSONField(name = "skillName")
    public String getSkillName() {
        return mSkillName;
    }

    @JSONField(name = "config")
    public void setConfig(List<Config> config) {
        mConfig = config;
    }

    @JSONField(name = "exeStatus")
    public void setExeStatus(ExeStatus exeStatus) {
        mExeStatus = exeStatus;
    }

    @JSONField(name = "skillData")
    public void setSkillData(List<SkillDataEntity> skillData) {
        mSkillData = skillData;
    }

    @JSONField(name = "skillName")
    public void setSkillName(String skillName) {
        mSkillName = skillName;
    }

    /**
     * One entry of the config list. Nothing checks that only the parameter list matching type is
     * filled, so both lists may be present or both null.
     */
    public static class Config {
        /**
         * The JSON key is deviceControlParam whatever the Java field or accessor spelling, because
         * the annotation names it.
         */
        @JSONField(name = "deviceControlParam")
        private List<DeviceControlParam> mDeviceControParam;

        @JSONField(name = "hilinkCloudParam")
        private List<HiLinkCloudParam> mHilinkCloudParam;

        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "deviceControlParam")
        public List<DeviceControlParam> getDeviceControParam() {
            return mDeviceControParam;
        }

        @JSONField(name = "hilinkCloudParam")
        public List<HiLinkCloudParam> getHilinkCloudParam() {
            return mHilinkCloudParam;
        }

        @JSONField(name = "type")
        public String getType() {
            return mType;
        }

        @JSONField(name = "deviceControlParam")
        public void setDeviceControParam(List<DeviceControlParam> deviceControParam) {
            mDeviceControParam = deviceControParam;
        }

        @JSONField(name = "hilinkCloudParam")
        public void setHilinkCloudParam(List<HiLinkCloudParam> hilinkCloudParam) {
            mHilinkCloudParam = hilinkCloudParam;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            mType = type;
        }
    }

    /**
     * Links the characteristic settings in profileParam to the products listed in productId; that
     * singular key still holds a JSON array.
     */
    public static class DeviceControlParam {
        @JSONField(name = "productId")
        private List<String> mProductId;

        @JSONField(name = "profileParam")
        private List<ProfileParam> mProfileParamList;

        @JSONField(name = "productId")
        public List<String> getProductId() {
            return mProductId;
        }

        @JSONField(name = "profileParam")
        public List<ProfileParam> getProfileParam() {
            return mProfileParamList;
        }

        @JSONField(name = "productId")
        public void setProductId(List<String> productId) {
            mProductId = productId;
        }

        @JSONField(name = "profileParam")
        public void setProfileParam(List<ProfileParam> profileParam) {
            mProfileParamList = profileParam;
        }
    }

    public static class HiLinkCloudParam {
        @JSONField(name = "method")
        private String mMethod;

        @JSONField(name = "url")
        private String mUrl;

        @JSONField(name = "method")
        public String getMethod() {
            return mMethod;
        }

        @JSONField(name = "url")
        public String getUrl() {
            return mUrl;
        }

        @JSONField(name = "method")
        public void setMethod(String method) {
            mMethod = method;
        }

        @JSONField(name = "url")
        public void setUrl(String url) {
            mUrl = url;
        }
    }

    /**
     * Same shape as the ProfileParam nested in IntentActionHelpEntity but a separate type, so
     * values must be copied field by field to move between the two trees.
     */
    public static class ProfileParam {
        @JSONField(name = "characteristicName")
        private String mCharacteristicName;

        /**
         * Typed as Object so any JSON value fits; after parsing, a number such as 1 arrives as
         * Integer and a nested object as a JSONObject, so check the runtime type before casting.
         */
        @JSONField(name = "characteristicValue")
        private Object mCharacteristicValue;

        @JSONField(name = "serviceId")
        private String mServiceId;

        @JSONField(name = "characteristicName")
        public String getCharacteristicName() {
            return mCharacteristicName;
        }

        @JSONField(name = "characteristicValue")
        public Object getCharacteristicValue() {
            return mCharacteristicValue;
        }

        @JSONField(name = "serviceId")
        public String getServiceId() {
            return mServiceId;
        }

        @JSONField(name = "characteristicName")
        public void setCharacteristicName(String characteristicName) {
            mCharacteristicName = characteristicName;
        }

        @JSONField(name = "characteristicValue")
        public void setCharacteristicValue(Object characteristicValue) {
            mCharacteristicValue = characteristicValue;
        }

        @JSONField(name = "serviceId")
        public void setServiceId(String serviceId) {
            mServiceId = serviceId;
        }
    }

    /**
     * Both key and value are stored exactly as received, with no checks on either.
     */
    public static class ExeStatus {
        @JSONField(name = "key")
        private String mKey;

        @JSONField(name = "value")
        private String mValue;

        @JSONField(name = "key")
        public String getKey() {
            return mKey;
        }

        @JSONField(name = "value")
        public String getValue() {
            return mValue;
        }

        @JSONField(name = "key")
        public void setKey(String key) {
            mKey = key;
        }

        @JSONField(name = "value")
        public void setValue(String value) {
            mValue = value;
        }
    }
}
