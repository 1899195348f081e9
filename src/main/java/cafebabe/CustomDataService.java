/*
 * Serves plugin key/value requests, backed by a local store and a cloud store. A get reads the
 * local database first and only asks the cloud on a miss, caching what the cloud returns. A set
 * writes to the cloud first and stores the value locally only after the cloud accepts it, retrying
 * failed uploads every five seconds. A clear blanks the local value and then deletes the key in
 * the cloud. The cloud answers arrive in lambdas, and these report to the PluginCallback through
 * processCallbackSuccess or processCallbackError.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Dispatches plugin custom-data requests by the JSON "type" field: "get", "set" or "clear". Every
 * path ends in exactly one callback call.
 */
public class CustomDataService implements PluginCallHandler2 {
    private static final String TAG = "y12";

    /**
     * getTag
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String serviceName, String json, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "DealCustomData enter");
        if (TextUtils.isEmpty(serviceName) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "DealCustomData operateType is invalid");
            processCallbackError(callback, -1001, "operation failure");
            return;
        }
        // Takes "type" from the request JSON. A missing or empty type gives -1004; a non-empty
        // type other than get, set or clear gives -1000 in the default branch.
        String operateType = CallbackResponder.getJsonString(json, "type");
        if (TextUtils.isEmpty(operateType)) {
            LogUtil4.warnWithFile(true, TAG, "DealCustomData operateType is invalid");
            processCallbackError(callback, -1004, "operation failure");
            return;
        }

        switch (operateType) {
            case "get":
                getCustomData(json, callback);
                break;
            case "set":
                setCustomData(json, callback);
                break;
            case "clear":
                clearCustomData(json, callback);
                break;
            default:
                processCallbackError(callback, -1000, "operation failure");
                break;
        }
    }

    /**
     * Clears the local copy first by writing an empty string, then asks the cloud to delete the
     * key. The cloud result is logged and reported to the plugin callback.
     */
    private void clearCustomData(String json, PluginCallback callback) {
        String key = CallbackResponder.getJsonString(json, "key");
        if (TextUtils.isEmpty(key)) {
            LogUtil4.warnWithFile(true, TAG, "getCustomData key is invalid");
            processCallbackError(callback, -1004, "operation failure");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "getCustomData enter");
        // 删除本地存储
        DataBaseApi.setInternalStorage(key, "");
        // 删除云端存储
        ResultCallback14 resultCallback = (errorCode, msg, data) -> {
            // Maps the cloud delete result: 0 reports success with empty data, and any other code
            // reports -1. The local value has already been blanked either way.
            LogUtil4.infoWithFile(true, getTag(), "clearCloudData errorCode:", errorCode);
            if (errorCode == 0) {
                processCallbackSuccess(callback, 0, "SUCCESS", "");
            } else {
                processCallbackError(callback, -1, "operation failure");
            }
        };
        CommControl.getInstance().deleteCustomerData(key, resultCallback, 3);
    }

