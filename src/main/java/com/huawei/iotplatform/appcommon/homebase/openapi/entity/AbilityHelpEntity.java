/*
 * Describes one ability for fastjson binding: its name, a list of service group strings, a
 * top-level SupportDevice filter, and a list of AbilityData under the key "data". Each AbilityData
 * names an entry and holds "config" ServiceConfig items. Each ServiceConfig pairs a rule string
 * and a type string with its own SupportDevice, so device filters appear both for the whole
 * ability and per config. Annotations sit on both fields and accessors, so the JSON keys stay the
 * same whichever side the mapper reads.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AbilityHelpEntity {
    /**
     * Bound to the JSON key "data", not "abilityData". Changing the annotation name changes which
     * key is read and written.
     */
    @JSONField(name = "data")
    private List<AbilityData> mAbilityData;

    @JSONField(name = "abilityName")
    private String mAbilityName;

    @JSONField(name = "serviceGroups")
    private List<String> mServiceGroups;

    @JSONField(name = "supportDevices")
    private SupportDevice mSupportDevices;

    /**
     * Declared static, so a parser can create it without an enclosing AbilityHelpEntity instance.
     */
    public static class AbilityData {
        @JSONField(name = "name")
        private String mName;

        @JSONField(name = "config")
        private List<ServiceConfig> mServiceConfigs;

        @JSONField(name = "name")
        public String getName() {
            return this.mName;
        }

        @JSONField(name = "config")
        public List<ServiceConfig> getServiceConfigs() {
            return this.mServiceConfigs;
        }

        @JSONField(name = "name")
        public void setName(String name) {
            this.mName = name;
        }

        @JSONField(name = "config")
        public void setServiceConfigs(List<ServiceConfig> serviceConfigs) {
            this.mServiceConfigs = serviceConfigs;
        }
    }

    /**
     * The rule is kept as a raw string and is not parsed here. The device filter applies to this
     * config alone, separate from the ability-level supportDevices.
     */
    public static class ServiceConfig {
        @JSONField(name = "rule")
        private String mRule;

        @JSONField(name = "device")
        private SupportDevice mSupportDevice;

        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "rule")
        public String getRule() {
            return this.mRule;
        }

        @JSONField(name = "device")
        public SupportDevice getSupportDevice() {
            return this.mSupportDevice;
        }

        @JSONField(name = "type")
        public String getType() {
            return this.mType;
        }

        @JSONField(name = "rule")
        public void setRule(String rule) {
            this.mRule = rule;
        }

        @JSONField(name = "device")
        public void setSupportDevice(SupportDevice supportDevice) {
            this.mSupportDevice = supportDevice;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            this.mType = type;
        }
    }

    /**
     * The Java field is spelled mDeviceTypIds while the JSON key is "deviceTypeIds", so only the
     * annotation makes the two line up. This type has the same shape as
     * AbilityProfile.SupportDevice but is a separate class, so instances of the two cannot be
     * passed in place of each other.
     */
    public static class SupportDevice {
        @JSONField(name = "deviceTypeIds")
        private List<String> mDeviceTypIds;

        @JSONField(name = "productIds")
        private List<String> mProductIds;

        @JSONField(name = "deviceTypeIds")
        public List<String> getDeviceTypIds() {
            return this.mDeviceTypIds;
        }

        @JSONField(name = "productIds")
        public List<String> getProductIds() {
            return this.mProductIds;
        }

        @JSONField(name = "deviceTypeIds")
        public void setDeviceTypIds(List<String> deviceTypIds) {
            this.mDeviceTypIds = deviceTypIds;
        }

        @JSONField(name = "productIds")
        public void setProductIds(List<String> productIds) {
            this.mProductIds = productIds;
        }
    }

    @JSONField(name = "data")
    public List<AbilityData> getAbilityData() {
        return this.mAbilityData;
    }

    @JSONField(name = "abilityName")
    public String getAbilityName() {
        return this.mAbilityName;
    }

    @JSONField(name = "serviceGroups")
    public List<String> getServiceGroups() {
        return this.mServiceGroups;
    }

    @JSONField(name = "supportDevices")
    public SupportDevice getSupportDevices() {
        return this.mSupportDevices;
    }

    @JSONField(name = "data")
    public void setAbilityData(List<AbilityData> abilityData) {
        this.mAbilityData = abilityData;
    }

    @JSONField(name = "abilityName")
    public void setAbilityName(String abilityName) {
        this.mAbilityName = abilityName;
    }

    @JSONField(name = "serviceGroups")
    public void setServiceGroups(List<String> serviceGroups) {
        this.mServiceGroups = serviceGroups;
    }

    /**
     * Takes a single SupportDevice object even though the JSON key is plural. A JSON array under
     * "supportDevices" does not fit this field.
     */
    @JSONField(name = "supportDevices")
    public void setSupportDevices(SupportDevice supportDevice) {
        this.mSupportDevices = supportDevice;
    }
}
