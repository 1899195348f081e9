/*
 * Binder callback for the room-list query of whole-house execute logs. The JSON array in the reply
 * becomes RoomInfo objects, delivered with the code and message, using the same empty-data and
 * null-parse handling as the log stubs.
 */
package com.huawei.hilink.framework.kit.inner;

import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.healthservice.RoomInfo;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AiLifeProxyExecuteLogManager$4 extends ICommCallback.Stub {
    final AiLifeProxyExecuteLogManager manager;
    final BaseCallback baseCallback;

    public AiLifeProxyExecuteLogManager$4(AiLifeProxyExecuteLogManager manager, BaseCallback baseCallback) {
        this.manager = manager;
        this.baseCallback = baseCallback;
    }

    @Override
    public void onResult(String uuid, int resultCode, String msg, String data) {
        // Empty or null data skips parsing and yields this fresh, modifiable list.
        List<RoomInfo> wholeHouseExecuteLogRoomInfoList = new ArrayList();
        if (!TextUtils.isEmpty(data)) {
            wholeHouseExecuteLogRoomInfoList = JsonUtil.parseArray(data, RoomInfo.class);
        }
        // If parseArray returns null, an immutable empty list is sent instead, so the callback's
        // list is never null.
        baseCallback.onResult(resultCode, msg, wholeHouseExecuteLogRoomInfoList == null ? Collections.emptyList() : wholeHouseExecuteLogRoomInfoList);
    }
}
