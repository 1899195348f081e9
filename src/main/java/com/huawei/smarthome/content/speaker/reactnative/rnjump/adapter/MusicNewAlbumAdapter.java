/*
 * Sends app jumps from the scene app name to the NewAlbum React Native page, when the data holds
 * column, columnId and columnName. The bundle is built by the inherited getRnBundle.
 * NewSongSheetAdapter applies the same key test and page for its sheet app names.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 音乐场景 最新专辑列表
 */
public class MusicNewAlbumAdapter extends BaseJumpAdapter {
    private static final String TAG = MusicNewAlbumAdapter.class.getSimpleName();

    /**
     * Only key presence is tested, not the values.
     */
    private boolean isMusicList(JSONObject info) {
        boolean isHuaweiMusicList = info.containsKey("column") && info.containsKey("columnId")
            && info.containsKey("columnName");
        return isHuaweiMusicList;
    }

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        // The data is not checked here; isSupport has already required non-null data when it is
        // called first.
        Bundle bundle = getRnBundle(model);
        jumpPage("NewAlbum", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        if ("appJump".equals(model.getDetail()) && "huaweiScene".equals(model.getAppName())
            && model.getData() != null && isMusicList(model.getData())) {
            return true;
        } else {
            return false;
        }
    }
}
