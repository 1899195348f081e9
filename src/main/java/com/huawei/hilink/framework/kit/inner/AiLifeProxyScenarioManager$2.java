/*
 * Relays the result of executeScenario to the caller's BaseCallback.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

//executeScenario callback
class AiLifeProxyScenarioManager$2 extends ICommCallback.Stub {
    final AiLifeProxyScenarioManager scenarioManager;
    final BaseCallback callback;
    public AiLifeProxyScenarioManager$2(AiLifeProxyScenarioManager manager, BaseCallback callback) {
        this.scenarioManager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String transId, int errCode, String errMsg, String reserve) {
        // errCode, errMsg and reserve pass through unchanged, but transId is not given to the
        // caller, so the caller cannot match replies to requests by it.
        this.callback.onResult(errCode, errMsg, reserve);
    }

}
