/*
 * Launches the app's main screen at most once per arming: setStartMainActivity sets a static flag,
 * and startMainActivity consumes it and picks the main activity class by region.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 启动MainActivity
 *
 */
public class StartMainUtil {

    @SuppressWarnings("checkstyle:AbbreviationAsWordInName")
    private static final String TAG = StartMainUtil.class.getSimpleName();
    private static final String OVERSEA_MAIN_ACTIVITY = "com.huawei.smarthome.commoversea.ui.OverseaMainActivity";
    private static final String MAIN_ACTIVITY = "com.huawei.smarthome.activity.MainActivity";

    /**
     * Shared by all callers; true means the next startMainActivity call with a non-null activity
     * will launch.
     */
    private static boolean isStartMainActivity;

    private StartMainUtil() {
    }

    public static void setStartMainActivity(boolean startMainActivity) {
        isStartMainActivity = startMainActivity;
    }

    /**
     * 启动MainActivity，仅在已标记需要启动时执行一次
     *
     * @param activity activity
     */
    public static void startMainActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (isStartMainActivity) {
            try {
                LogUtil.i(TAG, "startMainActivity");
                // Cleared before the intent is built, so the launch is one-shot even when the
                // target activity is not found.
                isStartMainActivity = false;
                Intent intent = new Intent();
                // Chinese-area or overseas-cloud builds use MAIN_ACTIVITY, and every other region
                // gets OVERSEA_MAIN_ACTIVITY, both resolved inside the caller's own package.
                if (App.isChineseArea() || App.isOverseaCloudRegion()) {
                    intent.setClassName(activity.getPackageName(), MAIN_ACTIVITY);
                } else {
                    intent.setClassName(activity.getPackageName(), OVERSEA_MAIN_ACTIVITY);
                }
                // If the main activity is already in the task, the screens above it are finished
                // and that instance is reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException notFoundException) {
                LogUtil.i(TAG, "startMainActivity NotFound");
            }
        }
    }
}
