/*
 * Process-wide cache of per-key volume levels and gains, plus a way to send a volume change to the
 * currently selected playback device. cacheValues fills the maps and the getters read them, while
 * setVolume only sends the request and does not update the cache.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;

import java.util.HashMap;

import okhttp3.Headers;

public class VolumeCache {
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile VolumeCache sInstance;

    public HashMap<String, Integer> volumeLevels = new HashMap<>();
    public HashMap<String, Float> volumeGains = new HashMap<>();

    public static void onVolumeControlResult(int i, Headers headers, String str) {
        // Any status other than 200 shows a failure toast; the headers and body are ignored.
        if (i != 200) {
            ToastUtil3.showToast(R.string.content_volume_control_fail);
        }
    }

    public static VolumeCache getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new VolumeCache();
                }
            }
        }
        return sInstance;
    }

    public float getGain(String str) {
        // A key that is absent reads as a gain of 1.0f.
        return this.volumeGains.get(str) != null ? this.volumeGains.get(str).floatValue() : 1.0f;
    }

    public int getVolumeLevel(String str) {
        if (this.volumeLevels.get(str) != null) {
            return this.volumeLevels.get(str).intValue();
        }
        // -1 marks an unknown level, which is the same value cacheValues refuses to store.
        return -1;
    }

    public void setVolume(String str, int i) {
        if (!TextUtils.isEmpty(str)) {
            ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
            if (selectDevice != null) {
                ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(selectDevice);
                convergenceRequestEntity.setCallback((code, headers, body) -> onVolumeControlResult(code, headers, body));
                LocalControlManager.getInstance().setVolume(convergenceRequestEntity, str, i);
            }
        }
    }

    public void cacheValues(String str, int i, float f) {
        // Each value is skipped on its own: cacheValues(k, -1, 0.5f) keeps the old level and
        // stores only the gain, and a negative gain is likewise not stored.
        if (i != -1) {
            this.volumeLevels.put(str, Integer.valueOf(i));
        }
        if (f >= 0.0f) {
            this.volumeGains.put(str, Float.valueOf(f));
        }
    }
}
