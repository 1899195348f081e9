/*
 * Binder callback for health-air execute-log queries. It parses the reply like the whole-house
 * stub but holds no manager reference, because it is created from a static method.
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

class AiLifeProxyExecuteLogManager$3 extends ICommCallback.Stub {
    final BaseCallback baseCallback;

    public AiLifeProxyExecuteLogManager$3(BaseCallback baseCallback) {
        this.baseCallback = baseCallback;
    }

    @Override
    public void onResult(String uuid, int resultCode, String msg, String data) {
        List<WholeHouseExecuteLogEntity> wholeHouseExecuteLogEntityList = new ArrayList();
        // Parsing is attempted regardless of resultCode; only empty data skips it.
        if (!TextUtils.isEmpty(data)) {
            wholeHouseExecuteLogEntityList = JsonUtil.parseArray(data, WholeHouseExecuteLogEntity.class);
        }
        // The list is never null. When data is empty it is a fresh ArrayList, and when the parser
        // returns null it is an immutable empty list.
        baseCallback.onResult(resultCode, msg, wholeHouseExecuteLogEntityList == null ? Collections.emptyList() : wholeHouseExecuteLogEntityList);
    }
}
