/*
 * Keeps process-wide analytics switch flags in static fields and creates the analytics SDK config
 * once, on the first switch update.
 */
package com.huawei.smarthome.content.speaker.core.businessintelligence;

import com.huawei.smarthome.content.speaker.AarApp;

public class BiSwitchUtil {
    private static final String TAG = "BiSwitchUtil";

    /**
     * Set only through updateReportSwitchStatus, and false until then.
     */
    private static boolean sIsReportSwitch;

    private static boolean sIsUserSmartHomeSwitch;

    private static boolean sIsGetReportSwitchStatus;

    private static boolean isSdkInit;

    private BiSwitchUtil() {
    }

    public static boolean isReportSwitch() {
        return sIsReportSwitch;
    }

    public static boolean isUserSmartHomeSwitch() {
        return sIsUserSmartHomeSwitch;
    }

    public static boolean isGetReportSwitchStatus() {
        return sIsGetReportSwitchStatus;
    }

    private static void setIsReportSwitch(boolean isReport) {
        sIsReportSwitch = isReport;
    }

    /**
     * Turning this on also forces both report flags to false through updateReportSwitchStatus.
     * Turning it off leaves them as they were.
     */
    public static void setIsUserSmartHomeSwitch(boolean isUserSmartHome) {
        sIsUserSmartHomeSwitch = isUserSmartHome;
        if (isUserSmartHome) {
            updateReportSwitchStatus(false, false);
        }
    }

    public static void updateReportSwitchStatus(boolean isCurrentReportSwitchStatus, boolean isReportSwitch) {
        // The first update creates the SDK config with the app context. isSdkInit makes later
        // calls only change the flags.
        if (!isSdkInit) {
            HiAnalyticsUtil.createBiSdkConfig(AarApp.getContext());
            isSdkInit = true;
        }
        sIsGetReportSwitchStatus = isCurrentReportSwitchStatus;
        setIsReportSwitch(isReportSwitch);
    }
}
