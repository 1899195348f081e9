/*
 * Thin wrappers that store the caller's url in the Intent under the "from" extra and hand the
 * Intent to SafeIntentUtils. The start variant is chosen by the kind of caller (Fragment, Activity
 * or plain Context), whether a result is wanted and whether animation is wanted. The Intent passed
 * in is modified in place.
 */
package com.huawei.hiscenario.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * 封装各种跳转
 *
 */
public class IntentJumpUtil {

    public static void jumpForResult(Fragment fragment, String url, Intent intent, int requestCode) {
        intent.putExtra("from", url);
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, requestCode);
    }

    public static void jumpModalActivityForResult(Activity activity, String url, Intent intent, int requestCode) {
        intent.putExtra("from", url);
        SafeIntentUtils.safeStartModalActivityForResult(activity, intent, requestCode);
    }

    public static void jumpStart(Context context, String url, Intent intent, boolean isUsAnim) {
        intent.putExtra("from", url);
        if (isUsAnim) {
            SafeIntentUtils.safeStartActivityWithAnim(context, intent);
        } else {
            SafeIntentUtils.safeStartActivity(context, intent);
        }
    }

    /**
     * An Activity gets a for-result start, and the method returns true whatever SafeIntentUtils
     * did. Any other context starts without a result, so requestCode goes unused, and the method
     * returns SafeIntentUtils' own result.
     */
    public static boolean jumpForResult(Context context, String url, Intent intent, int requestCode, boolean isUsAnim) {
        intent.putExtra("from", url);
        // 当在application对象启动Activity时需要添加 Intent.FLAG_ACTIVITY_NEW_TASK
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // An Application is not an Activity, so it takes the plain-start path below with the
        // new-task flag already added.
        if (context instanceof Activity) {
            if (isUsAnim) {
                SafeIntentUtils.safeStartActivityForResultWithAnim((Activity) context, intent, requestCode);
            } else {
                SafeIntentUtils.safeStartActivityForResult((Activity) context, intent, requestCode);
            }
            return true;
        }
        if (isUsAnim) {
            return SafeIntentUtils.safeStartActivityWithAnim(context, intent);
        } else {
            return SafeIntentUtils.safeStartActivity(context, intent);
        }
    }

    public static void jumpModalActivityForResult(Fragment fragment, String url, Intent intent, int requestCode) {
        intent.putExtra("from", url);
        SafeIntentUtils.safeStartModalActivityForResult(fragment, intent, requestCode);
    }

}
