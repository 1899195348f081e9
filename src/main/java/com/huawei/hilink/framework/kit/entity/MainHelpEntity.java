/*
 * Holds one device product's descriptive record as a Serializable bean that fastjson fills from
 * JSON and writes back: identity, names in two languages, manufacturer, icons,
 * network-configuration settings and feature flags. The accessors only store and return fields.
 * Some setters return the same instance so calls can be chained, while others return void.
 * Computed behaviour is limited to getSortScore, which ranks the platform string, two icon getters
 * that alias existing fields, and toString, which runs identifying fields through FuzzyData.fuzzy.
 * The nested BtDevInfo holds Bluetooth matching patterns and is kept by reference in mBtDevInfo.
 */
package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 主页帮助类
 *
 */
public class MainHelpEntity implements Serializable {
    /**
     * 不支持多版本
     */
    public static final int NO_SUPPORT_MULTIPLE_VERSION = 0;

    /**
     * 支持多版本
     */
    public static final int SUPPORT_MULTIPLE_VERSION = 1;

    /**
     * 默认值
     */
    public static final int DEFAULT_BGN_VALUE = -1;

    /**
     * wifi能力 5G
     */
    public static final String WIFI_CAPACITY_5G = "5G";

    /**
     * WPA3
     */
    public static final String WIFI_CAPACITY_WPA3 = "WPA3";

    /**
     * 自定义深色模式
     */
    public static final String CUSTOM_DARK = "customDark";

    /**
     * Webview 深色模式适配
     */
    public static final String WEB_VIEW_DARK = "webViewDark";

    /**
     * 深色模式不支持
     */
    public static final String DISABLE_DARK = "disable";

    /**
     * 平台标识
     */
    private static final String HUAWEI_ECO = "HuaweiEco";

    /**
     * With HUAWEI_ECO above, this is one of only two platform keys getSortScore compares.
     * TextUtils.equals is exact and case-sensitive, so a value such as honoreco would get the
     * default score instead.
     */
    private static final String HONOR_ECO = "HonorEco";

    /**
     * This key and the two after it are not compared in getSortScore. A platform equal to any of
     * them falls through to DEFAULT_SCORE, the same rank as an empty or unknown platform.
     */
    private static final String BSH_ECO = "BSHEco";

    private static final String MIDEA_ECO = "MideaEco";

    private static final String JD_ECO = "JDEco";

    /**
     * 华为平台得分
     */
    private static final int HUAWEI_ECO_SCORE = 1;

    /**
     * 荣耀平台得分
     */
    private static final int HONOR_ECO_SCORE = 2;

    /**
     * 默认得分
     */
    private static final int DEFAULT_SCORE = 100;

    /**
     * Fixed stream id for Java serialization. Changing it makes instances serialized earlier fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2516025508627699944L;

    // 设备Id
    private String mDeviceId;

    // 设备型号
    private String mDeviceModel;

    // 设备名称
    private String mDeviceName;

    // 设备名称英文
    private String mDeviceNameEn;

    // 设备推广名称
    private String mDeviceNameSpreading;

    // 设备推广名称英文
    private String mDeviceNameSpreadingEn;

    // 设备Type
    private String mDeviceTypeId;

    // 设备Type 中文
    private String mDeviceTypeName;

    // 设备Type名称英文
    private String mDeviceTypeNameEn;

    // 厂商Id
    private String mManufacturerId;

    // 厂商名称
    private String mManufacturerName;

    // 厂商名称英文
    private String mManufacturerNameEn;

    // 厂商全称
    private String mManufacturerFullName;

    // 厂商全称英文
    private String mManufacturerFullNameEn;

    // 描述
    private String mDesc;

    // 设备详情页图标
    private String mDeviceIcon;

    // 设备详情页离线图标
    private String mDeviceIcon1;

    // 帮助文案
    private String mHelpDesc;

    // 访问域名
    private String mAccessDomain;

    // 设备图标
    private String mIcon;

    // 设备新图标
    private String mIconNew;

    // 固件版本号
    private String mDeviceVersionCode;

    /**
     * No value set is declared in this class for the status. Like the other unannotated int
     * fields, it starts at 0 until a setter or the JSON parser assigns it.
     */
    private int mStatus;

    // 信号强度
    private int mRssi;

    // profile文件名
    private String mProfile;

    // 在线图标
    private String mOnlineIcon;

    // 离线图标
    private String mOfflineIcon;

    // 在线离线图标
    private String mOnlineOffIcon;

    // 设备品类
    private String mCategory;

