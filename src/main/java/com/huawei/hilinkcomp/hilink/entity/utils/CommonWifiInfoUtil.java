/*
 * Reads a device's Wi-Fi settings through chained asynchronous API callbacks and reduces them to a
 * WifiInfoEntityModel that holds the SSID, auth mode, encryption mode and password, and on some
 * paths the band, channel and enabled flag. The public entry points first obtain the global module
 * switch, which is cached in MCCache under "module-switch". They then choose a single-SSID,
 * multi-SSID or home path from the device type and the switch flags, and issue one request per
 * callback stage. Failures are reported by handing the callback a model with errorCode -1, or a
 * fresh BaseEntityModel on the router path. A static connection flag, set from outside, can stand
 * in for a system connectivity query, and helpers map mode strings and wifi ids to 2.4GHz or 5GHz.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import cafebabe.WifiSpecifierConnector;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.WifiInfoCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonGlobalApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlGlobalApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Arrays;
import java.util.List;

/**
 * wifi信息工具类
 *
 */
public class CommonWifiInfoUtil {
    /**
     * 2.4Ghz频率
     */
    public static final String WIFI_FREQUENCY_2G = "2.4GHz";

    /**
     * 5Ghz频率
     */
    public static final String WIFI_FREQUENCY_5G = "5GHz";

    /**
     * 安全模式Open
     */
    public static final String WIFI_MODE_OPEN = "OPEN";

    /**
     * 安全模式Auto
     */
    public static final String WIFI_MODE_AUTO = "AUTO";

    /**
     * 安全模式Share
     */
    public static final String WIFI_MODE_SHARE = "SHARE";

    /**
     * 安全模式none
     */
    public static final String WIFI_MODE_NONE = "NONE";

    /**
     * Beacon type whose password is read from the WEP key map rather than the WPA pre-shared key;
     * getCipher and handlerEncryptionType both branch on it.
     */
    private static final String WIFI_BEACON_TYPE_BASIC = "Basic";

    /**
     * Beacon type that getCipher turns into an empty password and handlerEncryptionType turns into
     * mode NONE.
     */
    private static final String WIFI_BEACON_TYPE = "None";

    /**
     * Only the exact string "1" counts as enabled for wifiEnable fields; any other value,
     * including null, is treated as disabled.
     */
    private static final String WIFI_ENABLE = "1";

    /**
     * 合路Wi-Fi 6模式，字符串的后缀，用来判断wifi频率
     */
    private static final String BAND_WIFI_6 = "/ax";

    /**
     * getWifiModeWithId looks for this substring in a wifi id, and checks it before the 5GHz one.
     */
    private static final String WIFI_RADIO_2G = "Radio.1.Ssid";

    /**
     * Substring that marks a wifi id as 5GHz in getWifiModeWithId.
     */
    private static final String WIFI_RADIO_5G = "Radio.2.Ssid";

    private static final String TAG = CommonWifiInfoUtil.class.getSimpleName();

    /**
     * Base modes that getWifiMode classes as 2.4GHz after it strips "/ax". Any other value,
     * including an empty or unknown mode, is reported as 5GHz.
     */
    private static final String[] WIFI_MODES = {
            "b", "g", "n", "b/g", "g/n", "b/g/n"
    };

    /**
     * Process-wide flag written only through setIsConnected and read by isConnected() and by
     * isWifiConnected when the specifier check passes.
     */
    private static boolean isConnected = false;

    /**
     * Holds only static members, so instances are never needed.
     */
    private CommonWifiInfoUtil() {
    }

    /**
     * Chooses a password by beacon type: "Basic" looks up the WEP key map, "None" gives "", and
     * anything else, null included, gives the WPA pre-shared key. For example, a Basic item with
     * wepKeyIndex 2 returns the map entry stored under "2".
     */
    private static String getCipher(WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem) {
        String cipher;
        if (WIFI_BEACON_TYPE_BASIC.equals(wifiBasicItem.getBeaconType())) {
            // The WEP key map is looked up by the decimal string form of the index, not by the
            // int.
            String index = Integer.toString(wifiBasicItem.getWepKeyIndex());
            cipher = wifiBasicItem.getWepKey().get(index);
        } else if (WIFI_BEACON_TYPE.equals(wifiBasicItem.getBeaconType())) {
            cipher = "";
        } else {
            cipher = wifiBasicItem.getWpaPreSharedKey();
        }
        return cipher;
    }

