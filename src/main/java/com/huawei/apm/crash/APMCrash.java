package com.huawei.apm.crash;

import android.content.Context;

/**
 * Stand-in for the APM crash-reporting SDK entry point: it keeps the settings it is given
 * (collection URL, user id, whether the user allows collection) and uploads nothing.
 */
public class APMCrash {
    private static final APMCrash INSTANCE = new APMCrash();

    private Context context;

    private String collectionUrl;

    private String userId;

    private boolean collectionEnabled;

    public static APMCrash getInstance() {
        return INSTANCE;
    }

    public synchronized void initCrashInAnotherProcess(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public synchronized void setCollectionUrl(String url, boolean isEncrypt, boolean isNeedUpload) {
        collectionUrl = url;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void enableCrashCollectionByUser(boolean isEnable) {
        collectionEnabled = isEnable;
    }
}
