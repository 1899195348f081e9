/*
 * Holds one router device-information response as plain fields that fastjson reads from and writes
 * to JSON. Each field, its getter and its setter carry the same @JSONField key, so all three map
 * to one JSON name. The nested OtherInfo, SmartDevInfo and DeviceCapacity types take the "other",
 * "SmartDevInfo" and "devcap" sub-objects and are kept on the outer model as plain references.
 * Fields with an initializer keep it until a setter or the parser writes over it; the rest start
 * as null, 0 or false. Only the TR069 activation date is copied on the way in and out, and the
 * toString methods pass selected identifiers through masking helpers.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.SecurityUtils;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.Date;
import java.util.Map;

/**
 * 保存路由器全部设备信息的实体类
 *
 */
public class DeviceInfoResponseEntityModel extends BaseEntityModel {
    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 9077384547756030938L;

    /**
     * The empty-string initializers on this and the next few String fields mean their getters
     * return "" rather than null when the response leaves the key out, though the setters still
     * accept and store null.
     */
    @JSONField(name = "DeviceName")
    private String mDeviceName = "";
    @JSONField(name = "SerialNumber")
    private String mSerialNumber = "";
    @JSONField(name = "ManufacturerOUI")
    private String mManufacturerOui = "";
    @JSONField(name = "HardwareVersion")
    private String mHardwareVersion = "";
    @JSONField(name = "SoftwareVersion")
    private String mSoftwareVersion = "";
    @JSONField(name = "UpTime")
    private int mUpTime = 0;
    @JSONField(name = "FriendlyName")
    private String mFriendlyName;
    @JSONField(name = "CPUUsage")
    private int mCpuUsage;
    @JSONField(name = "MemFree")
    private int mFreeMem;
    @JSONField(name = "MemTotal")
    private int mTotalMem;
    @JSONField(name = "PppoeUpTime")
    private int mPppoeUpTime;
    @JSONField(name = "ModemSVersion")
    private String mModemSoftwareVersion;
    @JSONField(name = "ModemHVersion")
    private String mModemHardwareVersion;
    @JSONField(name = "Manufacturer")
    private String mManufacturer = "";
    @JSONField(name = "TR069ActiveData")
    private Date mTr069ActiveData;
    @JSONField(name = "BootloaderVersion")
    private String mBootloaderVersion;
    @JSONField(name = "FirmwareVersion")
    private String mFirmwareVersion;
    @JSONField(name = "ChipModel")
    private String mChipModel;
    @JSONField(name = "ReleaseDate")
    private String mReleaseDate;
    @JSONField(name = "BatchNumber")
    private String mBatchNumber;
    @JSONField(name = "csrf_param")
    private String mCsrfParam = "";
    @JSONField(name = "csrf_token")
    private String mCsrfToken = "";
    @JSONField(name = "isSupportSamllSystem")
    private int mIsSupportSmallSystem = 0;
    @JSONField(name = "UpgradeTime")
    private int mUpgradeTime;
    @JSONField(name = "DeviceIconType")
    private String mDeviceIconType = "";
    @JSONField(name = "other")
    private OtherInfo mOther = null;
    @JSONField(name = "SmartDevInfo")
    private SmartDevInfo mSmartDeviceInfo;
    @JSONField(name = "devcap")
    private DeviceCapacity mDeviceCapacitySet;
    @JSONField(name = "multiMode")
    private int mMultiMode = 0;
    @JSONField(name = "centralCap")
    private String mCentralCap;
    @JSONField(name = "SNHashType")
    private String mSnHashType;
    public DeviceInfoResponseEntityModel() {
        // errorCode is inherited from BaseEntityModel; setting it here gives every instance
        // created through this constructor a starting value of 0.
        errorCode = 0;
    }

    /**
     * 获取序列号
     *
     * @return SerialNumber
     */
    @JSONField(name = "SerialNumber")
    public String getSerialNumber() {
        // Returns the raw serial number; only toString masks it.
        return mSerialNumber;
    }

    /**
     * 设置序列号
     *
     * @param serialNumber String
     */
    @JSONField(name = "SerialNumber")
    public void setSerialNumber(String serialNumber) {
        // Stores the value as given, so passing null replaces the "" default.
        mSerialNumber = serialNumber;
    }

