/*
 * Holds the device information reply as fastjson-mapped properties. Each private field carries a
 * @JSONField key, and its getter and setter carry the same key, so JSON names such as
 * "SerialNumber" or "csrf_token" differ from the Java names. Three nested static classes,
 * DeviceCapacity, SmartDevInfo and OtherInfo, model the "devcap", "SmartDevInfo" and "other"
 * sub-objects, and WlanModeCapEntityModel models "modcap". Accessors store and return references
 * as given, except the TR069 date, which is cloned in both directions. Each toString builds a text
 * form in which identifying values pass through CommonLibUtil masking helpers instead of appearing
 * raw.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.Date;
import java.util.Map;

/**
 * Top-level response entity. It adds no logic beyond field storage, the errorCode reset in the
 * constructor and a masked toString, so any JSON key the reply carries needs an annotated field
 * here to be kept.
 */
public class DeviceInfoResponseEntityModel extends BaseEntityModel
{
    private static final long serialVersionUID = 9077384547756030938L;

    /**
     * Defaults to the empty string, so a reply without "DeviceName" still yields a non-null value
     * from getDeviceName. A null passed to setDeviceName does replace it with null.
     */
    @JSONField(name = "DeviceName")
    private String mDeviceName = "";

    /**
     * Masked with fuzzyData in toString, like the device name and the CSRF token.
     */
    @JSONField(name = "SerialNumber")
    private String mSerialNumber = "";

    /**
     * The key is spelled "ManufacturerOUI". The field, getter and setter annotations must keep the
     * same spelling, or the value stops binding to one key.
     */
    @JSONField(name = "ManufacturerOUI")
    private String mManufacturerOui = "";

    /**
     * The hardware and software version strings start empty rather than null, so callers can
     * compare them without a null check when the reply omits them.
     */
    @JSONField(name = "HardwareVersion")
    private String mHardwareVersion = "";

    @JSONField(name = "SoftwareVersion")
    private String mSoftwareVersion = "";

    /**
     * UpTime is an int. The unit is whatever the device sends, and nothing in this class converts
     * it.
     */
    @JSONField(name = "UpTime")
    private int mUpTime = 0;

    /**
     * Unlike DeviceName, this field has no initializer, so it stays null when the reply omits
     * "FriendlyName", and toString prints null for it.
     */
    @JSONField(name = "FriendlyName")
    private String mFriendlyName;

    @JSONField(name = "CPUUsage")
    private int mCpuUsage;

    /**
     * MemFree and MemTotal are stored independently, and nothing here checks that the free value
     * stays at or below the total.
     */
    @JSONField(name = "MemFree")
    private int mFreeMem;

    @JSONField(name = "MemTotal")
    private int mTotalMem;

    /**
     * PppoeUpTime has no initializer. As an int it still starts at 0, the same value a reply would
     * give by sending 0.
     */
    @JSONField(name = "PppoeUpTime")
    private int mPppoeUpTime;

    /**
     * The JSON key is the short form "ModemSVersion", and "ModemHVersion" below follows the same
     * pattern.
     */
    @JSONField(name = "ModemSVersion")
    private String mModemSoftwareVersion;

    @JSONField(name = "ModemHVersion")
    private String mModemHardwareVersion;

    /**
     * Manufacturer starts empty. ManufacturerOUI above is a separate key held in its own field.
     */
    @JSONField(name = "Manufacturer")
    private String mManufacturer = "";

    /**
     * The key "multiMode" starts with a lower-case letter, unlike most of its neighbours. The keys
     * are case-sensitive exactly as written.
     */
    @JSONField(name = "multiMode")
    private int mMultiMode = 0;

    /**
     * Held as a Date rather than a String. The accessors hand out and take in clones, so callers
     * cannot change this stored instant through a shared reference.
     */
    @JSONField(name = "TR069ActiveData")
    private Date mTr069ActiveData;

    /**
     * BootloaderVersion through BatchNumber have no initializer, so they stay null when absent.
     * ReleaseDate is kept as raw text and is not parsed into a Date the way TR069ActiveData is.
     */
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

    /**
     * csrf_param is printed as-is by toString, while csrf_token is passed through fuzzyData.
     */
    @JSONField(name = "csrf_param")
    private String mCsrfParam = "";

    @JSONField(name = "csrf_token")
    private String mCsrfToken = "";

    /**
     * The key spelling must match the device reply exactly. It differs from the field name and
     * must not be aligned with it.
     */
    @JSONField(name = "isSupportSamllSystem")
    private int mIsSupportSmallSystem = 0;

    /**
     * UpgradeTime is an int, unlike the Date used for TR069ActiveData, so its accessors need no
     * copy.
     */
    @JSONField(name = "UpgradeTime")
    private int mUpgradeTime;

    /**
     * Starts as the empty string. The value passes through unchanged, and no icon lookup happens
     * in this class.
     */
    @JSONField(name = "DeviceIconType")
    private String mDeviceIconType = "";

