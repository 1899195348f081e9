/*
 * Restores a router's settings from a cloud backup during a setup guide and reports progress to a
 * ControlCallback2 view. updateRouterCfg parses the backup JSON into cloudBackupInfo and sets the
 * WAN type, the IPv6 and signal settings, and the game-band value. requestWlanGuideBasic then
 * loads the router's per-band wlan items and merges the backup's wifi and WAN values into the
 * shared wifiModel, wanModel and wifiGuideBasicModel. Along the way it may fetch guest-network ids
 * and it starts polling the restore status. Polling repeats every 1.5 s on the main thread until
 * the user, WAN, wifi and secure states all read finish or error, or until the retry limit is
 * reached. prepareAndLaunchWifiGuide then adjusts auth and compat settings and opens the wifi
 * cipher settings screen with the merged models.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.CloudBackupInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.activity.GuideWifiLoginCipherSettingsAct;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导流程功能控制类
 *
 */
public class BackupGuidePresenter {
    private static final String TAG = "u70";

    /**
     * Receives every outcome of this presenter: dialogs and toasts, the context used to start
     * activities, and the onAction* signals that move the guide forward.
     */
    @NonNull
    private final ControlCallback2 guideView;

    /**
     * Bound to the main looper, so the delayed restore-status polls posted by retryGetCfgRestore
     * run on the UI thread whatever thread the entity callback used.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set only in requestDefaultWanInfo's success callback, just before detection starts.
     * handleDetectResult reads its user name and password for a PPP_Routed connection.
     */
    public DefaultWanInfoEntityModel defaultWanInfo;

    /**
     * Parsed from the router config string in updateRouterCfg. While it is null, every
     * configure-from-backup step returns early and the router's own values stay in place.
     */
    public CloudBackupInfo cloudBackupInfo;
    /**
     * Counts delayed restore-status polls. retryGetCfgRestore stops scheduling new polls once the
     * count exceeds 12.
     */
    public int retryCount = 0;

    /**
     * The four backup models below hold the state the guide edits, and they are also the entries
     * of backUpList, so changes to them show through that list.
     */
    private final WanBackUpModel wanModel = new WanBackUpModel();

    private final WifiBackUpModel wifiModel = new WifiBackUpModel();

    private final SecureBackUpModel secureModel = new SecureBackUpModel();

    private final BackupMoreSettingModel moreSettingModel = new BackupMoreSettingModel();

    /**
     * Holds the four models added in initBackUpList, in the order wan, wifi, secure, more
     * settings. The capacity of 10 only presizes the array.
     */
    private final List<BaseBackUpModel> backUpList = new ArrayList<>(10);

    /**
     * Replaced by updateRouterCfg when it gets a non-null model. Supplies the WAN type, product
     * id, game value, fallback IP address and the old router's wifi5 compat value.
     */
    private RouterCfgModel routerCfgModel = new RouterCfgModel();

    /**
     * Replaced by the board response in requestWlanGuideBasic. Its per-band item list is what the
     * config methods edit and what is handed to the wifi guide screen.
     */
    public WifiGuideBasicIoEntityModel wifiGuideBasicModel = new WifiGuideBasicIoEntityModel();

    /**
     * Replaced wholesale by each successful restore-status response, so a reference obtained
     * earlier from getRouterCfgStatusModel stops tracking later updates.
     */
    @NonNull
    private RouterCfgStatusModel routerCfgStatusModel = new RouterCfgStatusModel();

    /**
     * Runs the default WAN detection started by requestDefaultWanInfo and reports the result
     * through wanDetectCallback.
     */
    private final WanDetectManager wanDetectHelper = new WanDetectManager();

    /**
     * Building the list here means getBackUpList already returns the four models, each in the
     * "nostart" state, before any request runs.
     */
    public BackupGuidePresenter(@NonNull ControlCallback2 guideView) {
        this.guideView = guideView;
        initBackUpList();
    }

    /**
     * apply backup more setting
     *
     * @param backupMoreSettingModel backup more setting model
     */
    public void applyMoreSetting(BackupMoreSettingModel backupMoreSettingModel) {
        // Returns without changes if either side lacks data. In this class only configIpv6Info
        // gives moreSettingModel a signal model, and only when the backup has a 2.4 GHz config.
        if (backupMoreSettingModel == null || moreSettingModel.getSignalModel() == null) {
            return;
        }
        moreSettingModel.setIpv6Enable(backupMoreSettingModel.getIpv6Enable());
        // The chosen wifi mode goes both to the settings model shown to the user and to
        // wifiGuideBasicModel as its power mode, keeping the two in step.
        if (backupMoreSettingModel.getSignalModel() != null) {
            moreSettingModel.getSignalModel().setWifiMode(backupMoreSettingModel.getSignalModel().getWifiMode());
            wifiGuideBasicModel.setPowerMode(backupMoreSettingModel.getSignalModel().getWifiMode());
        }
    }

