/*
 * Passes a LargeClientCallback result straight to the caller's BaseCallback without parsing it.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;

class AiLifeProxyDeviceManager$2 extends LargeClientCallback {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$2(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final int resultCode, final String extraInfo, final String data) {
        // The data string reaches the caller unchanged, so all decoding is left to the caller's
        // callback.
        this.val$callback.onResult(resultCode, extraInfo, data);
    }
}
