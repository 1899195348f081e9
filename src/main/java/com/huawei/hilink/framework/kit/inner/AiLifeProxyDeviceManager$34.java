/*
 * Adapts a LargeClientCallback result to a BaseCallback, keeping the error code and message as
 * received.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;

class AiLifeProxyDeviceManager$34 extends LargeClientCallback {
    final /* synthetic */ AiLifeProxyDeviceManager this$0;

    final /* synthetic */ BaseCallback val$callback;

    public AiLifeProxyDeviceManager$34(AiLifeProxyDeviceManager this$0, BaseCallback baseCallback) {
        this.this$0 = this$0;
        this.val$callback = baseCallback;
    }

    @Override
    public void onResult(int errorCode, String message, String data) {
        // Data is dropped on any nonzero code, so the receiver sees data only on success. For
        // example, code 5 yields (5, message, null) and code 0 yields (0, message, data).
        if (errorCode != 0) {
            this.val$callback.onResult(errorCode, message, null);
        } else {
            this.val$callback.onResult(errorCode, message, data);
        }
    }
}
