/*
 * Static handlers for a device web page's bridge that store, read and delete per-device data and
 * report results back as JavaScript. Extend-data calls go asynchronously to CloudDeviceService.
 * Their lambdas either forward the response code to DeviceWebBridge.callbackResult or, after a
 * successful fetch, load a JS call that carries the JSON. Storage and user-list calls work on
 * local tables keyed by the activity's device id and reply immediately through the same bridge.
 * The class also keeps a shared static openId and matches version rules into codes: 0 for within
 * the rule, 1 for above it, 2 for below it and -1 for unreadable.
 */
package cafebabe;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * JSbridge接口调用
 */
public class JsDeviceBridge {
    /**
     * Log tag used by Logger4 for every message in this class.
     */
    public static final String TAG = "v02";

    /**
     * Static and shared by all callers, starting empty. setOpenId ignores empty input, so once set
     * it cannot be cleared through the setter.
     */
    public static String openId = "";

    /**
     * 提交给服务器存储扩展数据
     *
     * @param manager  JS回调实例
     * @param deviceId 设备|房间 唯一ID
     * @param json     要保存的扩展数据
     * @param callback JS回调
     */
    public static void postDeviceExtendData(DeviceWebBridge manager, String deviceId, String json, String callback) {
        // Invalid input is only logged, and the JS callback is not invoked. deviceId is not
        // checked here.
        if (manager == null || TextUtils.isEmpty(json) || TextUtils.isEmpty(callback)) {
            Logger4.warnWithFile(true, TAG, "postDeviceExtendDataById param invalid");
            return;
        }
        ExtendDataEntity bean = JsonUtils3.parseObjectOfClass(json, ExtendDataEntity.class);
        CommonLibUtil.toHashString(deviceId);
        // JSON that does not parse into ExtendDataEntity is answered with code 12 at once, and
        // nothing is sent over the network.
        if (bean == null) {
            manager.callbackResult(12, callback);
            return;
        }
        // The reply arrives later through the lambda, which hands the code to onPostResult while
        // ignoring body and data.
        CloudDeviceService.getInstance().postDeviceExtendData(deviceId, bean,
            (int responseCode, String body, Object data) -> onPostResult(manager, callback, responseCode, body, data));
    }

    /**
     * 获取扩展数据
     *
     * @param manager  JS回调实例
     * @param deviceId 设备|房间 唯一ID
     * @param dataType 要获取数据的标识
     * @param callback JS回调
     */
    public static void getDeviceExtendData(DeviceWebBridge manager, String deviceId, String dataType, String callback) {
        // Only manager, dataType and callback are validated, and deviceId goes to the service as
        // it is.
        if (manager == null || TextUtils.isEmpty(dataType) || TextUtils.isEmpty(callback)) {
            Logger4.warnWithFile(true, TAG, "getDeviceExtendDataById param invalid");
            return;
        }
        CloudDeviceService.getInstance().fetchDeviceExtendData(deviceId, dataType, (int responseCode, String body, Object data) -> onGetExtendDataResult(manager, callback, responseCode, body, data));
    }

    /**
     * 删除扩展数据
     *
     * @param manager  JS回调实例
     * @param deviceId 设备|房间 唯一ID
     * @param dataType 要删除数据的标识
     * @param callback JS回调
     */
    public static void deleteDeviceExtendData(DeviceWebBridge manager, String deviceId, String dataType, String callback) {
        if (manager == null || TextUtils.isEmpty(dataType) || TextUtils.isEmpty(callback)) {
            Logger4.warnWithFile(true, TAG, "deleteDeviceExtendDataById param invalid");
            return;
        }
        // Like the fetch, the deletion result returns asynchronously and is forwarded only as a
        // response code.
        CloudDeviceService.getInstance().deleteDeviceExtendData(deviceId, dataType, (int responseCode, String body, Object data) -> onDeleteResult(manager, callback, responseCode, body, data));
    }

    /**
     * 网络删除数据的回调
     *
     * @param manager      设备控制manager
     * @param callback     JS回调
     * @param responseCode 回调码
     * @param body         错误信息
     * @param data          返回对象
     */
    public static void onDeleteResult(DeviceWebBridge manager, String callback, int responseCode, String body, Object data) {
        // Only the response code reaches the page, and body and data are ignored.
        manager.callbackResult(responseCode, callback);
    }

    /**
     * 网络保存数据的回调
     *
     * @param manager      设备控制manager
     * @param callback     JS回调
     * @param responseCode 回调码
     * @param body         错误信息
     * @param data          返回对象
     */
    public static void onPostResult(DeviceWebBridge manager, String callback, int responseCode, String body, Object data) {
        manager.callbackResult(responseCode, callback);
    }

