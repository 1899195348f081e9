/*
 * Holds one router's description as plain fields filled by setters or by fastjson, plus nested
 * models for custom info, smart-device identity and login or networking options. Two builders turn
 * raw maps into capability models: setHomeDeviceCap copies the HardwareCapability,
 * SoftwareCapability and modcap sub-maps into a new GlobalModuleSwitchIoEntityModel, and
 * setHomeWlanModelCap turns a flat flag map into a new WlanModeCapResponseEntityModel, writing -1
 * for every absent key. setHomeWlanModelCap must store its model in the field before its helper
 * methods run, because they write through that field.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 路由器设备信息：序列号、名称、版本、能力集（由 devcap/modcap 构建）、定制信息与智能设备信息
 */
public class DeviceInfoEntityModel extends BaseEntityModel {
    /**
     * Fixed serialization id; changing it stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 9077384547756030938L;

    /**
     * Log tag, the simple class name; the log call in setHomeDeviceCap uses it.
     */
    private static final String TAG = DeviceInfoEntityModel.class.getSimpleName();

    /**
     * Key under which the flag map carries the backup version; setMoreHomeWlanModelCap reads it
     * with this constant.
     */
    public static final String BACKUP_VERSION = "backup_ver";

    /**
     * Each string starts empty, so the getters return an empty string rather than null until a
     * setter passes null.
     */
    public static class SmartDevInfo extends BaseEntityModel {
        private static final long serialVersionUID = 6344660926835759140L;
        private String devId = "";
        private String prodId = "";
        private String hiLinkVersion = "";
        private String hwAccount = "";

        public String getDevId() {
            return this.devId;
        }

        public String getProdId() {
            return this.prodId;
        }

        public String getHiLinkVersion() {
            return this.hiLinkVersion;
        }

        public String getHwAccount() {
            return this.hwAccount;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public void setHiLinkVersion(String hiLinkVersion) {
            this.hiLinkVersion = hiLinkVersion;
        }

        public void setHwAccount(String hwAccount) {
            this.hwAccount = hwAccount;
        }
    }

    /**
     * 公版信息类
     */
    public static class CustomInfo extends BaseEntityModel {
        private static final long serialVersionUID = -6658070035868213936L;
        private String custDeviceType; // 设备机型
        private String custDeviceName; // 公版设备类型
        /**
         * -1 means no band has been set. It stays -1 unless the parsed data or a caller supplies a
         * value.
         */
        private int custDeviceBand = -1; // 波段
        /**
         * Like the type and name above, these two names have no default and read as null until
         * set.
         */
        private String custZhFriendlyName;
        private String custEnFriendlyName;

        /**
         * 构造函数
         */
        public CustomInfo() {
        }

        public String getCustDeviceType() {
            return this.custDeviceType;
        }

        public String getCustDeviceName() {
            return this.custDeviceName;
        }

        public int getCustDeviceBand() {
            return this.custDeviceBand;
        }

        public String getCustZhFriendlyName() {
            return this.custZhFriendlyName;
        }

        public String getCustEnFriendlyName() {
            return this.custEnFriendlyName;
        }

        public void setCustDeviceType(String custDeviceType) {
            this.custDeviceType = custDeviceType;
        }

        public void setCustDeviceName(String custDeviceName) {
            this.custDeviceName = custDeviceName;
        }

        public void setCustDeviceBand(int custDeviceBand) {
            this.custDeviceBand = custDeviceBand;
        }

        public void setCustZhFriendlyName(String custZhFriendlyName) {
            this.custZhFriendlyName = custZhFriendlyName;
        }

        public void setCustEnFriendlyName(String custEnFriendlyName) {
            this.custEnFriendlyName = custEnFriendlyName;
        }

        @Override // java.lang.Object
        public String toString() {
            // The device name is passed through FuzzyData.fuzzy before logging, while the other
            // fields are printed as they are.
            return new StringBuilder(256).append("Custinfo{")
                    .append("CustDeviceType='")
                    .append(this.custDeviceType)
                    .append('\'')
                    .append(", CustDeviceName='")
                    .append(FuzzyData.fuzzy(this.custDeviceName))
                    .append('\'')
                    .append(", CustDeviceBand=")
                    .append(this.custDeviceBand)
                    .append(", CustZHFriendlyName='")
                    .append(this.custZhFriendlyName)
                    .append('\'')
                    .append(", CustENFriendlyName='")
                    .append(this.custEnFriendlyName)
                    .append('\'')
                    .append('}')
                    .toString();
        }
    }