    /**
     * Null until set. toString then prints "other=null", because string concatenation turns a null
     * reference into that text.
     */
    @JSONField(name = "other")
    private OtherInfo mOther = null;

    /**
     * Nested object built from the "SmartDevInfo" key. toString delegates to it, so its masking
     * also applies to this class's text form.
     */
    @JSONField(name = "SmartDevInfo")
    private SmartDevInfo mSmartDeviceInfo;

    /**
     * Carried for callers through its accessors but left out of toString.
     */
    @JSONField(name = "modcap")
    private WlanModeCapEntityModel mWlanModeCapEntityModel;

    /**
     * Nested DeviceCapacity for the "devcap" key. Like modcap, it is reachable through accessors
     * but not printed by toString.
     */
    @JSONField(name = "devcap")
    private DeviceCapacity mDeviceCapacitySet;

    /**
     * Plain string with no default. toString prints it unmasked.
     */
    @JSONField(name = "centralCap")
    private String mCentralCap;

    public DeviceInfoResponseEntityModel()
    {
        // errorCode is inherited from BaseEntityModel. Setting it to 0 here means a newly built
        // instance reports 0 unless something later assigns it.
        this.errorCode = 0;
    }

    /**
     *获取设备序列号
     * @return  设备序列号
     */
    @JSONField(name = "SerialNumber")
    public String getSerialNumber()
    {
        return mSerialNumber;
    }

    /**
     * 设置设备序列号
     * @param serialNumber 设备序列号
     */
    @JSONField(name = "SerialNumber")
    public void setSerialNumber(String serialNumber)
    {
        // Setters assign without checks, so a null replaces the empty default. The same holds for
        // every String setter in this file.
        this.mSerialNumber = serialNumber;
    }

    /**
     * 获取设备厂商唯一标识符
     * @return 设备厂商唯一标识符
     */
    @JSONField(name = "ManufacturerOUI")
    public String getManufacturerOui()
    {
        return mManufacturerOui;
    }

    /**
     * 设置设备厂商唯一标识符
     * @param manufacturerOui 设备厂商唯一标识符
     */
    @JSONField(name = "ManufacturerOUI")
    public void setManufacturerOui(String manufacturerOui)
    {
        this.mManufacturerOui = manufacturerOui;
    }

    /**
     * 获取设备硬件版本号
     * @return 设备硬件版本号
     */
    @JSONField(name = "HardwareVersion")
    public String getHardwareVersion()
    {
        return mHardwareVersion;
    }

    /**
     * 设置设备硬件版本号
     * @param hardwareVersion 设备硬件版本号
     */
    @JSONField(name = "HardwareVersion")
    public void setHardwareVersion(String hardwareVersion)
    {
        this.mHardwareVersion = hardwareVersion;
    }

    /**
     * 获取设备软件版本号
     * @return 设备软件版本号
     */
    @JSONField(name = "SoftwareVersion")
    public String getSoftwareVersion()
    {
        return mSoftwareVersion;
    }

    /**
     * 设置设备软件版本号
     * @param softwareVersion 设备软件版本号
     */
    @JSONField(name = "SoftwareVersion")
    public void setSoftwareVersion(String softwareVersion)
    {
        this.mSoftwareVersion = softwareVersion;
    }

    /**
     * 获取设备连续运行时间
     * @return 设备连续运行时间
     */
    @JSONField(name = "UpTime")
    public int getUpTime()
    {
        return mUpTime;
    }

    /**
     * 设置运行时间
     * @param upTime 运行时间
     */
    @JSONField(name = "UpTime")
    public void setUpTime(int upTime)
    {
        this.mUpTime = upTime;
    }

    /**
     * 获取用户自定义简称
     * @return 用户自定义简称
     */
    @JSONField(name = "FriendlyName")
    public String getFriendlyName()
    {
        return mFriendlyName;
    }

    /**
     * 设置用户自定义简称
     * @param friendlyName 用户自定义简称
     */
    @JSONField(name = "FriendlyName")
    public void setFriendlyName(String friendlyName)
    {
        this.mFriendlyName = friendlyName;
    }

    /**
     * 获取cpu使用率
     * @return cpu使用率
     */
    @JSONField(name = "CPUUsage")
    public int getCpuUsage()
    {
        return mCpuUsage;
    }

    /**
     * 设置CPU使用率
     * @param cpuUsage CPU使用率
     */
    @JSONField(name = "CPUUsage")
    public void setCpuUsage(int cpuUsage)
    {
        this.mCpuUsage = cpuUsage;
    }

    /**
     * 获取空闲内存
     * @return 空闲内存
     */
    @JSONField(name = "MemFree")
    public int getFreeMem()
    {
        return mFreeMem;
    }

