/*
 * Tracks the latest created or resumed activity through a callback that init registers on the
 * Application. The same Application is used to register and unregister other callbacks. Until init
 * succeeds with a context whose application context is an Application, getCurrentActivity returns
 * null and the register and unregister methods do nothing.
 */
package com.huawei.smarthome.content.speaker.utils.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 跟踪当前前台 Activity，并把生命周期回调注册到 Application 上。
 */
public final class LifecycleManager {
    private static Application sApplication;

    /**
     * Weak so the tracker never keeps a finished activity alive. It starts out holding null, so
     * get is always safe to call.
     */
    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);

    private static final LifecycleCallBack CURRENT_TRACKER = new LifecycleCallBack() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Creation counts too, so an activity is current even before its first resume.
            sCurrentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sCurrentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears only when the destroyed activity is the tracked one. Destroying a background
            // activity after another has resumed leaves the current one in place.
            if (sCurrentActivity.get() == activity) {
                sCurrentActivity = new WeakReference<>(null);
            }
        }
    };

    private LifecycleManager() {
    }

    /**
     * 只在第一次调用时注册；之后的调用不再重复注册。
     */
    public static synchronized void init(Context context) {
        // Once an Application is stored, later calls do nothing. A null context, or one whose
        // application context is not an Application, leaves sApplication null so a later call can
        // still succeed.
        if (sApplication != null || context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            sApplication = (Application) appContext;
            sApplication.registerActivityLifecycleCallbacks(CURRENT_TRACKER);
        }
    }

    /**
     * 最近创建或回到前台、且尚未销毁的 Activity；没有时为 null。
     */
    public static Activity getCurrentActivity() {
        return sCurrentActivity.get();
    }

    public static void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        if (sApplication != null && callback != null) {
            sApplication.registerActivityLifecycleCallbacks(callback);
        }
    }

    public static void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        if (sApplication != null && callback != null) {
            sApplication.unregisterActivityLifecycleCallbacks(callback);
        }
    }
}
