/*
 * Restores a router's saved configuration: a RouterCfgTable record's cfg JSON is parsed into a
 * RouterCfgModel and into nested maps, and those values fill four section models (WAN, Wi-Fi,
 * secure and more settings) and the per-band Wi-Fi item list fetched from the router. The order of
 * calls matters. initRouterCfgTable and parseCloudBackupInfo come first, then initBackUpModels,
 * which is the only place the WAN, secure and more-settings models are created, and then the async
 * chain loadWlanGuideBasic, loadGuestNetworkConfig and requestCfgRestoreResult, whose first step
 * applies the Wi-Fi backup to the fetched list. WAN detection results reach httpReqCallback from
 * the shared WanDetector and are written into responseStatusModel before the activity is told to
 * redraw. prepareBackupData finalises encryption, Wi-Fi 5 compatibility and speed-test data, then
 * opens the completed page.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.CloudBackupInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils;
import com.huawei.smarthome.hilink.model.WifiModeModel;
import com.huawei.smarthome.hilink.pluginhome.DiagnoseHiLinkSuitCompletedActivity;
import com.huawei.smarthome.hilink.pluginhome.PrepareForSpeedTestActivity;
import com.huawei.smarthome.hilink.pluginhome.RouterBackUpWanModifyActivity;
import com.huawei.smarthome.hilink.pluginhome.RouterCfgBackupActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 路由配置备份、恢复及BI逻辑处理
 */
public class RouterCfgBackupPresenter {
    public static final String TAG = "b9a";

    /**
     * Created in the constructor. prepareBackupData sets its IPv6 flags, and
     * finishBackupAndNavigate puts it in WeakReferenceCache under "wifiModeModel" for the
     * completed page.
     */
    public WifiModeModel wifiModeModel;

    /**
     * Null until initBackUpModels fills it with the IPv6 switch and 2.4GHz power mode from
     * routerCfgModel. updateMoreSetting later copies edited values into it, and prepareBackupData
     * treats null as IPv6 off.
     */
    public BackupMoreSettingModel moreSettingModel;

    /**
     * Device info that initRouterCap takes from the cache or, if nothing is cached, from an async
     * getDeviceInfo call. It is passed on to the WAN edit page and the completed page.
     */
    public DeviceInfoEntityModel routerInfo;

    /**
     * Live restore and WAN status. The detection handlers and updateWanStatusFromBackup write it,
     * while setWanModelData and isStopLoopState read it. The public setter can replace it with
     * null, which is why most users check it first.
     */
    public RouterCfgStatusModel responseStatusModel;

    /**
     * Starts empty from the constructor. parseCloudBackupInfo replaces it with one filled from the
     * backup, so initBackUpModels and initCfgModel only see backup values after that call.
     */
    public RouterCfgModel routerCfgModel;

    /**
     * Stored backup record whose getCfg JSON is parsed by parseCloudBackupInfo,
     * loadWifiConfigFromCfg and initWifiFrequency. It also supplies the fallback login password,
     * router capability, product id and Wi-Fi 5 compat value.
     */
    public RouterCfgTable routerCfgTable;

    /**
     * Set by initRouterCap only when the device reports a WLAN model capability. Together with
     * supportTriBandGame it decides which suffix ("_1", "_2" or "_Game") the extra 5GHz SSIDs get.
     */
    public boolean supportTriBand;

    /**
     * whether the backup contains a guest network configuration
     */
    public boolean guestNetworkEnabled;

    /**
     * Filled by collectWlan24gInfo during prepareBackupData. It seeds the random test Wi-Fi name
     * in AX speed-test mode.
     */
    public String wifi2gSsid;

    /**
     * Filled together with wifi2gSsid. saveGuideConfiguration reports "NONE" as the encryption
     * mode when it is empty and "WPA/WPA2-PSK" otherwise.
     */
    public String wifi2gPwd;

    /**
     * Last default WAN info that wanInfoCallback received with errorCode 0. Both detection
     * handlers read its user name and password for PPP_Routed results, and it stays null until
     * that callback succeeds.
     */
    public DefaultWanInfoEntityModel defaultWanInfo;

    /**
     * 5GHz SSID taken from the backup by configWlan. It is the base for the "_2" SSID given to the
     * 5GHz_2 band when dual-band steering is off.
     */
    public String baseSsid;

    /**
     * Created by initBackUpModels with the WAN type from routerCfgModel. Many methods dereference
     * it without a null check, so it must exist before they run.
     */
    public WanBackUpModel wanBackUpModel;

    /**
     * Created by initBackUpModels and then filled per band from the backup. It holds the SSIDs,
     * keys, beacon types, encryption modes, game value and the dual-band steering flag that later
     * steps read back. finishBackupAndNavigate recreates it if it is null.
     */
    public WifiBackUpModel wifiBackUpModel;

    /**
     * Created by initBackUpModels. configWlan fills its login password from the guide model's
     * upassword, and updateSecureModel overwrites it with edited values.
     */
    public SecureBackUpModel secureBackUpModel;

    /**
     * Holds the four section models in a fixed order: WAN, Wi-Fi, secure, more settings.
     * initBackUpModels rebuilds it on every call.
     */
    public List<BaseBackUpModel> backUpList;

    /**
     * The whole cfg JSON parsed as CloudBackupInfo, which may be null. prepareBackupData attaches
     * it to the guide model.
     */
    public CloudBackupInfo cloudBackupInfo;

    /**
     * Game tri-band capability from CommonUtil, set by initRouterCap. When it is true, the 5GHz_2
     * band takes the 2.4GHz SSID plus "_Game".
     */
    public boolean supportTriBandGame;

    public boolean support5gWifi;

    public boolean supportIpv6;

    public boolean supportGuideSetWifiMode;

    /**
     * Owning page. All dialogs, redraws, navigation and the cipher-changed flag go through it.
     */
    public final RouterCfgBackupActivity activity;

    /**
     * Per-band Wi-Fi list from the router. loadWlanGuideBasic replaces the constructor's empty
     * instance only on a successful fetch, and the backup values are then written into its items
     * in place. It is later handed to the next page through WeakReferenceCache.
     */
    public WifiGuideBasicIoEntityModel wifiGuideBasicModel;

    /**
     * Guest network list from the router. It stays the constructor's empty instance unless
     * getGuestNetworkConfig succeeds.
     */
    public GuestNetworkIoEntityModel guestNetworkModel;

    /**
     * Request gateway from Entity.getIentity. Every router query and WAN change here goes through
     * it, and results come back to EntityResponseCallback instances.
     */
    public Entity entity;

    /**
     * Passed to WifiGuideUtils.applyBackupBeaconType when beacon types are reapplied in
     * prepareBackupData.
     */
    public boolean supportWifi6;

    /**
     * Cached only when initRouterCap finds device info in the cache. The async branch leaves it as
     * it was.
     */
    public boolean supportWifi6Wifi5Compat;

    /**
     * Set only in the cached branch of initRouterCap, from getIsSupportZhSsid() == 1. toWifi5Ssid
     * passes it on when it derives Wi-Fi 5 SSID names.
     */
    public boolean supportZhSsid;

    /**
     * Set only at the end of initCfgModel. isStopLoopState reports false until it is true.
     */
    public boolean isRouterCfgInitOk;

    /**
     * Shared WanDetector singleton. httpReqCallback is added and removed on it, and the WAN switch
     * methods start detection on it.
     */
    public WanDetector routerConfigManager;