    /**
     * 设置空闲内存大小
     * @param freemem 空闲内存大小
     */
    @JSONField(name = "MemFree")
    public void setFreeMem(int freemem)
    {
        // The parameter is named freemem in lower case. Only the JSON key "MemFree" matters for
        // binding.
        this.mFreeMem = freemem;
    }

    /**
     * 获取总内存
     * @return 总内存
     */
    @JSONField(name = "MemTotal")
    public int getTotalMem()
    {
        return mTotalMem;
    }

    /**
     * 设置总内存
     * @param totalmem 总内存
     */
    @JSONField(name = "MemTotal")
    public void setTotalMem(int totalmem)
    {
        this.mTotalMem = totalmem;
    }

    /**
     * 获取PPPOE连续运行时间
     * @return PPPOE连续运行时间
     */
    @JSONField(name = "PppoeUpTime")
    public int getPppoeUpTime()
    {
        return mPppoeUpTime;
    }

    /**
     * 设置PPPOE连续运行时间
     * @param pppoeUpTime PPPOE连续运行时间
     */
    @JSONField(name = "PppoeUpTime")
    public void setPppoeUpTime(int pppoeUpTime)
    {
        this.mPppoeUpTime = pppoeUpTime;
    }

    /**
     * 获取移动模块软件版本号
     * @return 移动模块软件版本号
     */
    @JSONField(name = "ModemSVersion")
    public String getModemSoftwareVersion()
    {
        return mModemSoftwareVersion;
    }

    /**
     * 设置移动模块软件版本号
     * @param modemSoftwareVersion  移动模块软件版本号
     */
    @JSONField(name = "ModemSVersion")
    public void setModemSoftwareVersion(String modemSoftwareVersion)
    {
        this.mModemSoftwareVersion = modemSoftwareVersion;
    }

    /**
     * 获取移动模块硬件版本号
     * @return 移动模块硬件版本号
     */
    @JSONField(name = "ModemHVersion")
    public String getModemHardwareVersion()
    {
        return mModemHardwareVersion;
    }

    /**
     * 设置移动模块硬件版本号
     * @param modemHardwareVersion  移动模块硬件版本号
     */
    @JSONField(name = "ModemHVersion")
    public void setModemHardwareVersion(String modemHardwareVersion)
    {
        this.mModemHardwareVersion = modemHardwareVersion;
    }

    /**
     * 获取制造商
     * @return 制造商
     */
    @JSONField(name = "Manufacturer")
    public String getManufacturer()
    {
        return mManufacturer;
    }

    /**
     * 设置制造商
     * @param manufacturer 制造商
     */
    @JSONField(name = "Manufacturer")
    public void setManufacturer(String manufacturer)
    {
        this.mManufacturer = manufacturer;
    }

    /**
     * 获取网络模式
     * @return 网络模式
     */
    @JSONField(name = "multiMode")
    public int getMultiMode()
    {
        return mMultiMode;
    }

    /**
     * 设置网络模式
     * @param multiMode 网络模式
     */
    @JSONField(name = "multiMode")
    public void setMultiMode(int multiMode)
    {
        this.mMultiMode = multiMode;
    }

    /**
     * 获取TR069连接时间
     * @return TR069连接时间
     */
    @JSONField(name = "TR069ActiveData")
    public Date getTr069ActiveData()
    {
        // Returns a copy, not the stored Date. With a stored instant of 1000 ms, a caller doing
        // getTr069ActiveData().setTime(0) changes only its copy, and the next call again yields
        // 1000 ms. A null field yields null.
        Date date = null;
        if (this.mTr069ActiveData != null)
        {
            // clone() is declared to return Object, so the result is checked with instanceof
            // before the cast. For any Date the clone is a Date, so date is set whenever the field
            // is non-null.
            Object object = this.mTr069ActiveData.clone();
            if (object instanceof Date)
            {
                date = (Date)object;
            }
        }
        return date;
    }

    /**
     * 设置TR069连接时间
     * @param tr069ActiveData TR069连接时间
     */
    @JSONField(name = "TR069ActiveData")
    public void setTr069ActiveData(Date tr069ActiveData)
    {
        // Stores a clone of the argument, so the caller keeps ownership of its own Date. After
        // setTr069ActiveData(d) with d at 5000 ms, calling d.setTime(0) leaves the stored value at
        // 5000 ms.
        Date date = null;
        if (tr069ActiveData != null)
        {
            Object object = tr069ActiveData.clone();
            if (object instanceof Date)
            {
                date = (Date)object;
            }
        }
        // Assigned only after the copy step, so a null argument sets the field to null and the
        // caller's own reference is never stored.
        this.mTr069ActiveData = date;
    }

    /**
     * 获取设备Boot版本号
     * @return 设备Boot版本号
     */
    @JSONField(name = "BootloaderVersion")
    public String getBootloaderVersion()
    {
        return mBootloaderVersion;
    }

