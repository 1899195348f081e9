/*
 * Relays the result of executeVA to the caller's BaseCallback.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

//executeVA callback
class AiLifeProxyScenarioManager$3 extends ICommCallback.Stub {
    final AiLifeProxyScenarioManager scenarioManager;
    final BaseCallback callback;
    public AiLifeProxyScenarioManager$3(AiLifeProxyScenarioManager manager, BaseCallback callback) {
        this.scenarioManager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String transId, int errCode, String errMsg, String reserve) {
        // Only the first argument is dropped, and the service's own error code reaches the caller
        // unchanged, beside the local -1 the manager sends on failure.
        this.callback.onResult(errCode, errMsg, reserve);
    }

}
