/*
 * Launches activities so that a failed launch never reaches the caller. A null context, activity
 * or intent is logged and the call returns without launching. Each intent goes to the analytics
 * instrumentation before the launch call, and ActivityNotFoundException is caught and logged.
 */
package com.huawei.smarthome.content.speaker.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;

/**
 * 启动Activity的工具类
 *
 */
public class ActivityUtil {
    private static final String TAG = ActivityUtil.class.getSimpleName();

    /**
     * start activity
     *
     * @param context context
     * @param intent intent
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            Log.error(TAG, "Can't startActivity");
            return;
        }
        try {
            // Instrumentation runs before the launch, so it also sees intents whose launch then
            // fails with ActivityNotFoundException.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.error(TAG, "startActivity ActivityNotFoundException");
        }
    }

    /**
     * start activity for result
     *
     * @param activity activity
     * @param intent intent
     * @param requestCode requestCode
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        if (activity == null || intent == null) {
            Log.error(TAG, "Can't startActivity");
            return;
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // The request code is passed on unchanged, and the result arrives in the given
            // activity's onActivityResult.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.error(TAG, "startActivity ActivityNotFoundException");
        }
    }

}
