/*
 * Sends a LargeClientCallback result back into the owning AiLifeProxyDeviceManager, whose
 * doDevicesResult decodes the device data and reports to the caller's BaseCallback.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;

class AiLifeProxyDeviceManager$13 extends LargeClientCallback {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$13(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final int resultCode, final String extraInfo, final String data) {
        // The manager instance is kept because the decoding logic lives there, not here.
        this.this$0.doDevicesResult(resultCode, extraInfo, data, this.val$callback);
    }
}