    // 全局模块开关
    private GlobalModuleSwitchIoEntityModel homeCap;
    // 第二次接取的结果
    private WlanModeCapResponseEntityModel wlanModelCap;
    /**
     * custInfo, smartDevInfo and other start as null; getCustInfo and getOther return null until
     * set, while getSmartDevProdId and getSmartDeviceId substitute an empty string.
     */
    private CustomInfo custInfo;
    /**
     * uuid starts empty, while friendlyName, deviceIp and friendlyNameFromRouter have no default
     * and read as null until set.
     */
    private String uuid = "";
    private String friendlyName;
    private String deviceIp;
    // 路由器自定义名字
    private String friendlyNameFromRouter;
    private String secondWanIpAddress = "";
    private String secondWanIpv6Address = "";
    /**
     * -1 marks a SKU type that has not been set. The same holds for snHashType below.
     */
    private int skuType = -1;
    /**
     * Most string fields from here on start as empty strings, so their getters return an empty
     * string before any data arrives; only a setter given null changes that.
     */
    private String deviceName = "";
    private String serialNumber = "";
    private int snHashType = -1;
    private String imei = "";
    private String imsi = "";
    private String iccid = "";
    private String msisdn = "";
    private String sbmSisdn = "";
    private String emmSisdn = "";
    private String hardWareVersion = "";
    private String softwareVersion = "";
    private String webUiVersion = "";

    /**
     * Maps the JSON key "HarmonyOSVersion" onto this field, because its exact spelling does not
     * match the field name.
     */
    @JSONField(name = "HarmonyOSVersion")
    private String harmonyOsVersion = "";

    private String macAddress1 = "";
    private String macAddress2 = "";
    private String productFamily = "";
    private String classify = "";
    private String esn = "";
    private String meid = "";
    private String prlVersion = "";
    private String voltage = "";
    /**
     * multiMode and upTime start at 0 and status at false, so an unset value reads the same as a
     * reported 0 or false.
     */
    private int multiMode = 0;
    private String supportMode = "";
    private String workMode = "";
    private String wanIpAddress = "";
    private String wanIpv6Address = "";
    private String manufacturerOui = "";
    private boolean status;
    private int upTime = 0;
    /**
     * 是否是小系统  看措施提供 默认为0
     */
    private int isSupportSamllSystem = 0;
    /**
     * 最大mac过滤个数
     */
    private int macFilterCapacity;
    /**
     * 自定义图标约定  0 默认图片 1 公版图片
     */
    private String deviceIconType = "";
    /**
     * 判断主路由从设备 0 ：从   1 ： 主
     */
    private int backupFlag;
    /**
     * 设备型号
     */
    private String routerType = "";
    /**
     * Null until set; getSmartDevProdId and getSmartDeviceId check for this before reading it.
     */
    private SmartDevInfo smartDevInfo;
    private String weeklyReportUrl = "";
    /**
     * Null until set, so callers of getOther must expect null.
     */
    private OtherInfo other;
    /**
     * 厂家id
     */
    private String manufacturerId = "";


    public static class OtherInfo extends BaseEntityModel {
        private static final long serialVersionUID = 3300775332087879129L;
        /**
         * Defaults to true for guide and salting and firstLogin = 1 when the data does not supply
         * these values.
         */
        private boolean guide = true;
        private boolean isNeedSalt = true;
        private int firstLogin = 1;
        /**
         * Maps the JSON key "MpsGuide", whose capital first letter differs from the field name.
         */
        @JSONField(name = "MpsGuide")
        private boolean mpsGuide = false; //  组网是否使用开关接口

        /**
         * Compared against to tell whether this device is the main router. An empty string means
         * no main-router MAC is known.
         */
        private String mPkgmstMac = ""; // 主机的mac -- 用来判断是否为主路由
        /**
         * Starts as an empty list so readers can iterate without a null check. The setter can
         * still replace it with null.
         */
        private List<MacList> mPkgSlvMacList = new ArrayList<>();

        /**
         * Entry of mPkgSlvMacList; mac starts empty, so getMac returns an empty string when no
         * value was supplied.
         */
        public static class MacList extends BaseEntityModel {

            private static final long serialVersionUID = -5786722962161472374L;

