/*
 * Opens the AudioAlbumList React Native page for sound and children column app jumps whose data
 * has contentType and contentName. handle forwards the whole data as a JSON string, together with
 * the join fields, through the inherited jumpPage.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 有声、儿童栏目适配器,跳转到AudioAlbumList
 */
public class SoundKidColumnAdapter extends BaseJumpAdapter {
    private static final String TAG = SoundKidColumnAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        // The JSON supertype is enough, since the data is only checked for null and turned into a
        // string.
        JSON data = model.getData();
        if (data == null) {
            Log.warn(TAG, "Data is null");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("dataSource", data.toString());
        bundle.putString("joinType", model.getJoinType());
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        jumpPage("AudioAlbumList", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        boolean isSupport =
            "soundColumn".equals(model.getAppName()) || "childrenColumn".equals(model.getAppName());
        if ("appJump".equals(model.getDetail()) && isSupport && model.getData() != null) {
            JSONObject data = model.getData();
            // Key presence alone decides, so a present key with a null value still matches.
            if (data.containsKey("contentType") && data.containsKey("contentName")) {
                return true;
            }
        }
        return false;
    }
}