    /**
     * 网络获取数据的回调
     *
     * @param manager      设备控制manager
     * @param callback     JS回调
     * @param responseCode 回调码
     * @param body         错误信息
     * @param data          返回对象
     */
    public static void onGetExtendDataResult(DeviceWebBridge manager, String callback, int responseCode, String body,
                                              Object data) {
        // Success requires code 0 and data that is an ExtendDataEntity. That entity is serialized
        // with JSON.toJSONString and passed as the string argument to the page's callback.
        // Anything else, such as code 0 with null data, goes through callbackResult with the raw
        // code.
        Logger4.infoWithFile(true, TAG, "getDeviceExtendDataById onResult errorCode= ", responseCode);
        if (responseCode == 0 && data instanceof ExtendDataEntity) {
            String feedBack = JSON.toJSONString(data);
            manager.loadJavascript(buildJsCallback(callback, feedBack));
            return;
        }
        manager.callbackResult(responseCode, callback);
    }

    /**
     * Builds a javascript: URL that calls eventName with one single-quoted string argument.
     * Backslashes are escaped first so the escapes added afterwards are not doubled, which turns
     * it's into it\'s. Null data becomes the text null inside the quotes, and eventName is
     * inserted unchanged.
     */
    public static String buildJsCallback(String eventName, String data) {
        // 转义数据中的特殊字符，避免破坏JS字符串字面量
        String safeData = data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        return "javascript:" + eventName + "('" + safeData + "')";
    }

    /**
     * Upserts one key/value pair for the activity's device id: an existing row is updated, and
     * otherwise a new one is inserted. Success code 0 is then reported on either path. A gone
     * activity or any empty argument returns without calling back.
     */
    @JavascriptInterface
    public static void setStorageSync(DeviceWebBridge deviceControlManager, String key, String value, String callback) {
        if (deviceControlManager == null || deviceControlManager.isActivityGone() || TextUtils.isEmpty(key)
            || TextUtils.isEmpty(value) || TextUtils.isEmpty(callback)) {
            return;
        }

        DeviceDataManager deviceDataManager = new DeviceDataManager();
        DeviceDataTable dataTable = new DeviceDataTable(deviceControlManager.getActivity().getDevId(), key, value);
        // The existence check uses a table object built from the device id, key and value, and the
        // same object is then updated or inserted.
        if (deviceDataManager.isExist(dataTable)) {
            deviceDataManager.update(dataTable);
            Logger4.infoWithFile(true, TAG, "setStorageSync table is exist");
        } else {
            deviceDataManager.insert(dataTable);
            Logger4.infoWithFile(true, TAG, "setStorageSync table is not exit");
        }
        deviceControlManager.callbackResult(0, callback);
    }

    /**
     * Reads the stored value for the activity's device id and key. A missing row or an empty value
     * is reported as error 11; otherwise the raw value is passed as the callback's string
     * argument.
     */
    @JavascriptInterface
    public static void getStorageSync(DeviceWebBridge deviceControlManager, String key, String callback) {
        if (deviceControlManager == null || deviceControlManager.isActivityGone() || TextUtils.isEmpty(key) || TextUtils.isEmpty(callback)) {
            return;
        }
        DeviceDataManager deviceDataManager = new DeviceDataManager();
        DeviceDataTable dataTable = deviceDataManager.get(deviceControlManager.getActivity().getDevId(), key);
        if (dataTable == null || TextUtils.isEmpty(dataTable.getValue())) {
            deviceControlManager.callbackError(11, callback);
            return;
        }
        deviceControlManager.loadJavascript(buildJsCallback(callback, dataTable.getValue()));
    }

    /**
     * Deletes the key for the activity's device id. Code 0 is reported whether or not a row
     * existed, because the delete outcome is not checked.
     */
    @JavascriptInterface
    public static void removeStorageSync(DeviceWebBridge deviceControlManager, String key, String callback) {
        if (deviceControlManager == null || deviceControlManager.isActivityGone() || TextUtils.isEmpty(key) || TextUtils.isEmpty(callback)) {
            return;
        }
        DeviceDataManager deviceDataManager = new DeviceDataManager();
        // The JS callback is sent after deletion.
        deviceDataManager.delete(deviceControlManager.getActivity().getDevId(), key);
        deviceControlManager.callbackResult(0, callback);
    }

