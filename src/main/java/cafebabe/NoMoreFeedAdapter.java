/*
 * Feed presenter for the "no_more" content type, registered under view type 6, that builds a plain
 * holder around the end-of-feed layout. The inflated view is set to span the full grid width
 * through DisplayGridHelper. configureHolder binds nothing, so the holder shows only what the
 * layout itself contains.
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
 * 没有更多内容适配器
 */
public class NoMoreFeedAdapter extends FeedItemPresenter {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        // Inflating with the parent but attachToRoot false applies the parent's layout parameters
        // while leaving the attaching to the RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_no_more, viewGroup, false);
        DisplayGridHelper.getInstance().setFullSpan(inflate);
        return new DiscoveryFeedItemHolder(inflate);
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public String getContentType() {
        return "no_more";
    }

    @Override
    public void configureHolder(DiscoveryFeedAdapterParams discoveryFeedAdapterParams) {
    }
}
