/*
 * Holds a device-information reply on top of BaseEntityModel's errorCode and responseData. The
 * identity, version, subscriber and customer fields are filled by property name through plain
 * setters. Three parts arrive as raw maps instead: the device capability set, the WLAN mode
 * capability and the smart-device block. setHomeDeviceCap, setHomeWlanModelCap and
 * setSmartDeviceInfo turn each into a typed model by writing the map as a JSON string and parsing
 * it back with fastjson. The two capability models are excluded from this class's own JSON, so
 * they exist only after their setters have run.
 */
package com.huawei.hilink.framework.kit.entity.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import java.util.Map;

/**
 * 设备信息应答：序列号、名称、版本、号码信息，以及由 devcap/modcap/SmartDevInfo 构建的能力集与智能设备信息
 */
public class DeviceInfoResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String serialNumber;

    private String deviceName;

    private String friendlyName;

    private String friendlyNameFromRouter;

    private String softwareVersion;

    private String hardwareVersion;

    private String esn;

    private int snHashType;

    private String msisdn;

    private String emmSisdn;

    private String sbmSisdn;

    private String imsi;

    private String meid;

    private String macAddress1;

    private String manufacturerId;

    private String classify;

    private String productFamily;

    private int multiMode;

    private int upTime;

    private String centralCap;

    private OtherInfo other;

    private CustInfo custinfo;

    private SmartDevInfo smartDevInfo;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyNameFromRouter() {
        return friendlyNameFromRouter;
    }

    public void setFriendlyNameFromRouter(String friendlyNameFromRouter) {
        this.friendlyNameFromRouter = friendlyNameFromRouter;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getEsn() {
        return esn;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public int getSnHashType() {
        return snHashType;
    }

    public void setSnHashType(int snHashType) {
        this.snHashType = snHashType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getEmmSisdn() {
        return emmSisdn;
    }

    public void setEmmSisdn(String emmSisdn) {
        this.emmSisdn = emmSisdn;
    }

    public String getSbmSisdn() {
        return sbmSisdn;
    }

    public void setSbmSisdn(String sbmSisdn) {
        this.sbmSisdn = sbmSisdn;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getMeid() {
        return meid;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public String getMacAddress1() {
        return macAddress1;
    }

    public void setMacAddress1(String macAddress1) {
        this.macAddress1 = macAddress1;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public int getMultiMode() {
        return multiMode;
    }

    public void setMultiMode(int multiMode) {
        this.multiMode = multiMode;
    }

    public int getUpTime() {
        return upTime;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    public String getCentralCap() {
        return centralCap;
    }

    public void setCentralCap(String centralCap) {
        this.centralCap = centralCap;
    }

    public OtherInfo getOther() {
        return other;
    }

    public void setOther(OtherInfo other) {
        this.other = other;
    }

    public CustInfo getCustinfo() {
        return custinfo;
    }

    public void setCustinfo(CustInfo custinfo) {
        this.custinfo = custinfo;
    }

    public SmartDevInfo getSmartDevInfo() {
        return smartDevInfo;
    }

    public void setSmartDevInfo(SmartDevInfo smartDevInfo) {
        this.smartDevInfo = smartDevInfo;
    }

    /**
     * Excluded from fastjson reading and writing of this model. It is filled only by
     * setHomeDeviceCap, which converts a raw map, and read through getHomeCap or getCapFromDevice,
     * which return the same object.
     */
    @JSONField(serialize = false, deserialize = false)
    private GlobalModuleSwitchEntityModel homeCap;

    /**
     * Also excluded from JSON. It is set only by setHomeWlanModelCap and read through
     * getWlanModelFromDevice.
     */
    @JSONField(serialize = false, deserialize = false)
    private WlanModeCapEntityModel wlanModelCap;

    /**
     * Reads the same field as getCapFromDevice. Both return null until setHomeDeviceCap has run
     * with a non-null map.
     */
    public GlobalModuleSwitchEntityModel getHomeCap() {
        return homeCap;
    }

    /**
     * 设备上报的能力集（devcap）
     */
    public GlobalModuleSwitchEntityModel getCapFromDevice() {
        return homeCap;
    }

    /**
     * 设备上报的 WLAN 能力（modcap）
     */
    public WlanModeCapEntityModel getWlanModelFromDevice() {
        // Returns null until setHomeWlanModelCap has received a non-null map, and again after it
        // has received null.
        return wlanModelCap;
    }

    public void setHomeDeviceCap(Map<String, Object> deviceCap) {
        // Converts by a JSON round trip: the map is written as a JSON string and parsed into
        // GlobalModuleSwitchEntityModel, so map entries land in matching typed fields. A null map
        // clears any capability set stored earlier.
        homeCap = deviceCap == null ? null : JSON.parseObject(JSON.toJSONString(deviceCap), GlobalModuleSwitchEntityModel.class);
    }

    public void setHomeWlanModelCap(Map<String, Integer> wlanModeCap) {
        // Applies the same round trip to integer values, parsing into WlanModeCapEntityModel. For
        // example, passing null after a valid map sets wlanModelCap back to null.
        wlanModelCap = wlanModeCap == null ? null : JSON.parseObject(JSON.toJSONString(wlanModeCap), WlanModeCapEntityModel.class);
    }

    /**
     * 由 SmartDevInfo 段（devId、enDevId、prodId）构建智能设备信息
     */
    public void setSmartDeviceInfo(Map<String, Object> smartDeviceInfo) {
        // Round trip into SmartDevInfo, whose fields bind the keys devId, enDevId and prodId. This
        // replaces any object set earlier through setSmartDevInfo, and a null map clears it.
        smartDevInfo = smartDeviceInfo == null ? null : JSON.parseObject(JSON.toJSONString(smartDeviceInfo), SmartDevInfo.class);
    }

    /**
     * Adds no fields of its own, so it carries only the errorCode and responseData inherited from
     * BaseEntityModel.
     */
    public static class OtherInfo extends BaseEntityModel {
        private static final long serialVersionUID = 1L;
    }

    /**
     * Holds the customer device type and name, plus the inherited errorCode and responseData.
     */
    public static class CustInfo extends BaseEntityModel {
        private static final long serialVersionUID = 1L;

        private String custDeviceType;

        private String custDeviceName;

        public String getCustDeviceType() {
            return custDeviceType;
        }

        public void setCustDeviceType(String custDeviceType) {
            this.custDeviceType = custDeviceType;
        }

        public String getCustDeviceName() {
            return custDeviceName;
        }

        public void setCustDeviceName(String custDeviceName) {
            this.custDeviceName = custDeviceName;
        }
    }

    public static class SmartDevInfo extends BaseEntityModel {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "devId")
        private String devId;

        @JSONField(name = "enDevId")
        private String enDevId;

        @JSONField(name = "prodId")
        private String prodId;

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getEnDevId() {
            return enDevId;
        }

        public void setEnDevId(String enDevId) {
            this.enDevId = enDevId;
        }

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }
    }

    // Wi-Fi device info that the device-list code attaches when it builds a Device for a router.
    private com.huawei.hilink.framework.kit.entity.WlanDeviceInfo deviceInfo;

    public com.huawei.hilink.framework.kit.entity.WlanDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(com.huawei.hilink.framework.kit.entity.WlanDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
