/*
 * Models the device data carried in a BLE advertisement: serial number, product ID, a revoke value
 * and a vendor block that nests device identity details. Vendor and DeviceInfo are nested so the
 * vendor's deviceInfo resolves to the nested DeviceInfo, not to any same-named class in the
 * package. All three toString methods pass serial numbers, device IDs, udid and MAC addresses
 * through CommonLibUtil.fuzzyData before concatenating, so logging a whole entity never prints
 * those raw. Other fields such as productId, model and versions appear unchanged.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class BleAdvDeviceInfoEntity {
    /**
     * Primitive int, so an advertisement without a revoke key parses as 0.
     */
    @JSONField(name = "revoke")
    private int mRevoke;
    @JSONField(name = "sn")
    private String mSn;
    @JSONField(name = "productId")
    private String mProductId;
    @JSONField(name = "vendor")
    private Vendor mVendor;

    @JSONField(name = "revoke")
    public int getRevoke() {
        return this.mRevoke;
    }

    @JSONField(name = "revoke")
    public void setRevoke(int revoke) {
        this.mRevoke = revoke;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return this.mSn;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        this.mSn = sn;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return this.mProductId;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "vendor")
    public Vendor getVendor() {
        return this.mVendor;
    }

    @JSONField(name = "vendor")
    public void setVendor(Vendor vendor) {
        this.mVendor = vendor;
    }

    @Override // java.lang.Object
    public String toString() {
        // Only sn goes through fuzzyData; the vendor is appended through Vendor.toString, which
        // handles its own sensitive fields, and a null vendor prints as null.
        return "BleAdvDeviceInfoEntity{productId='" + this.mProductId + "', sn=" + CommonLibUtil.fuzzyData(this.mSn) + ", vendor=" + this.mVendor + ", revoke=" + this.mRevoke + '}';
    }

    /**
     * Vendor block of the advertisement, holding the device ID, nested device details and a
     * HiChain flag.
     */
    public static class Vendor {
        @JSONField(name = "devId")
        private String mDeviceId;
        @JSONField(name = "deviceInfo")
        private DeviceInfo mDeviceInfo;
        /**
         * Primitive boolean, unlike the boxed Boolean used for the same key in other entities, so
         * an absent key reads as false and the value is always written out.
         */
        @JSONField(name = "hichainEnable")
        private boolean mIsHichainEnable;

        @JSONField(name = "devId")
        public String getDeviceId() {
            return this.mDeviceId;
        }

        @JSONField(name = "devId")
        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        @JSONField(name = "deviceInfo")
        public DeviceInfo getDeviceInfo() {
            return this.mDeviceInfo;
        }

        @JSONField(name = "deviceInfo")
        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.mDeviceInfo = deviceInfo;
        }

        @JSONField(name = "hichainEnable")
        public boolean getIsHichainEnable() {
            return this.mIsHichainEnable;
        }

        @JSONField(name = "hichainEnable")
        public void setIsHichainEnable(boolean isHichainEnable) {
            this.mIsHichainEnable = isHichainEnable;
        }

        @Override // java.lang.Object
        public String toString() {
            // The device ID is passed through fuzzyData; the nested DeviceInfo is appended through
            // its own toString, which handles udid, sn and MACs the same way.
            return "Vendor{mDeviceId='" + CommonLibUtil.fuzzyData(this.mDeviceId) + "', mDeviceInfo=" + this.mDeviceInfo + ", mIsHichainEnable=" + this.mIsHichainEnable + '}';
        }
    }

    /**
     * Identity and version details of the advertised device, keyed with the short JSON names used
     * in the advertisement payload.
     */
    public static class DeviceInfo {
        @JSONField(name = "devType")
        private String mDeviceType;
        @JSONField(name = "sn")
        private String mSn;
        @JSONField(name = "udid")
        private String mUdId;
        @JSONField(name = "model")
        private String mModel;
        @JSONField(name = "manu")
        private String mManu;
        @JSONField(name = "prodId")
        private String mProdId;
        @JSONField(name = "subProdId")
        private String mSubProdId;
        @JSONField(name = "bleMac")
        private String mBleMac;
        @JSONField(name = "sleMac")
        private String mSleMac;
        /**
         * The JSON key is plain mac, but the field and accessors call it the Wi-Fi MAC; payloads
         * must keep using mac.
         */
        @JSONField(name = "mac")
        private String mWifiMac;
        /**
         * The four version fields start as empty strings rather than null, so they serialize as
         * empty values when never set, while the other fields stay null and are omitted.
         */
        @JSONField(name = "hiv")
        private String mHiv = "";
        @JSONField(name = "fwv")
        private String mFwv = "";
        @JSONField(name = "hwv")
        private String mHwv = "";
        @JSONField(name = "swv")
        private String mSwv = "";
        @JSONField(name = "protType")
        private String mProtType;
        @JSONField(name = "brMac")
        private String mBrMac;
        @JSONField(name = "longcon")
        private String mLongcon;

        @JSONField(name = "devType")
        public String getDeviceType() {
            return this.mDeviceType;
        }

        @JSONField(name = "devType")
        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        @JSONField(name = "sn")
        public String getSn() {
            return this.mSn;
        }

        @JSONField(name = "sn")
        public void setSn(String sn) {
            this.mSn = sn;
        }

        @JSONField(name = "udid")
        public String getUdId() {
            return this.mUdId;
        }

        @JSONField(name = "udid")
        public void setUdId(String udId) {
            this.mUdId = udId;
        }

        @JSONField(name = "model")
        public String getModel() {
            return this.mModel;
        }

        @JSONField(name = "model")
        public void setModel(String model) {
            this.mModel = model;
        }

        @JSONField(name = "manu")
        public String getManu() {
            return this.mManu;
        }

        @JSONField(name = "manu")
        public void setManu(String manu) {
            this.mManu = manu;
        }

        @JSONField(name = "prodId")
        public String getProdId() {
            return this.mProdId;
        }

        @JSONField(name = "prodId")
        public void setProdId(String prodId) {
            this.mProdId = prodId;
        }

        @JSONField(name = "subProdId")
        public String getSubProdId() {
            return this.mSubProdId;
        }

        @JSONField(name = "subProdId")
        public void setSubProdId(String subProdId) {
            this.mSubProdId = subProdId;
        }

        @JSONField(name = "bleMac")
        public String getBleMac() {
            return this.mBleMac;
        }

        @JSONField(name = "bleMac")
        public void setBleMac(String bleMac) {
            this.mBleMac = bleMac;
        }

        @JSONField(name = "sleMac")
        public String getSleMac() {
            return this.mSleMac;
        }

        @JSONField(name = "sleMac")
        public void setSleMac(String sleMac) {
            this.mSleMac = sleMac;
        }

        @JSONField(name = "mac")
        public String getWifiMac() {
            return this.mWifiMac;
        }

        @JSONField(name = "mac")
        public void setWifiMac(String wifiMac) {
            this.mWifiMac = wifiMac;
        }

        @JSONField(name = "hiv")
        public String getHiv() {
            return this.mHiv;
        }

        @JSONField(name = "hiv")
        public void setHiv(String hiv) {
            this.mHiv = hiv;
        }

        @JSONField(name = "fwv")
        public String getFwv() {
            return this.mFwv;
        }

        @JSONField(name = "fwv")
        public void setFwv(String fwv) {
            this.mFwv = fwv;
        }

        @JSONField(name = "hwv")
        public String getHwv() {
            return this.mHwv;
        }

        @JSONField(name = "hwv")
        public void setHwv(String hwv) {
            this.mHwv = hwv;
        }

        @JSONField(name = "swv")
        public String getSwv() {
            return this.mSwv;
        }

        @JSONField(name = "swv")
        public void setSwv(String swv) {
            this.mSwv = swv;
        }

        @JSONField(name = "protType")
        public String getProtType() {
            return this.mProtType;
        }

        @JSONField(name = "protType")
        public void setProtType(String protType) {
            this.mProtType = protType;
        }

        @JSONField(name = "brMac")
        public String getBrMac() {
            return this.mBrMac;
        }

        @JSONField(name = "brMac")
        public void setBrMac(String brMac) {
            this.mBrMac = brMac;
        }

        @JSONField(name = "longcon")
        public String getLongcon() {
            return this.mLongcon;
        }

        @JSONField(name = "longcon")
        public void setLongcon(String longcon) {
            this.mLongcon = longcon;
        }

        @Override // java.lang.Object
        public String toString() {
            // The six values passed through fuzzyData are sn, udid, BLE MAC, SLE MAC, Wi-Fi MAC
            // and BR MAC; model, manufacturer, product IDs, versions, protType and longcon are
            // printed as is.
            return "DeviceInfo{mDeviceType='" + this.mDeviceType + "', mSn=" + CommonLibUtil.fuzzyData(this.mSn) + ", mUdId=" + CommonLibUtil.fuzzyData(this.mUdId) + ", mModel=" + this.mModel + ", mManu=" + this.mManu + ", mProdId=" + this.mProdId + ", mSubProdId=" + this.mSubProdId + ", mBleMac=" + CommonLibUtil.fuzzyData(this.mBleMac) + ", mSleMac=" + CommonLibUtil.fuzzyData(this.mSleMac) + ", mWifiMac=" + CommonLibUtil.fuzzyData(this.mWifiMac) + ", mHiv=" + this.mHiv + ", mFwv=" + this.mFwv + ", mHwv=" + this.mHwv + ", mSwv=" + this.mSwv + ", mProtType=" + this.mProtType + ", mBrMac=" + CommonLibUtil.fuzzyData(this.mBrMac) + ", mLongcon=" + this.mLongcon + '}';
        }
    }
}
