/*
 * Holds the registration data a device reports as a fastjson-mapped bean: a nested DeviceInfo
 * object under the key devInfo, a device name under devName and a list of ServiceEntity objects
 * under servicesData. Each field carries a @JSONField name, and its getter and setter repeat that
 * same name, so serializing and parsing use one short key per property whichever access path
 * fastjson takes. No method validates or copies anything. A value missing from parsed JSON stays
 * null, or 0 for the one int field.
 */
package com.huawei.smarthome.common.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import java.util.List;

/**
 * 设备上报注册信息
 */
public class BleDeviceRegister {
    /**
     * Serialized as a nested object under devInfo. It stays null when the input JSON has no such
     * key, so callers must check it before reading device details.
     */
    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    @JSONField(name = "devName")
    private String mDeviceName;

    /**
     * Stored and returned as the caller's own list reference. Nothing copies or wraps it, so edits
     * made through either side are visible to the other.
     */
    @JSONField(name = "servicesData")
    private List<ServiceEntity> mServicesData;

    /**
     * 设备信息
     */
    public static class DeviceInfo {
        /**
         * DeviceInfo keys are abbreviations (fwv, hwv, hiv, swv, manu, prodId, subProdId,
         * protType) that differ from the Java field names. A field can be renamed without touching
         * the JSON, but editing an annotation string changes the key that is written and read.
         */
        @JSONField(name = "devType")
        private String mDeviceType;

        @JSONField(name = "fwv")
        private String mFirmwareVersion;

        @JSONField(name = "hwv")
        private String mHardwareVersion;

        @JSONField(name = "hiv")
        private String mHiLinkVersion;

        @JSONField(name = "mac")
        private String mMac;

        @JSONField(name = "manu")
        private String mManufacturer;

        @JSONField(name = "model")
        private String mModel;

        @JSONField(name = "prodId")
        private String mProductId;

        /**
         * This is the only primitive member. When protType is absent from parsed JSON it keeps the
         * int default 0 rather than null, so 0 cannot be told apart from a missing value.
         */
        @JSONField(name = "protType")
        private int mProtType;

        @JSONField(name = "sn")
        private String mSn;

        @JSONField(name = "swv")
        private String mSoftwareVersion;

        @JSONField(name = "subProdId")
        private String mSubProductId;

        /**
         * Getters and setters repeat the field's key. If one annotation were changed alone, the
         * field, getter and setter would name different keys for the same value.
         */
        @JSONField(name = "devType")
        public String getDeviceType() {
            return mDeviceType;
        }

        @JSONField(name = "fwv")
        public String getFirmwareVersion() {
            return mFirmwareVersion;
        }

        @JSONField(name = "hwv")
        public String getHardwareVersion() {
            return mHardwareVersion;
        }

        @JSONField(name = "hiv")
        public String getHiLinkVersion() {
            return mHiLinkVersion;
        }

        @JSONField(name = "mac")
        public String getMac() {
            return mMac;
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

        @JSONField(name = "swv")
        public String getSoftwareVersion() {
            return mSoftwareVersion;
        }

        @JSONField(name = "subProdId")
        public String getSubProductId() {
            return mSubProductId;
        }

        @JSONField(name = "devType")
        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        @JSONField(name = "fwv")
        public void setFirmwareVersion(String firmwareVersion) {
            this.mFirmwareVersion = firmwareVersion;
        }

        @JSONField(name = "hwv")
        public void setHardwareVersion(String hardwareVersion) {
            this.mHardwareVersion = hardwareVersion;
        }

        @JSONField(name = "hiv")
        public void setHiLinkVersion(String hiLinkVersion) {
            this.mHiLinkVersion = hiLinkVersion;
        }

        @JSONField(name = "mac")
        public void setMac(String mac) {
            this.mMac = mac;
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

        @JSONField(name = "swv")
        public void setSoftwareVersion(String softwareVersion) {
            this.mSoftwareVersion = softwareVersion;
        }

        @JSONField(name = "subProdId")
        public void setSubProductId(String subProductId) {
            this.mSubProductId = subProductId;
        }
    }

    /**
     * DeviceInfo
     *
     * @return DeviceInfo
     */
    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        // Returns the held DeviceInfo itself, so setters called on the result change this
        // registration.
        return mDeviceInfo;
    }

    /**
     * getDeviceName
     *
     * @return String
     */
    @JSONField(name = "devName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * ServiceEntity
     *
     * @return ServiceEntity
     */
    @JSONField(name = "servicesData")
    public List<ServiceEntity> getServicesData() {
        return mServicesData;
    }

    /**
     * DeviceInfo
     *
     * @param deviceInfo deviceInfo
     */
    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * String
     *
     * @param deviceName deviceName
     */
    @JSONField(name = "devName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * ServiceEntity
     *
     * @param servicesData servicesData
     */
    @JSONField(name = "servicesData")
    public void setServicesData(List<ServiceEntity> servicesData) {
        // Replaces the list reference. Passing null clears it, and later changes to the passed
        // list show through getServicesData.
        mServicesData = servicesData;
    }
}
