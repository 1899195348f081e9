/*
 * Answers a plugin's request for the latest firmware version allowed for a device.
 * getAllowlistLatestVersion2 checks the JSON parameters and looks up the device by deviceId.
 * processAllowlistLatestVersion2 then reads the allowlist from internal storage, gathers the
 * FirmwareVersion of each entry whose DeviceId equals the device's product id, and falls back to a
 * default version when none match. findLatestVersion picks the greatest version. After the
 * argument check, every outcome is reported through CallbackResponder as failure code -1004 or
 * -2003, a success carrying a firmwareVersion JSON string, or a success with no data when there is
 * no allowlist.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class LatestVersionHelper {
    public static final String TAG = "t79";

    /**
     * Picks the version whose numeric segments compare largest and reports it; an empty list
     * reports an empty version.
     */
    public static void findLatestVersion(List<String> list, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "filterLatestVersion");
        // The result stays empty when no entry parses to a positive number, and an empty
        // firmwareVersion is then reported as success.
        String latestVersion = "";
        long latestNumber = 0;
        for (String version : list) {
            if (!TextUtils.isEmpty(version)) {
                // Only digits, dots and brackets are accepted, e.g. "1.0.0.0(1.0.0)"; versions are
                // compared segment by segment, so "2.0.0" is later than "1.10.0".
                String digits = version.replace(".", "").replaceAll("[()]", "");
                try {
                    // Long.parseLong rejects anything but an optional sign and digits, as well as
                    // numbers too large for a long, and both end in the catch. A zero or negative
                    // value, as from "0.0.0", is skipped by the check below.
                    long parseLong = Long.parseLong(digits);
                    String tag = TAG;
                    LogUtil4.infoWithFile(true, tag, "currentNewVersion:", digits);
                    // The first valid version is taken as it is, and later ones replace it only
                    // when compareVersions ranks them strictly higher, so among equal versions the
                    // earliest wins.
                    if (parseLong > 0 && (latestVersion.isEmpty() || compareVersions(version, latestVersion) > 0)) {
                        latestNumber = parseLong;
                        latestVersion = version;
                    }
                } catch (NumberFormatException unused) {
                    LogUtil4.errorWithFile(true, TAG, "numberFormatException");
                }
            }
        }
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "trust list latest version:", latestVersion);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("firmwareVersion", latestVersion);
        CallbackResponder.dispatchSuccess(pluginCallback, 1, "operation success", jsonObject.toString());
    }

    private static int compareVersions(String first, String second) {
        String[] firstParts = first.split("[.()]");
        String[] secondParts = second.split("[.()]");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            long firstValue = i < firstParts.length && !firstParts[i].isEmpty() ? Long.parseLong(firstParts[i]) : 0;
            long secondValue = i < secondParts.length && !secondParts[i].isEmpty() ? Long.parseLong(secondParts[i]) : 0;
            if (firstValue != secondValue) {
                return Long.compare(firstValue, secondValue);
            }
        }
        return 0;
    }

    public static String getDeviceProperty(String paramJson, String key) {
        // A missing key gives null from fastjson's getString, which the caller's TextUtils.isEmpty
        // check treats the same as an empty string.
        JSONObject parseJsonObject = JsonUtil3.getInstance().parseJsonObject(paramJson);
        if (parseJsonObject == null) {
            return "";
        }
        return parseJsonObject.getString(key);
    }

    public static void getAllowlistLatestVersion2(String paramJson, PluginCallback pluginCallback) {
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "getAllowlistLatestVersion()");
        // An empty parameter string or a null callback returns here without reporting anything to
        // the callback.
        if (TextUtils.isEmpty(paramJson) || pluginCallback == null) {
            LogUtil4.warnWithFile(true, tag, "paramJsonString or callback is null");
            return;
        }
        String deviceProperty = getDeviceProperty(paramJson, "deviceId");
        if (TextUtils.isEmpty(deviceProperty)) {
            LogUtil4.warnWithFile(true, tag, "deviceId is empty");
            CallbackResponder.dispatchFailure(pluginCallback, -1004, "method args error", null);
            return;
        }
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceProperty);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, tag, "deviceEntity is null");
            CallbackResponder.dispatchFailure(pluginCallback, -2003, "operation failure", null);
            return;
        }
        processAllowlistLatestVersion2(deviceEntity, pluginCallback);
    }

    public static void processAllowlistLatestVersion2(AiLifeDeviceEntity aiLifeDeviceEntity, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "processAllowlistLatestVersion()");
        String prodId = aiLifeDeviceEntity.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is empty or null");
            CallbackResponder.dispatchFailure(pluginCallback, -2003, "operation failure", null);
            return;
        }
        // A null parse result reports success code 0 with no data, unlike the default-version
        // answer below, which uses code 1.
        List<JSONObject> parseList = FastJsonUtils2.parseList(DataBaseApi.getInternalStorage("white_list"), JSONObject.class);
        if (parseList == null) {
            LogUtil4.warnWithFile(true, TAG, "Allowlist is null");
            CallbackResponder.dispatchSuccess(pluginCallback, 0, "operation success", null);
            return;
        }
        List<String> versionList = new ArrayList<>(1);
        // Null entries are logged and skipped, and entries for other products are skipped
        // silently. Empty versions are logged and not collected, while duplicates are kept, which
        // does not change the maximum.
        for (JSONObject jsonObject : parseList) {
            if (jsonObject == null) {
                LogUtil4.warnWithFile(true, TAG, "jsonObject is null");
            } else if (!TextUtils.equals(prodId, jsonObject.getString("DeviceId"))) {
                continue;
            } else {
                String string = jsonObject.getString("FirmwareVersion");
                if (TextUtils.isEmpty(string)) {
                    LogUtil4.warnWithFile(true, TAG, "version is empty or null");
                } else {
                    versionList.add(string);
                }
            }
        }
        if (versionList.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "this device has not been configured\uff0cReturns the default plug-in version");
            JSONObject defaultVersion = new JSONObject();
            defaultVersion.put("firmwareVersion", "1.0.0.0(1.0.0)");
            CallbackResponder.dispatchSuccess(pluginCallback, 1, "operation success", defaultVersion.toString());
            return;
        }
        findLatestVersion(versionList, pluginCallback);
    }
}
