/*
 * Clears a speaker's alarms through the speaker cloud, and deletes single alarms on request.
 * clearAlarmData sends a GET for the device's alarms. handleSuccess reads the alarmInfos array and
 * calls deleteAlarm once per alarmId, passing no callback. A direct deleteAlarm call reports the
 * response's code string, or "" for empty or unparseable input, through Callback.onSuccess, and
 * reports transport errors through onFail. Every request goes through sendRequestToSpeakerCloud,
 * which adds userId and deviceId headers and treats only status 200 with a String body as success.
 */
package com.huawei.smarthome.content.speaker.business.skill.manager;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.Callback;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Alarm manager
 */
public final class AlarmManager {
    /**
     * Guards only the double-checked creation of sInstance.
     */
    private static final Object ACCESS_LOCK = new Object();
    private static final String TAG = AlarmManager.class.getSimpleName();
    private static final String KEY_CODE = "code";
    private static final String KEY_ALARM_INFO = "alarmInfos";
    private static final String KEY_ALARM_ID = "alarmId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String EMPTY_STR = "";
    private static final int DEFAULT_MAP_SIZE = 10;
    private static final int DEFAULT_VALUE = 0;

    /**
     * The device is identified by the deviceId query parameter that sendRequestToSpeakerCloud adds
     * for GET.
     */
    private static final String ALARM_QUERY_URL = "/v2/hivoice/app/alarms/findByDevice";
    /**
     * The alarmId is appended directly, so alarm "42" becomes "/v2/hivoice/app/alarms/42".
     */
    private static final String ALARM_DELETE_URL = "/v2/hivoice/app/alarms/";

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built instance.
     */
    private static volatile AlarmManager sInstance;

    /**
     * The callback gets exactly one onSuccess call on every path. An empty body or a JSONException
     * gives "", which includes a missing "code" key because getString throws. Otherwise the raw
     * code is passed on, and only "AS20000" is logged as success.
     */
    private void deleteSucces(String body, Callback<String> callback) {
        if (TextUtils.isEmpty(body)) {
            handleResult(callback, "");
            Log.warn(TAG, "deleteAlarm data is null");
            return;
        }

        try {
            JSONObject data = new JSONObject(body);
            String code = data.getString(KEY_CODE);
            if (TextUtils.equals(code, "AS20000")) {
                Log.info(TAG, "deleteAlarm delete alarm success");
            } else {
                Log.warn(TAG, "deleteAlarm delete alarm fail");
            }
            handleResult(callback, code);
        } catch (JSONException exception) {
            handleResult(callback, "");
            Log.error(TAG, "deleteAlarm occur err");
        }
    }

