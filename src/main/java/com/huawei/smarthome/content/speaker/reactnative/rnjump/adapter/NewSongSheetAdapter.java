/*
 * Sends app jumps from either of the two song-sheet app names to the NewAlbum React Native page,
 * when the data holds column, columnId and columnName. The bundle comes from the inherited
 * getRnBundle. Key test and target page are the same as in MusicNewAlbumAdapter; only the accepted
 * app names differ.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 最新歌单
 */
public class NewSongSheetAdapter extends BaseJumpAdapter {
    private static final String TAG = NewSongSheetAdapter.class.getSimpleName();

    private boolean isMusicList(JSONObject info) {
        return info.containsKey("column") && info.containsKey("columnId")
            && info.containsKey("columnName");
    }

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        Bundle bundle = getRnBundle(model);
        jumpPage("NewAlbum", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        // The parentheses group the two app names, so the detail, data and key checks apply to
        // both.
        if ("appJump".equals(model.getDetail()) && ("songSheet".equals(model.getAppName())
            || "kugouSheet".equals(model.getAppName())) && model.getData() != null
            && isMusicList(model.getData())) {
            return true;
        } else {
            return false;
        }
    }
}