    // 蓝牙设备信息
    private BtDevInfo mBtDevInfo;

    // 产品列表
    private List<String> mProdIdList;

    // 主设备
    private String mMasterDevice;

    // 从设备
    private String mSlaveDevice;

    // 是否支持软AP模式
    private int mIsSupportSoftAp;

    // 设备SSID
    private String mDeviceSsid;

    // pin:0 nopin;1 strongsplit;2 sample split
    private int mDevicePin;

    /**
     * 多语言字段
     */
    private String mLanguage;

    // 接入类型如：wifi
    private String mAccessMode;

    // 知识库Id
    private String mKnowledgeId;

    // 说明书语言
    private String mManualLanguage;

    // 设备SN
    private String mDeviceSn;

    // 多芯片只发现一个设备的情况
    private int mDiscMultiDevice;

    // 布局方式0：上下，1：左右
    private int mHorizontal;

    /**
     * The annotation fixes the JSON key as WifiBgnSwitch, with a capital W. The field starts at
     * DEFAULT_BGN_VALUE (-1), so an entity built without this key reports -1 rather than 0, and an
     * absent setting can be told apart from an explicit 0.
     */
    @JSONField(name = "WifiBgnSwitch")
    private int mWifiBgnSwitch = DEFAULT_BGN_VALUE;

    /**
     * 是否支持E2E
     */
    private int mE2eCtrl;

    /**
     * 深色模式支持
     * 自定义深色模式 customDark
     * Webview 深色模式适配 webViewDark
     * 深色模式不支持 disable
     */
    private String mDarkMode = DISABLE_DARK;

    /**
     * wifi能力 “WPA3” 是否支持WPA3配网
     */
    private String mWifiCapacity;

    /**
     * 模板
     */
    private String mTemplate;

    /**
     * UI类型
     */
    private String mUiType;

    /**
     * 子产品ID
     */
    private List<String> mSubProdIds;

    /**
     * 支持分组标志
     */
    @JSONField(name = "supportGroup")
    private String mSupportGroup;

    /**
     * 多功能小程序版本控制 0表示不支持 1表示支持
     */
    private int mSupportMultipleVersion;

    /**
     * 是否支持智慧百科
     */
    @JSONField(name = "supportEncyclopedia")
    private String mSupportEncyclopedia;

    /**
     * Int flag with no annotation and no constants in this class. It stays 0 when the key is
     * absent.
     */
    private int mSupportDeviceIfttt;

    /**
     * 是否不展示
     */
    private int mNotShow;

    // 所属平台
    private String mPlatform;

    // 配网类型
    private String mNetConfigType;

    // 生成订阅中心所需的设备子类型
    private String mSubcategory;

    /**
     * 设备MAC地址
     */
    private String mMac;

    /**
     * 设备子Type编码
     */
    private String mSubDeviceTypeId;

    /**
     * 家庭中心判断小程序的权限
     */
    @JSONField(name = "homeCenter")
    private int mHomeCenter = 0;

    /**
     * 是否启用地理位置
     */
    @JSONField(name = "geolocationEnable")
    private int mGeolocationEnable = 0;

    /**
     * The annotation pins the JSON key to sku. The getter and setter below carry the same name, so
     * reading and writing use one key.
     */
    @JSONField(name = "sku")
    private String mSku;

    /**
     * Only the first and fourth category levels are held here. toString prints both of them,
     * unlike sku.
     */
    @JSONField(name = "categoryLv1")
    private String mCategoryLv1;

    @JSONField(name = "categoryLv4")
    private String mCategoryLv4;

    /**
     * 钱包卡券类型Id
     */
    @JSONField(name = "walletPassTypeId")
    private String mWalletPassTypeId;

    /**
     * 展示设备配置信息 0表示添加成功页不展示 1表示展示WiFi信息
     * 2表示展示验证码信息 3表示展示初始密码信息 4表示展示语音信息 5表示展示联网方式信息
     */
    @JSONField(name = "configCapability")
    private String mConfigCapability;

    /**
     * 设备option信息
     */
    @JSONField(name = "deviceOption")
    private String mDeviceOption;

    /**
     * 设备短名
     */
    @JSONField(name = "shortName")
    private String mDeviceShortName;

    /**
     * 设备短名 英文
     */
    @JSONField(name = "shortNameEn")
    private String mDeviceShortNameEn;

    /**
     * 标签"迷你展示页" ,取值0表示不支持、取值为1表示支持
     */
    @JSONField(name = "liteMenu")
    private String mLiteMenu;

    /**
     * 是否支持场景
     */
    @JSONField(name = "supportScene")
    private String mSupportScene;

