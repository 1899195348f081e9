/*
 * Static helpers that size views for the screen type, font scale and display density. The button
 * helpers measure a list of buttons and give each visible one the width of the widest. The text
 * helpers cap or rescale sizes for large fonts or for dense landscape tablets. The preferred width
 * and height are derived from the display metrics.
 */
package cafebabe;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.commonutil.FoldScreenUtils;
import com.huawei.diagnosis.commonutil.PlatformUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;

public class ViewUtils2 {
    /**
     * Returns the largest measured or layout-params width among visible buttons, or 0 for a null
     * or empty list. Min widths are reset first, on hidden buttons too, so a minimum left by an
     * earlier setButtonMinWidth does not inflate the measurement.
     */
    public static int getMaxButtonWidth(List<HwButton> list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }

        for (HwButton hwButton : list) {
            if (hwButton == null) {
                continue;
            }
            hwButton.setMinWidth(0);
        }

        int i = 0;
        for (HwButton hwButton : list) {
            if (hwButton == null || hwButton.getVisibility() != 0) {
                continue;
            }
            hwButton.measure(i, 0);
            int measuredWidth = hwButton.getMeasuredWidth();
            if (measuredWidth > i) {
                i = measuredWidth;
            }
            // A fixed layout width larger than the measured one wins; MATCH_PARENT and
            // WRAP_CONTENT are negative and never do.
            if (i < hwButton.getLayoutParams().width) {
                i = hwButton.getLayoutParams().width;
            }
        }
        return i;
    }

    /**
     * Reads the system font_scale setting; returns 0 when the setting is missing, and 0 counts as
     * not large.
     */
    public static float getFontScale(Context context) {
        try {
            return Settings.System.getFloat(context.getContentResolver(), "font_scale");
        } catch (Settings.SettingNotFoundException e) {
            LogUtil7.error("ViewUtils", "get size error");
            return 0.0f;
        }
    }

    /**
     * Foldables use the height times the fold screen ratio; other devices take half the height
     * capped by the width. Example: 1080 by 2340 gives min(1170, 1080) = 1080.
     */
    public static int getPreferredHeight() {
        DisplayMetrics displayMetrics = FoldScreenUtils.getDisplayMetrics();
        return (int) (HwFoldScreenManagerEx.isFoldable()
                ? displayMetrics.heightPixels * FoldScreenUtils.screenRatio
                : Math.min(((double) displayMetrics.heightPixels) * 0.5d, (double) displayMetrics.widthPixels));
    }

    /**
     * Takes the width minus 48 dp on each side, times 0.4, capped by the height; returns -1 for a
     * null context. Example: if dp2px gives 144 for 48 dp, a width of 1080 gives (1080 - 288) *
     * 0.4 = 316.
     */
    public static int getPreferredWidth(Context context) {
        if (context == null) {
            return -1;
        }
        DisplayMetrics displayMetrics = FoldScreenUtils.getDisplayMetrics();
        return (int) Math.min(((double) (displayMetrics.widthPixels
                - (DeviceUtils3.dp2px(context, 48.0f) * 2))) * 0.4d, (double) displayMetrics.heightPixels);
    }

    public static boolean isHighDensity(Context context) {
        if (context == null) {
            return false;
        }
        // Dense means the current densityDpi is above the ro.sf.lcd_density system property, which
        // defaults to 160.
        int i = SystemPropertiesEx.getInt("ro.sf.lcd_density", 160);
        return context.getResources().getDisplayMetrics().densityDpi > i;
    }

    public static boolean isLargeFont(Context context) {
        // Large font starts at a scale of 1.75.
        return getFontScale(context) >= 1.75f;
    }

    public static boolean isTabletOrFolded() {
        return FoldScreenUtils.isFoldScreenExpanded()
                || PlatformUtils.isTablet()
                || PlatformUtils.isCarDevice();
    }

    public static boolean isLandscapeTablet(Context context) {
        if (context == null) {
            return false;
        }
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
        return PlatformUtils.isTablet()
                && context.getResources().getConfiguration().orientation == 2;
    }

    public static boolean isScaledLayout(Context context) {
        if (context == null) {
            return false;
        }
        return PlatformUtils.isTablet() && (isLargeFont(context) || isHighDensity(context));
    }

    public static void scaleTextSize(Context context, TextView textView, boolean z) {
        if (context == null || textView == null || !isLandscapeTablet(context) || !isHighDensity(context)) {
            return;
        }
        // Scales 72 or 16 dip by system density over current density, so the text shrinks as the
        // current density rises. Example: system 480, current 560 and 16 give 480 * 16 / 560 = 13
        // after integer division.
        int i = z ? 72 : 16;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                ((SystemPropertiesEx.getInt("ro.sf.lcd_density", 160) * i) / context.getResources()
                        .getDisplayMetrics().densityDpi));
    }

   public static void setDefaultTextSize(Context context, TextView textView) {
        setScaledTextSize(context, textView, 16.0f);
    }

    public static void setScaledTextSize(Context context, TextView textView, float f) {
        if (textView == null || context == null) {
            return;
        }
        // Sizes are left alone unless the font scale is at least 1.75.
        if (!isLargeFont(context)) {
            return;
        }
        // Above 1.45 the size is fixed at 1.45 times f in dip, so it no longer grows with the user
        // setting. Example: f 16 gives 23.2 dip.
        if (getFontScale(context) > 1.45f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 1.45f * f);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
        }
    }

    /**
     * Gives every visible button the widest visible width through its layout params and min width,
     * then requests layout; does nothing when that width is 0.
     */
    public static void setButtonMinWidth(List<HwButton> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int maxButtonWidth = getMaxButtonWidth(list);
        if (maxButtonWidth <= 0) {
            return;
        }
        for (HwButton hwButton : list) {
            if (hwButton == null || hwButton.getVisibility() != 0) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = hwButton.getLayoutParams();
            layoutParams.width = maxButtonWidth;
            hwButton.measure(maxButtonWidth, 0);
            hwButton.setLayoutParams(layoutParams);
            hwButton.requestLayout();
            hwButton.setMinWidth(maxButtonWidth);
        }
    }
}