            private String mac = "";
            /**
             * Filled from the JSON key "base_mac". Unlike mac, it has no default and stays null
             * when the key is absent.
             */
            @JSONField(name = "base_mac")
            private String realMac;

            public String getMac() {
                return mac;
            }

            public String getRealMac() {
                return realMac;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }

            public void setRealMac(String realMac) {
                this.realMac = realMac;
            }
        }


        public boolean isGuide() {
            return guide;
        }

        public boolean isMpsGuide() {
            return mpsGuide;
        }

        /**
         * The getter is isNeedSalt and the matching setter is setNeedSalt.
         */
        public boolean isNeedSalt() {
            return isNeedSalt;
        }

        public int getFirstLogin() {
            return firstLogin;
        }

        /**
         * Returns mPkgmstMac, which is empty unless data or setPkgMstMac supplied a value.
         */
        public String getPkgMstMac() {
            return mPkgmstMac;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes show up in this
         * model.
         */
        public List<MacList> getPkgSlvMacList() {
            return mPkgSlvMacList;
        }

        public void setGuide(boolean guide) {
            this.guide = guide;
        }

        public void setMpsGuide(boolean mpsGuide) {
            this.mpsGuide = mpsGuide;
        }

        public void setNeedSalt(boolean needSalt) {
            this.isNeedSalt = needSalt;
        }

        public void setFirstLogin(int firstLogin) {
            this.firstLogin = firstLogin;
        }

        public void setPkgMstMac(String pkgMstMac) {
            this.mPkgmstMac = pkgMstMac;
        }

        /**
         * Stores the given list reference as it is; later changes to the caller's list appear
         * here.
         */
        public void setPkgSlvMacList(List<MacList> macListLists) {
            this.mPkgSlvMacList = macListLists;
        }
    }

    public SmartDevInfo getSmartDevInfo() {
        return this.smartDevInfo;
    }

    public String getWebUiVersion() {
        return this.webUiVersion;
    }

    public String getRouterType() {
        return this.routerType;
    }

    public String getDeviceIp() {
        return this.deviceIp;
    }

