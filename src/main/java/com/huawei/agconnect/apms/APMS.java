package com.huawei.agconnect.apms;

import android.content.Context;

/**
 * Stand-in for the AppGallery Connect performance-monitoring (APM) SDK entry point: it keeps
 * the context it is started with and reports nothing.
 */
public class APMS {
    private static final APMS INSTANCE = new APMS();

    private Context context;

    private boolean started;

    public static APMS getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        started = true;
    }
}
