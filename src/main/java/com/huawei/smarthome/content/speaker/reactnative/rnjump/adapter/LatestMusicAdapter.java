/*
 * Routes content jump requests for the music column to the LatestMusicScreen React Native scene,
 * when zoneInfo carries the fixed ZONE_ID or passes the inherited custom-zone check. isSupport
 * picks the request from its detail, app name and zoneInfo. handle then builds the tab titles and
 * the scene bundle from that same zoneInfo and starts the scene with the application context.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

/**
 * 最新歌曲专辑
 */
public class LatestMusicAdapter extends BaseJumpAdapter {
    private static final String TAG = LatestMusicAdapter.class.getSimpleName();

    /**
     * Zone id matched against zoneInfo.zoneId in isSupport; SceneAdapter and SquareScreenAdapter
     * test the same app name with other ids.
     */
    private static final String ZONE_ID = "205";

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        JSONObject data = model.getData();
        if (data == null) {
            Log.warn(TAG, "Data is null");
            return;
        }
        JSONObject zoneInfo = data.getJSONObject("zoneInfo");
        // Tab titles are taken from the payload only when it has two or more entries. An absent
        // list or a single entry falls back to the two localized default titles, so the scene
        // always gets at least two tabs.
        String[] titleList = null;
        JSONArray tabs = zoneInfo.getJSONArray("titleList");
        if (tabs != null && tabs.size() >= 2) {
            titleList = new String[tabs.size()];
            tabs.toArray(titleList);
        } else {
            titleList = new String[] {ResUtil.getInstance().getString(R.string.latest_song_and_album_new_song),
                ResUtil.getInstance().getString(R.string.latest_song_and_album_new_album)};
        }

        Bundle bundle = new Bundle();
        // fastjson's getIntValue yields 0 when position is missing, so initialPage is then 0.
        int initialPageValue = zoneInfo.getIntValue("position");
        String name = zoneInfo.getString("zoneName");
        bundle.putInt("initialPage", initialPageValue);
        bundle.putString("info", JSON.toJSONString(zoneInfo));
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        bundle.putString("navTitle", name);
        // Lists the key info, whose value is zoneInfo serialized to a JSON string above.
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        bundle.putStringArray("titleList", titleList);
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "LatestMusicScreen", bundle);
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
