/*
 * Forwards the getScenarioAbilityProfile reply to the BaseCallback supplied to the manager.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

//getScenarioAbilityProfile
class AiLifeProxyScenarioManager$8 extends ICommCallback.Stub {
    final AiLifeProxyScenarioManager scenarioManager;
    final BaseCallback callback;

    public AiLifeProxyScenarioManager$8(AiLifeProxyScenarioManager manager, BaseCallback callback) {
        this.scenarioManager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String transId, int errCode, String errMsg, String reserve) {
        // No parsing happens here, so reserve stays a string and any JSON handling belongs to the
        // caller.
        this.callback.onResult(errCode, errMsg, reserve);
    }
}
