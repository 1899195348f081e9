/*
 * Keeps the Wi-Fi plugin auto-upgrade switch in local storage and, for China-region users logged
 * in through HmsAccountManager, in cloud customer data. A write goes to the cloud first and is
 * stored locally only if it succeeds. Outside China or when logged out, the value is stored
 * locally and the callback is answered at once. A read copies the cloud value into local storage.
 * A separate privacy key holds a preset value that syncPrivacyAutoUpgradeKey uploads once and then
 * clears.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 插件自动升级工具
 *
 */
public class PluginAutoUpgradeUtil {
    public static final String TAG = "j79";

    /**
     * 设置wifi自动更新插件开关
     *
     * @param isAutoUpgradeKey wifi自动更新插件开关
     * @param callback 云侧回调
     */
    public static void setPluginAutoUpgradeKey(boolean isAutoUpgradeKey, ResultCallback14 callback) {
        // The switch is stored as the string true or false, both locally and inside the cloud
        // payload.
        String autoUpgradeKey = isAutoUpgradeKey ? "true" : "false";
        LogUtil.info(true, TAG, "setPluginAutoUpgradeKey ", autoUpgradeKey);

        if (!CustCommUtil.isChinaRegion()) {
            DataBaseApi.setInternalStorage("wifi_auto_download_plugin", autoUpgradeKey);
            if (callback != null) {
                callback.onResult(0, "not China region", null);
            }
            return;
        }

        if (!HmsAccountManager.isHmsLoggedIn()) {
            LogUtil.info(true, TAG, "getPluginAutoUpgradeKey hms not login");
            DataBaseApi.setInternalStorage("wifi_auto_download_plugin", autoUpgradeKey);
            if (callback != null) {
                callback.onResult(1000, "not login", null);
            }
            return;
        }

        JSONObject dataObject = new JSONObject();
        dataObject.put("wifi-auto-download-plugin", autoUpgradeKey);
        JSONObject dataObject2 = new JSONObject();
        // The cloud value is double encoded: the value field holds the JSON text
        // {"wifi-auto-download-plugin":"true"} as a string.
        dataObject2.put("value", dataObject.toJSONString());
        // The result arrives asynchronously in onAutoUpgradeKeySet, which decides whether local
        // storage is updated.
        CommControl.getInstance().storeCustomerData("wifi-auto-download-plugin", dataObject2,
            3, (errorCode, message, data) -> {
                onAutoUpgradeKeySet(autoUpgradeKey, callback, errorCode, message, data);
        });
    }

    /**
     * 获取wifi自动更新插件开关
     *
     * @param callback 云侧回调
     */
    public static void getPluginAutoUpgradeKey(ResultCallback14 callback) {
        // Nothing is read outside China; the callback gets 0 and the local value is left as it is.
        if (!CustCommUtil.isChinaRegion()) {
            if (callback != null) {
                callback.onResult(0, "not China region", null);
            }
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            LogUtil.error(true, TAG, "getPluginAutoUpgradeKey hms not login");
            if (callback != null) {
                // The getter reports -1 when logged out, while the setter reports 1000 for the
                // same state.
                callback.onResult(-1, "not login", null);
            }
            return;
        }

        CommControl.getInstance().getCustomerData("wifi-auto-download-plugin", (errorCode, message, data) -> {
            onAutoUpgradeKeyUpdated(callback, errorCode, message, data);
        }, 3);
    }

