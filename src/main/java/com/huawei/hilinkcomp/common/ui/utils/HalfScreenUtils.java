/*
 * Prepares activities for half-screen display. setWindowInfo applies a translucent theme to
 * activities whose simple class name is in DIALOG_LIST (the application theme otherwise) and, on a
 * pad in landscape, shrinks the window to a 9:16 panel pinned to the top end corner;
 * getScreenWidthAdaptPad computes the same width from the app's display metrics.
 * convertActivityFromSystemUiAnim switches an activity into or out of translucent mode by calling
 * non-public Activity methods through reflection, logging and ignoring any reflection failure.
 * Only getScreenWidthAdaptPad is static, so the other methods need an instance.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.ActivityTransitionAnimUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * HalfScreenUtils
 *
 */
public class HalfScreenUtils {
    private static final String TAG = HalfScreenUtils.class.getSimpleName();

    private static final String MY_REWARD_SHARE_ACTIVITY = "MyRewardShareActivity";

    private static final String MY_REWARD_DIALOG_ACTIVITY = "MyRewardDialogActivity";

    private static final String WX_MIDDLE_HANDLER_ACTIVITY = "WxMiddleHandlerActivity";

    private static final String ROUTER_DISCONNECT_ACTIVITY = "RouterDisconnectActivity";

    private static final String HUNT_DIALOG_ACTIVITY = "HuntDialogActivity";

    private static final String SMART_DIAGNOSE_DEVICE_LIST_ACTIVITY = "SmartDiagnoseDeviceListActivity";

    private static final int DEFAULT_VALUE = 0;

    private static final String CONVERT_TO_TRANSLUCENT = "convertToTranslucent";

    private static final String TRANSLUCENT_CONVERSION_LISTENER = "TranslucentConversionListener";

    /**
     * Matched against getClass().getSimpleName(), so entries are bare class names without package;
     * a renamed activity or a subclass with another name no longer matches and gets the
     * application theme.
     */
    private static final String[] DIALOG_LIST = {HUNT_DIALOG_ACTIVITY, MY_REWARD_DIALOG_ACTIVITY,
        WX_MIDDLE_HANDLER_ACTIVITY, MY_REWARD_SHARE_ACTIVITY, ROUTER_DISCONNECT_ACTIVITY,
        SMART_DIAGNOSE_DEVICE_LIST_ACTIVITY};

