/*
 * Base for discovery feed cards. configureHolder checks the adapter parameters and, once they are
 * usable, passes the feed item at the given position to the subclass's bindFeedItem together with
 * the context, holder and column.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;

public abstract class FeedCardBinder extends FeedItemPresenter {
    @Override
    public void configureHolder(DiscoveryFeedAdapterParams discoveryFeedAdapterParams) {
        FeedDataBean feedDataBean;
        if (discoveryFeedAdapterParams == null) {
            return;
        }
        DiscoveryFeedItemHolder itemHolder = discoveryFeedAdapterParams.getItemHolder();
        String column = discoveryFeedAdapterParams.getColumn();
        int position = discoveryFeedAdapterParams.getPosition();
        DiscoveryFeedRecyclerAdapter adapter = discoveryFeedAdapterParams.getAdapter();
        // Returns silently on a blank column, a missing adapter or list, an out-of-range position,
        // a null item or a null holder. The cast assumes every list entry is a FeedDataBean.
        if (TextUtils.isEmpty(column) || adapter == null || adapter.getDataList() == null || position < 0 || position >= adapter.getDataList().size() || (feedDataBean = (FeedDataBean) adapter.getDataList().get(position)) == null || itemHolder == null) {
            return;
        }
        Context context = discoveryFeedAdapterParams.getContext();
        if (context == null) {
            return;
        }
        bindFeedItem(context, feedDataBean, itemHolder, column, discoveryFeedAdapterParams);
    }
}
