/*
 * onAgree saves the host scenario and then clears its redeploy and level-up flags; onCancel does
 * nothing.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.helper.EcaSupportHelper;

public final class ReDeployTipCallbackImpl implements EcaSupportHelper.ReDeployCardTipCallBack {
    public final SceneDetailLogic host;

    public ReDeployTipCallbackImpl(SceneDetailLogic host) {
        this.host = host;
    }

    @Override
    public final void onAgree() {
        // The save runs while both flags still hold their old values.
        host.saveUpdatedScenario(false);
        host.needReDeploy = false;
        host.ecaLevelUp = false;
    }

    @Override
    public final void onCancel() {
    }
}
