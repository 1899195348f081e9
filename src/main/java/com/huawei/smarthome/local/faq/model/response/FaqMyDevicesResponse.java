/*
 * Holds the user's device list from an FAQ response, one FaqMyDevice per device, with plain string
 * fields for the device, its home and its product. The outer class only carries the list. Each
 * device is a mutable bean that is filled through setters and read through getters. Equality,
 * hashing and toString for a device rest only on its product ID, so hashed collections of these
 * objects treat devices that share a non-empty product ID as one.
 */
package com.huawei.smarthome.local.faq.model.response;

import android.text.TextUtils;

import java.util.List;

/**
 * Response entity class that contains a list of the user's devices
 */
public class FaqMyDevicesResponse extends FaqBaseResponse {
    /**
     * Starting capacity for the StringBuilder in toString; it is only a hint, and the builder
     * grows past 4 characters on its own as the text is appended.
     */
    private static final int INIT_SIZE = 4;
    // List of the user's devices
    private List<FaqMyDevice> mFaqMyDevices;

    /**
     * Get the list of the user's devices
     * @return list of {@link FaqMyDevice}
     */
    public List<FaqMyDevice> getFaqMyDevices() {
        // Returns the stored list itself, so changes made through it show in this response; it is
        // null until setFaqMyDevices is called.
        return mFaqMyDevices;
    }

    public void setFaqMyDevices(List<FaqMyDevice> faqMyDevices) {
        this.mFaqMyDevices = faqMyDevices;
    }

    public static class FaqMyDevice {
        // device icon address
        private String mDeviceIconUrl;
        // device id
        private String mDeviceId;
        // device mac
        private String mDeviceMac;
        // device model
        private String mDeviceMode;
        // device name
        private String mDeviceName;
        // device SN
        private String mDeviceSn;
        // Device type ID
        private String mDeviceType;
        // device version
        private String mDeviceVersion;
        // home ID
        private String mHomeId;
        // home name
        private String mHomeName;
        // home type
        private String mHomeType;
        // whether this is a personal device
        private boolean mIsPersonalDevice;
        // Manufacturer Code
        private String mManufacturerId;
        // Offering Code
        private String mOfferingCode;
        // platform identification
        private String mPlatform;
        // prod ID
        private String mProdId;
        // Role
        private String mRole;

        public String getDeviceIconUrl() {
            return mDeviceIconUrl;
        }

        public String getDeviceId() {
            return mDeviceId;
        }

        public String getDeviceMac() {
            return mDeviceMac;
        }

        public String getDeviceMode() {
            return mDeviceMode;
        }

        public String getDeviceName() {
            return mDeviceName;
        }

        public String getDeviceSn() {
            return mDeviceSn;
        }

        public String getDeviceType() {
            return mDeviceType;
        }

        public String getDeviceVersion() {
            return mDeviceVersion;
        }

        public String getHomeId() {
            return mHomeId;
        }

        public String getHomeName() {
            return mHomeName;
        }

        public String getHomeType() {
            return mHomeType;
        }

        public String getManufacturerId() {
            return mManufacturerId;
        }

        public String getOfferingCode() {
            return mOfferingCode;
        }

        public String getPlatform() {
            return mPlatform;
        }

        public String getProdId() {
            return mProdId;
        }

        public String getRole() {
            return mRole;
        }

        public boolean isPersonalDevice() {
            return mIsPersonalDevice;
        }

        public void setDeviceIconUrl(String deviceIconUrl) {
            this.mDeviceIconUrl = deviceIconUrl;
        }

        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        public void setDeviceMac(String deviceMac) {
            this.mDeviceMac = deviceMac;
        }

        /**
         * The parameter name differs, but the value lands in mDeviceMode and is read back by
         * getDeviceMode.
         */
        public void setDeviceMode(String equipmentModel) {
            this.mDeviceMode = equipmentModel;
        }

        public void setDeviceName(String deviceName) {
            this.mDeviceName = deviceName;
        }

        public void setDeviceSn(String deviceSn) {
            this.mDeviceSn = deviceSn;
        }

        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        public void setDeviceVersion(String deviceVersion) {
            this.mDeviceVersion = deviceVersion;
        }

        public void setHomeId(String homeId) {
            this.mHomeId = homeId;
        }

        public void setHomeName(String homeName) {
            this.mHomeName = homeName;
        }

        public void setHomeType(String homeType) {
            this.mHomeType = homeType;
        }

        /**
         * The setter is named setIsPersonalDevice while the getter is isPersonalDevice; both work
         * on mIsPersonalDevice.
         */
        public void setIsPersonalDevice(boolean personalDevice) {
            this.mIsPersonalDevice = personalDevice;
        }

        public void setManufacturerId(String manufacturerId) {
            this.mManufacturerId = manufacturerId;
        }

        public void setOfferingCode(String offcode) {
            this.mOfferingCode = offcode;
        }

        public void setPlatform(String platform) {
            this.mPlatform = platform;
        }

        public void setProdId(String prodId) {
            this.mProdId = prodId;
        }

        public void setRole(String role) {
            this.mRole = role;
        }

        @Override
        public String toString() {
            // Only the product ID is printed: a device with prodId X1 gives "FaqMyDevice{ prodId =
            // X1}", and one with no ID set gives "FaqMyDevice{ prodId = null}".
            StringBuilder faqMyDeviceStringBuilder = new StringBuilder(INIT_SIZE);
            faqMyDeviceStringBuilder.append("FaqMyDevice{ ")
                    .append("prodId = ")
                    .append(mProdId)
                    .append("}");
            return faqMyDeviceStringBuilder.toString();
        }

        @Override
        public boolean equals(Object other) {
            // The product ID decides equality only when this object's ID is non-empty and the
            // other object is a FaqMyDevice; names, MACs and homes are ignored. Example: two
            // devices with prodId X1 but different names are equal. If the other device's ID is
            // null, "X1".equals(null) gives false.
            if (!TextUtils.isEmpty(mProdId) && other instanceof FaqMyDevice) {
                return mProdId.equals(((FaqMyDevice) other).getProdId());
            }
            // With an empty or null ID here, or an argument that is not a FaqMyDevice, equality
            // falls back to identity, so two distinct devices without IDs never match.
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            // Mirrors equals: equal devices share a non-empty prodId and so the same hash, which
            // keeps HashSet and HashMap lookups consistent.
            if (!TextUtils.isEmpty(mProdId)) {
                return mProdId.hashCode();
            }
            // An identity hash for devices without a product ID, matching the identity fallback in
            // equals.
            return super.hashCode();
        }
    }
}
