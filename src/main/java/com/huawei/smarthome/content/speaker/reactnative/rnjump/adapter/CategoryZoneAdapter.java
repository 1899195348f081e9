/*
 * Opens the categorization zone page for music-column zones with zoneId "210" whose sub zone falls
 * outside the range claimed by isSupportCustomZoneId. isSupport rewrites zoneId in zoneInfo to the
 * sub zone id as a side effect. handle then serializes that rewritten zoneInfo through
 * getMusicColumnBundle and starts the scene directly.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to CategorizationZonePage.
 */
public class CategoryZoneAdapter extends BaseJumpAdapter {
    private static final String TAG = CategoryZoneAdapter.class.getSimpleName();
    private static final String ZONE_ID = "210";

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        Bundle bundle = getMusicColumnBundle(model, "info");

        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "CategorizationZonePage", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        if ("appJump".equals(model.getDetail()) && "musicColumn".equals(model.getAppName())
            && model.getData() != null) {
            JSONObject zoneDataInfo = model.getData().getJSONObject("zoneInfo");
            if (zoneDataInfo == null) {
                return false;
            }

            if (ZONE_ID.equals(zoneDataInfo.getString("zoneId"))) {
                // A sub zone from 201 to 209 is rejected here, but isSupportCustomZoneId has
                // already replaced zoneId with it before false is returned.
                if (isSupportCustomZoneId(zoneDataInfo)) {
                    return false;
                }

                // Example: subZoneId "215" sets zoneId to 215 and the request is accepted, while a
                // missing subZoneId rejects it.
                if (!TextUtils.isEmpty(zoneDataInfo.getString("subZoneId"))) {
                    zoneDataInfo.put("zoneId", zoneDataInfo.getIntValue("subZoneId"));
                    return true;
                }
            }
        }
        return false;
    }
}
