/*
 * Plain profile record that fastjson fills from, and writes to, JSON using the key named on each
 * field and accessor, such as prodId, deviceModel, quickmenu and uiType2. Most values are kept as
 * strings, eight as int and two as boolean, so an absent key leaves null, 0 or false. The offering
 * code alone carries no JSONField annotation and is bound through its accessor names. toString
 * builds a one-line text from most of the fields.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备属性实体
 *
 */
public class DeviceProfileEntity {
    /**
     * 产品Id
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * 设备型号
     */
    @JSONField(name = "deviceModel")
    private String mDeviceModel;

    /**
     * 设备类型ID
     */
    @JSONField(name = "deviceTypeId")
    private String mDeviceTypeId;

    /**
     * 设备类型名称
     */
    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;

    /**
     * 设备类型名称(英文)
     */
    @JSONField(name = "deviceTypeNameEn")
    private String mDeviceTypeNameEn;

    /**
     * 设备名称
     */
    @JSONField(name = "deviceName")
    private String mDeviceName;

    /**
     * deviceNameEn
     */
    @JSONField(name = "deviceNameEn")
    private String mDeviceNameEn;

    /**
     * 厂商ID
     */
    @JSONField(name = "manufacturerId")
    private String mManufacturerId;

    /**
     * 厂商名称
     */
    @JSONField(name = "manufacturerName")
    private String mManufacturerName;

    /**
     * 厂商名称(英文)
     */
    @JSONField(name = "manufacturerNameEn")
    private String mManufacturerNameEn;

    /**
     * 协议类型
     */
    @JSONField(name = "protocolType")
    private String mProtocolType;

    /**
     * 设备内包含的服务
     */
    @JSONField(name = "services")
    private String mServices;

    /**
     * 插件标签
     */
    @JSONField(name = "pluginTag")
    private String mPluginTag;

    /**
     * bundleId
     */
    @JSONField(name = "bundleId")
    private String mBundleId;

    /**
     * 是否支持VOIP呼叫
     */
    @JSONField(name = "isSupportVoipCall")
    private boolean mIsSupportVoipCall;

    /**
     * jsAPI接口权限
     */
    @JSONField(name = "jsAPIRules")
    private String mJsAPIRules;

    /**
     * 重启描述
     */
    @JSONField(name = "restartDesc")
    private String mRestartDesc;

    /**
     * 是否支持HAG能力
     */
    @JSONField(name = "supportHagAbility")
    private int mSupportHagAbility;

    /**
     * 是否需要 hicall 通信
     */
    @JSONField(name = "supportHiCall")
    private int mSupportHiCall;

    /**
     * 是否支持离线控制
     */
    @JSONField(name = "supportOfflineControl")
    private int mSupportOfflineControl;

    /**
     * 是否支持立体声
     */
    @JSONField(name = "supportStereo")
    private String mSupportStereo;

    /**
     * 支持的设备类型
     */
    @JSONField(name = "supportDevType")
    private String mSupportDevType;

    /**
     * 独立调研配置
     */
    @JSONField(name = "independentSurvey")
    private int mIndependentSurvey;

    /**
     * 产品销售信息版本
     */
    @JSONField(name = "saleInfoVersion")
    private String mSaleInfoVersion;

    /**
     * offeringCode
     */
    private String mOfferingCode;

    /**
     * call推送规则
     */
    @JSONField(name = "callPushRules")
    private String mCallPushRules;

    /**
     * 快捷菜单配置
     */
    @JSONField(name = "quickmenu")
    private String mQuickMenu;

    /**
     * 删除配置
     */
    @JSONField(name = "delete")
    private String mDelete;

    /**
     * UI展示类型
     */
    @JSONField(name = "uiType")
    private String mUiType;

    /**
     * UI展示类型2
     */
    @JSONField(name = "uiType2")
    private String mUiType2;

    /**
     * URI信息
     */
    @JSONField(name = "uriInfo")
    private String mUriInfo;

    /**
     * 自动升级配置
     */
    @JSONField(name = "autoUpdate")
    private int mAutoUpdate;

    /**
     * 语音配置
     */
    @JSONField(name = "voiceControl")
    private int mVoiceControl;

