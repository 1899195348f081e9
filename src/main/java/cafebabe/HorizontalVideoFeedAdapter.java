/*
 * Card builder for the "horizontal_video" content type: it reports view type 1 and creates a
 * DiscoveryFeedItemHolder from the horizontal feed item layout, inflated against the parent but
 * not attached, so the RecyclerView attaches it itself.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

public class HorizontalVideoFeedAdapter extends BaseCardBuilder {
    @Override
    public String getContentType() {
        return "horizontal_video";
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String contentType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_item_horizontal, parent, false);
        return new DiscoveryFeedItemHolder(view);
    }
}
