/*
 * Feed item for the "no more" marker at the end of the discovery feed. It supplies a content type
 * and view type to the adapter and inflates a fixed layout that spans every grid column. It binds
 * no data to the holder.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.holder.CommentListItemViewHolder;
import com.huawei.smarthome.operation.R;

public class NoMoreFeedItem extends FeedItemPresenter {
    public static final String LOG_TAG = "xd1";

    @Override
    public String getContentType() {
        // Content type key that selects this presenter for a feed entry.
        return "no_more";
    }

    @Override
    public int getItemViewType() {
        // View type number the adapter uses to pick this presenter's holder.
        return 6;
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams holderParams) {
        // Only logs, because the layout has nothing to fill in.
        Logger4.info(LOG_TAG, "initView CommentListItemHolderNoMore params");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup v, Context context, String tag) {
        // The parent is passed so the layout params are resolved, but the view is not attached,
        // because the RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_no_more, v, false);
        // Makes the marker take the full width of a multi-column grid instead of one cell.
        DisplayGridHelper.getInstance().setFullSpan(inflate);
        return new CommentListItemViewHolder(context, inflate);
    }
}
