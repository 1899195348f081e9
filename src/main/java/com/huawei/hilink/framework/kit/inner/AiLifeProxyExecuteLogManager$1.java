/*
 * Binder callback for whole-house execute-log queries. It converts the JSON array in the service's
 * reply into WholeHouseExecuteLogEntity objects and delivers them with the result code and
 * message.
 */
package com.huawei.hilink.framework.kit.inner;

import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.wholehouseexecutelog.WholeHouseExecuteLogEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AiLifeProxyExecuteLogManager$1 extends ICommCallback.Stub {
    final AiLifeProxyExecuteLogManager manager;
    final BaseCallback baseCallback;

    public AiLifeProxyExecuteLogManager$1(AiLifeProxyExecuteLogManager manager, BaseCallback baseCallback) {
        this.manager = manager;
        this.baseCallback = baseCallback;
    }

    @Override
    public void onResult(String uuid, int resultCode, String msg, String data) {
        // Starts as an empty list, so null or empty data yields an empty result without any
        // parsing.
        List<WholeHouseExecuteLogEntity> wholeHouseExecuteLogEntityList = new ArrayList();
        if (!TextUtils.isEmpty(data)) {
            wholeHouseExecuteLogEntityList = JsonUtil.parseArray(data, WholeHouseExecuteLogEntity.class);
        }
        // A null parse result is replaced by an immutable empty list. The callback never gets
        // null, but the list it gets may not be modifiable.
        baseCallback.onResult(resultCode, msg, wholeHouseExecuteLogEntityList == null ? Collections.emptyList() : wholeHouseExecuteLogEntityList);
    }
}
