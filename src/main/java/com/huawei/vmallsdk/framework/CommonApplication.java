/*
 * Holds process-wide static state for the app: the Application reference, a concurrent string map,
 * a lazily created main-thread Handler and a cached screen type. onCreate stores the instance
 * through setApplication. getScreenType depends on that having happened, because it reads the
 * persisted "screen_type" value only once an application is set. All members are static, so every
 * caller shares one copy.
 */
package com.huawei.vmallsdk.framework;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cafebabe.AppLog;
import cafebabe.SharedPreferenceStore;

import java.util.concurrent.ConcurrentHashMap;

/**
 * CommonApplication 初始化Application 缓存数据：屏幕类型、dapMap
 *
 */
public class CommonApplication extends Application {
    public static Application application;

    public static ConcurrentHashMap<String, String> dapMap = new ConcurrentHashMap();

    public static volatile Handler uiHandler;

    public static int screenType;

    /**
     * Zero means "not loaded yet". While screenType is 0 and an application exists, each call
     * reads "screen_type" with default 0. A stored 0 or a missing key therefore repeats the read
     * on every call, while any nonzero value, loaded or set through setScreenType, skips it.
     */
    public static int getScreenType() {
        if (screenType == 0 && application != null) {
            screenType = SharedPreferenceStore.getInstance(application).getInt("screen_type",
                    0);
        }
        return screenType;
    }

    /**
     * setApplication
     *
     * @param application application
     */
    public static void setApplication(Application application) {
        CommonApplication.application = application;
    }

    /**
     * getApplication
     *
     * @return Application
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * get cache dap
     *
     * @return ConcurrentHashMap
     */
    public static ConcurrentHashMap<String, String> getDapMap() {
        AppLog.info("CommonApplication", "getDapMap size:" + dapMap.size());
        return dapMap;
    }

    /**
     * UI线程
     *
     * @return UI线程
     */
    public static Handler getUIHandler() {
        // Once the Handler exists, this returns it without locking. The synchronized block with a
        // second null check lets only one Handler bound to the main Looper be created and
        // published, even when several threads arrive first.
        if (uiHandler != null) {
            return uiHandler;
        }
        if (uiHandler == null) {
            synchronized (CommonApplication.class) {
                if (uiHandler == null) {
                    uiHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return uiHandler;
    }

    /**
     * set current screen status
     *
     * @param screenType screen status
     */
    public static void setScreenType(int screenType) {
        CommonApplication.screenType = screenType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Before this runs, getApplication returns null and getScreenType cannot load the stored
        // value.
        setApplication(this);
    }
}