    /**
     * 设置设备Boot版本号
     * @param bootloaderVersion 设备Boot版本号
     */
    @JSONField(name = "BootloaderVersion")
    public void setBootloaderVersion(String bootloaderVersion)
    {
        this.mBootloaderVersion = bootloaderVersion;
    }

    /**
     * 获取设备当前完整的固件版本号
     * @return 设备当前完整的固件版本号
     */
    @JSONField(name = "FirmwareVersion")
    public String getFirmwareVersion()
    {
        return mFirmwareVersion;
    }

    /**
     * 设置设备当前完整的固件版本号
     * @param firmwareVersion 设备当前完整的固件版本号
     */
    @JSONField(name = "FirmwareVersion")
    public void setFirmwareVersion(String firmwareVersion)
    {
        this.mFirmwareVersion = firmwareVersion;
    }

    /**
     * 获取设备的芯片型号
     * @return 设备的芯片型号
     */
    @JSONField(name = "ChipModel")
    public String getChipModel()
    {
        return mChipModel;
    }

    /**
     * 设置设备的芯片型号
     * @param chipModel 设备的芯片型号
     */
    @JSONField(name = "ChipModel")
    public void setChipModel(String chipModel)
    {
        this.mChipModel = chipModel;
    }

    /**
     * 获取设备发布时间
     * @return 设备发布时间
     */
    @JSONField(name = "ReleaseDate")
    public String getReleaseDate()
    {
        return mReleaseDate;
    }

    /**
     * 设置设备发布时间
     * @param releaseDate 设备发布时间
     */
    @JSONField(name = "ReleaseDate")
    public void setReleaseDate(String releaseDate)
    {
        this.mReleaseDate = releaseDate;
    }

    /**
     * 获取设备批次号
     * @return 设备批次号
     */
    @JSONField(name = "BatchNumber")
    public String getBatchNumber()
    {
        return mBatchNumber;
    }

    /**
     * 设置设备批次号
     * @param batchNumber 设备批次号
     */
    @JSONField(name = "BatchNumber")
    public void setBatchNumber(String batchNumber)
    {
        this.mBatchNumber = batchNumber;
    }

    /**
     * 获取CSRF参数
     * @return CSRF参数
     */
    @JSONField(name = "csrf_param")
    public String getCsrfParam()
    {
        return mCsrfParam;
    }

    /**
     * 设置CSRF参数
     * @param csrfParam CSRF参数
     */
    @JSONField(name = "csrf_param")
    public void setCsrfParam(String csrfParam)
    {
        this.mCsrfParam = csrfParam;
    }

    /**
     * 获取CSRF令牌
     * @return CSRF令牌
     */
    @JSONField(name = "csrf_token")
    public String getCsrfToken()
    {
        return mCsrfToken;
    }

    /**
     * 设置CSRF令牌
     * @param csrfToken CSRF令牌
     */
    @JSONField(name = "csrf_token")
    public void setCsrfToken(String csrfToken)
    {
        this.mCsrfToken = csrfToken;
    }

    /**
     * 获取是否支持简洁系统信息
     * @return 是否支持简洁系统信息
     */
    @JSONField(name = "isSupportSamllSystem")
    public int getIsSupportSmallSystem()
    {
        return mIsSupportSmallSystem;
    }

    /**
     * 设置是否支持简洁系统信息
     * @param isSupportSamllSystem 是否支持简洁系统信息
     */
    @JSONField(name = "isSupportSamllSystem")
    public void setIsSupportSmallSystem(int isSupportSamllSystem)
    {
        this.mIsSupportSmallSystem = isSupportSamllSystem;
    }

    /**
     * 获取上一次升级时间
     * @return 上一次升级时间
     */
    @JSONField(name = "UpgradeTime")
    public int getUpgradeTime()
    {
        return mUpgradeTime;
    }

    /**
     * 设置上一次升级时间
     * @param upgradeTime 上一次升级时间
     */
    @JSONField(name = "UpgradeTime")
    public void setUpgradeTime(int upgradeTime)
    {
        this.mUpgradeTime = upgradeTime;
    }

    /**
     * 获取设备类型图标
     * @return 设备类型图标
     */
    @JSONField(name = "DeviceIconType")
    public String getDeviceIconType()
    {
        return mDeviceIconType;
    }

    /**
     * 设置设备类型图标
     * @param deviceIconType 设备类型图标
     */
    @JSONField(name = "DeviceIconType")
    public void setDeviceIconType(String deviceIconType)
    {
        this.mDeviceIconType = deviceIconType;
    }

    /**
     * 获取其余信息
     * @return 其余信息
     * @see DeviceInfoResponseEntityModel.OtherInfo
     */
    @JSONField(name = "other")
    public OtherInfo getOther()
    {
        // Returns the stored OtherInfo reference itself, so changes made through it show up in
        // this response.
        return mOther;
    }