    /**
     * 预置wifi自动更新插件
     *
     * @param isAutoUpgradeKey wifi自动更新插件开关
     */
    public static void setPrivacyAutoUpgradeKey(boolean isAutoUpgradeKey) {
        // Both keys get the same value, so syncPrivacyAutoUpgradeKey finds them equal and uploads
        // it.
        String autoUpgradeKey = isAutoUpgradeKey ? "true" : "false";
        DataBaseApi.setInternalStorage("wifi_auto_download_plugin", autoUpgradeKey);
        DataBaseApi.setInternalStorage("privacy_wifi_auto_download_plugin", autoUpgradeKey);
        syncPrivacyAutoUpgradeKey();
    }

/**
 * 获取wifi自动更新插件开关回调
 */
    public static void onAutoUpgradeKeyUpdated(ResultCallback14 callback, int errorCode, String message, Object object) {
        LogUtil.info(true, TAG, "updatePluginAutoUpgradeKey errorCode ", errorCode);
        // Any error code or a payload that is not a JSONObject is reported as -1, without touching
        // local storage.
        if (errorCode != 0 || !(object instanceof JSONObject)) {
            if (callback != null) {
                callback.onResult(-1, "invalid response", null);
            }
            return;
        }
        String autoUpgradeKey = FastJsonUtils.getStringValue((JSONObject)object, "wifi-auto-download-plugin");
        // Only the exact strings true and false are accepted; any other value keeps the stored
        // switch unchanged.
        if (!"true".equals(autoUpgradeKey) && !"false".equals(autoUpgradeKey)) {
            LogUtil.warn(true, TAG, "updatePluginAutoUpgradeKey invalid key");
            if (callback != null) {
                callback.onResult(-1, "not login", null);
            }
            return;
        }
        LogUtil.info(true, TAG, "updatePluginAutoUpgradeKey autoUpgradeKey ", autoUpgradeKey);
        DataBaseApi.setInternalStorage("wifi_auto_download_plugin", autoUpgradeKey);
        if (callback != null) {
            callback.onResult(0, "not login", null);
        }
    }

/**
 * 同步预置wifi自动更新插件开关
 */
    public static void syncPrivacyAutoUpgradeKey() {
        String privacyAutoUpgradeKey = DataBaseApi.getInternalStorage("privacy_wifi_auto_download_plugin");
        if (TextUtils.isEmpty(privacyAutoUpgradeKey)) {
            // Null means the key was never written, so it is set to empty; empty means no preset
            // is waiting to be uploaded.
            if (privacyAutoUpgradeKey == null) {
                DataBaseApi.setInternalStorage("privacy_wifi_auto_download_plugin", "");
            }
            return;
        }
        String pluginAutoUpgradeKey = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        // If the local switch no longer matches the preset, the preset is dropped instead of
        // uploaded, so the local value wins.
        if (!TextUtils.equals(pluginAutoUpgradeKey, privacyAutoUpgradeKey)) {
            LogUtil.info(true, TAG, "privacy and local not equal");
            DataBaseApi.setInternalStorage("privacy_wifi_auto_download_plugin", "");
            return;
        }
        // Uploads through the normal setter and clears the preset only on result 0. Outside China
        // the setter reports 0 at once, so the preset is cleared there too; a failed upload leaves
        // it in place for the next call.
        setPluginAutoUpgradeKey(TextUtils.equals(pluginAutoUpgradeKey, "true"),
            (errorCode, message, data) -> clearPrivacyKeyOnResult(errorCode, message, data));
    }

/**
 * pluginAutoUpgrade保存回调
 */
    public static void onAutoUpgradeKeySet(String autoUpgradeKey, ResultCallback14 callback,
        int errorCode, String message, Object object) {
        LogUtil.info(true, TAG, "setPluginAutoUpgradeKey errCode=", errorCode);
        // Local storage follows the cloud only after a successful store; the callback always
        // receives the raw result.
        if (errorCode == 0) {
            DataBaseApi.setInternalStorage("wifi_auto_download_plugin", autoUpgradeKey);
        }
        if (callback != null) {
            callback.onResult(errorCode, message, object);
        }
    }

/**
 * 同步预置wifi自动更新插件回调，成功时清除预置值
 */
    public static void clearPrivacyKeyOnResult(int errorCode, String message, Object object) {
        if (errorCode == 0) {
            DataBaseApi.setInternalStorage("privacy_wifi_auto_download_plugin", "");
        }
    }
}
