/*
 * Implements the feedback model by handing log switching, collection and upload to a
 * LogCollectManager and reporting the outcomes to a fault-check server through an
 * HttpConnectManager; the constructor creates both. Operations that take a device list or a log
 * map first reject null or empty input with -10 instead of calling the manager. Each report method
 * returns quietly unless the HTTP manager is connected and the transaction id is present. It then
 * builds a string map and posts it to a fixed path. Two queries ask a content provider whether an
 * install is needed and how large the bundle is, and fall back to false or 0.
 */
package com.huawei.plugin.remotelog.model.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil7;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.callback.CollectCallback;
import com.huawei.plugin.remotelog.callback.MultiCollectCallback;
import com.huawei.plugin.remotelog.callback.WebCallback;
import com.huawei.plugin.remotelog.manager.HttpConnectManager;
import com.huawei.plugin.remotelog.manager.LogCollectManager;
import com.huawei.plugin.remotelog.model.FeedbackModel;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;
import com.huawei.plugin.remotelog.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * FeedbackModelImpl
 */
public class FeedbackModelImpl implements FeedbackModel {
    /**
     * Both provider queries call this URI. The method names below are passed as the call's method
     * argument, and the result keys are read from the returned Bundle.
     */
    private static final String DOWNLOAD_HIVIEWTUNNEL_URI = "content://com.huawei.hiview.ue.InterActionProvider";
    private static final String PARA_HIVIEWTUNNEL_BUNDLE = "isNeedInstallBundleApk";

    private static final String IS_NEED_INSTALL_HIVIEWTUNNEL = "IS_NEED_INSTALL";

    private static final String PARA_HIVIEWTUNNEL_SIZE = "getBundleFeatureSize";

    private static final String HIVIEWTUNNEL_SIZE = "BUNDLE_FEATURE_SIZE";

    /**
     * List-taking operations return this when their input is null or empty, before any manager
     * call.
     */
    private static final int FAIL_DEFAULT = -10;
    private static final int UPLOAD_RESULT_FAIL = 0;
    private static final String TAG = "FeedbackModelImpl";

    /**
     * type is multi
     */
    private static final String TYPE_MULTI = "2";
    private static final int OPEN_RESULT_SUCCESS = 0;
    private static final int OPEN_RESULT_FAIL = 1;

    /**
     * -10 indicate beta phone
     */
    private static final int OPEN_RESULT_BETA_PHONE = -10;
    private static final int COLLECT_RESULT_FAIL = 0;
    private static final String JSON_KEY_DEVICE_LIST = "deviceList";
    private static final String JSON_KEY_DEVICE_NAME = "deviceName";
    private static final String JSON_KEY_DEVICE_CODE = "deviceCode";
    private static final String JSON_KEY_DEVICE_RESULT = "deviceResult";
    private static final String JSON_KEY_FILE_NAME = "fileName";
    private static final int INITIAL_CAPACITY_TWO = 2;
    private static final int INITIAL_CAPACITY_FOUR = 4;

    /**
     * Both managers are protected so that subclasses reuse the same instances.
     */
    protected LogCollectManager mLogCollectManager;

    protected Context mContext;

    protected HttpConnectManager mHttpConnectManager;

    public FeedbackModelImpl(@NonNull Context context, String baseUrl) {
        mContext = context;
        mLogCollectManager = new LogCollectManager(context);
        mHttpConnectManager = new HttpConnectManager(context);
        // The URL is passed on unchanged; whether a null or unlisted URL is kept is up to
        // HttpConnectManager.
        mHttpConnectManager.setBaseUrl(baseUrl);
    }

    /**
     * Adds one entry for the main file and one for each sub file, and all of them share the device
     * name and result. A LogInfo with main file m and sub files s1 and s2 yields three entries.
     */
    private void addFileData(LogInfo logInfo, JSONArray multiLogArray,
                             String uploadDevice, String deviceResult) throws JSONException {
        // add main file
        putArrayData(multiLogArray, uploadDevice, deviceResult, logInfo.getFileName());

        // there are sub files
        if (logInfo.getSubFileName().size() > 0) {
            for (int i = 0; i < logInfo.getSubFileName().size(); i++) {
                // add sub file
                putArrayData(multiLogArray, uploadDevice, deviceResult, logInfo.getSubFileName().get(i));
            }
        }
    }