    /**
     * Picks the XML or JSON switch API by device type. On success it caches the switch so that
     * later getWifiInfoData calls can skip this request, then hands it to getWlanSetting.
     */
    private static void getGlobalModuleSwitch(final Context context, final WifiInfoCallback callback) {
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            // Unlike the router path, this branch does not check the model's type; getWlanSetting
            // substitutes a default switch model when the type does not match.
            XmlGlobalApi.getGlobalModuleSwitch(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    // On failure the callback receives errorCode -1.
                    if (model == null || model.errorCode != 0) {
                        getWlanBasicInformationFailed(callback);
                        return;
                    }
                    LogUtil.i(TAG, "getGlobalModuleSwitch success");
                    // The cache is written before the settings request, so it holds the switch
                    // even if the later stage fails.
                    MCCache.setModelData("module-switch", model);
                    getWlanSetting(model, callback, context);
                }
            });
        } else {
            // Every non-MBB device type takes the JSON API branch, with the same failure and
            // caching handling as the XML branch.
            JsonGlobalApi.getGlobalModuleSwitch(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model == null || model.errorCode != 0) {
                        getWlanBasicInformationFailed(callback);
                        return;
                    }
                    LogUtil.i(TAG, "getGlobalModuleSwitch success");
                    MCCache.setModelData("module-switch", model);
                    getWlanSetting(model, callback, context);
                }
            });
        }
    }

    /**
     * Matches the phone's current SSID against the router's configured SSIDs. Besides an exact
     * match it also accepts the SSID with an "-APP" or "-NFC" suffix. For example, a phone on
     * "Home-APP" matches the item "Home", and the model records "Home" without the suffix.
     */
    private static void getHomeWlanSetting(final WifiInfoCallback callback, final Context context) {
        Entity.getIentity().getWlanBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // The result model is created up front so that the failure branch and the success
                // branch both return the same kind of object.
                WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
                if (!(model instanceof WifiBasicSettingsIoEntityModel) || model.errorCode != 0) {
                    LogUtil.i(TAG, "get Ssid is Fail");
                    wifiInfoEntityModel.errorCode = -1;
                    callback.getWifiInfo(wifiInfoEntityModel);
                    return;
                }
                WifiBasicSettingsIoEntityModel wifiBasic = (WifiBasicSettingsIoEntityModel) model;
                List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList = wifiBasic.getWifiBasicConfigList();
                String currentSsid = CommonLibUtils.getCurrentSsid(context);
                for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicConfigList) {
                    if (item == null) {
                        continue;
                    }
                    String wifiSsid = item.getWifiSsid();
                    // TextUtils.equals is null-safe, so a null current SSID does not throw here.
                    if (TextUtils.equals(currentSsid, wifiSsid)
                            || TextUtils.equals(currentSsid, wifiSsid + "-APP")
                            || TextUtils.equals(currentSsid, wifiSsid + "-NFC")) {
                        wifiInfoEntityModel.setWifiSsid(wifiSsid);
                        // An item with an empty PSK borrows the PSK of the first 2.4GHz item in
                        // the same list. This mutates the response item before
                        // handlerEncryptionType reads it.
                        if (TextUtils.isEmpty(item.getWpaPreSharedKey())) {
                            item.setWpaPreSharedKey(getWpaPreSharedKey(wifiBasicConfigList));
                        }
                        LogUtil.i(TAG, "SSID-->", CommonLibUtil.fuzzyData(wifiInfoEntityModel.getWifiSsid()));
                        handlerEncryptionType(wifiInfoEntityModel, item);
                        // Only the first matching item is used; later duplicates of the same SSID
                        // are ignored.
                        break;
                    }
                }
                // Success is reported even when no item matched, in which case the model carries
                // no SSID or password.
                wifiInfoEntityModel.errorCode = 0;
                callback.getWifiInfo(wifiInfoEntityModel);
            }
        });
    }

    /**
     * 获取Mbb主界面的wifi信息
     *
     * @param callback 回调接口
     */
    public static void getMbbWifiInformationData(final WifiInfoCallback callback) {
        // Always fetches the XML module switch, ignoring both the "module-switch" cache and the
        // device type, then lets handleWifiInformationData choose the path.
        XmlGlobalApi.getGlobalModuleSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleWifiInformationData(model, callback);
            }
        });
    }

    /**
     * Second stage of the multi-SSID flow. It pairs the security settings fetched earlier with
     * each basic SSID entry. isExtend tells isHandleMultiSsid whether the security model holds a
     * per-SSID list matched by index or a single shared entry.
     */
    private static void getMultiWlanBasicWifiInformation(final boolean isExtend,
                                                         final WifiMultiSecuritySettingsIoEntityModel wifiModel,
                                                         final WifiInfoCallback callback) {
        XmlWlanApi.getWlanMultiBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof WifiMultiBasicSettingsIoEntityModel)
                        || model.errorCode != 0) {
                    LogUtil.i(TAG, "getMultiWlanBasicWifiInformation Fail");
                    getWlanBasicInformationFailed(callback);
                    return;
                }
                WifiMultiBasicSettingsIoEntityModel basicModel = (WifiMultiBasicSettingsIoEntityModel) model;
                List<WifiMultiBasicSettingsIoEntityModel> basicModelList = basicModel.getSsidList();
                if (basicModelList == null) {
                    getWlanBasicInformationFailed(callback);
                    return;
                }
                // The first enabled 2.4GHz SSID wins and ends the search. If none qualifies, the
                // caller gets errorCode -1, as it does for a null SSID list.
                for (WifiMultiBasicSettingsIoEntityModel childModel : basicModelList) {
                    if (childModel == null) {
                        continue;
                    }
                    // isHandleMultiSsid returns true once it has invoked the callback, whether
                    // with a result or a failure. Returning here keeps the failure call below from
                    // firing a second time.
                    if (isHandleMultiSsid(isExtend, childModel, wifiModel, callback)) {
                        return;
                    }
                }

                getWlanBasicInformationFailed(callback);
            }
        });
    }

    /**
     * Reads the feature switch first, caches it under "wifi-feature-switch", then requests either
     * the extended or the plain multi security settings before moving to the basic SSID list.
     */
    private static void getMultiWlanInformation(final WifiInfoCallback callback) {
        XmlWlanApi.getWlanFeatureSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof WifiFeatureSwitchEntityModel)
                        || model.errorCode != 0) {
                    LogUtil.i(TAG, "getWlanFeatureSwitch FAIL...");
                    getWlanBasicInformationFailed(callback);
                    return;
                }
                WifiFeatureSwitchEntityModel model1 = (WifiFeatureSwitchEntityModel) model;
                MCCache.setModelData("wifi-feature-switch", model1);
                // A double-chip flag of 1 or a DBDC flag of 1 selects the extended request, which
                // yields a per-SSID security list and so passes isExtend as true.
                if (model1.getIsDoubleChip() == 1
                        || model1.getWifiDbdcEnable() == 1) {
                    XmlWlanApi.getWlanMultiSecuritySettingsExtend(new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            if (!(model instanceof WifiMultiSecuritySettingsIoEntityModel)
                                    || model.errorCode != 0) {
                                LogUtil.i(TAG, "getWlanMultiSecuritySettingsExtend failed");
                                getWlanBasicInformationFailed(callback);
                                return;
                            }
                            WifiMultiSecuritySettingsIoEntityModel ioEntityModel = (WifiMultiSecuritySettingsIoEntityModel) model;
                            getMultiWlanBasicWifiInformation(true, ioEntityModel, callback);
                        }
                    });
                } else {
                    XmlWlanApi.getWlanMultiSecuritySettings(new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            if (!(model instanceof WifiMultiSecuritySettingsIoEntityModel)
                                    || model.errorCode != 0) {
                                LogUtil.i(TAG, "getWlanMultiSecuritySettings failed");
                                getWlanBasicInformationFailed(callback);
                                return;
                            }
                            WifiMultiSecuritySettingsIoEntityModel ioEntityModel = (WifiMultiSecuritySettingsIoEntityModel) model;
                            getMultiWlanBasicWifiInformation(false, ioEntityModel, callback);
                        }
                    });
                }
            }
        });
    }

    /**
     * Multi-SSID variant for the getWifiInfoData path. Unlike getHomeWlanSetting, it matches the
     * current SSID exactly, with no "-APP" or "-NFC" tolerance, and takes mode, encryption and
     * password from the basic entry alone.
     */
    private static void getMultiWlanSetting(final WifiInfoCallback callback, final Context context) {
        XmlWlanApi.getWlanMultiBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
                if (!(model instanceof WifiMultiBasicSettingsIoEntityModel) || model.errorCode != 0) {
                    LogUtil.i(TAG, "getMultiWlanSetting get Ssid is Fail");
                    wifiInfoEntityModel.errorCode = -1;
                    callback.getWifiInfo(wifiInfoEntityModel);
                    return;
                }
                WifiMultiBasicSettingsIoEntityModel wifiBasic = (WifiMultiBasicSettingsIoEntityModel) model;
                List<WifiMultiBasicSettingsIoEntityModel> wifiSsidList = wifiBasic.getSsidList();
                // If no SSID equals the current one, the callback receives errorCode -1. A null
                // list or a null SSID on an entry throws.
                for (WifiMultiBasicSettingsIoEntityModel multiWifiBasic : wifiSsidList) {
                    if (multiWifiBasic == null) {
                        continue;
                    }
                    // The phone's current SSID is read again for each entry, not once before the
                    // loop.
                    if (multiWifiBasic.getWifiSsid().equals(CommonLibUtils.getCurrentSsid(context))) {
                        wifiInfoEntityModel.setWifiSsid(multiWifiBasic.getWifiSsid());
                        wifiInfoEntityModel.setWifiMode(multiWifiBasic.getWifiAuthMode());
                        wifiInfoEntityModel.setWifiBasicEncryptionModes(multiWifiBasic.getWifiBasicEncryptionModes());
                        LogUtil.i(TAG, "SSID-->", CommonLibUtil.fuzzyData(wifiInfoEntityModel.getWifiSsid()));
                        // setWifiPassword decides by the mode set two lines above, so setWifiMode
                        // must run before this call.
                        setWifiPassword(wifiInfoEntityModel, multiWifiBasic);
                        wifiInfoEntityModel.errorCode = 0;
                        callback.getWifiInfo(wifiInfoEntityModel);
                        return;
                    }
                }
                getWlanBasicInformationFailed(callback);
            }
        });
    }

    /**
     * 获取路由wifi信息
     *
     * @param callback 回调接口
     */
    public static void getRouterWifiInformationData(final EntityResponseCallback callback) {
        // Router variant that answers with the raw WifiBasicSettingsIoEntityModel instead of a
        // WifiInfoEntityModel. Every failure, whether of the switch request, the settings request
        // or an empty config list, is reported by passing a new BaseEntityModel.
        JsonGlobalApi.getGlobalModuleSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof GlobalModuleSwitchIoEntityModel) || model.errorCode != 0) {
                    LogUtil.w(TAG, "getGlobalModuleSwitch fail");
                    callback.onResponse(new BaseEntityModel());
                    return;
                }
                LogUtil.i(TAG, "getWifiInformationData GlobalModuleSwitch success");
                // Shares the same cache key as the other paths, so a later getWifiInfoData call
                // can reuse this switch.
                MCCache.setModelData("module-switch", model);
                Entity.getIentity().getWlanBasicSettings(new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        if (!(model instanceof WifiBasicSettingsIoEntityModel) || model.errorCode != 0) {
                            callback.onResponse(new BaseEntityModel());
                            return;
                        }
                        WifiBasicSettingsIoEntityModel wifiBasicSetting = (WifiBasicSettingsIoEntityModel) model;
                        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configList =
                                wifiBasicSetting.getWifiBasicConfigList();
                        if (configList == null || configList.isEmpty()) {
                            callback.onResponse(new BaseEntityModel());
                            return;
                        }
                        // Only the first non-null item is rewritten: its PSK field receives
                        // getCipher's result. A "Basic" item therefore carries its WEP key in the
                        // PSK field, and a "None" item gets an empty one.
                        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : configList) {
                            if (item != null) {
                                item.setWpaPreSharedKey(getCipher(item));
                                break;
                            }
                        }
                        // The error code is forced to 0 on the returned settings model after the
                        // rewrite.
                        wifiBasicSetting.setErrorCode(0);
                        callback.onResponse(wifiBasicSetting);
                    }
                });
            }
        });
    }

    /**
     * Single-SSID flow of getMbbWifiInformationData. It requests XML basic settings, then security
     * settings, and fills band, channel and enabled as well as the password.
     */
    private static void getSingleWlanInformation(final WifiInfoCallback callback) {
        XmlWlanApi.getWlanBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleGetWlanBasicSettingsResponse(model, callback);
            }
        });
    }

    /**
     * HOME devices read basic settings from the JSON API, and others from the XML API. Both
     * continue into handleGetWlanBasicSettings, which then queries XML security settings.
     */
    private static void getSingleWlanSetting(final WifiInfoCallback callback) {
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            JsonWlanApi.getWlanBasicSettings(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    handleGetWlanBasicSettings(model, callback);
                }
            });
        } else {
            XmlWlanApi.getWlanBasicSettings(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    handleGetWlanBasicSettings(model, callback);
                }
            });
        }
    }

    /**
     * 获取wifi信息
     *
     * @param context  上下文
     * @param callback WIFI信息回调
     */
    public static void getWifiInfoData(Context context, WifiInfoCallback callback) {
        // With a null context or callback the method returns without invoking any callback.
        if (context == null || callback == null) {
            return;
        }
        // A cached switch of the right type skips the network request. A missing entry, or one of
        // another type, triggers getGlobalModuleSwitch, which refills the cache.
        BaseEntityModel baseEntityModel = MCCache.getModelData("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            getWlanSetting((GlobalModuleSwitchIoEntityModel) baseEntityModel, callback, context);
        } else {
            LogUtil.e(TAG, "getWifiInfoData moduleSwitchResult is not instanceof GlobalModuleSwitchIoEntityModel");
            getGlobalModuleSwitch(context, callback);
        }
    }

    /**
     * 根据传入的wifi模式判断wifi频率
     *
     * @param wifiMode wifi模式
     * @return String 2.4G 或 5G
     */
    public static String getWifiMode(String wifiMode) {
        // Removes every "/ax" suffix, then tests the remainder against WIFI_MODES. For example,
        // "b/g/n/ax" becomes "b/g/n" and gives 2.4GHz, while "a/n/ac/ax" becomes "a/n/ac" and
        // gives 5GHz. Null or empty input leaves baseMode "" and gives 5GHz.
        String baseMode = "";
        if (!TextUtils.isEmpty(wifiMode)) {
            baseMode = wifiMode.replace(BAND_WIFI_6, "");
        }
        if (Arrays.asList(WIFI_MODES).contains(baseMode)) {
            return WIFI_FREQUENCY_2G;
        } else {
            return WIFI_FREQUENCY_5G;
        }
    }

    /**
     * 根据wifiId判断wifi频率
     *
     * @param wifiId wifiId
     * @return String 2.4G 或 5G
     */
    public static String getWifiModeWithId(String wifiId) {
        // The 2.4GHz marker is checked first. An empty or null id, or one containing neither
        // marker, returns "", and the unknown id is logged.
        if (!TextUtils.isEmpty(wifiId)) {
            if (wifiId.contains(WIFI_RADIO_2G)) {
                return WIFI_FREQUENCY_2G;
            } else if (wifiId.contains(WIFI_RADIO_5G)) {
                return WIFI_FREQUENCY_5G;
            } else {
                LogUtil.e(TAG, "wifi id is error:", wifiId);
            }
        }
        return "";
    }

    /**
     * Common failure report: a new model with errorCode -1. A null callback is silently ignored,
     * so callers may pass one through unchecked.
     */
    private static void getWlanBasicInformationFailed(WifiInfoCallback callback) {
        if (callback == null) {
            return;
        }
        WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
        wifiInfoEntityModel.errorCode = -1;
        callback.getWifiInfo(wifiInfoEntityModel);
    }

    /**
     * A model of another type is replaced by a default-constructed switch, so its multi-SSID flag
     * comes from the model's defaults. On MBB, only a flag of exactly 1 selects the multi path.
     * Every other device type goes to getHomeWlanSetting whatever the switch says.
     */
    private static void getWlanSetting(BaseEntityModel model, final WifiInfoCallback callback, final Context context) {
        String tag = TAG;
        GlobalModuleSwitchIoEntityModel mswitchResult = new GlobalModuleSwitchIoEntityModel();
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            mswitchResult = (GlobalModuleSwitchIoEntityModel) model;
        }
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            if (mswitchResult.getMultSsidEnable() != 1) {
                // 单Wifi
                LogUtil.i(tag, "Single wlan");
                getSingleWlanSetting(callback);
            } else {
                LogUtil.i(tag, "Multi wlan");
                getMultiWlanSetting(callback, context);
            }
        } else {
            getHomeWlanSetting(callback, context);
        }
    }

    /**
     * Returns the PSK of the first non-null item whose band equals "2.4GHz" exactly, even if that
     * PSK is itself empty. A null list, or no 2.4GHz item, yields "".
     */
    private static String getWpaPreSharedKey(List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicItems) {
        if (wifiBasicItems == null) {
            return "";
        }
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicItems) {
            if (item == null) {
                continue;
            }
            if (WIFI_FREQUENCY_2G.equals(item.getFrequencyBand())) {
                return item.getWpaPreSharedKey();
            }
        }
        return "";
    }

    /**
     * Two-stage lookup: basic settings supply the SSID, and XML security settings supply mode,
     * encryption and password. The result model is final and captured by the inner callback, so a
     * failure at either stage reports the same instance with errorCode -1.
     */
    private static void handleGetWlanBasicSettings(BaseEntityModel model, final WifiInfoCallback callback) {
        final WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
        if (!(model instanceof WifiBasicSettingsIoEntityModel) || model.errorCode != 0) {
            wifiInfoEntityModel.errorCode = -1;
            callback.getWifiInfo(wifiInfoEntityModel);
            return;
        }
        final WifiBasicSettingsIoEntityModel wifiBasicSetting = (WifiBasicSettingsIoEntityModel) model;
        XmlWlanApi.getWlanSecuritySettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof WifiSecuritySettingsIoEntityModel) || model.errorCode != 0) {
                    wifiInfoEntityModel.errorCode = -1;
                    callback.getWifiInfo(wifiInfoEntityModel);
                    return;
                }
                WifiSecuritySettingsIoEntityModel wifiSecuritySettings = (WifiSecuritySettingsIoEntityModel) model;
                wifiInfoEntityModel.setWifiSsid(wifiBasicSetting.getWifiSsid());
                wifiInfoEntityModel.setWifiMode(wifiSecuritySettings.getWifiAuthMode());
                wifiInfoEntityModel.setWifiBasicEncryptionModes(wifiSecuritySettings.getWifiBasicEncryptionModes());
                LogUtil.i(TAG, "Ssid-->", CommonLibUtil.fuzzyData(wifiInfoEntityModel.getWifiSsid()));
                // OPEN, AUTO and SHARE modes take WEP key 1, or "" when encryption is "NONE"; any
                // other mode takes the WPA PSK. For example, mode "SHARE" with encryption "WEP"
                // yields WEP key 1.
                if (WIFI_MODE_OPEN.equals(wifiInfoEntityModel.getWifiMode())
                        || WIFI_MODE_AUTO.equals(wifiInfoEntityModel.getWifiMode())
                        || WIFI_MODE_SHARE.equals(wifiInfoEntityModel.getWifiMode())) {
                    String psk = WIFI_MODE_NONE.equals(wifiSecuritySettings.getWifiBasicEncryptionModes()) ? ""
                            : wifiSecuritySettings.getWifiWepKey1();
                    wifiInfoEntityModel.setWifiPassword(psk);
                } else {
                    wifiInfoEntityModel.setWifiPassword(wifiSecuritySettings.getWifiWpaPsk());
                }
                wifiInfoEntityModel.errorCode = 0;
                callback.getWifiInfo(wifiInfoEntityModel);
            }
        });
    }

    /**
     * Same two requests as handleGetWlanBasicSettings, but failures go through
     * getWlanBasicInformationFailed, and the result is built by handleSingleSsid with band,
     * channel and enabled filled in.
     */
    private static void handleGetWlanBasicSettingsResponse(BaseEntityModel model, WifiInfoCallback callback) {
        if (!(model instanceof WifiBasicSettingsIoEntityModel) || model.errorCode != 0) {
            getWlanBasicInformationFailed(callback);
            return;
        }
        final WifiBasicSettingsIoEntityModel wifiBasicSetting = (WifiBasicSettingsIoEntityModel) model;
        XmlWlanApi.getWlanSecuritySettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof WifiSecuritySettingsIoEntityModel)
                        || model.errorCode != 0) {
                    getWlanBasicInformationFailed(callback);
                    return;
                }
                WifiSecuritySettingsIoEntityModel securityModel = (WifiSecuritySettingsIoEntityModel) model;
                WifiInfoEntityModel wifiInfoEntityModel = new WifiInfoEntityModel();
                // A fresh result model is created only after both requests succeed, and
                // handleSingleSsid fills and delivers it.
                handleSingleSsid(securityModel, wifiBasicSetting, wifiInfoEntityModel, callback);
            }
        });
    }

    /**
     * Builds the single-SSID result from the basic and security models. Any null argument reports
     * failure through getWlanBasicInformationFailed, which does nothing if the callback is the
     * null one.
     */
    private static void handleSingleSsid(WifiSecuritySettingsIoEntityModel securityModel,
                                         WifiBasicSettingsIoEntityModel wifiBasicSetting,
                                         WifiInfoEntityModel wifiInfoEntityModel,
                                         WifiInfoCallback callback) {
        if (securityModel == null || wifiBasicSetting == null || wifiInfoEntityModel == null || callback == null) {
            LogUtil.w(TAG, "handleSingleSsid return");
            getWlanBasicInformationFailed(callback);
            return;
        }
        // This check repeats the caller's error test, so the method stays correct when called with
        // an unchecked model; it reuses the supplied result model for the failure.
        if (securityModel.errorCode != 0) {
            wifiInfoEntityModel.errorCode = -1;
            callback.getWifiInfo(wifiInfoEntityModel);
            return;
        }
        wifiInfoEntityModel.setWifiSsid(wifiBasicSetting.getWifiSsid());
        wifiInfoEntityModel.setWifiMode(securityModel.getWifiAuthMode());
        // The band comes from the basic settings' wifi mode string. For example, "b/g/n" gives
        // 2.4GHz and "a/n/ac" gives 5GHz.
        wifiInfoEntityModel.setFrequencyBand(getWifiMode(wifiBasicSetting.getWifiMode()));
        wifiInfoEntityModel.setWifiBasicEncryptionModes(securityModel.getWifiBasicEncryptionModes());
        wifiInfoEntityModel.setChannel(wifiBasicSetting.getWifiChannel());
        // The enabled flag is true only for the string "1".
        wifiInfoEntityModel.setEnabled(WIFI_ENABLE.equals(wifiBasicSetting.getWifiEnable()));
        if (WIFI_MODE_OPEN.equals(wifiInfoEntityModel.getWifiMode())
                || WIFI_MODE_AUTO.equals(wifiInfoEntityModel.getWifiMode())
                || WIFI_MODE_SHARE.equals(wifiInfoEntityModel.getWifiMode())) {
            if (WIFI_MODE_NONE.equals(securityModel.getWifiBasicEncryptionModes())) {
                wifiInfoEntityModel.setWifiPassword("");
            } else {
                wifiInfoEntityModel.setWifiPassword(securityModel.getWifiWepKey1());
            }
        } else {
            wifiInfoEntityModel.setWifiPassword(securityModel.getWifiWpaPsk());
        }
        wifiInfoEntityModel.errorCode = 0;
        callback.getWifiInfo(wifiInfoEntityModel);
    }

    /**
     * On a valid switch it caches the model, then takes the multi path for the ATP V2 platform
     * check or for any multi-SSID flag value other than 0.
     */
    private static void handleWifiInformationData(BaseEntityModel model,
                                                  WifiInfoCallback callback) {
        if (!(model instanceof GlobalModuleSwitchIoEntityModel) || model.errorCode != 0) {
            LogUtil.w(TAG, "getGlobalModuleSwitch fail");
            getWlanBasicInformationFailed(callback);
            return;
        }
        // 模块
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) model;
        MCCache.setModelData("module-switch", model);
        // When this check passes, the multi path is used whatever the multi-SSID flag says.
        if (CommonUtil.isAtpV2Platform(true, moduleSwitchModel)) {
            getMultiWlanInformation(callback);
            return;
        }
        // Here only 0 means single, whereas getWlanSetting treats only 1 as multi. A flag of 2,
        // for example, goes multi here but single there.
        if (moduleSwitchModel.getMultSsidEnable() == 0) {
            // 单Wifi
            getSingleWlanInformation(callback);
        } else {
            // 多Wifi
            getMultiWlanInformation(callback);
        }
    }

    /**
     * Maps beacon type to mode and password. "Basic" gives SHARE with the WEP key at the item's
     * index. "None" gives NONE with an empty password, unless diagnosing is on, in which case the
     * PSK is exposed. Anything else gives the WPA PSK.
     */
    private static void handlerEncryptionType(WifiInfoEntityModel wifiInfo,
                                              WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem) {
        if (WIFI_BEACON_TYPE_BASIC.equals(wifiBasicItem.getBeaconType())) {
            wifiInfo.setWifiMode(WIFI_MODE_SHARE);
            String index = Integer.toString(wifiBasicItem.getWepKeyIndex());
            wifiInfo.setWifiPassword(wifiBasicItem.getWepKey().get(index));
        } else if (WIFI_BEACON_TYPE.equals(wifiBasicItem.getBeaconType())) {
            wifiInfo.setWifiMode(WIFI_MODE_NONE);
            wifiInfo.setWifiPassword("");
            // Only during diagnosis does an open network report its stored PSK instead of an empty
            // password.
            if (CommonUtil.isDiagnosing()) {
                wifiInfo.setWifiPassword(wifiBasicItem.getWpaPreSharedKey());
            }
        } else {
            // The mode here is localized display text from resources, not one of the mode
            // constants, so OPEN, AUTO and SHARE comparisons never match it.
            wifiInfo.setWifiMode(App.getAppContext().getString(R.string.IDS_plugin_offload_label_wpa_wpa2_psk));
            wifiInfo.setWifiPassword(wifiBasicItem.getWpaPreSharedKey());
        }
    }

    /**
     * Uses getActiveNetwork, which needs API level 23; the annotation only silences lint's
     * API-level check. Returns true only when the active network exists, has capabilities and
     * reports Wi-Fi transport.
     */
    @SuppressLint({"NewApi"})
    private static boolean hasWiFiTransportForSdk23(ConnectivityManager connectivityManager) {
        NetworkCapabilities nc;
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            LogUtil.w(TAG, "getNetworkType fail, network is null");
            return false;
        }
        nc = connectivityManager.getNetworkCapabilities(network);
        boolean hasTransport = nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        LogUtil.i(TAG, "hasWiFiTransportForSdk23:", hasTransport);
        return hasTransport;
    }

    /**
     * isConnected
     *
     * @return boolean
     */
    public static boolean isConnected() {
        return isConnected;
    }

    /**
     * True as soon as any non-null configured network has status CURRENT, logging its fuzzed SSID.
     * A null or empty list gives false.
     */
    private static boolean isConnectedCurrentWifi(List<WifiConfiguration> configuredNetworks) {
        if (configuredNetworks != null) {
            for (WifiConfiguration item : configuredNetworks) {
                if (item == null) {
                    continue;
                }
                if (item.status == WifiConfiguration.Status.CURRENT) {
                    LogUtil.i(TAG, "Connected wifi：", CommonLibUtil.fuzzyData(item.SSID));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only after it has invoked the callback, with a result or a failure. A null
     * security model or callback returns false without any callback, so the caller keeps looping
     * and ends in the shared failure path.
     */
    private static boolean isHandleMultiSsid(boolean isExtend,
                                             WifiMultiBasicSettingsIoEntityModel childModel,
                                             WifiMultiSecuritySettingsIoEntityModel wifiModel,
                                             WifiInfoCallback callback) {
        if (wifiModel == null || callback == null) {
            return false;
        }
        // In extended mode each basic SSID is paired with the security entry that has the same
        // index. Both the 2.4GHz band and the enabled flag come from that security entry.
        if (isExtend) {
            List<WifiMultiSecuritySettingsIoEntityModel> list = wifiModel.getSsidList();
            // A null per-SSID list is reported as failure, and the method returns true so the
            // caller stops iterating.
            if (list == null) {
                getWlanBasicInformationFailed(callback);
                return true;
            }

            for (WifiMultiSecuritySettingsIoEntityModel securityModel : list) {
                if (securityModel == null) {
                    continue;
                }
                if (childModel.getIndex() == securityModel.getIndex()) {
                    // 已开启
                    if (WIFI_FREQUENCY_2G.equals(getWifiMode(securityModel.getWifiMode()))
                            && WIFI_ENABLE.equals(securityModel.getWifiEnable())) {
                        setWifiInfo(childModel, securityModel, callback);
                        return true;
                    }
                }
            }
        } else {
            // In plain mode one security model serves every SSID. The enabled flag comes from the
            // basic entry, and the band from the shared security model's mode.
            if (WIFI_ENABLE.equals(childModel.getWifiEnable())
                    && WIFI_FREQUENCY_2G.equals(getWifiMode(wifiModel.getWifiMode()))) {
                // 已开启
                setWifiInfo(childModel, wifiModel, callback);
                return true;
            }
        }
        return false;
    }

    /**
     * isWifiConnected
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean isWifiConnected(Context context) {
        // When the specifier check passes, the cached flag is returned with no system query.
        // Otherwise the Wi-Fi NetworkInfo is read: CONNECTED, VERIFYING_POOR_LINK and
        // CAPTIVE_PORTAL_CHECK count as connected, and any other state falls back to the active
        // network's capabilities.
        if (context == null) {
            return false;
        }
        if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
            return isConnected;
        } else {
            String tag = TAG;
            Object object = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // If the service is not a ConnectivityManager, the method falls through and reports
            // not connected.
            if (object instanceof ConnectivityManager) {
                ConnectivityManager connectivityManager = (ConnectivityManager) object;
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiInfo == null) {
                    return false;
                }
                NetworkInfo.DetailedState detailedState = wifiInfo.getDetailedState();
                LogUtil.i(tag, "==== wifi getState:", detailedState);
                if (NetworkInfo.DetailedState.CONNECTED.equals(detailedState)) {
                    LogUtil.i(tag, "====wifi Connected====");
                    return true;
                } else if (NetworkInfo.DetailedState.VERIFYING_POOR_LINK.equals(detailedState)
                        || NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.equals(detailedState)) {
                    LogUtil.i(tag, "====VERIFYING_POOR_LINK or CAPTIVE_PORTAL_CHECK====");
                    return true;
                }
                // Even when the Wi-Fi NetworkInfo state is not connected, the active network can
                // still report Wi-Fi transport, and that counts as connected.
                return hasWiFiTransportForSdk23(connectivityManager);
            }
        }
        return false;
    }

    /**
     * sIsConnected
     *
     * @param sIsConnected sIsConnected
     */
    public static void setIsConnected(boolean sIsConnected) {
        // Only writer of the shared flag. isWifiConnected reads it when the specifier check
        // passes.
        isConnected = sIsConnected;
    }

    /**
     * SSID, auth mode, encryption, WEP key and PSK come from the basic entry, while band, channel
     * and enabled come from the security model. For example, a security wifiMode of "b/g/n/ax"
     * yields 2.4GHz.
     */
    private static void setWifiInfo(WifiMultiBasicSettingsIoEntityModel childModel,
                                    WifiMultiSecuritySettingsIoEntityModel securityModel,
                                    WifiInfoCallback callback) {
        WifiInfoEntityModel model = new WifiInfoEntityModel();
        model.setWifiSsid(childModel.getWifiSsid());
        model.setWifiMode(childModel.getWifiAuthMode());
        model.setWifiBasicEncryptionModes(childModel.getWifiBasicEncryptionModes());
        model.setFrequencyBand(getWifiMode(securityModel.getWifiMode()));
        model.setChannel(securityModel.getWifiChannel());
        model.setEnabled(WIFI_ENABLE.equals(securityModel.getWifiEnable()));
        model.setId(childModel.getId());
        if (WIFI_MODE_OPEN.equals(model.getWifiMode())
                || WIFI_MODE_AUTO.equals(model.getWifiMode())
                || WIFI_MODE_SHARE.equals(model.getWifiMode())) {
            if (WIFI_MODE_NONE.equals(childModel.getWifiBasicEncryptionModes())) {
                model.setWifiPassword("");
            } else {
                model.setWifiPassword(childModel.getWifiWepKey1());
            }
        } else {
            model.setWifiPassword(childModel.getWifiWpaPsk());
        }
        model.errorCode = 0;
        // The model is fully built before this check; a null callback just drops it.
        if (callback != null) {
            callback.getWifiInfo(model);
        }
    }

    /**
     * Uses the same rule as the other password pickers and reads the mode already stored on the
     * result model. OPEN, AUTO and SHARE take WEP key 1, or "" when encryption is "NONE"; other
     * modes take the WPA PSK.
     */
    private static void setWifiPassword(WifiInfoEntityModel wifiInfoEntityModel, WifiMultiBasicSettingsIoEntityModel multiWifiBasic) {
        String wifiMode = wifiInfoEntityModel.getWifiMode();
        if (WIFI_MODE_OPEN.equals(wifiMode)
                || WIFI_MODE_AUTO.equals(wifiMode)
                || WIFI_MODE_SHARE.equals(wifiMode)) {
            // 不需要认证
            String password = WIFI_MODE_NONE.equals(multiWifiBasic.getWifiBasicEncryptionModes()) ? "" : multiWifiBasic.getWifiWepKey1();
            wifiInfoEntityModel.setWifiPassword(password);
        } else {
            wifiInfoEntityModel.setWifiPassword(multiWifiBasic.getWifiWpaPsk());
        }
    }
}