    /**
     * 升级对话框配置
     */
    @JSONField(name = "upgradeDialog")
    private int mUpgradeDialog;

    /**
     * ArkUI-X信息
     */
    @JSONField(name = "arkuixInfo")
    private String mArkuixInfo;

    /**
     * 是否允许进入详情
     */
    @JSONField(name = "allowToDetail")
    private int mAllowToDetail;

    /**
     * 设备是否支持星闪
     */
    @JSONField(name = "isSupportNearLink")
    private boolean mIsSupportNearLink;

    /**
     * 设备蓝牙名称
     */
    @JSONField(name = "deviceBluetoothName")
    private String mDeviceBluetoothName;

    /**
     * 设备mAuthInfo
     */
    @JSONField(name = "authInfo")
    private String mAuthInfo;

    /**
     * getProductId
     *
     * @return ProductId
     */
    @JSONField(name = "prodId")
    public String getProductId() {
        // Returns the value bound to the JSON key prodId, not productId; null if that key was
        // absent.
        return mProductId;
    }

    /**
     * getDeviceModel
     *
     * @return DeviceModel
     */
    @JSONField(name = "deviceModel")
    public String getDeviceModel() {
        // Returns the model string as parsed; no normalisation is applied.
        return mDeviceModel;
    }

    /**
     * getDeviceTypeId
     *
     * @return DeviceTypeId
     */
    @JSONField(name = "deviceTypeId")
    public String getDeviceTypeId() {
        // Kept as a string even though it is an id, so leading zeros or non-digit characters
        // survive a round trip.
        return mDeviceTypeId;
    }

    /**
     * getDeviceTypeName
     *
     * @return DeviceTypeName
     */
    @JSONField(name = "deviceTypeName")
    public String getDeviceTypeName() {
        // Localised type name; the English counterpart is held separately in deviceTypeNameEn, and
        // neither falls back to the other.
        return mDeviceTypeName;
    }

    /**
     * getDeviceTypeNameEn
     *
     * @return DeviceTypeNameEn
     */
    @JSONField(name = "deviceTypeNameEn")
    public String getDeviceTypeNameEn() {
        // Null when only the localised name was supplied; no fallback to deviceTypeName happens
        // here.
        return mDeviceTypeNameEn;
    }

    /**
     * getDeviceName
     *
     * @return DeviceName
     */
    @JSONField(name = "deviceName")
    public String getDeviceName() {
        // Returns the unmasked name; only toString masks it, so a caller that logs this value
        // directly gets the raw text.
        return mDeviceName;
    }

    /**
     * getDeviceNameEn
     *
     * @return DeviceNameEn
     */
    @JSONField(name = "deviceNameEn")
    public String getDeviceNameEn() {
        // Also unmasked here; masking applies only inside toString.
        return mDeviceNameEn;
    }

    /**
     * getManufacturerId
     *
     * @return ManufacturerId
     */
    @JSONField(name = "manufacturerId")
    public String getManufacturerId() {
        // Manufacturer id as a string, bound to the manufacturerId key.
        return mManufacturerId;
    }

    /**
     * getManufacturerName
     *
     * @return ManufacturerName
     */
    @JSONField(name = "manufacturerName")
    public String getManufacturerName() {
        // Localised manufacturer name, kept apart from manufacturerNameEn.
        return mManufacturerName;
    }

    /**
     * getManufacturerNameEn
     *
     * @return ManufacturerNameEn
     */
    @JSONField(name = "manufacturerNameEn")
    public String getManufacturerNameEn() {
        // English manufacturer name; null if the JSON lacked manufacturerNameEn.
        return mManufacturerNameEn;
    }

    /**
     * getProtocolType
     *
     * @return ProtocolType
     */
    @JSONField(name = "protocolType")
    public String getProtocolType() {
        // Protocol type kept as raw text; no mapping to constants happens in this class.
        return mProtocolType;
    }

    /**
     * getServices
     *
     * @return Services
     */
    @JSONField(name = "services")
    public String getServices() {
        // The whole services value is one string, not a parsed list, so any inner structure must
        // be parsed by the caller.
        return mServices;
    }

    /**
     * getPluginTag
     *
     * @return PluginTag
     */
    @JSONField(name = "pluginTag")
    public String getPluginTag() {
        // Plugin tag as received under pluginTag.
        return mPluginTag;
    }