    /**
     * 路由自适应积分
     */
    private int mRouterScore;

    public String getDesc() {
        return mDesc;
    }

    /**
     * Fluent setters like this one return the same instance, so calls can be chained, for example
     * new MainHelpEntity().setDesc(d).setIcon(i). The void setters further down cannot be placed
     * inside such a chain.
     */
    public MainHelpEntity setDesc(String desc) {
        this.mDesc = desc;
        return this;
    }

    public String getDeviceIcon() {
        return mDeviceIcon;
    }

    /**
     * mDeviceIcon is also what getDeviceOnlineIcon returns, so setting it here changes the result
     * of both getters.
     */
    public MainHelpEntity setDeviceIcon(String deviceIcon) {
        this.mDeviceIcon = deviceIcon;
        return this;
    }

    public String getHelpDesc() {
        return mHelpDesc;
    }

    public MainHelpEntity setHelpDesc(String helpDesc) {
        this.mHelpDesc = helpDesc;
        return this;
    }

    public String getDeviceIcon1() {
        return mDeviceIcon1;
    }

    /**
     * mDeviceIcon1 is also what getDeviceOfflineIcon returns. It is a different field from
     * mOfflineIcon, which is set through setOfflineIcon.
     */
    public MainHelpEntity setDeviceIcon1(String deviceIcon1) {
        this.mDeviceIcon1 = deviceIcon1;
        return this;
    }

    public String getIcon() {
        return mIcon;
    }

    public MainHelpEntity setIcon(String icon) {
        this.mIcon = icon;
        return this;
    }

    public String getIconNew() {
        return mIconNew;
    }

    public MainHelpEntity setIconNew(String iconNew) {
        this.mIconNew = iconNew;
        return this;
    }

    public int getStatus() {
        return mStatus;
    }

    public MainHelpEntity setStatus(int status) {
        this.mStatus = status;
        return this;
    }

    public int getRssi() {
        return mRssi;
    }

    /**
     * Stored as given, with no range check. toString prints the raw number.
     */
    public MainHelpEntity setRssi(int rssi) {
        this.mRssi = rssi;
        return this;
    }

    public String getProfile() {
        return mProfile;
    }

    public MainHelpEntity setProfile(String profile) {
        this.mProfile = profile;
        return this;
    }

    public String getOnlineIcon() {
        return mOnlineIcon;
    }

    public MainHelpEntity setOnlineIcon(String onlineIcon) {
        this.mOnlineIcon = onlineIcon;
        return this;
    }

    public String getOfflineIcon() {
        return mOfflineIcon;
    }

    public MainHelpEntity setOfflineIcon(String offlineIcon) {
        this.mOfflineIcon = offlineIcon;
        return this;
    }

    public String getOnlineOffIcon() {
        return mOnlineOffIcon;
    }

    public MainHelpEntity setOnlineOffIcon(String onlineOffIcon) {
        this.mOnlineOffIcon = onlineOffIcon;
        return this;
    }

    public String getCategory() {
        return mCategory;
    }

    public MainHelpEntity setCategory(String category) {
        this.mCategory = category;
        return this;
    }

    public String getMasterDevice() {
        return mMasterDevice;
    }

    public MainHelpEntity setMasterDevice(String masterDevice) {
        this.mMasterDevice = masterDevice;
        return this;
    }

    public String getSlaveDevice() {
        return mSlaveDevice;
    }

    public MainHelpEntity setSlaveDevice(String slaveDevice) {
        this.mSlaveDevice = slaveDevice;
        return this;
    }

    public int getIsSupportSoftAp() {
        return mIsSupportSoftAp;
    }

