/*
 * Mutable record of one device during adding, filled either by fastjson, which maps the JSON keys
 * named in the @JSONField annotations onto the m-prefixed fields, or by the setters, including
 * three grouped setters that fill related fields in one call. Equality and hashing use only ten
 * identity fields: ssid, version code, factory id, type id, device id, serial number, type code,
 * factory name, type name and source type. Radio, status, address and display fields never affect
 * equality. toString passes selected values through FuzzyData.fuzzy before appending them. The
 * nested SourceType class holds the string values that mSourceType is compared against.
 */
package com.huawei.hilink.framework.kit.entity.deviceadd;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.WifiInfoEntityModel;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

import java.io.Serializable;

/**
 * 添加设备数据对象，封装Json字串或者从网络中获取的数据
 */
public class AddDeviceInfo implements Serializable {
    /**
     * default serial version uid
     */
    private static final long serialVersionUID = 597347733984042189L;
    /**
     * Multiplier applied at each step of hashCode when folding the next field's hash into the
     * running result.
     */
    private static final int DEFAULT_PRIME_VALUE = 31;
    /**
     * The field annotation and the matching getter and setter annotations carry the same key, so
     * "devName" in JSON maps to mDevName whether fastjson goes through the field or the accessors.
     */
    @JSONField(name = "devName")
    private String mDevName;
    @JSONField(name = "deviceLocationName")
    private String mDeviceLocationName;
    @JSONField(name = "status")
    private int mStatus;
    @JSONField(name = "rssi")
    private int mRssi;
    /**
     * Starts at -1 rather than 0, so a record whose JSON lacks "setup" and whose setter is never
     * called still reads -1.
     */
    @JSONField(name = "setup")
    private int mSetup = -1;
    @JSONField(name = "peerId")
    private String mPeerId;
    @JSONField(name = "vendor")
    private String mVendor;
    @JSONField(name = "pkgname")
    private String mPkgName;
    @JSONField(name = "deviceIndexNum")
    private int mDeviceIndexNum;
    /**
     * Starts at the same text as SourceType.DEVICE_SOURCE_TYPE_UNKNOWN and takes part in equals
     * and hashCode, so two fresh instances match on it. setSourceType(null) replaces it with null,
     * which the comparison helpers also accept.
     */
    @JSONField(name = "sourceType")
    private String mSourceType = "unknown";
    // 设备国标码信息
    @JSONField(name = "deviceTypeCode")
    private String mDeviceTypeCode;
    /**
     * Identity field: compared in equals, hashed, and masked in toString.
     */
    @JSONField(name = "deviceSn")
    private String mDeviceSn;
    @JSONField(name = "deviceTypeId")
    private String mDeviceTypeId;
    // 设备与服务通信地址
    @JSONField(name = "baseUrl")
    private String mBaseUrl;
    @JSONField(name = "deviceId")
    private String mDeviceId;
    @JSONField(name = "factoryId")
    private String mFactoryId;
    @JSONField(name = "deviceVersionCode")
    private String mDeviceVersionCode;
    /**
     * First field checked by equals and first folded into hashCode.
     */
    @JSONField(name = "ssid")
    private String mSsid;
    /**
     * 是否广播使能
     */
    private boolean mIsBoardcastEnable;
    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;
    @JSONField(name = "deviceNameSpreading")
    private String mDeviceNameSpreading;
    @JSONField(name = "factoryName")
    private String mFactoryName;
    /**
     * 产品Id
     */
    @JSONField(name = "proId")
    private String mProductId;
    /**
     * 设备加密类型
     */
    @JSONField(name = "EncryptMode")
    private int mEncryptMode;
    /**
     * This field and mStartType, mReserved, mStrategy and mThirdPartyId have no explicit JSON
     * name, and neither do their accessors. Any JSON mapping for them comes from fastjson's
     * default bean naming of the public getters and setters.
     */
    private String mSubProductId;

    private String mStartType;

    private String mReserved;

    /**
     * Explicitly 0, which matches the int default, so an unset strategy and a strategy set to 0
     * look the same.
     */
    private int mStrategy = 0;
    /**
     * Held by reference: setWifiInfo stores the passed instance and getWifiInfo returns that same
     * instance. This field is not used by equals, hashCode or toString.
     */
    @JSONField(name = "wifiInfo")
    private WifiInfoEntityModel mWifiInfo;
    /**
     * Starts non-null, so getCoapIp returns a non-null string until setCoapIp is called with null.
     */
    @JSONField(name = "coapIp")
    private String mCoapIp = "";

