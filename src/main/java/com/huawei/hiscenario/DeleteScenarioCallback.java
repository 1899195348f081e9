/*
 * Maps the result of a cloud delete request for one scenario into a single DeleteAction posted to
 * the MineViewModel. Every action carries the scenario id, room ids and card flag unchanged. An OK
 * response becomes DeleteOneSuccess. HTTP 202 becomes DeleteOneProcessing, since the server is
 * still deleting and the result must be checked later. Any other code becomes DeleteOneFailure,
 * with a message resource chosen from the parsed error code. Success and non-202 failures are also
 * reported through BiUtils as a click event with "succ" or "fail" and the status code.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.mine.viewmodel.action.DeleteAction;
import com.huawei.hiscenario.mine.viewmodel.action.DeleteOneFailure;
import com.huawei.hiscenario.mine.viewmodel.action.DeleteOneProcessing;
import com.huawei.hiscenario.mine.viewmodel.action.DeleteOneSuccess;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public final class DeleteScenarioCallback extends NetResultCallback<Void> {
    public final MineViewModel viewModel;

    public final List<String> roomIds;

    public final String scenarioId;

    /**
     * Copied into every action this callback posts, whatever the outcome.
     */
    public final boolean isFromCard;

    public DeleteScenarioCallback(
        String scenarioId, List<String> roomIds, MineViewModel viewModel, boolean isFromCard) {
        this.scenarioId = scenarioId;
        this.roomIds = roomIds;
        this.viewModel = viewModel;
        this.isFromCard = isFromCard;
    }

    @Override
    public final void onNetResponse(Response<Void> response) {
        // Assigned on exactly one of the three branches and posted once at the end, so each
        // response yields one action.
        DeleteAction action;
        if (response.isOK()) {
            BiUtils.getHiScenarioClick("click_confirm_delete_scenario",
                "page_mine_carddetail_scenario", BiUtils.getTraceId(), "", "succ",
                String.valueOf(response.getCode()), scenarioId);
            FastLogger.info("delete scenario successfully, scenarioId = "
                + SecurityUtils.fuzzyData(scenarioId));
            action = new DeleteOneSuccess(scenarioId, roomIds, isFromCard);
        } else {
            // A 202 counts neither as success nor as failure and is not sent to analytics, because
            // the final outcome is not yet known.
            if (response.getCode() == 202) {
                FastLogger.info("Scenario is deleting, scenarioId = "
                    + SecurityUtils.fuzzyData(scenarioId) + " , need to check result later.");
                action = new DeleteOneProcessing(scenarioId, roomIds, isFromCard);
            } else {
                BiUtils.getHiScenarioClick("click_confirm_delete_scenario",
                    "page_mine_carddetail_scenario", BiUtils.getTraceId(), "", "fail",
                    String.valueOf(response.getCode()), scenarioId);
                FastLogger.error("delete scenario failed code={}", response.getCode());
                ErrorBody errorBody = ScenarioRequestUtil.parseErrorBody(response);
                // Default text, overridden by error code: 4006 selects the central-device-offline
                // message and 4007 the scenario-is-optimizing message; for example errcode 5000
                // keeps delete_failure.
                int messageId = R.string.delete_failure;
                if (errorBody.getErrcode() == 4006) {
                    messageId = R.string.hiscenario_delete_central_device_offline;
                } else if (errorBody.getErrcode() == 4007) {
                    messageId = R.string.hiscenario_delete_failed_scenario_is_optimizing;
                }
                action = new DeleteOneFailure(scenarioId, roomIds, null, isFromCard, messageId);
            }
        }

        viewModel.postDelete(action);
    }

    @Override
    public final void onFailure(Throwable e) {
        // Reported with code -1 because no HTTP status exists when the request itself failed.
        BiUtils.getHiScenarioClick("click_confirm_delete_scenario", "page_mine_carddetail_scenario",
            BiUtils.getTraceId(), "", "fail", String.valueOf(-1), scenarioId);
        FastLogger.error("Delete scenario from cloud failed");
        // When HotLineServiceHelper says this throwable warrants a toast, the failure carries
        // delete_failure as its message; otherwise the constructor without a message id is used.
        DeleteOneFailure failure = HotLineServiceHelper.getInstance().isShowToast(e)
            ? new DeleteOneFailure(
                scenarioId, roomIds, null, isFromCard, R.string.delete_failure)
            : new DeleteOneFailure(scenarioId, roomIds, null, isFromCard);
        viewModel.postDelete(failure);
    }
}
