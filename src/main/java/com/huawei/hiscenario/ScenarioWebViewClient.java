package com.huawei.hiscenario;

import android.webkit.WebSettings;

import com.huawei.hiscenario.features.fullhouse.view.AiSceneDiscoveryActivity;

/**
 * Web view client of AiSceneDiscoveryActivity: links stay on whitelisted HTTPS pages, as SceneWebViewClient does.
 */
public final class ScenarioWebViewClient extends SceneWebViewClient {
    public ScenarioWebViewClient(AiSceneDiscoveryActivity activity, WebSettings webSettings) {
        super(() -> activity.webView, webSettings);
    }
}
