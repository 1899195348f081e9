/*
 * Debounced click handler that starts scene creation for a result from the clicked view's context.
 * It seeds creation with a generated manual event and passes 0 and the tag scene-config.
 */
package com.huawei.hiscenario.devices.sceneconfig;

import android.content.Context;
import android.view.View;

import com.huawei.hiscenario.SceneNavigationUtils;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.util.MultiClickUtils;

public final class CreateSceneClickListener extends MultiClickUtils.AntiShakeListener {
    @Override
    public final void onEffectiveClick(View view) {
        Context context = view.getContext();
        SceneNavigationUtils.startSceneCreateForResult(
                context,
                ScenarioUtil.generateManualEvent(context),
                0,
                "scene-config");
    }
}
