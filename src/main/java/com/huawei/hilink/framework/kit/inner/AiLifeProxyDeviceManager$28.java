/*
 * Converts a LargeClientCallback result into a list of HomeInfoEntity objects, parsed by JsonUtil,
 * and hands it to the caller's BaseCallback with the result code and extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$28 extends LargeClientCallback {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$28(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final int resultCode, final String extraInfo, final String data) {
        // The list is parsed for every result code, since nothing checks resultCode before
        // parseArray.
        this.val$callback.onResult(resultCode, extraInfo, JsonUtil.parseArray(data, HomeInfoEntity.class));
    }
}
