/*
 * Reports switch and upload outcomes as JSON text instead of string maps, using the HTTP and log
 * managers it inherits. Each report first checks that the HTTP manager is connected and that the
 * transaction id is not empty. It then fills a map with the app id, the transaction id, result
 * fields and a millisecond timestamp string, serializes it with JSONObject and posts it to a
 * fault-check path with no listener. The inherited map-based notifySwitchClose and
 * notifyUploadResult are overridden with empty bodies, so this class sends those reports only
 * through the variants declared by the car interface.
 */
package com.huawei.plugin.remotelog.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.plugin.remotelog.callback.WebCallback;
import com.huawei.plugin.remotelog.model.CarFeedbackModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * CarFeedbackModelImpl
 *
 */
public class CarFeedbackModelImpl extends FeedbackModelImpl implements CarFeedbackModel {
    private static final String TAG = "CarFeedbackModelImpl";

    public CarFeedbackModelImpl(@NonNull  Context context) {
        // no base url is passed here
        super(context, null);
    }

    @Override
    public void notifyOpenResult(String tid, int result, int reason, WebCallback webCallback) {
        if (!mHttpConnectManager.isConnected() || TextUtils.isEmpty(tid)) {
            Log.w(TAG, "web is not connect or tid empty");
            return;
        }
        final int capacity = 6;
        Map<String, Object> map = new HashMap<>(capacity);
        map.put("appID", "YOUR_APP_ID");
        map.put("transactionid", tid);
        map.put("result", result);
        // The result stays an integer in the JSON, while the reason is a string. Results 0 and -10
        // send an empty reason, and any other result sends the code: result 2 with reason 7 gives
        // "reason":"7".
        if (result == 0 || result == -10) {
            map.put("reason", "");
        } else {
            map.put("reason", String.valueOf(reason));
        }
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String params = new JSONObject(map).toString();
        mHttpConnectManager.connectDefaultServer("/faultcheck/setOpenSwitchSucc", params, null);
    }

    /**
     * The body is empty, so the inherited close report is never sent from this class.
     */
    @Override
    public void notifySwitchClose(String tid) {
    }

    @Override
    public void notifySwitchCloseHasType(String tid, int timeout) {
        if (!mHttpConnectManager.isConnected() || TextUtils.isEmpty(tid)) {
            Log.w(TAG, "web is not connect, or tid empty");
            return;
        }
        final int capacity = 6;
        Map<String, Object> map = new HashMap<>(capacity);
        map.put("appID", "YOUR_APP_ID");
        map.put("transactionid", tid);
        // The timeout is sent under the "reason" key as a JSON number.
        map.put("reason", timeout);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String params = new JSONObject(map).toString();
        mHttpConnectManager.connectDefaultServer("/faultcheck/closeOpenSwitchTask", params, null);
    }

    /**
     * The body is empty; this class reports uploads only through notifyUploadResultHasSubId.
     */
    @Override
    public void notifyUploadResult(String tid, String fileName, int result, int reason) {
    }

    @Override
    public void notifyUploadResultHasSubId(String tid, String busiType, String fileName, int result, int type) {
        if (!mHttpConnectManager.isConnected() || TextUtils.isEmpty(tid)) {
            Log.w(TAG, "web is not connect, or tid is empty");
            return;
        }
        final int capacity = 6;
        Map<String, Object> map = new HashMap<>(capacity);
        map.put("appID", "YOUR_APP_ID");
        map.put("transactionid", tid);
        String fileNameBase64 = "";
        if (!TextUtils.isEmpty(fileName)) {
            // This is URL-safe Base64 with no padding and no line breaks: "a.log" becomes
            // "YS5sb2c". An empty or null name is sent as an empty string.
            fileNameBase64 = new String(
                Base64.encode(fileName.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                StandardCharsets.UTF_8);
        }
        map.put("filename", fileNameBase64);
        map.put("result", result);
        // Unlike the parent's upload report, here result 1 gets an empty reason, and any other
        // result sends type as the reason.
        if (result == 1) {
            map.put("reason", "");
        } else {
            map.put("reason", String.valueOf(type));
        }
        final int extraCapacity = 6;
        Map<String, String> extra = new HashMap<>(extraCapacity);
        extra.put("uploadBusiType", "REMOTEFETCH");
        extra.put("relatedBusiID", busiType);
        extra.put("transactionid", tid);
        // JSONObject turns this nested map into a nested JSON object under "extra".
        map.put("extra", extra);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // tell server collect log and upload success
        String params = new JSONObject(map).toString();
        mHttpConnectManager.connectDefaultServer("/faultcheck/uploadOpenSwitchLogSucc", params, null);
    }

    @Override
    public void responseResultInfo(String resultInfo) {
        mLogCollectManager.responseResultInfo(resultInfo);
    }
}
