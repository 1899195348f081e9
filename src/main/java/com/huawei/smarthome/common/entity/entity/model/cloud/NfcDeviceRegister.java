/*
 * Builds an NFC device registration body: a device name under devName and a nested DeviceInfo
 * under devInfo. fastjson maps every field through short keys such as manu, prodId, devType and
 * hiv, which are declared on both the field and its accessors. Values go in and out as given, with
 * no checks; unset strings stay null and mProtType, a primitive int, stays 0. Neither class
 * overrides toString, so logging one prints only the default class name and hash.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * NfcDeviceRegister
 *
 */
public class NfcDeviceRegister {
    @JSONField(name = "devName")
    private String mDeviceName;

    /**
     * Written as a nested JSON object under devInfo; when it is null, fastjson leaves the key out
     * by default.
     */
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * device info
     *
     */
    public static class DeviceInfo {
        /**
         * The short wire keys differ from the Java names, so renaming a field leaves the JSON
         * unchanged, while changing an annotation changes the JSON.
         */
        @JSONField(name = "manu")
        private String mManufacturer;

        @JSONField(name = "prodId")
        private String mProductId;

        @JSONField(name = "devType")
        private String mDeviceType;

        @JSONField(name = "model")
        private String mModel;

        @JSONField(name = "sn")
        private String mSn;

        /**
         * An int, not a String, so when protType is missing from the JSON the field stays 0, which
         * cannot be told apart from an explicit 0.
         */
        @JSONField(name = "protType")
        private int mProtType;

        @JSONField(name = "hiv")
        private String mHiLinkVersion;

        @JSONField(name = "devType")
        public String getDeviceType() {
            return mDeviceType;
        }

        @JSONField(name = "hiv")
        public String getHiLinkVersion() {
            return mHiLinkVersion;
        }

        @JSONField(name = "manu")
        public String getManufacturer() {
            return mManufacturer;
        }

        @JSONField(name = "model")
        public String getModel() {
            return mModel;
        }

        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        @JSONField(name = "protType")
        public int getProtType() {
            return mProtType;
        }

        @JSONField(name = "sn")
        public String getSn() {
            return mSn;
        }

        @JSONField(name = "devType")
        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        @JSONField(name = "hiv")
        public void setHiLinkVersion(String hiLinkVersion) {
            this.mHiLinkVersion = hiLinkVersion;
        }

        @JSONField(name = "manu")
        public void setManufacturer(String manufacturer) {
            this.mManufacturer = manufacturer;
        }

        @JSONField(name = "model")
        public void setModel(String model) {
            this.mModel = model;
        }

        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            this.mProductId = productId;
        }

        @JSONField(name = "protType")
        public void setProtType(int protType) {
            this.mProtType = protType;
        }

        @JSONField(name = "sn")
        public void setSn(String sn) {
            this.mSn = sn;
        }
    }
}
