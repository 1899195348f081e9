/*
 * Handles the cloud reply to a scenario delete request and reports the outcome to an optional
 * Handler. On success it removes the scenario from local stores, notifies other screens and sends
 * message 1. A 202 reply sends 2 because the delete is still in progress, while other codes and
 * network failures send 3. Every branch of onNetResponse ends by clearing the BI dotting content,
 * which the success report reads first.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public final class DeleteScenarioCallback2 extends NetResultCallback<Void> {
    public final String scenarioId;
    /**
     * Passed with scenarioId and notifyLocal to FGCUtils on success and not read otherwise.
     */
    public final List<String> scenarioIds;
    public final boolean notifyLocal;
    /**
     * May be null when the page that started the delete is gone; each send checks it first.
     */
    public final Handler handler;

    public DeleteScenarioCallback2(String deletedId, List<String> deletedIds, boolean shouldNotifyLocal, Handler handler) {
        scenarioId = deletedId;
        scenarioIds = deletedIds;
        notifyLocal = shouldNotifyLocal;
        this.handler = handler;
    }

    /**
     * Sends 3 only when HotLineServiceHelper decides the throwable should show a toast; unlike the
     * failed-response path, the message carries no error code.
     */
    @Override
    public final void onFailure(Throwable th) {
        FastLogger.error("Delete scenario from cloud failed");
        if (HotLineServiceHelper.getInstance().isShowToast(th) && handler != null) {
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public final void onNetResponse(Response<Void> response) {
        // Local cleanup follows the cloud delete in this order: the FGC record, the repository
        // entry, the cached string stored under scenarioId plus "_card", then refresh notices and
        // bus events for other screens.
        if (response.isOK()) {
            FastLogger.info("delete scenario successfully, scenarioId = " + SecurityUtils.fuzzyData(scenarioId));
            FGCUtils.INSTANCE.deleteScenario(scenarioId, scenarioIds, notifyLocal);
            ScenarioRepository.INSTANCE.delete(scenarioId);
            DataStore.getInstance().removeString(scenarioId + "_card");
            AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh();
            AiLifeHomeSceneHelper.notifyAiLifeHomeRefreshNumber();
            String str = "MINE_OPERATE_SCENE";
            LifeCycleBus.getInstance().publish(str, 1010);
            LifeCycleBus.getInstance().publish(str, 1003);
            LifeCycleBus.getInstance().publish("SCENE_CHANGED", null);
            Handler handler = this.handler;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
            // Reads the dotting content before clearAllDottingContent below wipes it, so this
            // report must stay ahead of that call.
            BiUtils.getHiScenarioClick("click_confirm_delete_scenario", "page_mine_carddetail_scenario", "",
                    BiUtils.getContentFromJson(null, BiUtils.getFromDottingContent("from_search")
                    , BiUtils.getFromDottingContent("template_name")
                    , BiUtils.getFromDottingContent("template_id")),
                    "succ", "", scenarioId);
        } else if (response.getCode() == 202) {
            FastLogger.info("Scenario is deleting , need to check result later.");
            Handler handler = this.handler;
            if (handler != null) {
                handler.sendEmptyMessage(2);
            } else {
                FastLogger.info("Scenario detail page may be destroyed , need to check result later.");
            }
        } else {
            FastLogger.error("delete scenario failed code={}", Integer.valueOf(response.getCode()));
            Handler handler = this.handler;
            if (handler == null) {
                FastLogger.info("Scenario detail page may be destroyed , need to check result later.");
            } else {
                // The error code goes in arg1 and the cloud message in obj, so the receiver of
                // what 3 can show the server's text.
                ErrorBody parseErrorBody = ScenarioRequestUtil.parseErrorBody(response);
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = 3;
                obtainMessage.arg1 = parseErrorBody.getErrcode();
                obtainMessage.obj = parseErrorBody.getMessage();
                handler.sendMessage(obtainMessage);
            }
        }
        // Runs after all three reply branches, so the dotting values set for this delete are
        // cleared whatever the response code.
        BiUtils.clearAllDottingContent();
    }
}
