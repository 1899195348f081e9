/*
 * Holds the state of one Wi-Fi setup guide run: the guide scene given to the constructor, the
 * chosen internet mode, the entered Wi-Fi names, cipher and security mode, the router entity
 * models gathered along the way, and a set of status flags. Apart from isSupportIpv6, every method
 * only stores or returns a field. Callers can fill it through the setters in whatever order their
 * flow needs and read the values back later. Object fields stay null and flags stay false until
 * they are set.
 */
package com.huawei.smarthome.hilink.guide.model;

import cafebabe.DeviceCapability;

import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityNetTypeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;

/**
 * 设置WiFi数据Model
 *
 */
public class GuideSetupWifiModel
{
    /**
     * Guide scene, set by the constructor. It is the only field isSupportIpv6 reads, so changing
     * it later changes that method's answer.
     */
    private BizSourceType bizSourceType;

    private String detailType;

    private String gameName;

    private InternetMode internetMode;

    private MainRouterSsidModel mainRouterSsidModel;

    private Ipv6EntityNetTypeModel netTypeModel;

    private String networkModel;

    private String originalWifiName;

    private WlanRepeaterDailIoEntityModel repeaterDialModel;

    private RestoreStateIoEntityModel restoreStateIoEntityModel;

    private RouterCfgModel routerCfgModel;

    private String wifiCipher;

    private WifiGuideBasicIoEntityModel wifiGuideBasicIoEntityModel;

    /**
     * Typed as WifiBackUpModel, while its accessors use the name WifiInfoModel.
     */
    private WifiBackUpModel wifiInfoModel;

    private String wifiName;

    /**
     * Kept apart from wifiName and never derived from it here, so a caller that needs both names
     * must set both.
     */
    private String wifiName5g;

    private String wifiSecMode;

    /**
     * All flags start false, so a new model reads as not saving restore state, WAN not up, HTTP
     * not connected, not offline and so on until the flow sets them.
     */
    private boolean isSaveRestoreState = false;

    private boolean isCanConfigBackup = false;

    /**
     * Holds only the stored IPv6 switch state. isSupportIpv6 does not read it, so setting this
     * true does not make isSupportIpv6 true.
     */
    private boolean isOpenIpv6 = false;

    private boolean isWanUp = false;

    private boolean isHttpConnected = false;

    private boolean isGuestWifi = false;

    private boolean isNewVersion = false;

    private boolean isMixGuideScene = false;

    private boolean isOfflineConfig = false;

    /**
     * Stores only bizSourceType and does not check it. A null scene matches none of the three
     * scenes that isSupportIpv6 excludes, so that method then depends on the capability check
     * alone.
     */
    public GuideSetupWifiModel(BizSourceType bizSourceType) {
        this.bizSourceType = bizSourceType;
    }

    public BizSourceType getBizSourceType() {
        return bizSourceType;
    }

