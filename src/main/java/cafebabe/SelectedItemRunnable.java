package cafebabe;

import com.huawei.smarthome.adapter.SearchSiteAdapter;

/**
 * Posted by {@link SearchSiteAdapter} while binding; marks the row as selected after the bind.
 */
public final class SelectedItemRunnable implements Runnable {
    private final SearchSiteAdapter.SiteViewHolder mViewHolder;

    public SelectedItemRunnable(SearchSiteAdapter.SiteViewHolder siteViewHolder) {
        mViewHolder = siteViewHolder;
    }

    @Override
    public void run() {
        SearchSiteAdapter.markSelected(mViewHolder);
    }
}
