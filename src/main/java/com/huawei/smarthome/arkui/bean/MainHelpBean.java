/*
 * Holds one device help entry as 29 string properties that fastjson maps to and from JSON. Values
 * go in through the no-arg constructor plus the setters, or all at once through the positional
 * constructor. They come out through the getters, which both serialization and toString read. The
 * device and manufacturer naming properties carry different @JSONField keys on getter and setter,
 * so the key a value is read from differs in case from the key it is written to. Every other
 * property uses one key in both directions.
 */
package com.huawei.smarthome.arkui.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A plain mutable holder with no equals or hashCode override, so instances compare by identity,
 * not by content.
 */
public class MainHelpBean {
    @JSONField(name = "icon")
    private String mIcon;
    @JSONField(name = "iconNew")
    private String mIconNew;
    @JSONField(name = "deviceSn")
    private String mDeviceSn;
    @JSONField(name = "mac")
    private String mMac;
    @JSONField(name = "deviceVersionCode")
    private String mDeviceVersionCode;
    @JSONField(name = "helpDesc")
    private String mHelpDesc;
    /**
     * Stored as text like every other property here; a caller that needs a numeric signal value
     * must parse it and handle a null or non-numeric string.
     */
    @JSONField(name = "rssi")
    private String mRssi;
    @JSONField(name = "deviceIcon")
    private String mDeviceIcon;
    @JSONField(name = "profile")
    private String mProfile;
    @JSONField(name = "deviceIcon1")
    private String mDeviceIcon1;
    @JSONField(name = "onlineIcon")
    private String mOnlineIcon;
    @JSONField(name = "offlineIcon")
    private String mOfflineIcon;
    @JSONField(name = "category")
    private String mCategory;
    @JSONField(name = "desc")
    private String mDesc;
    @JSONField(name = "status")
    private String mStatus;
    /**
     * From this field on, the JSON keys are capitalized. The accessors below repeat the
     * capitalized key on each getter but give each setter a lowercase key, and the setter's key is
     * the one used when parsing.
     */
    @JSONField(name = "DeviceTypeName")
    private String mDeviceTypeName;
    @JSONField(name = "DeviceId")
    private String mDeviceId;
    @JSONField(name = "ManufacturerId")
    private String mManufacturerId;
    @JSONField(name = "DeviceNameEn")
    private String mDeviceNameEn;
    @JSONField(name = "DeviceNameSpreading")
    private String mDeviceNameSpreading;
    @JSONField(name = "ManufacturerFullName")
    private String mManufacturerFullName;
    @JSONField(name = "DeviceModel")
    private String mDeviceModel;
    @JSONField(name = "DeviceTypeNameEn")
    private String mDeviceTypeNameEn;
    @JSONField(name = "ManufacturerName")
    private String mManufacturerName;
    @JSONField(name = "ManufacturerNameEn")
    private String mManufacturerNameEn;
    @JSONField(name = "ManufacturerFullNameEn")
    private String mManufacturerFullNameEn;
    @JSONField(name = "DeviceNameSpreadingEn")
    private String mDeviceNameSpreadingEn;
    @JSONField(name = "DeviceName")
    private String mDeviceName;
    @JSONField(name = "DeviceTypeId")
    private String mDeviceTypeId;

    /**
     * Leaves all 29 fields null; any JSON key that is absent keeps its field null, so every getter
     * may return null.
     */
    public MainHelpBean() {
    }

