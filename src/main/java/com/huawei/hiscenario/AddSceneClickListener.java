package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.features.fullhouse.view.AiSceneDiscoveryActivity;
import com.huawei.hiscenario.features.fullhouse.view.LcdAiSceneDiscoveryActivity;
import com.huawei.hiscenario.util.MultiClickUtils;

/**
 * The add button of the AI scene discovery screens: creates the scene shown on the screen.
 */
public class AddSceneClickListener extends MultiClickUtils.AntiShakeListener {
    public final Runnable createScene;

    public AddSceneClickListener(LcdAiSceneDiscoveryActivity activity) {
        this.createScene = activity::createScene;
    }

    public AddSceneClickListener(AiSceneDiscoveryActivity activity) {
        this.createScene = activity::createScene;
    }

    @Override
    public void onEffectiveClick(View view) {
        createScene.run();
    }
}
