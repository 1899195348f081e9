/*
 * Card builder for the vertical video feed item: it names its content type, reports view type 2
 * and inflates the vertical feed layout into a DiscoveryFeedItemHolder.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;
import com.huawei.smarthome.operation.R;

public class VerticalVideoCard extends BaseCardBuilder {
    @Override
    public String getContentType() {
        return "vertical_video";
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String type) {
        // Any missing argument or an empty type yields null instead of a holder.
        if(parent == null || context == null || TextUtils.isEmpty(type)){
            return null;
        }
        // attachToRoot is false, so the RecyclerView rather than the inflater adds the view to the
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_discovery_feed_item_vertical,parent,false);
        return new DiscoveryFeedItemHolder(view);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }
}