    /**
     * 构造函数
     *
     * @param icon icon
     * @param iconNew icon新版本
     * @param deviceSn 设备序列号
     * @param mac mac地址
     * @param deviceVersionCode deviceVersionCode
     * @param helpDesc 帮助描述
     * @param rssi 信号强度
     * @param deviceIcon deviceIcon
     * @param profile profile
     * @param deviceIcon1 deviceIcon1
     * @param onlineIcon 在线图
     * @param offlineIcon 下线图
     * @param category 类型
     * @param desc 描述信息
     * @param status 状态
     * @param deviceTypeName 名称
     * @param deviceId deviceId
     * @param manufacturerId manufacturerId
     * @param deviceNameEn 英文名称
     * @param deviceNameSpreading deviceNameSpreading
     * @param manufacturerFullName manufacturerFullName
     * @param deviceModel deviceModel
     * @param deviceTypeNameEn deviceTypeNameEn英文名称
     * @param manufacturerName 生产商名称
     * @param manufacturerNameEn 生产商英文名称
     * @param manufacturerFullNameEn 生产商英文全名
     * @param deviceNameSpreadingEn 设备英文推广名
     * @param deviceName 设备名称
     * @param deviceTypeId 设备类型id
     */
    public MainHelpBean(String icon, String iconNew, String deviceSn, String mac, String deviceVersionCode,
        String helpDesc, String rssi, String deviceIcon, String profile, String deviceIcon1, String onlineIcon,
        String offlineIcon, String category, String desc, String status, String deviceTypeName, String deviceId,
        String manufacturerId, String deviceNameEn, String deviceNameSpreading, String manufacturerFullName,
        String deviceModel, String deviceTypeNameEn, String manufacturerName, String manufacturerNameEn,
        String manufacturerFullNameEn, String deviceNameSpreadingEn, String deviceName, String deviceTypeId) {
        // Assigns the 29 arguments strictly by position. Every parameter is a String, so two
        // swapped arguments at a call site compile without error and store the values in the wrong
        // properties.
        this.mIcon = icon;
        this.mIconNew = iconNew;
        this.mDeviceSn = deviceSn;
        this.mMac = mac;
        this.mDeviceVersionCode = deviceVersionCode;
        this.mHelpDesc = helpDesc;
        this.mRssi = rssi;
        this.mDeviceIcon = deviceIcon;
        this.mProfile = profile;
        this.mDeviceIcon1 = deviceIcon1;
        this.mOnlineIcon = onlineIcon;
        this.mOfflineIcon = offlineIcon;
        this.mCategory = category;
        this.mDesc = desc;
        this.mStatus = status;
        this.mDeviceTypeName = deviceTypeName;
        this.mDeviceId = deviceId;
        this.mManufacturerId = manufacturerId;
        this.mDeviceNameEn = deviceNameEn;
        this.mDeviceNameSpreading = deviceNameSpreading;
        this.mManufacturerFullName = manufacturerFullName;
        this.mDeviceModel = deviceModel;
        this.mDeviceTypeNameEn = deviceTypeNameEn;
        this.mManufacturerName = manufacturerName;
        this.mManufacturerNameEn = manufacturerNameEn;
        this.mManufacturerFullNameEn = manufacturerFullNameEn;
        this.mDeviceNameSpreadingEn = deviceNameSpreadingEn;
        this.mDeviceName = deviceName;
        this.mDeviceTypeId = deviceTypeId;
    }

    public String getCategory() {
        return this.mCategory;
    }

    public String getDesc() {
        return this.mDesc;
    }

    public String getDeviceIcon() {
        return this.mDeviceIcon;
    }

    public String getDeviceIcon1() {
        return this.mDeviceIcon1;
    }

