/*
 * Handles the reply to a delete-light-mode request. On success it drops the mode from the detail
 * fragment's list, clears the selection if the mode was applied, and leaves the screen. On a
 * non-OK response or a transport failure it only shows a retry toast and leaves local data as it
 * was.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

public final class DeleteLightModeCallback extends NetResultCallback<Void> {
    public final ModeInfo modeInfo;
    public final MusicLightActivity activity;

    public DeleteLightModeCallback(MusicLightActivity activity, ModeInfo modeInfo) {
        this.modeInfo = modeInfo;
        this.activity = activity;
    }

    @Override
    public void onNetResponse(Response<Void> response) {
        if (response.isOK()) {
            FastLogger.info("DeleteLightMode success.");
            MusicLightDataUtil.removeItem(modeInfo.getId(), activity.modelDetailFragment.modeInfos);
            if (modeInfo.isApplied()) {
                MusicLightDataUtil.removeSelectMode(activity.dialogParams);
            }
            // Navigation runs on the UI thread, whatever thread delivered this response.
            activity.runOnUiThread(() -> finishAndGoBack(activity));
        } else {
            FastLogger.error("DeleteLightMode not OK, responseCode = " + response.getCode());
            ToastHelper.showToast(activity.getString(R.string.hiscenario_retry_message));
        }
    }

    /**
     * The flag is cleared before onBackPressed, so the back handling runs with no unsaved changes
     * recorded.
     */
    public static void finishAndGoBack(MusicLightActivity activity) {
        activity.hasUnsavedChanges = false;
        activity.onBackPressed();
    }

    @Override
    public void onFailure(Throwable t) {
        FastLogger.error("DeleteLightMode failed.");
        ToastHelper.showToast(activity.getString(R.string.hiscenario_retry_message));
    }
}
