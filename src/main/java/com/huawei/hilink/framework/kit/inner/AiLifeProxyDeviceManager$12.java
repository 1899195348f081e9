/*
 * Bridges a Binder ICommCallback reply to a BaseCallback. The data string is converted to rule
 * info by RuleParseUtil.parseStringToRuleInfo instead of generic JSON parsing.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;

class AiLifeProxyDeviceManager$12 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$12(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // The parser runs for every result code, so it sees data even when the call failed.
        this.val$callback.onResult(resultCode, extraInfo, RuleParseUtil.parseStringToRuleInfo(data));
    }
}