    public MainHelpEntity setIsSupportSoftAp(int isSupportSoftAp) {
        this.mIsSupportSoftAp = isSupportSoftAp;
        return this;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * The id is stored unchanged, but toString passes it through FuzzyData.fuzzy rather than
     * printing it as it is.
     */
    public MainHelpEntity setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        return this;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public MainHelpEntity setDeviceModel(String deviceModel) {
        this.mDeviceModel = deviceModel;
        return this;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * This name, its English form and both promotional variants are the name fields toString
     * passes through FuzzyData.fuzzy. The type and manufacturer names are printed as they are.
     */
    public MainHelpEntity setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
        return this;
    }

    public String getDeviceNameEn() {
        return mDeviceNameEn;
    }

    public MainHelpEntity setDeviceNameEn(String deviceNameEn) {
        this.mDeviceNameEn = deviceNameEn;
        return this;
    }

    public String getDeviceNameSpreading() {
        return mDeviceNameSpreading;
    }

    public MainHelpEntity setDeviceNameSpreading(String deviceNameSpreading) {
        this.mDeviceNameSpreading = deviceNameSpreading;
        return this;
    }

    public String getDeviceNameSpreadingEn() {
        return mDeviceNameSpreadingEn;
    }

    public MainHelpEntity setDeviceNameSpreadingEn(String deviceNameSpreadingEn) {
        this.mDeviceNameSpreadingEn = deviceNameSpreadingEn;
        return this;
    }

    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    public MainHelpEntity setDeviceTypeId(String deviceTypeId) {
        this.mDeviceTypeId = deviceTypeId;
        return this;
    }

    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    public MainHelpEntity setDeviceTypeName(String deviceTypeName) {
        this.mDeviceTypeName = deviceTypeName;
        return this;
    }

    public String getDeviceTypeNameEn() {
        return mDeviceTypeNameEn;
    }

    public MainHelpEntity setDeviceTypeNameEn(String deviceTypeNameEn) {
        this.mDeviceTypeNameEn = deviceTypeNameEn;
        return this;
    }

    public String getManufacturerId() {
        return mManufacturerId;
    }

    public MainHelpEntity setManufacturerId(String manufacturerId) {
        this.mManufacturerId = manufacturerId;
        return this;
    }

    public String getManufacturerName() {
        return mManufacturerName;
    }

    public MainHelpEntity setManufacturerName(String manufacturerName) {
        this.mManufacturerName = manufacturerName;
        return this;
    }

    public String getManufacturerNameEn() {
        return mManufacturerNameEn;
    }

    public MainHelpEntity setManufacturerNameEn(String manufacturerNameEn) {
        this.mManufacturerNameEn = manufacturerNameEn;
        return this;
    }

    public String getManufacturerFullName() {
        return mManufacturerFullName;
    }

    public MainHelpEntity setManufacturerFullName(String manufacturerFullName) {
        this.mManufacturerFullName = manufacturerFullName;
        return this;
    }

    public String getManufacturerFullNameEn() {
        return mManufacturerFullNameEn;
    }

    public MainHelpEntity setManufacturerFullNameEn(String manufacturerFullNameEn) {
        this.mManufacturerFullNameEn = manufacturerFullNameEn;
        return this;
    }

    public String getDeviceVersionCode() {
        return mDeviceVersionCode;
    }

    public MainHelpEntity setDeviceVersionCode(String deviceVersionCode) {
        this.mDeviceVersionCode = deviceVersionCode;
        return this;
    }

    public BtDevInfo getBtDevInfo() {
        return mBtDevInfo;
    }

    /**
     * Keeps the reference, not a copy, so later changes to the passed BtDevInfo show through
     * getBtDevInfo. toString prints it through BtDevInfo.toString.
     */
    public MainHelpEntity setBtDevInfo(BtDevInfo btDevInfo) {
        this.mBtDevInfo = btDevInfo;
        return this;
    }

    public String getDeviceSn() {
        return mDeviceSn;
    }

    /**
     * The serial number is kept only in this field and is not part of the toString output.
     */
    public MainHelpEntity setDeviceSn(String deviceSn) {
        this.mDeviceSn = deviceSn;
        return this;
    }

    public List<String> getProdIdList() {
        return mProdIdList;
    }

    /**
     * Keeps the caller's list object itself. toString renders it with JSON.toJSONString, while
     * mSubProdIds is appended through the list's own toString.
     */
    public MainHelpEntity setProdIdList(List<String> prodIdList) {
        this.mProdIdList = prodIdList;
        return this;
    }

    /**
     * Fluent setter. The SSID is one of the few values toString runs through FuzzyData.fuzzy.
     */
    public MainHelpEntity setDeviceSsid(String deviceSsid) {
        this.mDeviceSsid = deviceSsid;
        return this;
    }

    public String getAccessMode() {
        return mAccessMode;
    }

    public String getAccessDomain() {
        return mAccessDomain;
    }

    public void setAccessDomain(String accessDomain) {
        this.mAccessDomain = accessDomain;
    }

    /**
     * Returns void, so it cannot sit in a fluent chain. toString prints the access mode but not
     * mAccessDomain.
     */
    public void setAccessMode(String accessMode) {
        this.mAccessMode = accessMode;
    }

    public String getDeviceSsid() {
        return mDeviceSsid;
    }

    public int getDevicePin() {
        return mDevicePin;
    }

    /**
     * Any int is stored. Nothing here checks the value against the 0, 1 and 2 scheme described on
     * the field.
     */
    public void setDevicePin(int devicePin) {
        this.mDevicePin = devicePin;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public MainHelpEntity setLanguage(String language) {
        this.mLanguage = language;
        return this;
    }

    public String getKnowledgeId() {
        return mKnowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.mKnowledgeId = knowledgeId;
    }

    public String getManualLanguage() {
        return mManualLanguage;
    }

    public void setManualLanguage(String manualLanguage) {
        this.mManualLanguage = manualLanguage;
    }

    public int getDiscMultiDevice() {
        return mDiscMultiDevice;
    }

    public void setDiscMultiDevice(int discMultiDevice) {
        this.mDiscMultiDevice = discMultiDevice;
    }

    public int getHorizontal() {
        return mHorizontal;
    }

    public void setHorizontal(int horizontal) {
        this.mHorizontal = horizontal;
    }

    /**
     * Returns -1 (DEFAULT_BGN_VALUE) until a value is set or parsed, not 0.
     */
    public int getWifiBgnSwitch() {
        return mWifiBgnSwitch;
    }

    public void setWifiBgnSwitch(int wifiBgnSwitch) {
        this.mWifiBgnSwitch = wifiBgnSwitch;
    }

    public int getE2eCtrl() {
        return mE2eCtrl;
    }

    public void setE2eCtrl(int e2eCtrl) {
        this.mE2eCtrl = e2eCtrl;
    }

    public String getDarkMode() {
        return mDarkMode;
    }

    /**
     * Accepts any string, including null, which replaces the DISABLE_DARK default. Nothing here
     * compares the value with CUSTOM_DARK, WEB_VIEW_DARK or DISABLE_DARK.
     */
    public void setDarkMode(String darkMode) {
        this.mDarkMode = darkMode;
    }

    public String getWifiCapacity() {
        return mWifiCapacity;
    }

    /**
     * Free-form string. WIFI_CAPACITY_5G and WIFI_CAPACITY_WPA3 are the constants declared for it,
     * but no check is made against them.
     */
    public void setWifiCapacity(String wifiCapacity) {
        this.mWifiCapacity = wifiCapacity;
    }

    public String getTemplate() {
        return mTemplate;
    }

    public void setTemplate(String template) {
        this.mTemplate = template;
    }

    public String getUiType() {
        return mUiType;
    }

    public void setUiType(String uiType) {
        this.mUiType = uiType;
    }

    @Override
    public String toString() {
        // Builds a single line by concatenation. The device id, the four device-name variants and
        // the SSID go through FuzzyData.fuzzy, the product id list goes through JSON.toJSONString,
        // and each other listed field is appended as it is, so a null field prints as null.
        // Several fields are not in the output at all, among them mMac, mDeviceSn, mPlatform,
        // mAccessDomain, mTemplate, mUiType and the annotated fields from sku onward apart from
        // the two category levels.
        return "MainHelpEntity{" + "deviceId='" + FuzzyData.fuzzy(mDeviceId) + '\''
                + ", deviceModel='" + mDeviceModel + '\'' + ", deviceName='" + FuzzyData.fuzzy(mDeviceName)
                + '\'' + ", deviceNameEn='" + FuzzyData.fuzzy(mDeviceNameEn) + '\''
                + ", deviceNameSpreading='" + FuzzyData.fuzzy(mDeviceNameSpreading) + '\''
                + ", deviceNameSpreadingEn='" + FuzzyData.fuzzy(mDeviceNameSpreadingEn) + '\''
                + ", deviceTypeId='" + mDeviceTypeId + '\'' + ", deviceTypeName='" + mDeviceTypeName
                + '\'' + ", deviceTypeNameEN='" + mDeviceTypeNameEn + '\'' + ", manufacturerId='" + mManufacturerId
                + '\'' + ", manufacturerName='" + mManufacturerName + '\'' + ", manufacturerNameEn='"
                + mManufacturerNameEn + '\'' + ", manufacturerFullName='" + mManufacturerFullName + '\''
                + ", manufacturerFullNameEn='" + mManufacturerFullNameEn + '\'' + ", desc='" + mDesc + '\''
                + ", deviceIcon='" + mDeviceIcon + '\'' + ", deviceIcon1='" + mDeviceIcon1 + '\''
                + ", helpDesc='" + mHelpDesc + '\'' + ", icon='" + mIcon + '\'' + ", iconNew='" + mIconNew
                + '\'' + ", deviceVersionCode='" + mDeviceVersionCode + '\'' + ", status=" + mStatus + ", rssi="
                + mRssi + ", profile=" + mProfile + ", onlineIcon=" + mOnlineIcon + ", offlineIcon=" + mOfflineIcon
                + ", onlineOffIcon=" + mOnlineOffIcon + ", category=" + mCategory + ", btDevInfo="
                + mBtDevInfo + ", prodIdList=" + JSON.toJSONString(mProdIdList) + ", masterDevice="
                + mMasterDevice + ", slaveDevice=" + mSlaveDevice + ", isSupportSoftAP=" + mIsSupportSoftAp
                + ", deviceSsid=" + FuzzyData.fuzzy(mDeviceSsid) + ", devicePin=" + mDevicePin + ", language="
                + mLanguage + ", knowledgeId=" + mKnowledgeId + ", manualLanguage=" + mManualLanguage
                + ", discMultiDevice=" + mDiscMultiDevice + ", horizontal=" + mHorizontal + ", accessMode="
                + mAccessMode + ", WifiBgnSwitch=" + mWifiBgnSwitch + ", e2eCtrl=" + mE2eCtrl
                + ", darkMode=" + mDarkMode + ", wifiCapacity=" + mWifiCapacity + ", subProdIds="
                + mSubProdIds + ", supportGroup="+mSupportGroup+", categoryLv1="+mCategoryLv1+", categoryLv4="+mCategoryLv4+'}';
    }

    public List<String> getSubProdIds() {
        return mSubProdIds;
    }

    /**
     * Fluent setter that keeps the caller's list object. The list reaches toString through its own
     * toString.
     */
    public MainHelpEntity setSubProdIds(List<String> subProdIds) {
        this.mSubProdIds = subProdIds;
        return this;
    }

    public String getPlatform() {
        return mPlatform;
    }

    /**
     * This value alone decides getSortScore. It is stored without trimming, so a platform of "
     * HuaweiEco" with a leading space scores 100, not 1.
     */
    public void setPlatform(String platform) {
        this.mPlatform = platform;
    }

    public String getNetConfigType() {
        return mNetConfigType;
    }

    public void setNetConfigType(String netConfigType) {
        this.mNetConfigType = netConfigType;
    }

    public String getSubcategory() {
        return mSubcategory;
    }

    public void setSubcategory(String subcategory) {
        this.mSubcategory = subcategory;
    }

    public String getMac() {
        return mMac;
    }

    public MainHelpEntity setMac(String mac) {
        this.mMac = mac;
        return this;
    }

    /**
     * The same supportGroup key is declared on the field, the getter and the setter, so parsing
     * and writing use one JSON name.
     */
    @JSONField(name = "supportGroup")
    public String getSupportGroup() {
        return mSupportGroup;
    }

    @JSONField(name = "supportGroup")
    public void setSupportGroup(String supportGroup) {
        this.mSupportGroup = supportGroup;
    }

    public int getSupportMultipleVersion() {
        return mSupportMultipleVersion;
    }

    /**
     * The constants declared for this value are NO_SUPPORT_MULTIPLE_VERSION (0) and
     * SUPPORT_MULTIPLE_VERSION (1), but any int is stored and returned unchanged.
     */
    public MainHelpEntity setSupportMultipleVersion(int supportMultipleVersion) {
        this.mSupportMultipleVersion = supportMultipleVersion;
        return this;
    }

    public String getSupportEncyclopedia() {
        return mSupportEncyclopedia;
    }

    public void setSupportEncyclopedia(String supportEncyclopedia) {
        this.mSupportEncyclopedia = supportEncyclopedia;
    }

    public int getSupportDeviceIfttt() {
        return mSupportDeviceIfttt;
    }

    public void setSupportDeviceIfttt(int supportDeviceIfttt) {
        this.mSupportDeviceIfttt = supportDeviceIfttt;
    }

    /**
     * Ranks the entity by its platform: HuaweiEco gives HUAWEI_ECO_SCORE (1), HonorEco gives
     * HONOR_ECO_SCORE (2), and null, empty or any other string gives DEFAULT_SCORE (100). For
     * example, the platforms HonorEco, null and JDEco yield 2, 100 and 100.
     */
    public int getSortScore() {
        // TextUtils.isEmpty is true for both null and an empty string. This early return gives the
        // same 100 the fall-through at the end would give.
        if (TextUtils.isEmpty(mPlatform)) {
            return DEFAULT_SCORE;
        }
        // TextUtils.equals accepts null on either side and compares characters exactly, so case
        // and spacing must match the constant.
        if (TextUtils.equals(mPlatform, HUAWEI_ECO)) {
            return HUAWEI_ECO_SCORE;
        } else if (TextUtils.equals(mPlatform, HONOR_ECO)) {
            return HONOR_ECO_SCORE;
        }
        // Reached for any non-empty platform other than the two tested above, with the same result
        // as an empty platform.
        return DEFAULT_SCORE;
    }

    public int getNotShow() {
        return mNotShow;
    }

    public void setNotShow(int notShow) {
        this.mNotShow = notShow;
    }

    /**
     * 获取设备子Type编码
     *
     * @return String
     */
    public String getSubDeviceTypeId() {
        return mSubDeviceTypeId;
    }

    /**
     * 设置设备子Type编码
     *
     * @param typeId typeId
     * @return MainHelpEntity
     */
    public MainHelpEntity setSubDeviceTypeId(String typeId) {
        mSubDeviceTypeId = typeId;
        return this;
    }

    public int getHomeCenter() {
        return mHomeCenter;
    }

    /**
     * Plain setter. The field starts at 0, so an entity parsed without the homeCenter key returns
     * 0 from getHomeCenter.
     */
    public void setHomeCenter(int homeCenter) {
        mHomeCenter = homeCenter;
    }

    @JSONField(name = "geolocationEnable")
    public int getGeolocationEnable() {
        return mGeolocationEnable;
    }

    /**
     * Annotated like the field and getter so the geolocationEnable key maps both ways. The value
     * starts at 0 when absent.
     */
    @JSONField(name = "geolocationEnable")
    public void setGeolocationEnable(int geolocationEnable) {
        mGeolocationEnable = geolocationEnable;
    }

    @JSONField(name = "sku")
    public String getSku() {
        return mSku;
    }

    @JSONField(name = "sku")
    public void setSku(String sku) {
        this.mSku = sku;
    }

    @JSONField(name = "categoryLv1")
    public String getCategoryLv1() {
        return mCategoryLv1;
    }

    @JSONField(name = "categoryLv1")
    public void setCategoryLv1(String categoryLv1) {
        this.mCategoryLv1 = categoryLv1;
    }

    @JSONField(name = "categoryLv4")
    public String getCategoryLv4() {
        return mCategoryLv4;
    }

    @JSONField(name = "categoryLv4")
    public void setCategoryLv4(String categoryLv4) {
        this.mCategoryLv4 = categoryLv4;
    }

    @JSONField(name = "walletPassTypeId")
    public String getWalletPassTypeId() {
        return mWalletPassTypeId;
    }

    @JSONField(name = "walletPassTypeId")
    public void setWalletPassTypeId(String walletPassTypeId) {
        mWalletPassTypeId = walletPassTypeId;
    }

    @JSONField(name = "configCapability")
    public String getConfigCapability() {
        return mConfigCapability;
    }

    @JSONField(name = "configCapability")
    public void setConfigCapability(String configCapability) {
        mConfigCapability = configCapability;
    }

    @JSONField(name = "deviceOption")
    public String getDeviceOption() {
        return mDeviceOption;
    }

    @JSONField(name = "deviceOption")
    public void setDeviceOption(String deviceOption) {
        mDeviceOption = deviceOption;
    }

    @JSONField(name = "shortName")
    public String getDeviceShortName() {
        return mDeviceShortName;
    }

    /**
     * Annotated setter that still returns this. The JSON key shortName differs from the accessor's
     * own property name, deviceShortName, so the annotation decides which key is read.
     */
    @JSONField(name = "shortName")
    public MainHelpEntity setDeviceShortName(String deviceShortName) {
        mDeviceShortName = deviceShortName;
        return this;
    }

    @JSONField(name = "shortNameEn")
    public String getDeviceShortNameEn() {
        return mDeviceShortNameEn;
    }

    @JSONField(name = "shortNameEn")
    public MainHelpEntity setDeviceShortNameEn(String deviceShortNameEn) {
        mDeviceShortNameEn = deviceShortNameEn;
        return this;
    }

    @JSONField(name = "liteMenu")
    public String getLiteMenu() {
        return mLiteMenu;
    }

    @JSONField(name = "liteMenu")
    public void setLiteMenu(String liteMenu) {
        mLiteMenu = liteMenu;
    }

    @JSONField(name = "supportScene")
    public String getSupportScene() {
        return mSupportScene;
    }

    @JSONField(name = "supportScene")
    public void setSupportScene(String supportScene) {
        mSupportScene = supportScene;
    }

    public int getRouterScore() {
        return mRouterScore;
    }

    /**
     * Fluent setter. This router score is separate from getSortScore, and neither value feeds into
     * the other in this class.
     */
    public MainHelpEntity setRouterScore(int routerScore) {
        mRouterScore = routerScore;
        return this;
    }

    /**
     * 获取设备在线状态下的详情页图标
     *
     * @return String
     */
    public String getDeviceOnlineIcon() {
        // Alias of getDeviceIcon, since both read mDeviceIcon. It differs from getOnlineIcon,
        // which returns the separate mOnlineIcon field.
        return mDeviceIcon;
    }

    /**
     * 获取设备离线状态下的详情页图标
     *
     * @return String
     */
    public String getDeviceOfflineIcon() {
        // Alias of getDeviceIcon1, reading mDeviceIcon1. The separate mOfflineIcon field is
        // returned by getOfflineIcon instead.
        return mDeviceIcon1;
    }

    /**
     * 蓝牙设备信息
     */
    public static class BtDevInfo implements Serializable{
        /**
         * Serialization id of the nested class. Instances travel inside the outer entity through
         * mBtDevInfo, so changing this id also stops previously stored outer entities from
         * deserializing.
         */
        private static final long serialVersionUID = -4819030143750162339L;

        // 蓝牙设备名称的正则规则
        private String mBtDevNameReg;

        // 蓝牙厂商数据的正则规则
        private String mBtManufacturerDataReg;

        // 蓝牙服务UUID的正则规则列表
        private ArrayList<String> mBtServiceUuidRegs;

        // uuid正则表达式
        private String mBtUuidRegex;

        // 配网过程中uuid数据
        private ArrayList<String> mBtUuidDataRegexList;

        // 蓝牙绑定名称的正则规则
        private String mBtBondNameRegex;

        public String getBtDevNameReg() {
            return mBtDevNameReg;
        }

        /**
         * The patterns are stored as raw strings. Nothing in this class compiles or checks them as
         * regular expressions.
         */
        public void setBtDevNameReg(String btDevNameReg) {
            mBtDevNameReg = btDevNameReg;
        }

        public String getBtManufacturerDataReg() {
            return mBtManufacturerDataReg;
        }

        public void setBtManufacturerDataReg(String btManufacturerDataReg) {
            this.mBtManufacturerDataReg = btManufacturerDataReg;
        }

        /**
         * The accessor names are singular while the field is the plural mBtServiceUuidRegs. The
         * getter returns the stored list itself, so changes a caller makes to it change this
         * object.
         */
        public ArrayList<String> getBtServiceUuidReg() {
            return mBtServiceUuidRegs;
        }

        public void setBtServiceUuidReg(ArrayList<String> btServiceUuidReg) {
            mBtServiceUuidRegs = btServiceUuidReg;
        }

        /**
         * The annotation sets the JSON key btUUIDReg, with UUID in upper case, instead of the name
         * the accessor would otherwise give.
         */
        @JSONField(name = "btUUIDReg")
        public String getBtUuidRegex() {
            return mBtUuidRegex;
        }

        @JSONField(name = "btUUIDReg")
        public void setBtUuidRegex(String btUuidRegex) {
            mBtUuidRegex = btUuidRegex;
        }

        /**
         * Maps the JSON key btUUIDData to the list of UUID data patterns used during network
         * configuration.
         */
        @JSONField(name = "btUUIDData")
        public ArrayList<String> getBtUuidDataRegexList() {
            return mBtUuidDataRegexList;
        }

        @JSONField(name = "btUUIDData")
        public void setBtUuidDataRegexList(ArrayList<String> btUuidDataRegexList) {
            mBtUuidDataRegexList = btUuidDataRegexList;
        }

        /**
         * Maps the JSON key btBondNameReg to the bond-name pattern, which differs from the
         * accessor-derived name.
         */
        @JSONField(name = "btBondNameReg")
        public String getBtBondNameRegex() {
            return mBtBondNameRegex;
        }

        @JSONField(name = "btBondNameReg")
        public void setBtBondNameRegex(String btBondNameRegex) {
            mBtBondNameRegex = btBondNameRegex;
        }

        @Override
        public String toString() {
            // Prints only the device-name pattern, the manufacturer-data pattern and the service
            // UUID pattern list. The UUID regex, the UUID data list and the bond-name pattern are
            // left out, and the list is appended through its own toString.
            return "BtDevInfo{btDevNameReg=" + mBtDevNameReg + "', btManufacturerDataReg="
                    + mBtManufacturerDataReg + "', btServiceUUIDRegs=" + mBtServiceUuidRegs + "}";
        }
    }
}
