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

/**
 * Reads and sets the music playback quality of the host device through the convergence cloud, with
 * retries.
 */
public class MusicQualityManager {
    public static final String TAG = "p18";

    /**
     * Holder idiom: the singleton is built lazily and thread-safely on first getInstance.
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

    public final void requestQuality(ResultCallback22<String> resultCallback22) {
        // Three retries after the first attempt, so at most four requests.
        requestQualityWithRetry(resultCallback22, 3);
    }

    public final void handleQualityResponse(ResultCallback22<String> resultCallback22, int i, int i2, Headers headers, String str) {
        // A non-200 code or empty body counts as failure; with retries left the request is sent
        // again with one fewer.
        if (i2 != 200 || TextUtils.isEmpty(str)) {
            if (i > 0) {
                requestQualityWithRetry(resultCallback22, i - 1);
            } else {
                // Retries exhausted yields an empty string, while a bad JSON body yields null.
                resultCallback22.callback("");
            }
        } else {
            resultCallback22.callback(parseRateSwitch(str));
        }
    }

    public final void requestSetQuality(int i, ResultCallback22<Integer> resultCallback22) {
        requestSetQualityWithRetry(i, resultCallback22, 3);
    }

    public final void handleSetResponse(ResultCallback22<Integer> resultCallback22, int i, int i2, int i3, Headers headers, String str) {
        if (i3 == 200) {
            // Success reports the HTTP status, 200, and failure after all retries reports -1.
            resultCallback22.callback(i3);
        } else if (i > 0) {
            requestSetQualityWithRetry(i2, resultCallback22, i - 1);
        } else {
            resultCallback22.callback(-1);
        }
    }

    public final String parseRateSwitch(String str) {
        try {
            JSONObject jSONObject2 = new JSONObject(str).getJSONObject("result");
            // getJSONObject throws rather than returning null, so a missing "result" ends in the
            // catch block.
            if (jSONObject2 == null) {
                return null;
            }
            // The rate switch is returned as text even when the cloud sends a number.
            return jSONObject2.getString("rateSwitch");
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException unused) {
            Logger4.errorWithFile(true, TAG, "music quality response error");
            return null;
        }
    }

    public void queryMusicQuality(ResultCallback22<String> resultCallback22) {
        // A null callback is only logged, since the result would have nowhere to go.
        if (resultCallback22 == null) {
            Logger4.warnWithFile(true, TAG, "queryMusicQuality callback is null");
        } else {
            // The request is started off the calling thread.
            ThreadPoolUtils2.execute(() -> requestQuality(resultCallback22));
        }
    }

    public final void requestQualityWithRetry(ResultCallback22<String> resultCallback22, int i) {
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(getHostMusicDevice());
        // The remaining retry count is captured in the lambda, so every attempt carries its own
        // budget.
        convergenceRequestEntity.setCallback((code, headers, body) -> handleQualityResponse(resultCallback22, i, code, headers, body));
        ConvergenceCloudHttp.getHomeMusicQuality(convergenceRequestEntity);
    }

    public void setMusicQuality(int i, ResultCallback22<Integer> resultCallback22) {
        if (resultCallback22 == null) {
            Logger4.warnWithFile(true, TAG, "setMusicQuality callback is null");
        } else {
            ThreadPoolUtils2.execute(() -> requestSetQuality(i, resultCallback22));
        }
    }

    public final void requestSetQualityWithRetry(int i, ResultCallback22<Integer> resultCallback22, int i2) {
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(getHostMusicDevice());
        Map<String, Object> hashMap = new HashMap<>();
        // The quality level is sent as a string value.
        hashMap.put("rateSwitch", String.valueOf(i));
        convergenceRequestEntity.setCallback((code, headers, body) -> handleSetResponse(resultCallback22, i2, i, code, headers, body));
        ConvergenceCloudHttp.setHomeMusicQuality(convergenceRequestEntity, hashMap);
    }
}