    /**
     * 设置其余信息
     * @param other 其余信息
     * @see DeviceInfoResponseEntityModel.OtherInfo
     */
    @JSONField(name = "other")
    public void setOther(OtherInfo other)
    {
        this.mOther = other;
    }

    /**
     * 获取智能设备信息
     * @return 智能设备信息
     * @see DeviceInfoResponseEntityModel.SmartDevInfo
     */
    @JSONField(name = "SmartDevInfo")
    public SmartDevInfo getSmartDeviceInfo()
    {
        // Also returns the shared reference. toString calls through this field, so a null here
        // prints as null instead of failing.
        return mSmartDeviceInfo;
    }

    /**
     * 设置智能设备信息
     * @param smartDeviceInfo 智能设备信息
     * @see DeviceInfoResponseEntityModel.SmartDevInfo
     */
    @JSONField(name = "SmartDevInfo")
    public void setSmartDeviceInfo(SmartDevInfo smartDeviceInfo)
    {
        this.mSmartDeviceInfo = smartDeviceInfo;
    }

    /**
     * 获取wlan模式设置的支持范围
     * @return wlan模式设置的支持范围
     * @see WlanModeCapEntityModel
     */
    @JSONField(name = "modcap")
    public WlanModeCapEntityModel getWlanModeCapEntityModel()
    {
        return mWlanModeCapEntityModel;
    }

    /**
     * 设置wlan模式设置的支持范围
     * @param wlanModeCapEntityModel wlan模式设置的支持范围
     * @see WlanModeCapEntityModel
     */
    @JSONField(name = "modcap")
    public void setWlanModeCapEntityModel(WlanModeCapEntityModel wlanModeCapEntityModel)
    {
        this.mWlanModeCapEntityModel = wlanModeCapEntityModel;
    }

    /**
     * 获取设备自定义简称
     * @return 设备自定义简称
     */
    @JSONField(name = "DeviceName")
    public String getDeviceName()
    {
        return mDeviceName;
    }

    /**
     * 设置设备自定义简称
     * @param deviceName 设备自定义简称
     */
    @JSONField(name = "DeviceName")
    public void setDeviceName(String deviceName)
    {
        this.mDeviceName = deviceName;
    }

    /**
     * 获取设备能力集
     * @return 设备能力集
     * @see DeviceCapacity
     */
    @JSONField(name = "devcap")
    public DeviceCapacity getDeviceCapacitySet()
    {
        // Returns the stored DeviceCapacity itself, so edits through it change this response.
        return mDeviceCapacitySet;
    }

    /**
     * 设置设备能力集
     * @param deviceCapacitySet 设备能力集
     * @see DeviceCapacity
     */
    @JSONField(name = "devcap")
    public void setDeviceCapacitySet(DeviceCapacity deviceCapacitySet)
    {
        this.mDeviceCapacitySet = deviceCapacitySet;
    }

    /**
     * 获取中央中枢管家标识
     * @return 中央中枢管家标识
     */
    @JSONField(name = "centralCap")
    public String getCentralCap()
    {
        return mCentralCap;
    }

    @JSONField(name = "centralCap")
    public void setCentralCap(String centralCap)
    {
        mCentralCap = centralCap;
    }

    /**
     * Builds a single-line text form of every scalar field plus other and SmartDevInfo.
     * DeviceName, SerialNumber and csrf_token go through CommonLibUtil.fuzzyData, and each nested
     * object contributes its own toString output.
     */
    @Override
    public String toString()
    {
        // The leading label is a fixed literal, not taken from the class, so it stays the same if
        // the class is renamed. The TR069 date prints with Date.toString, and null fields appear
        // as null.
        return "DeviceInfoOEntityModel{" + "DeviceName='" + CommonLibUtil.fuzzyData(mDeviceName) + '\''
            + ", serialNumber='" + CommonLibUtil.fuzzyData(mSerialNumber) + '\'' + ", manufacturerOui='"
            + mManufacturerOui + '\'' + ", hardwareVersion='" + mHardwareVersion + '\''
            + ", softwareVersion='" + mSoftwareVersion + '\'' + ", upTime=" + mUpTime + ", friendlyName='"
            + mFriendlyName + '\'' + ", cpuUsage=" + mCpuUsage + ", freemem=" + mFreeMem + ", totalMem="
            + mTotalMem + ", pppoeUpTime=" + mPppoeUpTime + ", modemSoftwareVersion='" + mModemSoftwareVersion
            + '\'' + ", modemHardwareVersion='" + mModemHardwareVersion + '\'' + ", manufacturer='"
            + mManufacturer + '\'' + ", tr069ActiveData=" + mTr069ActiveData + ", bootloaderVersion='"
            + mBootloaderVersion + '\'' + ", firmwareVersion='" + mFirmwareVersion + '\'' + ", chipModel='"
            + mChipModel + '\'' + ", releaseDate='" + mReleaseDate + '\'' + ", batchNumber='" + mBatchNumber
            + '\'' + ", csrfParam='" + mCsrfParam + '\'' + ", csrfToken='"
            + CommonLibUtil.fuzzyData(mCsrfToken) + '\'' + ", isSupportSmallSystem=" + mIsSupportSmallSystem
            + ", upgradeTime=" + mUpgradeTime + ", deviceIconType='" + mDeviceIconType + '\'' + ", other="
            + mOther + ", smartDeviceInfo=" + mSmartDeviceInfo + ", centralCap=" + mCentralCap + '}';
    }

