/*
 * Handles app jumps whose payload has no data object. isSupport accepts an appJump request with a
 * non-empty app name and null data, and handle opens the page named by that app name through
 * jumpPage. Because data must be null, these requests never overlap with the adapters in this
 * package that require data.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;

/**
 * Adapter for app jumps that carry no data.
 */
public class AppJumpNoDataAdapter extends BaseJumpAdapter {
    private static final String TAG = AppJumpNoDataAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }

        Bundle bundle = new Bundle();
        String[] fromPages = model.getJoinFrom();
        // Utils may add tab entries to the bundle from the from-page array before the array itself
        // is stored.
        Utils.addTabInfoByFromPage(fromPages, bundle);
        bundle.putStringArray("joinFrom", fromPages);

        // The app name doubles as the page id, and jumpPage adds the default JsonTransform because
        // none is set here.
        jumpPage(model.getAppName(), bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        return "appJump".equals(model.getDetail()) && !TextUtils.isEmpty(model.getAppName())
            && model.getData() == null;
    }
}
