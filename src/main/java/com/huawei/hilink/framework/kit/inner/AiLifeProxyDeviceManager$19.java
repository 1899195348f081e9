/*
 * Converts the text delivered to a LargeClientCallback into a list of MemberDeviceEntity objects
 * for the caller's BaseCallback, passed with the result code and extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$19 extends LargeClientCallback {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$19(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final int resultCode, final String extraInfo, final String data) {
        // parseArray runs for every result code, including failures, because nothing checks
        // resultCode first.
        this.val$callback.onResult(resultCode, extraInfo, JsonUtil.parseArray(data, MemberDeviceEntity.class));
    }
}
