/*
 * Requests another page of author scenario cards when the list stops scrolling at its bottom and
 * the fragment reports that more data exists. The reply goes through AuthorCardCallback to the
 * fragment's handler, tagged with the fragment kind.
 */
package com.huawei.hiscenario;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.features.author.fragment.AuthorScenarioFragment;
import com.huawei.hiscenario.service.network.NetworkService;

/**
 * Loads the next page of author scenarios when the list is scrolled to the bottom.
 */
public final class AuthorScenarioScrollListener extends RecyclerView.OnScrollListener {
    public final AuthorScenarioFragment fragment;

    public AuthorScenarioScrollListener(AuthorScenarioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Checking only on idle sends at most one request per fling instead of one per scroll
        // frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.hasMore) {
                int visibleItemCount = recyclerView.computeVerticalScrollExtent();
                int offset = recyclerView.computeVerticalScrollOffset();
                int toBottom = visibleItemCount + offset;
                int range = recyclerView.computeVerticalScrollRange();
                // The bottom is reached when the visible extent plus the offset covers the full
                // range. For example, extent 800 and offset 1200 with range 2000 give 2000 >= 2000
                // and trigger a load.
                if (toBottom >= range) {
                    String authorId = fragment.authorId;
                    int page = fragment.page;
                    int type = fragment.fragmentKind;
                    AuthorCardCallback callback = new AuthorCardCallback(fragment.handler, type);
                    // Fetches 50 items for the fragment's current page number.
                    NetworkService.proxy().queryAuthorCard(authorId, type, page, 50).enqueue(callback);
                }
            }
        }
    }
}
