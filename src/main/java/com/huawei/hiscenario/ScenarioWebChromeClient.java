package com.huawei.hiscenario;

import com.huawei.hiscenario.features.fullhouse.view.AiSceneDiscoveryActivity;

/**
 * Chrome client of AiSceneDiscoveryActivity: hides the progress layout once the page has loaded.
 */
public final class ScenarioWebChromeClient extends SceneWebChromeClient {
    public ScenarioWebChromeClient(AiSceneDiscoveryActivity activity) {
        super(() -> activity.progressLayout);
    }
}
