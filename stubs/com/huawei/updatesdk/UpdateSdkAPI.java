// Stand-in for the maker's app-update SDK: no app store is reachable here, so every check reports a store error through the callback.
package com.huawei.updatesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateParams;

public final class UpdateSdkAPI {
    /** Response code given when no store service can be reached. */
    public static final int STORE_UNAVAILABLE = -1;

    private static volatile String serviceZone = "";

    private UpdateSdkAPI() {
    }

    public static void setServiceZone(String zone) {
        serviceZone = zone == null ? "" : zone;
    }

    public static void checkClientOTAUpdate(Context context, CheckUpdateCallBack callback, boolean isShowImmediate,
        int checkInterval, boolean isMinDialog) {
        reportNoStore(callback);
    }

    public static void checkAppUpdate(Context context, CheckUpdateCallBack callback, boolean isShowImmediate,
        boolean isMinDialog) {
        reportNoStore(callback);
    }

    public static void checkAppUpdate(Context context, UpdateParams params, CheckUpdateCallBack callback) {
        reportNoStore(callback);
    }

    public static void checkTargetAppUpdate(Context context, String packageName, CheckUpdateCallBack callback) {
        reportNoStore(callback);
    }

    /** There is no store to show an update from: nothing is shown. */
    public static void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean isForce) {
    }

    private static void reportNoStore(CheckUpdateCallBack callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onUpdateStoreError(STORE_UNAVAILABLE));
    }
}
