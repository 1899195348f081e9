/*
 * Keeps a locally stored firmware-upgrade allowlist current and answers version questions from it.
 * downloadUpgradeWhiteListVersion fetches a version JSON, stores its language, and compares its
 * versionCode with the stored one. Only when the code is newer does it save the version and
 * download the allowlist file. That download first asks for the non-full file and repeats once as
 * a full download on a "404" detail or a 403. All state is shared through internal storage keys:
 * the allowlist text, the load status and the stored version. buildVersionInfo later reads the
 * stored allowlist to build a map whose errorCode tells how a product and version were matched.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.homeservice.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 升级白名单版本判断
 *
 */
public class UpgradeAllowlistManager {
    private static final String logTag = UpgradeAllowlistManager.class.getSimpleName();

    /**
     * 获取类名
     *
     * @return String
     */
    public static String getTag() {
        return logTag;
    }

    private static void notifyDeviceConfigResult(int errCode, Object data, ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            return;
        }
        // Only status 200 counts as success. Every other code becomes -1 with the method name as
        // the result object.
        if (errCode == 200) {
            resultCallback.onResult(0, "OK", data);
        } else {
            resultCallback.onResult(-1, "Error", "downloadDeviceConfigVersion");
        }
    }

    /**
     * Only String data is saved. Anything else leaves both the stored allowlist and its load
     * status unchanged.
     */
    private static void saveAllowlist(int errCode, @Nullable Object data) {
        if (data instanceof String) {
            String allowlist = (String) data;
            DataBaseApi.setInternalStorage("white_list", allowlist);
            DataBaseApi.setInternalStorage("load_white_list_status", "load_success");
        }
    }

    private static void checkAllowlistResult(int errorCode, Object data, ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            return;
        }
        // When errorCode is not 200 the callback reports a failure with code -1.
        if (errorCode == 200) {
            // A 200 with a null body or a non-String body is reported as the same -1 "FAIL" result
            // as a non-200 status.
            if (data == null) {
                resultCallback.onResult(-1, "FAIL", "");
                return;
            }
            if (!(data instanceof String)) {
                resultCallback.onResult(-1, "FAIL", "");
                return;
            }
            resultCallback.onResult(0, "OK", data);
        } else {
            resultCallback.onResult(-1, "FAIL", "");
        }
    }

    private static void onConfigVersionDownloaded(Object data) {
        LogUtil4.warnWithFile(true, "downloadDeviceConfigVersion success");
        // Non-String data is dropped without touching storage.
        if (!(data instanceof String)) {
            return;
        }
        updateWhiteListInfo((String) data);
    }

    /**
     * 下载uid白名单升级版本号
     */
    public static void downloadUpgradeWhiteListVersion() {
        LogUtil4.warnWithFile(true, logTag, "downloadDeviceUpgradeWhiteListVersion");
        downloadConfigVersion(UpgradeAllowlistManager::handleUpgradeWhiteListResult);
    }

    private static void downloadConfigVersion(ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, logTag, "callback is null!");
            return;
        }
        CloudApi2.getInstance().getFwUpgradeWhitelistVersion(new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object data) {
                statusCode = ErrorCodeUtils.normalizeCode(statusCode);
                String detail = data != null ? data.toString() : "Error";
                // The failure detail becomes the message, so handleUpgradeWhiteListResult can
                // match a "404" text; the third argument only names the operation.
                callback.onResult(statusCode, detail, "downloadDeviceConfigVersion");
                LogUtil9.logErrorCode(getTag(), statusCode, "downloadDeviceConfigVersion failed");
            }

            @Override
            public void onRequestSuccess(int errorCode, Object data) {
                notifyDeviceConfigResult(errorCode, data, callback);
            }
        });
    }

    /**
     * 下载白名单信息文件
     */
    public static void downloadUpgradeAllowlistFile() {
        downloadAllowlistFile(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultMsg, @Nullable Object resultObj) {
                // The "404" message comes from downloadAllowlistFile's failure path and is checked
                // before the result code, which is then -1.
                if (TextUtils.equals(resultMsg, "404")) {
                    LogUtil4.warnWithFile(true, getTag(), "Allowlist downloadDeviceUpgradeAllowlistFile fail, errCode = ", resultCode);
                    DataBaseApi.setInternalStorage("load_white_list_status", "404");
                } else if (resultCode != 0) {
                    DataBaseApi.setInternalStorage("load_white_list_status", "load_fail");
                    DataBaseApi.setInternalStorage("white_list_version", "");
                    DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
                } else {
                    saveAllowlist(resultCode, resultObj);
                }
            }
        }, false);
    }

    /**
     * 升级白名单文件下载
     */
    private static void downloadAllowlistFile(ResultCallback14 resultCallback, boolean isFullFileDownload) {
        // 白名单升级获取产品id白名单
        LogUtil4.infoWithFile(true, logTag, "downloadAllowlistFile start");
        CloudApi2.getInstance().getUpgradeWhitelist(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object data) {
                checkAllowlistResult(errorCode, data, resultCallback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                String detailStr = errorMessage != null ? errorMessage.toString() : "";
                // Only the first, non-full attempt falls back. A second failure of any kind is
                // reported with code -1 and the failure detail as the message.
                if (!isFullFileDownload && (TextUtils.equals(detailStr, "404") || errorCode == 403)) {
                    downloadAllowlistFile(resultCallback, true);
                } else {
                    resultCallback.onResult(-1, detailStr, "");
                }
            }
        }, isFullFileDownload);
    }

    /**
     * 构造版本和描述的Map{"errorCode":0,"version":"","introduction":""}
     *
     * @param productId   产品ID
     * @param version     设备详情返回版本号
     * @param description 设备详情返回描述
     * @return 版本信息
     */
    public static Map<String, Object> buildVersionInfo(String productId, String version, String description) {
        // The map always carries the three keys "version", "introduction" and "errorCode";
        // "specialHint" is added only on a full match.
        Map<String, Object> versionInfo = new HashMap<>(10);
        versionInfo.put("version", "");
        versionInfo.put("introduction", "");
        versionInfo.put("errorCode", -1);
        // A version made only of spaces is rejected like an empty one, and the result keeps
        // errorCode -1.
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(productId) || TextUtils.isEmpty(version.trim())) {
            return versionInfo;
        }

        // When this stored flag is "false", the allowlist is bypassed and the device's own version
        // and description are returned with errorCode 1.
        if ("false".equals(DataBaseApi.getInternalStorage("device_white_list_flag"))) {
            versionInfo.put("version", version.trim());
            versionInfo.put("introduction", description);
            versionInfo.put("errorCode", 1);
            return versionInfo;
        }

        // These products also skip the allowlist and return their own data with errorCode -5.
        if (ProductUtils.isHwProduct(productId) || ProductUtils.isHonorSpeaker(productId)) {
            versionInfo.put("version", version.trim());
            versionInfo.put("introduction", description);
            versionInfo.put("errorCode", -5);
            return versionInfo;
        }

        String[] desArr = getVersionDescription(productId, version.trim());
        String versionDescription = desArr[0];
        String specialHint = desArr[1];
        // Both an unparsable stored list (which gives "") and a product id absent from the list
        // (which gives null) end here with errorCode -3.
        if (TextUtils.isEmpty(versionDescription)) {
            versionInfo.put("errorCode", -3);
            return versionInfo;
        }
        // The product is listed but no entry has this firmware version, so the caller gets
        // errorCode -4 and empty texts.
        if ("VERSION_NOMATCH".equals(versionDescription)) {
            versionInfo.put("errorCode", -4);
            return versionInfo;
        }
        versionInfo.put("version", version.trim());
        versionInfo.put("introduction", versionDescription);
        versionInfo.put("errorCode", 0);
        if (!TextUtils.isEmpty(specialHint)) {
            versionInfo.put("specialHint", specialHint);
        }
        return versionInfo;
    }

    /**
     * An empty stored version counts as older, so the first download always proceeds. Otherwise
     * both texts must be JSON with an integer "versionCode"; for example, an old 5 and a new 6
     * give true. Equal codes, a missing key or unparsable JSON give false.
     */
    private static boolean isNewVersion(String newVersion, String oldVersion) {
        if (TextUtils.isEmpty(oldVersion)) {
            return true;
        }

        try {
            org.json.JSONObject newVersionJson = new org.json.JSONObject(newVersion);
            org.json.JSONObject oldVersionJson = new org.json.JSONObject(oldVersion);
            if (oldVersionJson.has("versionCode") && newVersionJson.has("versionCode")) {
                int newVersionCode = newVersionJson.getInt("versionCode");
                int oldVersionCode = oldVersionJson.getInt("versionCode");
                LogUtil4.infoWithFile(true, logTag, "deviceVersion, old version is ", oldVersionCode, ", new version is ", newVersionCode);
                return newVersionCode > oldVersionCode;
            }
            return false;
        } catch (JSONException jsonException) {
            LogUtil4.errorWithFile(true, logTag, "isNewVersion JSONException");
            return false;
        }
    }

    private static void handleUpgradeWhiteListResult(int resultCode, String resultMsg, Object resultObj) {
        // Code 0 always comes with a String from the 200 path, but onConfigVersionDownloaded
        // checks the type again.
        if (resultCode == 0) {
            onConfigVersionDownloaded(resultObj);
        } else if (TextUtils.equals(resultMsg, "404")) {
            DataBaseApi.setInternalStorage("load_white_list_status", "404");
        } else {
            DataBaseApi.setInternalStorage("load_white_list_status", "load_fail");
            // Unlike the file-download failure, this path keeps the stored version, so the next
            // check still compares against it.
            DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
        }
    }

    private static void saveWhiteListLanguage(String versionJson) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(versionJson);
            // If "language" is missing, getString throws JSONException and nothing is stored.
            DataBaseApi.setInternalStorage("device_upgrade_whitelist_language", json.getString("language"));
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, "saveWhiteListLanguage exception");
        }
    }

    private static void updateWhiteListInfo(String versionJson) {
        LogUtil4.infoWithFile(true, logTag, "updateDeviceWhiteListInfo");
        saveWhiteListLanguage(versionJson);
        String localVersionJson = DataBaseApi.getInternalStorage("white_list_version");
        if (isNewVersion(versionJson, localVersionJson)) {
            // The new version is stored before the file is fetched. A later download failure
            // clears it again, while a "404" leaves it stored.
            DataBaseApi.setInternalStorage("white_list_version", versionJson);
            downloadUpgradeAllowlistFile();
        }
    }

    /**
     * Returns an array of {description, special hint}. Index 0 is "" when the stored list does not
     * parse, null when the product is absent, "VERSION_NOMATCH" when no entry matches the version,
     * and otherwise the entry's text.
     */
    private static String[] getVersionDescription(String productId, String version) {
        String[] desc = new String[2];

        String deviceList = DataBaseApi.getInternalStorage("white_list");
        JSONObject json;
        List<JSONObject> deviceInfoList = FastJsonUtils2.parseList(deviceList, JSONObject.class);
        if (deviceInfoList == null) {
            desc[0] = "";
            return desc;
        }

        boolean existProductId = false;
        boolean findVersionDes = false;
        String versionDescription = "";
        String specialHint = "";
        for (Object jsonObj : deviceInfoList) {
            json = (JSONObject) jsonObj;
            if (json == null) {
                continue;
            }
            // productId 不一样不解析版本号：
            if (!productId.equals(json.getString("DeviceId"))) {
                continue;
            }

            // productId 一样
            existProductId = true;
            String firmWareVersion = json.getString("FirmwareVersion");
            // FirmwareVersion为空则跳过
            if (StringUtils5.isEmpty(firmWareVersion)) {
                continue;
            }

            // Stored versions are trimmed before the exact comparison, and the first matching
            // entry wins.
            if (StringUtils5.equalsNullSafe(version, firmWareVersion.trim())) { // 精确匹配下载包版本号
                findVersionDes = true;
                versionDescription = json.getString("Des");
                specialHint = json.getString("SpecHint");
                break;
            }
        }
        if (!existProductId) {
            return desc;
        }

        if (findVersionDes) {
            // A description of 1024 characters or more is replaced by the app's default
            // description text, and the special hint is then left null.
            if (versionDescription == null || versionDescription.length() < 1024) {
                // The product id is masked before it is written to the log.
                LogUtil4.errorWithFile(true, logTag, "device productId:", SecurityUtils2.maskText(productId), ",Version number:", version, ",Version description:", versionDescription);
                desc[0] = versionDescription;
                desc[1] = specialHint;
                return desc;
            } else {
                LogUtil4.errorWithFile(true, logTag, " Error: versionDescription the length is too long");
                desc[0] = AppGlobals.getAppContext().getString(R.string.white_list_default_description);
                return desc;
            }
        } else {
            desc[0] = "VERSION_NOMATCH";
            return desc;
        }
    }
}
