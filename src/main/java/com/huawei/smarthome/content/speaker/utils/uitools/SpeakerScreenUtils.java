/*
 * Reads the navigation bar height in pixels through reflection on the internal dimen resource
 * class. The method loads that class, creates an instance, and reads its navigation_bar_height
 * field as a resource id. It then resolves that id through the application context's Resources. It
 * returns 0 when the field value, context or resources are missing, or when one of the caught
 * exceptions is thrown.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;
import android.content.res.Resources;

import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ReflectionUtils;

/**
 * 屏幕相关工具
 *
 */
public final class SpeakerScreenUtils {
    private static final String TAG = SpeakerScreenUtils.class.getSimpleName();

    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String COM_ANDROID_INTERNAL_DIMEN = "com.android.internal.R.dimen";

    private SpeakerScreenUtils() {
        // 隐藏构造函数
    }

    /**
     * 获取虚拟按键高度
     *
     * @return 虚拟按键高度
     */
    public static int loadNavigationBarHeight() {
        int navigationHeight = 0;
        try {
            Class<?> internalDimenClass = ReflectionUtils.getClass(COM_ANDROID_INTERNAL_DIMEN);
            Object instance = ReflectionUtils.newInstance(internalDimenClass);
            // The field value's string form is parsed as an int resource id below; a non-numeric
            // value throws NumberFormatException, which is caught, so the result is 0.
            Object obj = ReflectionUtils.getFieldValue(internalDimenClass, NAVIGATION_BAR_HEIGHT, instance);
            Context context = BaseUtil.getAppContext();
            if (obj != null && context != null) {
                Resources resources = context.getResources();
                if (resources == null) {
                    return navigationHeight;
                }
                // getDimensionPixelSize converts the dimension to whole pixels, rounding so that
                // any nonzero size gives at least one pixel.
                navigationHeight = resources.getDimensionPixelSize(Integer.parseInt(obj.toString()));
            }
        } catch (NumberFormatException | InstantiationException | IllegalAccessException e) {
            Log.error(TAG, "get navigationBar height error");
        }
        return navigationHeight;
    }
}