    /**
     * getBundleId
     *
     * @return BundleId
     */
    @JSONField(name = "bundleId")
    public String getBundleId() {
        // Bundle id as received; null when absent.
        return mBundleId;
    }

    /**
     * isSupportVoipCall
     *
     * @return IsSupportVoipCall
     */
    @JSONField(name = "isSupportVoipCall")
    public boolean isSupportVoipCall() {
        // The annotation keeps the JSON key as isSupportVoipCall instead of the supportVoipCall
        // name that bean rules would derive from an is-getter; false when the key is missing.
        return mIsSupportVoipCall;
    }

    /**
     * getJsAPIRules
     *
     * @return JsAPIRules
     */
    @JSONField(name = "jsAPIRules")
    public String getJsAPIRules() {
        // Permission rules kept as one unparsed string.
        return mJsAPIRules;
    }

    /**
     * getRestartDesc
     *
     * @return RestartDesc
     */
    @JSONField(name = "restartDesc")
    public String getRestartDesc() {
        // Restart description text, returned unchanged.
        return mRestartDesc;
    }

    /**
     * getSupportHagAbility
     *
     * @return SupportHagAbility
     */
    @JSONField(name = "supportHagAbility")
    public int getSupportHagAbility() {
        // Int value for supportHagAbility; an absent key and an explicit 0 look the same to a
        // caller.
        return mSupportHagAbility;
    }

    /**
     * getSupportHiCall
     *
     * @return SupportHiCall
     */
    @JSONField(name = "supportHiCall")
    public int getSupportHiCall() {
        // Int value for supportHiCall; absence and 0 cannot be told apart.
        return mSupportHiCall;
    }

    /**
     * getSupportOfflineControl
     *
     * @return getSupportOfflineControl
     */
    @JSONField(name = "supportOfflineControl")
    public int getSupportOfflineControl() {
        // Int value for supportOfflineControl; 0 when the key is absent.
        return mSupportOfflineControl;
    }

    /**
     * getSupportStereo
     *
     * @return SupportStereo
     */
    @JSONField(name = "supportStereo")
    public String getSupportStereo() {
        // Unlike the neighbouring support values this one is a string, so it can be null as well
        // as empty.
        return mSupportStereo;
    }

    /**
     * getSupportDevType
     *
     * @return SupportDevType
     */
    @JSONField(name = "supportDevType")
    public String getSupportDevType() {
        // Supported device types kept as one string; no splitting happens here.
        return mSupportDevType;
    }

    /**
     * getIndependentSurvey
     *
     * @return IndependentSurvey
     */
    @JSONField(name = "independentSurvey")
    public int getIndependentSurvey() {
        // Int value for independentSurvey, 0 when absent.
        return mIndependentSurvey;
    }

    /**
     * getSaleInfoVersion
     *
     * @return SaleInfoVersion
     */
    @JSONField(name = "saleInfoVersion")
    public String getSaleInfoVersion() {
        // Sale info version kept as text; no numeric parsing is done here.
        return mSaleInfoVersion;
    }

    /**
     * getOfferingCode
     *
     * @return OfferingCode
     */
    public String getOfferingCode() {
        // Has no JSONField annotation, so fastjson takes the key from this getter's name, giving
        // offeringCode.
        return mOfferingCode;
    }

    /**
     * getCallPushRules
     *
     * @return CallPushRules
     */
    @JSONField(name = "callPushRules")
    public String getCallPushRules() {
        // Call push rules as one raw string.
        return mCallPushRules;
    }

    /**
     * getQuickMenu
     *
     * @return QuickMenu
     */
    @JSONField(name = "quickmenu")
    public String getQuickMenu() {
        // The JSON key is all lower case, quickmenu, unlike the camel-case accessor name.
        return mQuickMenu;
    }

    /**
     * 获取删除配置
     *
     * @return 删除配置
     */
    @JSONField(name = "delete")
    public String getDelete() {
        // Returns the string bound to the JSON key delete.
        return mDelete;
    }

    /**
     * getUiType
     *
     * @return UiType
     */
    @JSONField(name = "uiType")
    public String getUiType() {
        // First UI type value; uiType2 is a separate field and is not consulted here.
        return mUiType;
    }

