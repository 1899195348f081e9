/*
 * Keeps click sound, click vibration, push agreement and the recommend switch in step between
 * local internal storage and the cloud customer-data store. syncAll fetches the app settings, the
 * recommend config and the recommend switch. applyCloudSettings lets cloud values win only when
 * their timestamp is newer than the local save time. A local edit is marked by
 * "new_setting_value_save_flag" set to "true"; that flag gates uploads and is cleared after a
 * successful store. The volatile syncEnabled flag lets syncAll run once, until a failed
 * app-settings fetch, restartSync, reset or release turns it back on.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.entity.RecommendConfig;
import com.huawei.smarthome.homeservice.localattr.CloudLogCollection;

/**
 * 应用设置云端同步工具类
 */
public class AppInitHelper {
    public static final String TAG = "uw6";

    /**
     * Starts true so the first syncAll runs. syncAll turns it off, and requestAppSettings turns it
     * back on when the fetch fails, so a later syncAll can retry.
     */
    public static volatile boolean syncEnabled = true;

    public static String getTag() {
        return TAG;
    }

    /**
     * Stores the local recommend switch under cloud key "recommendSwitch" only when there is a
     * login, a local edit is pending and recommend is available. Each refusal returns without
     * touching any state.
     */
    public static void uploadRecommendSwitch() {
        if (!HmsAccountManager.isHmsLoggedIn()) {
            return;
        }
        if (!"true".equals(DataBaseApi.getInternalStorage("new_setting_value_save_flag"))) {
            LogUtil.infoWithFile(true, TAG, "storeSettingStatus values not modified, so return");
            return;
        }
        if (!isRecommendAvailable()) {
            LogUtil.warnWithFile(true, TAG, "getLocalRecommendConfigStatus false");
            return;
        }

        // Anything other than the exact string "false" uploads as 1, including an unset value. For
        // example, stored "false" gives 0 and null gives 1.
        int storeValue = !TextUtils.equals("false", DataBaseApi.getInternalStorage("NEW_HMS_RECOMMEND"))
            ? 1 : 0;
        JSONObject valuesObj = new JSONObject();
        valuesObj.put("recommendSwitch", storeValue);
        // The inner object travels as a JSON string under "value", e.g.
        // {"value":"{\"recommendSwitch\":1}"}, so a reader has to parse it twice.
        JSONObject cloudSettingObj = new JSONObject();
        cloudSettingObj.put("value", JSON.toJSONString(valuesObj));
        // On success, onSetRecommendStatusResult clears the pending-edit flag. uploadAppSettings
        // uses the same flag, so a successful store by either one clears it for both.
        CloudDataManager.getInstance().storeCustomerData("recommendSwitch",
            cloudSettingObj, 3, (errCode, errMsg, payload) -> onSetRecommendStatusResult(errCode, errMsg, payload));
    }

