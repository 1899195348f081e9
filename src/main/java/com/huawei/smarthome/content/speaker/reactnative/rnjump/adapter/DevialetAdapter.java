/*
 * Opens a music zone page for music-column requests whose zoneInfo has zoneId "209" or passes
 * isSupportCustomZoneId. handle builds the bundle through getMusicColumnBundle with info and
 * moreMusic as JSON keys. It then adds the zone's moreMusic object as text when that object exists
 * and starts the scene directly, skipping jumpPage.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to Devialet.
 */
public class DevialetAdapter extends BaseJumpAdapter {
    private static final String TAG = DevialetAdapter.class.getSimpleName();
    private static final String ZONE_ID = "209";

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

        Bundle bundle = getMusicColumnBundle(model, "info", "moreMusic");
        // zoneInfo is read without a null check, so handle depends on isSupport having confirmed
        // it.
        JSONObject moreMusic = data.getJSONObject("zoneInfo").getJSONObject("moreMusic");
        // When moreMusic is absent the key is left out, although JsonTransform still lists it.
        if (moreMusic != null) {
            bundle.putString("moreMusic", JSON.toJSONString(moreMusic));
        }

        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "MusicDevialetZonePage", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        if ("appJump".equals(model.getDetail()) && "musicColumn".equals(model.getAppName())
            && model.getData() != null) {
            JSONObject zoneDataInfo = model.getData().getJSONObject("zoneInfo");
            // The zoneId test runs first. isSupportCustomZoneId is reached only when that test
            // fails, and it may then rewrite zoneId.
            return zoneDataInfo != null && (ZONE_ID.equals(zoneDataInfo.getString("zoneId"))
                || isSupportCustomZoneId(zoneDataInfo));
        }
        return false;
    }
}
