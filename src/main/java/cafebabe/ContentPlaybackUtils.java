/*
 * Static helpers for content playback. They reach the app context and proxy through AppGlobals,
 * and keep one process-wide helper reference that any caller can replace or clear with null. They
 * also give the landscape tab width on tablets, turn color strings into ARGB ints, and return the
 * top Activity from ActivityStackManager. parseRgba never throws on bad input: every failed path
 * returns the caller's default color.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.smarthome.content.base.R;

public final class ContentPlaybackUtils {
    /**
     * Log tag used by the parseRgba warnings and errors.
     */
    public static final String TAG = "xh0";

    @Nullable
    public static SimpleCallback2 sCurrentContentPlaybackHelper;

    @Nullable
    public static AiLifeProxy getAiLifeProxy() {
        return AppGlobals.getAiLifeProxy();
    }

    public static Context getAppContext() {
        return AppGlobals.getAppContext();
    }
    
     /**
     * 设置全局单例的ContentPlaybackHelper
     *
     * @param callback 全局单例的ContentPlaybackHelper
     */
    public static void setCurrentContentPlaybackHelper(@Nullable SimpleCallback2 callback) {
        sCurrentContentPlaybackHelper = callback;
    }

    /**
     * 获取全局单例的ContentPlaybackHelper
     *
     * @return 全局单例的ContentPlaybackHelper
     */
    @Nullable
    public static SimpleCallback2 getCurrentContentPlaybackHelper() {
        return sCurrentContentPlaybackHelper;
    }

    /**
     * 获取平板横屏时 mainTab 宽度
     *
     * @return mainTab 宽度，非平板或魔术窗口下为0
     */
    public static int  getMainTabLandscapeWidth() {
        if (!DensityUtils2.isPadDevice() || DensityUtils2.isMagicWindowActive()) {
            return 0;
        }
        // getDimensionPixelOffset drops any fractional part of the dimension when it converts it
        // to whole pixels.
        return getAppContext().getResources()
            .getDimensionPixelOffset(R.dimen.main_tab_width_pad_landscape);
    }

 public static boolean isAllowed() {
        return true;
    }

    public static boolean isValidColorComponent(int color) {
        // Both bounds are inclusive, so 0 and 255 are valid.
        return color >= 0 && color <= 255;
    }

    public static boolean isFeatureEnabled() {
        return true;
    }
    public static int parseRgba(String colorStr,  int defaultColor) {
    if (TextUtils.isEmpty(colorStr)) {
        EventLogger.warn(TAG, "parseRgba color is null");
        return defaultColor;
    }
    // Removing all whitespace lets "rgba(255, 0, 0, 0.5)" match the prefix check and parse its
    // parts.
    String cleanedStr = colorStr.replaceAll("\\s", "");
    if (cleanedStr.startsWith("rgba(") && cleanedStr.endsWith(")")) {
        // Offset 5 skips the five characters of "rgba(" and the end index drops the closing ")".
        String components = cleanedStr.substring(5, cleanedStr.length() - 1);
        String[] parts = components.split(",");
        // split discards trailing empty strings, so "rgba(1,2,3,)" yields three parts and falls
        // back to the default.
        if (parts.length != 4) {
            EventLogger.warn(TAG, "parseRgba components len is error");
            return defaultColor;
        }
        try {
            int red = Integer.parseInt(parts[0]);
            int green = Integer.parseInt(parts[1]);
            int blue = Integer.parseInt(parts[2]);
            float alpha = Float.parseFloat(parts[3]);
            if (isValidColorComponent(red) && isValidColorComponent(green) && isValidColorComponent(blue) && alpha >= 0.0f && alpha <= 1.0f) {
                // Alpha is scaled and truncated, so 0.5 becomes (int) 127.5 = 127.
                return Color.argb((int) (alpha * 255), red, green, blue);
            }
            // Out-of-range components return the default without logging.
            return defaultColor;
        } catch (NumberFormatException e) {
            EventLogger.error(TAG, "parseRgba occur err");
            return defaultColor;
        }
    } else {
        try {
            // Takes the original string, not the stripped one, so forms such as "#RRGGBB" go to
            // Color.parseColor unchanged.
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e2) {
            EventLogger.error(TAG, "parseRgba parseColor occur err");
            return defaultColor;
        }
    }
}

    /**
     * 获取顶层Activity
     *
     * @return 顶层Activity
     */
    public static Activity getMatchedActivity() {
        return ActivityStackManager.getInstance().getCurrentActivity();
    }
    
}