    /**
     * An empty local value counts as a miss, because TextUtils.isEmpty is true for it. So a key
     * cleared to "" by clearCustomData is fetched from the cloud again rather than returned as
     * empty.
     */
    private void getCustomData(String json, PluginCallback callback) {
        String key = CallbackResponder.getJsonString(json, "key");
        if (TextUtils.isEmpty(key)) {
            LogUtil4.warnWithFile(true, TAG, "getCustomData key is invalid");
            processCallbackError(callback, -1004, "operation failure");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getCustomData enter");
        // 查询本地存储的value值
        String value = DataBaseApi.getInternalStorage(key);
        if (!TextUtils.isEmpty(value)) {
            LogUtil4.infoWithFile(true, TAG, "getCustomData from database");
            processCallbackSuccess(callback, 0, "SUCCESS", value);
            return;
        }

        // 如果本地存储没有查询到，则查询云端存储
        CommControl.getInstance().getCustomerDataAsync(key, (errorCode, msg, data) ->
                onCloudGetResult(callback, key, errorCode, msg, data));
    }

    /**
     * Caches the cloud value locally before reporting it, so the next get for the same key is
     * served from the database. A non-zero code reports -1004 and caches nothing.
     */
    private void onCloudGetResult(PluginCallback callback, String key, int errorCode,
        String msg, String data) {
        LogUtil4.infoWithFile(true, TAG, "getCustomData from cloud errorCode = ", errorCode);
        if (errorCode != 0) {
            processCallbackError(callback, -1004, "operation failure");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getCustomData from cloud success");
        DataBaseApi.setInternalStorage(key, data);
        processCallbackSuccess(callback, 0, "SUCCESS", data);
    }

    /**
     * Lowers the remaining count by one before calling the cloud again, so each scheduled retry
     * carries one less.
     */
    private void retrySetCustomData(String key, String value, int retryCount, PluginCallback callback) {
        setCustomDataToCloud(key, value, retryCount - 1, callback);
    }

    /**
     * Worked example, starting from 3: failed attempts run with counts 3, 2, 1, 0 and then -1.
     * Only at -1 does the check give up, so there is one request plus up to four retries, each
     * five seconds apart, before -1 is reported.
     */
    private void onCloudSetResult(String key, String value, PluginCallback callback,
                                  int retryCount, int errorCode, String msg, Object data) {
        LogUtil4.warnWithFile(true, TAG, "setCustomData to cloud errorCode = ", errorCode);
        if (errorCode == 0) {
            // The local copy is written only after the cloud accepts the value, so a failed set
            // leaves the previous local value untouched.
            LogUtil4.warnWithFile(true, TAG, "setCustomData to cloud success and write to database");
            // 写入本地存储
            DataBaseApi.setInternalStorage(key, value);
            // 云端调用成功，返回
            processCallbackSuccess(callback, 0, "SUCCESS", value);
        } else {
            // 校验剩余重试次数
            if (retryCount < 0) {
                LogUtil4.warnWithFile(true, TAG, "setCustomData failed and retryCount is max");
                processCallbackError(callback, -1, "operation failure");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "setCustomData to cloud retryCount = ", retryCount);
            // 每5秒重新上传一次
            ThreadPoolUtils2.executeDelayed(
                () -> retrySetCustomData(key, value, retryCount, callback), 5 * 1000);
        }
    }

    /**
     * The data argument is always empty. A RemoteException from the client is logged and dropped,
     * so it does not propagate into handleCall or into the asynchronous cloud callbacks.
     */
    private void processCallbackError(PluginCallback callback, int errorCode, String msg) {
        try {
            LogUtil4.warnWithFile(true, TAG, "processCallbackError errorCode : ", errorCode);
            callback.onFailure(errorCode, msg, "");
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "processCallbackError RemoteException");
        }
    }

    /**
     * The errorCode argument is forwarded as the success code; every caller in this class passes
     * 0.
     */
    private void processCallbackSuccess(PluginCallback callback, int errorCode, String msg,
        String data) {
        try {
            LogUtil4.infoWithFile(true, TAG, "processCallbackSuccess successCode : ", errorCode);
            callback.onSuccess(errorCode, msg, data);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "RemoteException");
        }
    }

    /**
     * Both key and value must be non-empty, so an empty value is rejected with -1004 here, while
     * clear writes an empty string itself.
     */
    private void setCustomData(String json, PluginCallback callback) {
        String key = CallbackResponder.getJsonString(json, "key");
        String value = CallbackResponder.getJsonString(json, "value");
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            LogUtil4.warnWithFile(true, TAG, "getCustomData key or value is invalid");
            processCallbackError(callback, -1004, "operation failure");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "setCustomData enter");
        // 先写入到云端，如果失败，会尝试重试
        setCustomDataToCloud(key, value, 3, callback);
    }

    /**
     * Each call sends exactly one store request. retryCount is captured in the lambda so that
     * onCloudSetResult knows how many attempts are left.
     */
    private void setCustomDataToCloud(String key, String value, int retryCount,
            PluginCallback callback) {
        // 上传到云端存储
        CommControl.getInstance().storeStringCustomerData(key, value, (errorCode, msg, data) ->
                onCloudSetResult(key, value, callback, retryCount, errorCode, msg, data));
    }
}
