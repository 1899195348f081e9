/*
 * Debounced handler for the scene detail's execute action. It does nothing until the activity has
 * a presenter. A logged-out user gets a toast, a jump from "faJump" runs the scene directly, and
 * any other entry runs it through the presenter's checked path.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ToastHelper;

public class SceneDetailClickListener extends MultiClickUtils.AntiShakeListener {
    public final SceneDetailActivity detailActivity;

    public SceneDetailClickListener(SceneDetailActivity sceneDetailActivity) {
        this.detailActivity = sceneDetailActivity;
    }

    @Override
    public void onEffectiveClick(View view) {
        SceneDetailActivity sceneDetailActivity = this.detailActivity;
        if (sceneDetailActivity.detailPresenter == null) {
            return;
        }
        if (!HiScenario.INSTANCE.isAccountLoggedIn()) {
            ToastHelper.showToast(this.detailActivity.getString(R.string.hiscenario_not_login_toast));
        } else if ("faJump".equals(this.detailActivity.jumpFrom)) {
            this.detailActivity.detailPresenter.executeScene();
        } else {
            // Detection is requested only when the stored detection-dialog setting is on and the
            // activity reports it needs detection; if either is false, detection is skipped.
            this.detailActivity.detailPresenter.executeSceneWithCheck(SpUtils.getDetectionDialog() && this.detailActivity.needDetection());
        }
    }
}