    public static class DeviceCapacity extends BaseEntityModel
    {
        private static final long serialVersionUID = 1105550224128912580L;

        @JSONField(name = "Version")
        private String mVersion;

        /**
         * Maps capability names to integer values. The map instance from the parser or the setter
         * is kept as is, so its contents and mutability come from whoever supplied it.
         */
        @JSONField(name = "HardwareCapability")
        private Map<String, Integer> mHardwareCapability;

        @JSONField(name = "SoftwareCapability")
        private Map<String, Integer> mSoftwareCapability;

        @JSONField(name = "Vendor")
        private String mVendor;

        /**
         * GuestNetwork, USB, RebootTime, WIFI, PowerSave and Area are ints left at 0 when their
         * key is absent, so a missing key cannot be told apart from an explicit 0.
         */
        @JSONField(name = "GuestNetwork")
        private int mGuestNetwork;

        @JSONField(name = "USB")
        private int mUsb;

        @JSONField(name = "RebootTime")
        private int mRebootTime;

        @JSONField(name = "WifiAreaCode")
        private String mWifiAreaCode;

        @JSONField(name = "WIFI")
        private int mWifi;

        /**
         * The only boolean flag in this class. Its accessors, canSupportApp and setCanSupportApp,
         * are both annotated "SupportAPP", so the key is named explicitly rather than taken from
         * the method names.
         */
        @JSONField(name = "SupportAPP")
        private boolean mIsSupportApp;

        @JSONField(name = "PowerSave")
        private int mPowerSave;

        @JSONField(name = "Area")
        private int mArea;

        /**
         * 获取能力集版本号
         * @return 能力集版本号
         */
        @JSONField(name = "Version")
        public String getVersion()
        {
            return mVersion;
        }

        /**
         * 设置能力集版本号
         * @param version 能力集版本号
         */
        @JSONField(name = "Version")
        public void setVersion(String version)
        {
            this.mVersion = version;
        }

        /**
         * 获取硬件能力
         * @return 硬件能力
         */
        @JSONField(name = "HardwareCapability")
        public Map<String, Integer> getHardwareCapability()
        {
            // Returns the stored map reference, not a copy, so a caller that puts into it changes
            // this object's state.
            return mHardwareCapability;
        }

        /**
         * 设置硬件能力
         * @param hardwareCapability 硬件能力
         */
        @JSONField(name = "HardwareCapability")
        public void setHardwareCapability(Map<String, Integer> hardwareCapability)
        {
            // Keeps the caller's map reference, so later changes the caller makes to that map are
            // visible here.
            this.mHardwareCapability = hardwareCapability;
        }

        /**
         * 获取软件能力
         * @return 软件能力
         */
        @JSONField(name = "SoftwareCapability")
        public Map<String, Integer> getSoftwareCapability()
        {
            return mSoftwareCapability;
        }

        /**
         * 设置软件能力
         * @param softwareCapability 软件能力
         */
        @JSONField(name = "SoftwareCapability")
        public void setSoftwareCapability(Map<String, Integer> softwareCapability)
        {
            this.mSoftwareCapability = softwareCapability;
        }

        /**
         * 获取硬件厂商
         * @return 硬件厂商
         */
        @JSONField(name = "Vendor")
        public String getVendor()
        {
            return mVendor;
        }

        /**
         * 设置硬件厂商
         * @param vendor 硬件厂商
         */
        @JSONField(name = "Vendor")
        public void setVendor(String vendor)
        {
            this.mVendor = vendor;
        }

        /**
         * 获取访客模式能力
         * @return 访客模式能力
         */
        @JSONField(name = "GuestNetwork")
        public int getGuestNetwork()
        {
            return mGuestNetwork;
        }

        /**
         * 设置访客模式能力
         * @param guestNetwork  访客模式能力
         */
        @JSONField(name = "GuestNetwork")
        public void setGuestNetwork(int guestNetwork)
        {
            this.mGuestNetwork = guestNetwork;
        }

        /**
         * 是否可以连接 USB设备
         * @return 是否可以连接 USB设备
         */
        @JSONField(name = "USB")
        public int getUsb()
        {
            return mUsb;
        }

        /**
         * 设置 是否可以连接 USB设备
         * @param usb 是否可以连接 USB设备
         */
        @JSONField(name = "USB")
        public void setUsb(int usb)
        {
            this.mUsb = usb;
        }

