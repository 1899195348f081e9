/*
 * Receives the getScenarioList reply through LargeClientCallback instead of the ICommCallback stub
 * the sibling callbacks extend, logs it and hands it on to the caller.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.LargeClientCallback;
import com.huawei.hilink.framework.kit.log.Log;

//getScenarioList
class AiLifeProxyScenarioManager$5 extends LargeClientCallback {
    final AiLifeProxyScenarioManager scenarioManager;
    final BaseCallback callback;
    public AiLifeProxyScenarioManager$5(
            AiLifeProxyScenarioManager manager, BaseCallback callback) {
        this.scenarioManager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int errCode, String errMsg, String reserve) {
        // Every reply, success or failure, is logged at warn level with its code and message, but
        // the reserve payload is not logged.
        Log.warn(true, AiLifeProxyScenarioManager.TAG,
                new Object[]{"getScenarioList, code: ", Integer.valueOf(errCode), ", msg:", errMsg});
        // This runs after the log call, so the log entry comes before whatever the caller does
        // with the list.
        this.callback.onResult(errCode, errMsg, reserve);
    }
}
