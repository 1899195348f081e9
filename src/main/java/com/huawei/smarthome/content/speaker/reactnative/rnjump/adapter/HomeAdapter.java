/*
 * Switches the music home page to a tab instead of opening a scene. isSupport accepts any request
 * whose detail is home. handle reads tableIndex from the model's uri and posts it on EventBus4 as
 * a MusicMainTabJump event, leaving the tab change to whoever receives it.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * Adapter for jump to a tab of the music home page.
 */
public class HomeAdapter extends BaseJumpAdapter {
    private static final String TAG = HomeAdapter.class.getSimpleName();

    @Override
    public void handle(ContentAarJumpModel model) {
        if (model == null) {
            Log.warn(TAG, "model is null");
            return;
        }
        String tableIndex = ReactNativeParsesUrlUtil.getUriParameter(model.getUri(), "tableIndex");
        // An absent or empty tableIndex ends the jump with only a warning, so no event is posted.
        if (ObjectUtils.isEmpty(tableIndex)) {
            Log.warn(TAG, "tableIndex is empty");
            return;
        }

        EventBus4.post(new EventBus4.Event2("MusicMainTabJump", tableIndex));
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }

        return "home".equals(model.getDetail());
    }
}
