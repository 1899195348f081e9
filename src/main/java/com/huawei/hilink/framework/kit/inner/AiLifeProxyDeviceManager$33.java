/*
 * Decodes a LargeClientCallback result into a list of HiLinkDeviceEntity objects for the caller's
 * BaseCallback, but only when the call succeeded.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$33 extends LargeClientCallback {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$33(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final int resultCode, final String extraInfo, final String data) {
        // Any nonzero code short-circuits to a null result, so the caller never gets a parsed list
        // from a failed call. For example, code 5 yields onResult(5, extraInfo, null).
        if (resultCode != 0) {
            this.val$callback.onResult(resultCode, extraInfo, null);
        } else {
            this.val$callback.onResult(resultCode, extraInfo, JsonUtil.parseArray(data, HiLinkDeviceEntity.class));
        }
    }
}
