/*
 * Static helpers for converting between dp and px, sorting screen width into a level bucket,
 * reading dark mode, and throttling calls. sScreenLevel and sLastThrottleTime are process-wide
 * statics shared by all callers.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

/**
 * BucketUtils
 *
 */
public final class BucketUtils {
    /**
     * Holds 4 until updateScreenLevel runs.
     */
    public static int sScreenLevel = 4;
    public static long sLastThrottleTime;

    /**
     * dp2px
     *
     * @param context context
     * @param dp      dp
     * @return int
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * scale + 0.5F);
    }

    /**
     * px2dp
     *
     * @param context context
     * @param px      px
     * @return int
     */
    public static int pxToDp(Context context, int px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5F);
    }

    /**
     * getScreenWidthPx
     *
     * @param context context
     * @return int
     */
    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * getScreenWidthDp
     *
     * @param context context
     * @return int
     */
    public static int getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidthPx(context));
    }

    /**
     * getScreenLevel
     *
     * @return int
     */
    public static int getScreenLevel() {
        return sScreenLevel;
    }

    /**
     * updateScreenLevel
     *
     * @param activity activity
     */
    public static void updateScreenLevel(Activity activity) {
        // Uses the application context when no activity is given.
        Context context = VmallFrameworkApplication.getInstance();
        if (activity != null) {
            context = activity;
        }
        int width = getScreenWidthDp(context);
        // Width in dp maps to 2, 4, 8 or 12. For example, 411 dp falls in 320–599 and gives 4. A
        // width of 0 or less gives 0.
        if (width > 0 && width < 320) {
            sScreenLevel = 2;
        } else if (width >= 320 && width < 600) {
            sScreenLevel = 4;
        } else if (width >= 600 && width < 840) {
            sScreenLevel = 8;
        } else if (width >= 840) {
            sScreenLevel = 12;
        } else {
            sScreenLevel = 0;
        }
    }

    /**
     * isDarkMode
     *
     * @param configuration configuration
     * @return boolean
     */
    public static boolean isDarkMode(Configuration configuration) {
        // Masks the night bits of a copy of the configuration.
        Configuration newConfig = new Configuration(configuration);
        return (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * isThrottled
     *
     * @param interval interval
     * @return boolean
     */
    public static boolean isThrottled(long interval) {
        long currentTime = System.currentTimeMillis();
        long timeCha = currentTime - sLastThrottleTime;
        // The timestamp is reset only when the interval has passed or the clock went backwards.
        // With interval 500, the first call returns false, and a call 200 ms later returns true
        // without resetting.
        if (timeCha >= interval || timeCha < 0) {
            sLastThrottleTime = currentTime;
        }
        return 0 <= timeCha && timeCha < interval;
    }
}