    /**
     * 获取mUiType2
     *
     * @return mUiType2
     */
    @JSONField(name = "uiType2")
    public String getUiType2() {
        // Second UI type, independent of uiType; toString does not write it.
        return mUiType2;
    }

    /**
     * getUriInfo
     *
     * @return UriInfo
     */
    @JSONField(name = "uriInfo")
    public String getUriInfo() {
        // URI info kept as a string, not parsed into a URI object.
        return mUriInfo;
    }

    /**
     * getAutoUpdate
     *
     * @return AutoUpdate
     */
    @JSONField(name = "autoUpdate")
    public int getAutoUpdate() {
        // Int value for autoUpdate, 0 when absent.
        return mAutoUpdate;
    }

    /**
     * getVoiceControl
     *
     * @return VoiceControl
     */
    @JSONField(name = "voiceControl")
    public int getVoiceControl() {
        // Int value for voiceControl, 0 when absent.
        return mVoiceControl;
    }

    /**
     * getUpgradeDialog
     *
     * @return UpgradeDialog
     */
    @JSONField(name = "upgradeDialog")
    public int getUpgradeDialog() {
        // Int value for upgradeDialog, 0 when absent.
        return mUpgradeDialog;
    }

    /**
     * 获取ArkuixInfo
     *
     * @return ArkuixInfo
     */
    @JSONField(name = "arkuixInfo")
    public String getArkuixInfo() {
        // ArkUI-X info as raw text; toString leaves it out.
        return mArkuixInfo;
    }

    /**
     * 获取AllowToDetail
     *
     * @return AllowToDetail
     */
    @JSONField(name = "allowToDetail")
    public int getAllowToDetail() {
        // Int value for allowToDetail; 0 when absent.
        return mAllowToDetail;
    }

    /**
     * 是否支持星闪
     *
     * @return isSupportNearLink
     */
    @JSONField(name = "isSupportNearLink")
    public boolean isSupportNearLink() {
        // Boolean bound to the isSupportNearLink key; false when absent, and toString leaves it
        // out.
        return mIsSupportNearLink;
    }

    /**
     * getDeviceBluetoothName
     *
     * @return DeviceBluetoothName
     */
    @JSONField(name = "deviceBluetoothName")
    public String getDeviceBluetoothName() {
        // Returns the raw Bluetooth name; toString masks it.
        return mDeviceBluetoothName;
    }

    /**
     * 获取设备AuthInfo
     *
     * @return AuthInfo
     */
    @JSONField(name = "authInfo")
    public String getAuthInfo() {
        // Returns the unmasked auth info; toString masks it.
        return mAuthInfo;
    }

