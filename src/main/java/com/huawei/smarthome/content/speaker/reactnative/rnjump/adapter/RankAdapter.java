/*
 * Opens the AudioAlbumRank React Native scene for audio and children ranking requests. isSupport
 * accepts either app name with non-null data. handle picks the default tab from the app name,
 * serializes the whole data as dataSource and starts the scene with the application context.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

/**
 * 有声、儿童排行榜
 */
public class RankAdapter extends BaseJumpAdapter {
    private static final String TAG = RankAdapter.class.getSimpleName();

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
        String appName = model.getAppName();
        String defTabId;
        String defTabName;
        // Only audioRank selects the audio tab; any other app name, which after isSupport means
        // childrenRank, gets the children tab.
        if ("audioRank".equals(appName)) {
            // The tab id comes from a string resource, while the tab name is a fixed literal.
            defTabId = ResUtil.getInstance().getString(R.string.tab_content_audio_id);
            defTabName = "有声";
        } else {
            defTabId = ResUtil.getInstance().getString(R.string.tab_content_child_id);
            defTabName = "儿童";
        }
        Bundle bundle = new Bundle();
        bundle.putString("dataSource", JSON.toJSONString(data));
        bundle.putString("tabId", defTabId);
        bundle.putString("tabName", defTabName);
        bundle.putString("joinType", model.getJoinType());
        bundle.putStringArray("joinFrom", model.getJoinFrom());
        // Lists dataSource as the key whose value is the data serialized to JSON above.
        bundle.putStringArray("JsonTransform", new String[] {"dataSource"});
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "AudioAlbumRank", bundle);
    }

    @Override
    public boolean isSupport(ContentAarJumpModel model) {
        if (model == null) {
            return false;
        }
        if ("appJump".equals(model.getDetail()) && ("audioRank".equals(model.getAppName()) ||
            "childrenRank".equals(model.getAppName())) && model.getData() != null) {
            return true;
        }
        return false;
    }
}
