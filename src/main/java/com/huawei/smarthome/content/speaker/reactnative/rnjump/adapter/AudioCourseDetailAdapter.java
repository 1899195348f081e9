/*
 * Opens the audio course detail screen for one course. isSupport requires an appJump request for
 * AudioCourseDetailScreen whose data has a non-empty courseId. handle wraps that id in a new JSON
 * object and stores it as text under course, then adds the from-page array and a fixed
 * child-content tab id and name, and launches through jumpPage.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

/**
 * Adapter for jump to AudioCourseDetailScreen.
 */
public class AudioCourseDetailAdapter extends BaseJumpAdapter {
    private static final String TAG = AudioCourseDetailAdapter.class.getSimpleName();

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

        String courseId = data.getString("courseId");

        // Only courseId is copied, so any other fields in data are dropped from the course object.
        JSONObject courseObject = new JSONObject();
        courseObject.put("courseId", courseId);

        Bundle bundle = new Bundle();
        bundle.putString("course", courseObject.toString());
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        bundle.putString("tabId", ResUtil.getInstance().getString(R.string.tab_content_child_id));
        bundle.putString("tabName", "儿童");
        // Listing course here means jumpPage keeps this JsonTransform instead of adding its
        // dataSource default.
        bundle.putStringArray("JsonTransform", new String[]{"course"});

        Log.info(TAG, "go to AudioCourseDetailScreen");
        jumpPage("AudioCourseDetailScreen", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        if ("appJump".equals(model.getDetail()) && "AudioCourseDetailScreen".equals(model.getAppName())
            && model.getData() != null) {
            // A missing or empty courseId rejects the request even though the other checks passed.
            return !TextUtils.isEmpty(model.getData().getString("courseId"));
        }

        return false;
    }
}
