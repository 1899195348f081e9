/*
 * Connects pull gestures on an OverScrollLayout to page loading in a GuideRecyclerViewFragment by
 * setting the fragment's currentPage before each loadProducts call.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.features.guide.GuideRecyclerViewFragment;

/**
 * for fragment refresh listen
 */
public final class GuideRefreshListener implements OverScrollLayout.OnRefreshListener {
    public final GuideRecyclerViewFragment fragment;

    public GuideRefreshListener(GuideRecyclerViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading() {
        FastLogger.info("GuideRecyclerViewFragment onLoading");
        // The page number must advance before loadProducts so that the next page is requested, not
        // the current one.
        fragment.currentPage++;
        fragment.loadMoreProgressBar.setVisibility(View.VISIBLE);
        fragment.loadProducts();
    }

    @Override
    public void onRefresh() {
        FastLogger.info("GuideRecyclerViewFragment onRefresh");
        // A refresh restarts at page 1 and shows no load-more progress bar.
        fragment.currentPage = 1;
        fragment.loadProducts();
    }
}
