/*
 * The progress layout is read through a supplier at each progress callback, so it is looked up
 * when loading finishes rather than captured at construction.
 */
package com.huawei.hiscenario;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.hiscenario.common.jdk8.Supplier;
import com.huawei.hiscenario.features.fullhouse.view.LcdAiSceneDiscoveryActivity;

/**
 * Hides an AI scene page's progress layout once the web content has loaded.
 */
public class SceneWebChromeClient extends WebChromeClient {
    public final Supplier<View> progressLayout;

    public SceneWebChromeClient(LcdAiSceneDiscoveryActivity activity) {
        // Yields null while the activity has no view binding, and onProgressChanged skips that
        // case.
        this(() -> activity.viewBinding == null ? null : activity.viewBinding.progressLayout);
    }

    public SceneWebChromeClient(Supplier<View> progressLayout) {
        this.progressLayout = progressLayout;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // Only 100 counts as loaded; get() is called twice here, so the supplier should return the
        // same view both times.
        if (progress == 100 && progressLayout.get() != null) {
            progressLayout.get().setVisibility(View.GONE);
        }
    }
}