    /**
     * Builds the JSON array text that is later Base64-encoded into the deviceList field. errCode
     * is the overall result code and becomes the deviceResult of every entry.
     */
    private String getLogListString(List<LogInfo> uploadLogList, String errCode) {
        JSONArray multiLogArray = new JSONArray();
        for (LogInfo logInfo : uploadLogList) {
            if (logInfo.getCollectType() == 1) {
                // skip logs of collect type 1
                continue;
            }
            String uploadDevice = DeviceInfoUtils
                    .getDeviceStringType(logInfo.getDeviceInfo().getDeviceType());
            try {
                // put local data
                addFileData(logInfo, multiLogArray, uploadDevice, errCode);
            } catch (JSONException exception) {
                LogUtil7.error(TAG, "json exception");
                // If a JSONException stops one LogInfo partway, the entries already added for it
                // stay, and an empty object is appended after them.
                multiLogArray.put(new JSONObject());
            }
        }
        return multiLogArray.toString();
    }

    private void putArrayData(JSONArray multiLogArray, String uploadDevice,
                              String deviceResult, String fileName) throws JSONException {
        JSONObject logObj = new JSONObject();
        logObj.put(JSON_KEY_DEVICE_NAME, uploadDevice);
        // Every entry gets this same fixed device code.
        logObj.put(JSON_KEY_DEVICE_CODE, "70000000");
        logObj.put(JSON_KEY_DEVICE_RESULT, deviceResult);
        logObj.put(JSON_KEY_FILE_NAME, fileName);
        multiLogArray.put(logObj);
    }

    @Override
    public void cancelMultiTask(List<DeviceInfo> deviceList) {
        // A null or empty list returns without reaching the manager, and there is no result to
        // report.
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        mLogCollectManager.cancelMultiTask(deviceList);
    }

    @Override
    public int cancelUploadLog() {
        return mLogCollectManager.cancelUploadLog();
    }

    @Override
    public int closeLogSwitch(int position) {
        return mLogCollectManager.closeLogSwitch(position);
    }

    @Override
    public int closeMultiSwitch(List<DeviceInfo> deviceList, int timeout, MultiCollectCallback listener) {
        // A null or empty list returns -10 before the manager is touched.
        if (deviceList == null || deviceList.isEmpty()) {
            return FAIL_DEFAULT;
        }
        return mLogCollectManager.closeMultiSwitch(deviceList, timeout, listener);
    }

    @Override
    public int collectLog(CollectCallback callback) {
        return mLogCollectManager.collectLog(callback);
    }

    @Override
    public int colletMultiLog(List<DeviceInfo> deviceList, int subId, MultiCollectCallback listener) {
        if (deviceList == null || deviceList.isEmpty()) {
            LogUtil7.warn(TAG, "deviceList is null or isEmpty");
            return FAIL_DEFAULT;
        }
        return mLogCollectManager.collectMultiLog(deviceList, subId, listener);
    }

    @Override
    public void finishTask() {
        // A null manager is tolerated, and disconnect is called only while the manager reports a
        // connection.
        if (mHttpConnectManager == null) {
            return;
        }
        if (mHttpConnectManager.isConnected()) {
            mHttpConnectManager.disconnect();
        }
    }

    @Override
    public int getHiViewTunnelBundleSize() {
        // Only these three runtime exception types are caught, such as an unknown provider URI or
        // a denied permission. Each one is logged and falls through to return 0.
        try {
            Uri uri = Uri.parse(DOWNLOAD_HIVIEWTUNNEL_URI);
            // ContentResolver.call runs the provider's named method. A null Bundle or a missing
            // size key both yield 0.
            Bundle bundle = mContext.getContentResolver().call(uri, PARA_HIVIEWTUNNEL_SIZE,
                    null, null);
            if (bundle != null) {
                return bundle.getInt(HIVIEWTUNNEL_SIZE, 0);
            }
        } catch (IllegalArgumentException | IllegalStateException | SecurityException error) {
            LogUtil7.error(TAG, "get hiviewtunnel size error");
        }
        return 0;
    }

    @Override
    public long getLogAttributes(int type) {
        return mLogCollectManager.getLogAttributes(type);
    }

