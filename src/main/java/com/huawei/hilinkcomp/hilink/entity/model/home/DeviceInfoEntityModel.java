/*
 * Carries a gateway's device-information reply as bound by fastjson. Each @JSONField maps a reply
 * key, mostly capitalised, onto a camel-case field, and three nested types hold the devcap, other
 * and SmartDevInfo sub-objects. The outer type and all three nested types extend BaseEntityModel,
 * so each also carries what that base holds, such as the error code RequestDispatcher sets. Each
 * toString builds a StringBuffer by hand. Serial number, CSRF values and the SmartDevInfo
 * identifiers pass through FuzzLogUtil or CommonLibUtil, and the rest print as stored.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Date;
import java.util.Map;

/**
 * 设备设备信息实体类
 *
 */
public class DeviceInfoEntityModel extends BaseEntityModel {
    /**
     * Fixed stream identifier; keep it through compatible field changes, since a new value stops
     * earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 9077384547756030938L;

    /**
     * Fields without an initializer stay null for strings and 0 for ints when the reply omits
     * their key. This differs from the block starting at deviceName, whose strings start empty.
     */
    @JSONField(name = "BatchNumber")
    private String batchNumber;

    @JSONField(name = "BootloaderVersion")
    private String bootloaderVersion;

    @JSONField(name = "ChipModel")
    private String chipModel;

    @JSONField(name = "CPUUsage")
    private int cpuUsage;

    /**
     * csrf_param and csrf_token keep the reply's snake_case keys; toString never prints them as
     * stored but routes both through CommonLibUtil.fuzzyData.
     */
    @JSONField(name = "csrf_param")
    private String csrfParam;

    @JSONField(name = "csrf_token")
    private String csrfToken;

    /**
     * Lower-case devcap key, bound to the nested DeviceCap type; it is null when the reply lacks
     * that key, and the outer toString does not print it.
     */
    @JSONField(name = "devcap")
    private DeviceCap deviceCap;

    @JSONField(name = "FirmwareVersion")
    private String firmwareVersion;

    @JSONField(name = "FriendlyName")
    private String friendlyName;

    /**
     * MemFree and MemTotal are read as separate ints in the reply's own units; nothing here
     * converts them or checks free against total.
     */
    @JSONField(name = "MemFree")
    private int memoryFree;

    @JSONField(name = "MemTotal")
    private int memoryTotal;

    @JSONField(name = "ModemHVersion")
    private String modemHardVersion;

    @JSONField(name = "ModemSVersion")
    private String modemSoftVersion;

    private OtherInfo other;

    @JSONField(name = "PppoeUpTime")
    private int pppoeUpTime;

    @JSONField(name = "ReleaseDate")
    private String releaseDate;

    /**
     * SmartDevInfo sub-object; its own toString passes all three of its identifiers through
     * fuzzyData, and the outer toString embeds that text.
     */
    @JSONField(name = "SmartDevInfo")
    private SmartDevInfo smartDevInfo;

    /**
     * Typed as java.util.Date, so binding relies on fastjson turning the TR069ActiveData value
     * into a date; toString prints it with Date.toString, or null.
     */
    @JSONField(name = "TR069ActiveData")
    private Date tr069ActiveData;

    @JSONField(name = "UpgradeTime")
    private int upgradeTime;

    /**
     * From here through Manufacturer the strings start empty, so their getters return an empty
     * string rather than null when the key is missing. A setter called with null still stores
     * null.
     */
    @JSONField(name = "DeviceName")
    private String deviceName = "";

    /**
     * toString prints this only through FuzzLogUtil.fuzzySn, never as stored.
     */
    @JSONField(name = "SerialNumber")
    private String serialNumber = "";

    @JSONField(name = "ManufacturerOUI")
    private String manufacturerOui = "";

    @JSONField(name = "HardwareVersion")
    private String hardwareVersion = "";

    @JSONField(name = "SoftwareVersion")
    private String softwareVersion = "";

    @JSONField(name = "UpTime")
    private int upTime = 0;

    @JSONField(name = "Manufacturer")
    private String manufacturer = "";

    /**
     * 多运营商模式，默认为0
     * */
    private int multiMode = 0;