    @JSONField(name = "centralCapability")
    private int mCentralCapability;

    // 设备的hichain协议版本
    @JSONField(name = "hcv")
    private int mHiChainVersion;

    // 附加信息
    @JSONField(name = "extension")
    private String mExtension;

    @JSONField(name = "identifier")
    private String mIdentifier;

    /**
     * Masked in toString but excluded from equality, so two records differing only in MAC compare
     * equal.
     */
    @JSONField(name = "mac")
    private String mMac;

    /**
     * Same -1 start as mSetup; the setter takes an int even though its parameter is named like a
     * boolean.
     */
    @JSONField(name = "mpsSlave")
    private int mMpsSlave = -1;

    private String mThirdPartyId;

    /**
     * Public no-argument constructor that fastjson uses to create the instance before it applies
     * the annotated setters or fields.
     */
    public AddDeviceInfo() {
    }

    /**
     * Null-aware inequality test: both null counts as equal, one null and one not counts as
     * unequal, and otherwise String.equals decides. For example, this id "a" against null gives
     * true, and null against null gives false. The eight isUnequal helpers below repeat this shape
     * for one other field each.
     */
    private boolean isUnequalDeviceId(AddDeviceInfo addDeviceInfo) {
        if (getDeviceId() != null ? !getDeviceId().equals(addDeviceInfo.getDeviceId())
                : addDeviceInfo.getDeviceId() != null) {
            return true;
        }
        return false;
    }

    private boolean isUnequalDeviceSn(AddDeviceInfo addDeviceInfo) {
        if (getDeviceSn() != null ? !getDeviceSn().equals(addDeviceInfo.getDeviceSn())
                : addDeviceInfo.getDeviceSn() != null) {
            return true;
        }
        return false;
    }

    private boolean isUnequalFactoryId(AddDeviceInfo addDeviceInfo) {
        if (getFactoryId() != null ? !getFactoryId().equals(addDeviceInfo.getFactoryId())
                : addDeviceInfo.getFactoryId() != null) {
            return true;
        }
        return false;
    }

    private boolean isUnequalFactoryName(AddDeviceInfo addDeviceInfo) {
        if (getFactoryName() != null ? !getFactoryName().equals(addDeviceInfo.getFactoryName())
                : addDeviceInfo.getFactoryName() != null) {
            return true;
        }
        return false;
    }

    private boolean isUnequalSourceType(AddDeviceInfo addDeviceInfo) {
        if (getSourceType() != null ? !getSourceType().equals(addDeviceInfo.getSourceType())
                : addDeviceInfo.getSourceType() != null) {
            return true;
        }
        return false;
    }

    private boolean isUnequalSsid(AddDeviceInfo addDeviceInfo) {
        if (getSsid() != null ? !getSsid().equals(addDeviceInfo.getSsid()) : addDeviceInfo.getSsid() != null) {
            return true;
        }
        return false;
    }

    private boolean isUnequalTypeCode(AddDeviceInfo addDeviceInfo) {
        if (getDeviceTypeCode() != null ? !getDeviceTypeCode().equals(addDeviceInfo.getDeviceTypeCode())
                : addDeviceInfo.getDeviceTypeCode() != null) {
            return true;
        }
        return false;
    }

    private boolean isUnequalTypeId(AddDeviceInfo addDeviceInfo) {
        if (getDeviceTypeId() != null ? !getDeviceTypeId().equals(addDeviceInfo.getDeviceTypeId())
                : addDeviceInfo.getDeviceTypeId() != null) {
            return true;
        }
        return false;
    }

    private boolean isUnequalVersionCode(AddDeviceInfo addDeviceInfo) {
        if (getDeviceVersionCode() != null ? !getDeviceVersionCode().equals(addDeviceInfo.getDeviceVersionCode())
                : addDeviceInfo.getDeviceVersionCode() != null) {
            return true;
        }
        return false;
    }

