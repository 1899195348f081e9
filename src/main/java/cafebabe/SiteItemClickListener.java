/*
 * Each row gets its own listener holding the adapter, the row's site name and its view holder; a
 * click passes all three to SearchSiteAdapter.onSiteClicked.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.adapter.SearchSiteAdapter;

/**
 * Row click of {@link SearchSiteAdapter}: hands the clicked site to the adapter's click handling.
 */
public final class SiteItemClickListener implements View.OnClickListener {
    private final SearchSiteAdapter mAdapter;
    private final String mSite;
    /**
     * View holder of the clicked row, handed to the adapter together with the site.
     */
    private final SearchSiteAdapter.SiteViewHolder mViewHolder;

    public SiteItemClickListener(SearchSiteAdapter adapter, String site,
        SearchSiteAdapter.SiteViewHolder siteViewHolder, int position) {
        mAdapter = adapter;
        mSite = site;
        mViewHolder = siteViewHolder;
    }

    @Override
    public void onClick(View view) {
        SearchSiteAdapter.onSiteClicked(mAdapter, mSite, mViewHolder);
    }
}
