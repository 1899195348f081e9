/*
 * Static helpers for the music screens. They turn zone lists into JSON service-ID arrays, build
 * localized count and play-count strings from the app context's resources, and forward React
 * Native events to the UIManagerModule dispatcher. They also pick a display color from a Palette
 * and push a task's volume to MusicController, optionally delayed on the main thread. The rest
 * open the zone-selection screen, read a JSON file into a typed object, and round a view's
 * outline. No state is kept between calls apart from the application context obtained through
 * ContentPlaybackUtils.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.Event;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.ui.activity.front.FrontSelectZoneActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public final class EventDispatchHelper {
    public static final String TAG = "hyc";

    /**
     * Collects the service ID of each non-null zone in list order. Null entries are skipped, so
     * the array can be shorter than the list, and the list itself must not be null.
     */
    public static JSONArray toServiceIdArray(List<MusicZoneEntity> list) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            MusicZoneEntity musicZoneEntity = list.get(i);
            if (musicZoneEntity != null) {
                jSONArray.add(musicZoneEntity.getServiceId());
            }
        }
        return jSONArray;
    }

    public static String formatSongCount(String countText) {
        if (countText == null) {
            return "";
        }
        // Text that is not a valid integer, such as "12a", leaves count at 0, so the zero form of
        // the song-count plural is returned instead of an error.
        int count = 0;
        try {
            count = Integer.parseInt(countText);
        } catch (NumberFormatException e) {
            LogUtil6.error(true, TAG, "checkTotalCount error");
        }
        return ContentPlaybackUtils.getAppContext().getResources().getQuantityString(R.plurals.content_music_song_num, count, Integer.valueOf(count));
    }

    /**
     * Events are dropped without notice when the React context has no UIManagerModule registered.
     */
    public static void dispatchEvent(@NonNull ReactContext reactContext, @NonNull Event<?> event) {
        UIManagerModule uIManagerModule = reactContext.getNativeModule(UIManagerModule.class);
        if (uIManagerModule != null) {
            uIManagerModule.getEventDispatcher().dispatchEvent(event);
        }
    }

    /**
     * Picks the first available swatch in the order dominant, light muted, light vibrant, dark
     * muted, dark vibrant, and returns its RGB color. A null palette, or one with no swatch,
     * yields opaque black (-16777216).
     */
    public static int getColorByPalette(Palette palette, float[] hslOut) {
        Palette.Swatch dominantSwatch;
        if (palette == null) {
            return -16777216;
        }
        if (palette.getDominantSwatch() != null) {
            LogUtil6.logInfo(TAG, "getColorByPalette: dominant swatch");
            dominantSwatch = palette.getDominantSwatch();
        } else if (palette.getLightMutedSwatch() != null) {
            LogUtil6.logInfo(TAG, "getColorByPalette: light muted swatch");
            dominantSwatch = palette.getLightMutedSwatch();
        } else if (palette.getLightVibrantSwatch() != null) {
            LogUtil6.logInfo(TAG, "getColorByPalette: light vibrant swatch");
            dominantSwatch = palette.getLightVibrantSwatch();
        } else if (palette.getDarkMutedSwatch() != null) {
            LogUtil6.logInfo(TAG, "getColorByPalette: dark muted swatch");
            dominantSwatch = palette.getDarkMutedSwatch();
        } else if (palette.getDarkVibrantSwatch() != null) {
            LogUtil6.logInfo(TAG, "getColorByPalette: dark vibrant swatch");
            dominantSwatch = palette.getDarkVibrantSwatch();
        } else {
            LogUtil6.logWarn(TAG, "getColorByPalette: there is no more swatch");
            dominantSwatch = null;
        }
        if (dominantSwatch != null) {
            int rgb = dominantSwatch.getRgb();
            float[] hsl = dominantSwatch.getHsl();
            // The swatch's HSL values are copied into hslOut only when the caller's array has the
            // same length. Otherwise hslOut is left unchanged and just the color is returned.
            if (hslOut != null && hslOut.length == hsl.length) {
                System.arraycopy(hsl, 0, hslOut, 0, hsl.length);
                return rgb;
            }
            return rgb;
        }
        LogUtil6.logWarn(TAG, "getColorByPalette: palette swatch is null");
        return -16777216;
    }

    /**
     * Sends the volume for the task's service ID and then runs runnable on the calling thread. A
     * null task returns without running it, and runnable must be non-null because only the delayed
     * overload checks it.
     */
    public static void syncTaskVolumeNow(MusicPlayTaskEntity musicPlayTaskEntity, int volume, Runnable runnable) {
        if (musicPlayTaskEntity == null) {
            return;
        }
        String serviceId = musicPlayTaskEntity.getServiceId();
        LogUtil6.info(true, TAG, "syncTaskVolume, playTaskSid=", serviceId, ", zoneList=", musicPlayTaskEntity.getZoneList(), ", volume=", Integer.valueOf(volume));
        MusicController.getInstance().setVolumeWithResult(serviceId, volume);
        runnable.run();
    }

    /**
     * format is a format pattern with one placeholder that receives the count in units of ten
     * thousand.
     */
    public static String formatPlayCount(String format, int playCount) {
        // Zero uses the dedicated no-plays string, and 1 to 1000 always shows 0.1, so small counts
        // never print as 0.0.
        if (playCount == 0) {
            return ContentPlaybackUtils.getAppContext().getString(R.string.search_playlist_play_count_none);
        }
        if (playCount >= 1 && playCount <= 1000) {
            return String.format(Locale.ROOT, format, "0.1");
        }
        // From 100000 upward the value in ten thousands is rounded to a whole number: 125000 gives
        // 12.5, which Math.round turns into "13".
        if (playCount >= 100000) {
            return String.format(Locale.ROOT, format, String.valueOf(Math.round((playCount * 1.0d) / 10000.0d)));
        }
        // Counts from 1001 to 99999, and negative counts, keep one decimal with half-up rounding:
        // 12345 becomes 1.2345 and prints "1.2", while 99999 prints "10.0".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return String.format(Locale.ROOT, format, decimalFormat.format((playCount * 1.0d) / 10000.0d));
    }

    public static String formatPlaylistCount(String countText) {
        LogUtil6.info(true, TAG, "getPlaylistCount: ", countText);
        if (countText == null) {
            return "";
        }
        if (ContentPlaybackUtils.getAppContext() == null) {
            return "";
        }
        int count = 0;
        try {
            count = Integer.parseInt(countText);
        } catch (NumberFormatException e) {
            LogUtil6.error(true, TAG, "getPlaylistCount error");
        }
        // Counts above 50 are shown as 50, so "120" selects the plural form for 50. Unparsable
        // text falls back to 0.
        if (count > 50) {
            count = 50;
        }
        return ContentPlaybackUtils.getAppContext().getResources().getQuantityString(R.plurals.content_collection_playlist_count, count, Integer.valueOf(count));
    }

    public static void goToPlaybackTransferPage(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), FrontSelectZoneActivity.class.getName());
        // CLEAR_TOP with SINGLE_TOP brings an existing zone-selection screen to the front instead
        // of stacking a new one. NEW_TASK is added because Android requires it when an activity is
        // started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A missing activity is only logged, so callers get no signal that navigation did not
        // happen.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil6.error(true, TAG, "goToPlaybackTransferPage: failed to start activity");
        }
    }

    public static void syncTaskVolume(MusicPlayTaskEntity musicPlayTaskEntity, int volume, Runnable runnable) {
        syncTaskVolumeNow(musicPlayTaskEntity, volume, runnable);
    }

    /**
     * Returns null for an empty path, a null class, or content that fastjson cannot parse into
     * cls. On success only the file name, not the full path, is logged.
     */
    public static <T> T readJsonFile(String path, Class<T> cls) {
        if (TextUtils.isEmpty(path)) {
            LogUtil6.logWarn(TAG, "readFile path is empty");
            return null;
        } else if (cls == null) {
            LogUtil6.logWarn(TAG, "class type is null");
            return null;
        } else {
            String readFileContent = FileDownloader.readFileAsString(path);
            T t = null;
            try {
                t = JSON.parseObject(readFileContent, cls);
                LogUtil6.logInfo(TAG, "read file: ", FileDownloader.getFileName(path));
            } catch (JSONException | NumberFormatException e) {
                LogUtil6.logError(TAG, "read file to json error");
            }
            return t;
        }
    }

    public static void syncTaskVolume(MusicPlayTaskEntity musicPlayTaskEntity, long startTime, int volume, Runnable runnable) {
        if (musicPlayTaskEntity == null || runnable == null) {
            LogUtil6.warn(true, TAG, "sync task volume failed, illegal params");
            return;
        }
        // Waits until at least 500 ms have passed since startTime before syncing. A start 200 ms
        // ago gives a 300 ms delay, anything older runs with no delay, and the sync always runs on
        // the main thread.
        long currentTimeMillis = System.currentTimeMillis();
        long delay = 0;
        long elapsed = currentTimeMillis - startTime;
        if (elapsed < 500) {
            delay = 500 - elapsed;
        }
        ThreadPoolUtil.executeInMainThreadDelay(() -> syncTaskVolume(musicPlayTaskEntity, volume, runnable), delay);
    }

    public static void setRoundedOutline(View view, int radius) {
        if (view == null) {
            return;
        }
        // Clipping must be enabled for the rounded outline to clip the view's drawing rather than
        // only shape its shadow.
        view.setClipToOutline(true);
        view.setOutlineProvider(new RoundOutlineProvider(radius));
    }
}
