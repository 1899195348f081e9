/*
 * Resolves an IoT device id to a device id by POSTing to the voice cloud's sessions/deviceids
 * endpoint, caching the first non-empty id returned and handing the outcome to a StringCallback6.
 * getDeviceIdAsync runs the blocking requestDeviceIds on a thread pool. requestDeviceIds builds
 * the JSON body, attaches the headers from buildHeaders, runs the request through CloudUrlConfig
 * and parses the reply. Every failure path reports an empty string rather than null: an empty
 * reply, a missing or empty ioTDeviceIDs, an empty first deviceID, or an IO, state or JSON
 * exception.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdSessionManager {
    public static final String TAG = "lhe";

    public String accessToken;

    /**
     * Last id resolved by requestDeviceIds; it stays null until a lookup succeeds.
     */
    public String deviceId;

    /**
     * The holder class is initialised on first access, so the single instance is created lazily
     * and once, under JVM class-initialisation locking.
     */
    public static class SingletonHolder {
        public static final DeviceIdSessionManager INSTANCE = new DeviceIdSessionManager();

        public static DeviceIdSessionManager getInstance() {
            return INSTANCE;
        }
    }

    public static DeviceIdSessionManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Null is ignored, so a stored token can be replaced but never cleared; buildHeaders takes its
     * bearer value from CachedValueHolder, not from this field.
     */
    public void setAccessToken(String accessToken) {
        if (accessToken != null) {
            this.accessToken = accessToken;
        }
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Blocks on network I/O, so it belongs off the main thread, as getDeviceIdAsync arranges. For
     * str "abc" the body sent is {"ioTDeviceIDs":{"ioTDeviceID":"abc"}}.
     */
    public final void requestDeviceIds(String str, StringCallback6 stringCallback6) {
        try {
            AppLog.info(TAG, "getDeviceIds");
            JSONObject request = new JSONObject();
            JSONObject param = new JSONObject();
            param.put("ioTDeviceID", str);
            request.put("ioTDeviceIDs", param);

            Request reqBuilder = new Request.Builder()
                    .url(CloudUrlConfig.getInstance().getActiveVoiceUrl() + "/v2/hivoice/app/sessions/deviceids")
                    .method("POST", RequestBody.create(MediaType.parse("application/json"), request.toString()))
                    .headers(buildHeaders().build())
                    .build();

            String result = CloudUrlConfig.getInstance().executeRequest("skill", reqBuilder);

            if (TextUtils.isEmpty(result)) {
                AppLog.warn(TAG, "getDeviceIds json result is null");
                notifyResult("", stringCallback6);
                return;
            }

            JSONObject res = new JSONObject(result);
            // optString yields "" when the key is absent, which takes the empty-result path below.
            String ioTDeviceIds = res.optString("ioTDeviceIDs");
            if (TextUtils.isEmpty(ioTDeviceIds)) {
                AppLog.warn(TAG, "getDeviceIds iot device is null");
                notifyResult("", stringCallback6);
                return;
            }

            JSONArray ioTDeviceIdsJSONArray = new JSONArray(ioTDeviceIds);
            if (ioTDeviceIdsJSONArray.length() == 0) {
                notifyResult("", stringCallback6);
                return;
            }

            // Only the first entry is used. If its deviceID is empty "" is reported to the callback
            // and the cached id is left unchanged.
            String dId = ioTDeviceIdsJSONArray.getJSONObject(0).optString("deviceID");
            if (!TextUtils.isEmpty(dId)) {
                this.deviceId = dId;
                notifyResult(dId, stringCallback6);
            } else {
                notifyResult("", stringCallback6);
            }
        } catch (IOException | IllegalStateException | JSONException e) {
            AppLog.info(TAG, "getDeviceIds exception.");
            notifyResult("", stringCallback6);
        }
    }

    public void getDeviceIdAsync(String iotDeviceId, StringCallback6 stringCallback6) {
        ThreadPoolUtil.execute(() -> {
            requestDeviceIds(iotDeviceId, stringCallback6);
        });
    }

    /**
     * The bearer value is read on each call, so a refreshed cached value applies to the next
     * request.
     */
    public final Headers.Builder buildHeaders() {
        AppLog.info(TAG, "createHeadersBuilder");
        return new Headers.Builder()
                .add("Content-Type", "application/json")
                .add("Authorization", "Bearer " + CachedValueHolder.getInstance().getCachedValue())
                .add("phoneId", DeviceIdHasher.getHashedDeviceId());
    }

    /**
     * With a null callback the result is silently dropped.
     */
    public final void notifyResult(String result, StringCallback6 stringCallback6) {
        if (stringCallback6 != null) {
            stringCallback6.onValueReceived(result);
        }
    }
}
