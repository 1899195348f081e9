package com.huawei.hiscenario;

import android.webkit.WebSettings;

import com.huawei.hiscenario.features.fullhouse.view.AiSceneDetailActivity;

/**
 * Web view client of AiSceneDetailActivity: links stay on whitelisted HTTPS pages, as SceneWebViewClient does.
 */
public final class AiSceneWebViewClient extends SceneWebViewClient {
    public AiSceneWebViewClient(AiSceneDetailActivity activity, WebSettings webSettings) {
        super(() -> activity.webView, webSettings);
    }
}