    /**
     * 获取csrf token
     *
     * @return CsrfToken
     */
    @JSONField(name = "csrf_token")
    public String getCsrfToken() {
        // Returns "" until a token is set or parsed.
        return mCsrfToken;
    }

    /**
     * 设置csrf token
     *
     * @param csrfToken CsrfToken
     */
    @JSONField(name = "csrf_token")
    public void setCsrfToken(String csrfToken) {
        mCsrfToken = csrfToken;
    }

    /**
     * 获取其他信息
     *
     * @return OtherInfo
     */
    @JSONField(name = "other")
    public OtherInfo getOther() {
        // May be null when the response carried no "other" object.
        return mOther;
    }

    /**
     * 设置其他信息
     *
     * @param other OtherInfo
     */
    @JSONField(name = "other")
    public void setOther(OtherInfo other) {
        // Stores the reference, so later changes to the passed object show through getOther.
        mOther = other;
    }

    /**
     * 获取Smart设备信息
     *
     * @return Smart设备信息
     */
    @JSONField(name = "SmartDevInfo")
    public SmartDevInfo getSmartDeviceInfo() {
        // Null until the response carries a SmartDevInfo object or the setter is called.
        return mSmartDeviceInfo;
    }

    /**
     * 设置Smart设备信息
     *
     * @param smartDeviceInfo SmartDeviceInfo
     */
    @JSONField(name = "SmartDevInfo")
    public void setSmartDeviceInfo(SmartDevInfo smartDeviceInfo) {
        mSmartDeviceInfo = smartDeviceInfo;
    }

    /**
     * 获取厂商OUI
     *
     * @return ManufacturerOui
     */
    @JSONField(name = "ManufacturerOUI")
    public String getManufacturerOui() {
        // Returns "" by default; toString prints it unmasked.
        return mManufacturerOui;
    }

    /**
     * 设置厂商OUI
     *
     * @param manufacturerOui ManufacturerOUI
     */
    @JSONField(name = "ManufacturerOUI")
    public void setManufacturerOui(String manufacturerOui) {
        mManufacturerOui = manufacturerOui;
    }

    /**
     * 获取硬件版本号
     *
     * @return HardwareVersion
     */
    @JSONField(name = "HardwareVersion")
    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    /**
     * 设置硬件版本号
     *
     * @param hardwareVersion HardwareVersion
     */
    @JSONField(name = "HardwareVersion")
    public void setHardwareVersion(String hardwareVersion) {
        mHardwareVersion = hardwareVersion;
    }

    /**
     * 获取软件版本号
     *
     * @return SoftwareVersion
     */
    @JSONField(name = "SoftwareVersion")
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    /**
     * 设置路由器软件版本号
     *
     * @param softwareVersion SoftwareVersion
     */
    @JSONField(name = "SoftwareVersion")
    public void setSoftwareVersion(String softwareVersion) {
        mSoftwareVersion = softwareVersion;
    }

    /**
     * 获取路由器运行时间
     *
     * @return UpTime
     */
    @JSONField(name = "UpTime")
    public int getUpTime() {
        return mUpTime;
    }

    /**
     * 设置路由器运行时间
     *
     * @param uptime UpTime
     */
    @JSONField(name = "UpTime")
    public void setUpTime(int uptime) {
        // Stores the int as given; no range check is made, so negative values are kept too.
        mUpTime = uptime;
    }

    /**
     * 获取路由器名称
     *
     * @return routerName
     */
    @JSONField(name = "DeviceName")
    public String getDeviceName() {
        // Returns "" until a name is set; toString masks this value before printing.
        return mDeviceName;
    }