    private int isSupportSamllSystem = 0;

    /**
     * Last of the empty-string defaults; toString prints it as stored.
     */
    @JSONField(name = "DeviceIconType")
    private String deviceIconType = "";

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getBootloaderVersion() {
        return bootloaderVersion;
    }

    public String getChipModel() {
        return chipModel;
    }

    public int getCpuUsage() {
        return cpuUsage;
    }

    public String getCsrfParam() {
        return csrfParam;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public DeviceCap getDeviceCap() {
        return deviceCap;
    }

    public String getDeviceIconType() {
        return deviceIconType;
    }

    /**
     * Returns an empty string, not null, until the reply or a setter supplies DeviceName.
     */
    public String getDeviceName() {
        return deviceName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public int getIsSupportSamllSystem() {
        return isSupportSamllSystem;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getManufacturerOui() {
        return manufacturerOui;
    }

    public int getMemoryFree() {
        return memoryFree;
    }

    public int getMemoryTotal() {
        return memoryTotal;
    }

    public String getModemHardVersion() {
        return modemHardVersion;
    }

    public String getModemSoftVersion() {
        return modemSoftVersion;
    }

    public int getMultiMode() {
        return multiMode;
    }

    public OtherInfo getOther() {
        return other;
    }

    public int getPppoeUpTime() {
        return pppoeUpTime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public SmartDevInfo getSmartDevInfo() {
        return smartDevInfo;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public int getUpTime() {
        return upTime;
    }

    public int getUpgradeTime() {
        return upgradeTime;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBootloaderVersion(String bootloaderVersion) {
        this.bootloaderVersion = bootloaderVersion;
    }

    public void setChipModel(String chipModel) {
        this.chipModel = chipModel;
    }

    public void setCpuUsage(int cpuUsage) {
        this.cpuUsage = cpuUsage;
    }

    public void setCsrfParam(String csrfParam) {
        this.csrfParam = csrfParam;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setDeviceCap(DeviceCap deviceCap) {
        this.deviceCap = deviceCap;
    }

    public void setDeviceIconType(String deviceIconType) {
        this.deviceIconType = deviceIconType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setIsSupportSamllSystem(int isSupportSamllSystem) {
        this.isSupportSamllSystem = isSupportSamllSystem;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setManufacturerOui(String manufacturerOui) {
        this.manufacturerOui = manufacturerOui;
    }

    public void setMemoryFree(int memoryFree) {
        this.memoryFree = memoryFree;
    }

    public void setMemoryTotal(int memoryTotal) {
        this.memoryTotal = memoryTotal;
    }

    public void setModemHardVersion(String modemHardVersion) {
        this.modemHardVersion = modemHardVersion;
    }

    public void setModemSoftVersion(String modemSoftVersion) {
        this.modemSoftVersion = modemSoftVersion;
    }

    public void setMultiMode(int multiMode) {
        this.multiMode = multiMode;
    }

    public void setOther(OtherInfo other) {
        this.other = other;
    }

    public void setPppoeUpTime(int pppoeUpTime) {
        this.pppoeUpTime = pppoeUpTime;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSmartDevInfo(SmartDevInfo smartDevInfo) {
        this.smartDevInfo = smartDevInfo;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setTr069ActiveData(Date tr069ActiveData) {
        this.tr069ActiveData = tr069ActiveData;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    public void setUpgradeTime(int upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

    @Override
    public String toString() {
        // Starts a StringBuffer at 512 characters, which grows as needed. Only serialNumber,
        // csrfParam and csrfToken are transformed, by FuzzLogUtil.fuzzySn and
        // CommonLibUtil.fuzzyData. other and smartDevInfo print through their own toString, and a
        // null nested object prints as null. deviceCap and multiMode are not part of the text.
        return new StringBuffer(512) .append("DeviceInfoEntityModel{") .append("DeviceName='") .append(
            deviceName) .append('\'') .append(", serialNumber=") .append(FuzzLogUtil.fuzzySn(
            serialNumber)) .append(", manufacturerOui='") .append(manufacturerOui) .append('\'') .append(
            ", hardwareVersion='") .append(hardwareVersion) .append('\'') .append(", softwareVersion='") .append(
            softwareVersion) .append('\'') .append(", upTime=") .append(upTime) .append(", friendlyName='") .append(
            friendlyName) .append('\'') .append(", cpuUsage=") .append(cpuUsage) .append(", memoryFree=") .append(
            memoryFree) .append(", memoryTotal=") .append(memoryTotal) .append(", pppoeUpTime=") .append(
            pppoeUpTime) .append(", modemSoftVersion='") .append(modemSoftVersion) .append('\'') .append(
            ", modemHardVersion='") .append(modemHardVersion) .append('\'') .append(", manufacturer='") .append(
            manufacturer) .append('\'') .append(", tr069ActiveData=") .append(tr069ActiveData) .append(
            ", bootloaderVersion='") .append(bootloaderVersion) .append('\'') .append(", firmwareVersion='") .append(
            firmwareVersion) .append('\'') .append(", chipModel='") .append(chipModel) .append('\'') .append(
            ", releaseDate='") .append(releaseDate) .append('\'') .append(", batchNumber='") .append(
            batchNumber) .append('\'') .append(", csrfParam=") .append(CommonLibUtil.fuzzyData(csrfParam)) .append(
            ", csrfToken=") .append(CommonLibUtil.fuzzyData(csrfToken)) .append(", isSupportSamllSystem=") .append(
            isSupportSamllSystem) .append(", upgradeTime=") .append(upgradeTime) .append(", deviceIconType='") .append(
            deviceIconType) .append('\'') .append(", other=") .append(other) .append(", smartDevInfo=") .append(
            smartDevInfo) .append('}') .toString();
    }

    /**
     * Binds the devcap sub-object: scalar capability values as ints, the two capability tables as
     * maps from String key to Integer value, and vendor, version and area-code details as strings.
     */
    public static class DeviceCap extends BaseEntityModel {
        private static final long serialVersionUID = 9095425881546670858L;

        @JSONField(name = "Area")
        private int area;

        @JSONField(name = "GuestNetwork")
        private int guestNetwork;

        /**
         * An absent key leaves the map null rather than empty, so check before iterating; the
         * getter returns the stored map itself, not a copy.
         */
        @JSONField(name = "HardwareCapability")
        private Map<String, Integer> hardwareCapability;

        @JSONField(name = "PowerSave")
        private int powerSave;

        @JSONField(name = "RebootTime")
        private int rebootTime;

        @JSONField(name = "SoftwareCapability")
        private Map<String, Integer> softwareCapability;

        /**
         * A boolean whose getter is isSupportApp; the SupportAPP key comes from the annotation,
         * not from the accessor name.
         */
        @JSONField(name = "SupportAPP")
        private boolean supportApp;

        @JSONField(name = "USB")
        private int usb;

        @JSONField(name = "Vendor")
        private String vendor;

        @JSONField(name = "Version")
        private String version;

        @JSONField(name = "WIFI")
        private int wifi;

        @JSONField(name = "WifiAreaCode")
        private String wifiAreaCode;

        public int getArea() {
            return area;
        }

        public int getGuestNetwork() {
            return guestNetwork;
        }

        public Map<String, Integer> getHardwareCapability() {
            return hardwareCapability;
        }

        public int getPowerSave() {
            return powerSave;
        }

        public int getRebootTime() {
            return rebootTime;
        }

        public Map<String, Integer> getSoftwareCapability() {
            return softwareCapability;
        }

        public int getUsb() {
            return usb;
        }

        public String getVendor() {
            return vendor;
        }

        public String getVersion() {
            return version;
        }

        public int getWifi() {
            return wifi;
        }

        public String getWifiAreaCode() {
            return wifiAreaCode;
        }

        public boolean isSupportApp() {
            return supportApp;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setGuestNetwork(int guestNetwork) {
            this.guestNetwork = guestNetwork;
        }

        public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
            this.hardwareCapability = hardwareCapability;
        }

        public void setPowerSave(int powerSave) {
            this.powerSave = powerSave;
        }

        public void setRebootTime(int rebootTime) {
            this.rebootTime = rebootTime;
        }

        public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
            this.softwareCapability = softwareCapability;
        }

        public void setSupportApp(boolean supportApp) {
            this.supportApp = supportApp;
        }

        public void setUsb(int usb) {
            this.usb = usb;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWifi(int wifi) {
            this.wifi = wifi;
        }

        public void setWifiAreaCode(String wifiAreaCode) {
            this.wifiAreaCode = wifiAreaCode;
        }

        @Override
        public String toString() {
            // Starts a StringBuffer at 256 characters. Fields print as stored and the two maps
            // print through Map.toString; no filtering is applied here.
            return new StringBuffer(256) .append("deviceCap{") .append("Version=") .append(version) .append(
                ", HardwareCapability=") .append(hardwareCapability) .append(", SoftwareCapability=") .append(
                softwareCapability) .append(", Vendor=") .append(vendor) .append(", GuestNetwork=") .append(
                guestNetwork) .append(", USB=") .append(usb) .append(", RebootTime=") .append(rebootTime) .append(
                ", WifiAreaCode=") .append(wifiAreaCode) .append(", SupportAPP=") .append(supportApp) .append(
                ", PowerSave=") .append(powerSave) .append(", Area=") .append(area) .append('}') .toString();
        }
    }

    public static class OtherInfo extends BaseEntityModel {
        private static final long serialVersionUID = 3300775332087879129L;

        private boolean guide;

        @JSONField(name = "IsNeedSalt")
        private boolean needSalt;

        /**
         * Read as an int rather than a boolean; it is 0 when the key is absent.
         */
        @JSONField(name = "FirstLogin")
        private int firstLogin;

        public int getFirstLogin() {
            return firstLogin;
        }

        public boolean isGuide() {
            return guide;
        }

        public boolean isNeedSalt() {
            return needSalt;
        }

        public void setFirstLogin(int firstLogin) {
            this.firstLogin = firstLogin;
        }

        public void setGuide(boolean guide) {
            this.guide = guide;
        }

        public void setNeedSalt(boolean needSalt) {
            this.needSalt = needSalt;
        }

        @Override
        public String toString() {
            // Starts a StringBuffer at 64 characters; all three values print as stored, with no
            // filtering applied here.
            return new StringBuffer(64) .append("OtherInfo{") .append("guide=") .append(guide) .append(
                ", firstLogin=") .append(firstLogin) .append(", needSalt=") .append(needSalt) .append('}') .toString();
        }
    }

    /**
     * Binds the SmartDevInfo sub-object. DevId and HilinkVersion are mapped explicitly, while
     * hwAccount and prodId bind under names fastjson takes from their accessors.
     */
    public static class SmartDevInfo extends BaseEntityModel {
        private static final long serialVersionUID = 5738470773669644375L;

        @JSONField(name = "DevId")
        private String deviceId;

        @JSONField(name = "HilinkVersion")
        private String hiLinkVersion;

        private String hwAccount;

        private String prodId;

        public String getDeviceId() {
            return deviceId;
        }

        public String getHiLinkVersion() {
            return hiLinkVersion;
        }

        public String getHwAccount() {
            return hwAccount;
        }

        public String getProdId() {
            return prodId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setHiLinkVersion(String hiLinkVersion) {
            this.hiLinkVersion = hiLinkVersion;
        }

        public void setHwAccount(String hwAccount) {
            this.hwAccount = hwAccount;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        @Override
        public String toString() {
            // Of the four values, only hiLinkVersion prints as stored. deviceId, prodId and
            // hwAccount each go through CommonLibUtil.fuzzyData, and this text is what the outer
            // toString embeds.
            return new StringBuffer(64) .append("smartDevInfo{") .append("deviceId='") .append(
                CommonLibUtil.fuzzyData(deviceId)) .append('\'') .append(", hiLinkVersion='") .append(
                hiLinkVersion) .append('\'') .append(", prodId='") .append(CommonLibUtil.fuzzyData(prodId)) .append('\'')
                .append(", hwAccount='") .append(CommonLibUtil.fuzzyData(hwAccount)) .append('\'') .append('}')
                .toString();
        }
    }
}
