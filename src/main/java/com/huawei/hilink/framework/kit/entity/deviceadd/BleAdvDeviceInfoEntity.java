/*
 * Holds the parsed content of a BLE advertisement payload for adding a device: a top-level record
 * with product id, revoke value and serial number, a nested Vendor with a device id and hichain
 * flag, and inside that a DeviceInfo with addresses, identity strings and version strings. Every
 * field and accessor carries a fastjson JSONField name, so the JSON keys stay fixed whatever the
 * Java field or method is called. The three toString methods chain: the outer one embeds Vendor's
 * text and Vendor embeds DeviceInfo's, with identifying values passed through FuzzyData.fuzzy
 * before concatenation.
 */
package com.huawei.hilink.framework.kit.entity.deviceadd;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

/**
 * BLE Advertise Device Info Entity.
 */
public class BleAdvDeviceInfoEntity {
    /**
     * The same key is repeated on the getter and setter below, so a rename has to be made in all
     * three places to keep reading and writing on one JSON key.
     */
    @JSONField(name = "productId")
    private String mProductId;

    /**
     * Primitive int, so an absent "revoke" key leaves it at 0.
     */
    @JSONField(name = "revoke")
    private int mRevoke;

    /**
     * Serial number of the top-level record; DeviceInfo has its own separate "sn" field, and no
     * code here links the two.
     */
    @JSONField(name = "sn")
    private String mSn;