    /**
     * Get wan connection type callback
     */
    public EntityResponseCallback wanInfoCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel model) {
            // Only a DefaultWanInfoEntityModel with errorCode 0 moves on to the type switch.
            // Anything else just closes the waiting dialog that requestDefaultWanInfo opened.
            if (model instanceof DefaultWanInfoEntityModel && model.errorCode == 0) {
                DefaultWanInfoEntityModel newWanInfo = (DefaultWanInfoEntityModel) model;
                dispatchWanConnectionType(newWanInfo);
                defaultWanInfo = newWanInfo;
            } else {
                activity.dismissWaitingDialogBase();
            }
        }
    };

    /**
     * Wan status detection callback
     */
    public OnHttpReqCallback httpReqCallback = new OnHttpReqCallback() {
        // Any failed detection request closes both the loading and the waiting dialog. It does not
        // change responseStatusModel.
        @Override
        public <T> void onRequestFailure(int i, int errorCode, T t) {
            if (t instanceof BaseEntityModel) {
                LogUtil.i(TAG, "onRequestFailure resultCode = ", ((BaseEntityModel) t).errorCode);
            }
            activity.dismissLoadingDialog();
            activity.dismissWaitingDialogBase();
        }

        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int i, int errorCode, T response) {
            // Responses of any other type are ignored before the dialogs are closed.
            if (!(response instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel wan = (DetectWanStatusEntityModel) response;
            activity.dismissLoadingDialog();
            activity.dismissWaitingDialogBase();
            String wanResult = wan.getWanResult();
            String wanType = wan.getConnectionType();
            // The result is decided in this order. errorCode -1 or one of -2 to -6 means error. A
            // connected WAN with wanResult "4" and httpStatus 3 is also an error. Otherwise
            // PPP_Routed, or any type with httpStatus 2, counts as connected, and everything else
            // is an error. For example, connected IP_Routed with httpStatus 2 reaches
            // updateWanStatusConnected, while the same result with httpStatus 1 reaches
            // reportWanLayerDown.
            if (errorCode == -1) {
                reportWanLayerDown(wan);
                return;
            }
            if (isRetryableErrorCode(errorCode)) {
                reportWanLayerDown(wan);
                return;
            }
            if (wan.isConnected()) {
                LogUtil.i(TAG, "wan.httpStatus--", wan.getHttpStatus());
                if (TextUtils.equals(wanResult, "4") && wan.getHttpStatus() == 3) {
                    reportWanLayerDown(wan);
                    return;
                }
                if ("PPP_Routed".equals(wanType)) {
                    updateWanStatusConnected(wan);
                } else if (wan.getHttpStatus() == 2) {
                    updateWanStatusConnected(wan);
                } else {
                    reportWanLayerDown(wan);
                }
            } else {
                reportWanLayerDown(wan);
            }
        }
    };

    /**
     * Builds empty router-side models so the getters work before any fetch. The WAN, Wi-Fi, secure
     * and more-settings models are not created here; initBackUpModels must run before any method
     * that touches them.
     */
    public RouterCfgBackupPresenter(RouterCfgBackupActivity routerCfgBackup) {
        wifiGuideBasicModel = new WifiGuideBasicIoEntityModel();
        guestNetworkModel = new GuestNetworkIoEntityModel();
        routerCfgModel = new RouterCfgModel();
        routerCfgTable = new RouterCfgTable();
        responseStatusModel = new RouterCfgStatusModel();
        entity = Entity.getIentity();

        routerConfigManager = WanDetector.getInstance();
        wifiModeModel = new WifiModeModel();
        activity = routerCfgBackup;
    }

    /**
     * Open WAN Configuration Interface(打开wan接入页面)
     */
    public void openWanModifyPage() {
        // Needs wanBackUpModel to exist. A state containing "error", together with access status
        // "Down" (any case) and no access port, triggers a fresh default WAN query and automatic
        // switch instead of the edit page. Otherwise RouterBackUpWanModifyActivity opens with
        // request code 2, and its result is expected to come back to the activity.
        WanBackUpModel wanModel = wanBackUpModel;
        String accessStatus = wanModel.getAccessStatus();
        if (wanBackUpModel.getStateStatue() != null && wanBackUpModel.getStateStatue().contains("error")
                && "Down".equalsIgnoreCase(accessStatus)
                && !wanBackUpModel.hasAccessPort()) {
            requestDefaultWanInfo();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("backup_request_info", wanModel);
        intent.putExtra("request_router_info", routerInfo);
        intent.setClassName(activity.getPackageName(), RouterBackUpWanModifyActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Empty types and a missing status model change nothing. For "Static" the status WAN IP is
     * used, falling back to the backup's IP when the status has none. "IP_Routed" uses the phone's
     * own IP. Other types such as PPP_Routed keep the current IP, but the status fields below are
     * still copied before the WAN section is redrawn.
     */
    public void setWanModelData(String wanType) {
        if (TextUtils.isEmpty(wanType)) {
            return;
        }
        if (responseStatusModel == null) {
            LogUtil.e(TAG, "setWanModelData, responseStatusMode is null");
            return;
        }

        if ("Static".equalsIgnoreCase(wanType)) {
            if (TextUtils.isEmpty(responseStatusModel.getWanIp())) {
                wanBackUpModel.setStringIp(routerCfgModel.getIpAddr());
            } else {
                wanBackUpModel.setStringIp(responseStatusModel.getWanIp());
            }
        } else if ("IP_Routed".equalsIgnoreCase(wanType)) {
            wanBackUpModel.setStringIp(getLocalIp());
        } else {
            LogUtil.w(TAG, "wan state is not match");
        }
        wanBackUpModel.setAccessStatus(responseStatusModel.getAccessStatus());
        wanBackUpModel.setWanResult(responseStatusModel.getWanResult());
        wanBackUpModel.setDetailErr(responseStatusModel.getDetailError());
        wanBackUpModel.setErrReason(responseStatusModel.getErrReason());
        wanBackUpModel.setSearchingStatus(responseStatusModel.getSearchStatus());
        activity.updateWanTypeInfo();
    }

    /**
     * Query the local IP address
     *
     * @return IP address
     */
    public final String getLocalIp() {
        // Reads the phone's current IP through NetworkUtils using the activity as context.
        return NetworkUtils.getIp(activity);
    }

    /**
     * Register the wan detection callback
     */
    public void registerHttpCallback() {
        routerConfigManager.addCallback(httpReqCallback);
    }

    /**
     * Unregister the wan detection callback
     */
    public void unregisterHttpCallback() {
        // Also clears the config flag that requestDefaultWanInfo sets.
        routerConfigManager.removeCallback(httpReqCallback);
        routerConfigManager.setConfigFlag(false);
    }

    /**
     * set the secure data to guide table
     */
    public void setUpasswordFromSecure() {
        // The guide model's upassword is what setGuideWifiInfo later sends as the login password
        // for the speed-test flow.
        wifiGuideBasicModel.setUpassword(secureBackUpModel.getLoginPwd());
    }

    /**
     * After the phone has reconnected to the router, reads the router capabilities and the wlan
     * guide basic info again, as the page does when it opens.
     */
    public void refreshAfterReconnect() {
        initRouterCap();
        loadWlanGuideBasic();
    }

    /**
     * Query the wlan guide basic info
     */
    public void loadWlanGuideBasic() {
        LogUtil.i(TAG, "getWlanInfo start");
        entity.getWlanGuideBasic(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Starts the guest query, and through it the restore-result query, before the
                // response is checked, so both run whether or not this fetch succeeded. The backup
                // Wi-Fi values are applied only on success; after a failure isRouterCfgInitOk
                // stays false.
                loadGuestNetworkConfig();
                if (entityModel == null) {
                    return;
                }

                if (entityModel.errorCode == 0) {
                    LogUtil.i(TAG, "getWlanGuideBasic success");
                    if (entityModel instanceof WifiGuideBasicIoEntityModel) {
                        wifiGuideBasicModel = (WifiGuideBasicIoEntityModel) entityModel;
                        loadWifiConfigFromCfg();
                    } else {
                        LogUtil.i(TAG, "getWlanGuideBasic model is exception");
                    }
                } else {
                    LogUtil.i(TAG, "getWlanGuideBasic fail = ", entityModel.errorCode);
                }
            }
        });
    }

    /**
     * Guest network settings
     */
    public final void loadGuestNetworkConfig() {
        // query the guest network configuration
        entity.getGuestNetworkConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // The restore-result query is sent first, so the activity gets status updates even
                // when the guest query fails.
                requestCfgRestoreResult();

                if (!(model instanceof GuestNetworkIoEntityModel) || model.errorCode != 0) {
                    return;
                }
                guestNetworkModel = (GuestNetworkIoEntityModel) model;
                // A guest id is chosen only when the fetched list has both 2.4GHz and 5GHz items
                // and a 2.4GHz guest exists, or when a bound home device reports smart-device
                // capability.
                if (!hasGuestOrSmartDevice()) {
                    LogUtil.w(TAG, "getGuestWifi no need config");
                    return;
                }
                configGuestId();
            }
        });
    }

    /**
     * Takes the id of the first non-null 2.4GHz guest entry and stops there. configWifi2gFromMap
     * also writes guestId, so the value depends on which of the two runs last.
     */
    public final void configGuestId() {
        if (guestNetworkModel.getGuestList() == null || guestNetworkModel.getGuestList().isEmpty()) {
            return;
        }
        for (GuestNetworkIoEntityModel.GuestNetworkItem info : guestNetworkModel.getGuestList()) {
            if (info == null) {
                LogUtil.w(TAG, "configGuestId, info is null");
                continue;
            }
            if (TextUtils.equals(info.getFrequencyBand(), "2.4GHz")) {
                wifiGuideBasicModel.setGuestId(info.getId());
                return;
            }
        }
    }

    /**
     * Wireless network settings
     */
    public final void loadWifiConfigFromCfg() {
        // The order is required. configDbhoEnable and adapterBackupCapability set the dual-band
        // steering flag and game value that configWlan reads when it chooses 5GHz and 5GHz_2
        // SSIDs. A ClassCastException skips the remaining Wi-Fi steps, but initCfgModel still
        // runs, so the WAN section is filled and isRouterCfgInitOk becomes true even without a
        // WifiConfig map.
        Map<String, Object> restoreMap = JsonParser.fromJsonObject(routerCfgTable.getCfg(), "NFD");
        Object wifiConfig = restoreMap.get("WifiConfig");
        if (wifiConfig instanceof Map) {
            try {
                Map<String, Object> wlanConfigMap = (Map<String, Object>) wifiConfig;
                // Initialize the open and close of dual-frequency synergy
                configDbhoEnable(wlanConfigMap.get("DbhoEnable"));
                LogUtil.i(TAG, "wifiGuideBasicModel.dbhoEnable = ", wifiGuideBasicModel.isDbhoEnable());
                adapterBackupCapability(wlanConfigMap);
                wifiGuideBasicModel.setSupportWifiCombine(true);
                configWlan(wlanConfigMap);
                // wifi5 compatibility
                configWifi5CompatValue();
            } catch (ClassCastException exp) {
                LogUtil.w(TAG, "configWlanMode Exception");
            }
        }
        initCfgModel();
    }

    /**
     * The game value is 0 when the backup has no 5GHz_2 map. Otherwise the table's router
     * capability is parsed as a number, for example "2" gives 2. With no stored capability,
     * product id "003Y" or "0Z3Y" gives 1 and any other id gives 2.
     */
    public final void adapterBackupCapability(Map<String, Object> wlanConfigMap) {
        LogUtil.i(TAG, "adapterBackupCapability table BackupCapability=", routerCfgTable.getRouterCap(), "---proId = ",
                routerCfgTable.getProId());
        if (wlanConfigMap.get("WifiConfig5G_2") instanceof Map) {
            if (!TextUtils.isEmpty(routerCfgTable.getRouterCap())) {
                LogUtil.i(TAG, "adapterBackupCapability table BackupCapability is not null");
                wifiBackUpModel.setGameValue(NumberParser.parseStringNum(routerCfgTable.getRouterCap()));
            } else {
                // no capability stored in the table: decide by the product id
                if ("003Y".equals(routerCfgTable.getProId()) || "0Z3Y".equals(routerCfgTable.getProId())) {
                    wifiBackUpModel.setGameValue(1);
                } else {
                    wifiBackUpModel.setGameValue(2);
                }
            }
        } else {
            wifiBackUpModel.setGameValue(0);
        }
        LogUtil.i(TAG, "adapterBackupCapability wifiModel = ", wifiBackUpModel.getGameValue());
    }

    /**
     * Known types copy their details. Static copies the IP, PPP_Routed copies the account and
     * password, and IP_Routed copies only the type. An empty or unknown type leaves the type that
     * initBackUpModels already set. MAC clone values are copied in every case, and the init flag
     * is set in every case.
     */
    public final void initCfgModel() {
        if (!TextUtils.isEmpty(routerCfgModel.getType())) {
            if ("Static".equalsIgnoreCase(routerCfgModel.getType())) {
                wanBackUpModel.setType(routerCfgModel.getType());
                wanBackUpModel.setStringIp(routerCfgModel.getIpAddr());
            } else if ("PPP_Routed".equalsIgnoreCase(routerCfgModel.getType())) {
                wanBackUpModel.setAccountValue(routerCfgModel.getUsername());
                wanBackUpModel.setAccountPwdValue(routerCfgModel.getPassword());
                wanBackUpModel.setType(routerCfgModel.getType());
            } else if ("IP_Routed".equalsIgnoreCase(routerCfgModel.getType())) {
                wanBackUpModel.setType(routerCfgModel.getType());
            } else {
                LogUtil.i(TAG, "initCfgModel type", routerCfgModel.getType());
            }
        }
        wanBackUpModel.setMacClone(routerCfgModel.getMacClone());
        wanBackUpModel.setMacCloneEnable(routerCfgModel.getMacCloneEnable());
        isRouterCfgInitOk = true;
    }

    public final void configWlan(Map<String, Object> wlanMap) {
        // true only when the backup's "Guest" entry is a map. finishBackupAndNavigate passes it on
        // as "isBackupGuestWifi".
        guestNetworkEnabled = wlanMap.get("Guest") instanceof Map;
        Object wifi5g = wlanMap.get("WifiConfig5G");
        boolean isWifi5G = wifi5g instanceof Map;
        Object wifi2g = wlanMap.get("WifiConfig2G");
        boolean isWifi2G = wifi2g instanceof Map;
        // With neither a 5GHz nor a 2.4GHz map, nothing is applied and baseSsid keeps its previous
        // value.
        if (!isWifi5G && !isWifi2G) {
            return;
        }
        Map<String, Object> wlan5GConfigMap = new HashMap<String, Object>(10);
        Map<String, Object> wlan2GConfigMap = new HashMap<String, Object>(10);
        Map<String, Object> wlan5G2ConfigMap = new HashMap<String, Object>(10);
        try {
            if (isWifi5G) {
                wlan5GConfigMap = (Map<String, Object>) wifi5g;
            }
            // A band that is absent keeps its empty default map and is not configured below. The
            // 5GHz_2 map keeps its empty default when absent, and that empty map is what sends
            // configWifi5g2FromMap into configWifi5g2Item.
            if (isWifi2G) {
                wlan2GConfigMap = (Map<String, Object>) wifi2g;
            }
            Object wifiMode5g2Obj = wlanMap.get("WifiConfig5G_2");
            if (wifiMode5g2Obj instanceof Map) {
                wlan5G2ConfigMap = (Map<String, Object>) wifiMode5g2Obj;
            }
        } catch (ClassCastException exp) {
            LogUtil.w(TAG, "configWlan cast fail");
        }
        // Read from the 5GHz map, which is the empty default when the backup has no 5GHz entry.
        // Later "_2" SSIDs are built from this value.
        baseSsid = ObjectConvertUtils.convertToString(wlan5GConfigMap.get("WifiSsid"));
        if (wifiGuideBasicModel.getWifiGuideBasicList() == null || wifiGuideBasicModel.getWifiGuideBasicList().isEmpty()) {
            return;
        }
        // Each band is written only by its own branch. The 5GHz pass also renames the 5GHz SSID
        // against the 2.4GHz map, and the 5GHz_2 item is always passed on, with the empty map when
        // the backup lacks it.
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem : wifiGuideBasicModel.getWifiGuideBasicList()) {
            if (wlanItem == null) {
                continue;
            }
            // A band the backup lacks is not configured, so it keeps the router's current settings.
            if (TextUtils.equals("5GHz", wlanItem.getFrequencyBand())) {
                if (isWifi5G) {
                    configWifi5gFromMap(wlanItem, wlan5GConfigMap);
                    reconfigWifi5gSsid(wifiBackUpModel, wlanItem, wlan2GConfigMap);
                }
            } else if (TextUtils.equals("2.4GHz", wlanItem.getFrequencyBand())) {
                if (isWifi2G) {
                    configWifi2gFromMap(wlanItem, wlan2GConfigMap);
                }
            } else if (TextUtils.equals("5GHz_2", wlanItem.getFrequencyBand())) {
                configWifi5g2FromMap(wlanItem, wlan5G2ConfigMap);
            } else {
                LogUtil.i(TAG, "not match wifi frequency");
            }
            // Runs once per non-null item. Its inputs do not change inside the loop, so repeated
            // runs give the same result, and the secure section's login password ends up mirroring
            // the guide model's upassword.
            configWlanNotSame(wlan2GConfigMap, wlan5GConfigMap, wlan5G2ConfigMap);
            secureBackUpModel.setLoginPwd(wifiGuideBasicModel.getUpassword());
        }
    }

    /**
     * Only when SameWithUser converts to 0 in all three band maps does the table's stored login
     * password become the guide password. Otherwise upassword keeps its current value.
     */
    public final void configWlanNotSame(Map<String, Object> wlan2GConfigMap, Map<String, Object> wlan5GConfigMap,
        Map<String, Object> wlan5G2ConfigMap) {
        int same2G = ObjectConvertUtils.convertToInteger(wlan2GConfigMap.get("SameWithUser"));
        int same5G = ObjectConvertUtils.convertToInteger(wlan5GConfigMap.get("SameWithUser"));
        int same5G2 = ObjectConvertUtils.convertToInteger(wlan5G2ConfigMap.get("SameWithUser"));
        if (same2G == 0 && same5G == 0 && same5G2 == 0) {
            LogUtil.i(TAG, "configWlanNotSame login pwd config need table pwd");
            wifiGuideBasicModel.setUpassword(routerCfgTable.getLoginPwd());
        }
    }

    /**
     * configWlan passes the 2.4GHz map here. With game value 2, steering off and equal tri-band
     * flags, a 5GHz SSID equal to the 2.4GHz SSID plus "_5G_1" loses its "_1" tail. Because &&
     * binds tighter than ||, game value 2 without those conditions, or steering on, only logs. For
     * game value 0 or 1 on a tri-band router without game support, "_1" is appended, so "Home_5G"
     * becomes "Home_5G_1".
     */
    public final void reconfigWifi5gSsid(WifiBackUpModel wifiBackUpModel,
        WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem, Map<String, Object> wlan5gConfigMap) {
        if (wifiBackUpModel.getGameValue() == 2 && !wifiBackUpModel.getCanConfigDbho()
            && supportTriBandGame == supportTriBand) {
            String ssid5Gvalue = wifiBackUpModel.getSsid5G();
            String ssid5gCompareValue = "";
            if (wlan5gConfigMap.get("WifiSsid") instanceof String) {
                ssid5gCompareValue = (String) wlan5gConfigMap.get("WifiSsid") + "_5G_1";
            }
            if (TextUtils.equals(ssid5Gvalue, ssid5gCompareValue)) {
                // String.split drops trailing empty strings. For example, "Home_5G_1" splits on
                // the trailing "_1" into ["Home_5G"], so element 0 is the name without the "_1" tail.
                String[] ssid5gArray = ssid5Gvalue.split("_1$");
                if (ssid5gArray.length > 0) {
                    wifiBackUpModel.setSsid5G(ssid5gArray[0]);
                    basicItem.setWifiSsid(ssid5gArray[0]);
                }
            }
        } else if (wifiBackUpModel.getGameValue() != 0 && wifiBackUpModel.getGameValue() != 1
            || wifiBackUpModel.getCanConfigDbho()) {
            LogUtil.i(TAG, "reConfig5g Wifi frequency is nothing");
        } else if (supportTriBand && !supportTriBandGame) {
            basicItem.setWifiSsid(appendSsidSuffix(wifiBackUpModel.getSsid5G(), "_1"));
            wifiBackUpModel.setSsid5G(basicItem.getWifiSsid());
        }
    }

    /**
     * set 5gHz wifi info
     *
     * @param wlanItem 5gwifi info
     * @param wlan5gConfigMap 5gwifi info map of the backup file
     */
    public final void configWifi5gFromMap(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem,
        Map<String, Object> wlan5gConfigMap) {
        // The SSID is taken only when it is a String. The key and beacon type are always replaced
        // by the converted map values, so the backup decides both. SyncWifi and WifiEnable are
        // used only as Integer, and 1 means on. Any EncMode other than "TKIP+AES" goes into the
        // WPA mode field.
        wlanItem.setFrequencyBand("5GHz");
        if (wlan5gConfigMap.get("WifiSsid") instanceof String) {
            String ssid5g = (String) wlan5gConfigMap.get("WifiSsid");
            wlanItem.setWifiSsid(ssid5g);
            wifiBackUpModel.setSsid5G(ssid5g);
        }
        wlanItem.setWpaPreSharedKey(ObjectConvertUtils.convertToString(wlan5gConfigMap.get("WpaPreSharedKey")));
        wifiBackUpModel.setPwd5G(wlanItem.getWpaPreSharedKey());
        wlanItem.setBeaconType(ObjectConvertUtils.convertToString(wlan5gConfigMap.get("BeaconType")));
        wifiBackUpModel.setBeaconType5g(wlanItem.getBeaconType());

        if (wlan5gConfigMap.get("SyncWifi") instanceof Integer) {
            int wifiSync5g = (int) wlan5gConfigMap.get("SyncWifi");
            wifiBackUpModel.setWifiSync5g(wifiSync5g);
            wlanItem.setSyncChecked(wifiSync5g == 1);
        }
        if (wlan5gConfigMap.get("WifiEnable") instanceof Integer) {
            int wifiSsidEnable5g = (int) wlan5gConfigMap.get("WifiEnable");
            wifiBackUpModel.setWifiSsidEnable5g(wifiSsidEnable5g);
            wlanItem.setWifiSsidEnable(wifiSsidEnable5g == 1);
        }

        if (wlan5gConfigMap.get("EncMode") instanceof String) {
            String encMode = (String) wlan5gConfigMap.get("EncMode");
            wifiBackUpModel.setWifiEnMode5g(encMode);

            if ("TKIP+AES".equals(encMode)) {
                wlanItem.setMixedEncryptionModes(encMode);
            } else {
                wlanItem.setWpaEncryptionMode(encMode);
            }
        } else {
            // configure the wifi encryption method(match the wifi mode)
            adapterWifiEncrypt(wlanItem, wlanItem.getBeaconType(), "5GHz");
        }
    }

    /**
     * A null map leaves the item untouched, not even its band. An empty map means the backup has
     * no 5GHz_2 entry, so configWifi5g2Item derives the band from the other bands instead.
     */
    public final void configWifi5g2FromMap(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem,
        Map<String, Object> wifiMode5g2Map) {
        if (wifiMode5g2Map == null) {
            return;
        }
        wlanItem.setFrequencyBand("5GHz_2");
        if (wifiMode5g2Map.isEmpty()) {
            LogUtil.i(TAG, "configWlanMode5g2thWifi enter");
            configWifi5g2Item(wlanItem);
            return;
        }
        if (wifiMode5g2Map.get("WifiSsid") instanceof String) {
            String ssid5g2 = (String) wifiMode5g2Map.get("WifiSsid");
            wlanItem.setWifiSsid(ssid5g2);
            wifiBackUpModel.setSsid5gGame(ssid5g2);
        }
        // Unlike the 5GHz case, a non-String BeaconType keeps the router's current beacon type,
        // which is then copied to the model.
        wlanItem.setWpaPreSharedKey(ObjectConvertUtils.convertToString(wifiMode5g2Map.get("WpaPreSharedKey")));
        wifiBackUpModel.setPwd5gGame(wlanItem.getWpaPreSharedKey());
        if (wifiMode5g2Map.get("BeaconType") instanceof String) {
            wlanItem.setBeaconType((String) wifiMode5g2Map.get("BeaconType"));
        }
        wifiBackUpModel.setBeaconType5g2(wlanItem.getBeaconType());

        // May overwrite the SSID just copied from the backup. It reads the Wi-Fi model's 2.4GHz
        // SSID as it stands at that moment, so the result depends on the 2.4GHz item having been
        // handled earlier in the list.
        applyGameValueWifi(wifiBackUpModel, wlanItem);
        if (wifiMode5g2Map.get("EncMode") instanceof String) {
            String encMode = (String) wifiMode5g2Map.get("EncMode");
            wifiBackUpModel.setWifiEnMode5g2(encMode);

            if ("TKIP+AES".equals(encMode)) {
                wlanItem.setMixedEncryptionModes(encMode);
            } else {
                wlanItem.setWpaEncryptionMode(encMode);
            }
        } else {
            // configure the wifi encryption method(match the wifi mode)
            adapterWifiEncrypt(wlanItem, wlanItem.getBeaconType(), "5GHz_2");
        }
    }

    /**
     * Game value 2 on a router with both tri-band flags gives the 2.4GHz SSID plus "_Game", so
     * "Home" becomes "Home_Game". Game value 1 changes the SSID only on a tri-band router without
     * game support. Any other value leaves the backup SSID.
     */
    public final void applyGameValueWifi(WifiBackUpModel backUpModel, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        if (backUpModel.getGameValue() == 2) {
            if (supportTriBandGame && supportTriBand) {
                wlanItem.setWifiSsid(appendSsidSuffix(backUpModel.getSsid(), "_Game"));
                backUpModel.setSsid5gGame(wlanItem.getWifiSsid());
            }
        } else if (backUpModel.getGameValue() == 1) {
            if (!supportTriBand || supportTriBandGame) {
                return;
            }
            applyDoubleFreqSsid(backUpModel, wlanItem);
        } else {
            // Other saved values are not expected
            LogUtil.i(TAG, "reconfig5g2thWifiFromThreeFrequency not match Frequency");
        }
    }

    /**
     * With steering on, the 5GHz_2 band shares the 2.4GHz SSID. With it off, it takes baseSsid
     * plus "_2", so "Home5" becomes "Home5_2", capped by appendSsidSuffix.
     */
    public final void applyDoubleFreqSsid(WifiBackUpModel backUpModel, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        if (backUpModel.getCanConfigDbho()) {
            // Copy 2.4GHz SSID
            wlanItem.setWifiSsid(backUpModel.getSsid());
            backUpModel.setSsid5gGame(wlanItem.getWifiSsid());
        } else {
            // Copy the SSID of 5GHz and append the "_2" suffix
            wlanItem.setWifiSsid(appendSsidSuffix(baseSsid, "_2"));
            backUpModel.setSsid5gGame(wlanItem.getWifiSsid());
        }
    }

    /**
     * Same pattern as the 5GHz case, except that the beacon type is taken only as a String. This
     * band also sets the guide model's guest id and power mode.
     */
    public final void configWifi2gFromMap(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem,
        Map<String, Object> wlan2gConfigMap) {
        wlanItem.setFrequencyBand("2.4GHz");
        if (wlan2gConfigMap.get("WifiSsid") instanceof String) {
            String ssid2g = (String) wlan2gConfigMap.get("WifiSsid");
            wlanItem.setWifiSsid(ssid2g);
            wifiBackUpModel.setSsid(ssid2g);
        }
        wlanItem.setWpaPreSharedKey(ObjectConvertUtils.convertToString(wlan2gConfigMap.get("WpaPreSharedKey")));
        wifiBackUpModel.setPwd(wlanItem.getWpaPreSharedKey());
        if (wlan2gConfigMap.get("BeaconType") instanceof String) {
            wlanItem.setBeaconType((String) wlan2gConfigMap.get("BeaconType"));
        }
        wifiBackUpModel.setBeaconType2g(wlanItem.getBeaconType());
        if (!TextUtils.isEmpty(wlanItem.getId())) {
            // The guest id is the item id without its last character, so an id of "A3" gives "A".
            // A single-character id gives an empty string.
            wifiGuideBasicModel.setGuestId(wlanItem.getId().substring(0, wlanItem.getId().length() - 1));
        }
        if (wlan2gConfigMap.get("PowerMode") instanceof Integer) {
            wifiGuideBasicModel.setPowerMode((Integer) wlan2gConfigMap.get("PowerMode"));
        }
        if (wlan2gConfigMap.get("SyncWifi") instanceof Integer) {
            int wifiSync2g = (int) wlan2gConfigMap.get("SyncWifi");
            wifiBackUpModel.setWifiSync2g(wifiSync2g);
            wlanItem.setSyncChecked(wifiSync2g == 1);
        }
        if (wlan2gConfigMap.get("WifiEnable") instanceof Integer) {
            int wifiSsidEnable2g = (int) wlan2gConfigMap.get("WifiEnable");
            wifiBackUpModel.setWifiSsidEnable2g(wifiSsidEnable2g);
            wlanItem.setWifiSsidEnable(wifiSsidEnable2g == 1);
        }
        if (wlan2gConfigMap.get("EncMode") instanceof String) {
            String encMode = (String) wlan2gConfigMap.get("EncMode");
            wifiBackUpModel.setWifiEnMode2g(encMode);

            if ("TKIP+AES".equals(encMode)) {
                wlanItem.setMixedEncryptionModes(encMode);
            } else {
                wlanItem.setWpaEncryptionMode(encMode);
            }
        } else {
            // configure the wifi encryption method(match the wifi mode)
            adapterWifiEncrypt(wlanItem, wlanItem.getBeaconType(), "2.4GHz");
        }
    }

    /**
     * Query the configuration restore result
     */
    public void requestCfgRestoreResult() {
        // Passes null as the first argument. Every response, including failures and null, goes to
        // the activity's handleCfgStatusResponse.
        entity.getCfgRestoreResult(null, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                activity.handleCfgStatusResponse(entityModel);
            }
        });
    }

    /**
     * WiFi settings for new and old routers
     */
    public final void configWifi5CompatValue() {
        // On a Wi-Fi 6 router with Wi-Fi 5 compat, a table without a stored compat value falls
        // back to the router's current canWifiCompat as text. That text is later compared with
        // "true" ignoring case. Other routers leave the value untouched.
        if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
            if (TextUtils.isEmpty(routerCfgTable.getWifi5Compat())) {
                LogUtil.i(TAG, "old router is not support wifi5Compat");
                wifiBackUpModel.setWifi5CompatValue(String.valueOf(wifiGuideBasicModel.getCanWifiCompat()));
            } else {
                wifiBackUpModel.setWifi5CompatValue(routerCfgTable.getWifi5Compat());
            }
        } else {
            LogUtil.i(TAG, "new router is not support wifi5Compat");
        }
    }

    /**
     * A null intent, or a missing or wrongly typed "restore_cfg_table" extra, keeps the current
     * table, which is the constructor's empty one if nothing replaced it. The lookup goes through
     * SafeIntent.
     */
    public void initRouterCfgTable(Intent intent) {
        if (intent == null) {
            return;
        }
        Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("restore_cfg_table");
        if (serializableExtra instanceof RouterCfgTable) {
            routerCfgTable = (RouterCfgTable) serializableExtra;
        }
    }

    /**
     * Despite its name, wlanList2ghz holds every band. The result is true only when that list has
     * both a 2.4GHz and a 5GHz item and the guest list has a 2.4GHz entry. The first 2.4GHz guest
     * decides the result, and an empty guest list gives false.
     */
    public final boolean isWifiFrequencyComplete() {
        boolean isFrequencyComplete = true;
        boolean isExist24GHzWifi = false;
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wlanList2ghz = wifiGuideBasicModel.getWifiGuideBasicList();
        boolean isExist5GHzWifi = false;
        if (wlanList2ghz != null && !wlanList2ghz.isEmpty()) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wlanList2ghz) {
                if (item == null) {
                    LogUtil.w(TAG, "item is null");
                    continue;
                }
                if (TextUtils.equals(item.getFrequencyBand(), "2.4GHz")) {
                    isExist24GHzWifi = true;
                }
                if (TextUtils.equals(item.getFrequencyBand(), "5GHz")) {
                    isExist5GHzWifi = true;
                }
            }
        }
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestList = guestNetworkModel.getGuestList();
        if (guestList != null && !guestList.isEmpty()) {
            for (GuestNetworkIoEntityModel.GuestNetworkItem info : guestList) {
                if (info == null) {
                    LogUtil.w(TAG, "info is null");
                    continue;
                }
                if (TextUtils.equals(info.getFrequencyBand(), "2.4GHz")) {
                    return isExist24GHzWifi && isExist5GHzWifi && isFrequencyComplete;
                }
            }
        }
        return false;
    }

    public final boolean hasGuestOrSmartDevice() {
        return isWifiFrequencyComplete() || isSmartDeviceBound();
    }

    /**
     * true only for a HOME-type device whose bound device reports a capability marked as smart
     * device. Any missing link gives false.
     */
    public final boolean isSmartDeviceBound() {
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            Device device = HomeDeviceManager.getInstance().getBindDevice();
            if (device != null) {
                GlobalModuleSwitchIoEntityModel deviceCapability = device.getDeviceCapability();
                if (deviceCapability != null) {
                    return deviceCapability.isSmartDevice();
                }
            }
        }
        return false;
    }

    /**
     * Whether the current device is an AX new device and supports the new Wi-Fi measurement function
     *
     * @return true:  supports speed measurement
     */
    public boolean isAxSpeedTestMode() {
        // All three conditions must hold: net speed support, guide Wi-Fi measurement support and
        // AX connection mode.
        boolean supportNetSpeed = HomeCurrentDeviceUtils.isSupportNetSpeed();
        boolean supportGuideWifiMeasure = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        LogUtil.i(TAG, "isSupport speedTestGuide:", supportNetSpeed, supportGuideWifiMeasure,
            CommonLibUtils.isAxConnectionMode());
        return supportNetSpeed && supportGuideWifiMeasure && CommonLibUtils.isAxConnectionMode();
    }

    /**
     * Set the name and password of the wifi to be tested by the guide speed test
     *
     * @param wifiEncMode WiFi encryption method
     */
    public final void setGuideWifi6TestInfo(String wifiEncMode) {
        // Builds the speed-test Wi-Fi data from the backup model's 2.4GHz SSID and key, the given
        // mode, and the 5GHz and game SSIDs. Wi-Fi 5 names are added only when the compat value is
        // "true" (any case). The result is stored statically on PrepareForSpeedTestActivity for
        // that page to read.
        LogUtil.i(TAG, "setGuideWifi6TestInfo");
        if (!isAxSpeedTestMode()) {
            LogUtil.i(TAG, "setGuideWifi6TestInfo,no need set");
            return;
        }

        if (wifiBackUpModel == null) {
            LogUtil.i(TAG, "wifiModel is null");
            return;
        }
        GuideWifiInfoModel guideWifiInfoModel = new GuideWifiInfoModel(wifiBackUpModel.getSsid(),
            wifiBackUpModel.getPwd(), wifiEncMode);
        guideWifiInfoModel.setWifi5gName(wifiBackUpModel.getSsid5G());

        // Set the game wifi name
        guideWifiInfoModel.setWifi5g2Name(wifiBackUpModel.getSsid5gGame());

        if ("true".equalsIgnoreCase(wifiBackUpModel.getWifi5CompatValue())) {
            guideWifiInfoModel.setWifi5Name(toWifi5Ssid(wifiBackUpModel.getSsid()));
            guideWifiInfoModel.setWifi5Name5g(toWifi5Ssid(wifiBackUpModel.getSsid5G()));
        }

        // Set up wifi info
        PrepareForSpeedTestActivity.setWifiInfoModel(guideWifiInfoModel);
    }

    /**
     * Save guide configuration to exit.
     */
    public final void saveGuideConfiguration() {
        // Only a locally connected session posts the save event and passes Wi-Fi data to the speed
        // test, and it needs wifi2gPwd filled by collectWlan24gInfo first. Otherwise the
        // reconnecting flag is cleared and the activity is finished.
        if (HomeDeviceManager.isbLocal()) {
            ProxyCommonUtil.sendEventBusMessage(new EventBus.Event("hilink_home_guide_save_configuration").getAction(),
                "");
            String wifiEncMode;
            if (TextUtils.isEmpty(wifi2gPwd)) {
                wifiEncMode = "NONE";
            } else {
                wifiEncMode = "WPA/WPA2-PSK";
            }
            CommonLibUtil.fuzzyData(wifi2gSsid);
            CommonLibUtil.fuzzyData(wifiEncMode);

            // pass the wifi info to the speed test
            setGuideWifi6TestInfo(wifiEncMode);
        } else {
            BaseActivity.setReconnecting(false);
            activity.finish();
        }
    }

    public final void setGuideWifiInfo(WifiGuideBasicIoEntityModel wifiGuideBasic) {
        LogUtil.i(TAG, "set for guide wifi info");
        // The login entity uses the default account name and the guide model's upassword. It is
        // stored statically on PrepareForSpeedTestActivity.
        LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        loginRequestEntityModel.setPassword(wifiGuideBasic.getUpassword());
        loginRequestEntityModel.setName(SecretKeyUtils.getDefaultAccountInfo());
        PrepareForSpeedTestActivity.setGuideLoginEntity(loginRequestEntityModel);
    }

    public boolean isSupport5gWifi2() {
        return support5gWifi;
    }

    public boolean isSupportGuideSetWifiMode2() {
        return supportGuideSetWifiMode;
    }

    public boolean isSupportIpv62() {
        return supportIpv6;
    }

    /**
     * A null password also counts as not set, since TextUtils.isEmpty treats null as empty.
     */
    public boolean hasUserPassword() {
        // the default account password counts as not set
        if (TextUtils.isEmpty(wifiGuideBasicModel.getUpassword())) {
            return false;
        }
        if (TextUtils.equals(wifiGuideBasicModel.getUpassword(), SecretKeyUtils.getDefaultAccountInfo())) {
            LogUtil.i(TAG, "user set default");
            return false;
        }
        return true;
    }

    public boolean isSupportTriBand() {
        return supportTriBand;
    }

    public DeviceInfoEntityModel getRouterInfo() {
        return routerInfo;
    }

    /**
     * @return the responseStatusModel
     */
    public RouterCfgStatusModel getResponseStatusMode() {
        return responseStatusModel;
    }

    /**
     * @param responseStatusMode responseStatusMode model value need to be set
     */
    public void setResponseStatusMode(RouterCfgStatusModel responseStatusMode) {
        this.responseStatusModel = responseStatusMode;
    }

    public WifiBackUpModel getWifiModel() {
        return wifiBackUpModel;
    }

    public WanBackUpModel getWanModel() {
        return wanBackUpModel;
    }

    public SecureBackUpModel getSecureModel() {
        return secureBackUpModel;
    }

    public BackupMoreSettingModel getMoreSettingModel() {
        return moreSettingModel;
    }

    public WifiGuideBasicIoEntityModel getWifiGuideBasicModel() {
        return wifiGuideBasicModel;
    }

    public List<BaseBackUpModel> getBackUpList() {
        return backUpList;
    }

    public boolean isSupportTriBandGame() {
        return supportTriBandGame;
    }

    /**
     * Is WiFi 6 and WiFi 5 compatible
     *
     * @return true if it is a wifi 6-type WiFi 5 compatible device
     */
    public boolean isWifi6AndWifi5Compat() {
        return supportWifi6Wifi5Compat;
    }

    /**
     * Cached device info sets every flag at once. Without a cache, an async getDeviceInfo fills
     * the flags later, and that branch leaves supportZhSsid and supportWifi6Wifi5Compat unchanged.
     * In that case the log at the end prints the values from before the response.
     */
    public void initRouterCap() {
        routerInfo = CommonUtil.getCacheDeviceInfoModel();
        if (routerInfo != null) {
            if (routerInfo.getHomeCap() != null) {
                support5gWifi = routerInfo.getHomeCap().isSupport5gWifi();
                supportIpv6 = routerInfo.getHomeCap().isSupportIpv6();
                supportGuideSetWifiMode = routerInfo.getHomeCap().isSupportGuideSetWifiMode();
            }

            if (routerInfo.getWlanModelCap() != null) {
                supportTriBandGame = CommonUtil.isSupportTriBandGame();
                supportTriBand = CommonUtil.isSupportWifiTriBand();
                supportZhSsid = routerInfo.getWlanModelCap().getIsSupportZhSsid() == 1;
            }
            supportWifi6Wifi5Compat = HomeCurrentDeviceUtils.isWifi6AndWifi5Compat();
            supportWifi6 = HomeCurrentDeviceUtils.isSupportWifi6();
        } else {
            entity.getDeviceInfo(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel deviceInfoModel) {
                    if (!(deviceInfoModel instanceof DeviceInfoEntityModel)) {
                        return;
                    }
                    routerInfo = (DeviceInfoEntityModel) deviceInfoModel;
                    if (routerInfo.getHomeCap() != null) {
                        support5gWifi = routerInfo.getHomeCap().isSupport5gWifi();
                        supportIpv6 = routerInfo.getHomeCap().isSupportIpv6();
                        supportGuideSetWifiMode = routerInfo.getHomeCap().isSupportGuideSetWifiMode();
                    }

                    if (routerInfo.getWlanModelCap() != null) {
                        supportTriBandGame = CommonUtil.isSupportTriBandGame();
                        supportTriBand = CommonUtil.isSupportWifiTriBand();
                    }
                    supportWifi6 = HomeCurrentDeviceUtils.isSupportWifi6();
                }
            });
        }
        LogUtil.i(TAG, "initRouterCap isSupport5GhzWifi = ", support5gWifi, " 5gGameWifi = ", supportTriBandGame,
            " isSupportTriBand = ", supportTriBand, " isSupportWifi6 = ", supportWifi6);
    }

    public void initWifiFrequency() {
        // Applies only the dual-band steering flag from the backup. It calls
        // JsonParser.fromJsonObject without the "NFD" argument, and configDbhoEnable needs
        // wifiBackUpModel to exist when the value is an Integer.
        Object frequencyObj = JsonParser.fromJsonObject(routerCfgTable.getCfg()).get("WifiConfig");
        if (frequencyObj instanceof Map) {
            try {
                Map<String, Object> wlanMap = (Map<String, Object>) frequencyObj;
                Object isCombined = wlanMap.get("DbhoEnable");
                configDbhoEnable(isCombined);
                wifiGuideBasicModel.setSupportWifiCombine(true);
            } catch (ClassCastException exp) {
                LogUtil.w(TAG, "initWifiFrequency Exception");
            }
        }
    }

    /**
     * A null CloudBackupInfo is only logged, and parsing continues. Each call builds a new
     * RouterCfgModel, so values read from the previous one are dropped. The builder fills it from
     * the same parsed map in the fixed order WAN, Wi-Fi filter, Wi-Fi, user, IPv6.
     */
    public void parseCloudBackupInfo() {
        cloudBackupInfo = FastJsonUtils.parseObject(routerCfgTable.getCfg(), CloudBackupInfo.class);
        if (cloudBackupInfo == null) {
            LogUtil.w(TAG, "cloudBackupInfo is null, you need check the reason!");
        }
        routerCfgModel = new RouterCfgModel();
        RouterCfgBuilder builder = new RouterCfgBuilder();
        Map<String, Object> restoreMap = JsonParser.fromJsonObject(routerCfgTable.getCfg(), "NFD");
        builder.configWan(restoreMap, routerCfgModel);
        builder.configWifiFilter(restoreMap, routerCfgModel);
        builder.configWifiConfig(restoreMap, routerCfgModel);
        builder.configUserConfig(restoreMap, routerCfgModel);
        builder.configIpv6(restoreMap, routerCfgModel);
    }

    /**
     * Non-Integer values, including a missing key, leave both flags as they are. 1 turns steering
     * on, and any other integer, such as 0 or 2, turns it off.
     */
    public final void configDbhoEnable(Object isCombined) {
        if (!(isCombined instanceof Integer)) {
            return;
        }
        if ((int) isCombined == 1) {
            wifiGuideBasicModel.setDbhoEnable(true);
            wifiBackUpModel.setCanConfigDbho(true);
        } else {
            wifiGuideBasicModel.setDbhoEnable(false);
            wifiBackUpModel.setCanConfigDbho(false);
        }
    }

    /**
     * Every call creates fresh models in state "nostart", dropping earlier edits and Wi-Fi values.
     * configIpv6Info must come after the more-settings model is created because it writes into it.
     */
    public void initBackUpModels() {
        wanBackUpModel = new WanBackUpModel();
        wanBackUpModel.setBackUpType("wan_backup");
        wanBackUpModel.setStateStatue("nostart");
        wanBackUpModel.setType(routerCfgModel.getType());

        wifiBackUpModel = new WifiBackUpModel();
        wifiBackUpModel.setBackUpType("wifi_backup");
        wifiBackUpModel.setStateStatue("nostart");

        secureBackUpModel = new SecureBackUpModel();
        secureBackUpModel.setBackUpType("secure_backup");
        secureBackUpModel.setStateStatue("nostart");

        moreSettingModel = new BackupMoreSettingModel();
        moreSettingModel.setBackUpType("ipv6_backup");
        moreSettingModel.setStateStatue("nostart");
        configIpv6Info();
        backUpList = new ArrayList<>(10);
        backUpList.add(wanBackUpModel);
        backUpList.add(wifiBackUpModel);

        backUpList.add(secureBackUpModel);
        backUpList.add(moreSettingModel);
    }

    /**
     * Collect the backup data and finish the backup
     */
    public void prepareBackupData() {
        // The order is required. collectWlan24gInfo fills the 2.4GHz SSID and key that the AX test
        // name and saveGuideConfiguration read. Beacon types and compat are settled before
        // finishBackupAndNavigate copies the models into the next page's data.
        wifiModeModel.setSupportIpv6(isSupportIpv62());

        if (isSupportIpv62()) {
            // A missing more-settings model means IPv6 off. Only an ipv6Enable of 1 turns it on.
            // When the router lacks IPv6 support, the open flag is not set at all.
            boolean enableIpv6 = moreSettingModel == null ? false
                : moreSettingModel.getIpv6Enable()
                == 1;
            wifiModeModel.setOpenIpv6(enableIpv6);
        }
        // collect the SSID parameter information of the 2.4GHz frequency band in the Wi-Fi configuration
        collectWlan24gInfo();

        // reconfigure the wifi 2.4, 5g, & 5gGame encryption
        reconfigAuthForAllFrequencies();

        // wifi5 compatibility
        configWifi5Compat();

        if (isAxSpeedTestMode()) {
            LogUtil.i(TAG, "is ax mode");
            // Random wifiName
            wifiGuideBasicModel.setTestWifiName(CommonLibUtils.getRandomWifiName(wifi2gSsid));
            CommonLibUtils.setForGuideTestWifiName(wifiGuideBasicModel.getTestWifiName());
        }
        wifiGuideBasicModel.setBackupInfo(cloudBackupInfo);
        // The restore's WAN type is recorded as the access mode only when both the status model
        // and the BI data exist.
        if (responseStatusModel != null && RouterSampleInstallBiUtils.getInfoData() != null) {
            RouterSampleInstallBiUtils.getInfoData().setAccessMode(responseStatusModel.getWanType());
        }

        // end of backup
        finishBackupAndNavigate();
    }

    /**
     * For each known band, beacon types are reapplied and then the beacon type and mixed
     * encryption mode are copied back into the backup model. The WPA-only mode is not copied here.
     */
    public final void reconfigAuthForAllFrequencies() {
        if (wifiGuideBasicModel.getWifiGuideBasicList() == null || wifiGuideBasicModel.getWifiGuideBasicList().isEmpty()) {
            return;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem :
            wifiGuideBasicModel.getWifiGuideBasicList()) {
            if (wlanItem == null) {
                continue;
            }
            if (TextUtils.equals("5GHz", wlanItem.getFrequencyBand())) {
                configWifiAuthType(wlanItem);
                wifiBackUpModel.setBeaconType5g(wlanItem.getBeaconType());
                wifiBackUpModel.setWifiEnMode5g(wlanItem.getMixedEncryptionModes());
            } else if (TextUtils.equals("2.4GHz", wlanItem.getFrequencyBand())) {
                configWifiAuthType(wlanItem);
                wifiBackUpModel.setBeaconType2g(wlanItem.getBeaconType());
                wifiBackUpModel.setWifiEnMode2g(wlanItem.getMixedEncryptionModes());
            } else if (TextUtils.equals("5GHz_2", wlanItem.getFrequencyBand())) {
                configWifiAuthType(wlanItem);
                wifiBackUpModel.setBeaconType5g2(wlanItem.getBeaconType());
                wifiBackUpModel.setWifiEnMode5g2(wlanItem.getMixedEncryptionModes());
            } else {
                LogUtil.i(TAG, "reconfigAuthForNoneAuthType not match wifi frequent");
            }
        }
    }

    /**
     * Items with an empty beacon type or empty key are left as they are, so open networks keep
     * their settings.
     */
    public final void configWifiAuthType(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        if (TextUtils.isEmpty(wlanItem.getBeaconType())) {
            LogUtil.i(TAG, "not configWifiAuthType, beaconType is null");
            return;
        }
        if (TextUtils.isEmpty(wlanItem.getWpaPreSharedKey())) {
            LogUtil.i(TAG, "not configWifiAuthType, wpaPreSharedKey is null");
            return;
        }
        WifiGuideUtils.applyBackupBeaconType(wlanItem, supportWifi6);
    }

    /**
     * Only on a Wi-Fi 6 router with Wi-Fi 5 compat. The guide model's compat switch becomes true
     * only for a compat value of "true" (any case).
     */
    public final void configWifi5Compat() {
        if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
            wifiGuideBasicModel.setCanSupportWifiCompat(true);
            wifiGuideBasicModel.setCanWifiCompat("true".equalsIgnoreCase(wifiBackUpModel.getWifi5CompatValue()));
            LogUtil.i(TAG, "new router is support wifi5 compat");
        }
    }

    /**
     * If several 2.4GHz items exist, the last one wins. With none, both fields keep their previous
     * values, which are null at first.
     */
    public final void collectWlan24gInfo() {
        if (wifiGuideBasicModel.getWifiGuideBasicList() == null || wifiGuideBasicModel.getWifiGuideBasicList().isEmpty()) {
            return;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem :
            wifiGuideBasicModel.getWifiGuideBasicList()) {
            if (wlanItem == null) {
                LogUtil.w(TAG, "wlanItem is null");
                continue;
            }
            if (TextUtils.equals("2.4GHz", wlanItem.getFrequencyBand())) {
                wifi2gSsid = wlanItem.getWifiSsid();
                wifi2gPwd = wlanItem.getWpaPreSharedKey();
            }
        }
    }

    /**
     * Finish the backup and open the completed page
     */
    public void finishBackupAndNavigate() {
        // saveGuideConfiguration runs first, and on a non-local session it has already finished
        // the activity before the rest runs. A null Wi-Fi model is replaced by an empty one so the
        // derived Wi-Fi 5 fields and bundle entries can still be written.
        saveGuideConfiguration();
        setGuideWifiInfo(wifiGuideBasicModel);
        LogUtil.i(TAG, "router backup onFinish");
        Bundle bundle = new Bundle();
        bundle.putInt("key_result", 1);
        bundle.putBoolean("is_from_backup", true);
        bundle.putBoolean("is_from_backup_support_5g_wifi", support5gWifi);
        if (wifiBackUpModel == null) {
            wifiBackUpModel = new WifiBackUpModel();
        }
        wifiBackUpModel.setCanWifi5Mode("true".equalsIgnoreCase(wifiBackUpModel.getWifi5CompatValue()));
        wifiBackUpModel.setSsidWifi5(toWifi5Ssid(wifiBackUpModel.getSsid()));
        wifiBackUpModel.setSsid5gWifi5(toWifi5Ssid(wifiBackUpModel.getSsid5G()));

        bundle.putSerializable("is_from_backup_wifi_model", wifiBackUpModel);
        bundle.putSerializable("is_from_backup_secure_model", secureBackUpModel);
        bundle.putSerializable("wifi_go_to_wifi_mode_device_info", routerInfo);
        bundle.putBoolean("isBackupSsidEnable", true);
        bundle.putBoolean("isBackupGuestWifi", guestNetworkEnabled);
        bundle.putString("wifi_go_to_wifi_mode_ssid", wifiBackUpModel.getSsid());
        bundle.putString("wifi_go_to_wifi_mode_ssidpass", wifiBackUpModel.getPwd());

        // The guide and mode models go through WeakReferenceCache, not the bundle. The next page
        // is expected to read them from there under these keys.
        WeakReferenceCache.getInstance().put("wifiGuideBasicModel", wifiGuideBasicModel);
        WeakReferenceCache.getInstance().put("wifiModeModel", wifiModeModel);
        Intent intent = new Intent();
        intent.putExtra("key_bundle", bundle);
        intent.setClassName(activity.getPackageName(), DiagnoseHiLinkSuitCompletedActivity.class.getName());
        intent.putExtra("only_show_tips", true);
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivity(intent);
        activity.dismissLoadingDialog();
    }

    /**
     * Update the wan status with the modified wan backup model
     *
     * @param newwan modified wan backup model
     */
    public void updateWanStatusFromBackup(WanBackUpModel newwan) {
        // Applies a WAN model edited on the modify page. PPP credentials go to the WAN section,
        // while IP_Routed and Static update the status IP with the phone's IP or the edited IP.
        // The state fields are copied for every type, including the model's state as the WAN
        // state.
        if (responseStatusModel == null || newwan == null) {
            LogUtil.e(TAG, "responseStatusMode is null");
            return;
        }
        if (TextUtils.equals(newwan.getType(), "PPP_Routed")) {
            wanBackUpModel.setAccountValue(newwan.getAccountValue());
            wanBackUpModel.setAccountPwdValue(newwan.getAccountPwdValue());
        } else if (TextUtils.equals(newwan.getType(), "IP_Routed")) {
            responseStatusModel.setWanIp(getLocalIp());
        } else if (TextUtils.equals(newwan.getType(), "Static")) {
            responseStatusModel.setWanIp(newwan.getStringIp());
        }
        responseStatusModel.setSearchStatus(newwan.getSearchingStatus());
        responseStatusModel.setWanResult(newwan.getWanResult());
        responseStatusModel.setAccessStatus(newwan.getAccessStatus());
        responseStatusModel.setWanType(newwan.getType());
        responseStatusModel.setErrReason(newwan.getErrReason());
        responseStatusModel.setWanState(newwan.getStateStatue());
    }

    /**
     * Dispatch wan connection type
     *
     * @param defaultWanInfo default wan infomation
     */
    public final void dispatchWanConnectionType(DefaultWanInfoEntityModel defaultWanInfo) {
        // The parameter shadows the defaultWanInfo field. Only IP_Routed and PPP_Routed lead to a
        // WAN change; any other type just closes the waiting dialog.
        defaultWanInfo.getConnectionType();
        if (TextUtils.equals(defaultWanInfo.getConnectionType(), "IP_Routed")) {
            switchToDhcpWan(defaultWanInfo);
        } else if (TextUtils.equals(defaultWanInfo.getConnectionType(), "PPP_Routed")) {
            switchToPppoeWan(defaultWanInfo);
        } else {
            activity.dismissWaitingDialogBase();
        }
    }

    /**
     * switch to dhcp Wan
     *
     * @param defaultWanInfo default wan infomation
     */
    public final void switchToDhcpWan(DefaultWanInfoEntityModel defaultWanInfo) {
        // Rewrites the model as DHCP IP_Routed with DNS override off and records "Static" as the
        // BI access mode. Whatever the router answers, DHCP detection is started, and its results
        // reach httpReqCallback only while it is registered.
        LogUtil.i(TAG, "dhcpConnect change wan type ... ");
        defaultWanInfo.setConnectionType("IP_Routed");
        defaultWanInfo.setIpv4AddrType("DHCP");
        defaultWanInfo.setWanType("IP_Routed");
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = activity.isCipherChanged();
        if (RouterSampleInstallBiUtils.getInfoData() != null) {
            RouterSampleInstallBiUtils.getInfoData().setAccessMode("Static");
        }
        entity.setDefaultWanInfo(defaultWanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel modifyEntity) {
                routerConfigManager.startDhcpDetect();
            }
        });
    }

    /**
     * The cipher-changed flag is set on the activity before it is read back, so isPwdChanged is
     * always true for a PPPoE switch. Any response then starts WAN status detection.
     */
    public final void switchToPppoeWan(DefaultWanInfoEntityModel defaultWanInfo) {
        LogUtil.i(TAG, "pppoeConnect change wan type ...");
        activity.setIsCipherChanged(true);
        defaultWanInfo.setConnectionType("PPP_Routed");
        defaultWanInfo.setWanType("PPP_Routed");
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = activity.isCipherChanged();
        if (RouterSampleInstallBiUtils.getInfoData() != null) {
            RouterSampleInstallBiUtils.getInfoData().setAccessMode("PPPOE");
        }
        entity.setDefaultWanInfo(defaultWanInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel modifyEntity) {
                routerConfigManager.startWanStatusDetect();
            }
        });
    }

    /**
     * Sets the config flag, which unregisterHttpCallback clears again. It shows the connecting
     * dialog, and wanInfoCallback or a failing detection later dismisses it.
     */
    public final void requestDefaultWanInfo() {
        routerConfigManager.setConfigFlag(true);
        activity.showWaitingDialogBase(activity.getResources().getString(R.string.IDS_common_connecting));
        entity.getDefaultWanInfo(wanInfoCallback);
    }

    /**
     * Results are capped at 29 chars. An empty SSID gives the suffix alone. A 27-char SSID plus
     * "_Game" would be 32, so its first 24 chars are kept and "_Game" is appended, giving 29.
     * "Home" plus "_2" gives "Home_2". The length counts UTF-16 chars, not bytes.
     */
    public final String appendSsidSuffix(String ssid, String ssidSuffix) {
        if (TextUtils.isEmpty(ssid)) {
            return ssidSuffix;
        }
        if (ssid.length() + ssidSuffix.length() > 29) {
            return ssid.substring(0, 29 - ssidSuffix.length()) + ssidSuffix;
        }
        return ssid + ssidSuffix;
    }

    /**
     * moreSettingModel must already exist. The backup's 2.4GHz power mode becomes the wifi mode of
     * a new signal item.
     */
    public final void configIpv6Info() {
        moreSettingModel.setIpv6Enable(routerCfgModel.getIpv6Enable());
        CommonDataItem signalModel = new CommonDataItem();
        signalModel.setWifiMode(routerCfgModel.getPowerMode2G());
        moreSettingModel.setSignalModel(signalModel);
        LogUtil.i(TAG, "configIpv6Info ipv6 = ", routerCfgModel.getIpv6Enable(), "--getPowerMode2G = ",
            routerCfgModel.getPowerMode2G());
    }

    public void updateMoreSetting(BackupMoreSettingModel newSetting) {
        // Nothing is applied unless the current signal model exists. The edited power mode is also
        // written to the guide model, so the router gets it on restore.
        if (newSetting != null && moreSettingModel.getSignalModel() != null) {
            moreSettingModel.setIpv6Enable(newSetting.getIpv6Enable());
            if (newSetting.getSignalModel() != null) {
                moreSettingModel.getSignalModel().setWifiMode(newSetting.getSignalModel().getWifiMode());
                wifiGuideBasicModel.setPowerMode(newSetting.getSignalModel().getWifiMode());
            }
        }
    }

    public void updateSecureModel(SecureBackUpModel newSecure) {
        if (newSecure != null) {
            // The secure section is updated and redrawn first, and then its password becomes the
            // guide model's upassword.
            secureBackUpModel.setLoginPwd(newSecure.getLoginPwd());
            activity.refreshAllSections();
            setUpasswordFromSecure();
        }
    }

    /**
     * Same as updateWifiModel, except that it also copies the Wi-Fi 5 compat value. Both push the
     * edited SSIDs and keys into the per-band items through restoreWifiFromBackup.
     */
    public void restoreWifiBackup(WifiBackUpModel newWifi) {
        if (newWifi == null) {
            return;
        }
        wifiBackUpModel.setSsid(newWifi.getSsid());
        wifiBackUpModel.setPwd(newWifi.getPwd());
        wifiBackUpModel.setSsid5G(newWifi.getSsid5G());
        wifiBackUpModel.setPwd5G(newWifi.getPwd5G());
        wifiBackUpModel.setPwd5gGame(newWifi.getPwd5gGame());
        wifiBackUpModel.setSsid5gGame(newWifi.getSsid5gGame());
        wifiBackUpModel.setWifi5CompatValue(newWifi.getWifi5CompatValue());
        activity.refreshAllSections();
        restoreWifiFromBackup();
    }

    public void updateWifiModel(WifiBackUpModel newWifi) {
        if (newWifi == null) {
            return;
        }
        wifiBackUpModel.setSsid(newWifi.getSsid());
        wifiBackUpModel.setPwd(newWifi.getPwd());
        wifiBackUpModel.setSsid5G(newWifi.getSsid5G());
        wifiBackUpModel.setPwd5G(newWifi.getPwd5G());
        wifiBackUpModel.setPwd5gGame(newWifi.getPwd5gGame());
        wifiBackUpModel.setSsid5gGame(newWifi.getSsid5gGame());
        activity.refreshAllSections();
        restoreWifiFromBackup();
    }

    /**
     * modify data of WifiGuide base function
     */
    public final void restoreWifiFromBackup() {
        // Copies only SSIDs and keys from the backup model into each band's item. Beacon types and
        // encryption modes are left as they are.
        if (wifiGuideBasicModel.getWifiGuideBasicList() == null || wifiGuideBasicModel.getWifiGuideBasicList().isEmpty()) {
            return;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem :
            wifiGuideBasicModel.getWifiGuideBasicList()) {
            if (wlanItem == null) {
                LogUtil.w(TAG, "configWifiReturn, wlanItem is null");
                continue;
            }
            // 5GHz
            if (TextUtils.equals("5GHz", wlanItem.getFrequencyBand())) {
                wlanItem.setWifiSsid(wifiBackUpModel.getSsid5G());
                wlanItem.setWpaPreSharedKey(wifiBackUpModel.getPwd5G());
            } else if (TextUtils.equals("2.4GHz", wlanItem.getFrequencyBand())) {
                // 2.4GHz
                wlanItem.setWifiSsid(wifiBackUpModel.getSsid());
                wlanItem.setWpaPreSharedKey(wifiBackUpModel.getPwd());
            } else if (TextUtils.equals("5GHz_2", wlanItem.getFrequencyBand())) {
                // 5GHZ_2
                wlanItem.setWifiSsid(wifiBackUpModel.getSsid5gGame());
                wlanItem.setWpaPreSharedKey(wifiBackUpModel.getPwd5gGame());
            } else {
                LogUtil.i(TAG, "wlanItem.frequencyBand is null");
            }
        }
    }

    /**
     * On a game tri-band router the SSID becomes the 2.4GHz SSID plus "_Game". On a plain tri-band
     * router it is the 2.4GHz SSID unchanged, and otherwise the SSID is not touched. The remaining
     * 2.4GHz settings are copied in every case, and any mode other than "TKIP+AES", including
     * null, goes into the WPA mode field.
     */
    public final void applyWifi2gConfig(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem,
                                   WifiBackUpModel backUpModel) {
        if (supportTriBandGame) {
            wlanItem.setWifiSsid(appendSsidSuffix(backUpModel.getSsid(), "_Game"));
        } else if (supportTriBand) {
            wlanItem.setWifiSsid(backUpModel.getSsid());
        } else {
            LogUtil.i(TAG, "open DoubleFrequency but not match config 5gOrGameWifi frequency");
        }
        wlanItem.setBeaconType(backUpModel.getBeaconType2g());
        wlanItem.setWpaPreSharedKey(backUpModel.getPwd());
        wlanItem.setSyncChecked(backUpModel.getWifiSync2g() == 1);
        wlanItem.setWifiSsidEnable(backUpModel.getWifiSsidEnable2g() == 1);
        if ("TKIP+AES".equals(backUpModel.getWifiEnMode2g())) {
            wlanItem.setMixedEncryptionModes(backUpModel.getWifiEnMode2g());
        } else {
            wlanItem.setWpaEncryptionMode(backUpModel.getWifiEnMode2g());
        }
    }

    public void resetInprogressWanState() {
        // Only an "error" WAN state whose search has not "Finished" (any case) becomes
        // "inprogress". Since "inprogress" contains neither "finish" nor "error", isStopLoopState
        // then keeps the loop running.
        if (responseStatusModel != null && responseStatusModel.getSearchStatus() != null
            && responseStatusModel.getWanState() != null
            && !"Finished".equalsIgnoreCase(responseStatusModel.getSearchStatus())
            && "error".equalsIgnoreCase(responseStatusModel.getWanState())) {
            responseStatusModel.setWanState("inprogress");
        }
    }

    /**
     * Configure the 5GHz_2 wifi item from the backup model
     *
     * @param backUpModel wifi backup model
     * @param wlanItem wifi item to configure
     */
    public final void applyDbhoWifiConfig(WifiBackUpModel backUpModel, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        // With steering on, the 5GHz_2 band copies the 2.4GHz settings. With it off, a plain
        // tri-band router copies the 5GHz settings under baseSsid plus "_2", and a game tri-band
        // router copies the 2.4GHz settings under the 2.4GHz SSID plus "_Game".
        if (backUpModel.getCanConfigDbho()) {
            applyWifi2gConfig(wlanItem, backUpModel);
        } else {
            if (supportTriBand && !supportTriBandGame) {
                wlanItem.setWifiSsid(appendSsidSuffix(baseSsid, "_2"));
                wlanItem.setWpaPreSharedKey(backUpModel.getPwd5G());
                wlanItem.setBeaconType(backUpModel.getBeaconType5g());
                wlanItem.setSyncChecked(backUpModel.getWifiSync5g() == 1);
                wlanItem.setWifiSsidEnable(backUpModel.getWifiSsidEnable5g() == 1);
                if ("TKIP+AES".equals(backUpModel.getWifiEnMode5g())) {
                    wlanItem.setMixedEncryptionModes(backUpModel.getWifiEnMode5g());
                } else {
                    wlanItem.setWpaEncryptionMode(backUpModel.getWifiEnMode5g());
                }
            } else if (supportTriBandGame) {
                wlanItem.setWifiSsid(appendSsidSuffix(backUpModel.getSsid(), "_Game"));
                wlanItem.setWpaPreSharedKey(backUpModel.getPwd());
                wlanItem.setBeaconType(backUpModel.getBeaconType2g());
                wlanItem.setSyncChecked(backUpModel.getWifiSync2g() == 1);
                wlanItem.setWifiSsidEnable(backUpModel.getWifiSsidEnable2g() == 1);
                if ("TKIP+AES".equals(backUpModel.getWifiEnMode2g())) {
                    wlanItem.setMixedEncryptionModes(backUpModel.getWifiEnMode2g());
                } else {
                    wlanItem.setWpaEncryptionMode(backUpModel.getWifiEnMode2g());
                }
            } else {
                LogUtil.i(TAG, "close DoubleFrequency no config 5gOrGameWifi frequency");
            }
        }
    }

    public final boolean isRetryableErrorCode(int errorCode) {
        // true for -2, -3, -4, -5 and -6. httpReqCallback handles -1 separately but with the same
        // outcome, a reported WAN error.
        return (errorCode == -4 || errorCode == -3) || (errorCode == -2 || errorCode == -5 || errorCode == -6);
    }

    /**
     * After deriving the 5GHz_2 item from the other bands, copies it back into the backup model.
     * The sync and enabled flags are stored as 1 or 0, and the mixed mode is kept only when it is
     * "TKIP+AES", otherwise the WPA mode.
     */
    public final void configWifi5g2Item(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        if (wifiGuideBasicModel.getWifiGuideBasicList() == null || wifiGuideBasicModel.getWifiGuideBasicList().isEmpty()) {
            return;
        }
        applyDbhoWifiConfig(wifiBackUpModel, wlanItem);
        wifiBackUpModel.setSsid5gGame(wlanItem.getWifiSsid());
        wifiBackUpModel.setPwd5gGame(wlanItem.getWpaPreSharedKey());
        wifiBackUpModel.setBeaconType5g2(wlanItem.getBeaconType());
        wifiBackUpModel.setWifiSync5g2(wlanItem.isSyncChecked() ? 1 : 0);
        wifiBackUpModel.setWifiSsidEnable5g2(wlanItem.isWifiSsidEnable() ? 1 : 0);
        if ("TKIP+AES".equals(wlanItem.getMixedEncryptionModes())) {
            wifiBackUpModel.setWifiEnMode5g2(wlanItem.getMixedEncryptionModes());
        } else {
            wifiBackUpModel.setWifiEnMode5g2(wlanItem.getWpaEncryptionMode());
        }
    }

    /**
     * Configure the encryption mode by the beacon type
     */
    public final void adapterWifiEncrypt(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem, String beaconType,
                                    String frequency) {
        // Beacon types are matched ignoring case. "11i" gives AES, "WPAand11i" gives the mixed
        // TKIP+AES mode and "None" gives None. In those three cases the mode is also stored for
        // the band. Any other beacon type leaves both the item and the model as they are.
        if ("11i".equalsIgnoreCase(beaconType)) {
            wlanItem.setWpaEncryptionMode("AES");
            adapterWpaWifiEncrypt(frequency, wlanItem);
        } else if ("WPAand11i".equalsIgnoreCase(beaconType)) {
            wlanItem.setMixedEncryptionModes("TKIP+AES");
            adapterMixWifiEncryptForFrequency(frequency, wlanItem);
        } else if ("None".equalsIgnoreCase(beaconType)) {
            wlanItem.setWpaEncryptionMode("None");
            adapterWpaWifiEncrypt(frequency, wlanItem);
        } else {
            LogUtil.i(TAG, "adapterWifiEncrypt other beaconType");
        }
    }

    /**
     * The band name is matched ignoring case. Unknown bands only log.
     */
    public final void adapterWpaWifiEncrypt(String frequency, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        if ("5GHz".equalsIgnoreCase(frequency)) {
            wifiBackUpModel.setWifiEnMode5g(wlanItem.getWpaEncryptionMode());
        } else if ("2.4GHz".equalsIgnoreCase(frequency)) {
            wifiBackUpModel.setWifiEnMode2g(wlanItem.getWpaEncryptionMode());
        } else if ("5GHz_2".equalsIgnoreCase(frequency)) {
            wifiBackUpModel.setWifiEnMode5g2(wlanItem.getWpaEncryptionMode());
        } else {
            LogUtil.i(TAG, "Wpa Wifi Encrypt other frequency");
        }
    }

    /**
     * Same band dispatch as adapterWpaWifiEncrypt, but it stores the item's mixed mode instead of
     * its WPA mode.
     */
    public final void adapterMixWifiEncryptForFrequency(String frequency,
                                                   WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        if ("5GHz".equalsIgnoreCase(frequency)) {
            wifiBackUpModel.setWifiEnMode5g(wlanItem.getMixedEncryptionModes());
        } else if ("2.4GHz".equalsIgnoreCase(frequency)) {
            wifiBackUpModel.setWifiEnMode2g(wlanItem.getMixedEncryptionModes());
        } else if ("5GHz_2".equalsIgnoreCase(frequency)) {
            wifiBackUpModel.setWifiEnMode5g2(wlanItem.getMixedEncryptionModes());
        } else {
            LogUtil.i(TAG, "adapterMixWifiEncryptForFrequency other frequency");
        }
    }

    public String toWifi5Ssid(String ssid) {
        // The result depends on the guide model's current compat setting and on supportZhSsid, so
        // it should be called after both are final.
        return CommonExtendUtil.getWifi5SsidName(ssid, wifiGuideBasicModel.getWifiCompat(), supportZhSsid);
    }

    /**
     * update access_state when wan status is connected
     * @param wan update wan status
     */
    public final void updateWanStatusConnected(DetectWanStatusEntityModel wan) {
        // Marks the WAN state "finish". For PPP_Routed it reads the credentials from
        // defaultWanInfo, which only wanInfoCallback assigns. IP_Routed takes the phone's IP and
        // Static the detected external IP, and the status fields are then copied before the WAN
        // section is redrawn.
        if (responseStatusModel == null) {
            return;
        }
        responseStatusModel.setWanState("finish");
        if (TextUtils.equals(wan.getConnectionType(), "PPP_Routed")) {
            wanBackUpModel.setAccountValue(defaultWanInfo.getUserName());
            wanBackUpModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if (TextUtils.equals(wan.getConnectionType(), "IP_Routed")) {
            responseStatusModel.setWanIp(getLocalIp());
        } else if (TextUtils.equals(wan.getConnectionType(), "Static")) {
            responseStatusModel.setWanIp(wan.getExternalIpAddress());
        }

        responseStatusModel.setSearchStatus(wan.getSearchingStatus());
        responseStatusModel.setWanResult(wan.getWanResult());
        responseStatusModel.setAccessStatus(wan.getAccessStatus());
        responseStatusModel.setWanType(wan.getConnectionType());
        responseStatusModel.setErrReason(wan.getErrReason());
        activity.updateWanState();
    }

    /**
     * Update access_state when wan status error situation
     * @param wan wan model
     */
    public final void reportWanLayerDown(DetectWanStatusEntityModel wan) {
        // Mirrors updateWanStatusConnected but marks the state "error". Unknown connection types
        // only log, and the status fields are still copied.
        if (responseStatusModel == null) {
            return;
        }
        responseStatusModel.setWanState("error");
        if (TextUtils.equals(wan.getConnectionType(), "PPP_Routed")) {
            wanBackUpModel.setAccountValue(defaultWanInfo.getUserName());
            wanBackUpModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if (TextUtils.equals(wan.getConnectionType(), "IP_Routed")) {
            responseStatusModel.setWanIp(getLocalIp());
        } else if (TextUtils.equals(wan.getConnectionType(), "Static")) {
            responseStatusModel.setWanIp(wan.getExternalIpAddress());
        } else {
            LogUtil.i(TAG, "layerDown is other type");
        }
        responseStatusModel.setSearchStatus(wan.getSearchingStatus());
        responseStatusModel.setWanResult(wan.getWanResult());
        responseStatusModel.setAccessStatus(wan.getAccessStatus());
        responseStatusModel.setWanType(wan.getConnectionType());
        responseStatusModel.setErrReason(wan.getErrReason());
        activity.updateWanState();
    }

    /**
     * Polling stops only when the user, WAN, Wi-Fi and secure states each contain "finish" or
     * "error" and initCfgModel has run. Substring matching means values such as "finished" also
     * count, while "inprogress" or an empty state keeps the loop going.
     */
    public boolean isStopLoopState() {
        if (responseStatusModel == null) {
            LogUtil.e(TAG, "isStopLoopState, responseStatusMode is null");
            return false;
        }
        String userState = responseStatusModel.getUserState();
        boolean isUserStop = !TextUtils.isEmpty(userState) && (userState.contains("finish") || userState.contains("error"));
        String wanState = responseStatusModel.getWanState();
        boolean isWanStop = !TextUtils.isEmpty(wanState) && (wanState.contains("finish") || wanState.contains("error"));
        String wifiState = responseStatusModel.getWifiState();
        boolean isWifiStop = !TextUtils.isEmpty(wifiState) && (wifiState.contains("finish") || wifiState.contains("error"));
        String secureState = responseStatusModel.getSecureState();
        boolean isSecureStop = !TextUtils.isEmpty(secureState) && (secureState.contains("finish") || secureState.contains("error"));
        return isUserStop && isWanStop && isSecureStop && isWifiStop && isRouterCfgInitOk;
    }
}
