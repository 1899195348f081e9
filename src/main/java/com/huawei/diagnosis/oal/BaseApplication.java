package com.huawei.diagnosis.oal;

import android.content.Context;

import cafebabe.AppContextHolder;

/**
 * Application of the diagnosis plug-in. The plug-in runs inside the host app, so its application
 * context is the host's.
 */
public class BaseApplication {
    public static Context getAppContext() {
        return AppContextHolder.getAppContext();
    }
}
