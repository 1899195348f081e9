/*
 * Converts a LargeClientCallback result into a single HomeInfoEntity, parsed by JsonUtil, for the
 * caller's BaseCallback, passed with the result code and extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$29 extends LargeClientCallback {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$29(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final int resultCode, final String extraInfo, final String data) {
        // parseObject is used here, not parseArray, so data is read as one object; it is parsed
        // whatever the code.
        this.val$callback.onResult(resultCode, extraInfo, JsonUtil.parseObject(data, HomeInfoEntity.class));
    }
}
