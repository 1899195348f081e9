package cafebabe;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Display 工具类
 */
public class DisplayUtils {
    /**
     * dp 转 px
     *
     * @param context context
     * @param dpValue dp
     * @return result
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null || context.getResources() == null) {
            return 0;
        }

        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 夜间模式判断
     *
     * @param newConfig 配置
     * @return true 夜间 false 非夜间
     */
    public static boolean isNightMode(Configuration newConfig) {
        // The copy is read only, so the caller's configuration is never modified.
        Configuration config = new Configuration(newConfig);
        return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 是否为兼容的屏幕尺寸
     *
     * @param context context
     * @return true 兼容 false 不兼容
     */
    public static boolean isCompatibleScreen(Context context) {
        boolean result = false;

        // Only these exact width and height pixel pairs count as compatible. Rotation or a changed
        // display size will fail the match.
        if ((getScreenWidth(context) == 2200 && getScreenHeight(context) == 2358)
            || (getScreenWidth(context) == 2480 && getScreenHeight(context) == 2078)
            || (getScreenWidth(context) == 2200 && getScreenHeight(context) == 2480)
            || (getScreenWidth(context) == 2480 && getScreenHeight(context) == 2200)
            || (getScreenWidth(context) == 2200 && getScreenHeight(context) == 2346)
            || (getScreenWidth(context) == 2480 && getScreenHeight(context) == 2066)) {
            result = true;
        } else {
            AppLog.warn("", "");
        }
        return result;
    }

    /**
     * 获取屏幕高度
     *
     * @param context context
     * @return result
     */
    public static int getScreenHeight(Context context) {
        // Unlike dpToPx, there is no null check here, so a null context throws.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context context
     * @return result
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        AppLog.info("ViewUtils", "dm.widthPixels == " + dm.widthPixels
            + "dm.hieght = " + dm.heightPixels + dm.density);
        return dm.widthPixels;
    }
}
