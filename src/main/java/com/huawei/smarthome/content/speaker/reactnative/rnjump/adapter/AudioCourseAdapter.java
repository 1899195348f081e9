/*
 * Opens the audio course screen at a chosen starting page. isSupport accepts appJump requests for
 * AudioCourseScreen that carry data, and handle copies initialPage and the from-page array into a
 * bundle and launches through jumpPage.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to AudioCourseScreen.
 */
public class AudioCourseAdapter extends BaseJumpAdapter {
    private static final String TAG = AudioCourseAdapter.class.getSimpleName();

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

        // getIntValue yields 0 when initialPage is absent, so the screen then opens at page 0.
        int initialPage = model.getData().getIntValue("initialPage");

        Bundle bundle = new Bundle();
        bundle.putInt("initialPage", initialPage);
        bundle.putStringArray("joinFrom", model.getJoinFrom());

        Log.info(TAG, "go to AudioCourseScreen: ", initialPage);
        // No JsonTransform is set here, so jumpPage adds the default one naming dataSource.
        jumpPage("AudioCourseScreen", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        return "appJump".equals(model.getDetail()) && "AudioCourseScreen".equals(model.getAppName())
            && model.getData() != null;
    }
}
