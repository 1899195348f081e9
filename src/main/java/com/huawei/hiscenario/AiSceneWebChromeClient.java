package com.huawei.hiscenario;

import com.huawei.hiscenario.features.fullhouse.view.AiSceneDetailActivity;

/**
 * Chrome client of AiSceneDetailActivity: hides the progress layout once the page has loaded.
 */
public final class AiSceneWebChromeClient extends SceneWebChromeClient {
    public AiSceneWebChromeClient(AiSceneDetailActivity activity) {
        super(() -> activity.progressLayout);
    }
}