    /**
     * Stays null when the JSON has no "vendor" key, and toString then prints the word null in its
     * place.
     */
    @JSONField(name = "vendor")
    private Vendor mVendor;

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "revoke")
    public int getRevoke() {
        return mRevoke;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "vendor")
    public Vendor getVendor() {
        return mVendor;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "revoke")
    public void setRevoke(int revoke) {
        mRevoke = revoke;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    @JSONField(name = "vendor")
    public void setVendor(Vendor vendor) {
        mVendor = vendor;
    }

    @Override
    public String toString() {
        // productId is quoted and printed as is, while the serial number goes through
        // FuzzyData.fuzzy; concatenating the vendor invokes Vendor.toString and, through it,
        // DeviceInfo.toString.
        return "BleAdvDeviceInfoEntity{" + "productId='" + mProductId + '\'' + ", sn=" + FuzzyData.fuzzy(mSn)
            + ", vendor=" + mVendor + ", revoke=" + mRevoke + '}';
    }

    /**
     * <p>
     * Vendor Entity.
     * </p>
     */
    public static class Vendor {
        /**
         * Read and written under "devId", not "deviceId", because the annotation overrides the
         * field name.
         */
        @JSONField(name = "devId")
        private String mDeviceId;

        @JSONField(name = "deviceInfo")
        private DeviceInfo mDeviceInfo;

        /**
         * Boxed Boolean, so it holds null when "hichainEnable" is absent, unlike the primitive
         * fields elsewhere in this file.
         */
        @JSONField(name = "hichainEnable")
        private Boolean mIsHichainEnable;

        @JSONField(name = "devId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "deviceInfo")
        public DeviceInfo getDeviceInfo() {
            return mDeviceInfo;
        }

        @JSONField(name = "hichainEnable")
        public Boolean getIsHichainEnable() {
            // May return null, and unboxing the result into a boolean without a check throws
            // NullPointerException when the value was never set.
            return mIsHichainEnable;
        }

        @JSONField(name = "devId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        @JSONField(name = "deviceInfo")
        public void setDeviceInfo(DeviceInfo deviceInfo) {
            mDeviceInfo = deviceInfo;
        }

        /**
         * Takes a primitive, so after this setter runs the autoboxed field can no longer be null.
         */
        @JSONField(name = "hichainEnable")
        public void setIsHichainEnable(boolean isHichainEnable) {
            mIsHichainEnable = isHichainEnable;
        }

        @Override
        public String toString() {
            // Only the device id passes through FuzzyData.fuzzy; the hichain flag is printed
            // directly and may show as null.
            return "Vendor{" + "mDeviceId='" + FuzzyData.fuzzy(mDeviceId) + '\'' + ", mDeviceInfo=" + mDeviceInfo
                + ", mIsHichainEnable=" + mIsHichainEnable + '}';
        }
    }

    /**
     * <p>
     * Device Info Entity.
     * </p>
     */
    public static class DeviceInfo {
        @JSONField(name = "bleMac")
        private String mBleMac;

        @JSONField(name = "brMac")
        private String mBrMac;

        @JSONField(name = "devType")
        private String mDeviceType;

        @JSONField(name = "longcon")
        private String mLongcon;

        @JSONField(name = "manu")
        private String mManu;

        @JSONField(name = "model")
        private String mModel;

        @JSONField(name = "prodId")
        private String mProdId;

        @JSONField(name = "protType")
        private String mProtType;

        @JSONField(name = "sleMac")
        private String mSleMac;

        @JSONField(name = "sn")
        private String mSn;

        @JSONField(name = "subProdId")
        private String mSubProdId;

        @JSONField(name = "udid")
        private String mUdId;

        /**
         * Bound to the JSON key "mac", while the BLE, BR and SLE addresses each have their own
         * keys above.
         */
        @JSONField(name = "mac")
        private String mWifiMac;

        /**
         * The four version strings start as empty strings rather than null, so a payload without
         * these keys still yields non-null values from their getters unless a setter stores null;
         * every other string field here starts as null.
         */
        @JSONField(name = "hiv")
        private String mHiv = "";

        @JSONField(name = "fwv")
        private String mFwv = "";

        @JSONField(name = "hwv")
        private String mHwv = "";

        @JSONField(name = "swv")
        private String mSwv = "";

        @JSONField(name = "bleMac")
        public String getBleMac() {
            return mBleMac;
        }

        @JSONField(name = "brMac")
        public String getBrMac() {
            return mBrMac;
        }

        @JSONField(name = "devType")
        public String getDeviceType() {
            return mDeviceType;
        }

        @JSONField(name = "fwv")
        public String getFwv() {
            return mFwv;
        }

        @JSONField(name = "hiv")
        public String getHiv() {
            return mHiv;
        }

        @JSONField(name = "hwv")
        public String getHwv() {
            return mHwv;
        }

        @JSONField(name = "longcon")
        public String getLongcon() {
            return mLongcon;
        }

        @JSONField(name = "manu")
        public String getManu() {
            return mManu;
        }

        @JSONField(name = "model")
        public String getModel() {
            return mModel;
        }

        @JSONField(name = "prodId")
        public String getProdId() {
            return mProdId;
        }

        @JSONField(name = "protType")
        public String getProtType() {
            return mProtType;
        }

        @JSONField(name = "sleMac")
        public String getSleMac() {
            return mSleMac;
        }

        @JSONField(name = "sn")
        public String getSn() {
            return mSn;
        }

        @JSONField(name = "subProdId")
        public String getSubProdId() {
            return mSubProdId;
        }

        @JSONField(name = "swv")
        public String getSwv() {
            return mSwv;
        }

        @JSONField(name = "udid")
        public String getUdId() {
            return mUdId;
        }

        @JSONField(name = "mac")
        public String getWifiMac() {
            return mWifiMac;
        }

        @JSONField(name = "bleMac")
        public void setBleMac(String bleMac) {
            mBleMac = bleMac;
        }

        @JSONField(name = "brMac")
        public void setBrMac(String brMac) {
            mBrMac = brMac;
        }

        @JSONField(name = "devType")
        public void setDeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        @JSONField(name = "fwv")
        public void setFwv(String fwv) {
            mFwv = fwv;
        }

        @JSONField(name = "hiv")
        public void setHiv(String hiv) {
            mHiv = hiv;
        }

        @JSONField(name = "hwv")
        public void setHwv(String hwv) {
            mHwv = hwv;
        }

        @JSONField(name = "longcon")
        public void setLongcon(String longcon) {
            mLongcon = longcon;
        }

        @JSONField(name = "manu")
        public void setManu(String manu) {
            mManu = manu;
        }

        @JSONField(name = "model")
        public void setModel(String model) {
            mModel = model;
        }

        @JSONField(name = "prodId")
        public void setProdId(String prodId) {
            mProdId = prodId;
        }

        @JSONField(name = "protType")
        public void setProtType(String protType) {
            mProtType = protType;
        }

        @JSONField(name = "sleMac")
        public void setSleMac(String sleMac) {
            mSleMac = sleMac;
        }

        @JSONField(name = "sn")
        public void setSn(String sn) {
            mSn = sn;
        }

        @JSONField(name = "subProdId")
        public void setSubProdId(String subProdId) {
            mSubProdId = subProdId;
        }

        @JSONField(name = "swv")
        public void setSwv(String swv) {
            mSwv = swv;
        }

        @JSONField(name = "udid")
        public void setUdId(String udId) {
            mUdId = udId;
        }

        @JSONField(name = "mac")
        public void setWifiMac(String wifiMac) {
            mWifiMac = wifiMac;
        }

        @Override
        public String toString() {
            // The serial, the udid and all four MAC values go through FuzzyData.fuzzy; device
            // type, model, manufacturer, product ids, versions, protocol type and longcon are
            // printed as they are.
            return "DeviceInfo{" + "mDeviceType='" + mDeviceType + '\'' + ", mSn=" + FuzzyData.fuzzy(mSn) + ", mUdId="
                + FuzzyData.fuzzy(mUdId) + ", mModel=" + mModel + ", mManu=" + mManu + ", mProdId=" + mProdId
                + ", mSubProdId=" + mSubProdId + ", mBleMac=" + FuzzyData.fuzzy(mBleMac) + ", mSleMac="
                + FuzzyData.fuzzy(mSleMac) + ", mWifiMac=" + FuzzyData.fuzzy(mWifiMac) + ", mHiv=" + mHiv + ", mFwv="
                + mFwv + ", mHwv=" + mHwv + ", mSwv=" + mSwv + ", mProtType=" + mProtType + ", mBrMac="
                + FuzzyData.fuzzy(mBrMac) + ", mLongcon=" + mLongcon + '}';
        }
    }
}
