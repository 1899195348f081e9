/*
 * Turns the text delivered to a LargeClientCallback into a rule entity for the caller's
 * BaseCallback, and parses it only when the call succeeded.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;

class AiLifeProxyDeviceManager$10 extends LargeClientCallback {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$10(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final int resultCode, final String extraInfo, final String data) {
        // Any nonzero code is treated as failure and skips parsing, so the caller gets null. For
        // example, code 1 becomes onResult(1, extraInfo, null).
        if (resultCode != 0) {
            this.val$callback.onResult(resultCode, extraInfo, null);
        } else {
            this.val$callback.onResult(resultCode, extraInfo, RuleParseUtil.parseJsonStr2RuleEntity(data));
        }
    }
}
