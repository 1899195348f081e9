/*
 * Models the skill-side intent configuration as a fastjson-mapped tree. The top level names an
 * intent and its type, carries an input flag and a numeric range as primitive ints, and holds a
 * list of execution data entries and a list of commands. Each command has a type string, cloud
 * request entries and a control parameter. The control parameter holds one common characteristic
 * setting plus two lists of device-targeted settings selected by product IDs and device types. The
 * classes only store and return values, so no call order matters and validation is left to
 * callers.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * skill 中填写对应的意图配置映射关系
 */
public class IntentActionHelpEntity {
    /**
     * Object fields, including this list, stay null when their key is absent from the JSON, so
     * readers should null-check before iterating.
     */
    @JSONField(name = "command")
    private List<Command> mCommand;

    /**
     * Shares its element type with the skillData list of IntentActionEntity, so entries configured
     * here can be placed there directly.
     */
    @JSONField(name = "exeDataConfig")
    private List<SkillDataEntity> mExeDataConfig;

    @JSONField(name = "intentName")
    private String mIntentName;

    @JSONField(name = "intentType")
    private String mIntentType;

    /**
     * Kept as an int rather than a boolean, so any integer is accepted; a missing key yields 0
     * because the field is primitive.
     */
    @JSONField(name = "isNeedInput")
    private int mIsNeedInput;

    /**
     * Together with stdMin this forms a range, but nothing here checks that stdMin does not exceed
     * stdMax. Absent keys leave both at 0, so an unset range reads as 0 to 0.
     */
    @JSONField(name = "stdMax")
    private int mStdMax;

    @JSONField(name = "stdMin")
    private int mStdMin;

    @JSONField(name = "command")
    public List<Command> getCommand() {
        return mCommand;
    }

    @JSONField(name = "exeDataConfig")
    public List<SkillDataEntity> getExeDataConfig() {
        return mExeDataConfig;
    }

    @JSONField(name = "intentName")
    public String getIntentName() {
        return mIntentName;
    }

    @JSONField(name = "intentType")
    public String getIntentType() {
        return mIntentType;
    }

    @JSONField(name = "isNeedInput")
    public int getIsNeedInput() {
        return mIsNeedInput;
    }

    @JSONField(name = "stdMax")
    public int getStdMax() {
        return mStdMax;
    }

    @JSONField(name = "stdMin")
    public int getStdMin() {
        return mStdMin;
    }

    @JSONField(name = "command")
    public void setCommand(List<Command> command) {
        mCommand = command;
    }

    @JSONField(name = "exeDataConfig")
    public void setExeDataConfig(List<SkillDataEntity> exeDataConfig) {
        mExeDataConfig = exeDataConfig;
    }

    @JSONField(name = "intentName")
    public void setIntentName(String intentName) {
        mIntentName = intentName;
    }

    @JSONField(name = "intentType")
    public void setIntentType(String intentType) {
        mIntentType = intentType;
    }

    @JSONField(name = "isNeedInput")
    public void setIsNeedInput(int isNeedInput) {
        mIsNeedInput = isNeedInput;
    }

    @JSONField(name = "stdMax")
    public void setStdMax(int stdMax) {
        mStdMax = stdMax;
    }

    @JSONField(name = "stdMin")
    public void setStdMin(int stdMin) {
        mStdMin = stdMin;
    }

    /**
     * Adds a cloudTag string to the method and url pair that the cloud parameter type in
     * IntentActionEntity carries.
     */
    public static class CloudParam {
        @JSONField(name = "cloudTag")
        private String mCloudTag;

        @JSONField(name = "method")
        private String mMethod;

        @JSONField(name = "url")
        private String mUrl;

        @JSONField(name = "cloudTag")
        public String getCloudTag() {
            return mCloudTag;
        }

        @JSONField(name = "method")
        public String getMethod() {
            return mMethod;
        }

        @JSONField(name = "url")
        public String getUrl() {
            return mUrl;
        }

