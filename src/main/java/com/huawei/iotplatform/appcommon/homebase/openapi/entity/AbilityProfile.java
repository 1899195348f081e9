/*
 * Describes an ability profile for fastjson binding: a name, a list of Config entries, and a list
 * of SupportDevice filters. Each Config carries a name, a type and a list of Rule objects, and
 * each Rule holds only a path string. Unlike AbilityHelpEntity, here rules are structured objects
 * and supportDevices is a list rather than one object. Every accessor repeats its field's JSON
 * key, so reading and writing use the same names.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AbilityProfile {

    @JSONField(name = "config")
    private List<Config> mConfig;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "supportDevices")
    private List<SupportDevice> mSupportDevice;

    public static class Config {
        @JSONField(name = "name")
        private String mName;
        /**
         * The key is the singular "rule" but the field is a list, so the JSON must supply an array
         * under "rule".
         */
        @JSONField(name = "rule")
        private List<Rule> mRules;
        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "name")
        public String getName() {
            return this.mName;
        }

        @JSONField(name = "rule")
        public List<Rule> getRules() {
            return this.mRules;
        }

        @JSONField(name = "type")
        public String getType() {
            return this.mType;
        }

        @JSONField(name = "name")
        public void setName(String name) {
            this.mName = name;
        }

        @JSONField(name = "rule")
        public void setRules(List<Rule> rules) {
            this.mRules = rules;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            this.mType = type;
        }
    }

    /**
     * Carries only a path. Nothing in this class checks or interprets its contents.
     */
    public static class Rule {
        @JSONField(name = "path")
        private String mPath;

        @JSONField(name = "path")
        public String getPath() {
            return this.mPath;
        }

        @JSONField(name = "path")
        public void setPath(String path) {
            this.mPath = path;
        }
    }

    /**
     * Same JSON keys as AbilityHelpEntity.SupportDevice but a distinct type. The field name drops
     * the "e" of "Type" while the key keeps it.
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

    @JSONField(name = "config")
    public List<Config> getConfig() {
        return this.mConfig;
    }

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    /**
     * The getter's name is singular, but it returns the whole list bound to "supportDevices".
     */
    @JSONField(name = "supportDevices")
    public List<SupportDevice> getSupportDevice() {
        return this.mSupportDevice;
    }

    @JSONField(name = "config")
    public void setConfig(List<Config> config) {
        this.mConfig = config;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "supportDevices")
    public void setSupportDevice(List<SupportDevice> supportDevice) {
        this.mSupportDevice = supportDevice;
    }
}
