package com.huawei.iotplatform.appcommon.ui.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CustCommUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil;

import java.util.Locale;

/**
 * RTL view utils
 *
 */
public class RtlViewUtil {

    private static final String TAG = "RtlViewUtil";

    private static final String AR = "ar";

    private static volatile RtlViewUtil sInstance;

    private static final Object LOCK = new Object();

    private RtlViewUtil() {
    }

    /**
     * Get instance of RtlViewUtil
     *
     * @return RtlViewUtil
     */
    public static RtlViewUtil getInstance() {
        if (null == sInstance) {
            synchronized (LOCK) {
                if (null == sInstance) {
                    sInstance = new RtlViewUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Is need update RTL view
     *
     * @return true if the system is Arabic; otherwise false
     */
    private boolean isUpdateRtlView() {
        return isArabic();
    }

    /**
     * Check whether current system is Arabic.
     *
     * @return the system is Arabic
     */
    public boolean isArabic() {
        Locale systemLocale = LanguageUtil.getSystemLocale();
        if (systemLocale == null) {
            return false;
        }

        String languageStr = systemLocale.getLanguage();
        // Only the Arabic language code counts, not other right-to-left languages.
        if (languageStr.equalsIgnoreCase(AR)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks whether the Specified language is from right to left direction
     *
     * @param locale locale
     * @return true if the layout direction is from right to left; otherwise false
     */
    public boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Update RTL text gravity
     *
     * @param view view
     */
    public void updateRtlTextGravity(View view) {
        if (view == null) {
            return;
        }
        // Views are left unchanged for Arabic in the global region.
        if (CustCommUtil.isGlobalRegion() && isArabic()) {
            return;
        }

        // Forces left-to-right only when the system is Arabic and the locale is right-to-left:
        // TextViews get left gravity and text direction, other views get layout direction.
        if (isUpdateRtlView() && isRtl(Locale.getDefault())) {
            if (view instanceof TextView) {
                ((TextView) view).setGravity(Gravity.LEFT);
                ((TextView) view).setTextDirection(View.TEXT_DIRECTION_LTR);
            } else {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * Update RTL text gravity with specified locale in some case.
     *
     * @param view view
     * @param locale locale
     */
    public void updateRtlTextGravity(View view, Locale locale) {
        if (view == null || locale == null) {
            return;
        }
        if (CustCommUtil.isGlobalRegion() && isArabic()) {
            return;
        }

        if (isUpdateRtlView() && isRtl(locale)) {
            if (view instanceof TextView) {
                ((TextView) view).setGravity(Gravity.LEFT);
                ((TextView) view).setTextDirection(View.TEXT_DIRECTION_LTR);
            } else {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }
}