    /**
     * Calls updateHmsState only when the stored agreement is exactly "true", the push feature is
     * enabled and the region is not global. Any other combination, including an unset agreement,
     * goes to initHmsSession.
     */
    public static void updatePushAgreement() {
        if ("true".equals(DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT"))
            && CustCommUtil.isFeatureEnabled("push") && !CustCommUtil.isGlobalRegion()) {
            HmsAccountManager.updateHmsState();
        } else {
            HmsAccountManager.initHmsSession();
        }
    }

    public static void addLogCollectionListener(RequestCallback callback) {
        CloudLogCollection.getCloudLogCollectionStatus(callback);
    }

    /**
     * Fetches cloud key "appsettings" and passes a JSONObject payload on to applyCloudSettings
     * through handleCloudSettings.
     */
    public static void requestAppSettings() {
        long cloudStart = System.currentTimeMillis();
        CloudDataManager.getInstance().getCustomerData("appsettings", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object payload) {
                // A success code with a payload that is not a JSONObject, including null, counts
                // as a failure and re-enables sync.
                if (errorCode == 0 && payload instanceof JSONObject) {
                    handleCloudSettings((JSONObject) payload);
                    // Sync stays off after a good fetch, so repeated syncAll calls do nothing
                    // until something re-enables it.
                    setSyncEnabled(false);
                } else {
                    setSyncEnabled(true);
                }
                System.currentTimeMillis();
                getTag();
            }
        }, 3);
    }

    /**
     * With a login and recommend available, the first app start pushes the local value to the
     * cloud instead of reading it. Later starts read the cloud value through
     * onRecommendSwitchResult.
     */
    public static void requestRecommendSwitch() {
        if (!HmsAccountManager.isHmsLoggedIn()) {
            LogUtil.warnWithFile(true, TAG, "isHmsLogin false");
            return;
        }
        if (!isRecommendAvailable()) {
            LogUtil.warnWithFile(true, TAG, "getLocalRecommendConfigStatus close");
            return;
        }
        if (AppGlobals.isAppFirstStartStatic()) {
            uploadRecommendSwitch();
        } else {
            CloudDataManager.getInstance().getCustomerData("recommendSwitch",
                (errCode, errMsg, payload) -> onRecommendSwitchResult(errCode, errMsg, payload), 3);
        }
    }

    /**
     * An error code only logs. A null payload means there is no cloud record yet, so the switch is
     * opened locally, marked as edited and uploaded.
     */
    public static void onRecommendSwitchResult(int errCode, String errMsg, Object payload) {
        if (errCode != 0) {
            LogUtil.warnWithFile(true, TAG, "getCloudRecommendSwitchStatus  ", errCode);
        } else if (payload == null) {
            setOpenRecommendSwitchStatus(true);
            uploadRecommendSwitch();
        } else if (payload instanceof JSONObject) {
            try {
                JSONObject recommendObj = (JSONObject) payload;
                // fastjson returns 0 for a missing key, so a record without "recommendSwitch"
                // stores "false". Any non-zero value, e.g. 2, stores "true".
                int stateInt = recommendObj.getIntValue("recommendSwitch");
                DataBaseApi.setInternalStorage("NEW_HMS_RECOMMEND",
                    stateInt == 0 ? "false"
                        : "true");
            } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException exp) {
                LogUtil.errorWithFile(true, "get stateInt fail");
            }
        }
    }

    /**
     * Puts the sync state back to its start value, as before the first sync.
     */
    public static void reset() {
        syncEnabled = true;
    }

    /**
     * Returns its argument unchanged so the call can be used as a value; it has no other side
     * effect.
     */
    public static boolean setSyncEnabled(boolean isSyncEnabled) {
        syncEnabled = isSyncEnabled;
        return isSyncEnabled;
    }

    public static boolean isRecommendAvailable() {
        return true;
    }

    /**
     * The switch is open unless the stored value is exactly "false". Because isRecommendAvailable
     * returns true as shown, the stored value alone decides.
     */
    public static boolean isRecommendSwitchOpen() {
        boolean isAvailable = isRecommendAvailable();
        boolean isClosed = TextUtils.equals(DataBaseApi.getInternalStorage("NEW_HMS_RECOMMEND"), "false");
        return isAvailable && !isClosed;
    }

    /**
     * Skipped without a login; otherwise queries the recommend config and stores the outcome
     * through onRecommendConfigResult.
     */
    public static void requestRecommendConfig() {
        if (!HmsAccountManager.isHmsLoggedIn()) {
            return;
        }
        HouseMemberManager.getInstance().queryRecommendConfig((errCode, errMsg, payload)
            -> onRecommendConfigResult(errCode, errMsg, payload));
    }

    /**
     * Stores the parsed Android config value under "recommend_config_status". An error code, a
     * non-String payload or a string that parses to null all store "false".
     */
    public static void onRecommendConfigResult(int errCode, String errMsg, Object payload) {
        LogUtil.infoWithFile(true, TAG, "errCode = ", errCode);
        if (errCode == 0 && payload instanceof String) {
            RecommendConfig config = FastJsonUtils.parseObjectOfClass((String) payload, RecommendConfig.class);
            if (config == null) {
                LogUtil.errorWithFile(true, TAG, "config null");
                DataBaseApi.setInternalStorage("recommend_config_status", "false");
                return;
            }
            DataBaseApi.setInternalStorage("recommend_config_status", config.getRecommendConfigAndroid());
        } else {
            DataBaseApi.setInternalStorage("recommend_config_status", "false");
        }
    }

    public static void onSetRecommendStatusResult(int errCode, String errMsg, Object payload) {
        if (errCode == 0) {
            DataBaseApi.setInternalStorage("new_setting_value_save_flag", "false");
            LogUtil.infoWithFile(true, TAG, "setHmsRecommendStatus success");
        } else {
            LogUtil.infoWithFile(true, TAG, "setHmsRecommendStatus failed");
        }
    }

    public static void setCloudLogCollectionStatus(String status) {
        CloudLogCollection.setCloudLogCollectionStatus(status);
    }

    /**
     * Builds {"appsettings":{sound, vibrate, push}, "updateCloudTimeStamp":...} from the stored
     * strings and sends it as a JSON string under "value". Unlike uploadRecommendSwitch, it does
     * not check the login or the pending-edit flag itself.
     */
    public static void uploadAppSettings() {
        JSONObject cloudSettings = new JSONObject();
        JSONObject values = new JSONObject();
        values.put("dev_scense_click_sound", DataBaseApi.getInternalStorage("NEW_CLICK_SOUND"));
        values.put("dev_scense_click_vibrate", DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE"));
        values.put("rec_push_ad_agreement", DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT"));
        cloudSettings.put("appsettings", values);
        String saveTime = DataBaseApi.getInternalStorage("new_setting_value_save_time");
        // A stored save time is sent as a String. When none is stored, the current time is sent as
        // a Long, so the cloud field can have either type; applyCloudSettings reads it with
        // getLong.
        Object saveCloudTime = TextUtils.isEmpty(saveTime) ? Long.valueOf(System.currentTimeMillis()) : saveTime;
        cloudSettings.put("updateCloudTimeStamp", saveCloudTime);
        JSONObject finalValues = new JSONObject();
        finalValues.put("value", JSON.toJSONString(cloudSettings));
        CloudDataManager.getInstance().storeCustomerData("appsettings", finalValues,
            3, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object payload) {
                    if (errorCode == 0) {
                        DataBaseApi.setInternalStorage("new_setting_value_save_flag", "false");
                        LogUtil.infoWithFile(true, getTag(), "storeSettingDate values, success");
                    } else {
                        LogUtil.infoWithFile(true, getTag(), "storeSettingDate values, failed");
                    }
                }
            });
    }

    /**
     * Restores the defaults: sound "false", vibrate "true", push "true". It also clears the
     * pending-edit flag and sets the save time to "-1", so the next cloud record with any
     * timestamp above -1 overrides the local values.
     */
    public static void resetAppSetting() {
        LogUtil.infoWithFile(true, TAG, "resetAppSetting values");
        DataBaseApi.setInternalStorage("NEW_CLICK_SOUND", "false");
        DataBaseApi.setInternalStorage("NEW_CLICK_VIBRATE", "true");
        DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "true");
        DataBaseApi.setInternalStorage("new_setting_value_save_flag", "false");
        DataBaseApi.setInternalStorage("new_setting_value_save_time", String.valueOf(-1L));
    }

    /**
     * 本地设置为空时写入默认值，并应用点击音效、振动及推送设置
     */
    public static void initAppSetting() {
        String clickSoundValue = DataBaseApi.getInternalStorage("NEW_CLICK_SOUND");
        if (TextUtils.isEmpty(clickSoundValue)) {
            DataBaseApi.setInternalStorage("NEW_CLICK_SOUND", "false");
        }
        String clickVibrateValue = DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE");
        if (TextUtils.isEmpty(clickVibrateValue)) {
            DataBaseApi.setInternalStorage("NEW_CLICK_VIBRATE", "true");
        }
        String pushValue = DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT");
        if (TextUtils.isEmpty(pushValue)) {
            DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "true");
        }
        // The flags are read back from storage after the defaults are filled in, so an unset key
        // applies its default. The log below still shows the values as first read, which are empty
        // for defaulted keys.
        ClickFeedback.setClickSoundFlag("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_SOUND")));
        ClickFeedback.setClickVibrateFlag("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE")));
        updatePushAgreement();
        LogUtil.infoWithFile(true, TAG, "initAppSetting clickSoundValue=", clickSoundValue,
            ",clickVibrateValue=", clickVibrateValue, ",pushValue=", pushValue);
    }

    /**
     * Clears the stored scene-sequence timestamp and marks the scene sequence as not saved in the
     * default preferences.
     */
    public static void resetSceneSequence() {
        PreferenceUtils.putDefaultString("updateDevSeqTimeStamp", "");
        PreferenceUtils.putDefaultString("isSaveSceneSequence", Boolean.FALSE.toString());
    }

    /**
     * Uploads the app settings, then the recommend switch, which makes its own login and
     * pending-edit checks.
     */
    public static void persistSettings() {
        uploadAppSettings();
        uploadRecommendSwitch();
    }

    /**
     * cloudTimestamp 云端的时间<br>
     * localTimestamp 本地数据的更新时间<br>
     * localTimestamp >= cloudTimestamp 使用本地数据<br>
     * localTimestamp < cloudTimestamp 使用云端数据<br>
     */
    public static void applyCloudSettings(JSONObject payload) {
        Long cloudTimestamp;
        try {
            // A value getLong cannot convert is handled like a missing key: cloudTimestamp stays
            // null and the method returns with no changes.
            cloudTimestamp = payload.getLong("updateCloudTimeStamp");
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            cloudTimestamp = null;
            LogUtil.errorWithFile(true, TAG, "json Exception ! get Long error");
        }
        if (cloudTimestamp == null) {
            LogUtil.infoWithFile(true, TAG, "settings cloudTimestamp is null, not update by cloud");
            return;
        }
        // An unset or unparsable local save time counts as -1, so any cloud timestamp of 0 or more
        // wins. For example, local 500 and cloud 800 applies the cloud values, while equal
        // timestamps keep the local ones.
        long localTimestamp = CommonUtils.parseLong(
            DataBaseApi.getInternalStorage("new_setting_value_save_time"), -1L);
        LogUtil.infoWithFile(true, TAG, "cloudTimestamp=", cloudTimestamp, ",localTimestamp=", localTimestamp);

        if (localTimestamp < cloudTimestamp) {
            try {
                JSONObject appSettings = FastJsonUtils.getJsonObject(payload, "appsettings");
                // A record without an "appsettings" object still posts the sync event, so
                // listeners refresh anyway.
                if (appSettings == null) {
                    LogUtil.errorWithFile(true, TAG, "getJsonObject null");
                    EventBus.post(new EventBus.Event("sync_app_setting_config_from_cloud"));
                    return;
                }

                final String settingValueDefaultTrue = "true";
                final String settingValueDefaultFalse = "false";
                // getBoolean gives null for an absent key. Each setting, and its live flag, is
                // therefore written only when the cloud record carries it.
                Boolean isClickSound = appSettings.getBoolean("dev_scense_click_sound");
                if (isClickSound != null) {
                    DataBaseApi.setInternalStorage("NEW_CLICK_SOUND",
                        isClickSound ? settingValueDefaultTrue : settingValueDefaultFalse);
                    ClickFeedback.setClickSoundFlag(isClickSound);
                }
                Boolean isClickVibrate = appSettings.getBoolean("dev_scense_click_vibrate");
                if (isClickVibrate != null) {
                    DataBaseApi.setInternalStorage("NEW_CLICK_VIBRATE",
                        isClickVibrate ? settingValueDefaultTrue : settingValueDefaultFalse);
                    ClickFeedback.setClickVibrateFlag(isClickVibrate);
                }
                Boolean isPushEnable = appSettings.getBoolean("rec_push_ad_agreement");
                if (isPushEnable != null) {
                    DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT",
                        isPushEnable ? settingValueDefaultTrue : settingValueDefaultFalse);
                    // Re-evaluates the push path, because the stored agreement it reads has just
                    // changed.
                    updatePushAgreement();
                }
                LogUtil.infoWithFile(true, TAG, "updateSettingValues isClickSound=", isClickSound,
                    ",isClickVibrate=", isClickVibrate, ",isPushEnable=", isPushEnable);
                // Posted after the cloud values are applied. When local data is newer, or when
                // parsing throws, no event is sent.
                EventBus.post(new EventBus.Event("sync_app_setting_config_from_cloud"));
            } catch (JSONException | IllegalStateException | NumberFormatException | ClassCastException e) {
                LogUtil.errorWithFile(true, TAG, "updateSettingValues exception");
            }
        }
    }

    public static void handleCloudSettings(JSONObject cloudSettings) {
        applyCloudSettings(cloudSettings);
    }

    /**
     * Does nothing unless a local edit is pending. Otherwise it runs persistSettings on the thread
     * pool, so the caller does not wait on the uploads.
     */
    public static void scheduleSettingsStore() {
        if (!"true".equals(DataBaseApi.getInternalStorage("new_setting_value_save_flag"))) {
            LogUtil.infoWithFile(true, TAG, "storeSettingStatus values not modified, so return");
            return;
        }
        LogUtil.infoWithFile(true, TAG, "storeSettingStatus start");
        ThreadPoolUtils.execute(() -> persistSettings());
    }

    public static void refreshCloudLogStatus() {
        CloudLogCollection.refreshLogCollectionStatus();
    }

    /**
     * Marks a local edit as pending so the next uploadRecommendSwitch is not skipped, then stores
     * "true" or "false".
     */
    public static void setOpenRecommendSwitchStatus(boolean status) {
        LogUtil.infoWithFile(true, TAG, "setOpenRecommendSwitchStatus values = ", status);
        DataBaseApi.setInternalStorage("new_setting_value_save_flag", "true");
        DataBaseApi.setInternalStorage("NEW_HMS_RECOMMEND",
            !status ? "false" : "true");
    }

    /**
     * 同步所有云端数据
     */
    public static void syncAll() {
        // Checks the flag, then clears it, so only the first call runs until the flag is set
        // again. The requests are issued in this order: app settings, recommend config, recommend
        // switch.
        if (!syncEnabled) {
            return;
        }
        setSyncEnabled(false);
        requestAppSettings();
        requestRecommendConfig();
        requestRecommendSwitch();
    }

    /**
     * 重新开启同步并同步所有云端数据
     */
    public static void restartSync() {
        // Setting the flag first means syncAll always gets past its guard.
        setSyncEnabled(true);
        syncAll();
    }

    /**
     * On app exit: the next start in this process syncs the cloud data again.
     */
    public static void release() {
        setSyncEnabled(true);
    }
}
