/*
 * Adapts text sizes, paddings and margins to the system font scale, which most methods read
 * through LanguageUtil.getSystemFontScale. The thresholds 1.44, 1.74 and 1.99 split the scale into
 * bands. Most methods act only at 1.99 or above, or above 1.74, and leave normal sizes alone. The
 * device-name and CS sizes are cached in static fields together with the scale they were computed
 * for, so the dimension lookup runs again only when the scale changes or no size is cached yet.
 * getSystemFontScale instead reads the setting directly from Settings.System.
 */
package cafebabe;

import android.content.Context;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.uikit.hwbutton.widget.HwButton;

/**
 * 字体大小调整工具类
 *
 */
public class FontScaleHelper {
    /**
     * Cached pixel sizes. They are 0 until first use, which the < 0.1f check treats as not yet
     * computed.
     */
    public static float deviceNameTextSize;
    public static float csTextSize;
    /**
     * Scale in use when the matching size was cached; a different current scale forces the size to
     * be recomputed.
     */
    private static float deviceNameFontScale;
    private static float csFontScale;

    /**
     * 添加设备界面字体大小调整
     *
     * @param view 根view
     */
    public static void adjustAddDeviceTextSize(View view) {
        if (view == null) {
            return;
        }

        // Below 1.99 the layout's own sizes are kept.
        if (LanguageUtil.getSystemFontScale() < 1.99f) {
            return;
        }
        float top = AppGlobals.getDimension(R.dimen.emui_text_size_24_5_dp);
        float bottom = AppGlobals.getDimension(R.dimen.emui_text_size_21_dp);
        // These three views are not null-checked, so the layout passed in must contain all of
        // them.
        TextView tvTop = view.findViewById(R.id.add_tv_title);
        TextView tvBottom = view.findViewById(R.id.add_tv_sub_title);
        HwButton btn = view.findViewById(R.id.btn_to_add);
        tvTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, top);
        tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottom);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottom);
    }

    /**
     * 调整字体大小
     *
     * @param textView 设备名称view
     */
    public static void applyDeviceNameTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        float systemFontScale = LanguageUtil.getSystemFontScale();
        // An uncached size of 0 satisfies deviceNameTextSize - 0.0f < 0.1f, which forces the first
        // lookup.
        if (deviceNameTextSize - 0.0f < 0.1f || Float.compare(systemFontScale, deviceNameFontScale) != 0) {
            deviceNameFontScale = systemFontScale;
            // The bands use strict comparisons. For example, 1.3 gives 14 dp, 1.6 gives 15 dp and
            // 1.8 gives 18 dp. Any value not strictly inside a band, including exactly 1.44 or
            // 1.74, gives 24 dp.
            if (systemFontScale < 1.44f) {
                deviceNameTextSize = AppGlobals.getDimension(R.dimen.device_name_text_size_14_dp);
            } else if (systemFontScale > 1.44f && systemFontScale < 1.74f) {
                deviceNameTextSize = AppGlobals.getDimension(R.dimen.device_name_text_size_15_dp);
            } else if (systemFontScale > 1.74f && systemFontScale < 1.99f) {
                deviceNameTextSize = AppGlobals.getDimension(R.dimen.device_name_text_size_18_dp);
            } else {
                deviceNameTextSize = AppGlobals.getDimension(R.dimen.device_name_text_size_24_dp);
            }
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, deviceNameTextSize);
    }

    /**
     * 调整CS字体大小
     *
     * @param textView 需要调整的view
     */
    public static void applyCsTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        float systemFontScale = LanguageUtil.getSystemFontScale();
        // Same caching and banding as the device-name size, using the CS dimensions from 12 to 15
        // dp.
        if (csTextSize - 0.0f < 0.1f || Float.compare(systemFontScale, csFontScale) != 0) {
            csFontScale = systemFontScale;
            if (systemFontScale < 1.44f) {
                csTextSize = AppGlobals.getDimension(R.dimen.cs_12_dp);
            } else if (systemFontScale > 1.44f && systemFontScale < 1.74f) {
                csTextSize = AppGlobals.getDimension(R.dimen.cs_13_dp);
            } else if (systemFontScale > 1.74f && systemFontScale < 1.99f) {
                csTextSize = AppGlobals.getDimension(R.dimen.cs_14_dp);
            } else {
                csTextSize = AppGlobals.getDimension(R.dimen.cs_15_dp);
            }
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, csTextSize);
    }

    /**
     * 空页面字体大小调整
     *
     * @param view 空页面的根view
     */
    public static void adjustEmptyTextSize(View view) {
        if (view == null) {
            return;
        }

        if (LanguageUtil.getSystemFontScale() < 1.99f) {
            return;
        }
        float emptyTextSize = AppGlobals.getDimension(R.dimen.emui_text_size_21_dp);
        TextView emptyTextView = view.findViewById(R.id.empty_text);
        // A layout without empty_text is left unchanged.
        if (emptyTextView == null) {
            return;
        }
        emptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyTextSize);
    }

    /**
     * 弹窗字体大小调整
     *
     * @param view dialog根布局
     */
    public static void adjustDialogTextSize(View view) {
        if (view == null) {
            return;
        }
        if (LanguageUtil.getSystemFontScale() < 1.99f) {
            return;
        }

        float titleTextSize = AppGlobals.getDimension(R.dimen.emui_text_size_24_5_dp);

        TextView tvText = view.findViewById(R.id.tv_text);
        // If tv_text is missing, positive_btn is not resized either, because the method returns
        // early.
        if (tvText == null) {
            return;
        }
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        float positiveTextSize = AppGlobals.getDimension(R.dimen.emui_text_size_21_dp);

        TextView positiveText = view.findViewById(R.id.positive_btn);
        if (positiveText == null) {
            return;
        }
        positiveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, positiveTextSize);
    }

    /**
     * 大字体时设置View的padding
     *
     * @param view         view
     * @param paddingLeft  左边距
     * @param paddingRight 右边距
     */
    public static void setPaddingForLargeFont(View view, int paddingLeft, int paddingRight) {
        if (view == null) {
            return;
        }

        if (LanguageUtil.getSystemFontScale() < 1.99f) {
            return;
        }
        // Only the vertical padding becomes 12 dp; left and right come from the caller.
        int topAndBottom = DensityUtils2.dpToPx(12.0f);
        view.setPadding(paddingLeft, topAndBottom, paddingRight, topAndBottom);
    }

    /**
     * fontSize > 1.99 上下边距20，fontSize > 1.74，上下边距16，其他不处理
     *
     * @param view         view
     * @param paddingLeft  左边距
     * @param paddingRight 右边距
     */
    public static void setPaddingForFontScale(View view, int paddingLeft, int paddingRight) {
        if (view == null) {
            return;
        }
        int topAndBottom;
        float systemFontScale = LanguageUtil.getSystemFontScale();
        // For example, 2.0 gives 20 dp and 1.8 gives 16 dp. At 1.74 or below the method returns
        // without touching the padding, so the caller's left and right values apply only when a
        // band matches.
        if (systemFontScale > 1.99f) {
            topAndBottom = DensityUtils2.dpToPx(20.0f);
        } else if (systemFontScale > 1.74f) {
            topAndBottom = DensityUtils2.dpToPx(16.0f);
        } else {
            return;
        }

        view.setPadding(paddingLeft, topAndBottom, paddingRight, topAndBottom);
    }


    /**
     * 获取系统字体大小
     *
     * @param context  上下文
     * @param fontSize 默认字体大小
     * @return 返回字体大小
     */
    public static float getSystemFontScale(Context context, float fontSize) {
        // fontSize is returned both for a null context and when the FONT_SCALE setting is not
        // found.
        if (context == null) {
            return fontSize;
        }
        try {
            return Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Settings.SettingNotFoundException exception) {
            return fontSize;
        }
    }

    /**
     * 设置置顶消息外边距
     *
     * @param view 置顶消息view
     */
    public static void setTopMessageMargin(View view) {
        if (view == null) {
            return;
        }
        int cs = 0;
        float systemFontScale = LanguageUtil.getSystemFontScale();
        // Only the top margin is set, to cs_170_dp or cs_156_dp; at 1.74 or below the existing
        // margins stay as they are.
        if (systemFontScale > 1.99f) {
            cs = AppGlobals.getDimensionPixelSize(R.dimen.cs_170_dp);
        } else if (systemFontScale > 1.74f) {
            cs = AppGlobals.getDimensionPixelSize(R.dimen.cs_156_dp);
        } else {
            return;
        }
        DensityUtils2.setAllMargins(view, new int[]{0, cs, 0, 0});
    }

    /**
     * 大字体时限制view内所有文字的字体大小
     *
     * @param view 根view
     */
    public static void adaptFontScale(View view) {
        // Walks the view tree depth first. Leaves that are not TextViews are skipped, and a null
        // view matches neither branch.
        if (view instanceof TextView) {
            adaptTextSize((TextView) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                adaptFontScale(group.getChildAt(index));
            }
        }
    }

    /**
     * 大字体时限制标题字体大小
     *
     * @param textView 标题view
     */
    public static void adaptTextSize(TextView textView) {
        // Any TextView or subclass in the tree gets the same 24.5 dp title size at 1.99 or above,
        // whatever its original size.
        if (textView == null || LanguageUtil.getSystemFontScale() < 1.99f) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppGlobals.getDimension(R.dimen.emui_text_size_24_5_dp));
    }
}