    /**
     * config wlan parameters from cloud backup info
     */
    private void configWlanFromCloud() {
        // Needs a backup with a wifi config that holds a 2.4 GHz or 5 GHz entry. A backup whose
        // only wifi entry is the game band changes nothing here.
        if (cloudBackupInfo == null || cloudBackupInfo.getWifiConfig() == null) {
            LogUtil.w(TAG, "not configWlan, wifiConfig is null");
            return;
        }
        if (!cloudBackupInfo.hasWifiCfg2G() && !cloudBackupInfo.hasWifiCfg5G()) {
            LogUtil.i(TAG, "not configWlan, wifiCfg2G and wifiCfg5G is null");
            return;
        }
        // Any of the three per-band infos may be null. The band helpers handle null themselves;
        // the 5GHz_2 helper falls back to values already held in wifiModel.
        CloudBackupInfo.OneWifiInfo cloudWifiInfo2G = cloudBackupInfo.getWifiConfig().getWifiConfig2G();
        CloudBackupInfo.OneWifiInfo cloudWifiInfo5G = cloudBackupInfo.getWifiConfig().getWifiConfig5G();
        CloudBackupInfo.OneWifiInfo cloudWifiInfo5G2 = cloudBackupInfo.getWifiConfig().getWifiConfig5gGame();
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideItemList = wifiGuideBasicModel.getWifiGuideBasicList();
        if (wifiGuideItemList == null || wifiGuideItemList.isEmpty()) {
            LogUtil.i(TAG, "not configWlan, wifiGuideBasicList is empty");
            return;
        }
        // Each item is routed by its frequencyBand string, so item order matters. The 5GHz_2 path
        // reads the 2.4 GHz SSID in wifiModel, which this pass sets when it handles the 2.4GHz
        // item.
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideItemList) {
            if (item == null) {
                continue;
            }
            String frequencyBand = item.getFrequencyBand();
            if ("5GHz".equals(frequencyBand)) {
                // The backup's 5 GHz values are written first, and reconfigWifi5gSsid may then
                // rename the result using the backup's 2.4 GHz SSID. It gets null when there is no
                // 2.4 GHz config.
                configWifi5gFromBackup(item, cloudWifiInfo5G);
                String wifiSsid = null;
                if (cloudWifiInfo2G != null) {
                    wifiSsid = cloudWifiInfo2G.getWifiSsid();
                }
                reconfigWifi5gSsid(item, wifiSsid);
            } else if ("2.4GHz".equals(frequencyBand)) {
                configWifi2gFromBackup(item, cloudWifiInfo2G);
            } else if ("5GHz_2".equals(frequencyBand)) {
                configWifi5gGameFromBackup(item, cloudWifiInfo5G2);
            } else {
                LogUtil.i(TAG, "not match wifi frequency");
            }
            // Runs once for each non-null item but stores the same router password every time, so
            // the secure model gets it as long as the list holds one item.
            secureModel.setLoginPwd(wifiGuideBasicModel.getUpassword());
        }
    }

    /**
     * config wan parameters from cloud backup info
     */
    private void configWanFromCloud() {
        if (cloudBackupInfo == null || cloudBackupInfo.getWanConfig() == null) {
            LogUtil.w(TAG, "not configWlanModeType, getWanConfig is null");
            return;
        }
        // Type names are compared here ignoring case, whereas handleNetworkConfigResult and
        // handleDetectResult match them exactly.
        CloudBackupInfo.WanConfigInfo wanConfig = cloudBackupInfo.getWanConfig();
        String wanType = wanConfig.getType();
        if (!TextUtils.isEmpty(wanType)) {
            // Static keeps the backup IPv4 address, PPP_Routed keeps the account and password, and
            // IP_Routed keeps only the type. An unknown type leaves the type that updateRouterCfg
            // set.
            if ("Static".equalsIgnoreCase(wanType)) {
                wanModel.setType(wanType);
                wanModel.setStringIp(wanConfig.getIpv4StaticAddr());
            } else if ("PPP_Routed".equalsIgnoreCase(wanType)) {
                wanModel.setAccountValue(wanConfig.getUserName());
                wanModel.setAccountPwdValue(wanConfig.getPassword());
                wanModel.setType(wanType);
            } else if ("IP_Routed".equalsIgnoreCase(wanType)) {
                wanModel.setType(wanType);
            } else {
                LogUtil.i(TAG, "initCfgModel wanType", wanType);
            }
        }
        // MAC clone values are copied even when the backup type is empty or unknown.
        wanModel.setMacClone(wanConfig.getMacColone());
        wanModel.setMacCloneEnable(wanConfig.getMacColoneEnable());
    }

    /**
     * initialize wifi compatibility support
     */
    private void initWifiCompatSupport() {
        // Acts only when the router reports wifi5 compat support. Compat is switched on when
        // wifiModel's stored value is "true" in any letter case, the value prepared earlier by
        // syncWifi5CompatValue.
        if (DeviceCapability.isSupportWifi5Compat()) {
            wifiGuideBasicModel.setCanSupportWifiCompat(true);
            wifiGuideBasicModel.setCanWifiCompat("true".equalsIgnoreCase(wifiModel.getWifi5CompatValue()));
            LogUtil.i(TAG, "new router is support wifi5 compat");
        }
    }

    /**
     * sync wifi5 compat value from old router config
     */
    private void syncWifi5CompatValue() {
        if (DeviceCapability.isSupportWifi5Compat()) {
            // If the old router's config has no wifi5 compat value, the new router's current flag
            // is kept as the string "true" or "false". Otherwise the old router's value wins.
            if (TextUtils.isEmpty(routerCfgModel.getWifi5Compat())) {
                LogUtil.i(TAG, "old router is not support " + "wifi5Compat");
                wifiModel.setWifi5CompatValue(String.valueOf(wifiGuideBasicModel.getCanWifiCompat()));
            } else {
                wifiModel.setWifi5CompatValue(routerCfgModel.getWifi5Compat());
            }
        } else {
            LogUtil.i(TAG, "new router is not support " + "wifi5Compat");
        }
    }

    /**
     * config wifi authentication from backup data
     *
     * @param wlanItem wlan item to configure
     */
    private void configWifiAuth(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        // The beacon type and the pre-shared key must both be non-empty before the item and the
        // wifi6 capability flag go to WifiGuideUtils. An item with an empty key is left as it is.
        if (TextUtils.isEmpty(wlanItem.getBeaconType())) {
            LogUtil.i(TAG, "not configWifiAuthType, beaconType is null");
            return;
        }
        if (TextUtils.isEmpty(wlanItem.getWpaPreSharedKey())) {
            LogUtil.i(TAG, "not configWifiAuthType, wpaPreSharedKey is null");
            return;
        }
        WifiGuideUtils.applyBackupBeaconType(wlanItem, DeviceCapability.isSupportWifi6());
    }

    /**
     * config wifi frequency combine support
     */
    private void configWifiCombine() {
        if (cloudBackupInfo == null || cloudBackupInfo.getWifiConfig() == null) {
            LogUtil.w(TAG, "initWifiFrequency, mCloudBackupInfo or wifiConfig is null");
            return;
        }
        // Once a wifi config exists, combine support is marked unconditionally. The backup's dbho
        // flag goes to the guide model and to wifiModel.canConfigDbho, which the 5 GHz renaming
        // steps read later.
        wifiGuideBasicModel.setSupportWifiCombine(true);
        boolean isDbhoEnable = cloudBackupInfo.getWifiConfig().isDbhoEnable();
        LogUtil.i(TAG, "configWifiFrequency, isDbhoEnable =", isDbhoEnable);
        wifiGuideBasicModel.setDbhoEnable(isDbhoEnable);
        wifiModel.setCanConfigDbho(isDbhoEnable);
    }

    /**
     * configure 2.4G WiFi from backup data
     *
     * @param wlanItem   wlan item to configure
     * @param wifiInfo2G 2.4G wifi info from backup
     */
    private void configWifi2gFromBackup(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem,
            CloudBackupInfo.OneWifiInfo wifiInfo2G) {
        // Each value is written twice: into the board's wlan item that the guide screen edits, and
        // into wifiModel, which later steps and restoreWifiFromModel read back.
        if (wifiInfo2G == null) {
            LogUtil.w(TAG, "configWifiMode2gWifi, wifiInfo2G is null");
            return;
        }
        String wifiName = wifiInfo2G.getWifiSsid();
        // An empty backup SSID keeps the current SSID on both the item and wifiModel, but the key
        // and beacon type are copied even when empty.
        if (!TextUtils.isEmpty(wifiName)) {
            wlanItem.setWifiSsid(wifiName);
            wifiModel.setSsid(wifiName);
        }
        wlanItem.setWpaPreSharedKey(wifiInfo2G.getWpaPreSharedKey());
        wifiModel.setPwd(wifiInfo2G.getWpaPreSharedKey());
        wlanItem.setBeaconType(wifiInfo2G.getBeaconType());
        wifiModel.setBeaconType2g(wifiInfo2G.getBeaconType());

        // The guest id is the item id without its last character, so "WLAN.1" becomes "WLAN.". The
        // empty check avoids substring(0, -1), and saveGuestId may later overwrite the value.
        if (!TextUtils.isEmpty(wlanItem.getId())) {
            wifiGuideBasicModel.setGuestId(wlanItem.getId().substring(0, wlanItem.getId().length() - 1));
        }
        wifiGuideBasicModel.setPowerMode(wifiInfo2G.getPowerMode());

        // Sync and enable flags are stored as ints in wifiModel and as booleans on the item, where
        // only the value 1 counts as on.
        wifiModel.setWifiSync2g(wifiInfo2G.getSyncWifi());
        wlanItem.setSyncChecked(wifiInfo2G.getSyncWifi() == 1);

        wifiModel.setWifiSsidEnable2g(wifiInfo2G.getWifiEnable());
        wlanItem.setWifiSsidEnable(wifiInfo2G.getWifiEnable() == 1);
        String wpaEncryptionMode = wifiInfo2G.getEncMode();
        // A backup mode of "TKIP+AES" goes to the mixed-mode field, and any other non-empty mode
        // goes to the WPA mode field. With no mode, adaptWifiEncrypt derives one from the beacon
        // type just copied.
        if (!TextUtils.isEmpty(wpaEncryptionMode)) {
            wifiModel.setWifiEnMode2g(wpaEncryptionMode);
            if ("TKIP+AES".equals(wpaEncryptionMode)) {
                wlanItem.setMixedEncryptionModes(wpaEncryptionMode);
            } else {
                wlanItem.setWpaEncryptionMode(wpaEncryptionMode);
            }
        } else {
            adaptWifiEncrypt(wlanItem, wlanItem.getBeaconType(), "2.4GHz");
        }
    }

    /**
     * configure 5GHz-2 WiFi from backup data
     *
     * @param wlanItem   wlan item to configure
     * @param wifiInfo5G 5GHz-2 wifi info from backup
     */
    private void configWifi5gGameFromBackup(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem,
            CloudBackupInfo.OneWifiInfo wifiInfo5G) {
        // With no game-band backup, the item is filled from values already in wifiModel instead of
        // being left unchanged.
        if (wifiInfo5G == null) {
            LogUtil.i(TAG, "configWlanMode5g2thWifi enter");
            configWifi5gGameFromModel(wlanItem);
        } else {
            String wifiName = wifiInfo5G.getWifiSsid();
            if (!TextUtils.isEmpty(wifiName)) {
                wlanItem.setWifiSsid(wifiName);
                wifiModel.setSsid5gGame(wifiName);
            }
            wlanItem.setWpaPreSharedKey(wifiInfo5G.getWpaPreSharedKey());
            wifiModel.setPwd5gGame(wifiInfo5G.getWpaPreSharedKey());
            wlanItem.setBeaconType(wifiInfo5G.getBeaconType());
            wifiModel.setBeaconType5g2(wifiInfo5G.getBeaconType());
            // configWifi5gGameSsid may replace the SSID just copied with one derived from the 2.4
            // GHz SSID or from the backup's 5 GHz SSID, depending on the game value and band
            // capabilities.
            configWifi5gGameSsid(wifiModel, wlanItem);
            String wpaEncryptionMode = wifiInfo5G.getEncMode();
            if (!TextUtils.isEmpty(wpaEncryptionMode)) {
                wifiModel.setWifiEnMode5g2(wpaEncryptionMode);
                if ("TKIP+AES".equals(wpaEncryptionMode)) {
                    wlanItem.setMixedEncryptionModes(wpaEncryptionMode);
                } else {
                    wlanItem.setWpaEncryptionMode(wpaEncryptionMode);
                }
            } else {
                adaptWifiEncrypt(wlanItem, wlanItem.getBeaconType(), "5GHz_2");
            }
        }
    }

    /**
     * configure 5GHz WiFi from backup data
     *
     * @param wlanItem   wlan item to configure
     * @param wifiInfo5G 5GHz wifi info from backup
     */
    private void configWifi5gFromBackup(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem,
            CloudBackupInfo.OneWifiInfo wifiInfo5G) {
        // Follows the 2.4 GHz pattern, but values land in the 5 GHz slots of wifiModel, and no
        // guest id or power mode is set.
        if (wifiInfo5G == null) {
            LogUtil.w(TAG, "configWifiMode5gWifi, wifiInfo5G is null");
            return;
        }
        String wifiName = wifiInfo5G.getWifiSsid();
        if (!TextUtils.isEmpty(wifiName)) {
            wlanItem.setWifiSsid(wifiName);
            wifiModel.setSsid5G(wifiName);
        }
        wlanItem.setWpaPreSharedKey(wifiInfo5G.getWpaPreSharedKey());
        wifiModel.setPwd5G(wifiInfo5G.getWpaPreSharedKey());
        wlanItem.setBeaconType(wifiInfo5G.getBeaconType());
        wifiModel.setBeaconType5g(wifiInfo5G.getBeaconType());

        wlanItem.setSyncChecked(wifiInfo5G.getSyncWifi() == 1);
        wifiModel.setWifiSync5g(wifiInfo5G.getSyncWifi());

        wlanItem.setWifiSsidEnable(wifiInfo5G.getWifiEnable() == 1);
        wifiModel.setWifiSsidEnable5g(wifiInfo5G.getWifiEnable());

        String wpaEncryptionMode = wifiInfo5G.getEncMode();
        if (!TextUtils.isEmpty(wpaEncryptionMode)) {
            wifiModel.setWifiEnMode5g(wpaEncryptionMode);
            if ("TKIP+AES".equals(wpaEncryptionMode)) {
                wlanItem.setMixedEncryptionModes(wpaEncryptionMode);
            } else {
                wlanItem.setWpaEncryptionMode(wpaEncryptionMode);
            }
        } else {
            adaptWifiEncrypt(wlanItem, wlanItem.getBeaconType(), "5GHz");
        }
    }

    /**
     * restore wifi configuration from model
     */
    private void restoreWifiFromModel() {
        // Pushes SSIDs and keys from wifiModel back into the band items after the user has edited
        // wifiModel. Unlike the backup path, an empty value here overwrites the item.
        if (wifiGuideBasicModel.getWifiGuideBasicList() == null || wifiGuideBasicModel.getWifiGuideBasicList()
                .isEmpty()) {
            return;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem : wifiGuideBasicModel.getWifiGuideBasicList()) {
            if (wlanItem == null) {
                LogUtil.w(TAG, "configWifiReturn, wlanItem is null");
            } else if ("5GHz".equals(wlanItem.getFrequencyBand())) {
                wlanItem.setWifiSsid(wifiModel.getSsid5G());
                wlanItem.setWpaPreSharedKey(wifiModel.getPwd5G());
            } else if ("2.4GHz".equals(wlanItem.getFrequencyBand())) {
                wlanItem.setWifiSsid(wifiModel.getSsid());
                wlanItem.setWpaPreSharedKey(wifiModel.getPwd());
            } else if ("5GHz_2".equals(wlanItem.getFrequencyBand())) {
                wlanItem.setWifiSsid(wifiModel.getSsid5gGame());
                wlanItem.setWpaPreSharedKey(wifiModel.getPwd5gGame());
            } else {
                LogUtil.i(TAG, "wlanItem.frequencyBand is null");
            }
        }
    }

    /**
     * apply backup configuration by calling all config methods
     */
    private void applyBackupConfig() {
        // configWifiCombine must run before configWlanFromCloud because it sets canConfigDbho,
        // which the 5 GHz renaming in that pass reads.
        configWifiCombine();
        configWlanFromCloud();
        syncWifi5CompatValue();
        configWanFromCloud();
    }

    /**
     * get wifi5 ssid name based on compatibility mode
     *
     * @param ssid wifi ssid
     * @return wifi5 ssid name
     */
    private String getWifi5Ssid(String ssid) {
        // launchWifiGuide calls this for both the 2.4 GHz and 5 GHz SSIDs. The result also depends
        // on the guide model's wifi compat value and the router's isSupportZhSsid capability.
        return CommonExtendUtil.getWifi5SsidName(ssid, wifiGuideBasicModel.getWifiCompat(),
                DeviceCapability.isSupportZhSsid());
    }

    /**
     * append suffix to ssid name, ensuring total length does not exceed 29 characters
     *
     * @param ssid   original ssid
     * @param suffix suffix to append
     * @return new ssid with suffix
     */
    private String appendSsidSuffix(String ssid, String suffix) {
        // A null or empty SSID yields the suffix alone.
        if (TextUtils.isEmpty(ssid)) {
            return suffix;
        }
        // A name that already ends with the suffix comes back unchanged, so repeating the call
        // cannot produce "Home_2_2".
        if (ssid.endsWith(suffix)) {
            return ssid;
        }
        // The name is cut so the whole result is 29 characters. A 27-character SSID plus "_Game"
        // (5 characters) would be 32, so its first 24 characters are kept and "_Game" is appended.
        if (ssid.length() + suffix.length() > 29) {
            return ssid.substring(0, 29 - suffix.length()) + suffix;
        }
        return ssid + suffix;
    }

    /**
     * get local device IP address
     *
     * @return local ip address
     */
    private String getLocalIp() {
        // Supplies the WAN IP shown for IP_Routed connections, taken from the device's network via
        // NetworkUtils.
        return NetworkUtils.getIp(guideView.getContext());
    }

    /**
     * get 5GHz ssid from backup data
     *
     * @return 5g ssid from backup
     */
    private String getWifi5gSsidFromBackup() {
        // Returns "" when there is no backup or no 5 GHz backup config, so callers that append a
        // suffix get the suffix alone.
        String wifiName5G = "";
        if (cloudBackupInfo != null && cloudBackupInfo.hasWifiCfg5G()) {
            wifiName5G = cloudBackupInfo.getWifiConfig().getWifiConfig5G().getWifiSsid();
        } else {
            LogUtil.w(TAG, "not getWifi5gSsidFromBackup, no wifiCfg5G");
        }
        return wifiName5G;
    }

    /**
     * launch wifi guide activity with configured parameters
     */
    private void launchWifiGuide() {
        // Builds the guide model from the current shared state. The wifi5 SSID variants are
        // recomputed here from the latest 2.4 GHz and 5 GHz SSIDs, so edits made through
        // updateWifiModel are included.
        GuideSetupWifiModel guideSetupWifiModel = new GuideSetupWifiModel(BizSourceType.BACKUP_SETUP);
        guideSetupWifiModel.setWifiGuideBasicIoEntityModel(wifiGuideBasicModel);
        wifiModel.setCanWifi5Mode(wifiModel.isWifi5CompatEnable());
        wifiModel.setSsidWifi5(getWifi5Ssid(wifiModel.getSsid()));
        wifiModel.setSsid5gWifi5(getWifi5Ssid(wifiModel.getSsid5G()));
        guideSetupWifiModel.setWifiInfoModel(wifiModel);
        guideSetupWifiModel.setWifiName(wifiModel.getSsid());
        guideSetupWifiModel.setWifiCipher(wifiModel.getPwd());
        // IPv6 is offered only when the enable value is exactly 1, and guest wifi only when the
        // backup carries a guest config.
        guideSetupWifiModel.setOpenIpv6(moreSettingModel.getIpv6Enable() == 1);
        guideSetupWifiModel.setGuestWifi(cloudBackupInfo != null && cloudBackupInfo.hasWifiCfgGuest());
        guideSetupWifiModel.setRouterCfgModel(routerCfgModel);
        Context context = guideView.getContext();
        Intent intent = GuideWifiLoginCipherSettingsAct.newIntent(guideView.getContext(), guideSetupWifiModel);
        // The intent goes to the instrumentation hook before the activity starts, and the loading
        // indicator is dismissed afterwards.
        ActivityInstrumentation.instrumentStartActivity(intent);
        context.startActivity(intent);
        guideView.dismissLoading();
    }

    /**
     * handle network configuration result
     *
     * @param wanBackupModel wan backup model
     */
    public void handleNetworkConfigResult(WanBackUpModel wanBackupModel) {
        // Types are matched case-sensitively. PPP_Routed copies only the account data into
        // wanModel, while IP_Routed and Static set the WAN IP on the status model, using the local
        // device IP or the entered static IP.
        if (wanBackupModel == null) {
            LogUtil.w(TAG, "handleNetworkConfigResult, wanBackupModel is null");
            return;
        }
        if ("PPP_Routed".equals(wanBackupModel.getType())) {
            wanModel.setAccountValue(wanBackupModel.getAccountValue());
            wanModel.setAccountPwdValue(wanBackupModel.getAccountPwdValue());
        } else if ("IP_Routed".equals(wanBackupModel.getType())) {
            routerCfgStatusModel.setWanIp(getLocalIp());
        } else if ("Static".equals(wanBackupModel.getType())) {
            routerCfgStatusModel.setWanIp(wanBackupModel.getStringIp());
        } else {
            LogUtil.i(TAG, "handleNetworkConfigResult type =", wanBackupModel.getType());
        }
        // The remaining status fields are copied for every type, including unknown ones, so
        // isAllStatesFinished sees the new WAN state.
        routerCfgStatusModel.setSearchStatus(wanBackupModel.getSearchingStatus());
        routerCfgStatusModel.setWanResult(wanBackupModel.getWanResult());
        routerCfgStatusModel.setAccessStatus(wanBackupModel.getAccessStatus());
        routerCfgStatusModel.setWanType(wanBackupModel.getType());
        routerCfgStatusModel.setErrReason(wanBackupModel.getErrReason());
        routerCfgStatusModel.setWanState(wanBackupModel.getStateStatue());
    }

    /**
     * Both outcomes dismiss the dialog first. Only a success that carries a status model updates
     * state; a failure leaves the status model as it was.
     */
    private final DialResultCallback wanDetectCallback = new DialResultCallback() {
        @Override
        public void onSuccess(DetectResultType success, @NonNull WanDetectResult result) {
            guideView.dismissDialog();
            if (result != null && result.getWanStatusModel() != null) {
                handleDetectResult(success, result.getWanStatusModel());
            } else {
                LogUtil.w(TAG, "mWanDetectResultCallback onSuccess but fail, result =", result);
            }
        }

        @Override
        public void onFailure(@NonNull WanDetectResult result) {
            guideView.dismissDialog();
            LogUtil.w(TAG, "onFail result =", result);
        }
    };

    /**
     * handle wan detection result
     *
     * @param success type of detection result
     * @param model   detection result model
     */
    private void handleDetectResult(DetectResultType success, DetectWanStatusEntityModel model) {
        // A success-type result becomes "finish" and anything else becomes "error".
        // isFinishedState treats both as done.
        routerCfgStatusModel.setWanState(DetectResultType.isSuccessDetectType(success) ? "finish" : "error");
        String type = model.getConnectionType();
        // PPP_Routed takes the account from defaultWanInfo, which requestDefaultWanInfo stored
        // before it started this detection.
        if ("PPP_Routed".equals(type)) {
            wanModel.setAccountValue(defaultWanInfo.getUserName());
            wanModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if ("IP_Routed".equals(type)) {
            routerCfgStatusModel.setWanIp(getLocalIp());
        } else if ("Static".equals(type)) {
            routerCfgStatusModel.setWanIp(model.getExternalIpAddress());
        } else {
            LogUtil.w(TAG, "handleRetryDetectResult exception, connectionType =", type);
        }
        routerCfgStatusModel.setSearchStatus(model.getSearchingStatus());
        routerCfgStatusModel.setWanResult(model.getWanResult());
        routerCfgStatusModel.setAccessStatus(model.getAccessStatus());
        routerCfgStatusModel.setWanType(type);
        routerCfgStatusModel.setErrReason(model.getErrReason());
        // onActionReset is signalled only after every field is written, so the view reads a
        // complete status.
        guideView.onActionReset();
    }

    /**
     * update wifi model with new data
     *
     * @param wifiBackUpModel new wifi backup model
     */
    public void updateWifiModel(WifiBackUpModel wifiBackUpModel) {
        if (wifiBackUpModel == null) {
            return;
        }
        // The user's edits are copied into wifiModel, the view is signalled, and only then are the
        // band items refreshed from wifiModel.
        wifiModel.copyFromForModify(wifiBackUpModel);
        guideView.onActionCancel();
        restoreWifiFromModel();
    }

    /**
     * check if has both 2.4G and 5G wifi
     *
     * @return true if both 2.4G and 5G exist
     */
    private boolean hasWifi2gAnd5g() {
        // Only the "5GHz" band counts as 5 GHz, so a list with only 2.4GHz and 5GHz_2 items
        // returns false. Null items are skipped, and a null or empty list returns false.
        boolean hasWifiCfg2g = false;
        boolean hasWifiCfg5G = false;
        if (wifiGuideBasicModel.getWifiGuideBasicList() != null && !wifiGuideBasicModel.getWifiGuideBasicList().isEmpty()) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem : wifiGuideBasicModel.getWifiGuideBasicList()) {
                if (wlanItem == null) {
                    continue;
                }
                if ("2.4GHz".equals(wlanItem.getFrequencyBand())) {
                    hasWifiCfg2g = true;
                }
                if ("5GHz".equals(wlanItem.getFrequencyBand())) {
                    hasWifiCfg5G = true;
                }
            }
            if (hasWifiCfg2g && hasWifiCfg5G) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives each model its type key and the "nostart" state. The add order fixes the list order:
     * wan, wifi, secure, ipv6.
     */
    private void initBackUpList() {
        wanModel.setBackUpType("wan_backup");
        wanModel.setStateStatue("nostart");
        backUpList.add(wanModel);
        wifiModel.setBackUpType("wifi_backup");
        wifiModel.setStateStatue("nostart");
        backUpList.add(wifiModel);
        secureModel.setBackUpType("secure_backup");
        secureModel.setStateStatue("nostart");
        backUpList.add(secureModel);
        moreSettingModel.setBackUpType("ipv6_backup");
        moreSettingModel.setStateStatue("nostart");
        backUpList.add(moreSettingModel);
    }

    /**
     * update router configuration data
     *
     * @param model router config model from network
     */
    public void updateRouterCfg(RouterCfgModel model) {
        // A null model keeps the previous routerCfgModel and cloudBackupInfo, but the three steps
        // below still run again with them.
        if (model != null) {
            this.routerCfgModel = model;
            // cloudBackupInfo is reparsed from the config string on every call, replacing any
            // earlier backup.
            this.cloudBackupInfo = FastJsonUtils.parseObject(model.getCfg(), CloudBackupInfo.class);
        }
        // Call this before requestWlanGuideBasic, because the wlan merge reads the backup and the
        // game value set here.
        wanModel.setType(this.routerCfgModel.getType());
        configIpv6Info();
        adaptBackupCapability();
    }

    /**
     * check if all backup states are finished or error
     *
     * @return true if all states are finished or error
     */
    public boolean isAllStatesFinished() {
        // The non-short-circuit & checks all four states. The result is true only when the user,
        // WAN, wifi and secure states each contain finish or error.
        return isFinishedState(routerCfgStatusModel.getUserState()) & isFinishedState(
                routerCfgStatusModel.getWanState()) & isFinishedState(
                routerCfgStatusModel.getWifiState()) & isFinishedState(routerCfgStatusModel.getSecureState());
    }

    /**
     * check if state is finished or error
     *
     * @param state state to check
     * @return true if state is finished or error
     */
    private boolean isFinishedState(String state) {
        // Uses a substring match, so "finished" and "error_x" count as done, while null and
        // "inprogress" do not.
        return (state != null) && (state.contains("finish") || state.contains("error"));
    }

    /**
     * check if gaming wifi is supported
     *
     * @return true if gaming wifi is supported
     */
    public boolean isGameSupported() {
        // isGameSupported and isSupportDualBand together choose which SSID renaming branch runs in
        // reconfigWifi5gSsid, configWifi5gGameSsid, configWifi5gItem and configWifi2gItem.
        return DeviceCapability.isSupportTriBandGame();
    }

    /**
     * check if wifi compatibility mode is supported
     *
     * @return true if compatibility mode is supported
     */
    public boolean isSupportCompat() {
        return DeviceCapability.isSupportCap66();
    }

    /**
     * check if dual band wifi is supported
     *
     * @return true if dual band wifi is supported
     */
    public boolean isSupportDualBand() {
        return DeviceCapability.isSupportWifiTriBand();
    }

    /**
     * check if wifi frequency combine is supported
     *
     * @return true if wifi frequency combine is supported
     */
    public boolean isSupportWifiCombine() {
        return DeviceCapability.isSupportCap64();
    }

    /**
     * configure 5GHz-2 WiFi from guide model
     *
     * @param wlanItem wlan item to configure
     */
    private void configWifi5gGameFromModel(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        // The list check is only a guard, since the item comes from the caller. configWifi5gItem
        // fills the item from wifiModel, and its final values are then copied into wifiModel's
        // game-band slots so both stay in step.
        if (wifiGuideBasicModel.getWifiGuideBasicList() == null || wifiGuideBasicModel.getWifiGuideBasicList()
                .isEmpty()) {
            return;
        }
        configWifi5gItem(wifiModel, wlanItem);
        wifiModel.setSsid5gGame(wlanItem.getWifiSsid());
        wifiModel.setPwd5gGame(wlanItem.getWpaPreSharedKey());
        wifiModel.setBeaconType5g2(wlanItem.getBeaconType());
        // Booleans become 1 or 0 to match the int flags the other bands use.
        wifiModel.setWifiSync5g2(wlanItem.isSyncChecked() ? 1 : 0);
        wifiModel.setWifiSsidEnable5g2(wlanItem.isWifiSsidEnable() ? 1 : 0);
        if ("TKIP+AES".equals(wlanItem.getMixedEncryptionModes())) {
            wifiModel.setWifiEnMode5g2(wlanItem.getMixedEncryptionModes());
        } else {
            wifiModel.setWifiEnMode5g2(wlanItem.getWpaEncryptionMode());
        }
    }

    /**
     * get backup list
     *
     * @return backup list
     */
    @NonNull
    public List<BaseBackUpModel> getBackUpList() {
        // Returns the live list, so callers see later changes to its models.
        return backUpList;
    }

    /**
     * get more setting model
     *
     * @return more setting model
     */
    @NonNull
    public BackupMoreSettingModel getMoreSettingModel() {
        return moreSettingModel;
    }

    /**
     * get router config status model
     *
     * @return router config status model
     */
    @NonNull
    public RouterCfgStatusModel getRouterCfgStatusModel() {
        return routerCfgStatusModel;
    }

    /**
     * get secure model
     *
     * @return secure model
     */
    @NonNull
    public SecureBackUpModel getSecureModel() {
        return secureModel;
    }

    /**
     * get wan model
     *
     * @return wan model
     */
    @NonNull
    public WanBackUpModel getWanModel() {
        return wanModel;
    }

    /**
     * get wifi guide basic model
     *
     * @return wifi guide basic model
     */
    public WifiGuideBasicIoEntityModel getWifiGuideBasicModel() {
        return wifiGuideBasicModel;
    }

    /**
     * get wifi model
     *
     * @return wifi model
     */
    @NonNull
    public WifiBackUpModel getWifiModel() {
        return wifiModel;
    }

    /**
     * config wifi ssid model data
     *
     * @param wlanItem wlan item
     * @param suffix   2.4G wifi ssid from backup
     */
    private void reconfigWifi5gSsid(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem, String suffix) {
        // Skipped when the backup enables dbho, which keeps the restored 5 GHz SSID.
        if (wifiModel.getCanConfigDbho()) {
            LogUtil.i(TAG, "not reConfig5g Wifi, canConfigDbho is true");
            return;
        }
        int frequencyMode = wifiModel.getGameValue();
        // This branch runs for game value 2 when the game and dual-band capabilities are equal,
        // both present or both absent. With 2.4 GHz SSID "Home", a restored 5 GHz SSID of
        // "Home_5G_1" matches.
        if (frequencyMode == 2 && isGameSupported() == isSupportDualBand()) {
            String wifi5Ssid = wifiModel.getSsid5G();
            String regex = TextUtils.isEmpty(suffix) ? "" : (suffix + "_5G_1");
            if (TextUtils.equals(wifi5Ssid, regex)) {
                // The ssid here equals the 2.4G ssid plus "_5G_1", so splitting on a trailing "_1"
                // strips that marker. For example, "Home_5G_1" becomes "Home_5G". The split is
                // anchored to the end, so an earlier "_1" inside the name is kept.
                String[] wifi5Ssids = wifi5Ssid.split("_1$");
                if (wifi5Ssids.length > 0) {
                    wifiModel.setSsid5G(wifi5Ssids[0]);
                    wlanItem.setWifiSsid(wifi5Ssids[0]);
                }
            }
        } else if (frequencyMode == 0 || frequencyMode == 1) {
            if (isSupportDualBand() && !isGameSupported()) {
                wlanItem.setWifiSsid(appendSsidSuffix(wifiModel.getSsid5G(), "_1"));
                wifiModel.setSsid5G(wlanItem.getWifiSsid());
            }
        } else {
            LogUtil.i(TAG, "reConfig5g Wifi frequency is nothing");
        }
    }

    /**
     * config 5g2 ssid model data
     *
     * @param wifiModel wifi backup model
     * @param wlanItem  wifi guide item
     */
    private void configWifi5gGameSsid(WifiBackUpModel wifiModel, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        // Game value 2 with both capabilities names the game band after the 2.4 GHz SSID plus
        // "_Game", so "Home" becomes "Home_Game".
        if (wifiModel.getGameValue() == 2) {
            if (isGameSupported() && isSupportDualBand()) {
                wlanItem.setWifiSsid(appendSsidSuffix(wifiModel.getSsid(), "_Game"));
                wifiModel.setSsid5gGame(wlanItem.getWifiSsid());
            }
        } else if (wifiModel.getGameValue() == 1) {
            if (isSupportDualBand() && !isGameSupported()) {
                configWifi5gSsid(wifiModel, wlanItem);
            }
        } else {
            LogUtil.i(TAG, "reconfig5g2thWifiFromThreeFrequency not match Frequency");
        }
    }

    /**
     * config wifi ssid model data
     *
     * @param wifiModel wifi backup model
     * @param wlanItem  wifi guide item
     */
    private void configWifi5gSsid(WifiBackUpModel wifiModel, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        // With dbho the band reuses the 2.4 GHz SSID unchanged. Otherwise it takes the backup's 5
        // GHz SSID plus "_2", so "Home_5G" becomes "Home_5G_2".
        if (wifiModel.getCanConfigDbho()) {
            wlanItem.setWifiSsid(wifiModel.getSsid());
            wifiModel.setSsid5gGame(wlanItem.getWifiSsid());
        } else {
            wlanItem.setWifiSsid(appendSsidSuffix(getWifi5gSsidFromBackup(), "_2"));
            wifiModel.setSsid5gGame(wlanItem.getWifiSsid());
        }
    }

    /**
     * register wifi5g2 parameters
     *
     * @param wifiModel wifi backup model
     * @param wlanItem  wifi guide item
     */
    private void configWifi5gItem(WifiBackUpModel wifiModel, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        // There are three sources. With dbho, configWifi2gItem supplies the 2.4 GHz values. A
        // dual-band router without game support gets the 5 GHz values with a "_2" SSID, and game
        // support gets the 2.4 GHz values with a "_Game" SSID. Otherwise the item is unchanged.
        boolean canDbho = wifiModel.getCanConfigDbho();
        if (canDbho) {
            configWifi2gItem(wlanItem, wifiModel);
        } else if (isSupportDualBand() && !isGameSupported()) {
            wlanItem.setWifiSsid(appendSsidSuffix(getWifi5gSsidFromBackup(), "_2"));
            wlanItem.setWpaPreSharedKey(wifiModel.getPwd5G());
            wlanItem.setBeaconType(wifiModel.getBeaconType5g());
            wlanItem.setSyncChecked(wifiModel.getWifiSync5g() == 1);
            wlanItem.setWifiSsidEnable(wifiModel.getWifiSsidEnable5g() == 1);
            String wpaEncryptionMode = wifiModel.getWifiEnMode5g();
            if ("TKIP+AES".equals(wpaEncryptionMode)) {
                wlanItem.setMixedEncryptionModes(wifiModel.getWifiEnMode5g());
            } else {
                wlanItem.setWpaEncryptionMode(wifiModel.getWifiEnMode5g());
            }
        } else if (isGameSupported()) {
            wlanItem.setWifiSsid(appendSsidSuffix(wifiModel.getSsid(), "_Game"));
            wlanItem.setWpaPreSharedKey(wifiModel.getPwd());
            wlanItem.setBeaconType(wifiModel.getBeaconType2g());
            wlanItem.setSyncChecked(wifiModel.getWifiSync2g() == 1);
            wlanItem.setWifiSsidEnable(wifiModel.getWifiSsidEnable2g() == 1);
            String wpaEncryptionMode = wifiModel.getWifiEnMode2g();
            if ("TKIP+AES".equals(wpaEncryptionMode)) {
                wlanItem.setMixedEncryptionModes(wifiModel.getWifiEnMode2g());
            } else {
                wlanItem.setWpaEncryptionMode(wifiModel.getWifiEnMode2g());
            }
        } else {
            LogUtil.i(TAG, "close DoubleFrequency no config 5gOrGameWifi frequency");
        }
    }

    /**
     * reconfigure the auth type of every band and sync the encryption mode to wifi model
     */
    private void reconfigAuthForNoneAuthType() {
        // For each band, configWifiAuth may adjust the beacon type. The item's beacon type and
        // mixed-mode value are then written to that band's wifiModel slots even when
        // configWifiAuth returned early.
        if (wifiGuideBasicModel.getWifiGuideBasicList() == null || wifiGuideBasicModel.getWifiGuideBasicList()
                .isEmpty()) {
            LogUtil.i(TAG, "not reconfigAuthForNoneAuthType, wifiGuideBasicList is empty");
            return;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem : wifiGuideBasicModel.getWifiGuideBasicList()) {
            if (wlanItem == null) {
                continue;
            }
            if ("5GHz".equals(wlanItem.getFrequencyBand())) {
                configWifiAuth(wlanItem);
                wifiModel.setBeaconType5g(wlanItem.getBeaconType());
                wifiModel.setWifiEnMode5g(wlanItem.getMixedEncryptionModes());
            } else if ("2.4GHz".equals(wlanItem.getFrequencyBand())) {
                configWifiAuth(wlanItem);
                wifiModel.setBeaconType2g(wlanItem.getBeaconType());
                wifiModel.setWifiEnMode2g(wlanItem.getMixedEncryptionModes());
            } else if ("5GHz_2".equals(wlanItem.getFrequencyBand())) {
                configWifiAuth(wlanItem);
                wifiModel.setBeaconType5g2(wlanItem.getBeaconType());
                wifiModel.setWifiEnMode5g2(wlanItem.getMixedEncryptionModes());
            } else {
                LogUtil.i(TAG, "reconfigAuthForNoneAuthType not match wifi frequent");
            }
        }
    }

    /**
     * Copies the latest restore status into wanModel, then signals onActionPrimary. An empty type
     * returns without signalling.
     */
    public void setWanModelData(String wanType) {
        if (TextUtils.isEmpty(wanType)) {
            LogUtil.w(TAG, "not setWanModelData, wanType is null");
            return;
        }
        // Static prefers the status WAN IP and falls back to the old router's address when that is
        // empty. IP_Routed uses the local device IP, and other types keep wanModel's IP.
        if ("Static".equalsIgnoreCase(wanType)) {
            wanModel.setStringIp(
                    TextUtils.isEmpty(routerCfgStatusModel.getWanIp()) ? routerCfgModel.getIpAddr()
                            : routerCfgStatusModel.getWanIp());
        } else if ("IP_Routed".equalsIgnoreCase(wanType)) {
            wanModel.setStringIp(getLocalIp());
        } else {
            LogUtil.w(TAG, "wan state is not match");
        }
        // These status copies run for every non-empty type, including unmatched ones.
        wanModel.setAccessStatus(routerCfgStatusModel.getAccessStatus());
        wanModel.setWanResult(routerCfgStatusModel.getWanResult());
        wanModel.setDetailErr(routerCfgStatusModel.getDetailError());
        wanModel.setErrReason(routerCfgStatusModel.getErrReason());
        wanModel.setSearchingStatus(routerCfgStatusModel.getSearchStatus());
        guideView.onActionPrimary();
    }

    /**
     * request cfg restore result from board
     */
    public void requestCfgRestoreResult() {
        // Each call may schedule the next one through retryGetCfgRestore, which forms the polling
        // loop that fetchGuestNetworkConfig starts.
        Entity.getIentity().getCfgRestoreResult(null, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // A success replaces the whole status model. markWanInProgress may then turn an
                // early WAN error back into inprogress so that polling continues.
                if (response instanceof RouterCfgStatusModel && response.errorCode == 0) {
                    routerCfgStatusModel = (RouterCfgStatusModel) response;
                    markWanInProgress();
                    if (isAllStatesFinished()) {
                        guideView.onActionSecondary();
                    } else {
                        // While states are unfinished, the next poll is scheduled and
                        // onActionCancel is signalled. A failed response only schedules a retry.
                        retryGetCfgRestore();
                        guideView.onActionCancel();
                    }
                } else {
                    LogUtil.w(TAG, "requestGetCfgRestoreResult fail, errorCode = ",
                            (response == null ? "null" : String.valueOf(response.errorCode)));
                    retryGetCfgRestore();
                }
            }
        });
    }

    /**
     * request wlan guide basic data from board
     */
    public void requestWlanGuideBasic() {
        Entity.getIentity().getWlanGuideBasic(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // On success the board's item list replaces wifiGuideBasicModel before the guest
                // fetch and the backup merge use it. On failure the guest fetch and restore
                // polling still start, but no backup values are merged.
                if (response instanceof WifiGuideBasicIoEntityModel && response.errorCode == 0) {
                    LogUtil.i(TAG, "getWlanGuideBasic success");
                    wifiGuideBasicModel = (WifiGuideBasicIoEntityModel) response;
                    fetchGuestNetworkConfig();
                    applyBackupConfig();
                } else {
                    fetchGuestNetworkConfig();
                    LogUtil.w(TAG, "getWlanGuideBasic fail, errorCode = ",
                            (response == null ? "null" : String.valueOf(response.errorCode)));
                }
            }
        });
    }

    /**
     * adapt the game wifi value from the backup capability
     */
    private void adaptBackupCapability() {
        LogUtil.i(TAG, "adapterBackupCapability proId =", routerCfgModel.getProdId());
        // The game value is set only when the backup has a game-band config; otherwise wifiModel
        // keeps its earlier value.
        if (cloudBackupInfo == null || !cloudBackupInfo.hasWifiCfg5gGame()) {
            LogUtil.i(TAG, "adapterBackupCapability, wifiCfg5gGame is null");
            return;
        }
        // A router-provided value wins and is parsed as a number. Otherwise the two listed product
        // ids get 1 and every other product gets 2. reconfigWifi5gSsid and configWifi5gGameSsid
        // branch on 0, 1 and 2.
        if (!TextUtils.isEmpty(routerCfgModel.getRouterGameValue())) {
            LogUtil.i(TAG, "adapterBackupCapability table BackupCapability is not null");
            wifiModel.setGameValue(NumberParser.parseStringNum(routerCfgModel.getRouterGameValue()));
        } else if ("003Y".equals(routerCfgModel.getProdId()) || "0Z3Y".equals(routerCfgModel.getProdId())) {
            wifiModel.setGameValue(1);
        } else {
            wifiModel.setGameValue(2);
        }
        LogUtil.i(TAG, "adapterBackupCapability wifiModel = ", wifiModel.getGameValue());
    }

    /**
     * apply Mix mode encryption
     *
     * @param frequency wifi frequency
     * @param wlanItem  wifi property info
     */
    private void adaptMixWifiEncrypt(String frequency, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        // Writes the item's mixed mode into the matching band slot of wifiModel. Band names match
        // ignoring case, and unknown bands only log.
        if ("5GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g(wlanItem.getMixedEncryptionModes());
        } else if ("2.4GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode2g(wlanItem.getMixedEncryptionModes());
        } else if ("5GHz_2".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g2(wlanItem.getMixedEncryptionModes());
        } else {
            LogUtil.i(TAG, "adapterMixWifiEncryptForFrequency other frequency");
        }
    }

    /**
     * adapter wifi encrypt
     *
     * @param wlanItem   wifi property info
     * @param beaconType wifi beaconType
     * @param frequency  wifi frequency
     */
    private void adaptWifiEncrypt(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem, String beaconType, String frequency) {
        // Used only when the backup gave no encryption mode. "11i" maps to AES, "WPAand11i" to
        // mixed TKIP+AES and "None" to None, each also stored for the band in wifiModel; other
        // beacon types change nothing.
        if ("11i".equalsIgnoreCase(beaconType)) {
            wlanItem.setWpaEncryptionMode("AES");
            adaptWpaWifiEncrypt(frequency, wlanItem);
        } else if ("WPAand11i".equalsIgnoreCase(beaconType)) {
            wlanItem.setMixedEncryptionModes("TKIP+AES");
            adaptMixWifiEncrypt(frequency, wlanItem);
        } else if ("None".equalsIgnoreCase(beaconType)) {
            wlanItem.setWpaEncryptionMode("None");
            adaptWpaWifiEncrypt(frequency, wlanItem);
        } else {
            LogUtil.i(TAG, "adapterWifiEncrypt other beaconType");
        }
    }

    /**
     * apply Wpa Wifi Encrypt
     *
     * @param frequency wifi frequency
     * @param wlanItem  wifi property info
     */
    private void adaptWpaWifiEncrypt(String frequency, WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem) {
        // Writes the item's WPA encryption mode into the matching band slot of wifiModel, matching
        // band names ignoring case.
        if ("5GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g(wlanItem.getWpaEncryptionMode());
        } else if ("2.4GHz".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode2g(wlanItem.getWpaEncryptionMode());
        } else if ("5GHz_2".equalsIgnoreCase(frequency)) {
            wifiModel.setWifiEnMode5g2(wlanItem.getWpaEncryptionMode());
        } else {
            LogUtil.i(TAG, "Wpa Wifi Encrypt other frequency");
        }
    }

    /**
     * 获取guest ssid
     */
    private void fetchGuestNetworkConfig() {
        // Restore polling starts on every path. It starts at once when the list lacks a 2.4GHz or
        // a 5GHz item; otherwise it starts from the guest response, even a failed one.
        boolean hasWifiCfg2gAndWifiCfg5G = hasWifi2gAnd5g();
        if (!hasWifiCfg2gAndWifiCfg5G) {
            LogUtil.i(TAG, "not getGuestNetworkConfig, hasWifi2gAndWifi5g = false");
            requestCfgRestoreResult();
            return;
        }
        EntityResponseCallback getGuestNetworkConfigCallback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Polling starts before the guest id is saved, whatever the response contains.
                requestCfgRestoreResult();
                if (response instanceof GuestNetworkIoEntityModel && response.errorCode == 0) {
                    saveGuestId((GuestNetworkIoEntityModel) response);
                } else {
                    LogUtil.w(TAG, "getGuestNetworkConfig fail, errorCode = ",
                            (response == null ? "null" : String.valueOf(response.errorCode)));
                }
            }
        };
        Entity.getIentity().getGuestNetworkConfig(getGuestNetworkConfigCallback);
    }

    /**
     * 重试获取路由器重置的结果
     */
    private void retryGetCfgRestore() {
        // Counting up from 0, retryCount reaches 13 after 13 polls spaced 1500 ms apart, about
        // 19.5 s. The next check (13 > 12) gives up with onActionSecondary, the same signal as
        // success.
        if (retryCount > 12) {
            LogUtil.i(TAG, "checkRetryGetCfgRestoreAgain fail to finish");
            guideView.onActionSecondary();
        } else {
            LogUtil.i(TAG, "checkRetryGetCfgRestoreAgain retryCount =", ++retryCount);
            // Posted on the main-looper handler, so the next request starts on the UI thread after
            // the delay.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestCfgRestoreResult();
                }
            }, 1500);
        }
    }

    /**
     * 存储guest2.4g的ID
     */
    private void saveGuestId(GuestNetworkIoEntityModel response) {
        // Only the first non-null 2.4GHz guest entry is used, and it overwrites any guest id
        // already stored. A null or empty list changes nothing.
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestNetworkList = response.getGuestList();
        if (guestNetworkList == null || guestNetworkList.isEmpty()) {
            return;
        }
        for (GuestNetworkIoEntityModel.GuestNetworkItem item : guestNetworkList) {
            if (item == null) {
                continue;
            }
            if ("2.4GHz".equals(item.getFrequencyBand())) {
                wifiGuideBasicModel.setGuestId(item.getId());
                break;
            }
        }
    }

    /**
     * mark wan state as in progress while the search is not finished and wan state is error
     */
    private void markWanInProgress() {
        // A search status of "Searching" with WAN state "error" becomes "inprogress", which
        // isFinishedState does not count, so polling goes on. Once the search reads "Finished" in
        // any letter case, an error state is kept.
        if ("Finished".equalsIgnoreCase(routerCfgStatusModel.getSearchStatus())) {
            return;
        }
        if ("error".equalsIgnoreCase(routerCfgStatusModel.getWanState())) {
            routerCfgStatusModel.setWanState("inprogress");
        }
    }

    /**
     * prepare wifi guide and launch activity
     */
    public void prepareAndLaunchWifiGuide() {
        // Auth fixes and compat flags are applied first because launchWifiGuide hands this same
        // wifiGuideBasicModel to the next screen.
        reconfigAuthForNoneAuthType();
        initWifiCompatSupport();
        // In ax connection mode, a random test wifi name based on the 2.4 GHz SSID is stored on
        // the model and also passed to CommonLibUtils.
        if (CommonLibUtils.isAxConnectionMode()) {
            wifiGuideBasicModel.setTestWifiName(
                    CommonLibUtils.getRandomWifiName(WifiGuideUtils.get24GHzSsid(wifiGuideBasicModel)));
            CommonLibUtils.setForGuideTestWifiName(wifiGuideBasicModel.getTestWifiName());
            LogUtil.i(TAG, "is ax mode");
        }
        // The parsed backup travels with the guide model, so the next screen receives it even when
        // it is null.
        wifiGuideBasicModel.setBackupInfo(cloudBackupInfo);
        launchWifiGuide();
    }

    /**
     * Shows a connecting toast. On success it stores the default WAN info before starting
     * detection, so handleDetectResult can read it; any failure only dismisses the dialog.
     */
    public void requestDefaultWanInfo() {
        guideView.showToast(R.string.IDS_common_connecting);
        Entity.getIentity().getDefaultWanInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof DefaultWanInfoEntityModel && response.errorCode == 0) {
                    defaultWanInfo = (DefaultWanInfoEntityModel) response;
                    wanDetectHelper.startDefaultDetect(wanDetectCallback);
                } else {
                    guideView.dismissDialog();
                }
            }
        });
    }

    /**
     * register wifi2g parameters
     *
     * @param wlanItem  wifi guide item
     * @param wifiModel wifi backup model
     */
    private void configWifi2gItem(WifiGuideBasicIoEntityModel.WifiGuideBasicItem wlanItem, WifiBackUpModel wifiModel) {
        // The SSID gets a "_Game" suffix with game support, is copied as is on a dual-band router,
        // and is otherwise kept. The key, beacon type, flags and encryption mode always come from
        // wifiModel's 2.4 GHz slots.
        if (isGameSupported()) {
            wlanItem.setWifiSsid(appendSsidSuffix(wifiModel.getSsid(), "_Game"));
        } else if (isSupportDualBand()) {
            wlanItem.setWifiSsid(wifiModel.getSsid());
        } else {
            LogUtil.i(TAG, "open DoubleFrequency but not match config 5gOrGameWifi frequency");
        }
        wlanItem.setBeaconType(wifiModel.getBeaconType2g());
        wlanItem.setWpaPreSharedKey(wifiModel.getPwd());
        wlanItem.setSyncChecked(wifiModel.getWifiSync2g() == 1);
        wlanItem.setWifiSsidEnable(wifiModel.getWifiSsidEnable2g() == 1);
        String wpaEncryptionMode = wifiModel.getWifiEnMode2g();
        if ("TKIP+AES".equals(wpaEncryptionMode)) {
            wlanItem.setMixedEncryptionModes(wifiModel.getWifiEnMode2g());
        } else {
            wlanItem.setWpaEncryptionMode(wifiModel.getWifiEnMode2g());
        }
    }

    /**
     * Copies the backup's IPv6 enable value. When a 2.4 GHz config exists, it also builds a fresh
     * signal model from that config's power mode, which is what lets applyMoreSetting act.
     */
    private void configIpv6Info() {
        if (cloudBackupInfo == null) {
            LogUtil.w(TAG, "not configIpv6Info, mCloudBackupInfo is null");
            return;
        }
        if (cloudBackupInfo.getIpv6() != null) {
            int ipv6Enable = cloudBackupInfo.getIpv6().getEnable();
            moreSettingModel.setIpv6Enable(ipv6Enable);
            LogUtil.i(TAG, "configIpv6Info ipv6Enable = ", ipv6Enable);
        }
        if (cloudBackupInfo.hasWifiCfg2G()) {
            CloudBackupInfo.OneWifiInfo cloudWifiInfo2G = cloudBackupInfo.getWifiConfig().getWifiConfig2G();
            CommonDataItem signalModel = new CommonDataItem();
            signalModel.setWifiMode(cloudWifiInfo2G.getPowerMode());
            moreSettingModel.setSignalModel(signalModel);
            LogUtil.i(TAG, "configIpv6Info 2gPowerMode = ", cloudWifiInfo2G.getPowerMode());
        }
    }
}
