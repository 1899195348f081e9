/*
 * Supplies the discovery feed card that has no thumbnail: the content type key "no_thumbnail",
 * view type 7 and a holder built from the no-images feed item layout.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

/**
 * 发现tab 无缩略图的流卡片：只有标题、作者与互动栏，由FeedCardBinder绑定
 */
public class NoThumbnailDiscoveryFeed extends FeedCardBinder {
    @Override
    public String getContentType() {
        return "no_thumbnail";
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String column) {
        // attachToRoot is false, so the RecyclerView adds the item view itself and the parent only
        // provides the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_item_no_images, parent, false);
        return new DiscoveryFeedItemHolder(view);
    }
}
