/*
 * Decides whether a deep-link jump model points at a music zone and, when it does, opens the
 * MusicZonePage React Native scene with a bundle built from the model. DeepLinkDispatcher calls
 * isSupport first and calls handle only on the adapter that matched.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Arrays;
import java.util.List;

/**
 * 专区界面跳转
 *
 */
public class ZonePageAdapter extends BaseJumpAdapter {
    /**
     * Zone ids are matched by exact string equality. Any other id passes only if
     * isSupportCustomZoneId accepts the zoneInfo object.
     */
    private static final List<String> ZONE_ID_LIST = Arrays.asList("202", "204", "206");

    private static final String TAG = ZonePageAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        Bundle bundle = getMusicColumnBundle(model, "info");
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "MusicZonePage", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        if (!"appJump".equals(model.getDetail())) {
            return false;
        }
        if (!"musicColumn".equals(model.getAppName()) || model.getData() == null) {
            return false;
        }
        final JSONObject jsonObject = model.getData().getJSONObject("zoneInfo");
        if (jsonObject == null) {
            return false;
        }
        String zoneId = jsonObject.getString("zoneId");
        // Example: zoneId "204" returns true at once, while "999" or a missing zoneId (null) falls
        // through to the custom-zone check.
        return ZONE_ID_LIST.contains(zoneId) || isSupportCustomZoneId(jsonObject);
    }
}
