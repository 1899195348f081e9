/*
 * Holds one process-wide Application reference for static callers. It can be set directly,
 * captured from a Context, or looked up lazily by reflection on the framework's current activity
 * thread.
 */
package com.huawei.fgc.util;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApplicationHolder {
    public static volatile Application sApplication;

    public static Application getApplication() {
        // Double-checked locking: the volatile field makes a published value visible without the
        // lock, and the second check stops the reflection lookup from being repeated when another
        // thread filled the field first.
        if (sApplication != null) {
            return sApplication;
        }
        synchronized (ApplicationHolder.class) {
            if (sApplication != null) {
                return sApplication;
            }
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
                // currentActivityThread is static, so it is invoked with a null receiver.
                Object activityThread = currentActivityThreadMethod.invoke(null);
                Method getApplicationMethod = activityThreadClass.getMethod("getApplication");
                sApplication = (Application) getApplicationMethod.invoke(activityThread);
                return sApplication;
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException
                | ClassNotFoundException exception) {
                Logger2.error(LogTags.LIBRARY_TAG, "getApplication#Exception");
                // The field stays unset after a failure, so the next call tries the lookup again.
                return null;
            }
        }
    }

    public static void setApplication(Application application) {
        synchronized (ApplicationHolder.class) {
            sApplication = application;
        }
    }

    public static void captureApplication(Context context) {
        if (null == context) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // The application context replaces the stored value only when it is an Application;
        // otherwise the previous value is kept.
        if (appContext instanceof Application) {
            synchronized (ApplicationHolder.class) {
                sApplication = (Application) appContext;
            }
        }
    }
}
