/*
 * Holds one device's discovery reply as a fastjson-bound bean. Each field and its getter and
 * setter carry the same @JSONField key, so both parsing and writing use wire names such as "devId"
 * or "devInfo" rather than the Java names. The nested DeviceInfo holds the device's identity and
 * version strings, and ServiceInfo holds one service entry; the outer object keeps both by
 * reference. The toString methods pass the device name, serial number and MAC through
 * CommonLibUtil.fuzzyData before printing, and print the other chosen fields as they are.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The error code comes from BaseEntityModel; toString reads it through getErrorCode, so it appears
 * in the log text even though this class declares no field for it.
 */
public class CoapDiscoverDeviceEntityModel extends BaseEntityModel {
    /**
     * Shared with the nested DeviceInfo, whose setters log under this outer class's simple name.
     */
    private static final String TAG = CoapDiscoverDeviceEntityModel.class.getSimpleName();

    /**
     * Java serialization checks this value, so changing it makes bytes written under the old value
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 6242432055193497137L;

    /**
     * Numeric fields left out of the JSON keep Java's default of 0, so a missing key cannot be
     * told apart from an explicit 0.
     */
    @JSONField(name = "centralCapability")
    private int mCentralCapability;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    @JSONField(name = "mode")
    private int mMode;

    /**
     * Null when the JSON has no "services" key; the list is stored and returned as the same
     * reference, so a caller that modifies it changes this model.
     */
    @JSONField(name = "services")
    private List<ServiceInfo> mServices;

    @JSONField(name = "baseUrl")
    private String mBaseUrl;

    /**
     * Read as an int from "isCloudDeviceId"; its accessors drop the "Is" prefix, so callers use
     * getCloudDeviceId and setCloudDeviceId.
     */
    @JSONField(name = "isCloudDeviceId")
    private int mIsCloudDeviceId;

    @JSONField(name = "devName")
    private String mDevName;

    @JSONField(name = "baseUrl")
    public String getBaseUrl() {
        return this.mBaseUrl;
    }

    @JSONField(name = "centralCapability")
    public int getCentralCapability() {
        return this.mCentralCapability;
    }

    @JSONField(name = "isCloudDeviceId")
    public int getCloudDeviceId() {
        return this.mIsCloudDeviceId;
    }

    @JSONField(name = "devName")
    public String getDevName() {
        return this.mDevName;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return this.mDeviceInfo;
    }

    @JSONField(name = "mode")
    public int getMode() {
        return this.mMode;
    }

    @JSONField(name = "services")
    public List<ServiceInfo> getServices() {
        return this.mServices;
    }

    @JSONField(name = "baseUrl")
    public void setBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    @JSONField(name = "centralCapability")
    public void setCentralCapability(int mCentralCapability) {
        this.mCentralCapability = mCentralCapability;
    }

    @JSONField(name = "isCloudDeviceId")
    public void setCloudDeviceId(int mIsCloudDeviceId) {
        this.mIsCloudDeviceId = mIsCloudDeviceId;
    }

    @JSONField(name = "devName")
    public void setDevName(String mDevName) {
        this.mDevName = mDevName;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo mDeviceInfo) {
        this.mDeviceInfo = mDeviceInfo;
    }

    @JSONField(name = "mode")
    public void setMode(int mMode) {
        this.mMode = mMode;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceInfo> mServices) {
        this.mServices = mServices;
    }

    @Override
    public String toString() {
        // Appends errorCode, devInfo (through DeviceInfo.toString, which masks its own serial and
        // MAC), mode, services and centralCapability, then the device name only after fuzzyData
        // masks it; baseUrl, devId and isCloudDeviceId are not printed.
        return new StringBuffer("CoapDiscoverDeviceEntityModel{").append("errorCode=").append(getErrorCode()).append(
                "devInfo=").append(getDeviceInfo()).append("mode=").append(getMode()).append("services=").append(
                getServices()).append("centralCapability=").append(getCentralCapability()).append("devName").append(
                CommonLibUtil.fuzzyData(getDevName())).append('}').toString();
    }

    /**
     * Implements Serializable itself, because a static nested class does not get that interface
     * from the outer model.
     */
    public static class DeviceInfo implements Serializable {
        private static final long serialVersionUID = -563906258663973150L;

        /**
         * Starts as an empty string, so getCoapIp returns "" rather than null when the JSON omits
         * "coapWanIp", unless a JSON null or setCoapIp(null) overwrites it; the other string
         * fields here start as null.
         */
        @JSONField(name = "coapWanIp")
        private String mCoapIp = "";

        @JSONField(name = "devType")
        private String mDeviceType;

        @JSONField(name = "fwv")
        private String mFirmwareVersion;

        @JSONField(name = "hwv")
        private String mHardwareVersion;

        /**
         * Held as an int while the other version fields are strings; 0 when "hcv" is absent.
         */
        @JSONField(name = "hcv")
        private int mHiChainVersion;

        @JSONField(name = "hiv")
        private String mHiLinkVersion;

        @JSONField(name = "mac")
        private String mMac;

        @JSONField(name = "manu")
        private String mManufacturerId;

        @JSONField(name = "model")
        private String mModel;

        @JSONField(name = "prodId")
        private String mProductId;

        @JSONField(name = "protType")
        private int mProtocolType;

        @JSONField(name = "sn")
        private String mSerialNumber;

        @JSONField(name = "swv")
        private String mSoftwareVersion;

        @JSONField(name = "coapWanIp")
        public String getCoapIp() {
            return this.mCoapIp;
        }

        @JSONField(name = "devType")
        public String getDeviceType() {
            return this.mDeviceType;
        }

        @JSONField(name = "fwv")
        public String getFirmwareVersion() {
            return this.mFirmwareVersion;
        }

