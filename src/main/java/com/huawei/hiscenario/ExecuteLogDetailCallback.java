/*
 * Handles the network reply for a scenario detail requested from the execute-log list. On an OK
 * reply with a body, the body is cached as JSON under the key prefix plus "_card" and then handed
 * to the activity to open the scene detail. An OK reply with a null body, or a non-OK status,
 * makes the activity show its scenario error. Every activity call goes through runOnUiThread, so
 * the activity is updated on its main thread.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public class ExecuteLogDetailCallback extends NetResultCallback<ScenarioDetail> {
    public final ExecuteLogListActivity activity;
    public final String cacheKeyPrefix;

    public ExecuteLogDetailCallback(ExecuteLogListActivity executeLogListActivity, String cacheKeyPrefix) {
        this.activity = executeLogListActivity;
        this.cacheKeyPrefix = cacheKeyPrefix;
    }

    private void onDetailLoaded(ScenarioDetail scenarioDetail) {
        this.activity.jumpToSceneDetail(scenarioDetail, this.cacheKeyPrefix);
    }

    private void onLoadError() {
        this.activity.onScenarioError();
    }

    private void onNoLogs() {
        this.activity.onScenarioError();
    }

    @Override
    public void onFailure(Throwable th) {
        // A transport failure is only logged here, and no activity method is called.
        FastLogger.error("Execute action failed.");
    }

    @Override
    public void onNetResponse(Response<ScenarioDetail> response) {
        if (response.isOK()) {
            ScenarioDetail body = response.getBody();
            if (body == null) {
                this.activity.runOnUiThread(this::onNoLogs);
                return;
            }
            // The card is cached before the UI jump is posted, so it is already stored when
            // jumpToSceneDetail runs with the same prefix.
            DataStore.getInstance().putString(this.cacheKeyPrefix + "_card", GsonUtils.toJson(body));
            this.activity.runOnUiThread(() -> onDetailLoaded(body));
            return;
        }
        FastLogger.error("Execute action is not OK, responseCode = {}", Integer.valueOf(response.getCode()));
        this.activity.runOnUiThread(this::onLoadError);
    }
}