    public static AlarmManager getInstance() {
        if (sInstance == null) {
            synchronized (ACCESS_LOCK) {
                if (sInstance == null) {
                    sInstance = new AlarmManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * A null callback is allowed, which lets the bulk deletes in handleSuccess run without
     * reporting back.
     */
    private void handleResult(Callback<String> callback, String value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    /**
     * Parses the query response and fires a delete for each entry that has a non-empty alarmId.
     */
    private void handleSuccess(String body, String deviceId) {
        if (TextUtils.isEmpty(body)) {
            Log.warn(TAG, "queryAlarm data is null");
            return;
        }

        try {
            JSONObject result = new JSONObject(body);
            JSONArray alarmInfo = result.getJSONArray(KEY_ALARM_INFO);
            if (alarmInfo == null) {
                Log.warn(TAG, "queryAlarm alarmInfo is null");
                return;
            }

            int len = alarmInfo.length();
            if (len <= 0) {
                Log.warn(TAG, "queryAlarm no alarm data");
                return;
            }

            // A JSONException on entry i ends the loop, so later entries are not deleted, while
            // deletes already sent still run.
            for (int i = 0; i < len; i++) {
                JSONObject jsonData = alarmInfo.getJSONObject(i);

                if (jsonData == null) {
                    Log.warn(TAG, "queryAlarm jsonData is null");
                    continue;
                }

                String alarmId = jsonData.getString(KEY_ALARM_ID);
                if (TextUtils.isEmpty(alarmId)) {
                    Log.warn(TAG, "queryAlarm alarmId is null");
                    continue;
                }

                // Each delete is a separate asynchronous request that is not awaited, and its
                // result is only logged.
                deleteAlarm(deviceId, alarmId, null);
            }
        } catch (JSONException exception) {
            Log.error(TAG, "queryAlarm occur err");
        }
    }

    /**
     * Failures are only logged, so clearAlarmData never tells its caller whether anything was
     * cleared.
     */
    private void queryAlarm(final String deviceId) {
        sendRequestToSpeakerCloud(deviceId, ALARM_QUERY_URL, "GET", new Callback<String>() {
            @Override
            public void onSuccess(final String body) {
                handleSuccess(body, deviceId);
            }

            @Override
            public void onFail(Throwable throwable) {
                Log.warn(TAG, "queryAlarm occur fail");
            }
        });
    }

    /**
     * Builds the headers, query parameters and url/method map, then turns the numeric-status
     * response into a Callback. With a null callback no request is sent at all.
     */
    private void sendRequestToSpeakerCloud(final String deviceId, final String uri,
        final String method, final Callback<String> callback) {
        if (callback == null) {
            Log.warn(TAG, "sendRequestToSpeakerCloud callback null");
            return;
        }

        Map<String, String> header = new HashMap<>(DEFAULT_MAP_SIZE);
        Map<String, String> param = new HashMap<>(DEFAULT_MAP_SIZE);

        if (!header.containsKey(KEY_USER_ID)) {
            // The user id comes from the internal storage entry "last_id".
            String userId = DataBaseApi.getInternalStorage("last_id");
            header.put(KEY_USER_ID, userId);
        }

        header.put(KEY_DEVICE_ID, deviceId);
        // Only GET carries deviceId as a query parameter; DELETE identifies the alarm through the
        // path and the device through the header.
        if (TextUtils.equals(method, "GET")) {
            param.put(KEY_DEVICE_ID, deviceId);
        }

        // start into connect server
        Log.info(TAG, "sendRequestToSpeakerCloud start into");
        // Both GET and DELETE send an empty body map.
        Map<String, String> requestBody = new HashMap<>(DEFAULT_MAP_SIZE);
        Map<String, String> requestUrl = new HashMap<>(2);
        requestUrl.put("url", uri);
        requestUrl.put("method", method);

        ContentSpeakerCloudHttp.sendToSpeakerCloud(header, requestBody, param, requestUrl, (
            code, msg, body) -> {
            Log.info(TAG, "sendRequestToSpeakerCloud code=", code);
            // Any other status, or a body that is not a String, goes to onFail; for example,
            // status 404 yields "error code is 404".
            if (code == 200 && body instanceof String) {
                callback.onSuccess(body.toString());
            } else {
                callback.onFail(new Throwable("error code is " + code));
            }
        });
    }

    /**
     * clear all alarm data
     *
     * @param deviceId device id, which device
     */
    public void clearAlarmData(final String deviceId) {
        // An empty deviceId ends here without a request.
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(TAG, "clearAlarmWithDevice deviceId is null");
            return;
        }

        queryAlarm(deviceId);
    }

    /**
     * delete alarm according to given device and alarm id
     *
     * @param deviceId device id
     * @param alarmId alarm id
     * @param callback delete result
     */
    public void deleteAlarm(final String deviceId, final String alarmId,
        final Callback<String> callback) {
        // Empty ids report "" through onSuccess without a network call, the same value a parse
        // failure gives.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(alarmId)) {
            handleResult(callback, "");
            Log.warn(TAG, "deleteAlarm param is null");
            return;
        }

        sendRequestToSpeakerCloud(deviceId, ALARM_DELETE_URL + alarmId, "DELETE",
            new Callback<String>() {
                @Override
                public void onSuccess(final String body) {
                    deleteSucces(body, callback);
                }

                @Override
                public void onFail(Throwable throwable) {
                    Log.warn(TAG, "deleteAlarm occur fail");
                    // The original Throwable is forwarded only when a callback was supplied.
                    if (callback != null) {
                        callback.onFail(throwable);
                    }
                }
            }
        );
    }
}