        @JSONField(name = "cloudTag")
        public void setCloudTag(String cloudTag) {
            mCloudTag = cloudTag;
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
     * Mirrors IntentActionEntity.ProfileParam field for field but is a distinct type. It serves
     * both as the single common entry and inside each custom command.
     */
    public static class ProfileParam {
        @JSONField(name = "characteristicName")
        private String mCharacteristicName;

        /**
         * Holds whatever JSON value appears; for example, a number 1 parses as Integer while a
         * nested object parses as a JSONObject, so check the runtime type before casting.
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
     * Targets characteristic settings at devices selected by product IDs and by device types. The
     * two selector lists are independent, and either may be null.
     */
    public static class CustomDeviceCommand {
        @JSONField(name = "deviceTypes")
        private List<String> mDeviceTypes;

        @JSONField(name = "productIds")
        private List<String> mProductIds;

        @JSONField(name = "profileParam")
        private List<ProfileParam> mProfileParam;

        @JSONField(name = "deviceTypes")
        public List<String> getDeviceTypes() {
            return mDeviceTypes;
        }

        @JSONField(name = "productIds")
        public List<String> getProductIds() {
            return mProductIds;
        }

        @JSONField(name = "profileParam")
        public List<ProfileParam> getProfileParam() {
            return mProfileParam;
        }

        @JSONField(name = "deviceTypes")
        public void setDeviceTypes(List<String> deviceTypes) {
            mDeviceTypes = deviceTypes;
        }

        @JSONField(name = "productIds")
        public void setProductIds(List<String> productIds) {
            mProductIds = productIds;
        }

        @JSONField(name = "profileParam")
        public void setProfileParam(List<ProfileParam> profileParam) {
            mProfileParam = profileParam;
        }
    }

    /**
     * cloudParam and controlParam are both optional here, and type is a plain string that nothing
     * compares against them.
     */
    public static class Command {
        @JSONField(name = "cloudParam")
        private List<CloudParam> mCloudParam;

        @JSONField(name = "controlParam")
        private ControlParam mControlParam;

        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "cloudParam")
        public List<CloudParam> getCloudParam() {
            return mCloudParam;
        }

        @JSONField(name = "controlParam")
        public ControlParam getControlParam() {
            return mControlParam;
        }

        @JSONField(name = "type")
        public String getType() {
            return mType;
        }

        @JSONField(name = "cloudParam")
        public void setCloudParam(List<CloudParam> cloudParam) {
            mCloudParam = cloudParam;
        }

        @JSONField(name = "controlParam")
        public void setControlParam(ControlParam controlParam) {
            mControlParam = controlParam;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            mType = type;
        }
    }

    /**
     * The same CustomDeviceCommand type backs both the custom and customDeviceType lists, so only
     * the JSON key tells which list an entry came from.
     */
    public static class ControlParam {
        @JSONField(name = "common")
        private ProfileParam mCommon;

        /**
         * The JSON key custom maps to the Java name customDeviceCommand through the annotations on
         * the field and both accessors, so renaming the Java members keeps the wire key unchanged.
         */
        @JSONField(name = "custom")
        private List<CustomDeviceCommand> mCustomDeviceCommand;

        @JSONField(name = "customDeviceType")
        private List<CustomDeviceCommand> mCustomDeviceTypeCommand;

        @JSONField(name = "common")
        public ProfileParam getCommon() {
            return mCommon;
        }

        @JSONField(name = "custom")
        public List<CustomDeviceCommand> getCustomDeviceCommand() {
            return mCustomDeviceCommand;
        }

        @JSONField(name = "customDeviceType")
        public List<CustomDeviceCommand> getCustomDeviceTypeCommand() {
            return mCustomDeviceTypeCommand;
        }

        @JSONField(name = "common")
        public void setCommon(ProfileParam common) {
            mCommon = common;
        }

        @JSONField(name = "custom")
        public void setCustomDeviceCommand(List<CustomDeviceCommand> customDeviceCommand) {
            mCustomDeviceCommand = customDeviceCommand;
        }

        @JSONField(name = "customDeviceType")
        public void setCustomDeviceTypeCommand(List<CustomDeviceCommand> customDeviceTypeCommand) {
            mCustomDeviceTypeCommand = customDeviceTypeCommand;
        }
    }
}
