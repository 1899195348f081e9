/*
 * Reads and sets the music quality value ("rateSwitch") of the host music device through the
 * convergence cloud HTTP API. The public entry points hand the work to a thread pool. Each request
 * carries a callback that inspects the HTTP response and, on failure, reissues the same request
 * with one fewer retry left, so one call makes at most four attempts. A single instance is shared
 * through a lazily loaded holder class.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicQualityManager {
    public static final String TAG = "p18";

    /**
     * The holder class is initialised only on the first getInstance, which builds the instance
     * once under the JVM's class initialisation lock.
     */
    public static class Holder {
        public static final MusicQualityManager INSTANCE = new MusicQualityManager();

        public static MusicQualityManager get() {
            return INSTANCE;
        }
    }

    public MusicQualityManager() {
    }

    public static MusicQualityManager getInstance() {
        return Holder.get();
    }

    public static ContentDeviceEntity getHostMusicDevice() {
        return MusicPlaybackManager.getInstanse().getMusicHostDevice();
    }

    public final void requestQuality(ResultCallback22<String> callback) {
        // Starts with 3 retries. Attempts run with retriesLeft 3, 2, 1 and 0, and a failure at 0
        // ends with callback("").
        requestQualityWithRetry(callback, 3);
    }

    public final void handleQualityResponse(ResultCallback22<String> callback, int retriesLeft, int statusCode, Headers headers, String body) {
        // A non-200 status and an empty body both count as failure and use up a retry; the headers
        // are never inspected.
        if (statusCode != 200 || TextUtils.isEmpty(body)) {
            if (retriesLeft > 0) {
                requestQualityWithRetry(callback, retriesLeft - 1);
            } else {
                callback.callback("");
            }
        } else {
            // parseRateSwitch may return null for a malformed body, so callers can see null for a
            // bad payload and "" for exhausted retries.
            callback.callback(parseRateSwitch(body));
        }
    }

    public final void requestSetQuality(int quality, ResultCallback22<Integer> callback) {
        requestSetQualityWithRetry(quality, callback, 3);
    }

    public final void handleSetResponse(ResultCallback22<Integer> callback, int retriesLeft, int quality, int statusCode, Headers headers, String body) {
        // Only the status code matters here. On 200 the callback receives 200, and after the last
        // retry fails it receives -1.
        if (statusCode == 200) {
            callback.callback(statusCode);
        } else if (retriesLeft > 0) {
            requestSetQualityWithRetry(quality, callback, retriesLeft - 1);
        } else {
            callback.callback(-1);
        }
    }

    public final String parseRateSwitch(String body) {
        try {
            // org.json's getJSONObject and getString throw JSONException when the key is missing,
            // so an absent "result" or "rateSwitch" ends in the catch and returns null.
            JSONObject jSONObject2 = new JSONObject(body).getJSONObject("result");
            if (jSONObject2 == null) {
                return null;
            }
            return jSONObject2.getString("rateSwitch");
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException unused) {
            Logger4.errorWithFile(true, TAG, "music quality response error");
            return null;
        }
    }

    public void queryMusicQuality(ResultCallback22<String> callback) {
        // A null callback is only logged and no request is sent; setMusicQuality behaves the same
        // way.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "queryMusicQuality callback is null");
        } else {
            ThreadPoolUtils2.execute(() -> requestQuality(callback));
        }
    }

    public final void requestQualityWithRetry(ResultCallback22<String> callback, int retriesLeft) {
        // The host device is read again from MusicPlaybackManager on every attempt, including
        // retries.
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(getHostMusicDevice());
        // The lambda captures retriesLeft, which is how the response handler knows how many
        // retries remain.
        convergenceRequestEntity.setCallback((code, headers, body) -> handleQualityResponse(callback, retriesLeft, code, headers, body));
        ConvergenceCloudHttp.getHomeMusicQuality(convergenceRequestEntity);
    }

    public void setMusicQuality(int quality, ResultCallback22<Integer> callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "setMusicQuality callback is null");
        } else {
            ThreadPoolUtils2.execute(() -> requestSetQuality(quality, callback));
        }
    }

    public final void requestSetQualityWithRetry(int quality, ResultCallback22<Integer> callback, int retriesLeft) {
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(getHostMusicDevice());
        Map<String, Object> hashMap = new HashMap<>();
        // The quality is sent as a string under "rateSwitch", the same key the query reads back.
        hashMap.put("rateSwitch", String.valueOf(quality));
        // Retries reuse the same quality and callback with retriesLeft lowered by one.
        convergenceRequestEntity.setCallback((code, headers, body) -> handleSetResponse(callback, retriesLeft, quality, code, headers, body));
        ConvergenceCloudHttp.setHomeMusicQuality(convergenceRequestEntity, hashMap);
    }
}