    /**
     * 设置路由器名称
     *
     * @param deviceName 路由器名称
     */
    @JSONField(name = "DeviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * 获取路由器名称
     *
     * @return FriendlyName
     */
    @JSONField(name = "FriendlyName")
    public String getFriendlyName() {
        // Can return null, whereas getDeviceName starts as "".
        return mFriendlyName;
    }

    /**
     * 设置路由器名称
     *
     * @param friendlyName FriendlyName
     */
    @JSONField(name = "FriendlyName")
    public void setFriendlyName(String friendlyName) {
        mFriendlyName = friendlyName;
    }

    /**
     * Gets CPUUsage
     *
     * @return int CPUUsage
     */
    @JSONField(name = "CPUUsage")
    public int getCpuUsage() {
        return mCpuUsage;
    }

    /**
     * 设置cpu占用率
     *
     * @param cpuUsage CPUUsage
     */
    @JSONField(name = "CPUUsage")
    public void setCpuUsage(int cpuUsage) {
        mCpuUsage = cpuUsage;
    }

    /**
     * 获取空闲内存
     *
     * @return MemFree
     */
    @JSONField(name = "MemFree")
    public int getFreeMem() {
        return mFreeMem;
    }

    /**
     * 设置空闲内存
     *
     * @param freemem 空闲内存
     */
    @JSONField(name = "MemFree")
    public void setFreeMem(int freemem) {
        mFreeMem = freemem;
    }

    /**
     * 获取路由器全部内存
     *
     * @return MemTotal
     */
    @JSONField(name = "MemTotal")
    public int getTotalMem() {
        return mTotalMem;
    }

    /**
     * 设置路由器全部内存
     *
     * @param totalMem 全部内存
     */
    @JSONField(name = "MemTotal")
    public void setTotalMem(int totalMem) {
        mTotalMem = totalMem;
    }

    /**
     * 获取pppoe上线时间
     *
     * @return PppoeUpTime
     */
    @JSONField(name = "PppoeUpTime")
    public int getPppoeUpTime() {
        // Primitive int, 0 when the key is absent.
        return mPppoeUpTime;
    }

    /**
     * 设置pppoe上线时间
     *
     * @param pppoeUpTime PppoeUpTime
     */
    @JSONField(name = "PppoeUpTime")
    public void setPppoeUpTime(int pppoeUpTime) {
        mPppoeUpTime = pppoeUpTime;
    }

    /**
     * 获取modem软件版本号
     *
     * @return modemSoftwareVersion
     */
    @JSONField(name = "ModemSVersion")
    public String getModemSoftwareVersion() {
        return mModemSoftwareVersion;
    }

    /**
     * 设置modem软件版本号
     *
     * @param modemSoftwareVersion ModemSVersion
     */
    @JSONField(name = "ModemSVersion")
    public void setModemSoftwareVersion(String modemSoftwareVersion) {
        mModemSoftwareVersion = modemSoftwareVersion;
    }

    /**
     * 获取modem硬件版本号
     *
     * @return ModemHVersion
     */
    @JSONField(name = "ModemHVersion")
    public String getModemHardwareVersion() {
        return mModemHardwareVersion;
    }

    /**
     * 设置modem硬件版本号
     *
     * @param modemHardwareVersion ModemHVersion
     */
    @JSONField(name = "ModemHVersion")
    public void setModemHardwareVersion(String modemHardwareVersion) {
        mModemHardwareVersion = modemHardwareVersion;
    }

    /**
     * 获取厂商信息
     *
     * @return Manufacturer
     */
    @JSONField(name = "Manufacturer")
    public String getManufacturer() {
        return mManufacturer;
    }

    /**
     * 设置厂商信息
     *
     * @param manufacturer String
     */
    @JSONField(name = "Manufacturer")
    public void setManufacturer(String manufacturer) {
        // Like the other setters, stores null as given, replacing the "" default.
        mManufacturer = manufacturer;
    }

    /**
     * 获取TR069激活日期的副本
     *
     * @return TR069ActiveData
     */
    @JSONField(name = "TR069ActiveData")
    public Date getTr069ActiveData() {
        // Hands out a clone so that a caller changing the returned Date, for example with setTime,
        // leaves the stored value untouched.
        if (mTr069ActiveData != null) {
            // clone returns Object, so the result is checked before the cast; for a plain Date the
            // check always passes.
            Object value = mTr069ActiveData.clone();
            if (value instanceof Date) {
                return (Date) value;
            }
        }
        // Reached when nothing is stored, or if the clone is not a Date.
        return null;
    }

    /**
     * 设置TR069激活日期，保存其副本
     *
     * @param tr069ActiveData TR069ActiveData
     */
    @JSONField(name = "TR069ActiveData")
    public void setTr069ActiveData(Date tr069ActiveData) {
        // Copies on the way in as well: if a caller sets date d and then calls d.setTime(0), the
        // model still holds the earlier time.
        if (tr069ActiveData != null) {
            Object value = tr069ActiveData.clone();
            if (value instanceof Date) {
                mTr069ActiveData = (Date) value;
                // Returns early so the null assignment below runs only for null input or a clone
                // that is not a Date.
                return;
            }
        }
        // A null argument clears the stored date.
        mTr069ActiveData = null;
    }

    /**
     * 获取bootloader版本号
     *
     * @return BootloaderVersion
     */
    @JSONField(name = "BootloaderVersion")
    public String getBootloaderVersion() {
        return mBootloaderVersion;
    }

    /**
     * 设置bootloader版本号
     *
     * @param bootloaderVersion BootloaderVersion
     */
    @JSONField(name = "BootloaderVersion")
    public void setBootloaderVersion(String bootloaderVersion) {
        mBootloaderVersion = bootloaderVersion;
    }

    /**
     * 获取固件版本号
     *
     * @return FirmwareVersion
     */
    @JSONField(name = "FirmwareVersion")
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    /**
     * 设置固件版本号
     *
     * @param firmwareVersion FirmwareVersion
     */
    @JSONField(name = "FirmwareVersion")
    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    /**
     * 获取芯片型号
     *
     * @return ChipModel
     */
    @JSONField(name = "ChipModel")
    public String getChipModel() {
        return mChipModel;
    }

    /**
     * 设置芯片型号
     *
     * @param chipModel ChipModel
     */
    @JSONField(name = "ChipModel")
    public void setChipModel(String chipModel) {
        mChipModel = chipModel;
    }

    /**
     * 获取发布日期
     *
     * @return ReleaseDate
     */
    @JSONField(name = "ReleaseDate")
    public String getReleaseDate() {
        return mReleaseDate;
    }

    /**
     * 设置发布日期
     *
     * @param releaseDate ReleaseDate
     */
    @JSONField(name = "ReleaseDate")
    public void setReleaseDate(String releaseDate) {
        mReleaseDate = releaseDate;
    }

    /**
     * 获取路由器生产批次号
     *
     * @return BatchNumber
     */
    @JSONField(name = "BatchNumber")
    public String getBatchNumber() {
        // Null when absent; printed unmasked by toString.
        return mBatchNumber;
    }

    /**
     * 设置路由器生产批次号
     *
     * @param batchNumber BatchNumber
     */
    @JSONField(name = "BatchNumber")
    public void setBatchNumber(String batchNumber) {
        mBatchNumber = batchNumber;
    }

    /**
     * 获取csrf param
     *
     * @return CsrfParam
     */
    @JSONField(name = "csrf_param")
    public String getCsrfParam() {
        return mCsrfParam;
    }

    /**
     * 设置csrf param
     *
     * @param csrfParam MCsrfParam
     */
    @JSONField(name = "csrf_param")
    public void setCsrfParam(String csrfParam) {
        mCsrfParam = csrfParam;
    }

    /**
     * 获取isSupportSamllSystem
     *
     * @return isSupportSamllSystem
     */
    @JSONField(name = "isSupportSamllSystem")
    public int getIsSupportSmallSystem() {
        // Int flag under the literally spelled key; 0 when the response omits it.
        return mIsSupportSmallSystem;
    }

    /**
     * 设置路由器isSupportSmallSystem
     *
     * @param isSupportSmallSystem 是否支持小系统
     */
    @JSONField(name = "isSupportSamllSystem")
    public void setIsSupportSmallSystem(int isSupportSmallSystem) {
        mIsSupportSmallSystem = isSupportSmallSystem;
    }

    /**
     * 获取升级时间
     *
     * @return UpgradeTime
     */
    @JSONField(name = "UpgradeTime")
    public int getUpgradeTime() {
        // 0 when the response omits UpgradeTime.
        return mUpgradeTime;
    }

    /**
     * 设置升级时间
     *
     * @param upgradeTime UpgradeTime
     */
    @JSONField(name = "UpgradeTime")
    public void setUpgradeTime(int upgradeTime) {
        mUpgradeTime = upgradeTime;
    }

    /**
     * 获取主设备icon类型
     *
     * @return DeviceIconType
     */
    @JSONField(name = "DeviceIconType")
    public String getDeviceIconType() {
        return mDeviceIconType;
    }

    /**
     * 设置主设备icon类型
     *
     * @param deviceIconType DeviceIconType
     */
    @JSONField(name = "DeviceIconType")
    public void setDeviceIconType(String deviceIconType) {
        mDeviceIconType = deviceIconType;
    }

    /**
     * Get MultiMode
     *
     * @return MultiMode
     */
    @JSONField(name = "multiMode")
    public int getMultiMode() {
        // 0 when absent, and not part of the toString output.
        return mMultiMode;
    }

    /**
     * Set MultiMode
     *
     * @param multiMode MultiMode
     */
    @JSONField(name = "multiMode")
    public void setMultiMode(int multiMode) {
        mMultiMode = multiMode;
    }

    @JSONField(name = "centralCap")
    public String getCentralCap() {
        // No initializer, so null when the key is absent.
        return mCentralCap;
    }

    @JSONField(name = "centralCap")
    public void setCentralCap(String centralCap) {
        mCentralCap = centralCap;
    }

    @JSONField(name = "SNHashType")
    public String getSnHashType() {
        // Null when absent; not part of the toString output.
        return mSnHashType;
    }

    @JSONField(name = "SNHashType")
    public void setSnHashType(String snHashType) {
        mSnHashType = snHashType;
    }

    @JSONField(name = "devcap")
    public DeviceCapacity getDeviceCapacitySet() {
        // Null when the response has no devcap object; returns the stored reference, not a copy.
        return mDeviceCapacitySet;
    }

    @JSONField(name = "devcap")
    public void setDeviceCapacitySet(DeviceCapacity deviceCapacitySet) {
        // Stores the reference as given, so changes to the caller's object show up here.
        this.mDeviceCapacitySet = deviceCapacitySet;
    }

    /**
     * Builds the text by string concatenation, so unmasked String fields that are unset and null
     * nested objects come out as the word null instead of throwing; the Date prints through
     * Date.toString, and multiMode, SNHashType and devcap are not included.
     */
    @Override
    public String toString() {
        // Only the device name, serial number and CSRF token go through
        // SecurityUtils.maskText here, and the smart device info is printed through its own
        // toString. Any new identifying field added to this string should be masked the same way
        // before it can reach logs.
        return "DeviceInfoOEntityModel{"
                + "DeviceName='" + SecurityUtils.maskText(mDeviceName) + '\''
                + ", serialNumber='" + SecurityUtils.maskText(mSerialNumber) + '\''
                + ", manufacturerOui='" + mManufacturerOui + '\''
                + ", hardwareVersion='" + mHardwareVersion + '\''
                + ", softwareVersion='" + mSoftwareVersion + '\''
                + ", upTime=" + mUpTime
                + ", friendlyName='" + mFriendlyName + '\''
                + ", cpuUsage=" + mCpuUsage
                + ", freemem=" + mFreeMem
                + ", totalMem=" + mTotalMem
                + ", pppoeUpTime=" + mPppoeUpTime
                + ", modemSoftwareVersion='" + mModemSoftwareVersion + '\''
                + ", modemHardwareVersion='" + mModemHardwareVersion + '\''
                + ", manufacturer='" + mManufacturer + '\''
                + ", tr069ActiveData=" + mTr069ActiveData
                + ", bootloaderVersion='" + mBootloaderVersion + '\''
                + ", firmwareVersion='" + mFirmwareVersion + '\''
                + ", chipModel='" + mChipModel + '\''
                + ", releaseDate='" + mReleaseDate + '\''
                + ", batchNumber='" + mBatchNumber + '\''
                + ", csrfParam='" + mCsrfParam + '\''
                + ", csrfToken='" + SecurityUtils.maskText(mCsrfToken) + '\''
                + ", isSupportSmallSystem=" + mIsSupportSmallSystem
                + ", upgradeTime=" + mUpgradeTime
                + ", deviceIconType='" + mDeviceIconType + '\''
                + ", other=" + mOther + '\''
                + ", smartDeviceInfo=" + mSmartDeviceInfo + '\''
                + ", centralCap=" + mCentralCap + '}';
    }

    /**
     * OtherInfo Class
     *
     */
    public static class OtherInfo extends BaseEntityModel {
        /**
         * Stream identifier for this nested type's Java serialization, separate from the outer
         * one.
         */
        private static final long serialVersionUID = 3300775332087879129L;

        /**
         * 其他信息
         * guide 引导标识
         * FirstLogin 首次登录标识
         * IsNeedSalt 是否需要盐值
         */
        @JSONField(name = "guide")
        private boolean mHasGuided;
        /**
         * Int flag, 0 when absent, while guide and IsNeedSalt are booleans that default to false.
         */
        @JSONField(name = "FirstLogin")
        private int mFirstLogin;
        @JSONField(name = "IsNeedSalt")
        private boolean mIsNeedSalt;

        /**
         * 从Other中获取guide
         *
         * @return HasGuided
         */
        @JSONField(name = "guide")
        public boolean isHasGuided() {
            // The is-prefixed getter name differs from the field name; the @JSONField key keeps it
            // bound to "guide".
            return mHasGuided;
        }

        /**
         * 从Other中获取firstlogin
         *
         * @return FirstLogin
         */
        @JSONField(name = "FirstLogin")
        public int getFirstLogin() {
            // Returns the raw int; this class gives no meaning to particular values.
            return mFirstLogin;
        }

        /**
         * 从Other中获取IsNeedSalt
         *
         * @return IsNeedSalt
         */
        @JSONField(name = "IsNeedSalt")
        public boolean isIsNeedSalt() {
            // Returns false both when the server sends false and when the key is missing.
            return mIsNeedSalt;
        }

        /**
         * 设置参数hasGuided
         *
         * @param hasGuided guide标识
         */
        @JSONField(name = "guide")
        public void setHasGuided(boolean hasGuided) {
            mHasGuided = hasGuided;
        }

        /**
         * 设置参数firstLogin
         *
         * @param firstLogin firstlogin标识
         */
        @JSONField(name = "FirstLogin")
        public void setFirstLogin(int firstLogin) {
            mFirstLogin = firstLogin;
        }

        /**
         * 设置参数isNeedSalt
         *
         * @param isNeedSalt 是否需要盐值
         */
        @JSONField(name = "IsNeedSalt")
        public void setIsNeedSalt(boolean isNeedSalt) {
            mIsNeedSalt = isNeedSalt;
        }

        @Override
        public String toString() {
            // Prints all three flags unmasked.
            return "OtherInfo{"
                    + "guide=" + mHasGuided
                    + ", firstLogin=" + mFirstLogin
                    + ", isNeedSalt=" + mIsNeedSalt + '}';
        }
    }

    /**
     * Smart设备属性
     *
     */
    public static class SmartDevInfo extends BaseEntityModel {
        /**
         * Stream identifier for SmartDevInfo's Java serialization.
         */
        private static final long serialVersionUID = 5738470773669644375L;

        /**
         * 保存设备信息
         * 设备Id
         * 设备enDevId
         * Hilink协议版本号
         * productId
         * 帐号
         */
        @JSONField(name = "DevId")
        private String mDeviceId = "";
        /**
         * All five strings start as "", so getters return "" instead of null when a key is
         * missing.
         */
        @JSONField(name = "enDevId")
        private String mEnDeviceId = "";
        @JSONField(name = "HilinkVersion")
        private String mHiLinkVersion = "";
        @JSONField(name = "prodId")
        private String mProductId = "";
        /**
         * Account value; toString passes it through SecurityUtils2.maskPhone instead of printing
         * it as stored.
         */
        @JSONField(name = "hwAccount")
        private String mHwAccount = "";

        /**
         * Get HwAccount
         *
         * @return Get HwAccount
         */
        @JSONField(name = "hwAccount")
        public String getHwAccount() {
            // Returns the unmasked value; only toString masks it.
            return mHwAccount;
        }

        /**
         * Set HwAccount
         *
         * @param hwAccount HwAccount
         */
        @JSONField(name = "hwAccount")
        public void setHwAccount(String hwAccount) {
            mHwAccount = hwAccount;
        }

        /**
         * Get DevId
         *
         * @return DevId
         */
        @JSONField(name = "DevId")
        public String getDeviceId() {
            // Returns the raw id; toString prints it only through SecurityUtils.maskText.
            return mDeviceId;
        }

        /**
         * Set DevId
         *
         * @param deviceId DevId
         */
        @JSONField(name = "DevId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        /**
         * Get EnDevId
         *
         * @return EnDevId
         */
        @JSONField(name = "enDevId")
        public String getEnDeviceId() {
            // enDevId is stored and returned here but never printed by toString.
            return mEnDeviceId;
        }

        /**
         * Set EnDevId
         *
         * @param enDeviceId EnDevId
         */
        @JSONField(name = "enDevId")
        public void setEnDeviceId(String enDeviceId) {
            mEnDeviceId = enDeviceId;
        }

        /**
         * Get HiLinkVersion
         *
         * @return HiLinkVersion
         */
        @JSONField(name = "HilinkVersion")
        public String getHiLinkVersion() {
            return mHiLinkVersion;
        }

        /**
         * Set hilinkVersion
         *
         * @param hiLinkVersion hilinkVersion
         */
        @JSONField(name = "HilinkVersion")
        public void setHiLinkVersion(String hiLinkVersion) {
            mHiLinkVersion = hiLinkVersion;
        }

        /**
         * Get productId
         *
         * @return productId
         */
        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        /**
         * Set productId
         *
         * @param productId productId
         */
        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            mProductId = productId;
        }

        @Override
        public String toString() {
            // DeviceId and hwAccount go through masking helpers, HiLinkVersion and productId print
            // as stored, and enDevId is left out.
            return "SmartDeviceInfo{"
                    + "DeviceId='" + SecurityUtils.maskText(mDeviceId) + '\''
                    + ", HiLinkVersion='" + mHiLinkVersion + '\''
                    + ", productId='" + mProductId + '\''
                    + ", hwAccount='" + SecurityUtils2.maskPhone(mHwAccount) + '\'' + '}';
        }
    }

    /**
     * 路由器相关能力
     *
     */
    public static class DeviceCapacity extends BaseEntityModel {
        /**
         * Stream identifier for DeviceCapacity's Java serialization.
         */
        private static final long serialVersionUID = 1105550224128912580L;

        /**
         * devcap 设备能力信息
         */
        @JSONField(name = "Version")
        private String mVersion;
        /**
         * Both capability maps are null until set or parsed; looking up a key that is not present
         * returns null, which throws a NullPointerException if unboxed into an int.
         */
        @JSONField(name = "HardwareCapability")
        private Map<String, Integer> mHardwareCapability;
        @JSONField(name = "SoftwareCapability")
        private Map<String, Integer> mSoftwareCapability;
        @JSONField(name = "Vendor")
        private String mVendor;
        /**
         * These ints default to 0, and the SupportAPP boolean to false, when the keys are absent.
         */
        @JSONField(name = "GuestNetwork")
        private int mGuestNetwork;
        @JSONField(name = "USB")
        private int mUsb;
        @JSONField(name = "RebootTime")
        private int mRebootTime;
        @JSONField(name = "WifiAreaCode")
        private String mWifiAreaCode;
        @JSONField(name = "SupportAPP")
        private boolean mIsSupportApp;
        @JSONField(name = "PowerSave")
        private int mPowerSave;
        @JSONField(name = "Area")
        private int mArea;

        /**
         * 从DeviceCapacity中获取wifiAreaCode
         *
         * @return WifiAreaCode
         */
        @JSONField(name = "WifiAreaCode")
        public String getWifiAreaCode() {
            return mWifiAreaCode;
        }

        /**
         * 设置参数wifiAreaCode
         *
         * @param wifiAreaCode wifi分区码
         */
        @JSONField(name = "WifiAreaCode")
        public void setWifiAreaCode(String wifiAreaCode) {
            mWifiAreaCode = wifiAreaCode;
        }

        /**
         * 获取Vendor
         *
         * @return Vendor
         */
        @JSONField(name = "Vendor")
        public String getVendor() {
            return mVendor;
        }

        /**
         * 设置Vendor
         *
         * @param vendor Vendor
         */
        @JSONField(name = "Vendor")
        public void setVendor(String vendor) {
            mVendor = vendor;
        }

        /**
         * 获取GuestNetwork
         *
         * @return GuestNetwork
         */
        @JSONField(name = "GuestNetwork")
        public int getGuestNetwork() {
            return mGuestNetwork;
        }

        /**
         * 设置GuestNetwork
         *
         * @param guestNetwork GuestNetwork
         */
        @JSONField(name = "GuestNetwork")
        public void setGuestNetwork(int guestNetwork) {
            mGuestNetwork = guestNetwork;
        }

        /**
         * 获取usb
         *
         * @return usb
         */
        @JSONField(name = "USB")
        public int getUsb() {
            return mUsb;
        }

        /**
         * 设置usb
         *
         * @param usb usb
         */
        @JSONField(name = "USB")
        public void setUsb(int usb) {
            mUsb = usb;
        }

        /**
         * 获取RebootTime
         *
         * @return RebootTime
         */
        @JSONField(name = "RebootTime")
        public int getRebootTime() {
            return mRebootTime;
        }

        /**
         * 设置RebootTime
         *
         * @param rebootTime RebootTime
         */
        @JSONField(name = "RebootTime")
        public void setRebootTime(int rebootTime) {
            mRebootTime = rebootTime;
        }

        /**
         * 获取version
         *
         * @return version
         */
        @JSONField(name = "Version")
        public String getVersion() {
            return mVersion;
        }

        /**
         * 从DeviceCapacity中获取hardWareCapability
         *
         * @return HardwareCapability
         */
        @JSONField(name = "HardwareCapability")
        public Map<String, Integer> getHardwareCapability() {
            // Returns the stored map itself, not a copy, so changes made through it alter this
            // object, unlike the cloned activation date in the outer class.
            return mHardwareCapability;
        }

        /**
         * 从DeviceCapacity中获取softwareCapability
         *
         * @return SoftwareCapability
         */
        @JSONField(name = "SoftwareCapability")
        public Map<String, Integer> getSoftwareCapability() {
            return mSoftwareCapability;
        }

        /**
         * 设置DeviceCapacity中的参数version
         *
         * @param version 版本号
         */
        @JSONField(name = "Version")
        public void setVersion(String version) {
            mVersion = version;
        }

        /**
         * 设置DeviceCapacity中的参数hardwareCapability
         *
         * @param hardwareCapability 硬件能力标识
         */
        @JSONField(name = "HardwareCapability")
        public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
            // Keeps the caller's map reference, so later changes to that map show up here.
            mHardwareCapability = hardwareCapability;
        }

        /**
         * 设置DeviceCapacity中的参数softwareCapability
         *
         * @param softwareCapability 软件化能力标识
         */
        @JSONField(name = "SoftwareCapability")
        public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
            mSoftwareCapability = softwareCapability;
        }

