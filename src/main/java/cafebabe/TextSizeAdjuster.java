/*
 * Static helpers that fit text sizes, margins, line limits and view heights to the system font
 * scale. The device name and card sizes are computed once, cached in static fields and applied in
 * pixels. The layout helpers read the scale on each call and leave the view untouched below their
 * thresholds. Every helper ignores a null view.
 */
package cafebabe;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;

public class TextSizeAdjuster {
    public static final String TAG = "ym4";
    /**
     * Zero means not yet computed. Once set, it is kept for the life of the process even if the
     * font scale later changes.
     */
    public static float deviceNameTextSize = 0.0f;
    /**
     * Cached like deviceNameTextSize and computed from the same scale bands.
     */
    public static float cardTextSize = 0.0f;

    public static void setDeviceNameTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        if (deviceNameTextSize - 0.0f < 0.1f) {
            float systemFontScale = LanguageUtil.getSystemFontScale();
            // The third test catches exactly 1.44, exactly 1.74 and 1.99 or more, so only scales
            // strictly between 1.74 and 1.99 reach 18dp. For example, 1.2 gives 14dp, 1.5 gives
            // 15dp, 1.8 gives 18dp and 2.0 gives 24dp.
            if (systemFontScale < 1.44f) {
                deviceNameTextSize = DensityUtils.getDimension(R.dimen.device_name_text_size_14_dp);
            } else if (systemFontScale > 1.44f && systemFontScale < 1.74f) {
                deviceNameTextSize = DensityUtils.getDimension(R.dimen.device_name_text_size_15_dp);
            } else if (systemFontScale <= 1.74f || systemFontScale >= 1.99f) {
                deviceNameTextSize = DensityUtils.getDimension(R.dimen.device_name_text_size_24_dp);
            } else {
                deviceNameTextSize = DensityUtils.getDimension(R.dimen.device_name_text_size_18_dp);
            }
        }
        // TypedValue.COMPLEX_UNIT_PX, matching the pixel size from getDimension.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, deviceNameTextSize);
    }

    public static void setCardTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        if (cardTextSize - 0.0f < 0.1f) {
            float systemFontScale = LanguageUtil.getSystemFontScale();
            // Same bands as the device name size: 12dp, 13dp, 15dp for the third test's cases, and
            // 14dp only strictly between 1.74 and 1.99.
            if (systemFontScale < 1.44f) {
                cardTextSize = DensityUtils.getDimension(R.dimen.cs_12_dp);
            } else if (systemFontScale > 1.44f && systemFontScale < 1.74f) {
                cardTextSize = DensityUtils.getDimension(R.dimen.cs_13_dp);
            } else if (systemFontScale <= 1.74f || systemFontScale >= 1.99f) {
                cardTextSize = DensityUtils.getDimension(R.dimen.cs_15_dp);
            } else {
                cardTextSize = DensityUtils.getDimension(R.dimen.cs_14_dp);
            }
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardTextSize);
    }

    public static void setLicenseContentHeight(View view) {
        if (view == null) {
            return;
        }
        float systemFontScale = LanguageUtil.getSystemFontScale();
        // Below 1.74 the layout height is left as it was.
        if (systemFontScale < 1.74f) {
            return;
        }
        // Expects the view to contain sv_license_content, whose height is then fixed to the 340dp
        // pixel size.
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.sv_license_content);
        int dimensionPixelSize = AppContextHolder.getDimensionPixelSize(R.dimen.cs_340_dp);
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        layoutParams.height = dimensionPixelSize;
        scrollView.setLayoutParams(layoutParams);
    }

    public static void limitSkillTextSize(TextView textView) {
        if (textView == null) {
            AppLogger.i(true, TAG, "adjustSkillTextViewSize textView is null");
            return;
        }
        float currentTextSize = textView.getTextSize();
        float skillTextSizeLimit = DensityUtils.getDimension(R.dimen.cs_18_dp);
        // Only shrinks. Both values are pixels, so the cap compares like with like.
        if (currentTextSize > skillTextSizeLimit) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, skillTextSizeLimit);
        }
    }

    public static void updateMargins(View view, int left, int right) {
        if (view == null) {
            return;
        }
        float fontScale = LanguageUtil.getSystemFontScale();
        // Above 1.99 the top and bottom margins become 20dp, and above 1.74 they become 16dp. Left
        // and right pass through unchanged, and smaller scales leave the margins as they were.
        if (fontScale > 1.99f) {
            int verticalMargin = DensityUtilsBase.dipToPx(20.0f);
            DensityUtils.updateMargin(view, new int[]{left, verticalMargin, right, verticalMargin});
        } else if (fontScale > 1.74f) {
            int verticalMargin = DensityUtilsBase.dipToPx(16.0f);
            DensityUtils.updateMargin(view, new int[]{left, verticalMargin, right, verticalMargin});
        }
    }

    public static void setMaxTwoLines(TextView textView) {
        if (textView == null) {
            return;
        }
        // Below 1.3 the current line limit is kept, not reset.
        if (LanguageUtil.getSystemFontScale() < 1.3f) {
            return;
        }
        textView.setMaxLines(2);
    }

    public static void adjustContentHeight(View view, boolean isPad) {
        if (view == null) {
            return;
        }
        int heightDimension;
        float fontScale = LanguageUtil.getSystemFontScale();
        // Below 1.74 nothing changes; exactly 1.74 falls through to the final branch and gets
        // 30dp.
        if (fontScale < 1.74f) {
            return;
        }
        // Above 3.19, pads get 58dp and other devices 38dp. Scales above 1.74 up to and including
        // 3.19 get 36dp; for example, 2.0 gives 36dp.
        if (fontScale > 3.19f) {
            if (isPad) {
                heightDimension = AppContextHolder.getDimensionPixelSize(R.dimen.cs_58_dp);
            } else {
                heightDimension = AppContextHolder.getDimensionPixelSize(R.dimen.cs_38_dp);
            }
        } else if (fontScale > 1.74f) {
            heightDimension = AppContextHolder.getDimensionPixelSize(R.dimen.cs_36_dp);
        } else {
            heightDimension = AppContextHolder.getDimensionPixelSize(R.dimen.cs_30_dp);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = heightDimension;
        view.setLayoutParams(layoutParams);
    }
}
