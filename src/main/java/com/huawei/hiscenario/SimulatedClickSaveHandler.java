/*
 * Reports the outcome of a save started through VoiceSceneHelper on the scene detail page. On
 * success, and only when a detail fragment exists, it stores the current scenario as JSON in the
 * detail logic, recomputes the simulated-click voice commands from that scenario, and shows the
 * success toast. On failure, it shows the given message and re-enables saving.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.util.ToastHelper;

public final class SimulatedClickSaveHandler implements VoiceSceneHelper.SimulatedClickSaveListener {
    public final SceneDetailActivity activity;

    public SimulatedClickSaveHandler(SceneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        DetailShowFragment detailShowFragment = activity.detailFragment;
        if (detailShowFragment == null) {
            return;
        }
        // The snapshot is taken only on this success path, and the fail path leaves sceneJson
        // unchanged.
        detailShowFragment.detailLogic.sceneJson = GsonUtils.toJson(detailShowFragment.getScenarioDetail());
        activity.simulatedClickVoiceCommands =
                VoiceSceneHelper.findSimulatedClickVoiceCommands(activity.detailFragment.getScenarioDetail());
        ToastHelper.showToast(R.string.hiscenario_detail_save_success_toast_change);
    }

    @Override
    public void fail(int resId) {
        ToastHelper.showToast(resId);
        activity.onSaveEnableChanged(true);
    }
}