    /**
     * A gone activity is logged and skipped, while a null user or callback returns silently.
     * Neither case calls back.
     */
    public static void updateUserList(DeviceWebBridge manager, String user, String callback) {
        if (manager == null || manager.isActivityGone()) {
            Logger4.warnWithFile(true, TAG, "updateUserList manager Invalid");
            return;
        }
        if (user == null || callback == null) {
            return;
        }
        DeviceUserDataTable userInfo = JsonUtils3.parseObjectOfClass(user, DeviceUserDataTable.class);
        // A user JSON that fails to parse is reported as error 12 and nothing is stored.
        if (userInfo == null) {
            manager.callbackError(12, callback);
            return;
        }
        // The device id from the JSON is overwritten with the activity's device id, so the record
        // is always stored under the current device. With no activity nothing is stored, but "ok"
        // is still sent.
        if (userInfo != null && manager.getActivity() != null) {
            userInfo.setDeviceId(manager.getActivity().getDevId());
            DeviceUserDataManager.getInstance().update(userInfo);
        }
        // Success is reported by loading a JS call with the literal "ok" rather than through
        // callbackResult.
        manager.loadJavascript(buildJsCallback(callback, "ok"));
    }

    public static void setUserList(DeviceWebBridge manager, String jsonData, String callback) {
        if (manager == null || manager.isActivityGone()) {
            Logger4.warnWithFile(true, TAG, "setUserList manager Invalid");
            return;
        }
        if (jsonData == null || callback == null) {
            return;
        }
        // A null or empty parsed list stores nothing, and "ok" is still sent. Null entries are
        // skipped when device ids are stamped, but the whole list is handed to insert.
        List<DeviceUserDataTable> userList = JsonUtils3.parseList(jsonData, DeviceUserDataTable.class);
        if (userList != null && !userList.isEmpty()) {
            for (DeviceUserDataTable dataTable : userList) {
                if (dataTable == null) {
                    continue;
                }
                dataTable.setDeviceId(manager.getActivity().getDevId());
            }
            DeviceUserDataManager.getInstance().insert(userList);
        }
        manager.loadJavascript(buildJsCallback(callback, "ok"));
    }

    /**
     * deviceId is only checked for null. The lookup itself uses the activity's device id.
     */
    public static void getUserList(DeviceWebBridge manager, String deviceId, String callback) {
        if (manager == null || manager.isActivityGone()) {
            Logger4.warnWithFile(true, TAG, "getUserList manager Invalid");
            return;
        }
        if (deviceId == null || callback == null) {
            manager.callbackError(12, callback);
            return;
        }
        ArrayList<DeviceUserDataTable> userList = DeviceUserDataManager.getInstance()
                .getUserData(manager.getActivity().getDevId());
        // A null result from the manager is reported as -1. An empty list is a success and is
        // serialized as "[]".
        if (userList == null) {
            manager.callbackError(-1, callback);
            return;
        }
        String jsonData = JSON.toJSONString(userList);
        manager.loadJavascript(buildJsCallback(callback, jsonData));
    }

    public static String getOpenId() {
        return openId;
    }

    public static void setOpenId(String openIdInfo) {
        if (!TextUtils.isEmpty(openIdInfo)) {
            openId = openIdInfo;
        } else {
            Logger4.warnWithFile(true, TAG, "openId is empty");
        }
    }

