/*
 * Unbinds speaker devices from the speaker cloud and deletes them locally, reporting through a
 * ResultCallback14. unbindSpeakerDevice first asks the cloud for the speaker's device ID.
 * unbindDevice then posts an unbind request with that ID and the operation as headers, and a reply
 * code of 200 with operation "1" leads to the local delete through DeviceController. If that
 * delete fails for a smart speaker or voice panel, revokeSpeakerDevice repeats the ID lookup and
 * sends a DELETE to the same unbind URL, whose reply is only logged. Each network step continues
 * in the callback lambda of the previous one.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 音箱相关工具类
 *
 */
public class SpeakerDeviceUtils {
    public static final String TAG = "hob";

    /**
     * unbind请求构建器
     *
     * @return OKHttp.Request.Builder
     */
    public static Request.Builder buildUnbindRequest() {
        // An empty speaker domain or access token gives null, which both callers treat as failure.
        String domain = SpeakerHostManager.getInstance().getSpeakerSdkUrl();
        if (TextUtils.isEmpty(domain)) {
            LogUtil4.warnWithFile(true, TAG, "empty domain");
            return null;
        }
        String at = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(at)) {
            LogUtil4.warnWithFile(true, TAG, "empty at");
            return null;
        }

        String speakerUrl = domain;
        speakerUrl += "/v2/hivoice/app/device/unbind";
        Request.Builder builder = null;
        try {
            // If url() rejects the address, the exception leaves builder null. If a later
            // addHeader throws, the builder comes back with only the headers added so far.
            builder = new Request.Builder().url(speakerUrl);
            builder.addHeader("phoneId", UdidUtils.getUdid());
            builder.addHeader("Content-Type", "application/json;charset=UTF-8");
            // The same header set serves both the POST unbind and the DELETE revoke.
            builder.addHeader("AUTHORIZATION", "Bearer " + at);
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, TAG, "error");
        }
        return builder;
    }

    public static void unbindDevice(String deviceId, final AiLifeDeviceEntity deviceInfo, final String operation,
        final ResultCallback14 callback) {
        // The request is built before the deviceId check, so an empty domain or token fails with
        // -1 even when only the local delete would follow. callback must be non-null;
        // unbindSpeakerDevice checks it on the way here.
        Request.Builder unbindRequest = buildUnbindRequest();
        if (unbindRequest == null) {
            LogUtil4.warnWithFile(true, TAG, "unbind Request is null");
            callback.onResult(-1, "unbind request is warn", "");
            return;
        }

        // An empty ID, which parseSpeakerDeviceId returns when the reply has no usable entry,
        // skips the cloud call and goes straight to the local delete.
        if (TextUtils.isEmpty(deviceId)) {
            deleteSpeakerDevice(deviceInfo, operation, callback);
            return;
        }
        unbindRequest.addHeader("deviceId", deviceId);
        unbindRequest.addHeader("status", operation);
        // The body is an empty JSON object; the device ID and the operation travel only in
        // headers.
        RequestBody params = RequestBody.create(new JSONObject().toJSONString(),
            MediaType.parse("application/json;charset=UTF-8"));
        unbindRequest.post(params);
        SpeakerCloudHttp.get(unbindRequest.build(), (errorCode, responseHeaders, requestResult) ->
            handleUnbindResponse(callback, deviceInfo, operation, errorCode, responseHeaders, requestResult), false);
    }

    public static void deleteSpeakerDevice(final AiLifeDeviceEntity deviceInfo, final String operation,
            final ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "delete speaker device");
        // Only operation "1" leads to the local delete; any other value returns right after the
        // log line.
        if (!TextUtils.equals(operation, "1")) {
            return;
        }

        DeviceController.getInstance().deleteDevice(deviceInfo.getDeviceId(),
                (errorCode, iotResultCode, obj) -> notifyResult(callback, errorCode, iotResultCode, obj));
    }

    public static void notifyResult(ResultCallback14 callback, int errorCode, String iotResultCode, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "delete speaker code is ", errorCode);
        callback.onResult(errorCode, iotResultCode, obj);
    }

    /**
     * A missing "code" reports -1. A code other than 200 reports -1 only for operation "1". Code
     * 200 with operation "1" starts the local delete, whose outcome reaches the callback through
     * onIotDeleteResult.
     */
    public static void handlePreUnbindResponse(org.json.JSONObject jsonObject, AiLifeDeviceEntity deviceInfo,
            String operation, ResultCallback14 callback) throws JSONException {
        if (deviceInfo == null || callback == null) {
            return;
        }

        if (!jsonObject.has("code")) {
            callback.onResult(-1, "delete device unbind failed", null);
            return;
        }

        // getInt throws JSONException for a non-numeric code, which handleUnbindResponse turns
        // into -1 "deleteForSkill exception is warn".
        int errCode = jsonObject.getInt("code");
        LogUtil4.infoWithFile(true, TAG, "preparation unbind speaker cloud errCode=", errCode);
        if (errCode != 200) {
            if (operation.equals("1")) {
                callback.onResult(-1, "unbind PRE_UNBIND_DEVICE is warn", "");
            }
            return;
        }
        if (operation.equals("1")) {
            DeviceController.getInstance().deleteDevice(deviceInfo.getDeviceId(),
                    (iotErrorCode, iotResultCode, obj) -> onIotDeleteResult(deviceInfo, callback, iotErrorCode,
                            iotResultCode, obj));
        }
    }

    public static void handleUnbindResponse(final ResultCallback14 callback, AiLifeDeviceEntity deviceInfo,
                                             String operation, int errorCode,
                                             Headers responseHeaders, String requestResult) {
        // errorCode is not checked here; an empty body counts as failure, and a body that is not a
        // JSON object ends in the catch below with -1.
        if (TextUtils.isEmpty(requestResult)) {
            LogUtil4.infoWithFile(true, TAG, "unbind speaker cloud requestResult is empty");
            callback.onResult(-1, "unbind request is warn", "");
            return;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(requestResult);
            handlePreUnbindResponse(jsonObject, deviceInfo, operation, callback);
        } catch (JSONException jsonExp) {
            LogUtil4.errorWithFile(true, TAG, "deleteForSkill speaker cloud error");
            callback.onResult(-1, "deleteForSkill exception is warn", "");
        }
    }

    public static void onIotDeleteResult(AiLifeDeviceEntity deviceInfo, ResultCallback14 callback,
                                          int iotErrorCode, String iotResultCode, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "iot delete is error code = ", iotErrorCode);
        // The revoke starts only when the local delete failed and the device is a smart speaker
        // (by product ID) or a voice panel (by device type). The callback gets the local delete's
        // own result either way, without waiting for the revoke.
        if (iotErrorCode != 0 && (ProductUtils.isSmartSpeaker(deviceInfo.getProdId())
                || ProductUtils.isVoicePanel(deviceInfo.getDeviceType()))) {
            revokeSpeakerDevice(deviceInfo);
        }
        callback.onResult(iotErrorCode, iotResultCode, obj);
    }

    public static void handleRevokeResponse(int errorCode, Headers responseHeaders, String requestResult) {
        // The revoke outcome is only logged; nothing is reported to the unbind caller.
        if (TextUtils.isEmpty(requestResult)) {
            LogUtil4.infoWithFile(true, TAG, "revoke speaker cloud requestResult is empty");
            return;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(requestResult);
            if (jsonObject.has("code")) {
                LogUtil4.infoWithFile(true, TAG, "revoke unbind speaker cloud errCode=", jsonObject.getInt("code"));
            }
        } catch (JSONException jsonExp) {
            LogUtil4.errorWithFile(true, TAG, "revoke speaker cloud error");
        }
    }

    public static void handleDeviceIdResponse(int errorCode, Headers responseHeaders, String requestResult) {
        // errorCode is only logged. An empty or ID-less reply yields "", and revokeSpeakerDeviceId
        // then stops with a warning.
        LogUtil4.infoWithFile(true, TAG, "get revoke deviceId error code: ", errorCode);
        try {
            String deviceId = parseSpeakerDeviceId(requestResult);
            revokeSpeakerDeviceId(deviceId);
        } catch (JSONException jsonExp) {
            LogUtil4.errorWithFile(true, TAG, "revoke speaker cloud error");
        }
    }

    public static void handleDeviceIdForUnbind(ResultCallback14 callback, AiLifeDeviceEntity deviceInfo,
                                                String operation, int errorCode, Headers responseHeaders,
                                                String requestResult) {
        LogUtil4.infoWithFile(true, TAG, "get unbind deviceId error code: ", errorCode);
        // Unlike the revoke path, a lookup code other than 200 stops the unbind with -1 before the
        // reply is parsed.
        if (errorCode != 200) {
            callback.onResult(-1, "get xindevid is fail", "");
            return;
        }
        try {
            String deviceId = parseSpeakerDeviceId(requestResult);
            unbindDevice(deviceId, deviceInfo, operation, callback);
        } catch (JSONException jsonExp) {
            LogUtil4.errorWithFile(true, TAG, "unbind speaker cloud error");
            callback.onResult(-1, "unbind exception is warn", "");
        }
    }

    /**
     * 解绑设备
     *
     * @param deviceInfo 设备信息
     * @param operation 操作状态
     * @param callback 解绑结果
     */
    public static void unbindSpeakerDevice(AiLifeDeviceEntity deviceInfo, String operation,
            final ResultCallback14 callback) {
        // Without deviceInfo or callback, nothing is started and nothing is reported.
        if (deviceInfo == null || callback == null) {
            return;
        }
        SpeakerCloudHttp.getSpeakerDeviceId(deviceInfo.getDeviceId(), deviceInfo.getRole(),
                (errorCode, responseHeaders, requestResult) -> handleDeviceIdForUnbind(callback, deviceInfo,
                        operation, errorCode, responseHeaders, requestResult), false);
    }

    /**
     * 解绑设备
     *
     * @param deviceId 设备Id
     */
    public static void revokeSpeakerDeviceId(String deviceId) {
        Request.Builder unbindRequest = buildUnbindRequest();
        // Unlike unbindDevice, an empty device ID here only logs; there is no local fallback.
        if (unbindRequest == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "revoke Request is warn");
            return;
        }
        unbindRequest.addHeader("deviceId", deviceId);
        RequestBody params = RequestBody.create(new JSONObject().toJSONString(),
            MediaType.parse("application/json;charset=UTF-8"));
        // Sent as DELETE with an empty JSON body and no status header, to the same URL as the
        // unbind POST.
        unbindRequest.delete(params);

        SpeakerCloudHttp.get(unbindRequest.build(), (errorCode, responseHeaders, requestResult) -> {
            handleRevokeResponse(errorCode, responseHeaders, requestResult);
        }, false);
    }

    /**
     * 解绑设备
     *
     * @param deviceInfo 设备信息
     */
    public static void revokeSpeakerDevice(AiLifeDeviceEntity deviceInfo) {
        // A null deviceInfo or an empty device ID skips the cloud lookup entirely.
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
            return;
        }
        SpeakerCloudHttp.getSpeakerDeviceId(deviceInfo.getDeviceId(), deviceInfo.getRole(),
                (errorCode, responseHeaders, requestResult) -> handleDeviceIdResponse(errorCode,
                        responseHeaders, requestResult), false);
    }

    /**
     * 解析响应的设备ID
     *
     * @param requestResult 响应内容
     * @return 解析到的ID
     */
    public static String parseSpeakerDeviceId(String requestResult) throws JSONException {
        // Returns "" for an empty reply or one without "ioTDeviceIDs". A reply that is not a JSON
        // object throws JSONException to the caller.
        if (TextUtils.isEmpty(requestResult)) {
            return "";
        }
        org.json.JSONObject jsonObject = new org.json.JSONObject(requestResult);
        if (!jsonObject.has("ioTDeviceIDs")) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is empty");
            return "";
        }
        String deviceId = "";
        JSONArray jsonArray = SafeJsonUtil.getJsonArrayOrEmpty(jsonObject, "ioTDeviceIDs");
        // Every entry is scanned and the last one carrying "deviceID" wins:
        // [{"deviceID":"a"},{},{"deviceID":"b"}] gives "b". An entry that is not an object throws
        // inside the try and is logged and skipped.
        for (int index = 0; index < jsonArray.length(); index++) {
            try {
                if (jsonArray.getJSONObject(index) != null && jsonArray.getJSONObject(index).has("deviceID")) {
                    deviceId = jsonArray.getJSONObject(index).getString("deviceID");
                }
            } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException exception) {
                LogUtil4.errorWithFile(true, TAG, "parseSpeakerDeviceId exception");
            }
        }
        return deviceId;
    }
}