    /**
     * Short-circuits on the first differing identity field, in the same order that hashCode folds
     * them. The exact getClass comparison means a subclass instance never equals an AddDeviceInfo,
     * even when every field matches. Fields such as rssi, status, mac, devName and coapIp are not
     * compared, so records that differ only in those are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof AddDeviceInfo)) {
            return false;
        }
        // The cast is safe because of the class check above. Each helper then reads the other
        // object's values through its getters.
        AddDeviceInfo addDeviceInfo = (AddDeviceInfo) obj;
        if (isUnequalSsid(addDeviceInfo)) {
            return false;
        }
        if (isUnequalVersionCode(addDeviceInfo)) {
            return false;
        }
        if (isUnequalFactoryId(addDeviceInfo)) {
            return false;
        }
        if (isUnequalTypeId(addDeviceInfo)) {
            return false;
        }
        if (isUnequalDeviceId(addDeviceInfo)) {
            return false;
        }
        if (isUnequalDeviceSn(addDeviceInfo)) {
            return false;
        }
        if (isUnequalTypeCode(addDeviceInfo)) {
            return false;
        }
        if (isUnequalFactoryName(addDeviceInfo)) {
            return false;
        }
        // The device type name has no helper; it uses the same null-aware test inline.
        if (getDeviceTypeName() != null ? !getDeviceTypeName().equals(addDeviceInfo.getDeviceTypeName())
                : addDeviceInfo.getDeviceTypeName() != null) {
            return false;
        }
        if (isUnequalSourceType(addDeviceInfo)) {
            return false;
        }
        // Reached only when all ten identity fields match under the null-aware rule.
        return true;
    }

    @JSONField(name = "baseUrl")
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @JSONField(name = "centralCapability")
    public int getCentralCapability() {
        return mCentralCapability;
    }

    @JSONField(name = "coapIp")
    public String getCoapIp() {
        return mCoapIp;
    }

    @JSONField(name = "devName")
    public String getDevName() {
        return mDevName;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceIndexNum")
    public int getDeviceIndexNum() {
        return mDeviceIndexNum;
    }

    @JSONField(name = "deviceLocationName")
    public String getDeviceLocationName() {
        return mDeviceLocationName;
    }

    @JSONField(name = "deviceNameSpreading")
    public String getDeviceNameSpreading() {
        return mDeviceNameSpreading;
    }

    @JSONField(name = "deviceSn")
    public String getDeviceSn() {
        return mDeviceSn;
    }

    @JSONField(name = "deviceTypeCode")
    public String getDeviceTypeCode() {
        return mDeviceTypeCode;
    }

    @JSONField(name = "deviceTypeId")
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    @JSONField(name = "deviceTypeName")
    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    @JSONField(name = "deviceVersionCode")
    public String getDeviceVersionCode() {
        return mDeviceVersionCode;
    }

    @JSONField(name = "encryptMode")
    public int getEncryptMode() {
        return mEncryptMode;
    }

    @JSONField(name = "extension")
    public String getExtension() {
        return mExtension;
    }

    @JSONField(name = "factoryId")
    public String getFactoryId() {
        return mFactoryId;
    }

    @JSONField(name = "factoryName")
    public String getFactoryName() {
        return mFactoryName;
    }

    @JSONField(name = "hcv")
    public int getHiChainVersion() {
        return mHiChainVersion;
    }

    @JSONField(name = "identifier")
    public String getIdentifier() {
        return mIdentifier;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "mpsSlave")
    public int getMpsSlave() {
        return mMpsSlave;
    }

    @JSONField(name = "peerId")
    public String getPeerId() {
        return mPeerId;
    }

    @JSONField(name = "pkgname")
    public String getPkgname() {
        return mPkgName;
    }

    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * Unannotated accessor, like those for start type, strategy, sub product id and third-party
     * id.
     */
    public String getReserved() {
        return mReserved;
    }

    @JSONField(name = "rssi")
    public int getRssi() {
        return mRssi;
    }

    @JSONField(name = "setup")
    public int getSetup() {
        return mSetup;
    }

