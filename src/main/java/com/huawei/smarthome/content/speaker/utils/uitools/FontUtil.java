/*
 * Caps the font scale of activities at 2.0: init registers a lifecycle callback, and each activity
 * created after that passes through initFontScale, which shrinks a larger system scale and
 * rewrites the activity's resource configuration.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleCallBack;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleManager;

/**
 * 字体大小管理
 *
 */
public class FontUtil {
    private FontUtil() {
    }

    /**
     * 初始化
     */
    public static void init() {
        // Activities created before init runs are not adjusted.
        LifecycleManager.registerActivityLifecycleCallback(new LifecycleCallBack() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // 字体大小都为最大scaleFactor=2.0
                FontUtil.initFontScale(activity);
            }
        });
    }

    private static void initFontScale(Activity activity) {
        if (activity == null) {
            return;
        }
        Resources resources = activity.getResources();
        if (resources == null) {
            return;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return;
        }
        float scaleFactor = 2.0f;
        // Scales at or below 2.0 are kept; a system scale of 3.2 becomes 2.0.
        if (configuration.fontScale <= scaleFactor) {
            return;
        }
        configuration.fontScale = scaleFactor;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // sp units follow scaledDensity, so it is rebuilt from the new scale, e.g. density 3.0
        // gives 6.0.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        activity.getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
}