    @Override
    public int getNetType() {
        return Utils.getNetType(mContext);
    }

    @Override
    public boolean isFileArrived(String filename) {
        // not supported
        return false;
    }

    @Override
    public boolean isNeedInstallHiViewTunnel() {
        try {
            Uri uri = Uri.parse(DOWNLOAD_HIVIEWTUNNEL_URI);
            // This uses the same provider as the size query. A null Bundle, a missing key or a
            // caught exception all give false.
            Bundle bundle = mContext.getContentResolver().call(uri, PARA_HIVIEWTUNNEL_BUNDLE,
                    null, null);
            if (bundle != null) {
                return bundle.getBoolean(IS_NEED_INSTALL_HIVIEWTUNNEL, false);
            }
        } catch (IllegalArgumentException | IllegalStateException | SecurityException error) {
            LogUtil7.error(TAG, "install hiviewtunnel error");
        }
        return false;
    }

    @Override
    public boolean isNetworkConnected() {
        return Utils.isNetworkConnected(mContext);
    }

    @Override
    public boolean isRepairMode() {
        return FeedbackLogUtils.isRepairMode();
    }

    @Override
    public boolean isWebConnected() {
        return mHttpConnectManager.isConnected();
    }

    @Override
    public void notifyCollectResult(String tid, int result, int reason) {
        if (!mHttpConnectManager.isConnected()) {
            return;
        }
        // Unlike the other reports, only a null tid is rejected here, so an empty tid is still
        // sent.
        if (tid == null) {
            return;
        }
        Map<String, String> collectMap = new HashMap<>(INITIAL_CAPACITY_FOUR);
        collectMap.put("transactionid", tid);
        collectMap.put("result", String.valueOf(result));
        // The reason is sent only when the result is 0. Result 0 with reason 4 sends result "0"
        // and reason "4", while result 1 sends no reason.
        if (result == COLLECT_RESULT_FAIL) {
            collectMap.put("reason", String.valueOf(reason));
        }
        // Both trailing arguments are null, so no response listener is attached and the reply is
        // not handled here.
        mHttpConnectManager.connectDefaultServer("/faultcheck/setCatchLogSucc", collectMap, null, null);
    }

