/*
 * Top-level device profile bean that fastjson fills from and writes to JSON using the names in
 * each JSONField annotation. Some names differ from the Java names, such as prodId for the product
 * id and supportDevType for mSupportList. It aggregates the other profile types: lists of
 * ServiceInfo and QuickMenuInfo, plus single BleBackgroundService, UriInfo and AuthInfo objects.
 * Most members only store values. The logic lives in isSupportVoiceControl, which turns the
 * voiceControl number into a flag, and in UriInfo.getUri, which prefers the Android-specific link
 * over the generic one.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;
import java.util.List;

/**
 * DeviceProfile
 *
 */

public class DeviceProfile implements Serializable {
    /**
     * Only this exact voiceControl value counts as support; isSupportVoiceControl compares against
     * it.
     */
    private static final int SUPPORT_VOICE_CONTROL_VALUE = 1;
    /**
     * Pinned so serialized profiles keep loading: changing it makes older serialized forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6445505403206209160L;

    /**
     * The JSON key is prodId while the accessors say ProductId. Renaming the annotation on the
     * field or on either accessor changes which JSON key is read or written.
     */
    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "deviceModel")
    private String mDeviceModel;

    @JSONField(name = "deviceTypeId")
    private String mDeviceTypeId;

    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;

    @JSONField(name = "deviceTypeNameEn")
    private String mDeviceTypeNameEn;

    /**
     * Bound to supportDevType. Its accessors are getSupportDevType and setSupportDevType, even
     * though the field is named mSupportList.
     */
    @JSONField(name = "supportDevType")
    private List<String> mSupportList;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "deviceNameEn")
    private String mDeviceNameEn;

    @JSONField(name = "manufacturerId")
    private String mManufacturerId;

    @JSONField(name = "manufacturerName")
    private String mManufacturerName;

    @JSONField(name = "manufacturerNameEn")
    private String mManufacturerNameEn;

    @JSONField(name = "protocolType")
    private String mProtocolType;

    /**
     * Like every object field here, it has no initializer, so it stays null, not empty, when its
     * key is absent. Callers that iterate it must check for null.
     */
    @JSONField(name = "services")
    private List<ServiceInfo> mServices;

    /**
     * The JSON key is the lowercase quickmenu, matched by getQuickmenu and setQuickmenu.
     */
    @JSONField(name = "quickmenu")
    private List<QuickMenuInfo> mQuickMenus;

    @JSONField(name = "uiType")
    private String mUiType;

    @JSONField(name = "pageType")
    private String mPageType;

    @JSONField(name = "bleBackgroundService")
    private BleBackgroundService mBleBackgroundService;

    @JSONField(name = "uriInfo")
    private UriInfo mUriInfo;

    @JSONField(name = "authInfo")
    private AuthInfo mAuthInfo;

    /**
     * autoUpdate, voiceControl, allowToDetail and supportOfflineControl are primitive ints, so
     * each reads as 0 when its key is missing from the JSON.
     */
    @JSONField(name = "autoUpdate")
    private int mAutoUpdate;

    @JSONField(name = "voiceControl")
    private int mVoiceControl;

    @JSONField(name = "allowToDetail")
    private int mAllowToDetail;

    @JSONField(name = "offeringCode")
    private String mOfferingCode;

    @JSONField(name = "supportOfflineControl")
    private int mSupportOfflineControl;

    @JSONField(name = "pluginTag")
    private String mPluginTag;

    /**
     * The field itself has no annotation. The getter and setter carry supportANC, with ANC in
     * capitals, so fastjson binds the value to that key through the accessors.
     */
    private int mSupportAnc;

    @JSONField(name = "allowToDetail")
    public int getAllowToDetail() {
        return mAllowToDetail;
    }

    @JSONField(name = "authInfo")
    public AuthInfo getAuthInfo() {
        return mAuthInfo;
    }

    @JSONField(name = "autoUpdate")
    public int getAutoUpdate() {
        return mAutoUpdate;
    }

    /**
     * Returns the nested object as stored, or null when the JSON had no bleBackgroundService.
     */
    @JSONField(name = "bleBackgroundService")
    public BleBackgroundService getBleBackgroundService() {
        return mBleBackgroundService;
    }

    @JSONField(name = "deviceModel")
    public String getDeviceModel() {
        return mDeviceModel;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "deviceNameEn")
    public String getDeviceNameEn() {
        return mDeviceNameEn;
    }

    @JSONField(name = "deviceTypeId")
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    @JSONField(name = "deviceTypeName")
    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    @JSONField(name = "deviceTypeNameEn")
    public String getDeviceTypeNameEn() {
        return mDeviceTypeNameEn;
    }

    @JSONField(name = "manufacturerId")
    public String getManufacturerId() {
        return mManufacturerId;
    }

    @JSONField(name = "manufacturerName")
    public String getManufacturerName() {
        return mManufacturerName;
    }

    @JSONField(name = "manufacturerNameEn")
    public String getManufacturerNameEn() {
        return mManufacturerNameEn;
    }

    @JSONField(name = "offeringCode")
    public String getOfferingCode() {
        return mOfferingCode;
    }

    @JSONField(name = "pageType")
    public String getPageType() {
        return mPageType;
    }

    @JSONField(name = "pluginTag")
    public String getPluginTag() {
        return mPluginTag;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "protocolType")
    public String getProtocolType() {
        return mProtocolType;
    }

    @JSONField(name = "quickmenu")
    public List<QuickMenuInfo> getQuickmenu() {
        return mQuickMenus;
    }

    @JSONField(name = "services")
    public List<ServiceInfo> getServices() {
        return mServices;
    }

    @JSONField(name = "supportANC")
    public int getSupportAnc() {
        return mSupportAnc;
    }

    @JSONField(name = "supportDevType")
    public List<String> getSupportDevType() {
        return mSupportList;
    }

    @JSONField(name = "supportOfflineControl")
    public int getSupportOfflineControl() {
        return mSupportOfflineControl;
    }

    @JSONField(name = "uiType")
    public String getUiType() {
        return mUiType;
    }

    /**
     * May be null when uriInfo was absent, so check for null before calling getUri on the result.
     */
    @JSONField(name = "uriInfo")
    public UriInfo getUriInfo() {
        return mUriInfo;
    }

    @JSONField(name = "voiceControl")
    public int getVoiceControl() {
        return mVoiceControl;
    }

    /**
     * voiceControl 1 gives true. Any other value gives false, including 0, 2 and the default 0
     * used when the key was absent.
     */
    public boolean isSupportVoiceControl() {
        return SUPPORT_VOICE_CONTROL_VALUE == mVoiceControl;
    }

    @JSONField(name = "allowToDetail")
    public void setAllowToDetail(int allowToDetail) {
        this.mAllowToDetail = allowToDetail;
    }

    @JSONField(name = "authInfo")
    public void setAuthInfo(AuthInfo authInfo) {
        this.mAuthInfo = authInfo;
    }

    @JSONField(name = "autoUpdate")
    public void setAutoUpdate(int autoUpdate) {
        this.mAutoUpdate = autoUpdate;
    }

    @JSONField(name = "bleBackgroundService")
    public void setBleBackgroundService(BleBackgroundService bleBackgroundService) {
        this.mBleBackgroundService = bleBackgroundService;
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

    @JSONField(name = "offeringCode")
    public void setOfferingCode(String offeringCode) {
        this.mOfferingCode = offeringCode;
    }

    @JSONField(name = "pageType")
    public void setPageType(String pageType) {
        this.mPageType = pageType;
    }

    @JSONField(name = "pluginTag")
    public void setPluginTag(String pluginTag) {
        this.mPluginTag = pluginTag;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "protocolType")
    public void setProtocolType(String protocolType) {
        this.mProtocolType = protocolType;
    }

    @JSONField(name = "quickmenu")
    public void setQuickmenu(List<QuickMenuInfo> quickmenuList) {
        this.mQuickMenus = quickmenuList;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceInfo> services) {
        this.mServices = services;
    }

    @JSONField(name = "supportANC")
    public void setSupportAnc(int supportAnc) {
        this.mSupportAnc = supportAnc;
    }

    /**
     * Replaces the whole list reference and does not merge with any earlier list.
     */
    @JSONField(name = "supportDevType")
    public void setSupportDevType(List<String> supportDevType) {
        this.mSupportList = supportDevType;
    }

    @JSONField(name = "supportOfflineControl")
    public void setSupportOfflineControl(int supportOfflineControl) {
        this.mSupportOfflineControl = supportOfflineControl;
    }

    @JSONField(name = "uiType")
    public void setUiType(String uiType) {
        this.mUiType = uiType;
    }

    @JSONField(name = "uriInfo")
    public void setUriInfo(UriInfo uriInfo) {
        this.mUriInfo = uriInfo;
    }

    @JSONField(name = "voiceControl")
    public void setVoiceControl(int voiceControl) {
        this.mVoiceControl = voiceControl;
    }

    /**
     * Builds a one-line dump of most fields. Both deviceName values go through
     * CommonLibUtil.fuzzyData, while the other strings print as stored. Services, quick menus,
     * uriInfo and authInfo print through their own toString methods.
     */
    @Override
    public String toString() {
        return "DeviceProfile{" + "prodId='" + mProductId + '\'' + ", deviceModel='" + mDeviceModel
                + '\'' + ", deviceTypeId='" + mDeviceTypeId + '\'' + ", deviceTypeName='"
                + mDeviceTypeName + '\'' + ", deviceTypeNameEn='" + mDeviceTypeNameEn + '\''
                + ", deviceName='" + CommonLibUtil.fuzzyData(mDeviceName) + '\'' + ", deviceNameEn='"
                + CommonLibUtil.fuzzyData(mDeviceNameEn) + '\'' + ", manufacturerId='"
                + mManufacturerId + '\'' + ", manufacturerName='" + mManufacturerName + '\''
                + ", manufacturerNameEn='" + mManufacturerNameEn + '\'' + ", protocolType='"
                + mProtocolType + '\'' + ", services='" + mServices + '\'' + ", quickmenu='"
                + mQuickMenus + '\'' + ", uiType='" + mUiType + '\'' + ", uriInfo='" + mUriInfo
                + '\'' + ", authInfo=" + mAuthInfo + "\'" + ", autoUpdate='" + mAutoUpdate + '\''
                + ", voiceControl='" + mVoiceControl + '\'' + ", allowToDetail='" + mAllowToDetail
                + '\'' + ", offeringCode='" + mOfferingCode + '\'' + "}, pluginTag='" + mPluginTag
                + '\'' + '}';
    }

    /* DeviceProfile of UriInfo */

    public static class UriInfo implements Serializable {
        /**
         * Has its own version UID because a UriInfo is serialized as part of its enclosing
         * DeviceProfile.
         */
        private static final long serialVersionUID = 3377010754836169417L;

        @JSONField(name = "uri")
        private String mUri;

        @JSONField(name = "secure")
        private String mSecure;

        /**
         * Optional platform-specific link: when it is non-empty, getUri returns it instead of
         * mUri.
         */
        @JSONField(name = "uriAndroid")
        private String mUriAndroid;

        @JSONField(name = "secure")
        public String getSecure() {
            return mSecure;
        }

        /**
         * This getter carries the uri key, so writing a UriInfo with fastjson emits the chosen
         * link under uri, not the raw mUri. A write-then-read round trip therefore replaces uri
         * with uriAndroid whenever the latter is set.
         */
        @JSONField(name = "uri")
        public String getUri() {
            // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank uriAndroid
            // falls back to mUri. For example, with uri A and uriAndroid null, getUri returns A;
            // with uriAndroid set to B, it returns B whatever uri holds.
            if (!TextUtils.isEmpty(mUriAndroid)) {
                return mUriAndroid;
            }
            return mUri;
        }

        @JSONField(name = "uriAndroid")
        public String getUriAndroid() {
            return mUriAndroid;
        }

        @JSONField(name = "secure")
        public void setSecure(String secure) {
            this.mSecure = secure;
        }

        /**
         * Sets only the generic link. getUri still returns uriAndroid while that is non-empty.
         */
        @JSONField(name = "uri")
        public void setUri(String uri) {
            this.mUri = uri;
        }

        @JSONField(name = "uriAndroid")
        public void setUriAndroid(String uriAndroid) {
            this.mUriAndroid = uriAndroid;
        }

        @Override
        public String toString() {
            // All three values pass through CommonLibUtil.fuzzyData. It prints the raw mUri, not
            // the value getUri would choose.
            return "UriInfo{" + "uri='" + CommonLibUtil.fuzzyData(mUri) + '\'' + ", secure='"
                    + CommonLibUtil.fuzzyData(mSecure) + '\'' + ", uriAndroid='"
                    + CommonLibUtil.fuzzyData(mUriAndroid) + '\'' + '}';
        }
    }
}
