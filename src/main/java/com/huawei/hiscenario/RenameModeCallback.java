/*
 * Handles the server reply to renaming a music-light mode. On an OK response, an applied mode
 * first goes through MusicLightDataUtil.addSometrail with the activity's dialogParams. Then every
 * list entry with a matching id is renamed, and the selected mode and header are updated on the UI
 * thread. A non-OK code or a network failure logs the error and shows a retry toast.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

import java.util.Objects;

/**
 * Callback for renaming a light mode
 */
@lombok.RequiredArgsConstructor
public final class RenameModeCallback extends NetResultCallback<Void> {
    public final MusicLightActivity activity;

    public final ModeInfo mode;

    public final String newName;

    /**
     * Sets the header view's text, so it must run on the UI thread; onNetResponse posts it through
     * runOnUiThread.
     */
    public static void applyName(MusicLightActivity activity, String newName) {
        activity.modelDetailFragment.selectedMode.setName(newName);
        activity.modelDetailFragment.detailHeader.setText(newName);
    }

    // 模式名称修改后，同步更新两处数据
    @Override
    public void onNetResponse(Response<Void> networkResponse) {
        if (networkResponse.isOK()) {
            if (mode.isApplied()) {
                MusicLightDataUtil.addSometrail(activity.dialogParams);
            }
            // Matches by id rather than by reference, so every list entry with the same id takes
            // the new name. If no entry matches, nothing changes.
            StreamX.stream(activity.modelDetailFragment.modeInfos).filter(mode1 -> Objects.equals(mode1.getId(), mode.getId())).forEach(mode1 -> mode1.setName(newName));
            activity.runOnUiThread(() -> applyName(activity, newName));
        } else {
            FastLogger.error("RenameLightMode not OK, responseCode = " + networkResponse.getCode());
            ToastHelper.showToast(activity.getString(R.string.hiscenario_retry_message));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("RenameLightMode failed.");
        ToastHelper.showToast(activity.getString(R.string.hiscenario_retry_message));
    }
}
