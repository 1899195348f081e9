/*
 * Opens the HiMix more-list page for appJump requests named brandPlaylistHiMix that carry data.
 * handle serializes the whole data object under info, names info in JsonTransform, and adds the
 * from-page array. It starts the scene directly, so jumpPage's timer-play check and default do not
 * apply.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to HiMixMoreList.
 */
public class HiMixAdapter extends BaseJumpAdapter {
    private static final String TAG = HiMixAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        Bundle bundle = new Bundle();
        // Unlike getMusicColumnBundle, no zoneInfo is extracted, so the entire data object is
        // passed on.
        bundle.putString("info", JSON.toJSONString(model.getData()));
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        bundle.putStringArray("JsonTransform", new String[]{"info"});

        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "HiMixMoreList", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        return "appJump".equals(model.getDetail()) && "brandPlaylistHiMix".equals(model.getAppName())
            && model.getData() != null;
    }
}
