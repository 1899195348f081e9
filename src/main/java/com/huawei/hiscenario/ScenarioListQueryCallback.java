/*
 * Handles the reply to a scenario list query and posts exactly one batch update action to the view
 * model per call. An OK body is parsed as a JSON object, and its scenarios string is cached in
 * DataStore and deserialized into briefs. The briefs are handed on for deployment, and
 * BatchUpdateSuccess carries them. A Gson error, a non-OK code or a network failure posts
 * BatchUpdateFailure with deviceOnly.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.mine.viewmodel.action.BatchUpdateAction;
import com.huawei.hiscenario.mine.viewmodel.action.BatchUpdateFailure;
import com.huawei.hiscenario.mine.viewmodel.action.BatchUpdateSuccess;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public final class ScenarioListQueryCallback extends NetResultCallback<String> {
    public final InquiryReq request;

    /**
     * Passed into each BatchUpdateFailure this callback posts.
     */
    public final boolean deviceOnly;

    public final MineViewModel viewModel;

    public ScenarioListQueryCallback(final InquiryReq request, final boolean deviceOnly, final MineViewModel viewModel) {
        this.request = request;
        this.deviceOnly = deviceOnly;
        this.viewModel = viewModel;
    }

    @Override
    public void onNetResponse(Response<String> response) {
        BatchUpdateAction action;
        if (response.isOK()) {
            JsonObject tmpJsonObj = JsonParser.parseString(response.getBody()).getAsJsonObject();
            try {
                String subJsonList = GsonUtils.getString(tmpJsonObj, "scenarios");
                // The cache key is the value of the request's first slot, which must be an
                // InquirySlot. The raw string is stored before deserializing, so it stays cached
                // even if fromJson then throws.
                DataStore.getInstance().putString(((InquirySlot) request.getSlots().get(0)).getValue(), subJsonList);
                final List<ScenarioBrief> briefs = GsonUtils.fromJson(subJsonList, new ScenarioBriefListType().getType());
                // The success action below is built without depending on this deployment call.
                FGCUtils.INSTANCE.runIfServiceConnected(() -> SceneFragmentHelper.deployScenariosByBriefs(briefs));
                action = new BatchUpdateSuccess(briefs);
            } catch (GsonUtilException e) {
                FastLogger.error("GsonUtils error");
                action = new BatchUpdateFailure(deviceOnly);
            }
        } else {
            FastLogger.error("queryScenarioListWithDeviceId fail, responseCode={}", response.getCode());
            action = new BatchUpdateFailure(deviceOnly);
        }
        viewModel.postBatchUpdate(action);
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("queryScenarioListWithDeviceId fail");
        BatchUpdateFailure action = new BatchUpdateFailure(deviceOnly);
        viewModel.postBatchUpdate(action);
    }
}
