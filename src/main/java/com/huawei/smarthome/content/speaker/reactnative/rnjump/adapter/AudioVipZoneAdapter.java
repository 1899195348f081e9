/*
 * Opens the audio VIP zone page from a zone description. isSupport accepts appJump requests named
 * audioVipZone whose data holds a zoneInfo object. handle builds the bundle with
 * getMusicColumnBundle, naming info as the JSON key, and starts the scene directly.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to AudioVipZonePage.
 */
public class AudioVipZoneAdapter extends BaseJumpAdapter {
    private static final String TAG = AudioVipZoneAdapter.class.getSimpleName();
    private static final String APP_NAME = "audioVipZone";

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        if (model.getData() == null) {
            Log.warn(TAG, "Data is null");
            return;
        }

        Bundle bundle = getMusicColumnBundle(model, "info");

        // Launching directly skips jumpPage, so no timer-play check runs and no default
        // JsonTransform is added.
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "AudioVipZonePage", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        // zoneInfo is required here so that getMusicColumnBundle finds it instead of returning an
        // empty bundle.
        return "appJump".equals(model.getDetail()) && APP_NAME.equals(model.getAppName())
            && model.getData() != null && model.getData().getJSONObject("zoneInfo") != null;
    }
}