    /**
     * A null list on either side counts as unchanged and returns false. Different sizes count as
     * changed. With equal sizes, the result is changed only if some hidden id is missing from
     * managerList, so ["a","a"] against ["a","b"] returns false.
     */
    public static boolean isChanged(List<String> hiddenList, List<String> managerList) {
        if (hiddenList == null || managerList == null) {
            Logger4.warnWithFile(true, TAG, "isChanged param null");
            return false;
        }
        if (hiddenList.size() != managerList.size()) {
            return true;
        }
        for (String hiddenId : hiddenList) {
            if (!managerList.contains(hiddenId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles an exact-version rule: a local version above it gives 1, equal gives 0 and below
     * gives 2. For example, rule "100" with local 120 gives 1. A rule that does not parse as an
     * int, including digits beyond int range, leaves ruleStatus unchanged.
     */
    public static int getMatchedCodeForSpecify2(String rule, int ruleStatus, long localVersionCode) {
        int matchedCode = ruleStatus;
        try {
            int ruleNumber = Integer.parseInt(rule);
            if (localVersionCode > ruleNumber) {
                matchedCode = 1;
            } else if (localVersionCode == ruleNumber) {
                matchedCode = 0;
            } else {
                matchedCode = 2;
            }
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "getMatchedCodeForSpecify(). NumberFormatException");
        }
        return matchedCode;
    }

    /**
     * Splits the comma-separated rules and evaluates them in order. The loop stops at the first
     * rule that gives 0; otherwise the last evaluated code is returned. Empty rules and rules over
     * 200 characters are skipped. For "100-200,300", local 300 gives 1 and then 0, so 0; local 250
     * gives 1 and then 2, so 2. If every rule is skipped, the result is -1.
     */
    public static int matchedRuleStatus(String ruleCodeMatch, long localVersionCode) {
        if (TextUtils.isEmpty(ruleCodeMatch)) {
            Logger4.warnWithFile(true, TAG, "ruleCodeMatch is empty");
            return -1;
        }
        String[] rules = ruleCodeMatch.split(",");
        int deviceRuleStatus = -1;
        int ruleIndex = 0;
        Logger4.infoWithFile(true, TAG, "matched Rule Status, localVersionCode ", localVersionCode);
        while (true) {
            if (ruleIndex >= rules.length) {
                break;
            }
            String rule = rules[ruleIndex];
            if (!TextUtils.isEmpty(rule) && rule.length() <= 200) {
                deviceRuleStatus = matchedRuleCode(rule, localVersionCode);
                if (deviceRuleStatus == 0) {
                    break;
                }
            }
            ruleIndex++;
        }
        Logger4.infoWithFile(true, TAG, "matchedRuleStatus = ", deviceRuleStatus);
        return deviceRuleStatus;
    }

    public static int newMatchedRuleStatus(String ruleCodeMatch, long localVersionCode) {
        if (TextUtils.isEmpty(ruleCodeMatch)) {
            Logger4.warnWithFile(true, TAG, "ruleCodeMatch is empty");
            return -1;
        }
        // A rule without "_" counts as a match and returns 0 without looking at the version.
        if (!ruleCodeMatch.contains("_")) {
            return 0;
        }
        // Exactly two parts are required. Because split drops trailing empty strings, "abc_"
        // yields one part and returns -1, and "a_b_c" also returns -1.
        String[] rules = ruleCodeMatch.split("_");
        if (rules.length != 2) {
            return -1;
        }
        String versionCodeStr = rules[1];
        if (TextUtils.isEmpty(versionCodeStr)) {
            return -1;
        }
        int deviceRuleStatus = -1;
        try {
            // The second part is read as a long minimum: a local version at or above it gives 0,
            // and below gives 2. For example, "x_500" with local 400 gives 2. A part that is not a
            // number leaves -1.
            long versionCode = Long.parseLong(versionCodeStr);
            if (localVersionCode >= versionCode) {
                deviceRuleStatus = 0;
            } else {
                deviceRuleStatus = 2;
            }

        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, " newMatchedRuleStatus NumberFormatException");
        }
        return deviceRuleStatus;
    }

    /**
     * Classifies one rule string by its shape and returns 0 when the local version satisfies it, 1
     * when it is above, 2 when it is below and -1 when the shape is unknown or the number does not
     * parse.
     */
    public static int matchedRuleCode(String rule, long localVersionCode) {
        int matchedCode = -1;
        Logger4.infoWithFile(true, TAG, "matchedRuleCode, rule is ", rule);
        try {
            // "-N" is an upper bound and N must contain a non-zero digit. "-200" with local 150
            // gives 0, and with 250 gives 1.
            if (Pattern.matches("^-[0-9]*[1-9][0-9]*$", rule)) {
                int ruleNumber = Integer.parseInt(rule.replace("-", ""));
                Logger4.infoWithFile(true, TAG, "patternLessThan ", ruleNumber);
                if (localVersionCode > ruleNumber) {
                    matchedCode = 1;
                } else {
                    matchedCode = 0;
                }
            } else if (Pattern.matches("^[0-9]+-$", rule)) {
                int ruleNumber = Integer.parseInt(rule.replace("-", ""));
                Logger4.infoWithFile(true, TAG, "patternMoreThan ", ruleNumber);
                if (localVersionCode >= ruleNumber) {
                    matchedCode = 0;
                } else {
                    matchedCode = 2;
                }
            } else if (Pattern.matches("^[0-9]+-[0-9]+$", rule)) {
                String[] ruleParts = rule.split("-");
                if (ruleParts.length < 2) {
                    return -1;
                }
                Logger4.infoWithFile(true, TAG, "patternSection ", ruleParts[0], " , ", ruleParts[1]);
                if (Integer.parseInt(ruleParts[0]) <= localVersionCode
                    && localVersionCode <= Integer.parseInt(ruleParts[1])) {
                    matchedCode = 0;
                } else if (Integer.parseInt(ruleParts[0]) <= localVersionCode) {
                    matchedCode = 1;
                } else {
                    matchedCode = 2;
                }
            } else if (Pattern.matches("^[0-9]+$", rule)) {
                matchedCode = getMatchedCodeForSpecify2(rule, matchedCode, localVersionCode);
                Logger4.infoWithFile(true, TAG, "patternSpecify ", matchedCode);
            } else {
                Logger4.warnWithFile(true, TAG, "Mismatch rule");
            }
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "NumberFormatException.");
        }
        Logger4.infoWithFile(true, TAG, "matchedCode is ", matchedCode);
        return matchedCode;
    }

}
