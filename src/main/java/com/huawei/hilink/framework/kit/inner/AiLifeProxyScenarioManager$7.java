/*
 * Passes the outcome of updateScenario to the caller's BaseCallback.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

//updateScenario
class AiLifeProxyScenarioManager$7 extends ICommCallback.Stub {
    final AiLifeProxyScenarioManager scenarioManager;
    final BaseCallback callback;

    public AiLifeProxyScenarioManager$7(AiLifeProxyScenarioManager manager, BaseCallback callback) {
        this.scenarioManager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String transId, int errCode, String errMsg, String reserve) {
        // The manager's doc lists only code and msg for an update, yet reserve is forwarded here
        // as well, unchanged.
        this.callback.onResult(errCode, errMsg, reserve);
    }
}
