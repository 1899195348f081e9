/*
 * Starts activities from fragments, activities or contexts, always wrapping the intent in
 * SafeIntent and logging launch failures instead of letting them propagate. Fragment variants call
 * the framework directly inside try/catch. Activity and Context variants delegate to
 * ActivityStartHelper and log when it returns false. The Anim and Modal variants set a transition
 * after the launch call; modal launches slide up on non-normal screen types.
 */
package com.huawei.hiscenario.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cafebabe.ActivityStartHelper;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.secure.android.common.intent.SafeIntent;

public class SafeIntentUtils {
    /**
     * Wraps the given intent in a SafeIntent without starting anything.
     */
    public static SafeIntent getSafeIntent(Intent intent) {
        return new SafeIntent(intent);
    }

    /**
     * ActivityNotFoundException gets its own log text and any other exception keeps the default
     * message. A successful start returns before anything is logged.
     */
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        String exceptionMsg = "Exception occurred.";
        try {
            fragment.startActivity(new SafeIntent(intent));
            return;
        } catch (ActivityNotFoundException e) {
            exceptionMsg = "ActivityNotFoundException occurred.";
        } catch (Exception e) {
            // Other exceptions are logged with the generic message.
        }
        FastLogger.error(exceptionMsg);
    }

    public static void safeStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        boolean result = ActivityStartHelper.startActivityForResult(activity, new SafeIntent(intent), requestCode);
        if (!result) {
            FastLogger.error("Start Activity Failed");
        }
    }

    /**
     * The transition is applied after the start call whether or not the start succeeded, because a
     * failure is only logged.
     */
    public static void safeStartActivityForResultWithAnim(Activity activity, Intent intent, int requestCode) {
        safeStartActivityForResult(activity, intent, requestCode);
        activity.overridePendingTransition(R.anim.hiscenario_activity_slide_right_in, R.anim.hiscenario_activity_anim_no);
    }

    /**
     * The animation is applied only when the context is an Activity; other contexts start without
     * it. The helper's result is returned unchanged.
     */
    public static boolean safeStartActivityWithAnim(Context context, Intent intent) {
        boolean result = ActivityStartHelper.startActivity(context, new SafeIntent(intent));
        if (context instanceof Activity) {
            Activity activity = FindBugs.cast(context);
            activity.overridePendingTransition(R.anim.hiscenario_activity_slide_right_in, R.anim.hiscenario_activity_anim_no);
        }
        if (!result) {
            FastLogger.error("Start Activity Failed");
        }
        return result;
    }

    /**
     * Picks the slide-up entry and calls ScreenUtils.setScreenShot only when three conditions
     * hold: the screen type is not SCREEN_NORMAL, isPadLandscapeMagic is false and isWiseScenario
     * is false. Otherwise it uses the slide-in entry. An exit value of 0 requests no exit
     * animation.
     */
    public static void safeStartModalActivityForResult(Activity activity, Intent intent, int requestCode) {
        safeStartActivityForResult(activity, intent, requestCode);
        if (new AutoScreenColumn(activity).getScreenType() != ScreenType.SCREEN_NORMAL &&
                !DensityUtils.isPadLandscapeMagic(activity) && !AppUtils.isWiseScenario(AppUtils.getAppContext())) {
            activity.overridePendingTransition(R.anim.hiscenario_slide_up, 0);
            ScreenUtils.setScreenShot(activity);
        } else {
            activity.overridePendingTransition(R.anim.hiscenario_activity_slide_right_in, 0);
        }
    }

    /**
     * A null context returns false before any intent is wrapped or started.
     */
    public static boolean safeStartActivity(Context context, Intent intent) {
        if (context == null) {
            FastLogger.error("context is null Start Activity Failed");
            return false;
        }
        boolean result = ActivityStartHelper.startActivity(context, new SafeIntent(intent));
        if (!result) {
            FastLogger.error("Start Activity Failed");
        }
        return result;
    }

    /**
     * Same as the three-argument Activity variant, with options passed through to
     * ActivityStartHelper.
     */
    public static void safeStartActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        boolean result = ActivityStartHelper.startActivityForResultWithOptions(activity, new SafeIntent(intent), requestCode, options);
        if (!result) {
            FastLogger.error("Start Activity Failed");
        }
    }

    /**
     * Fragment form of the modal launch. requireActivity needs the fragment to be attached to an
     * activity.
     */
    public static void safeStartModalActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        safeStartActivityForResult(fragment, intent, requestCode);
        if (new AutoScreenColumn(fragment.getContext()).getScreenType() != ScreenType.SCREEN_NORMAL &&
                !DensityUtils.isPadLandscapeMagic(fragment.getContext())
                && !AppUtils.isWiseScenario(AppUtils.getAppContext())) {
            fragment.requireActivity().overridePendingTransition(R.anim.hiscenario_slide_up, 0);
            ScreenUtils.setScreenShot(fragment.getActivity());
        } else {
            fragment.requireActivity().overridePendingTransition(R.anim.hiscenario_activity_slide_right_in, 0);
        }
    }

    /**
     * Same exception handling as safeStartActivity(Fragment, Intent), but for a launch that
     * expects a result.
     */
    public static void safeStartActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        String exceptionMsg = "Exception occurred.";
        try {
            fragment.startActivityForResult(new SafeIntent(intent), requestCode);
            return;
        } catch (ActivityNotFoundException e) {
            exceptionMsg = "ActivityNotFoundException occurred.";
        } catch (Exception e) {
            // Other exceptions are logged with the generic message.
        }
        FastLogger.error(exceptionMsg);
    }

    /**
     * Same handling as the three-argument Fragment variant, with options passed to the framework
     * unchanged.
     */
    public static void safeStartActivityForResult(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        String exceptionMsg = "Exception occurred.";
        try {
            fragment.startActivityForResult(new SafeIntent(intent), requestCode, options);
            return;
        } catch (ActivityNotFoundException e) {
            exceptionMsg = "ActivityNotFoundException occurred.";
        } catch (Exception e) {
            // Other exceptions are logged with the generic message.
        }
        FastLogger.error(exceptionMsg);
    }
}
