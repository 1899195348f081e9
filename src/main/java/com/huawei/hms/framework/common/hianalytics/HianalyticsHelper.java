package com.huawei.hms.framework.common.hianalytics;

import android.content.Context;

import com.huawei.hianalytics.process.HiAnalyticsInstance;

import java.util.LinkedHashMap;

/**
 * Reports the network kit's maintenance events through one analytics instance.
 */
public class HianalyticsHelper {
    private static final int TYPE_MAINTENANCE = 1;

    private static final String TAG = "hms_network_kit";

    private static volatile HianalyticsHelper instance;

    private HiAnalyticsInstance analyticsInstance;

    private HianalyticsHelper() {
    }

    public static HianalyticsHelper getInstance() {
        if (instance == null) {
            synchronized (HianalyticsHelper.class) {
                if (instance == null) {
                    instance = new HianalyticsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Whether events may be reported for this app; the reporting instance is made on the first
     * positive answer. Without a context nothing is reported.
     */
    public synchronized boolean isEnableReportNoSeed(Context context) {
        if (context == null) {
            return false;
        }
        if (analyticsInstance == null) {
            analyticsInstance = new HiAnalyticsInstance.Builder(context).create(TAG);
        }
        return true;
    }

    /**
     * Reports one maintenance event; dropped when reporting was never enabled.
     */
    public synchronized void onEvent(LinkedHashMap<String, String> data, String eventId) {
        if (analyticsInstance == null) {
            return;
        }
        analyticsInstance.onEvent(TYPE_MAINTENANCE, eventId, data);
        analyticsInstance.onReport(TYPE_MAINTENANCE);
    }
}