        @JSONField(name = "hwv")
        public String getHardwareVersion() {
            return this.mHardwareVersion;
        }

        @JSONField(name = "hcv")
        public int getHiChainVersion() {
            return this.mHiChainVersion;
        }

        @JSONField(name = "hiv")
        public String getHiLinkVersion() {
            return this.mHiLinkVersion;
        }

        @JSONField(name = "mac")
        public String getMac() {
            return this.mMac;
        }

        @JSONField(name = "manu")
        public String getManufacturerId() {
            return this.mManufacturerId;
        }

        @JSONField(name = "model")
        public String getModel() {
            return this.mModel;
        }

        @JSONField(name = "prodId")
        public String getProductId() {
            return this.mProductId;
        }

        @JSONField(name = "protType")
        public int getProtocolType() {
            return this.mProtocolType;
        }

        @JSONField(name = "sn")
        public String getSerialNumber() {
            return this.mSerialNumber;
        }

        @JSONField(name = "swv")
        public String getSoftwareVersion() {
            return this.mSoftwareVersion;
        }

        @JSONField(name = "coapWanIp")
        public void setCoapIp(String mCoapIp) {
            this.mCoapIp = mCoapIp;
        }

        @JSONField(name = "devType")
        public void setDeviceType(String mDeviceType) {
            // Logs only the setter's name under the outer TAG, not the incoming value, so the
            // device data itself is not written to debug output here; the other logging setters
            // follow the same pattern.
            Log.debug(TAG, new Object[]{"CoapDiscoverDevice setDeviceType"});
            this.mDeviceType = mDeviceType;
        }

        @JSONField(name = "fwv")
        public void setFirmwareVersion(String mFirmwareVersion) {
            Log.debug(TAG, new Object[]{"CoapDiscoverDevice setFirmwareVersion"});
            this.mFirmwareVersion = mFirmwareVersion;
        }

        @JSONField(name = "hwv")
        public void setHardwareVersion(String mHardwareVersion) {
            Log.debug(TAG, new Object[]{"CoapDiscoverDevice setHardwareVersion"});
            this.mHardwareVersion = mHardwareVersion;
        }

        /**
         * Writes without logging, as do setCoapIp, setManufacturerId, setProductId,
         * setProtocolType and setSerialNumber.
         */
        @JSONField(name = "hcv")
        public void setHiChainVersion(int mHiChainVersion) {
            this.mHiChainVersion = mHiChainVersion;
        }

        @JSONField(name = "hiv")
        public void setHiLinkVersion(String mHiLinkVersion) {
            Log.debug(TAG, new Object[]{"CoapDiscoverDevice setHiLinkVersion"});
            this.mHiLinkVersion = mHiLinkVersion;
        }

        @JSONField(name = "mac")
        public void setMac(String mMac) {
            Log.debug(TAG, new Object[]{"CoapDiscoverDevice setMac"});
            this.mMac = mMac;
        }

        @JSONField(name = "manu")
        public void setManufacturerId(String mManufacturerId) {
            this.mManufacturerId = mManufacturerId;
        }

        @JSONField(name = "model")
        public void setModel(String mModel) {
            Log.debug(TAG, new Object[]{"CoapDiscoverDevice setModel"});
            this.mModel = mModel;
        }

        @JSONField(name = "prodId")
        public void setProductId(String mProductId) {
            this.mProductId = mProductId;
        }

        @JSONField(name = "protType")
        public void setProtocolType(int mProtocolType) {
            this.mProtocolType = mProtocolType;
        }

        @JSONField(name = "sn")
        public void setSerialNumber(String mSerialNumber) {
            this.mSerialNumber = mSerialNumber;
        }

        @JSONField(name = "swv")
        public void setSoftwareVersion(String mSoftwareVersion) {
            Log.debug(TAG, new Object[]{"CoapDiscoverDevice setSoftwareVersion"});
            this.mSoftwareVersion = mSoftwareVersion;
        }

        @Override
        public String toString() {
            // Masks the serial number and MAC with fuzzyData; model, type, product ID, protocol
            // and version fields print as they are, and the coap IP and manufacturer ID are left
            // out.
            return new StringBuffer("DeviceInfo{").append("sn=").append(CommonLibUtil.fuzzyData(getSerialNumber())).
                    append("model=").append(getModel()).append("devType=").append(getDeviceType()).append("prodId=").
                    append(getProductId()).append("hiv=").append(getHiLinkVersion()).append("mac=").append(
                    CommonLibUtil.fuzzyData(getMac())).append("fwv=").append(getFirmwareVersion()).append("hwv=").
                    append(getHardwareVersion()).append("swv=").append(getSoftwareVersion()).append("protType=").
                    append(getProtocolType()).append("hcv=").append(getHiChainVersion()).append('}').toString();
        }
    }

    /**
     * Defines no toString, so when the outer toString prints the services list, each entry shows
     * the default Object text.
     */
    public static class ServiceInfo implements Serializable {
        private static final long serialVersionUID = 2699365370799290470L;

        @JSONField(name = "sid")
        private String mServiceId;

        /**
         * The "st" key is stored under the serial-number name, so code reading the "st" value must
         * use getSerialNumber, since no accessor is named after the key.
         */
        @JSONField(name = "st")
        private String mSerialNumber;

        @JSONField(name = "st")
        public String getSerialNumber() {
            return this.mSerialNumber;
        }

        @JSONField(name = "sid")
        public String getServiceId() {
            return this.mServiceId;
        }

        @JSONField(name = "st")
        public void setSerialNumber(String mSerialNumber) {
            this.mSerialNumber = mSerialNumber;
        }

        @JSONField(name = "sid")
        public void setServiceId(String mServiceId) {
            this.mServiceId = mServiceId;
        }
    }
}
