/*
 * Handles the reply to a scenario card basic-info update. An OK response closes the creator
 * activity. An error response is parsed, logged with its code and message, and shown as a
 * network-not-ready toast, while the screen stays open. A transport failure is passed to
 * SceneUpdateProxy, with a handler built around the fragment tagged SceneCreateFragment and the
 * scene id.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

public final class UpdateCardInfoCallback extends NetResultCallback<ScenarioUpdateResp> {
    public final String sceneId;

    public final SceneCreateActivity activity;

    public UpdateCardInfoCallback(SceneCreateActivity activity, String sceneId) {
        this.activity = activity;
        this.sceneId = sceneId;
    }

    @Override
    public final void onNetResponse(Response<ScenarioUpdateResp> response) {
        if (response.isOK()) {
            activity.exitAfterSave();
        } else {
            ErrorBody errorBody = ScenarioRequestUtil.parseErrorBody(response);
            FastLogger.error("updateCardInfo error,code:{},message:{}",
                errorBody.getErrcode(), errorBody.getMessage());
            ToastHelper.showToast(R.string.hiscenario_network_not_ready);
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        // Finds the create fragment by its tag so the failure handling can reach it.
        SceneUpdateProxy.MyHandler myHandler = new SceneUpdateProxy.MyHandler(
            activity.fragmentManager.findFragmentByTag("SceneCreateFragment")
        );
        SceneUpdateProxy.onUpdateScenarioFailed(myHandler, sceneId);
    }
}