    /**
     * setProductId
     *
     * @param productId productId
     */
    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        // Stores the value parsed from prodId; fastjson calls this annotated setter when filling
        // the object.
        mProductId = productId;
    }

    /**
     * setDeviceModel
     *
     * @param deviceModel deviceModel
     */
    @JSONField(name = "deviceModel")
    public void setDeviceModel(String deviceModel) {
        // Stores the reference as given, null included; no validation.
        mDeviceModel = deviceModel;
    }

    /**
     * setDeviceTypeId
     *
     * @param deviceTypeId deviceTypeId
     */
    @JSONField(name = "deviceTypeId")
    public void setDeviceTypeId(String deviceTypeId) {
        // Assigns the type id without checks.
        mDeviceTypeId = deviceTypeId;
    }

    /*
     * setDeviceTypeName
     *
     * @param sDeviceTypeName sDeviceTypeName
     */
    @JSONField(name = "deviceTypeName")
    public void setDeviceTypeName(String sDeviceTypeName) {
        // Stores the localised type name; mDeviceTypeNameEn is left untouched.
        mDeviceTypeName = sDeviceTypeName;
    }

    /**
     * setDeviceTypeNameEn
     *
     * @param sDeviceTypeNameEn sDeviceTypeNameEn
     */
    @JSONField(name = "deviceTypeNameEn")
    public void setDeviceTypeNameEn(String sDeviceTypeNameEn) {
        // Stores the English type name on its own.
        mDeviceTypeNameEn = sDeviceTypeNameEn;
    }

    /**
     * setDeviceName
     *
     * @param deviceName deviceName
     */
    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        // Stores the raw name; masking happens only when the object is printed.
        mDeviceName = deviceName;
    }

    /**
     * setDeviceNameEn
     *
     * @param deviceNameEn deviceNameEn
     */
    @JSONField(name = "deviceNameEn")
    public void setDeviceNameEn(String deviceNameEn) {
        // Stores the raw English name.
        mDeviceNameEn = deviceNameEn;
    }

    /**
     * setManufacturerId
     *
     * @param manufacturerId manufacturerId
     */
    @JSONField(name = "manufacturerId")
    public void setManufacturerId(String manufacturerId) {
        // Assigns the manufacturer id unchanged.
        mManufacturerId = manufacturerId;
    }

    /**
     * setManufacturerName
     *
     * @param manufacturerName manufacturerName
     */
    @JSONField(name = "manufacturerName")
    public void setManufacturerName(String manufacturerName) {
        // Stores the localised manufacturer name.
        mManufacturerName = manufacturerName;
    }

    /**
     * setManufacturerNameEn
     *
     * @param manufacturerNameEn manufacturerNameEn
     */
    @JSONField(name = "manufacturerNameEn")
    public void setManufacturerNameEn(String manufacturerNameEn) {
        // Stores the English manufacturer name.
        mManufacturerNameEn = manufacturerNameEn;
    }

    /**
     * setProtocolType
     *
     * @param protocolType protocolType
     */
    @JSONField(name = "protocolType")
    public void setProtocolType(String protocolType) {
        // Stores the protocol type text.
        mProtocolType = protocolType;
    }

    /**
     * setServices
     *
     * @param services services
     */
    @JSONField(name = "services")
    public void setServices(String services) {
        // Replaces the whole services string; there is no merge with an earlier value.
        mServices = services;
    }

    /**
     * setPluginTag
     *
     * @param pluginTag pluginTag
     */
    @JSONField(name = "pluginTag")
    public void setPluginTag(String pluginTag) {
        // Stores the plugin tag as given.
        mPluginTag = pluginTag;
    }

    /**
     * setBundleId
     *
     * @param bundleId bundleId
     */
    @JSONField(name = "bundleId")
    public void setBundleId(String bundleId) {
        // Stores the bundle id as given.
        mBundleId = bundleId;
    }

    /**
     * setSupportVoipCall
     *
     * @param isSupportVoipCall isSupportVoipCall
     */
    @JSONField(name = "isSupportVoipCall")
    public void setSupportVoipCall(boolean isSupportVoipCall) {
        // The setter is named setSupportVoipCall, but its annotation binds it to the
        // isSupportVoipCall key, so parsing still reaches it.
        mIsSupportVoipCall = isSupportVoipCall;
    }

    /**
     * setJsAPIRules
     *
     * @param jsAPIRules jsAPIRules
     */
    @JSONField(name = "jsAPIRules")
    public void setJsAPIRules(String jsAPIRules) {
        // Replaces the rules string as a whole.
        mJsAPIRules = jsAPIRules;
    }

    /**
     * setRestartDesc
     *
     * @param restartDesc restartDesc
     */
    @JSONField(name = "restartDesc")
    public void setRestartDesc(String restartDesc) {
        // Stores the restart description; toString does not print it.
        mRestartDesc = restartDesc;
    }

    /**
     * setSupportHagAbility
     *
     * @param sportHagAbility sportHagAbility
     */
    @JSONField(name = "supportHagAbility")
    public void setSupportHagAbility(int sportHagAbility) {
        // Any int is accepted; no range check limits it to particular values.
        mSupportHagAbility = sportHagAbility;
    }

    /**
     * setSupportHiCall
     *
     * @param sportSupportHiCall sportSupportHiCall
     */
    @JSONField(name = "supportHiCall")
    public void setSupportHiCall(int sportSupportHiCall) {
        // Stored unchanged; no range check.
        mSupportHiCall = sportSupportHiCall;
    }

    /**
     * setSupportNearLink
     *
     * @param isSupportNearLink isSupportNearLink
     */
    @JSONField(name = "isSupportNearLink")
    public void setSupportNearLink(boolean isSupportNearLink) {
        // Bound to the isSupportNearLink key by the annotation rather than by the method name.
        mIsSupportNearLink = isSupportNearLink;
    }

    /**
     * setSupportOfflineControl
     *
     * @param isSupportOfflineControl isSupportOfflineControl
     */
    @JSONField(name = "supportOfflineControl")
    public void setSupportOfflineControl(int isSupportOfflineControl) {
        // Takes an int and stores it unchanged; no range check.
        mSupportOfflineControl = isSupportOfflineControl;
    }

    /**
     * setSupportStereo
     *
     * @param sportSupportStereo sportSupportStereo
     */
    @JSONField(name = "supportStereo")
    public void setSupportStereo(String sportSupportStereo) {
        // Stores the stereo value as a string.
        mSupportStereo = sportSupportStereo;
    }

    /**
     * setSupportDevType
     *
     * @param supportDevType supportDevType
     */
    @JSONField(name = "supportDevType")
    public void setSupportDevType(String supportDevType) {
        // Stores the device type list as one string.
        mSupportDevType = supportDevType;
    }

    /**
     * setIndependentSurvey
     *
     * @param independentSurvey independentSurvey
     */
    @JSONField(name = "independentSurvey")
    public void setIndependentSurvey(int independentSurvey) {
        // Any int is accepted.
        mIndependentSurvey = independentSurvey;
    }

    /**
     * setSaleInfoVersion
     *
     * @param saleInfoVersion saleInfoVersion
     */
    @JSONField(name = "saleInfoVersion")
    public void setSaleInfoVersion(String saleInfoVersion) {
        // Stores the version text unchanged.
        mSaleInfoVersion = saleInfoVersion;
    }

    /**
     * setOfferingCode
     *
     * @param offeringCode offeringCode
     */
    public void setOfferingCode(String offeringCode) {
        // Not annotated, so fastjson binds it through its bean name offeringCode.
        mOfferingCode = offeringCode;
    }

    /**
     * setCallPushRules
     *
     * @param callPushRules callPushRules
     */
    @JSONField(name = "callPushRules")
    public void setCallPushRules(String callPushRules) {
        // Replaces the push rules string.
        mCallPushRules = callPushRules;
    }

    /**
     * setQuickMenu
     *
     * @param quickMenu quickMenu
     */
    @JSONField(name = "quickmenu")
    public void setQuickMenu(String quickMenu) {
        // Filled from the lower-case quickmenu key.
        mQuickMenu = quickMenu;
    }

    /**
     * 设置删除配置
     *
     * @param delete 删除配置
     */
    @JSONField(name = "delete")
    public void setDelete(String delete) {
        // Filled from the JSON key delete.
        mDelete = delete;
    }

    /**
     * setUiType
     *
     * @param uiType uiType
     */
    @JSONField(name = "uiType")
    public void setUiType(String uiType) {
        // Sets only uiType; uiType2 is unaffected.
        mUiType = uiType;
    }

    /**
     * setUiType2
     *
     * @param uiType2 uiType2
     */
    @JSONField(name = "uiType2")
    public void setUiType2(String uiType2) {
        // Sets only uiType2; uiType is unaffected.
        mUiType2 = uiType2;
    }

    /**
     * setUriInfo
     *
     * @param uriInfo uriInfo
     */
    @JSONField(name = "uriInfo")
    public void setUriInfo(String uriInfo) {
        // Stores the URI info as text.
        mUriInfo = uriInfo;
    }

    /**
     * setAutoUpdate
     *
     * @param autoUpdate autoUpdate
     */
    @JSONField(name = "autoUpdate")
    public void setAutoUpdate(int autoUpdate) {
        // Any int is accepted.
        mAutoUpdate = autoUpdate;
    }

    /**
     * setVoiceControl
     *
     * @param voiceControl voiceControl
     */
    @JSONField(name = "voiceControl")
    public void setVoiceControl(int voiceControl) {
        // Any int is accepted.
        mVoiceControl = voiceControl;
    }

    /**
     * setUpgradeDialog
     *
     * @param upgradeDialog upgradeDialog
     */
    @JSONField(name = "upgradeDialog")
    public void setUpgradeDialog(int upgradeDialog) {
        // Any int is accepted.
        mUpgradeDialog = upgradeDialog;
    }

    /**
     * 设置ArkuixInfo
     *
     * @param ArkuixInfo ArkuixInfo
     */
    @JSONField(name = "arkuixInfo")
    public void setArkuixInfo(String ArkuixInfo) {
        // Stores the ArkUI-X info string.
        mArkuixInfo = ArkuixInfo;
    }

    /**
     * setAllowToDetail
     *
     * @param allowToDetail allowToDetail
     */
    @JSONField(name = "allowToDetail")
    public void setAllowToDetail(int allowToDetail) {
        // Any int is accepted.
        mAllowToDetail = allowToDetail;
    }

    /**
     * setDeviceBluetoothName
     *
     * @param deviceBluetoothName deviceBluetoothName
     */
    @JSONField(name = "deviceBluetoothName")
    public void setDeviceBluetoothName(String deviceBluetoothName) {
        // Stores the raw name; only toString masks it.
        mDeviceBluetoothName = deviceBluetoothName;
    }

    /**
     * 设置AuthInfo
     *
     * @param authInfo AuthInfo
     */
    @JSONField(name = "authInfo")
    public void setAuthInfo(String authInfo) {
        // Stores the raw auth info; only toString masks it.
        mAuthInfo = authInfo;
    }

    /**
     * Writes 35 of the 39 fields in a fixed order, leaving out restartDesc, uiType2, arkuixInfo
     * and isSupportNearLink; an unmasked null String prints as null.
     */
    @Override
    public String toString() {
        // The device name, English device name, Bluetooth name and auth info go through
        // SecurityUtils2.maskText before they reach this string; every other field is printed as
        // is. From supportHiCall on, the values lose their opening quote but keep a closing one.
        return "DeviceProfileEntity{" + "prodId='" + mProductId + '\'' + ", deviceModel='" + mDeviceModel
            + '\'' + ", deviceTypeId='" + mDeviceTypeId + '\'' + ", deviceTypeName='" + mDeviceTypeName + '\''
            + ", deviceTypeNameEn='" + mDeviceTypeNameEn + '\'' + ", deviceName='"
            + SecurityUtils2.maskText(mDeviceName) + '\'' + ", deviceNameEn='"
            + SecurityUtils2.maskText(mDeviceNameEn) + '\'' + ", manufacturerId='" + mManufacturerId + '\''
            + ", manufacturerName='" + mManufacturerName + '\'' + ", manufacturerNameEn='" + mManufacturerNameEn
            + '\'' + ", protocolType='" + mProtocolType + '\'' + ", services='" + mServices + '\''
            + ", callPushRules='" + mCallPushRules + '\'' + ", quickmenu='" + mQuickMenu + '\''
            + ", delete='" + mDelete + '\'' + ", uiType='" + mUiType + '\'' + ", uriInfo='" + mUriInfo + '\''
            + ", authInfo='" + SecurityUtils2.maskText(mAuthInfo) + '\'' + ", autoUpdate='" + mAutoUpdate + '\''
            + ", voiceControl='"
            + mVoiceControl + '\'' + ", allowToDetail='" + mAllowToDetail + '\'' + ", offeringCode='"
            + mOfferingCode + '\'' + ", upgradeDialog='" + mUpgradeDialog + '\'' + ", supportOfflineControl='"
            + mSupportOfflineControl + '\'' + ", supportHagAbility='" + mSupportHagAbility + '\''
            + ", supportHiCall=" + mSupportHiCall + '\'' + ", supportStereo=" + mSupportStereo + '\''
            + ", supportDevType=" + mSupportDevType + '\'' + ", deviceBluetoothName="
            + SecurityUtils2.maskText(mDeviceBluetoothName) + '\'' + ", independentSurvey=" + mIndependentSurvey
            + '\'' + ", saleInfoVersion=" + mSaleInfoVersion + '\'' + ", pluginTag=" + mPluginTag + '\''
            + ", bundleId=" + mBundleId + '\'' + ", isSupportVoipCall=" + mIsSupportVoipCall + '\''
            + ", jsAPIRules=" + mJsAPIRules + '\'' + '}';
    }
}