        /**
         * 获取设备标准重启能力
         * @return  设备标准重启能力
         */
        @JSONField(name = "RebootTime")
        public int getRebootTime()
        {
            return mRebootTime;
        }

        /**
         * 设置设备重启能力
         * @param rebootTime 设备重启能力
         */
        @JSONField(name = "RebootTime")
        public void setRebootTime(int rebootTime)
        {
            this.mRebootTime = rebootTime;
        }

        /**
         * 获取WiFi区域码
         * @return WiFi区域码
         */
        @JSONField(name = "WifiAreaCode")
        public String getWifiAreaCode()
        {
            return mWifiAreaCode;
        }

        /**
         * 设置WiFi区域码
         * @param wifiAreaCode  WiFi区域码
         */
        @JSONField(name = "WifiAreaCode")
        public void setWifiAreaCode(String wifiAreaCode)
        {
            this.mWifiAreaCode = wifiAreaCode;
        }

        /**
         * 获取是否支持WiFi
         * @return 是否支持WiFi
         */
        @JSONField(name = "WIFI")
        public int getWifi()
        {
            return mWifi;
        }

        /**
         * 设置是否支持WiFi
         * @param wifi  是否支持WiFi
         */
        @JSONField(name = "WIFI")
        public void setWifi(int wifi)
        {
            this.mWifi = wifi;
        }

        /**
         * 设备是否可以被APP管理
         * @return 设备是否可以被APP管理
         */
        @JSONField(name = "SupportAPP")
        public boolean canSupportApp()
        {
            return mIsSupportApp;
        }

        /**
         * 设置设备是否可以被APP管理
         * @param canSupportApp 设备是否可以被APP管理
         */
        @JSONField(name = "SupportAPP")
        public void setCanSupportApp(boolean canSupportApp)
        {
            this.mIsSupportApp = canSupportApp;
        }

        /**
         * 获取硬件接口节电能力
         * @return 硬件接口节电能力
         */
        @JSONField(name = "PowerSave")
        public int getPowerSave()
        {
            return mPowerSave;
        }

        /**
         * 设置硬件接口节电能力
         * @param powerSave 硬件接口节电能力
         */
        @JSONField(name = "PowerSave")
        public void setPowerSave(int powerSave)
        {
            this.mPowerSave = powerSave;
        }

        /**
         * 获取区域能力
         * @return 区域能力
         */
        @JSONField(name = "Area")
        public int getArea()
        {
            return mArea;
        }

        /**
         * 设置区域能力
         * @param area 区域能力
         */
        @JSONField(name = "Area")
        public void setArea(int area)
        {
            this.mArea = area;
        }

        @Override
        public String toString()
        {
            // All fields print unmasked, and the maps print through their own toString. The label
            // text differs from the class name and is what appears in the output.
            return "DeviceCapacitySet{" + "Version=" + mVersion
                + ", HardwareCapability=" + mHardwareCapability +
                ", SoftwareCapability=" + mSoftwareCapability + ", Vendor=" + mVendor + ", GuestNetwork="
                + mGuestNetwork + ", USB=" + mUsb + ", RebootTime=" + mRebootTime + ", WifiAreaCode="
                + mWifiAreaCode + ", SupportAPP=" + mIsSupportApp + ", PowerSave=" + mPowerSave + ", Area="
                + mArea + '}';
        }
    }

    /**
     * Models the "SmartDevInfo" sub-object with five identifier strings, all defaulting to empty.
     * toString masks the device id, enDevId and hwAccount and prints the version and product id
     * plainly.
     */
    public static class SmartDevInfo extends BaseEntityModel
    {
        private static final long serialVersionUID = 5738470773669644375L;

        /**
         * The keys mix casing ("DevId", "enDevId", "prodId"), and each must match the reply
         * exactly.
         */
        @JSONField(name = "DevId")
        private String mDeviceId = "";

        @JSONField(name = "enDevId")
        private String mEnDeviceId = "";

        @JSONField(name = "HilinkVersion")
        private String mHiLinkVersion = "";

        @JSONField(name = "prodId")
        private String mProductId = "";

        @JSONField(name = "hwAccount")
        private String mHwAccount = "";

        /**
         * 获取设备id
         * @return 设备id
         */
        @JSONField(name = "DevId")
        public String getDeviceId()
        {
            return mDeviceId;
        }

        /**
         * 设置设备id
         * @param devId 设备id
         */
        @JSONField(name = "DevId")
        public void setDeviceId(String devId)
        {
            this.mDeviceId = devId;
        }

        /**
         * 获取设备端身份点
         * @return 设备端身份点
         */
        @JSONField(name = "enDevId")
        public String getEnDeviceId()
        {
            return mEnDeviceId;
        }

