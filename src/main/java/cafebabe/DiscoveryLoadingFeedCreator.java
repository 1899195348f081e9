/*
 * Supplies the loading row of the discovery feed: it reports its content type and view type, and
 * it inflates a full-width layout into a DiscoveryFeedItemHolder.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.bean.DiscoveryFeedAdapterParams;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

/**
 * 发现Loading
 */
public class DiscoveryLoadingFeedCreator extends FeedItemPresenter {
    /**
     * 构造方法，初始化父类数据
     */
    public DiscoveryLoadingFeedCreator() {
        super();
    }

    @Override
    public String getContentType() {
        return "loading";
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String feedType) {
        View itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_discovery_feed_loading, parent, false);
        // Full span stops the loading row from filling only a single column of a multi-column
        // grid.
        DisplayGridHelper.getInstance().setFullSpan(itemView);
        return new DiscoveryFeedItemHolder(itemView);
    }

    /**
     * Empty because the loading row has no data to bind.
     */
    @Override
    public void configureHolder(DiscoveryFeedAdapterParams params) {
    }
}
