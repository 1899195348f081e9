/*
 * Opens the AudioAlbumDetails React Native page for two request shapes. The first is a musicList
 * request whose URI has a non-empty programID query parameter; the second is a specificMenu app
 * jump whose data holds cpContentId and chargeType. For the first, handle builds a dataSource
 * holding only cpContentId set to programID; for the second it forwards the request data as is.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 有声、儿童详情适配器,跳转到AudioAlbumDetails
 */
public class SoundKidDetailsAdapter extends BaseJumpAdapter {
    private static final String TAG = SoundKidDetailsAdapter.class.getSimpleName();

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
        // The guard returns only when the model fails isChecked and is not a musicList request. A
        // musicList request with null data still goes on, as it needs only the URI.
        if (!isChecked(model) && (model == null || !"musicList".equals(model.getDetail()))) {
            return;
        }
        String programID = model.getUri().getQueryParameter("programID");
        Bundle bundle = new Bundle();
        JSONObject data;
        String detail = model.getDetail();
        // Example: a URI with programID=abc gives dataSource {"cpContentId":"abc"}, whatever the
        // data holds.
        if ("musicList".equals(detail)) {
            data = new JSONObject();
            data.put("cpContentId", programID);
        } else {
            data = model.getData();
        }
        bundle.putString("dataSource", data.toString());
        bundle.putString("joinType", model.getJoinType());
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        jumpPage("AudioAlbumDetails", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        if ("musicList".equals(model.getDetail())) {
            // A programID that is present but empty is rejected, and musicList requests without it
            // fall to MusicListAdapter.
            if (model.getUri().getQueryParameterNames().contains("programID")) {
                String programID = model.getUri().getQueryParameter("programID");
                return !TextUtils.isEmpty(programID);
            }
            return false;
        }
        if ("appJump".equals(model.getDetail()) && "specificMenu".equals(model.getAppName())
            && model.getData() != null && model.getData().containsKey("cpContentId")
            && model.getData().containsKey("chargeType")) {
            return true;
        }
        return false;
    }
}