    /**
     * Reads the same field as getWlanModelFromDevice; null until setHomeWlanModelCap gets a
     * non-null map or setWlanModelCap is called.
     */
    public WlanModeCapResponseEntityModel getWlanModelCap() {
        return this.wlanModelCap;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceIconType() {
        return this.deviceIconType;
    }

    /**
     * Reads isSupportSamllSystem, which is 0 unless set.
     */
    public int getIsSupportSmallSystem() {
        return this.isSupportSamllSystem;
    }

    public int getMacFilterCapacity() {
        return this.macFilterCapacity;
    }

    public String getMeid() {
        return this.meid;
    }

    /**
     * 0 unless set, the same value the field comment gives for a slave device.
     */
    public int getBackupFlag() {
        return backupFlag;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public String getSecondWanIpAddress() {
        return this.secondWanIpAddress;
    }

    /**
     * Returns -1 while no SKU type has been set.
     */
    public int getSkuType() {
        return this.skuType;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public int getSnHashType() {
        return this.snHashType;
    }

    public String getImei() {
        return this.imei;
    }

    public String getImsi() {
        return this.imsi;
    }

    public String getIccid() {
        return this.iccid;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getSbmSisdn() {
        return this.sbmSisdn;
    }

    public String getEmmSisdn() {
        return this.emmSisdn;
    }

    public String getHardWareVersion() {
        return this.hardWareVersion;
    }

    public String getSoftwareVersion() {
        return this.softwareVersion;
    }

    public String getHarmonyOsVersion() {
        return this.harmonyOsVersion;
    }

    public String getMacAddress1() {
        return this.macAddress1;
    }

    public String getMacAddress2() {
        return this.macAddress2;
    }

    public String getProductFamily() {
        return this.productFamily;
    }

    public String getClassify() {
        return this.classify;
    }

    public String getEsn() {
        return this.esn;
    }

    public String getPrlVersion() {
        return this.prlVersion;
    }

    public String getVoltage() {
        return this.voltage;
    }

    public int getMultiMode() {
        return this.multiMode;
    }

    public String getSupportMode() {
        return this.supportMode;
    }

    public String getWorkMode() {
        return this.workMode;
    }

    public String getWanIpAddress() {
        return this.wanIpAddress;
    }

    public String getWanIpv6Address() {
        return this.wanIpv6Address;
    }

    public String getSecondWanIpv6Address() {
        return this.secondWanIpv6Address;
    }

    public String getManufacturerOui() {
        return this.manufacturerOui;
    }

    public boolean isStatus() {
        return this.status;
    }

    public int getUpTime() {
        return this.upTime;
    }

    public String getWeeklyReportUrl() {
        return this.weeklyReportUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDeviceIconType(String deviceIconType) {
        this.deviceIconType = deviceIconType;
    }

    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setSecondWanIpAddress(String secondWanIpAddress) {
        this.secondWanIpAddress = secondWanIpAddress;
    }

    /**
     * Unboxes the argument, so a null Integer throws a NullPointerException instead of keeping the
     * default of -1.
     */
    public void setSkuType(Integer num) {
        this.skuType = num.intValue();
    }

    public void setSnHashType(int snHashType) {
        this.snHashType = snHashType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSbmSisdn(String sbmSisdn) {
        this.sbmSisdn = sbmSisdn;
    }

    public void setEmmSisdn(String emmSisdn) {
        this.emmSisdn = emmSisdn;
    }

    public void setHardWareVersion(String hardWareVersion) {
        this.hardWareVersion = hardWareVersion;
    }

    public void setWanIpv6Address(String wanIpv6Address) {
        this.wanIpv6Address = wanIpv6Address;
    }

    public void setSecondWanIpv6Address(String secondWanIpv6Address) {
        this.secondWanIpv6Address = secondWanIpv6Address;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setHarmonyOsVersion(String harmonyOsVersion) {
        this.harmonyOsVersion = harmonyOsVersion;
    }

    public void setMacAddress1(String macAddress1) {
        this.macAddress1 = macAddress1;
    }

    public void setMacAddress2(String macAddress2) {
        this.macAddress2 = macAddress2;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setWanIpAddress(String wanIpAddress) {
        this.wanIpAddress = wanIpAddress;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setPrlVersion(String prlVersion) {
        this.prlVersion = prlVersion;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public void setMultiMode(int multiMode) {
        this.multiMode = multiMode;
    }

    public void setSupportMode(String supportMode) {
        this.supportMode = supportMode;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    public void setManufacturerOui(String manufacturerOui) {
        this.manufacturerOui = manufacturerOui;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    /**
     * Writes isSupportSamllSystem, the field the getter getIsSupportSmallSystem reads.
     */
    public void setIsSupportSmallSystem(int isSupportSmallSystem) {
        this.isSupportSamllSystem = isSupportSmallSystem;
    }

    /**
     * Stores the reference without copying it.
     */
    public void setOther(OtherInfo other) {
        this.other = other;
    }

    public void setCustInfo(CustomInfo custInfo) {
        this.custInfo = custInfo;
    }

    public void setMacFilterCapacity(int macFilterCapacity) {
        this.macFilterCapacity = macFilterCapacity;
    }

    public void setSmartDevInfo(SmartDevInfo smartDevInfo) {
        this.smartDevInfo = smartDevInfo;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setWeeklyReportUrl(String weeklyReportUrl) {
        this.weeklyReportUrl = weeklyReportUrl;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setWebUiVersion(String webuiVersion) {
        this.webUiVersion = webuiVersion;
    }

    /**
     * getHomeCap
     *
     * @return GlobalModuleSwitchIoEntityModel
     */
    public GlobalModuleSwitchIoEntityModel getHomeCap() {
        // Reads the same field as getCapFromDevice; null until setHomeDeviceCap receives a
        // non-null map.
        return this.homeCap;
    }

    /**
     * setHomeDeviceCap
     *
     * @param jsonMap jsonMap
     */
    public void setHomeDeviceCap(Map<String, Object> jsonMap) {
        // A null map returns early and leaves any earlier homeCap in place.
        if (jsonMap == null) {
            return;
        }
        // The new model replaces the old one even when none of the three keys is present, so
        // earlier capabilities are dropped.
        this.homeCap = new GlobalModuleSwitchIoEntityModel();
        // 初始化3个内层的Map
        try {
            Object hardwareObj = jsonMap.get("HardwareCapability");
            // The instanceof check skips values of the wrong type, such as a list or a string, so
            // that section of the new model is simply left unset.
            if (hardwareObj instanceof Map<?, ?>) {
                // The generic cast is unchecked and only checks that the value is a Map. Keys that
                // are not strings would fail later when read, not here.
                Map<String, Integer> hardwareMap = (Map<String, Integer>) hardwareObj;
                homeCap.setHardwareCapability(hardwareMap);
            }
            Object softObj = jsonMap.get("SoftwareCapability");
            if (softObj instanceof Map<?, ?>) {
                Map<String, Integer> softwareMap = (Map<String, Integer>) softObj;
                homeCap.setSoftwareCapability(softwareMap);
            }
            // This section is looked up under the lowercase key modcap, unlike the two sections
            // above.
            Object modcapObj = jsonMap.get("modcap");
            if (modcapObj instanceof Map<?, ?>) {
                Map<String, Integer> modepCapMap = (Map<String, Integer>) modcapObj;
                homeCap.setModCap(modepCapMap);
            }
        } catch (ClassCastException exception) {
            // Only ClassCastException is caught; it is logged with a fixed message, and homeCap
            // keeps whatever sections were set before it was raised.
            LogUtil.e(TAG, "jsonMap.get Exception.");
        }
    }


    /**
     * Looks up one capability flag and turns an absent key into -1, so every capability the router
     * did not report reads as -1 rather than 0. Callers can tell "not reported" (-1) apart from an
     * explicit 0 or 1 sent by the device.
     */
    private int checkHomeWlanModeControl(Map<String, Integer> wlanModeCapMap, String key) {
        Integer value = wlanModeCapMap.get(key);
        if (value == null) {
            return -1;
        }
        return value;
    }

    /**
     * setHomeWlanModelCap
     *
     * @param wlanModeCap  wlanModeCap
     */
    public void setHomeWlanModelCap(Map<String, Integer> wlanModeCap) {
        // A null map returns early and leaves the earlier wlanModelCap untouched.
        if (wlanModeCap == null) {
            return;
        }
        // Each call builds a new model, so flags from an earlier call don't carry over; e.g. a map
        // holding only isReadOnlyMode=1 gives IsReadOnlyMode 1 and -1 for every other flag set
        // here.
        WlanModeCapResponseEntityModel wlanModel = new WlanModeCapResponseEntityModel();
        // The new model is stored in the field before any flag is filled in. The helper methods
        // called below write through this.wlanModelCap, not the local variable, so this assignment
        // has to come first.
        this.wlanModelCap = wlanModel;
        // Each line copies one key, and Map.get matches keys exactly, case included, so a key must
        // be spelled as the device sends it (isSupportHilinkCap, not isSupportHiLinkCap).
        wlanModel.setIsNotSupportGuest5g(checkHomeWlanModeControl(wlanModeCap, "isNotSupportGuest5G"));
        wlanModel.setIsReadOnlyMode(checkHomeWlanModeControl(wlanModeCap, "isReadOnlyMode"));
        wlanModel.setIsSupportDiagnose2g(checkHomeWlanModeControl(wlanModeCap, "isSupportDiagnose2G"));
        wlanModel.setIsSupportDiagnose5g(checkHomeWlanModeControl(wlanModeCap, "isSupportDiagnose5G"));
        wlanModel.setIsSupportWifiPwdSeparate(checkHomeWlanModeControl(wlanModeCap, "isSupportWifiPwdSeparate"));
        wlanModel.setIsSupportZhSsid(checkHomeWlanModeControl(wlanModeCap, "isSupportZhSSID"));
        wlanModel.setIsSupportRepeater(checkHomeWlanModeControl(wlanModeCap, "isSupportRepeater"));
        wlanModel.setSupportCopy(checkHomeWlanModeControl(wlanModeCap, "isNotSupportGuest5G"));
        wlanModel.setSupportDetail(checkHomeWlanModeControl(wlanModeCap, "SupportDetail"));
        wlanModel.setIsSupportQosBwConfig(checkHomeWlanModeControl(wlanModeCap, "isSupportQosBwConfig"));
        wlanModel.setIsSupportQosNewConfig(checkHomeWlanModeControl(wlanModeCap, "isSupportQosNewConfig"));
        wlanModel.setIsSupportNextTimeUp(checkHomeWlanModeControl(wlanModeCap, "isSupportNextTimeUp"));
        wlanModel.setIsSupportNewDeviceAdd(checkHomeWlanModeControl(wlanModeCap, "isSupportNewDeviceAdd"));
        wlanModel.setIsSupportHiLinkCap(checkHomeWlanModeControl(wlanModeCap, "isSupportHilinkCap"));
        wlanModel.setSupportCheckUsbRead(checkHomeWlanModeControl(wlanModeCap, "SupportCheckUsbRead"));
        wlanModel.setSupportResetUpload(checkHomeWlanModeControl(wlanModeCap, "SupportResetUpload"));
        wlanModel.setIsSupportWlanTimeSwitchEnhance(checkHomeWlanModeControl(wlanModeCap, "isSupportWlanTimeSwitchEnhance"));
        wlanModel.setIsSupportHiLinkMess(checkHomeWlanModeControl(wlanModeCap, "isSupportHilinkMess"));
        wlanModel.setIsSupportWifiDbho(checkHomeWlanModeControl(wlanModeCap, "isSupportWifiDbho"));
        wlanModel.setIsSupportGuestExtendRestTime(checkHomeWlanModeControl(wlanModeCap, "isSupportGuestExtendRestTime"));
        wlanModel.setIsSupportQueryAndSetChannel(checkHomeWlanModeControl(wlanModeCap, "isSupportQueryAndSetChannel"));
        wlanModel.setIsSupportWlanFilterEnhance(checkHomeWlanModeControl(wlanModeCap, "isSupportWlanFilterEnhance"));
        wlanModel.setIsSupportWifiMps(checkHomeWlanModeControl(wlanModeCap, "isSupportWifiMps"));
        wlanModel.setIsSupportHiLinkOpt(checkHomeWlanModeControl(wlanModeCap, "isSupportHilinkOpt"));
        wlanModel.setIsSupportCapCompare(checkHomeWlanModeControl(wlanModeCap, "isSupportNtwkCapCompare"));
        wlanModel.setIsSupportRepeaterConfig(checkHomeWlanModeControl(wlanModeCap, "isSupportRepeaterConfig"));
        wlanModel.setIsSupportHybrid(checkHomeWlanModeControl(wlanModeCap, "isSupportHybrid"));
        wlanModel.setSupport3rdDevList(checkHomeWlanModeControl(wlanModeCap, "support3rdDevlist"));
        wlanModel.setIsSupportDelMpsDevice(checkHomeWlanModeControl(wlanModeCap, "isSupportDelMpsDevice"));
        wlanModel.setIsSupportStatement(checkHomeWlanModeControl(wlanModeCap, "isSupportStatement"));
        wlanModel.setIsSupportPluginAutoUpg(checkHomeWlanModeControl(wlanModeCap, "isSupportPluginAutoUpg"));
        wlanModel.setSupportSignPlugin(checkHomeWlanModeControl(wlanModeCap, "isSupportV2SignPlugin"));
        wlanModel.setSupportNfc(checkHomeWlanModeControl(wlanModeCap, "isSupportNFC"));
        wlanModel.setCanSupportMarketPluginMatch(checkHomeWlanModeControl(wlanModeCap, "isSupportMarketPluginMatch"));
        wlanModel.setCanSupportWifi6(checkHomeWlanModeControl(wlanModeCap, "isSupport80211AX"));
        // Writes to this.wlanModelCap, so it depends on the assignment above having already
        // replaced the field with the new model.
        setWifi5CompatibleModeCapability(wlanModeCap);
        // The flags after the helper call go to the same object through the local variable, so the
        // order of the two groups does not matter.
        wlanModel.setIsSupportSmartSrvcMine(checkHomeWlanModeControl(wlanModeCap, "isSupportSmartSrvcMine"));
        wlanModel.setIsSupportHiSsid(checkHomeWlanModeControl(wlanModeCap, "isSupportHissidOpt"));
        wlanModel.setIsSupportWifiTriBandGame(checkHomeWlanModeControl(wlanModeCap, "isSupportWifiTribandGame"));
        wlanModel.setCanSupportDc(checkHomeWlanModeControl(wlanModeCap, "isSupportDc"));
        wlanModel.setSupportAppKnowledge(checkHomeWlanModeControl(wlanModeCap, "isSupportServiceClassifyIdList"));
        // 更多的字段设置
        setMoreHomeWlanModelCap(wlanModeCap);
    }

    /**
     * Writes five more flags through the field. It has no null check of its own, so wlanModelCap
     * must be non-null when it runs; setHomeWlanModelCap sets the field just before.
     */
    private void setWifi5CompatibleModeCapability(Map<String, Integer> wlanModeCap) {
        wlanModelCap.setCanWifi5Compat(checkHomeWlanModeControl(wlanModeCap, "iswifi5Compat"));
        wlanModelCap.setIsSupportPluginDataBi(checkHomeWlanModeControl(wlanModeCap, "isSupportPluginDataBI"));
        wlanModelCap.setIsSupportPluginPageOptimize(checkHomeWlanModeControl(wlanModeCap, "isSupportPluginPageOptimize"));
        wlanModelCap.setIsSupportWifiTriBand(checkHomeWlanModeControl(wlanModeCap, "isSupportWifiTriband"));
        wlanModelCap.setIsSupportGameV2(checkHomeWlanModeControl(wlanModeCap, "isSupportGameV2"));
    }

    /**
     * Fills the remaining capability flags into the current model. It does nothing if no model has
     * been set or the map is null, so it is harmless to call before setHomeWlanModelCap.
     */
    private void setMoreHomeWlanModelCap(Map<String, Integer> wlanModeCap) {
        if (this.wlanModelCap == null || wlanModeCap == null){
            return;
        }
        // Uses the shared BACKUP_VERSION key ("backup_ver") so other code can read the same entry
        // from the raw map.
        this.wlanModelCap.setBackupVersion(checkHomeWlanModeControl(wlanModeCap, BACKUP_VERSION));
        // Keys are read exactly as written, including the underscore form support_router_custom.
        this.wlanModelCap.setIsSupportEthBridgeConfig(checkHomeWlanModeControl(wlanModeCap, "isSupportEthBrdgConfig"));
        this.wlanModelCap.setSupportGuideOptimize(checkHomeWlanModeControl(wlanModeCap, "isSupportGuideOptimize"));
        this.wlanModelCap.setSupportRouterCustom(checkHomeWlanModeControl(wlanModeCap, "support_router_custom"));

    }

    /**
     * 获取Wlan配置信息
     */
    public WlanModeCapResponseEntityModel getWlanModelFromDevice() {
        // Reads the same field as getWlanModelCap.
        return wlanModelCap;
    }

    /**
     * 获取设备上报的能力集
     */
    public GlobalModuleSwitchIoEntityModel getCapFromDevice() {
        // Reads the same field as getHomeCap.
        return homeCap;
    }

    /**
     * 获取产品prodId
     */
    public String getSmartDevProdId() {
        // Returns an empty string when no smart-device info is set; otherwise the stored prodId,
        // which is empty unless a setter changed it.
        return smartDevInfo == null ? "" : smartDevInfo.getProdId();
    }

    /**
     * 获取产品devId
     */
    public String getSmartDeviceId(){
        // Same rule as getSmartDevProdId, applied to devId.
        return smartDevInfo == null ? "" : smartDevInfo.getDevId();
    }

    public CustomInfo getCustInfo() {
        return custInfo;
    }

    /**
     * May return null, since other has no default.
     */
    public OtherInfo getOther() {
        return other;
    }

    public String getFriendlyNameFromRouter() {
        return friendlyNameFromRouter;
    }

    public void setFriendlyNameFromRouter(String friendlyNameFromRouter) {
        this.friendlyNameFromRouter = friendlyNameFromRouter;
    }

    public void setBackupFlag(int backupFlag) {
        this.backupFlag = backupFlag;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    /**
     * Stores the caller's model as it is, with none of the -1 defaults that setHomeWlanModelCap
     * applies; passing null clears it.
     */
    public void setWlanModelCap(WlanModeCapResponseEntityModel wlanModelCap) {
        this.wlanModelCap = wlanModelCap;
    }

    /**
     * errorCode is inherited from BaseEntityModel; custInfo goes through CustomInfo.toString,
     * which fuzzes the device name, and a null custInfo or wlanModelCap prints as null.
     */
    @Override
    public String toString() {
        // Prints only the error code, custInfo and the capability model. Identifiers such as the
        // IMEI, serial number and MAC addresses are left out of the string.
        return new StringBuilder(256).append("DeviceInfoEntityModel{")
                .append("errcode='")
                .append(this.errorCode)
                .append('\'')
                .append("custInfo = ")
                .append(custInfo)
                .append('\'')
                .append("wlanModelCap = ")
                .append(wlanModelCap)
                .append('\'')
                .append('}')
                .toString();
    }


}
