/*
 * Forwards a LargeClientCallback result, along with the caller's BaseCallback, to the owning
 * manager's doHistoryResult.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;

/**
 * 获取设备历史数据
 */
class AiLifeProxyDeviceManager$49 extends LargeClientCallback {
    final /* synthetic */ AiLifeProxyDeviceManager this$0;

    final /* synthetic */ BaseCallback val$callback;

    public AiLifeProxyDeviceManager$49(AiLifeProxyDeviceManager this$0, BaseCallback baseCallback) {
        this.this$0 = this$0;
        this.val$callback = baseCallback;
    }

    @Override
    public void onResult(int errorCode, String message, String data) {
        // This callback type carries no requestId. All three values are passed on unchanged, and
        // doHistoryResult decides what the receiver sees.
        this.this$0.doHistoryResult(errorCode, message, data, this.val$callback);
    }
}
