/*
 * Runs a bound Android service that turns client requests into posts to a diagnosis server through
 * HttpsNetworkConnector and hands each reply string back to a caller-supplied listener or
 * callback. Requests arrive as Messages on mHandler, and WorkHandler runs dispatchMessage on a
 * dedicated HandlerThread, so the request builders run one at a time, in queue order, off the main
 * thread. dispatchMessage, dispatchUnmatched and dispatchRequest route by Message.what to a
 * builder that reads a Bundle, assembles a parameter map (often Base64-encoded JSON) and calls
 * requestServer, postToUrl or postRequestWithFilePath on the shared mConnector. Every connector
 * callback ends in deliverResponse or deliverResult, which drop the result when no listener or
 * callback was supplied. onCreate sets mContext, mBinder and mConnector before it starts the
 * worker thread.
 */
package com.huawei.diagnosis.commonutil.connection;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Xml;

import cafebabe.AppInfoUtils;
import cafebabe.ApplicationHolder;
import cafebabe.DateUtils;
import cafebabe.DeviceInfoUtils3;
import cafebabe.DeviceInfoUtils5;
import cafebabe.DeviceUtils3;
import cafebabe.DiagnosisResultPaths;
import cafebabe.EmptyCheckUtils;
import cafebabe.ErrorFactory;
import cafebabe.FaultUploadInfo;
import cafebabe.FileOpenHelper;
import cafebabe.HttpResponseCallback;
import cafebabe.LogUtil7;
import cafebabe.NetError;
import cafebabe.PairCallback;
import cafebabe.ServerResponseListener;
import cafebabe.ShaUtils2;
import cafebabe.TestModeUtils;
import cafebabe.UrlConfigReader2;

import com.huawei.diagnosis.commonutil.CommonUtils;
import com.huawei.diagnosis.commonutil.HashMapSerializable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Inner and anonymous classes reach the instance through the static forwarders at the end of the
 * class (getHandler, dispatchMessageStatic, deliverResponseStatic, deliverResultStatic); each one
 * only forwards to the instance.
 */
public class ConnectionService extends Service {
    private static final String TAG = "ConnectionService";
    /**
     * Evaluated once, when the class is initialized, so ApplicationHolder.getApplication() is read
     * at class load and not each time readUrlFromConfig runs.
     */
    public static final String CONFIG_FILE_PATH = CommonUtils.getDataDirPath(ApplicationHolder.getApplication()) + "/hwdetectrepair/appupgradetesturl_config.xml";
    /**
     * Created in onCreate and returned by every onBind, so all bound clients share this one
     * ServiceBinder.
     */
    public Binder mBinder;
    public HandlerThread mHandlerThread;
    public Handler mHandler;
    /**
     * Built in onCreate; onBind replaces it with a connector given the detection type when
     * detection_type is 3, and that replacement then serves every later request from any client.
     */
    public HttpsNetworkConnector mConnector;
    /**
     * Application context, null until onCreate; checkCustSiteConsistent, requestThirdAppCheck and
     * queryAppUpgrade test it, and the Sn checks are skipped while it is null.
     */
    public Context mContext;
    /**
     * Nothing in this class reassigns it, so setSecretStatusInner sends "N/A" unless other code
     * writes this public field.
     */
    public String mPhoneTemperature = "N/A";

