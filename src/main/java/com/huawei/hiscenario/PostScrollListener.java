/*
 * Queries the next page of posts when the list comes to rest at its bottom, using the fragment's
 * user id, page type, cursor, more-pages flag and post handler; results reach the fragment through
 * that handler.
 */
package com.huawei.hiscenario;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.features.ugc.fragment.UgcPostFragment;

public final class PostScrollListener extends RecyclerView.OnScrollListener {
    public final UgcPostFragment fragment;

    public PostScrollListener(UgcPostFragment ugcPostFragment) {
        this.fragment = ugcPostFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so only a settled list triggers a query, and none
        // is made once the fragment reports no more pages.
        if (newState != 0 || !this.fragment.hasMore) {
            return;
        }
        int computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
        // load the next page once the list is scrolled to the bottom
        if (recyclerView.computeVerticalScrollOffset() + computeVerticalScrollExtent < recyclerView.computeVerticalScrollRange()) {
            return;
        }
        UgcPostFragment ugcPostFragment = this.fragment;
        PostListQuery.queryPostList(ugcPostFragment.userId, ugcPostFragment.pageType, ugcPostFragment.cursor, ugcPostFragment.hasMore, ugcPostFragment.postHandler);
    }
}
