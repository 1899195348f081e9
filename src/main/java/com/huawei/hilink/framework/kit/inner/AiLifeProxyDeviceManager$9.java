/*
 * Binder callback that turns the service's reply into a typed rule result. The JSON text in data
 * is converted by RuleParseUtil and handed to the caller's callback together with the code and
 * message.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;

/**
 * Parses the returned data into a rule info entity and passes it to the callback.
 */
class AiLifeProxyDeviceManager$9
        extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager manager;
    final BaseCallback callback;

    public AiLifeProxyDeviceManager$9(AiLifeProxyDeviceManager manager, BaseCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String uuid, int resultCode, String msg, String data)
            throws RemoteException {
        // Parsing runs whatever the result code is. For an error reply or empty data, the callback
        // receives whatever the parser returns, alongside the failing code.
        RuleInfoEntity ruleInfoEntity = RuleParseUtil.parseStringToRuleInfo(data);
        this.callback.onResult(resultCode, msg, ruleInfoEntity);
    }
}
