/*
 * Starts the ScenePlaylist React Native scene for music-column app jumps whose zoneInfo carries
 * the fixed zone id or passes the inherited custom-zone check. The bundle comes from the inherited
 * getMusicColumnBundle with the info key. The zone test matches LatestMusicAdapter and
 * SquareScreenAdapter apart from the id.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 场景歌单
 */
public class SceneAdapter extends BaseJumpAdapter {
    private static final String TAG = SceneAdapter.class.getSimpleName();

    private static final String ZONE_ID = "208";

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        // The data is not checked here; isSupport has already required non-null data and zoneInfo.
        Bundle musicColumnBundle = getMusicColumnBundle(model, "info");
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "ScenePlaylist", musicColumnBundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        if ("appJump".equals(model.getDetail()) && "musicColumn".equals(model.getAppName()) && model.getData() != null) {
            // A missing zoneInfo rejects the request before the zone id is read.
            JSONObject zoneInfo = model.getData().getJSONObject("zoneInfo");
            if (zoneInfo != null && (ZONE_ID.equals(zoneInfo.getString("zoneId")) || isSupportCustomZoneId(zoneInfo))) {
                return true;
            }
        }

        return false;
    }
}
