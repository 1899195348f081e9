/*
 * Opens the hi-res screen for music-column requests whose zoneInfo has zoneId "207" or passes
 * isSupportCustomZoneId. handle uses getMusicColumnBundle with info as the JSON key and starts the
 * scene directly, without jumpPage.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to HiResScreen.
 */
public class HiResAdapter extends BaseJumpAdapter {
    private static final String TAG = HiResAdapter.class.getSimpleName();
    private static final String ZONE_ID = "207";

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        // If isSupport rewrote zoneId to a sub zone id, the serialized info carries that number
        // instead of "210".
        Bundle bundle = getMusicColumnBundle(model, "info");

        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "HiResScreen", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        if ("appJump".equals(model.getDetail()) && "musicColumn".equals(model.getAppName())
            && model.getData() != null) {
            JSONObject zoneDataInfo = model.getData().getJSONObject("zoneInfo");
            // Example: zoneId "210" with subZoneId 203 is accepted here, and the same request also
            // satisfies the other adapters that use this custom-zone test.
            return zoneDataInfo != null && (ZONE_ID.equals(zoneDataInfo.getString("zoneId"))
                || isSupportCustomZoneId(zoneDataInfo));
        }
        return false;
    }
}
