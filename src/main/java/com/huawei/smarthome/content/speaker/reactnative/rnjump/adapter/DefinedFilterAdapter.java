/*
 * Opens the filter page for a user-defined category. isSupport needs an appJump request named
 * definedFilter whose data has both categoryID and categoryName keys. handle stores the whole data
 * object as text under dataSource, together with a fixed joinType of 13 and the from-page array,
 * then calls jumpPage.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * Adapter for jump to SiftPage.
 */
public class DefinedFilterAdapter extends BaseJumpAdapter {
    private static final String TAG = DefinedFilterAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        JSON data = model.getData();
        if (data == null) {
            Log.warn(TAG, "Data is null");
            return;
        }

        Bundle bundle = new Bundle();
        // jumpPage adds JsonTransform naming dataSource because none is set, and that matches the
        // key written here.
        bundle.putString("dataSource", data.toString());
        bundle.putString("joinType", "13");
        bundle.putStringArray("joinFrom", model.getJoinFrom());

        jumpPage("SiftPage", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        return "appJump".equals(model.getDetail()) && "definedFilter".equals(model.getAppName())
                && model.getData() != null && model.getData().containsKey("categoryID")
                && model.getData().containsKey("categoryName");
    }
}