    /**
     * Writes under "DeviceId", matching the field key, while setDeviceId reads from "deviceId";
     * changing either annotation alters only that one direction.
     */
    @JSONField(name = "DeviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "DeviceModel")
    public String getDeviceModel() {
        return this.mDeviceModel;
    }

    /**
     * As with the other annotated getters, output uses the capitalized key "DeviceName" whichever
     * key the value was parsed from.
     */
    @JSONField(name = "DeviceName")
    public String getDeviceName() {
        return this.mDeviceName;
    }

    @JSONField(name = "DeviceNameEn")
    public String getDeviceNameEn() {
        return this.mDeviceNameEn;
    }

    @JSONField(name = "DeviceNameSpreading")
    public String getDeviceNameSpreading() {
        return this.mDeviceNameSpreading;
    }

    @JSONField(name = "DeviceNameSpreadingEn")
    public String getDeviceNameSpreadingEn() {
        return this.mDeviceNameSpreadingEn;
    }

    /**
     * No annotation here, so the field key "deviceSn" is used on output.
     */
    public String getDeviceSn() {
        return this.mDeviceSn;
    }

    /**
     * The type id is kept as text and returned unchanged, null if never set.
     */
    @JSONField(name = "DeviceTypeId")
    public String getDeviceTypeId() {
        return this.mDeviceTypeId;
    }

    @JSONField(name = "DeviceTypeName")
    public String getDeviceTypeName() {
        return this.mDeviceTypeName;
    }

    @JSONField(name = "DeviceTypeNameEn")
    public String getDeviceTypeNameEn() {
        return this.mDeviceTypeNameEn;
    }

    public String getDeviceVersionCode() {
        return this.mDeviceVersionCode;
    }

    public String getHelpDesc() {
        return this.mHelpDesc;
    }

    public String getIcon() {
        return this.mIcon;
    }

    public String getIconNew() {
        return this.mIconNew;
    }

    public String getMac() {
        return this.mMac;
    }

    /**
     * The five manufacturer getters all write capitalized keys; the matching setters further down
     * read lowercase keys such as "manufacturerFullName".
     */
    @JSONField(name = "ManufacturerFullName")
    public String getManufacturerFullName() {
        return this.mManufacturerFullName;
    }

    @JSONField(name = "ManufacturerFullNameEn")
    public String getManufacturerFullNameEn() {
        return this.mManufacturerFullNameEn;
    }

    @JSONField(name = "ManufacturerId")
    public String getManufacturerId() {
        return this.mManufacturerId;
    }

    @JSONField(name = "ManufacturerName")
    public String getManufacturerName() {
        return this.mManufacturerName;
    }

    @JSONField(name = "ManufacturerNameEn")
    public String getManufacturerNameEn() {
        return this.mManufacturerNameEn;
    }

    /**
     * Online and offline icons are separate properties, and nothing in this bean picks between
     * them by status, so any such choice happens outside this class.
     */
    public String getOfflineIcon() {
        return this.mOfflineIcon;
    }

    public String getOnlineIcon() {
        return this.mOnlineIcon;
    }

    public String getProfile() {
        return this.mProfile;
    }

    public String getRssi() {
        return this.mRssi;
    }

    /**
     * Status is returned as the raw string; no state values are checked or normalized here.
     */
    public String getStatus() {
        return this.mStatus;
    }

    /**
     * This setter has no annotation, so parsing fills it from the field key "category". The
     * setters for icon, status, profile and the other lowercase-keyed fields behave the same way.
     */
    public void setCategory(String category) {
        this.mCategory = category;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.mDeviceIcon = deviceIcon;
    }

    public void setDeviceIcon1(String deviceIcon1) {
        this.mDeviceIcon1 = deviceIcon1;
    }

    /**
     * Lowercase key: parsing fills the id from "deviceId", whereas getDeviceId writes "DeviceId".
     * Every capitalized-key property follows this same split.
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "deviceModel")
    public void setDeviceModel(String deviceModel) {
        this.mDeviceModel = deviceModel;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "deviceNameEn")
    public void setDeviceNameEn(String deviceNameEn) {
        this.mDeviceNameEn = deviceNameEn;
    }

    @JSONField(name = "deviceNameSpreading")
    public void setDeviceNameSpreading(String deviceNameSpreading) {
        this.mDeviceNameSpreading = deviceNameSpreading;
    }

    @JSONField(name = "deviceNameSpreadingEn")
    public void setDeviceNameSpreadingEn(String deviceNameSpreadingEn) {
        this.mDeviceNameSpreadingEn = deviceNameSpreadingEn;
    }

    /**
     * Falls back to the field key "deviceSn", the same key its getter uses.
     */
    public void setDeviceSn(String deviceSn) {
        this.mDeviceSn = deviceSn;
    }

    /**
     * Reads from "deviceTypeId"; the value is stored unchecked, so a null or empty id is kept as
     * is.
     */
    @JSONField(name = "deviceTypeId")
    public void setDeviceTypeId(String deviceTypeId) {
        this.mDeviceTypeId = deviceTypeId;
    }

    @JSONField(name = "deviceTypeName")
    public void setDeviceTypeName(String deviceTypeName) {
        this.mDeviceTypeName = deviceTypeName;
    }

    @JSONField(name = "deviceTypeNameEn")
    public void setDeviceTypeNameEn(String deviceTypeNameEn) {
        this.mDeviceTypeNameEn = deviceTypeNameEn;
    }

    public void setDeviceVersionCode(String deviceVersionCode) {
        this.mDeviceVersionCode = deviceVersionCode;
    }

    public void setHelpDesc(String helpDesc) {
        this.mHelpDesc = helpDesc;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public void setIconNew(String iconNew) {
        this.mIconNew = iconNew;
    }

    public void setMac(String mac) {
        this.mMac = mac;
    }

    /**
     * The manufacturer setters read lowercase keys, mirroring the device-name setters above.
     */
    @JSONField(name = "manufacturerFullName")
    public void setManufacturerFullName(String manufacturerFullName) {
        this.mManufacturerFullName = manufacturerFullName;
    }

    @JSONField(name = "manufacturerFullNameEn")
    public void setManufacturerFullNameEn(String manufacturerFullNameEn) {
        this.mManufacturerFullNameEn = manufacturerFullNameEn;
    }

    @JSONField(name = "manufacturerId")
    public void setManufacturerId(String manufacturerId) {
        this.mManufacturerId = manufacturerId;
    }

    @JSONField(name = "manufacturerName")
    public void setManufacturerName(String manufacturerName) {
        this.mManufacturerName = manufacturerName;
    }

    @JSONField(name = "manufacturerNameEn")
    public void setManufacturerNameEn(String manufacturerNameEn) {
        this.mManufacturerNameEn = manufacturerNameEn;
    }

    public void setOfflineIcon(String offlineIcon) {
        this.mOfflineIcon = offlineIcon;
    }

    public void setOnlineIcon(String onlineIcon) {
        this.mOnlineIcon = onlineIcon;
    }

    public void setProfile(String profile) {
        this.mProfile = profile;
    }

    /**
     * Stores the signal value as text unchanged; nothing here checks that it is numeric.
     */
    public void setRssi(String rssi) {
        this.mRssi = rssi;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * Lists all 29 properties in constructor order by calling the getters, so a null property
     * appears as the text "null". The labels use the field names, not the JSON keys.
     */
    public String toString() {
        return "MainHelpBean(mIcon=" + getIcon() + ", mIconNew=" + getIconNew() + ", mDeviceSn=" + getDeviceSn()
            + ", mMac=" + getMac() + ", mDeviceVersionCode=" + getDeviceVersionCode() + ", mHelpDesc=" + getHelpDesc()
            + ", mRssi=" + getRssi() + ", mDeviceIcon=" + getDeviceIcon() + ", mProfile=" + getProfile()
            + ", mDeviceIcon1=" + getDeviceIcon1() + ", mOnlineIcon=" + getOnlineIcon() + ", mOfflineIcon="
            + getOfflineIcon() + ", mCategory=" + getCategory() + ", mDesc=" + getDesc() + ", mStatus=" + getStatus()
            + ", mDeviceTypeName=" + getDeviceTypeName() + ", mDeviceId=" + getDeviceId() + ", mManufacturerId="
            + getManufacturerId() + ", mDeviceNameEn=" + getDeviceNameEn() + ", mDeviceNameSpreading="
            + getDeviceNameSpreading() + ", mManufacturerFullName=" + getManufacturerFullName() + ", mDeviceModel="
            + getDeviceModel() + ", mDeviceTypeNameEn=" + getDeviceTypeNameEn() + ", mManufacturerName="
            + getManufacturerName() + ", mManufacturerNameEn=" + getManufacturerNameEn() + ", mManufacturerFullNameEn="
            + getManufacturerFullNameEn() + ", mDeviceNameSpreadingEn=" + getDeviceNameSpreadingEn() + ", mDeviceName="
            + getDeviceName() + ", mDeviceTypeId=" + getDeviceTypeId() + ")";
    }
}