    @JSONField(name = "sourceType")
    public String getSourceType() {
        return mSourceType;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    public String getStartType() {
        return mStartType;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    public int getStrategy() {
        return mStrategy;
    }

    public String getSubProductId() {
        return mSubProductId;
    }

    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    @JSONField(name = "vendor")
    public String getVendor() {
        return mVendor;
    }

    @JSONField(name = "wifiInfo")
    public WifiInfoEntityModel getWifiInfo() {
        return mWifiInfo;
    }

    /**
     * Folds the same ten fields that equals compares, in the same order, so equal objects always
     * hash alike; a field added to or removed from equals must change here too. Each step computes
     * result = 31 * result + hash, with null counting as 0 and int overflow wrapping. Example:
     * with only type name (hash 2) and source type (hash 3) non-null, the earlier steps all stay
     * 0, then 31 * 0 + 2 = 2, then 31 * 2 + 3 = 65.
     */
    @Override
    public int hashCode() {
        int result = getSsid() != null ? getSsid().hashCode() : 0;
        result = DEFAULT_PRIME_VALUE * result + (getDeviceVersionCode() != null ? getDeviceVersionCode().hashCode()
                : 0);
        result = DEFAULT_PRIME_VALUE * result + (getFactoryId() != null ? getFactoryId().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + (getDeviceTypeId() != null ? getDeviceTypeId().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + (getDeviceSn() != null ? getDeviceSn().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + (getDeviceTypeCode() != null ? getDeviceTypeCode().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + (getFactoryName() != null ? getFactoryName().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + (getDeviceTypeName() != null ? getDeviceTypeName().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + (getSourceType() != null ? getSourceType().hashCode() : 0);
        return result;
    }

    /**
     * The getter uses the "is" prefix for the boolean, and the setter at setBoardcastEnable drops
     * the prefix.
     */
    public boolean isBoardcastEnable() {
        return mIsBoardcastEnable;
    }

    @JSONField(name = "baseUrl")
    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public void setBoardcastEnable(boolean isBoardcastEnable) {
        mIsBoardcastEnable = isBoardcastEnable;
    }

    @JSONField(name = "centralCapability")
    public void setCentralCapability(int centralCapability) {
        mCentralCapability = centralCapability;
    }

    @JSONField(name = "coapIp")
    public void setCoapIp(String coapIp) {
        mCoapIp = coapIp;
    }

    @JSONField(name = "devName")
    public void setDevName(String devName) {
        mDevName = devName;
    }

    /**
     * Parameter order (serial number, ssid, version, encrypt mode) differs from the order of the
     * assignments. Swapping the first two string arguments would silently exchange two fields that
     * equals and hashCode depend on.
     */
    public void setDeviceDatas(String deviceSn, String ssid, String versionCode, int encryptMode) {
        mSsid = ssid;
        mDeviceSn = deviceSn;
        mEncryptMode = encryptMode;
        mDeviceVersionCode = versionCode;
    }

    /**
     * The third argument goes into mDeviceNameSpreading, not into mProductId, despite its
     * parameter name.
     */
    public void setDeviceFactoryDatas(String factoryId, String factoryName, String productName) {
        mFactoryId = factoryId;
        mFactoryName = factoryName;
        mDeviceNameSpreading = productName;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "deviceIndexNum")
    public void setDeviceIndexNum(int deviceIndexNum) {
        mDeviceIndexNum = deviceIndexNum;
    }

    @JSONField(name = "deviceLocationName")
    public void setDeviceLocationName(String deviceLocationName) {
        mDeviceLocationName = deviceLocationName;
    }

    @JSONField(name = "deviceNameSpreading")
    public void setDeviceNameSpreading(String deviceNameSpreading) {
        mDeviceNameSpreading = deviceNameSpreading;
    }

    @JSONField(name = "deviceSn")
    public void setDeviceSn(String deviceSn) {
        mDeviceSn = deviceSn;
    }

    @JSONField(name = "deviceTypeCode")
    public void setDeviceTypeCode(String deviceTypeCode) {
        mDeviceTypeCode = deviceTypeCode;
    }

    /**
     * Takes the name second and the code third. All three values feed equals and hashCode, so
     * swapped arguments change equality without any error.
     */
    public void setDeviceTypeDatas(String typeId, String typeName, String typeCode) {
        mDeviceTypeId = typeId;
        mDeviceTypeCode = typeCode;
        mDeviceTypeName = typeName;
    }

    @JSONField(name = "deviceTypeId")
    public void setDeviceTypeId(String deviceTypeId) {
        mDeviceTypeId = deviceTypeId;
    }

    @JSONField(name = "deviceTypeName")
    public void setDeviceTypeName(String deviceTypeName) {
        mDeviceTypeName = deviceTypeName;
    }

    @JSONField(name = "deviceVersionCode")
    public void setDeviceVersionCode(String deviceVersionCode) {
        mDeviceVersionCode = deviceVersionCode;
    }

    @JSONField(name = "encryptMode")
    public void setEncryptMode(int encryptMode) {
        mEncryptMode = encryptMode;
    }

    @JSONField(name = "extension")
    public void setExtension(String extension) {
        mExtension = extension;
    }

    @JSONField(name = "factoryId")
    public void setFactoryId(String factoryId) {
        mFactoryId = factoryId;
    }

    @JSONField(name = "factoryName")
    public void setFactoryName(String factoryName) {
        mFactoryName = factoryName;
    }

    @JSONField(name = "hcv")
    public void setHiChainVersion(int hiChainVersion) {
        mHiChainVersion = hiChainVersion;
    }

    @JSONField(name = "identifier")
    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "mpsSlave")
    public void setMpsSlave(int isMpsSlave) {
        // Stores the int unchanged; -1 is the starting value when this is never called.
        mMpsSlave = isMpsSlave;
    }

    @JSONField(name = "peerId")
    public void setPeerId(String peerId) {
        mPeerId = peerId;
    }

    @JSONField(name = "pkgname")
    public void setPkgname(String pkgName) {
        mPkgName = pkgName;
    }

    @JSONField(name = "proId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setReserved(String reserved) {
        mReserved = reserved;
    }

    @JSONField(name = "rssi")
    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    @JSONField(name = "setup")
    public void setSetup(int setup) {
        mSetup = setup;
    }

    /**
     * Accepts null, which replaces the "unknown" default; equals and hashCode treat null as a
     * matching value and as a zero contribution.
     */
    @JSONField(name = "sourceType")
    public void setSourceType(String sourceType) {
        mSourceType = sourceType;
    }

    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    public void setStartType(String startType) {
        mStartType = startType;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    public void setStrategy(int strategy) {
        mStrategy = strategy;
    }

    public void setSubProductId(String subProductId) {
        mSubProductId = subProductId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        mThirdPartyId = thirdPartyId;
    }

    @JSONField(name = "vendor")
    public void setVendor(String vendor) {
        mVendor = vendor;
    }

    @JSONField(name = "wifiInfo")
    public void setWifiInfo(WifiInfoEntityModel wifiInfo) {
        mWifiInfo = wifiInfo;
    }

    /**
     * Builds a single-line summary of a fixed subset of fields. Device name, serial number, id,
     * ssid, factory and type names, MAC, name spreading, identifier and package name go through
     * FuzzyData.fuzzy. Version code, factory id, type id, type code, location name, source type
     * and product id are appended as stored. Fields such as baseUrl, coapIp, peerId, vendor,
     * extension and wifiInfo are left out entirely.
     */
    @Override
    public String toString() {
        // Uses StringBuffer, whose methods are synchronized, although the buffer is local to this
        // call.
        StringBuffer sb = new StringBuffer("AddDeviceInfo{");
        // Quoted values are appended as FuzzyData.fuzzy returns them; a null mSsid reaches fuzzy
        // as null, and what it yields then depends on that method.
        sb.append("ssid='").append(FuzzyData.fuzzy(mSsid)).append('\'');
        sb.append(", deviceVersionCode='").append(mDeviceVersionCode).append('\'');
        sb.append(", factoryId='").append(mFactoryId).append('\'');
        sb.append(", deviceTypeId='").append(mDeviceTypeId).append('\'');
        sb.append(", deviceSn='").append(FuzzyData.fuzzy(mDeviceSn)).append('\'');
        sb.append(", deviceId='").append(FuzzyData.fuzzy(mDeviceId)).append('\'');
        sb.append(", deviceTypeCode='").append(mDeviceTypeCode).append('\'');
        sb.append(", factoryName='").append(FuzzyData.fuzzy(mFactoryName)).append('\'');
        sb.append(", deviceTypeName='").append(FuzzyData.fuzzy(mDeviceTypeName)).append('\'');
        sb.append(", devName='").append(FuzzyData.fuzzy(mDevName)).append('\'');
        // The location name is appended raw, unlike devName just above; a null prints as the text
        // null inside the quotes.
        sb.append(", deviceLocationName='").append(mDeviceLocationName).append('\'');
        sb.append(", mac='").append(FuzzyData.fuzzy(mMac)).append('\'');
        // The numeric fields status, rssi, mpsSlave and setup are appended without quotes, so the
        // -1 starting values appear as -1.
        sb.append(", status=").append(mStatus);
        sb.append(", rssi=").append(mRssi);
        sb.append(", mpsSlave=").append(mMpsSlave);
        sb.append(", setup=").append(mSetup);
        sb.append(", sourceType='").append(mSourceType).append('\'');
        sb.append(", deviceNameSpreading='").append(FuzzyData.fuzzy(mDeviceNameSpreading)).append('\'');
        sb.append(", proId='").append(mProductId).append('\'');
        // Encrypt mode is printed under the key "encryptMode", the same key as its getter and
        // setter annotations.
        sb.append(", encryptMode=").append(mEncryptMode);
        sb.append(", identifier='").append(FuzzyData.fuzzy(mIdentifier)).append('\'');
        sb.append(", pkgname='").append(FuzzyData.fuzzy(mPkgName)).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * 设备类型<br>
     * "unknown"或null</br>
     * "hilink_cascade"：其他hilink级联设备</br>
     * "unconfig_router"：未配网设备</br>
     * "unregister_router"：未注册设备</br>
     * "inbox_router"：同一帐号在同一局域网的其他app在线设备</br>
     * "ble_device"：BLE蓝牙设备</br>
     * "sle_device"：SLE星闪设备</br>
     * "coap"：coap</br>
     * "wifiap"：WIFI AP</br>
     * "hand_wifiap":手动添加的wifi ap</br>
     * "third_device"：其他设备</br>
     * "softap":softAp</br>
     * "wifi_aware":WIFI AWARE</br>
     * "usb_device":USB设备</br>
     */
    public static class SourceType {
        /**
         * 设备类型：未知
         */
        public static final String DEVICE_SOURCE_TYPE_UNKNOWN = "unknown";

        /**
         * 设备类型：其他级联设备
         */
        public static final String DEVICE_SOURCE_TYPE_HILINK_CASCADE = "hilink_cascade";
        /**
         * 设备类型：未配网设备
         */
        public static final String DEVICE_SOURCE_TYPE_UNCONFIG_ROUTER = "unconfig_router";
        /**
         * 设备类型：未注册设备
         */
        public static final String DEVICE_SOURCE_TYPE_UNREGISTER_ROUTER = "unregister_router";
        /**
         * 设备类型：同一帐号在同一局域网的其他app在线设备
         */
        public static final String DEVICE_SOURCE_TYPE_INBOX_ROUTER = "inbox_router";
        /**
         * 设备类型：BLE蓝牙设备
         */
        public static final String DEVICE_SOURCE_TYPE_BLE_DEVICE = "ble_device";
        /**
         * 设备类型：SLE星闪设备
         */
        public static final String DEVICE_SOURCE_TYPE_SLE = "sle_device";
        /**
         * 设备类型：coap设备
         */
        public static final String DEVICE_SOURCE_TYPE_COAP = "coap";
        /**
         * 设备类型：Wifi ap设备
         */
        public static final String DEVICE_SOURCE_TYPE_WIFI_AP = "wifiap";
        /**
         * 设备类型：手动添加的wifi ap设备
         */
        public static final String DEVICE_SOURCE_TYPE_HAND_WIFI_AP = "hand_wifiap";
        /**
         * 设备类型：其他设备
         */
        public static final String DEVICE_SOURCE_TYPE_THIRD_DEVICE = "third_device";
        /**
         * 设备类型：SoftAp设备
         */
        public static final String DEVICE_SOURCE_TYPE_SOFT_AP = "softap";
        /**
         * 设备类型：WIFI AWARE
         */
        public static final String DEVICE_SOURCE_TYPE_WIFI_AWARE = "wifi_aware";
        /**
         * 设备类型:USB
         */
        public static final String DEVICE_SOURCE_TYPE_USB = "usb_device";
    }
}
