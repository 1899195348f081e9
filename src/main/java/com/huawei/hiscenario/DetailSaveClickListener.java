/*
 * Handles the clicks that the anti-shake base class passes on from the detail page's save control.
 * Nothing happens without a detail fragment, and a logged-out user only sees a toast. From the
 * faJump entry, the logic decides whether to show the add-scene dialog. From any other entry, the
 * dialog is shown directly, with its flag true only when both the stored detection setting and the
 * ECA check switch are on.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ToastHelper;

public final class DetailSaveClickListener extends MultiClickUtils.AntiShakeListener {
    public final SceneDetailActivity activity;

    public DetailSaveClickListener(SceneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEffectiveClick(View view) {
        DetailShowFragment detailShowFragment = activity.detailFragment;
        if (detailShowFragment != null) {
            if (!HiScenario.INSTANCE.isAccountLoggedIn()) {
                ToastHelper.showToast(activity.getString(R.string.hiscenario_not_login_toast));
                return;
            }
            if ("faJump".equals(activity.fromPage)) {
                detailShowFragment.detailLogic.tryShowAddSceneDialog();
            } else {
                detailShowFragment.detailLogic
                        .showAddSceneDialog(SpUtils.getDetectionDialog() && activity.isEcaCheckSwitchOn());
            }
        }
    }
}