    public void setBizSourceType(BizSourceType bizSourceType) {
        this.bizSourceType = bizSourceType;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public InternetMode getInternetMode() {
        return internetMode;
    }

    public void setInternetMode(InternetMode internetMode) {
        this.internetMode = internetMode;
    }

    public MainRouterSsidModel getMainRouterSsidModel() {
        return mainRouterSsidModel;
    }

    public void setMainRouterSsidModel(MainRouterSsidModel mainRouterSsidModel) {
        this.mainRouterSsidModel = mainRouterSsidModel;
    }

    public Ipv6EntityNetTypeModel getNetTypeModel() {
        return netTypeModel;
    }

    public void setNetTypeModel(Ipv6EntityNetTypeModel netTypeModel) {
        this.netTypeModel = netTypeModel;
    }

    public String getNetworkModel() {
        return networkModel;
    }

    public void setNetworkModel(String networkModel) {
        this.networkModel = networkModel;
    }

    public String getOriginalWifiName() {
        return originalWifiName;
    }

    public void setOriginalWifiName(String originalWifiName) {
        this.originalWifiName = originalWifiName;
    }

    public WlanRepeaterDailIoEntityModel getRepeaterDialModel() {
        return repeaterDialModel;
    }

    public void setRepeaterDialModel(WlanRepeaterDailIoEntityModel repeaterDialModel) {
        this.repeaterDialModel = repeaterDialModel;
    }

    public RestoreStateIoEntityModel getRestoreStateIoEntityModel() {
        return restoreStateIoEntityModel;
    }

    public void setRestoreStateIoEntityModel(RestoreStateIoEntityModel restoreStateIoEntityModel) {
        this.restoreStateIoEntityModel = restoreStateIoEntityModel;
    }

    public RouterCfgModel getRouterCfgModel() {
        return routerCfgModel;
    }

    public void setRouterCfgModel(RouterCfgModel routerCfgModel) {
        this.routerCfgModel = routerCfgModel;
    }

    public String getWifiCipher() {
        return wifiCipher;
    }

    public void setWifiCipher(String wifiCipher) {
        this.wifiCipher = wifiCipher;
    }

    public WifiGuideBasicIoEntityModel getWifiGuideBasicIoEntityModel() {
        return wifiGuideBasicIoEntityModel;
    }

    public void setWifiGuideBasicIoEntityModel(WifiGuideBasicIoEntityModel wifiGuideBasicIoEntityModel) {
        this.wifiGuideBasicIoEntityModel = wifiGuideBasicIoEntityModel;
    }

    public WifiBackUpModel getWifiInfoModel() {
        return wifiInfoModel;
    }

    public void setWifiInfoModel(WifiBackUpModel wifiInfoModel) {
        this.wifiInfoModel = wifiInfoModel;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiName5g() {
        return wifiName5g;
    }

    public void setWifiName5g(String wifiName5g) {
        this.wifiName5g = wifiName5g;
    }

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public void setWifiSecMode(String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    public boolean isSaveRestoreState() {
        return isSaveRestoreState;
    }

    public void setSaveRestoreState(boolean saveRestoreState) {
        isSaveRestoreState = saveRestoreState;
    }

    public boolean isCanConfigBackup() {
        return isCanConfigBackup;
    }

    public void setCanConfigBackup(boolean canConfigBackup) {
        isCanConfigBackup = canConfigBackup;
    }

    public boolean isOpenIpv6() {
        return isOpenIpv6;
    }

    public void setOpenIpv6(boolean openIpv6) {
        isOpenIpv6 = openIpv6;
    }

    /**
     * 是否支持IPv6
     *
     * @return IPv6
     */
    public boolean isSupportIpv6() {
        // Both conditions must hold: DeviceCapability.isSupportCap66() returns true, and the scene
        // is not WIFI_REPEAT_SETUP, LINE_HILINK_SETUP or WIFI_HILINK_SETUP. For example, with the
        // capability present and bizSourceType WIFI_HILINK_SETUP, the inner test fails and the
        // method returns false; with the same capability and any other scene, it returns true.
        if (DeviceCapability.isSupportCap66()) {
            if (bizSourceType != BizSourceType.WIFI_REPEAT_SETUP && bizSourceType != BizSourceType.LINE_HILINK_SETUP && bizSourceType != BizSourceType.WIFI_HILINK_SETUP) {
                return true;
            }
        }
        // Reached when the capability check fails or the scene is one of the three excluded ones.
        return false;
    }

    /**
     * 是否Wan连通
     *
     * @return true 连通
     */
    public boolean isWanUp() {
        return isWanUp;
    }

    /**
     * This setter carries an Is prefix (setIsWanUp) while the getter is isWanUp.
     * setIsHttpConnected and setIsOfflineConfig use the same pattern, unlike the other flag
     * setters.
     */
    public void setIsWanUp(boolean wanUp) {
        isWanUp = wanUp;
    }

    public boolean isHttpConnected() {
        return isHttpConnected;
    }

    public void setIsHttpConnected(boolean httpConnected) {
        isHttpConnected = httpConnected;
    }

    public boolean isGuestWifi() {
        return isGuestWifi;
    }

    public void setGuestWifi(boolean guestWifi) {
        isGuestWifi = guestWifi;
    }

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public void setNewVersion(boolean newVersion) {
        isNewVersion = newVersion;
    }

    public boolean isMixGuideScene() {
        return isMixGuideScene;
    }

    public void setMixGuideScene(boolean mixGuideScene) {
        isMixGuideScene = mixGuideScene;
    }

    public boolean isOfflineConfig() {
        return isOfflineConfig;
    }

    public void setIsOfflineConfig(boolean isOfflineConfig) {
        this.isOfflineConfig = isOfflineConfig;
    }
}
