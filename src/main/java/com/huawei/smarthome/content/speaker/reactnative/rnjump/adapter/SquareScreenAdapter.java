/*
 * Starts the PlayListSquareScreen React Native scene for music-column app jumps whose zoneInfo
 * carries the fixed zone id or passes the inherited custom-zone check. The bundle comes from the
 * inherited getMusicColumnBundle with the info key, the same route SceneAdapter takes to its own
 * scene.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 音乐场景 歌单广场
 */
public class SquareScreenAdapter extends BaseJumpAdapter {
    private static final String TAG = SquareScreenAdapter.class.getSimpleName();

    /**
     * Zone id this adapter claims; LatestMusicAdapter and SceneAdapter test other ids for the same
     * app name.
     */
    private static final String ZONE_ID = "201";

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        // Data and zoneInfo are not rechecked here; isSupport has already required both to be
        // non-null.
        Bundle musicColumnBundle = getMusicColumnBundle(model, "info");
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(),
            "PlayListSquareScreen", musicColumnBundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        if ("appJump".equals(model.getDetail()) && "musicColumn".equals(model.getAppName()) && model.getData() != null) {
            JSONObject zoneInfo = model.getData().getJSONObject("zoneInfo");
            if (zoneInfo != null && (ZONE_ID.equals(zoneInfo.getString("zoneId")) || isSupportCustomZoneId(zoneInfo))) {
                return true;
            }
        }

        return false;
    }
}