    @Override
    public void notifyMultiUploadResult(String transactionId, @NonNull List<LogInfo> logInfoList, int result,
        int reason) {
        // An empty log list is not reported at all.
        if (!mHttpConnectManager.isConnected() || TextUtils.isEmpty(transactionId) || logInfoList.isEmpty()) {
            LogUtil7.info(TAG, "not commit result");
            return;
        }
        LogUtil7.info(TAG, "uploadLogList size  is" + logInfoList.size());
        Map<String, String> mapResult = new HashMap<>(INITIAL_CAPACITY_FOUR);
        mapResult.put("transactionid", transactionId);
        String resultCode = String.valueOf(result);
        mapResult.put("result", resultCode);
        if (result == 0) {
            mapResult.put("reason", String.valueOf(reason));
        }
        // modeType "2" sets this multi-device report apart from the single-file report that
        // notifyUploadResult sends to the same path.
        mapResult.put("modeType", TYPE_MULTI);
        String list = getLogListString(logInfoList, resultCode);
        // The JSON array is encoded as URL-safe Base64 without padding or line breaks before it
        // goes into deviceList. For example, the text [] becomes "W10".
        String listEncoder = new String(Base64.encode(list.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
        mapResult.put(JSON_KEY_DEVICE_LIST, listEncoder);
        mHttpConnectManager.connectDefaultServer("/faultcheck/uploadOpenSwitchLogSucc", mapResult, null, null);
    }

    @Override
    public void notifyOpenResult(String tid, int result, int reason, WebCallback webCallback) {
        if (!mHttpConnectManager.isConnected() || TextUtils.isEmpty(tid)) {
            return;
        }
        Map<String, String> resultMap = new HashMap<>(INITIAL_CAPACITY_FOUR);
        resultMap.put("transactionid", tid);
        // Results 0 and -10 are sent as they are, and every other value becomes 1, so result 5 is
        // reported as "1". The reason is always sent.
        if (result == OPEN_RESULT_BETA_PHONE || result == OPEN_RESULT_SUCCESS) {
            resultMap.put("result", String.valueOf(result));
        } else {
            resultMap.put("result", String.valueOf(OPEN_RESULT_FAIL));
        }
        resultMap.put("reason", String.valueOf(reason));
        mHttpConnectManager.connectDefaultServer("/faultcheck/setOpenSwitchSucc", resultMap, null,
                response -> {
                    if (webCallback != null) {
                        webCallback.onServerResponse(response);
                    }
                });
    }

    @Override
    public void notifySwitchClose(String appSwTransactionId) {
        if (!mHttpConnectManager.isConnected() || TextUtils.isEmpty(appSwTransactionId)) {
            return;
        }
        Map<String, String> resultClose = new HashMap<>(INITIAL_CAPACITY_TWO);
        resultClose.put("transactionid", appSwTransactionId);
        // The close reason is always the fixed value -3.
        resultClose.put("reason", "-3");
        mHttpConnectManager.connectDefaultServer("/faultcheck/closeOpenSwitchTask", resultClose, null, null);
    }

    @Override
    public void notifyUploadResult(String tid, String fileName, int result, int reason) {
        // A non-empty file name is also required, because it is encoded into the filename field.
        if (!mHttpConnectManager.isConnected() || TextUtils.isEmpty(tid) || TextUtils.isEmpty(fileName)) {
            return;
        }
        Map<String, String> mapResult = new HashMap<>(INITIAL_CAPACITY_FOUR);
        mapResult.put("result", String.valueOf(result));
        if (result == UPLOAD_RESULT_FAIL) {
            mapResult.put("reason", String.valueOf(reason));
        }
        mapResult.put("transactionid", tid);
        // This uses the same URL-safe, unpadded Base64 as the multi report, so "a.log" is sent as
        // "YS5sb2c".
        String fileNameBase64 = new String(Base64.encode(fileName.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
        mapResult.put("filename", fileNameBase64);
        mHttpConnectManager.connectDefaultServer("/faultcheck/uploadOpenSwitchLogSucc", mapResult, null, null);
    }

    @Override
    public void notifyUploadStart(String endTransactionId, int uploadTimeOut) {
        if (!mHttpConnectManager.isConnected() || TextUtils.isEmpty(endTransactionId)) {
            return;
        }
        Map<String, String> resultSetType = new HashMap<>(INITIAL_CAPACITY_FOUR);
        resultSetType.put("transactionid", endTransactionId);
        // The upload timeout is sent under the "result" key, not a timeout key.
        resultSetType.put("result", String.valueOf(uploadTimeOut));
        mHttpConnectManager.connectDefaultServer("/faultcheck/setUploadType", resultSetType, null, null);
    }

    @Override
    public int openLogSwitch(String tid) {
        return mLogCollectManager.openLogSwitch(tid);
    }

    @Override
    public int openMultiSwitch(List<DeviceInfo> deviceList, String tid, int timeout, MultiCollectCallback listener) {
        // A null or empty list returns -10 without calling the manager.
        if (deviceList == null || deviceList.isEmpty()) {
            return FAIL_DEFAULT;
        }
        return mLogCollectManager.openMultiSwitch(deviceList, tid, timeout, listener);
    }

    @Override
    public int uploadLog(String endTransactionId, int uploadTimeout, CollectCallback collectCallback) {
        return mLogCollectManager.uploadLog(endTransactionId, uploadTimeout, collectCallback);
    }
    @Override
    public int uploadMultiLog(List<DeviceInfo> deviceList, Map<String, String> logsMap, int uploadTimeout,
                              int subId, MultiCollectCallback listener) {
        // Both the device list and the log map must be non-empty. If either is null or empty, -10
        // is returned and nothing is uploaded.
        if (EmptyCheckUtils.isEmptyList(deviceList) || EmptyCheckUtils.isEmptyMap(logsMap)) {
            LogUtil7.warn(TAG, "logsMap is null or empty");
            return FAIL_DEFAULT;
        }
        return mLogCollectManager.uploadMultiLog(deviceList, logsMap, uploadTimeout, subId, listener);
    }

    @Override
    public int collectLog(CollectCallback collectCallback, String logName, int saveLength) {
        // The log name and the third argument are forwarded unchanged, and the manager's code is
        // returned as is.
        return mLogCollectManager.collectLog(collectCallback, logName, saveLength);
    }
}