        /**
         * 设置设备端身份点
         * @param enDevId 设备端身份点
         */
        @JSONField(name = "enDevId")
        public void setEnDeviceId(String enDevId)
        {
            this.mEnDeviceId = enDevId;
        }

        /**
         * 获取HiLink版本号
         * @return HiLink版本号
         */
        @JSONField(name = "HilinkVersion")
        public String getHiLinkVersion()
        {
            return mHiLinkVersion;
        }

        /**
         * 设置HiLink版本号
         * @param hiLinkVersion HiLink版本号
         */
        @JSONField(name = "HilinkVersion")
        public void setHiLinkVersion(String hiLinkVersion)
        {
            this.mHiLinkVersion = hiLinkVersion;
        }

        /**
         * 获取产品id
         * @return 产品id
         */
        @JSONField(name = "prodId")
        public String getProductId()
        {
            return mProductId;
        }

        /**
         * 设置产品id
         * @param productId 产品id
         */
        @JSONField(name = "prodId")
        public void setProductId(String productId)
        {
            this.mProductId = productId;
        }

        /**
         * 获取账号
         * @return 账号
         */
        @JSONField(name = "hwAccount")
        public String getHwAccount()
        {
            return mHwAccount;
        }

        /**
         * 设置账号
         * @param hwAccount 账号
         */
        @JSONField(name = "hwAccount")
        public void setHwAccount(String hwAccount)
        {
            this.mHwAccount = hwAccount;
        }

        @Override
        public String toString()
        {
            // Uses CommonLibUtil.fuzzyHalfData for the three identifiers, a different helper from
            // the fuzzyData used by the outer toString. Switching helpers changes how these
            // identifiers look in the output.
            return "SmartDeviceInfo{" + "DeviceId='" + CommonLibUtil.fuzzyHalfData(mDeviceId) + '\''
                + ", enDeviceId='" + CommonLibUtil.fuzzyHalfData(mEnDeviceId) + '\''
                + ", HiLinkVersion='" + mHiLinkVersion + '\''
                + ", productId='" + mProductId + '\''
                + ", hwAccount='" + CommonLibUtil.fuzzyHalfData(mHwAccount) + '\'' + '}';
        }
    }

    /**
     * Models the "other" sub-object: booleans for "guide" and "IsNeedSalt" and an int for
     * "FirstLogin". Its accessor names, such as hasGuided and isIsNeedSalt, do not match the
     * fields, so the annotations carry the key mapping.
     */
    public static class OtherInfo extends BaseEntityModel
    {
        private static final long serialVersionUID = 3300775332087879129L;

        @JSONField(name = "guide")
        private boolean mIsGuided;

        /**
         * FirstLogin is an int, while the other two flags are booleans. The reply sets what its
         * values mean, and nothing here checks them.
         */
        @JSONField(name = "FirstLogin")
        private int mFirstLogin;

        @JSONField(name = "IsNeedSalt")
        private boolean mIsNeedSalt;

        /**
         * 是否是第一次登陆
         * @return 是否是第一次登陆
         */
        @JSONField(name = "FirstLogin")
        public int getFirstLogin()
        {
            // Returned as the raw int from the reply, so callers decide which values count as a
            // first login.
            return mFirstLogin;
        }

        /**
         * 是否需要向导界面
         * @return 是否需要向导界面
         */
        @JSONField(name = "guide")
        public boolean hasGuided()
        {
            // Reads the "guide" flag. False is both the default and the value left when the key is
            // absent.
            return mIsGuided;
        }

        /**
         * 是否进行盐值计算
         * @return 是否进行盐值计算
         */
        @JSONField(name = "IsNeedSalt")
        public boolean isIsNeedSalt()
        {
            // Follows the same default rule as guide: an absent "IsNeedSalt" key leaves this
            // false.
            return mIsNeedSalt;
        }

        /**
         * 设置是否首次登陆
         * @param firstLogin    是否是第一次登陆
         */
        @JSONField(name = "FirstLogin")
        public void setFirstLogin(int firstLogin)
        {
            this.mFirstLogin = firstLogin;
        }

        /**
         * 设置是否需要向导界面
         * @param guided 是否需要向导界面
         */
        @JSONField(name = "guide")
        public void setHasGuided(boolean guided)
        {
            // Named setHasGuided to pair with hasGuided, and both bind the "guide" key through
            // their annotations.
            this.mIsGuided = guided;
        }

        /**
         * 设置是否进行盐值计算
         * @param needSalt 是否进行盐值计算
         */
        @JSONField(name = "IsNeedSalt")
        public void setIsNeedSalt(boolean needSalt)
        {
            this.mIsNeedSalt = needSalt;
        }

        @Override
        public String toString()
        {
            // Prints all three values unmasked. The outer toString includes this text through its
            // other= part.
            return "OtherInfo{" + "guide=" + mIsGuided + ", firstLogin=" + mFirstLogin + ", isNeedSalt="
                + mIsNeedSalt + '}';
        }
    }
}
