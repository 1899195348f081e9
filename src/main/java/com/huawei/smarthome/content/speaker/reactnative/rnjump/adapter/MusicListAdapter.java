/*
 * Opens the PlaylistDetails React Native page for playlist items. isSupport accepts musicList
 * requests whose URI has no programID query parameter, and app jumps with the album app name, in
 * both cases only when the data has all six fields isMusicList checks. handle copies picture,
 * names and ids into a dataSource JSON and derives the type. It then passes dataSource with the
 * join and column fields to the inherited jumpPage.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * 音乐列表适配器，跳转到歌单详情页
 */
public class MusicListAdapter extends BaseJumpAdapter {
    private static final String TAG = MusicListAdapter.class.getSimpleName();

    /**
     * Checks only that the six keys are present; their values may still be null.
     */
    private boolean isMusicList(JSONObject info) {
        return info.containsKey("contentID") &&
                info.containsKey("contentName") &&
                info.containsKey("subTitle") &&
                info.containsKey("column") &&
                info.containsKey("columnId") &&
                info.containsKey("picture");
    }

    private boolean isChecked(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return false;
        }
        if (model.getData() == null) {
            Log.warn(TAG, "Data is null");
            return false;
        }
        return true;
    }

    @Override
    public void handle(ContentAarJumpModel model) {
        if (!isChecked(model)) {
            return;
        }

        JSONObject dataSourceJson = new JSONObject();
        JSONObject data = model.getData();
        if (data == null) {
            Log.warn(TAG, "Data is null");
            return;
        }
        JSONObject picture = data.getJSONObject("picture");
        // A missing picture object leaves url out of dataSource rather than failing.
        if (picture != null) {
            dataSourceJson.put("url", picture.getString("smallImgURL"));
        }
        String name = data.getString("contentName");
        dataSourceJson.put("albumName", name);
        dataSourceJson.put("artistName", data.getString("subTitle"));
        dataSourceJson.put("contentType", data.getString("contentType"));
        dataSourceJson.put("albumId", data.getString("contentID"));
        String source = data.getString("column");
        String type;
        // An explicit type in the data wins. Otherwise type is 5 when column equals the featured
        // source literal, and 6 for any other or empty column.
        if (data.containsKey("type")) {
            type = data.getString("type");
            dataSourceJson.put("type", type);
        } else {
            boolean isKugou = !ObjectUtils.isEmpty(source) && TextUtils.equals(source, "kugouFeatured");
            dataSourceJson.put("type", isKugou ? "5" : "6");
        }
        Bundle bundle = new Bundle();
        String[] join = model.getJoinFrom();
        String joinType = model.getJoinType();
        // dataSource goes over as a JSON string, and leftTitle reuses contentName.
        bundle.putString("dataSource", dataSourceJson.toString());
        bundle.putString("joinType", joinType);
        bundle.putStringArray("joinFrom", join);
        bundle.putString("leftTitle", name);
        bundle.putString("column", source);
        bundle.putString("columnId", data.getString("columnId"));
        // themeStyle is forwarded only when present, so otherwise the page sees no such key.
        if (data.containsKey("themeStyle")) {
            String themeStyle = data.getString("themeStyle");
            bundle.putString("themeStyle", themeStyle);
        }
        jumpPage("PlaylistDetails", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        // A URI carrying programID is left to SoundKidDetailsAdapter, which claims musicList
        // requests only in that case.
        if ("musicList".equals(model.getDetail())
            && model.getUri() != null
            && !model.getUri().getQueryParameterNames().contains("programID")
            && model.getData() != null && isMusicList(model.getData())) {
            return true;
        }
        if ("appJump".equals(model.getDetail())
            && "kugouAlbum".equals(model.getAppName())
            && model.getData() != null && isMusicList(model.getData())) {
            return true;
        }
        return false;
    }
}