    // Reads the upgrade query base URL from the local test config file; returns "" if it is absent.
    public static String readUrlFromConfig() {
        XmlPullParser parser = Xml.newPullParser();
        File configFile = new File(CONFIG_FILE_PATH);
        String url = "";
        // A missing file means no override; queryAppUpgrade then keeps the URL from
        // UrlConfigReader2.
        if (!configFile.exists()) {
            return "";
        }
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(configFile);
            parser.setInput(inputStream, "UTF-8");
            // Walks every parse event until END_DOCUMENT; only START_TAG events are inspected.
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                LogUtil7.debug(TAG, "eventType=" + eventType);
                if (eventType == XmlPullParser.START_TAG) {
                    // Each start tag overwrites url, so the result comes from the last start tag
                    // in the document; if that last tag is not AppUpgrade, an earlier match is
                    // replaced by "".
                    url = parseStartTag(parser);
                }
            }
        } catch (FileNotFoundException e) {
            LogUtil7.error(TAG, "FileNotFoundException while parse url from file!");
        } catch (XmlPullParserException e) {
            LogUtil7.error(TAG, "XmlPullParserException while parse url from file!");
        } catch (IOException e) {
            LogUtil7.error(TAG, "IOException while parse url from file!");
        } finally {
            // The stream is closed on every path, including after a parse exception; a close
            // failure is only logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil7.error(TAG, "IOException while close file after parse url!");
                }
            }
        }
        return url;
    }

    /**
     * Returns the url attribute of an AppUpgrade element, looked up in the parser's current
     * namespace, and "" for any other tag or a null parser; XmlPullParser.getAttributeValue
     * returns null when the attribute is absent.
     */
    public static String parseStartTag(XmlPullParser parser) {
        if (parser == null) {
            LogUtil7.error(TAG, "parseStartTag parser is null");
            return "";
        } else if ("AppUpgrade".equals(parser.getName())) {
            return parser.getAttributeValue(parser.getNamespace(), "url");
        } else {
            return "";
        }
    }

    /**
     * Binder handed out by onBind; clients that hold it call commitJobData instead of posting raw
     * Messages.
     */
    public class ServiceBinder extends Binder {
        public void commitJobData(String filePath, String offlineData, PairCallback callback) {
            LogUtil7.info(ConnectionService.TAG, "jobServiceCommit");
            Bundle bundle = new Bundle();
            // No detect_type is put into this bundle, so uploadOfflineData reads the int default 0
            // and posts to /faultcheck/setDetectionResult.
            bundle.putString("offline_data", offlineData);
            bundle.putString("offline_filePath", filePath);
            // The PairCallback becomes message.obj; since it is not a ServerResponseListener,
            // dispatchMessage sends the message to dispatchUnmatched, which routes code 14 to
            // uploadOfflineData.
            Message message = ConnectionService.getHandler(ConnectionService.this).obtainMessage(14, callback);
            message.setData(bundle);
            ConnectionService.getHandler(ConnectionService.this).sendMessage(message);
        }
    }

    /**
     * Bound to the HandlerThread's looper in startWorkThread, so every request builder runs on
     * that single worker thread.
     */
    public class WorkHandler extends Handler {
        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            LogUtil7.debug(ConnectionService.TAG, "message received : " + message.what);
            // Message.getData() creates an empty Bundle when none was set, so the builders' null
            // checks on the bundle only matter when they are called directly.
            Bundle data = message.getData();
            ConnectionService.dispatchMessageStatic(ConnectionService.this, message, data);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil7.debug(TAG, "service bind by : " + intent.getPackage());
        // Defaults to -1 when the extra is absent, which keeps the connector from onCreate.
        int detectionType = intent.getIntExtra("detection_type", -1);
        LogUtil7.debug(TAG, "onBind mDetectionType = " + detectionType);
        // Only type 3 swaps the connector; a later bind with another type does not restore the
        // default one.
        if (detectionType == 3) {
            this.mConnector = new HttpsNetworkConnector(getApplicationContext(), detectionType);
        }
        return this.mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields are filled before startWorkThread, so a message handled on the worker thread
        // already sees mContext, mBinder and mConnector.
        this.mContext = getApplicationContext();
        this.mBinder = new ServiceBinder();
        this.mConnector = new HttpsNetworkConnector(getApplicationContext());
        startWorkThread();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the worker looper; Looper.quit discards messages still queued, so pending requests
        // are dropped.
        quitWorkThread();
    }

    /**
     * Returns true when mContext is null or the type is neither 0 nor 3. For type 0 or 3 with an
     * inconsistent cust/site, it sends the listener an error JSON with error code 1 and returns
     * false, and callers then send nothing.
     */
    public final boolean checkCustSiteConsistent(int type, ServerResponseListener serverResponseListener) {
        if (this.mContext == null) {
            return true;
        }
        if ((type == 3 || type == 0) && !TestModeUtils.isCustSiteConsistent(this.mContext)) {
            if (serverResponseListener != null) {
                NetError error = new NetError();
                error.setErrorCode(1);
                error.setMsg("cust and site are inconsistent");
                serverResponseListener.onServerResponse(ErrorFactory.toErrorJson(error));
            }
            LogUtil7.error(TAG, "cust and site aren't same");
            return false;
        }
        return true;
    }

    /**
     * A ServerResponseListener in message.obj becomes the listener for the routed builder. Any
     * other non-null obj goes to dispatchUnmatched first, and the switch below still runs with a
     * null listener. For example, code 14 carrying a PairCallback uploads offline data in
     * dispatchUnmatched, then falls to the default branch, where dispatchRequest only logs "no
     * this message".
     */
    public final void dispatchMessage(Message message, Bundle data) {
        Object payload = message.obj;
        ServerResponseListener serverResponseListener = null;
        if (payload != null) {
            if (payload instanceof ServerResponseListener) {
                serverResponseListener = (ServerResponseListener) payload;
            } else {
                // Messages carrying other payloads (detect params, offline data) are handled first
                dispatchUnmatched(message);
            }
        }
        switch (message.what) {
            case 1:
                requestTaskByImei(data, serverResponseListener);
                return;
            case 2:
                setSecretStatusInner(data, serverResponseListener);
                return;
            case 3:
                commitResultInnerTemp(data, serverResponseListener);
                return;
            case 9:
                commitComment(data, serverResponseListener);
                return;
            case 10:
                setRepairCancelStatus(data, serverResponseListener);
                return;
            case 11:
                queryAppUpgrade(data, serverResponseListener);
                return;
            case 12:
                requestTaskByImeiAndNewVer(data, serverResponseListener);
                return;
            case 13:
                setFaultCheckSchedule(data, serverResponseListener);
                return;
            case 15:
                requestThirdData(data, serverResponseListener);
                return;
            // Codes not listed here, including 7 and 14 after dispatchUnmatched, go to the second
            // routing table.
            default:
                dispatchRequest(message, serverResponseListener);
                return;
        }
    }

    /**
     * Only codes 7 and 14 carry their work in message.obj (a HashMap or a PairCallback); any other
     * code with a non-listener payload is only logged.
     */
    public final void dispatchUnmatched(Message message) {
        int i = message.what;
        if (i == 7) {
            commitDetectParams(message);
        } else if (i != 14) {
            LogUtil7.warn(TAG, "nothing be matched !");
        } else {
            uploadOfflineData(message);
        }
    }

    /**
     * Second routing table: 4 sets open-switch success, 5 closes the open-switch task, 6 reports
     * log upload, 8 queries task status, 16 runs the third-party app check, and 17 to 20 go
     * through the inner switch. Unknown codes are only logged, and their listener is never called.
     */
    public final void dispatchRequest(Message message, ServerResponseListener serverResponseListener) {
        Bundle data = message.getData();
        int i = message.what;
        if (i == 4) {
            setOpenSwitchSucc(data, serverResponseListener);
        } else if (i != 5) {
            if (i == 6) {
                uploadOpenSwitchLogSucc(data, serverResponseListener);
            } else if (i == 8) {
                queryOpenSwitchTaskStatus(data, serverResponseListener);
            } else if (i != 16) {
                switch (i) {
                    case 17:
                        requestSnTask(data, serverResponseListener);
                        return;
                    case 18:
                        setFaultCheckCancelStatus(data, serverResponseListener);
                        return;
                    case 19:
                        setCatchLogSucc(data, serverResponseListener);
                        return;
                    case 20:
                        setUploadType(data, serverResponseListener);
                        return;
                    default:
                        LogUtil7.warn(TAG, "no this message");
                        return;
                }
            } else {
                requestThirdAppCheck(data, serverResponseListener);
            }
        } else {
            closeOpenSwitchTask(data, serverResponseListener);
        }
    }

    /**
     * Posts the appData map as a form to a configured URL; when that URL is empty nothing is sent
     * and the listener never hears back.
     */
    public final void requestThirdAppCheck(Bundle data, ServerResponseListener serverResponseListener) {
        if (this.mContext == null) {
            LogUtil7.error(TAG, "mContext is null ,return");
            return;
        }
        // A missing or wrongly typed appData entry falls back to an empty map, so the request is
        // still sent, without parameters.
        HashMapSerializable object = DeviceUtils3.safeCast(data.getSerializable("appData"), HashMapSerializable.class).orElse(null);
        Map<String, String> appParamsMap;
        if (object != null) {
            appParamsMap = object.getAppParamsMap();
        } else {
            appParamsMap = new HashMap<>(16);
        }
        String thirdAppCheckUrl = UrlConfigReader2.getUrlConfigValue("thirdAppCheckUrl");
        if (!TextUtils.isEmpty(thirdAppCheckUrl)) {
            this.mConnector.postForm(thirdAppCheckUrl, appParamsMap, new HttpResponseCallback() {
                @Override
                public void onResponse(NetError responseCode) {
                    ConnectionService.deliverResponseStatic(ConnectionService.this, ErrorFactory.toErrorJson(responseCode), serverResponseListener);
                }

                @Override
                public void onError(String errorInfo) {
                    ConnectionService.deliverResponseStatic(ConnectionService.this, errorInfo, serverResponseListener);
                }
            });
        }
    }

    /**
     * A null bundle sends nothing; a missing content value is sent as "".
     */
    public final void requestThirdData(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null) {
            String content = data.getString("content", "");
            Map<String, String> param = new HashMap<>(3);
            param.put("content", content);
            requestServer("/thirdData/getThirdData", param, serverResponseListener);
        }
    }

    /**
     * Hashes the serial with ShaUtils2 (SHA-256, Base64 text), then Base64-encodes that text again
     * with flags 11, which in android.util.Base64 is URL_SAFE | NO_WRAP | NO_PADDING, so the
     * result has no '+', '/', '=' or line breaks. An empty hash skips the second step and returns
     * "".
     */
    public final String encodeSn(String sn) {
        String intendString = ShaUtils2.computeSha256Base64(sn).orElse("");
        if (!EmptyCheckUtils.isEmptyString(intendString)) {
            try {
                intendString = new String(Base64.encode(intendString.getBytes("UTF-8"), 11), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LogUtil7.error(TAG, "not support the encoding : utf-8");
            }
        }
        return intendString;
    }

    /**
     * Needs a non-null imei entry; without one nothing is sent and the listener is never called.
     */
    public final void requestTaskByImei(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null && data.getString("imei") != null) {
            String encodeSn = encodeSn(data.getString("imei", ""));
            Map<String, String> params = new HashMap<>(5);
            String countryCode = data.getString("countryCode", "");
            params.put("imei", encodeSn);
            params.put("countryCode", countryCode);
            requestServer("/faultcheck/getTask", params, serverResponseListener);
        }
    }

    /**
     * Same endpoint and imei rule as requestTaskByImei, plus the isAppNewVer flag (default "").
     */
    public final void requestTaskByImeiAndNewVer(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null && data.getString("imei") != null) {
            String encodeSn = encodeSn(data.getString("imei", ""));
            Map<String, String> params = new HashMap<>(6);
            String isAppNewVer = data.getString("isAppNewVer", "");
            String countryCode = data.getString("countryCode", "");
            params.put("imei", encodeSn);
            params.put("isAppNewVer", isAppNewVer);
            params.put("countryCode", countryCode);
            requestServer("/faultcheck/getTask", params, serverResponseListener);
        }
    }

    /**
     * Takes the serial from CommonUtils.getPropSn instead of the bundle; the bundle only supplies
     * isAppNewVer, which may be null.
     */
    public final void requestSnTask(Bundle data, ServerResponseListener serverResponseListener) {
        if (data == null) {
            LogUtil7.error(TAG, "inquireSnTaskStatus bundle is null");
            return;
        }
        String sn = CommonUtils.getPropSn();
        String extra = null;
        // extra stays null when the serial is empty or encoding fails, and that null is still put
        // into the parameter map.
        if (!EmptyCheckUtils.isEmptyString(sn)) {
            try {
                JSONObject extraJson = new JSONObject();
                extraJson.put("type", "2");
                // extra is the JSON {"type":"2"} encoded with the same URL-safe, unpadded Base64
                // flags as encodeSn.
                extra = new String(Base64.encode(extraJson.toString().getBytes("UTF-8"), 11), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LogUtil7.error(TAG, "not support the encoding : utf-8");
            } catch (JSONException e2) {
                LogUtil7.error(TAG, "JSONException");
            }
        }
        Map<String, String> paramMap = new HashMap<>(6);
        String isNew = data.getString("isAppNewVer");
        // An empty serial hashes to whatever ShaUtils2 yields for "", and encodeSn passes an empty
        // hash through as "".
        paramMap.put("imei", encodeSn(sn));
        paramMap.put("extra", extra);
        paramMap.put("isAppNewVer", isNew);
        requestServer("/faultcheck/getTask", paramMap, serverResponseListener);
    }

    public final void setOpenSwitchSucc(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null) {
            String transactionId = data.getString("transactionid", "");
            // A missing result reads as 0, so no reason is sent.
            int result = data.getInt("result");
            Map<String, String> param = new HashMap<>(5);
            param.put("transactionid", transactionId);
            param.put("result", String.valueOf(result));
            // reason is sent only for result 1 here, unlike setCatchLogSucc and
            // uploadOpenSwitchLogSucc, which send it for result 0.
            if (result == 1) {
                int reason = data.getInt("reason");
                param.put("reason", String.valueOf(reason));
                LogUtil7.info(TAG, "reason : " + reason + " function : /faultcheck/setOpenSwitchSucc");
            }
            LogUtil7.info(TAG, "result : " + result + " function : /faultcheck/setOpenSwitchSucc");
            requestServer("/faultcheck/setOpenSwitchSucc", param, serverResponseListener);
        }
    }

    public final void setCatchLogSucc(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null) {
            String transactionId = data.getString("transactionid", "");
            // result defaults to 0, so a bundle without result also sends a reason, which itself
            // defaults to 0.
            int result = data.getInt("result", 0);
            Map<String, String> param = new HashMap<>(3);
            param.put("transactionid", transactionId);
            param.put("result", String.valueOf(result));
            if (result == 0) {
                int reason = data.getInt("reason");
                param.put("reason", String.valueOf(reason));
                LogUtil7.info(TAG, "reqReason : " + reason + " function : /faultcheck/setCatchLogSucc");
            }
            LogUtil7.info(TAG, "result : " + result + " function : /faultcheck/setCatchLogSucc");
            requestServer("/faultcheck/setCatchLogSucc", param, serverResponseListener);
        }
    }

    public final void setFaultCheckCancelStatus(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null) {
            String transactionId = data.getString("transactionid", "");
            // A missing status is sent as "-1".
            String status = data.getString("status", "-1");
            Map<String, String> param = new HashMap<>(5);
            param.put("transactionid", transactionId);
            param.put("status", status);
            requestServer("/faultcheck/setFaultCheckCancelStatus", param, serverResponseListener);
        }
    }

    public final void setFaultCheckSchedule(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null) {
            String transactionId = data.getString("transactionid", "");
            String schedule = data.getString("schedule", "");
            String content = data.getString("content", "");
            Map<String, String> param = new HashMap<>(5);
            param.put("transactionid", transactionId);
            // schedule and content are left out of the request when empty; content, when present,
            // is Base64-encoded with flags 11.
            if (!TextUtils.isEmpty(schedule)) {
                param.put("schedule", schedule);
            }
            if (!TextUtils.isEmpty(content)) {
                param.put("content", new String(Base64.encode(content.getBytes(StandardCharsets.UTF_8), 11), StandardCharsets.UTF_8));
            }
            requestServer("/faultcheck/setFaultCheckSchedule", param, serverResponseListener);
        }
    }

    public final void setRepairCancelStatus(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null) {
            String transactionId = data.getString("transactionid", "");
            // Same parameter shape as setFaultCheckCancelStatus, sent to the repair endpoint.
            String status = data.getString("status", "-1");
            Map<String, String> param = new HashMap<>(5);
            param.put("transactionid", transactionId);
            param.put("status", status);
            requestServer("/faultcheck/setRepairCancelStatus", param, serverResponseListener);
        }
    }

    public final void setUploadType(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null) {
            String transactionId = data.getString("transactionid", "");
            int result = data.getInt("result", 0);
            LogUtil7.info(TAG, "result: " + result + " function : /faultcheck/setUploadType");
            Map<String, String> param = new HashMap<>(2);
            param.put("transactionid", transactionId);
            param.put("result", String.valueOf(result));
            requestServer("/faultcheck/setUploadType", param, serverResponseListener);
        }
    }

    public final void closeOpenSwitchTask(Bundle data, ServerResponseListener serverResponseListener) {
        if (data != null) {
            String transactionId = data.getString("transactionid", "");
            Map<String, String> param = new HashMap<>(5);
            param.put("transactionid", transactionId);
            // The reason is fixed at "-3"; the bundle supplies only the transaction id.
            param.put("reason", "-3");
            requestServer("/faultcheck/closeOpenSwitchTask", param, serverResponseListener);
        }
    }

    /**
     * Builds a Base64 JSON status report whose fields depend on status, then picks the endpoint by
     * type. Types 1 and 9 go to setFaultCheckSecretStatus with the listener, 3 goes to
     * setRepairStatus, 2 goes to setFaultCheckSecretStatus with a null listener so no reply is
     * delivered, and any other type sends nothing.
     */
    public final void setSecretStatusInner(Bundle data, ServerResponseListener serverResponseListener) {
        String jsonString;
        if (data == null) {
            LogUtil7.error(TAG, "setSecretStatusInner bundle is null");
            return;
        }
        // Runs before any branching, even when the type later proves abnormal and nothing is sent.
        AppInfoUtils.setAppTrafficStats(this.mContext);
        String transactionId = data.getString("transactionid", "");
        int status = data.getInt("status", 0);
        Map<String, String> commitParams = new HashMap<>(6);
        commitParams.put("transactionid", transactionId);
        commitParams.put("status", "" + status);
        try {
            JSONObject extraJson = new JSONObject();
            // Device load figures (CPU, RAM, free storage, temperature) are added only for status
            // 1.
            if (status == 1) {
                extraJson.put("cpu", DeviceInfoUtils3.getCpuUsageRate());
                extraJson.put("ram", DeviceInfoUtils3.getAvailableMemory(this.mContext));
                extraJson.put("availableSpace", DeviceInfoUtils3.getAvailableStorage(this.mContext));
                extraJson.put("phoneTemperature", this.mPhoneTemperature);
            }
            // Status -2 gets neither block, so its content is the encoding of {}; every other
            // status carries apkVer.
            if (status != -2) {
                extraJson.put("apkVer", AppInfoUtils.getCommonPath(getApplicationContext()));
            }
            jsonString = new String(Base64.encode(extraJson.toString().getBytes("UTF-8"), 11), "UTF-8");
        } catch (JSONException e) {
            LogUtil7.error(TAG, "JSONException");
            jsonString = null;
        } catch (UnsupportedEncodingException e2) {
            LogUtil7.error(TAG, "UnsupportedEncodingException");
            jsonString = null;
        }
        // content is left out entirely when JSON building or encoding failed.
        if (jsonString != null) {
            commitParams.put("content", jsonString);
        }
        // A missing type reads as -1 and takes the abnormal branch.
        int type = data.getInt("type", -1);
        if (type == 1 || type == 9) {
            requestServer("/faultcheck/setFaultCheckSecretStatus", commitParams, serverResponseListener);
        } else if (type == 3) {
            requestServer("/faultcheck/setRepairStatus", commitParams, serverResponseListener);
        } else if (type == 2) {
            requestServer("/faultcheck/setFaultCheckSecretStatus", commitParams, null);
        } else {
            LogUtil7.info(TAG, "the type is abnormal!");
        }
    }

    public final void queryAppUpgrade(Bundle data, ServerResponseListener serverResponseListener) {
        // Both mContext and the bundle are required; otherwise the listener is never called.
        if (this.mContext == null || data == null) {
            LogUtil7.error(TAG, "mContext or data is null, return");
            return;
        }
        JSONObject convertObj = new JSONObject();
        try {
            JSONObject modelObj = new JSONObject();
            modelObj.put("appType", data.getString("appType", ""));
            modelObj.put("keyType", data.getString("keyType", ""));
            modelObj.put("curApkVersion", data.getString("curApkVersion", ""));
            modelObj.put("curApkVersionMark", data.getString("curApkVersionMark", ""));
            JSONArray array = new JSONArray();
            array.put(modelObj);
            // The serial is sent blank when TestModeUtils.isSnRestricted() is true.
            convertObj.put("sn", TestModeUtils.isSnRestricted() ? "" : DeviceInfoUtils5.getShaSerialNumber());
            convertObj.put("langCode", Locale.getDefault().getLanguage());
            convertObj.put("deviceModel", Build.MODEL);
            convertObj.put("emuiVersion", CommonUtils.getOriginalEmuiVersionStr());
            convertObj.put("adaptDevice", DeviceUtils3.isTablet() ? "TABLET" : "PHONE");
            convertObj.put("androidVersion", Build.VERSION.RELEASE);
            convertObj.put("offeringCode", "");
            convertObj.put("apps", array);
        } catch (JSONException e) {
            // Only logged; the partly filled object is still serialized and sent.
            LogUtil7.error(TAG, "can not form data");
        }
        String requestData = convertObj.toString();
        String url = UrlConfigReader2.getUrlConfigValue("consumerHuaweiCcpceUrl");
        String configUrl = readUrlFromConfig();
        // A non-empty URL from the local config file replaces the configured base URL.
        if (!configUrl.isEmpty()) {
            url = configUrl;
        }
        // The path is appended with no separator, so the base URL must carry its own trailing
        // slash.
        postToUrl(url + "ccpcmd/services/dispatch/secured/CCPC/EN/ccpc/queryAppUpgradeV2/1", requestData, serverResponseListener);
    }

    /**
     * Goes through postRequest with a null file path; it is the common exit of most builders.
     */
    public final void requestServer(String function, Map<String, String> params, ServerResponseListener listener) {
        postRequest(function, params, null, listener);
    }

    /**
     * filePath is passed to syncPostSigned as given; requestServer always passes null. Both callback
     * paths hand the result string to the listener. A SocketTimeoutException thrown by the call
     * itself is only logged, and the listener is not called.
     */
    public final void postRequest(String function, Map<String, String> params, String filePath, final ServerResponseListener listener) {
        try {
            this.mConnector.syncPostSigned(function, params, filePath, new HttpResponseCallback() {
                @Override
                public void onResponse(NetError responseCode) {
                    ConnectionService.deliverResponseStatic(ConnectionService.this, ErrorFactory.toErrorJson(responseCode), listener);
                }

                @Override
                public void onError(String errorInfo) {
                    LogUtil7.debug(ConnectionService.TAG, "succ result: ");
                    ConnectionService.deliverResponseStatic(ConnectionService.this, errorInfo, listener);
                }
            });
        } catch (SocketTimeoutException e) {
            LogUtil7.error(TAG, "Socket Timeout");
        }
    }

    /**
     * Posts a raw JSON body to a full URL rather than a function path; as in postRequest, a
     * SocketTimeoutException thrown by the call is only logged and the listener is not called.
     */
    public final void postToUrl(String method, String jsonData, final ServerResponseListener listener) {
        try {
            this.mConnector.postJsonBody(method, jsonData, new HttpResponseCallback() {
                @Override
                public void onResponse(NetError responseCode) {
                    ConnectionService.deliverResponseStatic(ConnectionService.this, ErrorFactory.toErrorJson(responseCode), listener);
                }

                @Override
                public void onError(String errorInfo) {
                    ConnectionService.deliverResponseStatic(ConnectionService.this, errorInfo, listener);
                }
            });
        } catch (SocketTimeoutException e) {
            LogUtil7.error(TAG, "Socket Timeout");
        }
    }

    /**
     * method is never sent to the server; it is echoed back as the first argument of
     * callback.accept so the caller can tie each reply to its request.
     */
    public final void postRequestWithFilePath(String method, String function, Map<String, String> params, String filePath, final PairCallback callback) {
        try {
            this.mConnector.syncPostSigned(function, params, filePath, new HttpResponseCallback() {
                @Override
                public void onResponse(NetError responseCode) {
                    ConnectionService.deliverResultStatic(ConnectionService.this, method, ErrorFactory.toErrorJson(responseCode), callback);
                }

                @Override
                public void onError(String errorInfo) {
                    LogUtil7.debug(ConnectionService.TAG, "succ result: ");
                    ConnectionService.deliverResultStatic(ConnectionService.this, method, errorInfo, callback);
                }
            });
        } catch (SocketTimeoutException e) {
            LogUtil7.error(TAG, "Socket Timeout");
        }
    }

    /**
     * Passes a null file path to syncPostSigned while keeping method for the callback.
     */
    public final void postRequestWithNullPath(String method, String function, Map<String, String> params, PairCallback callback) {
        postRequestWithFilePath(method, function, params, null, callback);
    }

    /**
     * Code 7 payload: a HashMap holding result_params (a FaultUploadInfo) and call_back (a
     * listener); a wrongly typed entry becomes null, and a null FaultUploadInfo ends in
     * commitDetectResult's early return.
     */
    public final void commitDetectParams(Message msg) {
        Object data = msg.obj;
        if (data instanceof HashMap) {
            HashMap params = (HashMap) data;
            commitDetectResult(DeviceUtils3.safeCast(params.get("result_params"), FaultUploadInfo.class).orElse(null), DeviceUtils3.safeCast(params.get("call_back"), ServerResponseListener.class).orElse(null));
        }
    }

    public final void uploadOfflineData(Message msg) {
        Bundle data = msg.getData();
        // Assumes obj is a PairCallback; through dispatchMessage it is never a
        // ServerResponseListener here, because those skip dispatchUnmatched.
        final PairCallback callback = (PairCallback) msg.obj;
        if (data != null && callback != null) {
            String function;
            Map<String, String> commitParams = new HashMap<>(3);
            int detectionType;
            try {
                commitParams.put("result_content", data.getString("offline_data"));
                // A missing detect_type reads as 0; only a BadParcelableException yields -1, which
                // aborts the upload without calling the callback.
                detectionType = data.getInt("detect_type");
            } catch (BadParcelableException e) {
                LogUtil7.info(TAG, "BadParcelableException");
                detectionType = -1;
            }
            if (detectionType == -1) {
                return;
            }
            if (detectionType == 3) {
                function = "/faultcheck/setRemindDetectionResult";
            } else {
                function = "/faultcheck/setDetectionResult";
            }
            // The offline file path travels as method, not as filePath, and comes back to the
            // PairCallback along with the reply.
            postRequestWithNullPath(data.getString("offline_filePath", ""), function, commitParams, callback);
        }
    }

    public final void queryOpenSwitchTaskStatus(Bundle bundle, ServerResponseListener listener) {
        if (bundle != null) {
            String transactionId = bundle.getString("transactionid", "");
            Map<String, String> param = new HashMap<>(3);
            param.put("transactionid", transactionId);
            requestServer("/faultcheck/getOpenSwitchTaskStatus", param, listener);
        }
    }

    public final void uploadOpenSwitchLogSucc(Bundle bundle, ServerResponseListener listener) {
        if (bundle != null) {
            String filename = bundle.getString("filename", "");
            try {
                // If encoding fails, the raw filename is sent instead.
                filename = new String(Base64.encode(filename.getBytes("UTF-8"), 11), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LogUtil7.error(TAG, "not support the encoding : utf-8");
            }
            Map<String, String> param = new HashMap<>(5);
            int result = bundle.getInt("result");
            param.put("result", String.valueOf(result));
            LogUtil7.info(TAG, "result : " + result + " function : /faultcheck/uploadOpenSwitchLogSucc");
            // reason is attached only when result is 0; a missing result reads as 0.
            if (result == 0) {
                int reason = bundle.getInt("reason");
                param.put("reason", String.valueOf(reason));
                LogUtil7.info(TAG, "reason : " + reason + " function : /faultcheck/uploadOpenSwitchLogSucc");
            }
            param.put("transactionid", bundle.getString("transactionid", ""));
            param.put("filename", filename);
            requestServer("/faultcheck/uploadOpenSwitchLogSucc", param, listener);
        }
    }

    public final void startWorkThread() {
        // The null check makes repeated calls no-ops, so only one worker thread and handler exist
        // per instance.
        if (this.mHandlerThread == null) {
            this.mHandlerThread = new HandlerThread(getClass().getSimpleName());
            this.mHandlerThread.start();
            this.mHandler = new WorkHandler(this.mHandlerThread.getLooper());
        }
    }

    public final void quitWorkThread() {
        // mHandler and mHandlerThread are set together in startWorkThread, so this check also
        // covers mHandlerThread; the handler's looper is the thread's looper, so both calls quit
        // the same loop.
        if (this.mHandler != null) {
            this.mHandlerThread.quit();
            this.mHandler.getLooper().quit();
        }
    }

    /**
     * Builds the detection or repair report from a FaultUploadInfo and the uploaded result file,
     * then sends it through sendDetectionResult; a cust/site mismatch for type 0 or 3 stops here
     * after the error reply.
     */
    public final void commitDetectResult(FaultUploadInfo commitDetectParams, ServerResponseListener listener) {
        if (commitDetectParams == null) {
            LogUtil7.error(TAG, "CommitDetectResultParams is null");
            return;
        }
        int detectType = commitDetectParams.getDetectType();
        if (!checkCustSiteConsistent(detectType, listener)) {
            return;
        }
        String fileName = commitDetectParams.getFileName();
        // The file content is embedded as plain text inside the report; only the whole JSON is
        // Base64-encoded later.
        String fileContent = FileOpenHelper.readFileText(commitDetectParams.getUploadFilePath());
        String serials = DeviceInfoUtils5.getShaSerialNumber();
        JSONObject dataJsonObj = new JSONObject();
        String operate = commitDetectParams.getOperate();
        try {
            JSONObject reportObj = new JSONObject();
            reportObj.put("filename", fileName);
            reportObj.put("result", fileContent);
            // prepareOperateData returns a new object that replaces the empty one; for an operate
            // other than "1" or "2" it is empty and only the common fields below are added.
            dataJsonObj = prepareOperateData(operate, reportObj, commitDetectParams);
            dataJsonObj.put("Product", Build.PRODUCT);
            dataJsonObj.put("Version", DeviceInfoUtils5.getSystemVersionEx());
            dataJsonObj.put("type", commitDetectParams.getType());
            dataJsonObj.put("operate", operate);
            dataJsonObj.put("CreateDate", DateUtils.getCurrentDateString());
            dataJsonObj.put("TransactionId", commitDetectParams.getTransId());
            // Sn is added only when mContext is set and TestModeUtils.isSnAllowed returns false.
            if (this.mContext != null && !TestModeUtils.isSnAllowed(this.mContext, detectType)) {
                dataJsonObj.put("Sn", serials);
            }
            // faultCode and handleType are added only for type "2".
            if ("2".equals(commitDetectParams.getType())) {
                dataJsonObj.put("faultCode", commitDetectParams.getFaultCode());
                dataJsonObj.put("handleType", commitDetectParams.getHandleType());
            }
        } catch (JSONException e) {
            // Only logged; whatever was filled before the exception is still sent.
            LogUtil7.error(TAG, "can not form json");
        }
        sendDetectionResult(dataJsonObj, detectType, listener);
    }

    /**
     * Detect type 3 goes to the remind endpoint and every other type to setDetectionResult,
     * matching the choice in uploadOfflineData.
     */
    public final void sendDetectionResult(JSONObject object, int detectType, ServerResponseListener listener) {
        String commitData = encodeBase64Json(object);
        Map<String, String> param = new HashMap<>(3);
        param.put("result_content", commitData);
        if (detectType == 3) {
            requestServer("/faultcheck/setRemindDetectionResult", param, listener);
        } else {
            requestServer("/faultcheck/setDetectionResult", param, listener);
        }
    }

    /**
     * Returns null when encoding fails, and callers still put that null into result_content.
     */
    public final String encodeBase64Json(JSONObject object) {
        String sendData = null;
        try {
            sendData = new String(Base64.encode(object.toString().getBytes("UTF-8"), 11), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil7.error(TAG, "not support the encoding : utf-8");
        }
        return sendData;
    }

    /**
     * Operate "1" files the report under DetResults with detection dates, and "2" files it under
     * RepairResults with repair dates, both filled from the start and close times; any other value
     * returns an empty object.
     */
    public final JSONObject prepareOperateData(String operate, JSONObject reportObj, FaultUploadInfo commitDetectResultParams) {
        JSONObject dataJsonObj = new JSONObject();
        try {
            if ("1".equals(operate)) {
                dataJsonObj.put("DetResults", reportObj);
                dataJsonObj.put("DetectionDate", commitDetectResultParams.getStartTime());
                dataJsonObj.put("DetCloseDate", commitDetectResultParams.getCloseTime());
            } else if ("2".equals(operate)) {
                dataJsonObj.put("RepairResults", reportObj);
                dataJsonObj.put("RepairDate", commitDetectResultParams.getStartTime());
                dataJsonObj.put("RepCloseDate", commitDetectResultParams.getCloseTime());
            } else {
                LogUtil7.error(TAG, "error type");
            }
        } catch (JSONException e) {
            LogUtil7.error(TAG, "prepareOperateData json error");
        }
        return dataJsonObj;
    }

    /**
     * Uploads a stored result file along with an estimate of network traffic used. Type 1 goes to
     * setFaultCheckResult and type 3 to setRepairResult; any other type, including a missing one
     * read as 0, sends nothing.
     */
    public final void commitResultInnerTemp(Bundle data, ServerResponseListener listener) {
        if (data == null) {
            LogUtil7.error(TAG, "commitResultInnerTemp bundle is null !");
            return;
        }
        String fileName = data.getString("filename", "");
        // Without result_filename, the default detect result path from DiagnosisResultPaths is
        // read.
        String fileContent = FileOpenHelper.readFileText(data.getString("result_filename", DiagnosisResultPaths.detectResultPath));
        try {
            // Flag 0 is Base64.DEFAULT (padded, line-wrapped), unlike the flags-11 encoding
            // applied to the whole JSON below.
            fileContent = new String(Base64.encode(fileContent.getBytes("UTF-8"), 0), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil7.error(TAG, "not support the encoding : utf-8");
        }
        JSONObject convertObj = new JSONObject();
        try {
            convertObj.put("filename", fileName);
            convertObj.put("result", fileContent);
        } catch (JSONException e2) {
            LogUtil7.error(TAG, "can not form json");
        }
        String commitData = null;
        long contentJsonLength;
        try {
            byte[] byteArray = Base64.encode(convertObj.toString().getBytes("UTF-8"), 11);
            commitData = new String(byteArray, "UTF-8");
            // The encoded length counts toward totalFlow, since this payload is about to be sent.
            contentJsonLength = byteArray.length;
        } catch (UnsupportedEncodingException e3) {
            LogUtil7.error(TAG, "not support the encoding : utf-8");
            // On encoding failure commitData stays null and adds nothing to the traffic figure.
            contentJsonLength = 0L;
        }
        long startTrafficStats = DeviceInfoUtils3.getSavedTrafficStats();
        long endTrafficStats = DeviceInfoUtils3.getWifiAndMobileTraffic(this.mContext);
        LogUtil7.info(TAG, "get start save trafficStats:" + startTrafficStats + ",end trafficStats:" + endTrafficStats + ",contentJsonLength:" + contentJsonLength);
        Map<String, String> commitParam = new HashMap<>(6);
        commitParam.put("transactionid", data.getString("transactionid", ""));
        commitParam.put("result_content", commitData);
        // Traffic since the saved baseline plus the payload size; for example a start of 1000, an
        // end of 5000 and a 200-byte payload give 4200 bytes, formatted by
        // DeviceInfoUtils3.formatFileSize.
        commitParam.put("totalFlow", DeviceInfoUtils3.formatFileSize(this.mContext, endTrafficStats - startTrafficStats + contentJsonLength));
        int detectType = data.getInt("type");
        if (detectType == 1) {
            requestServer("/faultcheck/setFaultCheckResult", commitParam, listener);
        } else if (detectType == 3) {
            requestServer("/faultcheck/setRepairResult", commitParam, listener);
        } else {
            LogUtil7.warn(TAG, "the type is abnormal!");
        }
    }

    public final void commitComment(Bundle data, ServerResponseListener listener) {
        if (data == null) {
            LogUtil7.error(TAG, "Bundle object data is null.");
            return;
        } else if (checkCustSiteConsistent(data.getInt("detect_type"), listener)) {
            JSONObject commentJsonObj = new JSONObject();
            try {
                String tag = data.getString("tag", "");
                // "notiscomment" sends the result file under DetResults or RepairResults by
                // operate, "iscomment" sends only UserAdvice, and any other tag sends just the
                // metadata added in sendDetectionData.
                if ("notiscomment".equals(tag)) {
                    String filename = data.getString("filename", "");
                    String operate = data.getString("operate", "");
                    String fileContent = FileOpenHelper.readFileText(data.getString("FILE_PATH"));
                    JSONObject dataJsonObj = new JSONObject();
                    dataJsonObj.put("filename", filename);
                    dataJsonObj.put("result", fileContent);
                    if ("1".equals(operate)) {
                        commentJsonObj.put("DetResults", dataJsonObj);
                    } else if ("2".equals(operate)) {
                        commentJsonObj.put("RepairResults", dataJsonObj);
                    } else {
                        LogUtil7.error(TAG, "error operate");
                    }
                } else if ("iscomment".equals(tag)) {
                    commentJsonObj.put("UserAdvice", data.getString("UserAdvice"));
                } else {
                    LogUtil7.error(TAG, "error tag");
                }
            } catch (JSONException e) {
                LogUtil7.error(TAG, "can not form data 0");
            }
            sendDetectionData(data, commentJsonObj, listener);
        }
    }

    /**
     * Adds transaction, device and date metadata to the comment JSON and always posts to
     * /faultcheck/setDetectionResult, even for detect type 3, unlike sendDetectionResult.
     */
    public final void sendDetectionData(Bundle data, JSONObject commentJsonObj, ServerResponseListener listener) {
        if (data == null) {
            LogUtil7.error(TAG, "data is null.");
            return;
        }
        int detectType = data.getInt("detect_type");
        String transactionid = data.getString("TransactionId", "");
        String sn = "";
        // Sn stays "" unless mContext is set and isSnAllowed returns false; the key is always
        // present.
        if (this.mContext != null && !TestModeUtils.isSnAllowed(this.mContext, detectType)) {
            sn = DeviceInfoUtils5.getShaSerialNumber();
        }
        String type = data.getString("type", "");
        String operate = data.getString("operate", "");
        String product = Build.PRODUCT;
        String version = DeviceInfoUtils5.getSystemVersionEx();
        String detectionDate = data.getString("DetectionDate", "");
        String detCloseDate = data.getString("DetCloseDate", "");
        String createDate = DateUtils.getCurrentDateString();
        try {
            commentJsonObj.put("TransactionId", transactionid);
            commentJsonObj.put("Sn", sn);
            commentJsonObj.put("type", type);
            commentJsonObj.put("operate", operate);
            commentJsonObj.put("Product", product);
            commentJsonObj.put("Version", version);
            commentJsonObj.put("CreateDate", createDate);
            commentJsonObj.put("DetectionDate", detectionDate);
            commentJsonObj.put("DetCloseDate", detCloseDate);
        } catch (JSONException e) {
            LogUtil7.error(TAG, "can not form data 1");
        }
        String commitData = encodeBase64Json(commentJsonObj);
        Map<String, String> param = new HashMap<>(3);
        param.put("result_content", commitData);
        requestServer("/faultcheck/setDetectionResult", param, listener);
    }

    /**
     * Static forwarder used by the connector callbacks in the anonymous classes.
     */
    public static void deliverResponseStatic(ConnectionService service, String responseData, ServerResponseListener listener) {
        service.deliverResponse(responseData, listener);
    }

    public final void deliverResponse(String responseData, ServerResponseListener listener) {
        // A null listener silently drops the reply, as happens for setSecretStatusInner type 2 and
        // for messages whose obj was not a listener.
        if (listener != null) {
            listener.onServerResponse(responseData);
        }
    }

    public static void deliverResultStatic(ConnectionService service, String method, String responseData, PairCallback callback) {
        service.deliverResult(method, responseData, callback);
    }

    public final void deliverResult(String method, String responseData, PairCallback callback) {
        // A null callback drops the reply; otherwise the callback gets the echoed method together
        // with the response string.
        if (callback != null) {
            callback.accept(method, responseData);
        }
    }

    /**
     * Lets ServiceBinder reach the worker handler; it is null before onCreate runs
     * startWorkThread.
     */
    public static Handler getHandler(ConnectionService service) {
        return service.mHandler;
    }

    /**
     * Entry point for WorkHandler.handleMessage into the routing tables.
     */
    public static void dispatchMessageStatic(ConnectionService service, Message message, Bundle data) {
        service.dispatchMessage(message, data);
    }
}
