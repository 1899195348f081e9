/*
 * Describes help data for a home skill as bound by fastjson: a name, a scope, a type, an int
 * filter mode and two lists of SupportDevice entries. Each accessor pair carries the same key as
 * its field and only stores or returns the reference. Lists read through a getter are therefore
 * shared with the entity, and they are null when the key was absent. Each SupportDevice holds a
 * list of intent strings, a trustProdIds list, type and service strings, and an int standard.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HomeSkillHelpEntity {
    /**
     * This is a primitive int, so an absent filterMode reads as 0, the same as a sent 0. No code
     * here gives meaning to any value.
     */
    @JSONField(name = "filterMode")
    private int mFilterMode;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "scope")
    private String mScope;

    /**
     * supportDeviceType and supportDevices share the SupportDevice element type, so one class
     * parses both arrays. Fields absent from an element stay null, or 0 for the int.
     */
    @JSONField(name = "supportDeviceType")
    private List<SupportDevice> mSupportDeviceType;

    @JSONField(name = "supportDevices")
    private List<SupportDevice> mSupportDevices;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "filterMode")
    public int getFilterMode() {
        return mFilterMode;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    @JSONField(name = "supportDeviceType")
    public List<SupportDevice> getSupportDeviceType() {
        return mSupportDeviceType;
    }

    @JSONField(name = "supportDevices")
    public List<SupportDevice> getSupportDevices() {
        return mSupportDevices;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "filterMode")
    public void setFilterMode(int filterMode) {
        mFilterMode = filterMode;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "scope")
    public void setScope(String scope) {
        mScope = scope;
    }

    @JSONField(name = "supportDeviceType")
    public void setSupportDeviceType(List<SupportDevice> supportDeviceType) {
        mSupportDeviceType = supportDeviceType;
    }

    @JSONField(name = "supportDevices")
    public void setSupportDevices(List<SupportDevice> supportDevices) {
        mSupportDevices = supportDevices;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    /**
     * Because the class is static, its instances can be created on their own when either list is
     * filled.
     */
    public static class SupportDevice{
        /**
         * The JSON key is the singular deviceIntent while the Java property is deviceIntents, so
         * payloads must use the singular key for this list to be read.
         */
        @JSONField(name = "deviceIntent")
        private List<String> mDeviceIntents;

        @JSONField(name = "deviceTypeId")
        private String mDeviceTypeId;

        @JSONField(name = "deviceTypeName")
        private String mDeviceTypeName;

        @JSONField(name = "serviceId")
        private String mServiceId;

        /**
         * This is a primitive int, so an element without standard reads as 0.
         */
        @JSONField(name = "standard")
        private int mStandard;

        /**
         * Product ids are kept as strings with no parsing or checking.
         */
        @JSONField(name = "trustProdIds")
        private List<String> mTrustProdIds;

        @JSONField(name = "deviceIntent")
        public List<String> getDeviceIntents() {
            return mDeviceIntents;
        }

        @JSONField(name = "deviceTypeId")
        public String getDeviceTypeId() {
            return mDeviceTypeId;
        }

        @JSONField(name = "deviceTypeName")
        public String getDeviceTypeName() {
            return mDeviceTypeName;
        }

        @JSONField(name = "serviceId")
        public String getServiceId() {
            return mServiceId;
        }

        @JSONField(name = "standard")
        public int getStandard() {
            return mStandard;
        }

        @JSONField(name = "trustProdIds")
        public List<String> getTrustProdIds() {
            return mTrustProdIds;
        }

        @JSONField(name = "deviceIntent")
        public void setDeviceIntents(List<String> deviceIntents) {
            this.mDeviceIntents = deviceIntents;
        }

        @JSONField(name = "deviceTypeId")
        public void setDeviceTypeId(String deviceTypeId) {
            this.mDeviceTypeId = deviceTypeId;
        }

        @JSONField(name = "deviceTypeName")
        public void setDeviceTypeName(String deviceTypeName) {
            this.mDeviceTypeName = deviceTypeName;
        }

        @JSONField(name = "serviceId")
        public void setServiceId(String serviceId) {
            this.mServiceId = serviceId;
        }

        @JSONField(name = "standard")
        public void setStandard(int standard) {
            this.mStandard = standard;
        }

        @JSONField(name = "trustProdIds")
        public void setTrustProdIds(List<String> trustProdIds) {
            this.mTrustProdIds = trustProdIds;
        }
    }
}
