/*
 * Opens the music rank page for music-column requests whose zoneInfo has zoneId "203" or passes
 * isSupportCustomZoneId. handle builds the bundle with getMusicColumnBundle, naming info as the
 * JSON key, and starts the scene directly, bypassing jumpPage.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to MusicRankMore.
 */
public class HuaWeiRankAdapter extends BaseJumpAdapter {
    private static final String TAG = HuaWeiRankAdapter.class.getSimpleName();
    private static final String ZONE_ID = "203";

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        // A null data or zoneInfo yields an empty bundle from getMusicColumnBundle, yet the scene
        // is still started.
        Bundle bundle = getMusicColumnBundle(model, "info");
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "MusicRankMore", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        if ("appJump".equals(model.getDetail()) && "musicColumn".equals(model.getAppName())
            && model.getData() != null) {
            JSONObject zoneDataInfo = model.getData().getJSONObject("zoneInfo");
            // getString also gives the text of a numeric zoneId, so a zoneId already rewritten to
            // the number 203 by a custom-zone check matches here too.
            return zoneDataInfo != null && (ZONE_ID.equals(zoneDataInfo.getString("zoneId"))
                || isSupportCustomZoneId(zoneDataInfo));
        }
        return false;
    }
}