        /**
         * Is Support App
         *
         * @return IsCanSupportApp
         */
        @JSONField(name = "SupportAPP")
        public boolean isSupportApp() {
            // The getter and setter names differ, but both carry the SupportAPP key so fastjson
            // pairs them.
            return mIsSupportApp;
        }

        /**
         * Set Can Support Info
         *
         * @param isSupportApp IsSupportApp
         */
        @JSONField(name = "SupportAPP")
        public void setCanSupportApp(boolean isSupportApp) {
            // Stores the flag that isSupportApp reads back.
            mIsSupportApp = isSupportApp;
        }

        /**
         * Get PowerSave
         *
         * @return PowerSave
         */
        @JSONField(name = "PowerSave")
        public int getPowerSave() {
            return mPowerSave;
        }

        /**
         * Set PowerSave
         *
         * @param powerSave PowerSave
         */
        @JSONField(name = "PowerSave")
        public void setPowerSave(int powerSave) {
            mPowerSave = powerSave;
        }

        /**
         * 获取Area
         *
         * @return Area
         */
        @JSONField(name = "Area")
        public int getArea() {
            return mArea;
        }

        /**
         * 设置Area
         *
         * @param area Area
         */
        @JSONField(name = "Area")
        public void setArea(int area) {
            mArea = area;
        }

        @Override
        public String toString() {
            // Prints every capability field unmasked; the maps use their own toString, and a null
            // map prints as null.
            return "DeviceCapacitySet{"
                    + "Version=" + mVersion
                    + ", HardwareCapability=" + mHardwareCapability
                    + ", SoftwareCapability=" + mSoftwareCapability
                    + ", Vendor=" + mVendor
                    + ", GuestNetwork=" + mGuestNetwork
                    + ", USB=" + mUsb
                    + ", RebootTime=" + mRebootTime
                    + ", WifiAreaCode=" + mWifiAreaCode
                    + ", SupportAPP=" + mIsSupportApp
                    + ", PowerSave=" + mPowerSave
                    + ", Area=" + mArea + '}';
        }
    }
}
