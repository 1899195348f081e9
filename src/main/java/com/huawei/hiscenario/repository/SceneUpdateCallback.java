/*
 * Handles the network result of a scenario update request. On a 200 response it logs the error
 * info and passes the body, the integer error code, the scenario detail, the stored handler and
 * the request id to SceneUpdateProxy.onUpdateScenarioSuccess. It then publishes a scenario-edit
 * event that carries the scenario id. On a transport failure or a non-200 response, it publishes a
 * failure event whose map holds the scenario id and error code -1.
 */
package com.huawei.hiscenario.repository;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.service.bean.scene.ErrInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.HashMap;

/**
 * Callback for scenario update requests.
 */
public final class SceneUpdateCallback extends NetResultCallback<ScenarioUpdateResp> {
    public final SceneUpdateProxy.MyHandler handler;

    /**
     * Always true for callbacks built with the shown constructor; it is passed on to
     * onUpdateScenarioSuccess.
     */
    public final boolean notifyOnSuccess;

    /**
     * Passed back to SceneUpdateProxy together with the result.
     */
    public final int requestId;

    public final String scenarioId;

    public SceneUpdateCallback(SceneUpdateProxy.MyHandler handler, int requestId, String scenarioId) {
        this.handler = handler;
        this.notifyOnSuccess = true;
        this.requestId = requestId;
        this.scenarioId = scenarioId;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("Update scenario failed.");
        HashMap<String, Object> map = new HashMap<>();
        map.put("scenarioId", scenarioId);
        // -1 is the only error code this class publishes, so the event does not carry the real
        // cause.
        map.put("errorCode", -1);
        LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
    }

    @Override
    public final void onNetResponse(Response<ScenarioUpdateResp> response) {
        if (response.isOK()) {
            FastLogger.info("Update scenarioName successfully");
            ErrInfo errInfo = response.getBody().getErrInfo();
            FastLogger.info("Update scenarioName : error code {} error msg {}",
                errInfo.getErrorCode(), errInfo.getErrorMsg());
            // SceneUpdateProxy receives the integer form of the error code as the kernel code.
            int kernelCode = errInfo.getIntErrorCode();
            ScenarioDetail data = response.getBody().getScenario();
            SceneUpdateProxy.onUpdateScenarioSuccess(
                response.getBody(), kernelCode, data, handler, notifyOnSuccess, requestId);
            // Published only after the proxy call returns, with just the scenario id as the
            // payload.
            LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_EDIT", scenarioId);
        } else {
            // When the error body has no ErrInfo, the error details are not logged.
            if (response.getBody().getErrInfo() != null) {
                FastLogger.error("Update scenarioName error: error code {} error msg {}",
                    response.getBody().getErrInfo().getErrorCode(),
                    response.getBody().getErrInfo().getErrorMsg());
            }
            FastLogger.error("Update scenario failed.");
            // This payload matches the one in onFailure, so listeners cannot tell a transport
            // failure from a rejected response.
            HashMap<String, Object> map = new HashMap<>();
            map.put("scenarioId", scenarioId);
            map.put("errorCode", -1);
            LifeCycleBus.getInstance().publish("EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE", map);
        }
    }
}
