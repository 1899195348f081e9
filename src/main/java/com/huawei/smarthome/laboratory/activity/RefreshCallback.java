/*
 * Receives the result of the family-care page cache refresh, logs its error code and posts
 * NavigateRunnable to the activity's UI thread.
 */
package com.huawei.smarthome.laboratory.activity;

import cafebabe.LogUtil;
import cafebabe.ResultCallback;

/**
 * page刷新回调
 *
 */
public class RefreshCallback implements ResultCallback<Object> {
    public final boolean isInstallPage;

    public final FamilyCareHomePageActivity activity;

    public RefreshCallback(FamilyCareHomePageActivity activity, boolean isInstallPage) {
        this.activity = activity;
        this.isInstallPage = isInstallPage;
    }

    @Override
    public void onResult(int errorCode, String msg, Object data) {
        LogUtil.info(true, "FamilyCareHomePageActivity", "refreshAllHomePageCache errorCode : ", errorCode);
        // Navigation is posted whatever errorCode the refresh reports, so a failed refresh still
        // moves on.
        activity.runOnUiThread(new NavigateRunnable(this));
    }
}