    private void convertActivityFromTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // convertFromTranslucent is not public on Activity, so it is looked up with
            // getDeclaredMethod, made accessible only for this one call, and then reset.
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
            method.setAccessible(false);
        } catch (NoSuchMethodException | IllegalArgumentException
                | InvocationTargetException | IllegalAccessException | SecurityException e) {
            // A failure leaves the activity in whatever translucency state it had; nothing is
            // rethrown.
            LogUtil.e(TAG, "convertActivityFromTranslucent error ");
        }
    }

    private void convertActivityToTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        // Delegates to the convertToTranslucent variant that also takes ActivityOptions, handing
        // over the activity's own options.
        convertActivityToTranslucentAfterL(activity);
    }

    /**
     * 之前L版本
     *
     * @param activity activity
     */
    private void convertActivityToTranslucentBeforeL(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // The listener type is a nested class of Activity that cannot be named directly, so
            // the first declared class whose simple name contains TRANSLUCENT_CONVERSION_LISTENER
            // is used.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz != null && clazz.getSimpleName().contains(TRANSLUCENT_CONVERSION_LISTENER)) {
                    translucentConversionListenerClazz = clazz;
                    break;
                }
            }
            Method method = Activity.class.getDeclaredMethod(CONVERT_TO_TRANSLUCENT,
                    translucentConversionListenerClazz);
            method.setAccessible(true);
            // The null is wrapped in an Object array so that invoke receives one null argument for
            // the listener rather than a null varargs array.
            method.invoke(activity, new Object[] {
                null
            });
            method.setAccessible(false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogUtil.e(TAG, "convertActivityToTranslucentBeforeL error");
        }
    }

    private void convertActivityToTranslucentAfterL(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // getActivityOptions is read first so the activity's existing options can be passed
            // back into convertToTranslucent.
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(activity);
            getActivityOptions.setAccessible(false);
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz != null && clazz.getSimpleName().contains(TRANSLUCENT_CONVERSION_LISTENER)) {
                    translucentConversionListenerClazz = clazz;
                    break;
                }
            }
            Method method =
                    Activity.class.getDeclaredMethod(CONVERT_TO_TRANSLUCENT, translucentConversionListenerClazz,
                            ActivityOptions.class);
            method.setAccessible(true);
            // Here invoke gets two separate arguments, null for the listener and the options
            // fetched above.
            method.invoke(activity, null, options);
            method.setAccessible(false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException
            | IllegalArgumentException | SecurityException e) {
            LogUtil.e(TAG, "convertActivityToTranslucentAfterL error");
        }
    }

    public static int getScreenWidthAdaptPad() {
        DisplayMetrics dm = App.getAppContext().getResources().getDisplayMetrics();
        int pixeWidth;
        if (DensityUtils.isPadLandscapeMode(App.getAppContext())) {
            // On a pad in landscape the width is derived from the height at 9:16 plus one pixel,
            // e.g. heightPixels 1600 gives 1600 * 9 / 16 + 1 = 901; integer division drops any
            // remainder before the +1. Otherwise the full screen width is returned.
            pixeWidth = (dm.heightPixels *  9) / 16 + 1;
        } else {
            pixeWidth = dm.widthPixels;
        }
        return pixeWidth;
    }

    /**
     * 进入 / 退出系统动画
     *
     * @param activity activity
     * @param isExit isExit
     */
    public void convertActivityFromSystemUiAnim(Activity activity, boolean isExit) {
        if (activity == null) {
            return;
        }
        if (isExit) {
            // 去掉半屏动画
            ActivityTransitionAnimUtil.setNoAnim(activity);
            // The transition animation is cleared before leaving translucent mode; the entering
            // path only converts to translucent.
            convertActivityFromTranslucent(activity);
        } else {
            convertActivityToTranslucent(activity);
        }
    }

    /**
     * 半屏窗口将window背景 设为透明
     *
     * @param activity activity
     */
    public void setBackground(Activity activity) {
        if (activity == null) {
            return;
        }
        String limitedActivity = activity.getClass().getSimpleName();
        // 白名单内的activity，设置透明背景
        if (Arrays.asList(DIALOG_LIST).contains(limitedActivity)) {
            activity.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        } else {
            // Activities not in the list are reset to the application's manifest theme; setTheme
            // affects only views created after it, so this has to run before the content view is
            // inflated.
            activity.setTheme(activity.getApplicationInfo().theme);
            activity.getWindow();
        }
    }

    /**
     * 设置 window 特有信息
     *
     * @param activity activity
     */
    public void setWindowInfo(Activity activity) {
        if (activity == null) {
            return;
        }
        // The theme is set before any window sizing; on phones, or on pads in portrait, it is the
        // only change made.
        setBackground(activity);
        // 平板横屏状态下半屏窗口设置
        boolean padLandscapeMode = DensityUtils.isPadLandscapeMode(activity);
        if (padLandscapeMode) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            // 设置半屏显示位置
            window.setGravity(Gravity.TOP | Gravity.END);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp == null) {
                return;
            }
            // Height is the window's full display height and the width is its 9:16 share plus one,
            // matching getScreenWidthAdaptPad, e.g. 1200 high gives 1200 * 9 / 16 + 1 = 676; the
            // DEFAULT_VALUE of 0 passed to setDimAmount below keeps the dim layer fully
            // transparent even though FLAG_DIM_BEHIND is set.
            lp.height = DensityUtils.getDisplayMetrics(window).heightPixels;
            // 此处宽 16 : 9 做微调
            lp.width = ((lp.height) * 9) / 16 + 1;
            // 将设置完成的属性值赋予Window
            window.setAttributes(lp);
            // 启用背景遮罩
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 设置遮罩透明度
            window.setDimAmount(DEFAULT_VALUE);
            // 支持点击半屏外区域退出
            activity.setFinishOnTouchOutside(true);
        }
    }
}
