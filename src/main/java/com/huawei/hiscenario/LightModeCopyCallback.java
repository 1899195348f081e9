/*
 * Handles the server reply to a request that copies a music-light mode. On success it stores the
 * returned lightDataId on the pending ModeInfo, adds it to the detail fragment's mode list and
 * re-sorts that list. Then, on the UI thread, it shows a clone of the mode in the batch and
 * individual editors, scrolls the mode list to it and sets the title. On failure or a non-OK
 * response it logs and shows a retry toast. The mode list is changed on the callback's thread
 * before the UI work is posted.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.ModelDetailFragment;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.fragment.BatchEditFragment;
import com.huawei.hiscenario.features.musiclight.fragment.IndividualEditFragment;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

public final class LightModeCopyCallback extends NetResultCallback<JsonObject>
{
    public final ModeInfo modeInfo;

    public final MusicLightActivity activity;

    public final String modeName;

    public LightModeCopyCallback(MusicLightActivity lightActivity, ModeInfo mode, String name)
    {
        modeInfo = mode;
        activity = lightActivity;
        modeName = name;
    }

    /**
     * Both editors receive the same clone, not the instance added to modeInfos, and
     * hasUnsavedChanges is cleared before they refresh.
     */
    public static void copyModeAndRefresh(MusicLightActivity lightActivity, ModeInfo mode, String id, String name)
    {
        ModelDetailFragment detailFragment = lightActivity.modelDetailFragment;
        ModeInfo clonedMode = mode.myClone();
        detailFragment.selectedMode = clonedMode;
        lightActivity.hasUnsavedChanges = false;
        BatchEditFragment batchEditFragment = detailFragment.batchEditFragment;
        batchEditFragment.modeInfo = clonedMode;
        batchEditFragment.refreshViews();
        IndividualEditFragment individualEditFragment = detailFragment.individualEditFragment;
        individualEditFragment.modeInfo = clonedMode;
        individualEditFragment.refreshViews();
        // The scroll target is found by id in the mode list adapter's data, so the mode is located
        // by its id rather than by an assumed position after sorting.
        int position = MusicLightDataUtil.getIdxOfMode(lightActivity.modeListFragment.mAdapter.getData(), id);
        lightActivity.modeListFragment.mRecyclerView.smoothScrollToPosition(position);
        lightActivity.titleTextView.setText(name);
    }

    @Override
    public final void onFailure(Throwable sceneException)
    {
        FastLogger.error("Inquiry UI store failed.");
        ToastHelper.showToast(activity.getString(R.string.hiscenario_retry_message));
    }

    @Override
    public final void onNetResponse(Response<JsonObject> response)
    {
        if (response.isOK())
        {
            FastLogger.info("CopyLightMode success.");
            JsonObject jsonBody = response.getBody();
            // The body must carry a lightDataId string; the id is set before sorting and before
            // the UI lookup by id, both of which depend on it.
            String id = jsonBody.get("lightDataId").getAsString();
            modeInfo.setId(id);
            activity.modelDetailFragment.modeInfos.add(modeInfo);
            MusicLightDataUtil.sortModeInfos(activity.modelDetailFragment.modeInfos);
            activity.runOnUiThread(() -> copyModeAndRefresh(activity, modeInfo, id, modeName));
        }
        else
        {
            FastLogger.error("CopyLightMode not OK, responseCode = " + response.getCode());
            ToastHelper.showToast(activity.getString(R.string.hiscenario_retry_message));
        }
    }
}
