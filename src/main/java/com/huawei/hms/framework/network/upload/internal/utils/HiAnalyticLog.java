/*
 * Sends collected statistics to HianalyticsHelper under one fixed event id. init stores the
 * context once, and upload then asks HianalyticsHelper whether reporting is enabled for that
 * context before sending.
 */
package com.huawei.hms.framework.network.upload.internal.utils;

import android.content.Context;

import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

import java.util.LinkedHashMap;

/**
 * Put the total data into hianalytic.
 */
public class HiAnalyticLog {
    private static final String TAG = "HiAnalyticLog";

    private static boolean isInit = false;

    private static boolean hiAnalyticEnable = false;

    private static Context sContext = null;

    private static String analyticseventid = "updownload-sdk";

    public static void init(Context context, String appId, String channel, boolean hiAnalyticEnable) {
        // Only the first call takes effect; later calls leave the context and the flag unchanged.
        if (!isInit) {
            HiAnalyticLog.hiAnalyticEnable = hiAnalyticEnable;
            sContext = context;
            isInit = true;
        }
    }

    public static void setEnable(boolean isEnable) {
        hiAnalyticEnable = isEnable;
    }

    public static void upload(LinkedHashMap<String, String> linkedHashMap) {
        // The flag is recomputed on every call, replacing any value set by init or setEnable.
        hiAnalyticEnable = HianalyticsHelper.getInstance().isEnableReportNoSeed(sContext);
        HiAppLog.i(TAG, " hiAnalyticEnable: "+ hiAnalyticEnable);
        if (Boolean.TRUE.equals(hiAnalyticEnable)) {
            HianalyticsHelper.getInstance().onEvent(linkedHashMap, analyticseventid);
        }
        // Cleared whether or not the event was sent, so the caller's map is empty afterwards.
        linkedHashMap.clear();
    }
}
